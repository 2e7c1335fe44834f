/*
 * Groups the app, state-store, parser and preference modules it is given, and builds the
 * parental-consent store from them.
 */
package app.di;

import e.a.a.b.a.g.filters.PostingUserQuery;
import e.a.a.b.d.prefs.consent.ParentalConsentStore;
import app.prefs.store.SharedPreferencesStore;

public class CoreModule {

    public final AppModule appModule;
    public final ReduxModule reduxModule;

    public final PreferenceHolder serialiserModule;


    public final ParserModule parserModule;

    public CoreModule(AppModule appModule, ReduxModule reduxModule, ParserModule parserModule, PreferenceHolder serialiserModule) {
        this.appModule = appModule;
        this.reduxModule = reduxModule;
        this.parserModule = parserModule;
        this.serialiserModule = serialiserModule;
    }

    /**
     * Each call makes a new ParentalConsentStore. It pairs the static AppModule.database, which
     * every caller shares, with the state provider that the redux module creates for this call.
     */
    public final ParentalConsentStore provideSessionStore() {
        SharedPreferencesStore database = AppModule.database;

        PostingUserQuery store = reduxModule.createStateProvider();

        return new ParentalConsentStore(database, store);
    }

}
