/*
 * A deferred lookup of the email validation icon by id inside the parent email view; it yields
 * null if the layout has no such child.
 */
package app.settings.parentemail.ui;

import android.widget.ImageView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValidationIconFinder extends Lambda implements Function0 {
  public final ParentEmailRequestView view;

  @Override public Object invoke() {
    return (ImageView)view.findViewById(R.id.standard_email_validation_icon);
  }

  public ValidationIconFinder(ParentEmailRequestView view) {
    super(0);
    this.view = view;
  }
}
