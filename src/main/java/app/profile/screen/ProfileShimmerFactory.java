/*
 * Builds a placeholder view on each invoke: an empty RelativeLayout on the provider's context,
 * passed to N0 with the shimmer header layout id, the same one the featured placeholder uses.
 */
package app.profile.screen;

import android.content.Context;
import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileShimmerFactory extends Lambda<RelativeLayout>
    implements Function0<RelativeLayout> {

  public final ProfileShimmerConfigurator owner;

  public ProfileShimmerFactory(ProfileShimmerConfigurator owner) {
    super(0);
    this.owner = owner;
  }

  @Override public RelativeLayout invoke() {
    // Only the context is needed, so the provider stores no feedView, and no interactor is
    // attached.
    Context context = owner.owner.context;
    RelativeLayout result = new RelativeLayout(context);
    w1.u.t.N0(result, R.layout.shimmer_video_count_header_view_holder);
    return result;
  }
}
