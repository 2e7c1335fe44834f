package app.sticker;

import com.mivolor.audacity.screens.stickerkeyboard.StickerKeyboardView;

/**
 * The sticker grid placeholders of a keyboard: their context comes from the keyboard.
 */
public final class StickerShimmerSection {
  /**
   * Set once at construction, so the section keeps this keyboard for as long as it lives.
   */
  public final StickerKeyboardView this$0;

  public StickerShimmerSection(StickerKeyboardView keyboard) {
    this.this$0 = keyboard;
  }
}
