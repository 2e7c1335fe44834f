/*
 * Creates one QuadaRaHeaderView per call for the featured header adapter, gives it ProfileView's
 * interactor, then passes it with R.layout.skin_gwmhub_header to w1.u.t.N0.
 */
package app.profile.screen;

import app.quadara.header.QuadaRaHeaderView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class FeaturedHeaderRowFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final FeaturedHeaderConfig config;

    public FeaturedHeaderRowFactory(FeaturedHeaderConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        QuadaRaHeaderView headerView = new QuadaRaHeaderView(config.factory.context, null, 2);
        // The row gets the interactor value current at creation and holds no link to ProfileView,
        // so later setInteractor calls do not reach it.
        headerView.setInteractor(config.factory.profileView.getInteractor());
        w1.u.t.N0(headerView, R.layout.skin_gwmhub_header);
        return headerView;
    }
}
