package app.feed.comment;

import android.view.View;

import com.mivolor.audacity.screens.play.input.CommentInputView;

/**
 * Routes focus changes of the comment input to its interactor.
 */
public final class CommentFocusListener implements View.OnFocusChangeListener {

	public final CommentInputView inputView;

	@Override
	public final void onFocusChange(View view, boolean isFocused) {
		// The interactor is read on every change, so one set later still receives events; while it
		// is null, events are dropped.
		CommentInputView.Interactor ins = this.inputView.getInteractor();
		// Gaining focus reports a sticker click and returns, so losing focus is what reports input
		// focus.
		if (isFocused) {
			if (ins != null) {
				ins.onStickersClicked();
			}
			return;
		}

		if (ins != null) {
			ins.onInputFocused();
		}
	}

	public CommentFocusListener(CommentInputView inputView) {
		this.inputView = inputView;
	}
}
