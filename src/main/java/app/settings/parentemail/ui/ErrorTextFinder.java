/*
 * A deferred lookup of the email error TextView by id inside the parent email view; it yields null
 * when no such child exists.
 */
package app.settings.parentemail.ui;

import android.widget.TextView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextFinder extends Lambda implements Function0 {
  public final ParentEmailRequestView view;

  @Override public Object invoke() {
    return (TextView)view.findViewById(R.id.standard_email_input_error);
  }

  public ErrorTextFinder(ParentEmailRequestView view) {
    super(0);
    this.view = view;
  }
}
