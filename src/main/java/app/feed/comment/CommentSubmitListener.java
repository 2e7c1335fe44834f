/*
 * On click, reads the current text of the comment input's edit field and passes it to the
 * interactor's send callback; with no interactor set, the text is never read.
 */
package app.feed.comment;

import android.view.View;

import com.mivolor.audacity.screens.play.input.CommentInputView;

import w.z.c.k;

import com.mivolor.audacity.views.textinput.DelayedEditText;

public final class CommentSubmitListener implements View.OnClickListener {

	public final CommentInputView inputView;

	@Override
	public final void onClick(View it) {
		CommentInputView.Interactor ins = this.inputView.getInteractor();
		if (ins != null) {
			DelayedEditText edit = CommentInputView.editTextOf(this.inputView);
			k.d(edit, "editText");
			// String.valueOf turns a null text into the string "null" instead of throwing, so the
			// interactor receives a non-null string.
			ins.onSendComment(String.valueOf(edit.getText()));
		}
	}

	public CommentSubmitListener(CommentInputView inputView) {
		this.inputView = inputView;
	}
}
