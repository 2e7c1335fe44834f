/*
 * Builds a profile header on each invoke: a QuadaRaHeaderView on the provider's context, passed to
 * N0 with the same header layout id that the featured header uses.
 */
package app.profile.screen;

import android.content.Context;

import app.quadara.header.QuadaRaHeaderView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileHeaderFactory extends Lambda<QuadaRaHeaderView> implements Function0<QuadaRaHeaderView> {

  public final ProfileHeaderConfigurator owner;

  public ProfileHeaderFactory(ProfileHeaderConfigurator owner) {
    super(0);
    this.owner = owner;
  }

  @Override public QuadaRaHeaderView invoke() {
    Context context = owner.owner.context;
    // Unlike FeaturedHeaderFactory, this never sets an interactor, so the provider needs only a
    // context.
    QuadaRaHeaderView result = new QuadaRaHeaderView(context, null, 2);
    w1.u.t.N0(result, R.layout.skin_gwmhub_header);
    return result;
  }
}
