package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class RaygunConfigurator {
   public final Context context;

   public RaygunConfigurator(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   public final RaygunConfigurator configure() {


       // The scrubber is installed before anything else is configured.
       w.a.a.a.w0.k.f.g_2 = new UserDataScrubber();

       final Context context = this.context;
       String apiKey;

       try {
         // 128 is PackageManager.GET_META_DATA. Without it, metaData is not filled in.
         Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
         apiKey = bundle.getString("com.mindscapehq.android.raygun4android.apikey");
      } catch (PackageManager.NameNotFoundException exception) {
         w.a.a.a.w0.k.f.v0("Couldn't read API key from your AndroidManifest.xml <meta-data /> element; cannot send: " + exception.getMessage());
         // A missing package leaves the key null, and configuration continues.
         apiKey = null;
      }

       w.a.a.a.w0.k.f.a_4 = apiKey;
       w.a.a.a.w0.k.f.b_4 = context;

       // A new random id is generated on every configure call.
       w.a.a.a.w0.k.f.d_3 = UUID.randomUUID().toString();
       w.a.a.a.w0.k.f.l0("Configuring Raygun (v3.0.6)");

       try {
         PackageManager manager = context.getPackageManager();
         String packageName = context.getPackageName();
         int flags = 0;

         PackageInfo packageInfo = manager.getPackageInfo(packageName, flags);
         w.a.a.a.w0.k.f.c_3 = packageInfo.versionName;

      } catch (PackageManager.NameNotFoundException exception) {

          // When the package info cannot be read, the version becomes this fixed text.
          w.a.a.a.w0.k.f.c_3 = "Not provided";
          w.a.a.a.w0.k.f.M3("Couldn't read application version from calling package");
      }

      Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
      // The current handler is wrapped only if it is not already this type, so calling configure
      // again does not wrap it twice.
      if (!(handler instanceof z1.a.a.a.a.a.a)) {
          z1.a.a.a.a.a.a exceptionHandler = new z1.a.a.a.a.a.a(handler);
          w.a.a.a.w0.k.f.f_3 = exceptionHandler;

          Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
      }

       z1.a.a.a.a.a.e.i userInfo = new z1.a.a.a.a.a.e.i();
       String label = "";
       userInfo.b = label;

       Boolean enabled = Boolean.TRUE;
       userInfo.a = enabled;

      w.a.a.a.w0.k.f.e_4 = userInfo;
      return this;
   }

   /**
    * Clears details.a.a_4 on every message before returning it. A message whose details are null
    * throws NullPointerException.
    */
   public static final class UserDataScrubber implements z1.a.a.a.a.a.b {
      @Override
      public z1.a.a.a.a.a.e.f a(z1.a.a.a.a.a.e.f message) {
         Intrinsics.checkNotNullParameter(message, "message");
         z1.a.a.a.a.a.e.g details = message.a;
         if (details == null) {
            throw null;
         } else {
            Intrinsics.checkNotNullExpressionValue(details, "message.details");

            details.a.a_4 = null;
            return message;
         }
      }
   }
}
