package app.ad.overlay;

import app.ui.state.FeedItemViewState;

/**
 * Configuration for an advert
 */
public final class AdConfig implements AdOverlayController.AdIdProvider {
    /**
     * adId comes from getBadgeCount for the author, and adReady from isEnabled. Both are fixed when
     * the object is built.
     */
    public final int adId;
    public final boolean adReady;

    public AdConfig(VideoPlayStrategy userManager, FeedItemViewState item) {
        adId = userManager.stateRepository.getBadgeCount(item.authorName);
        adReady = userManager.stateRepository.isEnabled();
    }

    @Override
    public int getAdId() {
        return adId;
    }
}
