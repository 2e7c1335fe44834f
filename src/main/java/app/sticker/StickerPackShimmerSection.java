package app.sticker;

import com.mivolor.audacity.screens.stickerkeyboard.StickerKeyboardView;

/**
 * The sticker pack row placeholders of a keyboard: their context comes from the keyboard.
 */
public final class StickerPackShimmerSection {
  /**
   * Set once at construction, so the section keeps this keyboard for as long as it lives.
   */
  public final StickerKeyboardView this$0;

  public StickerPackShimmerSection(StickerKeyboardView keyboard) {
    this.this$0 = keyboard;
  }
}
