/*
 * Finds the avatar image of ParentEmailView by id for its avatarImageView lazy field. The returned
 * view is used by configure, setAvatarImage and the focus listener.
 */
package parentemail.views;

import com.mivolor.audacity.views.image.AvatarImageView;

import kotlin.jvm.functions.Function0;

public final class ParentEmailAvatarLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ParentEmailView parent;

    public ParentEmailAvatarLookup(ParentEmailView parentEmailView) {
        super(0);
        this.parent = parentEmailView;
    }

    @Override
    public Object invoke() {
        return (AvatarImageView) this.parent.findViewById(com.evnofen.video.app.R.id.modal_parent_email_avatar_image_view);
    }
}
