/*
 * Builds a RelativeLayout on the comment-shimmer provider's activity, reached through
 * ShimmerConfigLambda, and inflates shimmer_comment_item into it. A new layout is returned on each
 * call.
 */
package app.feed.shimmer;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import support.ui.ViewUtils;

public final class ShimmerCommentFactory extends Lambda implements Function0 {
  public final ShimmerConfigLambda host;

  public ShimmerCommentFactory(ShimmerConfigLambda shimmerConfigLambda) {
    super(0);
    this.host = shimmerConfigLambda;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    RelativeLayout relativeLayout = new RelativeLayout(this.host.host.activity);
    ViewUtils.inflateInto(relativeLayout, R.layout.shimmer_comment_item);
    return relativeLayout;
  }
}
