/*
 * A zero-argument function that looks up the edit profile button in a ProfileDetailsView, which
 * wraps it in a Lazy.
 */
package app.profile.views;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditProfileButtonProvider extends Lambda implements Function0 {
    public final ProfileDetailsView profileView;

    public EditProfileButtonProvider(ProfileDetailsView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object invoke() {
        // findViewById returns null when the layout has no such id, which is why
        // ProfileDetailsView.bind null-checks the button.
        return this.profileView.findViewById(R.id.edit_profile_button);
    }
}
