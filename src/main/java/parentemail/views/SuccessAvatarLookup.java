/*
 * Finds the avatar on the success screen by id for the avatarImageView lazy field in
 * ParentEmailSuccessView. updateMessage then fills it from the given URI.
 */
package parentemail.views;

import com.mivolor.audacity.views.image.AvatarImageView;

import kotlin.jvm.functions.Function0;

public final class SuccessAvatarLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ParentEmailSuccessView parent;

    public SuccessAvatarLookup(ParentEmailSuccessView parentEmailSuccessView) {
        super(0);
        this.parent = parentEmailSuccessView;
    }

    @Override
    public Object invoke() {
        return (AvatarImageView) this.parent.findViewById(com.evnofen.video.app.R.id.modal_parent_email_success_avatar_image_view);
    }
}
