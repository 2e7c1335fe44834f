/*
 * Builds a new banner view on each call: a BrabeNiaView on the activity reached through
 * BannerConfigLambda, filled from the skin_gwm_banner layout and given that activity as its
 * interactor.
 */
package app.feed.shimmer;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import brabenia.ui.BrabeNiaView;
import support.ui.ViewUtils;

public final class BannerFactory extends Lambda implements Function0 {
  public final BannerConfigLambda host;

  public BannerFactory(BannerConfigLambda bannerConfigLambda) {
    super(0);
    this.host = bannerConfigLambda;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    // A new view is constructed on every call, so no instance is shared between callers.
    BrabeNiaView brabeNiaView = new BrabeNiaView(this.host.host.activity, null, 2);
    ViewUtils.inflateInto(brabeNiaView, R.layout.skin_gwm_banner);
    brabeNiaView.setInteractor(this.host.host.activity);
    return brabeNiaView;
  }
}
