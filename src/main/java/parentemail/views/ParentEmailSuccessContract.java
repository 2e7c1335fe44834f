/*
 * Result contract for ParentEmailSuccessActivity. createIntent maps the four-string array from
 * ParentEmailSubmitCallback to named extras and turns on both toolbar buttons. parseResult reports
 * success only when the activity finished OK and set the success extra.
 */
package parentemail.views;

import android.content.Context;
import android.content.Intent;

import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailSuccessActivity;

public final class ParentEmailSuccessContract extends androidx.activity.result.contract.ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String[] input = (String[]) obj;
        w.z.c.k.e(context, "context");
        w.z.c.k.e(input, "input");
        // An array shorter than two entries opens the screen with no extras at all.
        if (input.length < 2) {
            return new Intent(context, ParentEmailSuccessActivity.class);
        }
        // Positions 0 to 3 map to user_id, parent_email, username and profile_image. back_button
        // and dismiss_button are always true on this path.
        Intent putExtra = new Intent(context, ParentEmailSuccessActivity.class).putExtra("user_id", input[0]).putExtra("parent_email", input[1]).putExtra("username", input[2]).putExtra("profile_image", input[3]).putExtra("back_button", true).putExtra("dismiss_button", true);
        return putExtra;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // For example, RESULT_OK (-1) with the extra set to true gives true. RESULT_CANCELED (0),
        // a null intent or a missing extra gives false.
        return Boolean.valueOf(i == -1 && (intent != null ? intent.getBooleanExtra("ParentEmailSuccessActivitySubmitSuccess", false) : false));
    }
}
