/*
 * Builds a placeholder view on each invoke: an empty RelativeLayout on the provider's context,
 * passed to N0 with the shimmer header layout id and returned.
 */
package app.profile.screen;

import android.content.Context;
import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeaturedShimmerFactory extends Lambda<RelativeLayout>
    implements Function0<RelativeLayout> {

  public final FeaturedShimmerConfigurator owner;

  public FeaturedShimmerFactory(FeaturedShimmerConfigurator owner) {
    super(0);
    this.owner = owner;
  }

  @Override public RelativeLayout invoke() {
    // Only the context is needed, so the provider stores no feedView, and nothing here connects to
    // an interactor.
    Context context = owner.owner.context;
    RelativeLayout result = new RelativeLayout(context);
    w1.u.t.N0(result, R.layout.shimmer_video_count_header_view_holder);
    return result;
  }
}
