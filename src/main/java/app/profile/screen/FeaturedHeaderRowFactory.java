package app.profile.screen;

import app.quadara.header.QuadaRaHeaderView;

import com.evnofen.video.app.R;

import w.z.b.a;

/**
 * Builds a game header row wired to the screen's interactor.
 */
public final class FeaturedHeaderRowFactory extends w.z.c.l implements a {
    public final FeaturedHeaderConfig config;

    public FeaturedHeaderRowFactory(FeaturedHeaderConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object d() {
        QuadaRaHeaderView headerView = new QuadaRaHeaderView(config.factory.context, null, 2);
        // The interactor is read at creation time; null if none has been set yet.
        headerView.setInteractor(config.factory.profileView.getInteractor());
        w1.u.t.N0(headerView, R.layout.skin_gwmhub_header);
        return headerView;
    }
}
