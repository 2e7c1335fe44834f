/*
 * The editor-action callback for the parent email field. When the captured email state is valid,
 * it submits that state's email to the view's interactor and reports the action as handled;
 * otherwise it reports it unhandled.
 */
package app.settings.parentemail.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.state.EmailViewState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailEditorActionHandler extends Lambda implements Function3 {
  public final ParentEmailRequestView view;
  public final EmailViewState viewState;

  @Override public Object invoke(Object textView, Object actionId, Object keyEvent) {
    TextView editorView = (TextView)textView;
    ((Number)actionId).intValue();
    KeyEvent event = (KeyEvent)keyEvent;
    Intrinsics.checkNotNullParameter(editorView, "<anonymous parameter 0>");
    boolean handled;
    // Validity and email come from the viewState passed in when bind built this handler, not from
    // the field's live text. Each bind installs a new handler holding the newer state.
    if (viewState.isValid) {
      ParentEmailRequestView.Interactor interactor = view.getInteractor();
      if (interactor != null) {
        interactor.onEmailSubmitted(viewState.email);
      }

      // True is returned even with no interactor attached, so a valid action is consumed either
      // way.
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  public EmailEditorActionHandler(ParentEmailRequestView view, EmailViewState viewState) {
    super(3);
    this.view = view;
    this.viewState = viewState;
  }
}
