package app.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.feed.action.PlacementAction;
import app.feed.state.MainState;
import app.business.middleware.Survey;
import e.a.a.b.e.store.StoreApi;

import e2.a.a.a.d;
import e2.a.a.i.b.f;
import e2.a.c.b.h_2;
import e2.a.c.b.i;
import e2.a.c.b.j;
import e2.a.c.b.k;

import tv.superawesome.sdk.publisher.SAInterstitialAd;

/**
 * Receives the survey-finished callback and also serves as the interstitial event listener, so ad
 * loading and ad events go through one object.
 */
public final class InterstitialAdController implements Survey.SurveyCallback, i {

    public final w.z.b.a<Integer> placementId;
    public final Context context;
    public final StoreApi<MainState> store;

    public InterstitialAdController(w.z.b.a<Integer> placementId, Context context, StoreApi<MainState> store) {
        this.placementId = placementId;
        this.context = context;
        this.store = store;
    }

    @Override
    public void onSurveyFinished() {
        // The orientation and listener are set before loading so that any event raised while
        // loading already reaches this listener.
        SAInterstitialAd.s = k.PORTRAIT;
        SAInterstitialAd.n = this;
        int placementId = ((Number) this.placementId.d()).intValue();
        try {
            // A failure here is only logged and loading still goes ahead.
            e2.a.c.b.a.a(((Activity) context).getApplication(), false);
        } catch (Exception e) {
            Log.d("SuperAwesome", "Error initing AwesomeAds in SAInterstitialAd " + e.getMessage());
        }

        // The map holds a placeholder object while a load for this placement is in flight, so a
        // second call while loading or loaded reports adAlreadyLoaded and starts no new request.
        if (!SAInterstitialAd.m.containsKey(placementId)) {
            SAInterstitialAd.m.put(placementId, new Object());
            d baseContextRequest = new d(context);
            SAInterstitialAd.l = new e2.a.a.i.c.b(context);
            SAInterstitialAd.l.c_3 = SAInterstitialAd.q;
            SAInterstitialAd.l.c(SAInterstitialAd.t);
            SAInterstitialAd.l.n = e2.a.a.i.b.d.FULLSCREEN;
            SAInterstitialAd.l.q = e2.a.a.i.b.c.WITH_SOUND_ON_SCREEN;
            SAInterstitialAd.l.m = e2.a.a.i.b.b.FULLSCREEN;
            SAInterstitialAd.l.o = e2.a.a.i.b.e_2.SKIP;
            SAInterstitialAd.l.p = f.PRE_ROLL;

            try {
                // Assumes the context is an Activity. Any failure leaves the size fields unset
                // rather than aborting the load.
                e2.a.a.j.a.c place = e2.a.a.j.a.g((Activity) context, false);
                SAInterstitialAd.l.r = place.a;
                SAInterstitialAd.l.s = place.b;
            } catch (Exception ignored) {
                // the screen size stays unset when it cannot be read
            }

            SAInterstitialAd.l.b(new j(baseContextRequest, placementId));
        } else {
            i callback = SAInterstitialAd.n;
            if (callback != null) {
                callback.q(placementId, h_2.adAlreadyLoaded);
            } else {
                Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adAlreadyLoaded");
            }
        }

    }

    @Override
    public void q(int placementId, h_2 event) {
        // Cases are matched by ordinal, so reordering the event enum silently changes which branch
        // runs.
        switch (event.ordinal()) {
            case 0:
                Context ctx2 = context;
                Object cached = SAInterstitialAd.m.get(placementId);
                i callback;
                // The placeholder stored during loading is a plain Object, so only a finished ad
                // of this type can be shown.
                if (cached != null && cached instanceof e2.a.a.f.b.a) {
                    e2.a.a.f.b.a ad = (e2.a.a.f.b.a) cached;
                    // A video ad, or a missing context, is reported as adFailedToShow instead of
                    // being opened.
                    if (ad.y.k != e2.a.a.f.b.e_2.video && ctx2 != null) {
                        Intent intent = new Intent(ctx2, SAInterstitialAd.class);
                        intent.putExtra("ad", ad.a().toString());
                        // The entry is removed before the activity starts, so the same placement
                        // can be loaded again afterwards.
                        SAInterstitialAd.m.remove(Integer.valueOf(placementId));
                        ctx2.startActivity(intent);
                        break;
                    }

                    callback = SAInterstitialAd.n;
                    if (callback != null) {
                        callback.q(placementId, h_2.adFailedToShow);
                        break;
                    }

                    Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adFailedToShow");
                } else {
                    callback = SAInterstitialAd.n;
                    if (callback != null) {
                        callback.q(placementId, h_2.adFailedToShow);
                        break;
                    }

                    Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adFailedToShow");
                }
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            default:
                break;
            // Only these two events update the store, and neither of them removes the map entry.
            case 4:
                store.dispatch(new PlacementAction.Shown(placementId));
                break;
            case 8:
                store.dispatch(new PlacementAction.Closed(placementId));
        }

    }

}
