/*
 * Creates a fresh CommentView on each call, on the activity reached through CommentsConfigurator
 * and its provider. The activity becomes the view's interactor, and skin_comment_view is inflated
 * into the view.
 */
package app.feed.shimmer;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.comments.view.CommentView;
import support.ui.ViewUtils;

public final class CommentViewFactory extends Lambda implements Function0 {
  public final CommentsConfigurator host;

  public CommentViewFactory(CommentsConfigurator commentsConfigurator) {
    super(0);
    this.host = commentsConfigurator;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    // host.host.activity is read on every call rather than captured when the factory is made.
    CommentView commentView = new CommentView(this.host.host.activity, null, 2);
    commentView.setInteractor(this.host.host.activity);
    ViewUtils.inflateInto(commentView, R.layout.skin_comment_view);
    return commentView;
  }
}
