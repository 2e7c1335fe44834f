/*
 * An activity-result contract that launches the register dialog activity and turns its result into
 * the submitted comment. createIntent copies the fields of a QuadaRaRegisterInput into extras
 * keyed gwm_id, feed_item_id, user_id and profile_image, and parseResult reads SUBMIT_SUCCESS and
 * comment back from the returned intent. Cancellation, failure and a missing comment all come back
 * as null, so callers cannot tell those cases apart.
 */
package app.quadara.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivolor.audacity.screens.gamewithmehub.registerdialog.QuadaRaRegisterDialogActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

public final class QuadaRaRegisterContract extends ActivityResultContract<QuadaRaRegisterContract.QuadaRaRegisterInput, String> {
    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @Nullable QuadaRaRegisterInput input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, QuadaRaRegisterDialogActivity.class);
        // A null input yields an intent that only targets the activity and carries no extras.
        if (input != null) {
            intent.putExtra("gwm_id", input.gwmId);
            intent.putExtra("feed_item_id", input.feedItemId);
            intent.putExtra("user_id", input.postingUserId);
            Uri userImage = input.userProfileImageUri;
            // The image is stored as the Uri's string form and left out entirely when there is
            // none, so readers of the intent must allow for it to be absent.
            if (userImage != null) {
                intent.putExtra("profile_image", userImage.toString());
            }
        }
        return intent;
    }

    @Override
    @Nullable
    public String parseResult(int resultCode, @Nullable Intent intent) {
        // A missing intent or a missing SUBMIT_SUCCESS extra counts as failure.
        boolean postSuccess = intent != null ? intent.getBooleanExtra("SUBMIT_SUCCESS", false) : false;
        String commentText = intent != null ? intent.getStringExtra("comment") : null;
        // Both conditions must hold. For example, RESULT_OK with SUBMIT_SUCCESS false gives null,
        // and a cancelled result gives null even if a comment extra is present. When both hold,
        // the comment is returned, and it can still be null if that extra was never set.
        return (resultCode == Activity.RESULT_OK && postSuccess) ? commentText : null;
    }

    public static final class QuadaRaRegisterInput {
        @NotNull
        public final String gwmId;
        @NotNull
        public final String feedItemId;
        @NotNull
        public final String postingUserId;
        @Nullable
        public final Uri userProfileImageUri;

        /**
         * The three ids are required and throw on null; the profile image is optional.
         */
        public QuadaRaRegisterInput(@NotNull String gwmId, @NotNull String feedItemId, @NotNull String postingUserId, @Nullable Uri userProfileImageUri) {
            Intrinsics.checkNotNullParameter(gwmId, "gwmId");
            Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
            Intrinsics.checkNotNullParameter(postingUserId, "postingUserId");
            this.gwmId = gwmId;
            this.feedItemId = feedItemId;
            this.postingUserId = postingUserId;
            this.userProfileImageUri = userProfileImageUri;
        }

        @Override
        public boolean equals(@Nullable Object o2) {
            // Identity returns true at once; otherwise the other object must be this type with all
            // four fields equal, and areEqual counts two nulls as equal.
            if (this != o2) {
                if (!(o2 instanceof QuadaRaRegisterInput) || !Intrinsics.areEqual(this.gwmId, ((QuadaRaRegisterInput) o2).gwmId) || !Intrinsics.areEqual(this.feedItemId, ((QuadaRaRegisterInput) o2).feedItemId) || !Intrinsics.areEqual(this.postingUserId, ((QuadaRaRegisterInput) o2).postingUserId) || !Intrinsics.areEqual(this.userProfileImageUri, ((QuadaRaRegisterInput) o2).userProfileImageUri)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.gwmId;
            // Chains field hashes as ((h1*31 + h2)*31 + h3)*31 + h4 in wrapping int arithmetic,
            // with 0 for a null field. For example, hashes 1, 2, 3 and a null Uri give ((31 +
            // 2)*31 + 3)*31 = 31806.
            int iHashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.feedItemId;
            int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.postingUserId;
            int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            Uri uri = this.userProfileImageUri;
            return iHashCode3 + (uri != null ? uri.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            // Produces text like Input(gwmId=a, feedItemId=b, postingUserId=c,
            // userProfileImageUri=null), printing null when there is no image.
            StringBuilder sbS = new StringBuilder("Input(gwmId=");
            sbS.append(this.gwmId);
            sbS.append(", feedItemId=");
            sbS.append(this.feedItemId);
            sbS.append(", postingUserId=");
            sbS.append(this.postingUserId);
            sbS.append(", userProfileImageUri=");
            sbS.append(this.userProfileImageUri);
            sbS.append(")");
            return sbS.toString();
        }
    }
}
