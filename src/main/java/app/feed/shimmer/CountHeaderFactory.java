/*
 * Builds a plain RelativeLayout on the tablet count-header provider's activity and inflates the
 * count-header placeholder layout into it. ViewConfigLambda installs this factory on its adapter.
 */
package app.feed.shimmer;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import support.ui.ViewUtils;

public final class CountHeaderFactory extends Lambda implements Function0 {
  public final ViewConfigLambda host;

  public CountHeaderFactory(ViewConfigLambda viewConfigLambda) {
    super(0);
    this.host = viewConfigLambda;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    // Uses the activity as the context. ShimmerHeaderFactory inflates the same layout with the
    // application context instead.
    RelativeLayout relativeLayout = new RelativeLayout(this.host.host.activity);
    ViewUtils.inflateInto(relativeLayout, R.layout.shimmer_video_count_header_view_holder);
    return relativeLayout;
  }
}
