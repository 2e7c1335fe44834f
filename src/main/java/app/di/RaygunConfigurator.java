/*
 * Sets up the Raygun crash client for this app and returns this, so configure can be chained after
 * the constructor. It installs UserDataScrubber, reads the API key from the manifest meta-data,
 * and sets the context, a new random context id and the version name. Then it wraps the current
 * default uncaught exception handler and registers anonymous user info with an empty identifier.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import main.java.com.mindscapehq.android.raygun4android.RaygunClient;
import main.java.com.mindscapehq.android.raygun4android.RaygunLogger;
import main.java.com.mindscapehq.android.raygun4android.RaygunOnBeforeSend;
import main.java.com.mindscapehq.android.raygun4android.RaygunUncaughtExceptionHandler;
import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessage;
import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessageDetails;
import main.java.com.mindscapehq.android.raygun4android.messages.RaygunUserInfo;

public final class RaygunConfigurator {
   public final Context context;

   public RaygunConfigurator(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * Each call sets a new random context identifier and replaces the user info; the handler check
    * below stops a second call from wrapping the handler twice.
    */
   public final RaygunConfigurator configure() {


       RaygunClient.setOnBeforeSend(new UserDataScrubber());

       final Context context = this.context;
       String apiKey;

       try {
         Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
         apiKey = bundle.getString("com.mindscapehq.android.raygun4android.apikey");
      } catch (PackageManager.NameNotFoundException exception) {
         RaygunLogger.e("Couldn't read API key from your AndroidManifest.xml <meta-data /> element; cannot send: " + exception.getMessage());
         apiKey = null;
      }

       RaygunClient.setApiKey(apiKey);
       RaygunClient.setContext(context);

       RaygunClient.setAppContextIdentifier(UUID.randomUUID().toString());
       RaygunLogger.i("Configuring Raygun (v3.0.6)");

       try {
         PackageManager manager = context.getPackageManager();
         String packageName = context.getPackageName();
         int flags = 0;

         PackageInfo packageInfo = manager.getPackageInfo(packageName, flags);
         RaygunClient.setVersion(packageInfo.versionName);

      } catch (PackageManager.NameNotFoundException exception) {

          RaygunClient.setVersion("Not provided");
          RaygunLogger.w("Couldn't read application version from calling package");
      }

      // On the first call, the handler is the platform default or null, so it is wrapped and
      // passed along. On a later call, it is already a RaygunUncaughtExceptionHandler and nothing
      // changes.
      Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
      if (!(handler instanceof RaygunUncaughtExceptionHandler)) {
          RaygunUncaughtExceptionHandler exceptionHandler = new RaygunUncaughtExceptionHandler(handler);
          RaygunClient.setExceptionHandler(exceptionHandler);

          Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
      }

       RaygunUserInfo userInfo = new RaygunUserInfo();
       String label = "";
       userInfo.identifier = label;

       Boolean enabled = Boolean.TRUE;
       userInfo.isAnonymous = enabled;

      RaygunClient.setUserInfo(userInfo);
      return this;
   }

   /**
    * Clears details.userInfo.uuid on every message before returning it. A message whose details are null
    * throws NullPointerException.
    */
   public static final class UserDataScrubber implements RaygunOnBeforeSend {
      @Override
      public RaygunMessage onBeforeSend(RaygunMessage message) {
         Intrinsics.checkNotNullParameter(message, "message");
         RaygunMessageDetails details = message.details;
         if (details == null) {
            throw null;
         } else {
            Intrinsics.checkNotNullExpressionValue(details, "message.details");

            details.userInfo.uuid = null;
            return message;
         }
      }
   }
}
