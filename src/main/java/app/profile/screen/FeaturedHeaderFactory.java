/*
 * Builds a featured header view on each invoke: a QuadaRaHeaderView on the provider's context,
 * given the feed view's interactor, then passed to N0 with the header layout id.
 */
package app.profile.screen;

import android.content.Context;

import app.quadara.header.QuadaRaHeaderView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeaturedHeaderFactory extends Lambda<QuadaRaHeaderView> implements Function0<QuadaRaHeaderView> {

  public final FeaturedHeaderConfigurator owner;

  public FeaturedHeaderFactory(FeaturedHeaderConfigurator owner) {
    super(0);
    this.owner = owner;
  }

  @Override public QuadaRaHeaderView invoke() {
    // Reaching the provider takes two hops: owner is the configurator, and owner.owner is the
    // FeaturedHeaderProvider that holds context and feedView.
    Context context = owner.owner.context;
    QuadaRaHeaderView result = new QuadaRaHeaderView(context, null, 2);
    // The interactor is read from feedView on every invoke rather than stored, so each new header
    // gets the view's interactor at that moment.
    ProfileView.Interactor arg1 = owner.owner.feedView.getInteractor();
    result.setInteractor(arg1);
    w1.u.t.N0(result, R.layout.skin_gwmhub_header);
    return result;
  }
}
