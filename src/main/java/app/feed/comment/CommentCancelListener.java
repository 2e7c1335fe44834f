/*
 * Reports a click on the cancel control to the input view's interactor as a blur, the same call
 * focus loss makes, and does nothing when no interactor is set.
 */
package app.feed.comment;

import android.view.View;

import com.mivolor.audacity.screens.play.input.CommentInputView;

public final class CommentCancelListener implements View.OnClickListener {

	public final CommentInputView inputView;

	@Override
	public final void onClick(View it) {
		CommentInputView.Interactor ins = this.inputView.getInteractor();
		if (ins != null) {
			ins.onInputBlurred();
		}
	}

	public CommentCancelListener(CommentInputView inputView) {
		this.inputView = inputView;
	}
}
