package app.sticker;

import com.mivolor.audacity.screens.stickerkeyboard.StickerKeyboardView;

/**
 * The sticker pack row of a keyboard: its cells take their context and interactor from the keyboard.
 */
public final class StickerPackSection {
  /**
   * Set once at construction, so the section keeps this keyboard for as long as it lives.
   */
  public final StickerKeyboardView this$0;

  public StickerPackSection(StickerKeyboardView keyboard) {
    this.this$0 = keyboard;
  }
}
