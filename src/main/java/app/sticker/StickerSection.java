package app.sticker;

import com.mivolor.audacity.screens.stickerkeyboard.StickerKeyboardView;

/**
 * The sticker grid of a keyboard: its cells take their context and interactor from the keyboard.
 */
public final class StickerSection {
  /**
   * Set once at construction, so the section keeps this keyboard for as long as it lives.
   */
  public final StickerKeyboardView this$0;

  public StickerSection(StickerKeyboardView keyboard) {
    this.this$0 = keyboard;
  }
}
