/*
 * Creates a CommentCountView on each call, on the activity reached through CommentsConfigLambda
 * and its provider, and inflates skin_comments_count_view into it. Unlike the other comment view
 * factories, it sets no interactor.
 */
package app.feed.shimmer;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.comments.view.CommentCountView;
import support.ui.ViewUtils;

public final class CountViewFactory extends Lambda implements Function0 {
  public final CommentsConfigLambda host;

  public CountViewFactory(CommentsConfigLambda commentsConfigLambda) {
    super(0);
    this.host = commentsConfigLambda;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    CommentCountView commentCountView = new CommentCountView(this.host.host.activity, null, 2);
    ViewUtils.inflateInto(commentCountView, R.layout.skin_comments_count_view);
    return commentCountView;
  }
}
