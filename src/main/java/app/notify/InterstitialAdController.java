/*
 * Shows a SuperAwesome interstitial ad once a survey finishes and reports its display back to the
 * store. onSurveyFinished registers this object as the interstitial listener, initializes the SDK
 * and loads the ad for the current placement. The SDK then calls onEvent, which plays the loaded
 * ad and dispatches placement actions.
 */
package app.notify;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.feed.action.PlacementAction;
import app.feed.state.MainState;
import app.business.middleware.Survey;
import e.a.a.b.e.store.StoreApi;
import kotlin.jvm.functions.Function0;
import tv.superawesome.sdk.publisher.AwesomeAds;
import tv.superawesome.sdk.publisher.SAEvent;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAInterstitialAd;

public final class InterstitialAdController implements Survey.SurveyCallback, SAInterface {

    /**
     * Invoked on every survey finish, so the placement is read at load time, not at construction.
     */
    public final Function0<Integer> placementId;
    public final Context context;
    public final StoreApi<MainState> store;

    public InterstitialAdController(Function0<Integer> placementId, Context context, StoreApi<MainState> store) {
        this.placementId = placementId;
        this.context = context;
        this.store = store;
    }

    @Override
    public void onSurveyFinished() {
        SAInterstitialAd.setOrientationPortrait();
        SAInterstitialAd.setListener(this);
        int placementId = ((Number) this.placementId.invoke()).intValue();
        try {
            // The context is cast to Activity, so it must be one; an init failure is only logged
            // and the load still runs.
            AwesomeAds.init(((Activity) context).getApplication(), false);
        } catch (Exception e) {
            Log.d("SuperAwesome", "Error initing AwesomeAds in SAInterstitialAd " + e.getMessage());
        }
        SAInterstitialAd.load(placementId, context);
    }

    @Override
    public void onEvent(int placementId, SAEvent event) {
        // Cases are SAEvent ordinals, so they follow the enum's declaration order in the SDK.
        switch (event.ordinal()) {
            case 0:
                // A loaded ad is shown at once; the SDK reports adFailedToShow when it can't.
                SAInterstitialAd.play(placementId, context);
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            default:
                break;
            // Only these two events update the store.
            case 4:
                store.dispatch(new PlacementAction.Shown(placementId));
                break;
            case 8:
                store.dispatch(new PlacementAction.Closed(placementId));
        }

    }

}
