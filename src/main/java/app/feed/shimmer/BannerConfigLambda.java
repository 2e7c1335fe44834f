/*
 * Configures a DiffListAdapter of QuadaRaItem items and BrabeNiaView views by setting its
 * viewFactory to a BannerFactory built around this lambda.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class BannerConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<app.ui.feed.QuadaRaItem, brabenia.ui.BrabeNiaView>, Unit> {
  public final BannerAdapterProvider host;

  public BannerConfigLambda(BannerAdapterProvider bannerAdapterProvider) {
    super(1);
    this.host = bannerAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<app.ui.feed.QuadaRaItem, brabenia.ui.BrabeNiaView> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // Passing this lambda lets BannerFactory reach the provider's activity as host.host.activity
    // on every call instead of capturing it once.
    diffListAdapter.viewFactory = new BannerFactory(this);
    return Unit.INSTANCE;
  }
}
