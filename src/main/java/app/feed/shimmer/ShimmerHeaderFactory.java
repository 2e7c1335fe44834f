/*
 * Builds a RelativeLayout and inflates the count-header placeholder layout into it, creating a new
 * instance on each call.
 */
package app.feed.shimmer;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import support.ui.ViewUtils;

public final class ShimmerHeaderFactory extends Lambda implements Function0 {
  public final ShimmerHeaderConfigLambda host;

  public ShimmerHeaderFactory(ShimmerHeaderConfigLambda shimmerHeaderConfigLambda) {
    super(0);
    this.host = shimmerHeaderConfigLambda;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    // Uses the activity's application context rather than the activity itself, unlike
    // CountHeaderFactory, which inflates the same layout.
    RelativeLayout relativeLayout = new RelativeLayout(this.host.host.activity.getApplicationContext());
    ViewUtils.inflateInto(relativeLayout, R.layout.shimmer_video_count_header_view_holder);
    return relativeLayout;
  }
}
