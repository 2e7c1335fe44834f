/*
 * A deferred lookup of the email input by id inside the parent email view, used to initialize that
 * view's lazy email input; it yields null if the id is absent.
 */
package app.settings.parentemail.ui;

import com.mivolor.audacity.views.textinput.DelayedEditText;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailInputFinder extends Lambda implements Function0 {
  public final ParentEmailRequestView view;

  @Override public Object invoke() {
    return (DelayedEditText)view.findViewById(R.id.standard_email_input);
  }

  public EmailInputFinder(ParentEmailRequestView view) {
    super(0);
    this.view = view;
  }
}
