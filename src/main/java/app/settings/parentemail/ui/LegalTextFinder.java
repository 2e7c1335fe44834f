/*
 * A deferred lookup of the legal notice text view by id inside the parent email view, used as that
 * view's lazy legalText initializer.
 */
package app.settings.parentemail.ui;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LegalTextFinder extends Lambda implements Function0 {
  public final ParentEmailRequestView view;

  @Override public Object invoke() {
    return (HighlightableTextView)view.findViewById(R.id.parental_notice_email_legal);
  }

  public LegalTextFinder(ParentEmailRequestView view) {
    super(0);
    this.view = view;
  }
}
