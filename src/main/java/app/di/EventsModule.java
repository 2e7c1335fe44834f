/*
 * Builds the two analytics senders: a FunnelEventTracker for user events and an ApiEventSender for
 * publisher events. Both send over a KtorConnection that reuses AppModuleGraph's engine and its
 * eventsSerializer interceptor, on the user or publisher endpoint. Both report each send to logcat
 * through LogEventLogger. The user tracker also attaches a SessionInfo made from the logged user
 * id, a stored session id, a clock, build info, device info and status flags. AppComponent caches
 * the tracker but asks for a new publisher sender on each call.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import app.api.analytics.UserAnalyticsApi;
import app.json.format.KtorConnection;
import app.session.info.SessionInfo;
import app.prefs.store.SharedPreferencesStore;
import app.device.util.BuildVariant;
import app.device.util.Clock;
import app.device.util.EventFunnelIdPreference;
import app.device.util.SessionIdPreference;
import e.a.a.b.d.f.status.StatusFlags;
import app.analytics.events.ApiEventSender;
import app.analytics.events.EventDispatcher;
import app.api.analytics.PublisherAnalyticsApi;
import app.analytics.events.FunnelEventTracker;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.util.device.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public class EventsModule {
   public final ReduxModule reduxModule;

   public final ServiceLocator apiModule;

   public final AppModule appModule;

   public final PostingUserQuery session;

   public final AppServices utilsModule;

   /**
    * The context is only null-checked, not stored. The state provider behind the logged user id is
    * taken from reduxModule here, once.
    */
   public EventsModule(Context context,
                       ReduxModule reduxModule,
                       ServiceLocator apiModule,
                       AppModule appModule,
                       AppServices utilsModule) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(reduxModule, "reduxModule");
      Intrinsics.checkNotNullParameter(apiModule, "apiModule");
      Intrinsics.checkNotNullParameter(appModule, "appModule");
      Intrinsics.checkNotNullParameter(utilsModule, "utilsModule");
      this.reduxModule = reduxModule;
      this.apiModule = apiModule;
      this.appModule = appModule;
      this.utilsModule = utilsModule;
      this.session = this.reduxModule.createStateProvider();
   }

   /**
    * Each call assembles a new tracker, connection and SessionInfo. Callers that need one shared
    * tracker must cache it, as AppComponent does with DoubleCheck.
    */
   public FunnelEventTracker createEventsTracker() {


      PostingUserQuery session = this.session;
      final LoggedUserIdProvider loggedUserIdProvider = new LoggedUserIdProvider(session);

      // Both the build info and the Clock come from AppServices; getStorage is the accessor that
      // yields the Clock.
      final BuildVariant buildVariant = this.utilsModule.getAppInfo();
      final Clock clock = this.utilsModule.getStorage();

      final AppModule appModule = this.appModule;
      // Both preferences read the static AppModule.database, not anything reached through the
      // appModule field.
      final SharedPreferencesStore preferences = AppModule.database;
      final SessionIdPreference sessionIdPreference = new SessionIdPreference(preferences);

      // The network monitor and API client are cast to StatusFlags and DeviceInfo; a value of
      // another type throws ClassCastException.
      final StatusFlags statusFlags = (StatusFlags) this.utilsModule.networkMonitor.getValue();
      final DeviceInfo deviceInfo = (DeviceInfo) this.utilsModule.apiClient.getValue();




      final SessionInfo sessionInfo = new SessionInfo(loggedUserIdProvider, sessionIdPreference ,
              clock
              , buildVariant
              , deviceInfo
              , statusFlags
      );

      final ServiceLocator apiModule = this.apiModule;

      // analytics client on the user events domain, signed by the events serializer only
      final AppModuleGraph eventsGraph = apiModule.connectionModule;
      // Mask 1 selects the default user events domain, or the app.events.url property when it is
      // set.
      final Domain.Endpoint.UserEndpoint userEndpoint = new Domain.Endpoint.UserEndpoint(null, 1);
      final List interceptors = h.a.a.p.c.j2(eventsGraph.eventsSerializer.getValue());
      // The fifth argument is null (no user agent), unlike createAnalyticsSession.
      final KtorConnection connection = new KtorConnection(eventsGraph.appModule.defaultDispatcher, userEndpoint, interceptors,
              eventsGraph.dispatcher, null);

      final UserAnalyticsApi analyticsApi = new UserAnalyticsApi(connection, sessionInfo);

       final SharedPreferencesStore funnelPreferences = AppModule.database;
       final EventFunnelIdPreference funnelIdPreference = new EventFunnelIdPreference(funnelPreferences);

      // The tracker runs on the app's global scope and default dispatcher, and logs each result
      // through a new LogEventLogger.
      return new FunnelEventTracker(analyticsApi, funnelIdPreference, appModule.globalScope, appModule.defaultDispatcher, (EventDispatcher.EventCallback)(new EventsModule.LogEventLogger()));
   }

   /**
    * Sender for publisher events: the same events connection as createEventsTracker, on the
    * publisher domain, with no session info.
    */
   public ApiEventSender createPublisherEventsSender() {
      // A new connection on every call, over the same engine and single-interceptor list that
      // createEventsTracker uses.
      final AppModuleGraph eventsGraph = this.apiModule.connectionModule;
      final List interceptors = h.a.a.p.c.j2(eventsGraph.eventsSerializer.getValue());
      final KtorConnection connection = new KtorConnection(eventsGraph.appModule.defaultDispatcher,
              new Domain.Endpoint.PublisherEndpoint(), interceptors, eventsGraph.dispatcher, null);
      return new ApiEventSender(new PublisherAnalyticsApi(connection), appModule.globalScope, appModule.defaultDispatcher,
              (EventDispatcher.EventCallback)(new EventsModule.LogEventLogger()));
   }

   /**
    * Debug logging callback shared by both senders; each instance is stateless.
    */
   public static final class LogEventLogger implements EventDispatcher.EventCallback {

      @Override
      public void report(String name, Map<String, ? extends Object> data, boolean success, Throwable error) {
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(data, "data");
         String message = "::Event [" + name + "] => " + (error == null ? "SUCCESS" : "ERROR " + error.getMessage()) + " => " + data;
         Log.d("VideoApp-Event", message);
      }
   }




}
