/*
 * Wires a login-aware service chooser into ads and survey placement objects: lazyHttpClient picks
 * sessionService when the store holds a logged user and userService otherwise, lazyRetrofit builds
 * an AdsInitializer from that chooser, and lazySessionManager wraps that AdsInitializer in the
 * SurveyPlacements that getSessionManager returns.
 */
package app.di;

import app.ads.init.AdsInitializer;
import app.auth.kws.platformuser.Platform;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.survey.PlacementIdSource;
import app.survey.SurveyPlacements;

public class AuthModule {

    public final ServiceLocator apiModule;
    public final ReduxModule reduxModule;
    public final PostingUserQuery loginRepository;

    public final kotlin.jvm.functions.Function0<Object> lazyHttpClient;

    public final kotlin.Lazy lazyRetrofit;
    public final kotlin.Lazy lazySessionManager;

    public PlacementIdSource getSessionManager(){
        return ((SurveyPlacements) lazySessionManager.getValue()) ;
    }

    public AuthModule(ServiceLocator apiModule, ReduxModule reduxModule) {
        w.z.c.k.e(apiModule, "apiModule");
        w.z.c.k.e(reduxModule, "reduxModule");

        this.apiModule = apiModule;
        this.reduxModule = reduxModule;
        // Must be assigned before the lambdas below are built, because lazyHttpClient and
        // LoggedUserIdProvider2 both read this field when they are invoked.
        this.loginRepository = reduxModule.createStateProvider();

        // AdsInitializer receives this function rather than an already chosen client, so the
        // choice is made again on each invoke; a login after construction moves later calls from
        // userService to sessionService.
        this.lazyHttpClient = () -> {
            if (loginRepository.store.getState().sessionState.loggedUser != null)
                return apiModule.sessionService.getValue();
            else
                return apiModule.userService.getValue();
        };

        this.lazyRetrofit = h.a.a.p.c.f2(()-> new AdsInitializer(
                lazyHttpClient,
                Platform.Android,
                new LoggedUserIdProvider2(this)
        ));

        this.lazySessionManager = h.a.a.p.c.f2(()-> new SurveyPlacements(
                (AdsInitializer)
                        lazyRetrofit.getValue()));

    }

}
