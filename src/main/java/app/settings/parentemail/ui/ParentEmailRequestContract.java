/*
 * An activity-result contract that opens the push-notification parent email dialog activity and
 * turns what it returns into the submitted email, or null.
 */
package app.settings.parentemail.ui;

import android.content.Context;
import android.content.Intent;

import com.mivolor.audacity.screens.settings.pushnotificationdialogs.PushNotificationsParentEmailRequestDialogActivity;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ParentEmailRequestContract extends ActivityResultContract<Unit, String> {
  @Override
  public Intent createIntent(Context context, Unit input) {
    Intrinsics.checkNotNullParameter(context, "context");
    return new Intent(context, PushNotificationsParentEmailRequestDialogActivity.class);
  }

  @Override
  public String parseResult(int resultCode, Intent intent) {
    boolean submitSuccess = intent != null ? intent.getBooleanExtra("SUBMIT_SUCCESS", false) : false;
    String parentEmail = intent != null ? intent.getStringExtra("PARENT_EMAIL") : null;
    // Only RESULT_OK (-1) together with SUBMIT_SUCCESS true yields the PARENT_EMAIL extra. A
    // cancel, a null intent or SUBMIT_SUCCESS false all give null, and so does an OK result that
    // lacks the email extra.
    return resultCode == -1 && submitSuccess ? parentEmail : null;
  }
}
