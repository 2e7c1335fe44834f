/*
 * On each call, builds a new CommentActionsView on the provider's activity, makes that activity
 * its interactor, and then inflates skin_audacity_item_control into it.
 */
package app.feed.shimmer;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.comments.view.CommentActionsView;
import support.ui.ViewUtils;

public final class ControlViewFactory extends Lambda implements Function0 {
  public final ControlConfigLambda host;

  public ControlViewFactory(ControlConfigLambda controlConfigLambda) {
    super(0);
    this.host = controlConfigLambda;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    CommentActionsView commentActionsView = new CommentActionsView(this.host.host.activity, null, 2);
    // The interactor is attached before the layout is inflated into the view.
    commentActionsView.setInteractor(this.host.host.activity);
    ViewUtils.inflateInto(commentActionsView, R.layout.skin_audacity_item_control);
    return commentActionsView;
  }
}
