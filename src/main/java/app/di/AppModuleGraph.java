/*
 * Builds the shared HTTP pieces for API and analytics traffic: one OkHttp-backed Ktor engine
 * configured by TimeoutConfigurator, plus several Lazy interceptors and a parsed key.
 * createAnalyticsSession joins the header, auth and logging interceptors with that engine, the
 * default dispatcher and a user agent into a new KtorConnection on the API endpoint. EventsModule
 * reuses the engine and eventsSerializer for its own connections. The auth interceptor reads the
 * logged user through a state provider taken from the redux module at construction.
 */
package app.di;

import app.json.format.KtorConnection;
import app.device.util.AndroidLogger;
import app.device.util.BuildVariant;
import app.device.util.ParsedKey;
import app.device.util.ResourceReader;
import app.feed.events.auth.AuthHeaderInterceptor;
import e.a.a.b.a.g.filters.PostingUserQuery;
import e.a.a.b.e.network.HttpClient;
import e.a.a.b.e.interceptors.AuthInterceptor;
import e.a.a.b.e.interceptors.HeaderInterceptor;
import e.a.a.b.e.interceptors.LoggingInterceptor;
import app.parsers.SecretKeyParser;
import app.useragent.UserAgentProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class AppModuleGraph {

    /**
     * A Ktor engine despite its name. It is created once, in the constructor, and passed to every
     * KtorConnection built from this graph, both here and in EventsModule.
     */
    public final io.ktor.client.engine.HttpClientEngine dispatcher;

    public final Lazy<HeaderInterceptor> eventsApi;

    public final Lazy<AuthInterceptor> eventsClient;

    public final Lazy<LoggingInterceptor> eventsRetryPolicy;

    /**
     * Parsed from the events key JSON resource through the preference store's ResourceReader;
     * eventsSerializer is built from it.
     */
    public final Lazy<ParsedKey> eventsKeyStore;

    public final Lazy<AuthHeaderInterceptor> eventsSerializer;

    /**
     * Build info from AppInfoProvider, read by both the header interceptor and the logging
     * interceptor.
     */
    public final Lazy<BuildVariant> appInfo;

    /**
     * State provider taken from reduxModule once, in the constructor; the auth interceptor's token
     * provider reads the logged user through it.
     */
    public final PostingUserQuery session;

    public final AppServices utilsModule;

    public final AppModule appModule;

    public final ParserModule parserModule;

    public AppModuleGraph(ReduxModule reduxModule, AppServices utilsModule, AppModule appModule, ParserModule parserModule) {
        super();
        Intrinsics.checkNotNullParameter(reduxModule, "reduxModule");
        Intrinsics.checkNotNullParameter(utilsModule, "utilsModule");
        Intrinsics.checkNotNullParameter(appModule, "appModule");
        Intrinsics.checkNotNullParameter(parserModule, "parserModule");

        this.utilsModule = utilsModule;
        this.appModule = appModule;
        this.parserModule = parserModule;

        this.session = reduxModule.createStateProvider();

        // Each block reads only fields assigned before it: the three modules, session, appInfo or
        // eventsKeyStore. Keep that order when adding or moving a field.
        this.eventsKeyStore = h.a.a.p.c.f2(() ->
        {
            SecretKeyParser eventParser = this.parserModule.eventParser;
            // The preference store is cast to ResourceReader, and the key file is read with the
            // SecretKeyParser from the parser module.
            ResourceReader resourceReader = (ResourceReader) this.utilsModule.preferenceStore.getValue();
            return new ParsedKey(resourceReader, "events.key.json", eventParser);
        });

        this.appInfo = h.a.a.p.c.f2(AppInfoProvider.INSTANCE);
        this.eventsApi = h.a.a.p.c.f2(() ->
        {
            BuildVariant appInfo = this.appInfo.getValue();
            return new HeaderInterceptor(appInfo, null, null, 6);
        });
        // The auth interceptor takes its token from a LoggedUserTokenProvider over the session
        // captured in the constructor.
        this.eventsClient = h.a.a.p.c.f2(() ->
        {
            PostingUserQuery session = this.session;
            LoggedUserTokenProvider provider = new LoggedUserTokenProvider(session);
            return new AuthInterceptor(provider);
        });

        this.eventsRetryPolicy = h.a.a.p.c.f2(() ->
        {
            BuildVariant appInfo = this.appInfo.getValue();
            AndroidLogger androidLogger = new AndroidLogger();
            return new LoggingInterceptor(appInfo, androidLogger);
        });

        this.eventsSerializer = h.a.a.p.c.f2(() ->
        {
            ParsedKey parsedKey = this.eventsKeyStore.getValue();
            return new AuthHeaderInterceptor(parsedKey);
        });

        // The engine below is built from this config, so the timeout block has to be registered on
        // it first.
        io.ktor.client.engine.okhttp.OkHttpConfig engineConfig = new io.ktor.client.engine.okhttp.OkHttpConfig();
        Function1 block = TimeoutConfigurator.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");

        // configure Timeout to Network Calls
        // The timeout block is added after any configuration the engine already has.
        engineConfig.config(block);

        this.dispatcher = new io.ktor.client.engine.okhttp.OkHttpEngine(engineConfig);
    }

    /**
     * Each call returns a new KtorConnection. The interceptors come from the Lazy fields, and the
     * engine is the one built in the constructor.
     */
    public HttpClient createAnalyticsSession() {
        AppModule appModule = this.appModule;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = appModule.defaultDispatcher;
        io.ktor.client.engine.HttpClientEngine store = this.dispatcher;

        // Mask 1 has bit 0 set (1 & 1 = 1), so the null domain is replaced by the default API
        // domain or the app.api.url property.
        Domain.ApiEndpoint domain = new Domain.ApiEndpoint(null, 1);

        // The interceptors are listed in the order header, auth, then logging.
        List<HttpClient.Interceptor> list = h.a.a.p.c.k2(new HttpClient.Interceptor[]
                {
                        eventsApi.getValue(),
                        eventsClient.getValue(),
                        eventsRetryPolicy.getValue()
                });
        AppServices appServices = this.utilsModule;
        // The preference cache is cast to UserAgentProvider; EventsModule's connections pass null
        // in this slot.
        UserAgentProvider userAgentProvider = (UserAgentProvider) appServices.preferenceCache.getValue();
        return new KtorConnection(defaultDispatcher, domain, list, store, userAgentProvider);
    }


}
