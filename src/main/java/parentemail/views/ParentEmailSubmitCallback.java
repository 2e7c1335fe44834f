/*
 * Runs when the user submits a parent email. It packs user id, parent email, username and profile
 * image URI into a four-string array and launches the success screen through the activity's result
 * launcher.
 */
package parentemail.views;

import android.net.Uri;

import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailActivity;

public final class ParentEmailSubmitCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ParentEmailActivity activity;

    public ParentEmailSubmitCallback(ParentEmailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String parentEmail = (String) o;
        w.z.c.k.e(parentEmail, "parentEmail");
        ParentEmailActivity activity = this.activity;
        androidx.activity.result.ActivityResultLauncher launcher = activity.activityResultLauncher;
        // ParentEmailSuccessContract reads these slots by position: 0 is user id, 1 is email, 2 is
        // username and 3 is image, so the order must not change.
        String[] input = new String[4];
        input[0] = (String) activity.userIdExtra.getValue();
        input[1] = parentEmail;
        String username = this.activity.username;
        String profileImage = "";
        // A null username is sent as "".
        input[2] = username == null ? "" : username;
        Uri uri = this.activity.profileImage;
        // A null URI leaves profileImage at "". For example, with no profile loaded, input becomes
        // {id, email, "", ""}.
        if (uri != null) {
            String uriString = uri.toString();
            if (uriString != null) {
                profileImage = uriString;
            }
        }
        w.z.c.k.d(profileImage, "profileImageUri?.toString() ?: \"\"");
        input[3] = profileImage;
        // No launch options are passed.
        launcher.launch(input, null);
        return kotlin.Unit.INSTANCE;
    }
}
