/*
 * A callback for taps on highlighted legal text. It rejects a null string, ignores the string's
 * contents, and tells the view's current interactor that the legal text was clicked.
 */
package app.settings.parentemail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegalClickHandler extends Lambda implements Function1 {
  public final ParentEmailRequestView view;

  @Override public Object invoke(Object value) {
    Intrinsics.checkNotNullParameter((String)value, "it");
    ParentEmailRequestView.Interactor interactor = view.getInteractor();
    if (interactor != null) {
      interactor.onLegalTextClicked();
    }

    return Unit.INSTANCE;
  }

  public LegalClickHandler(ParentEmailRequestView view) {
    super(1);
    this.view = view;
  }
}
