/*
 * Turns focus changes on the comment input into interactor calls: gaining focus reports
 * onInputFocused and losing it reports onInputBlurred.
 */
package app.feed.comment;

import android.view.View;

import com.mivolor.audacity.screens.play.input.CommentInputView;

public final class CommentFocusListener implements View.OnFocusChangeListener {

	public final CommentInputView inputView;

	@Override
	public final void onFocusChange(View view, boolean isFocused) {
		CommentInputView.Interactor ins = this.inputView.getInteractor();
		// The early return keeps a focus gain from falling through to the blur call; both branches
		// skip silently when the interactor is null.
		if (isFocused) {
			if (ins != null) {
				ins.onInputFocused();
			}
			return;
		}

		if (ins != null) {
			ins.onInputBlurred();
		}
	}

	public CommentFocusListener(CommentInputView inputView) {
		this.inputView = inputView;
	}
}
