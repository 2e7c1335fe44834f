package parentemail.views;

import com.mivolor.audacity.views.image.AvatarImageView;

import w.z.b.a;

/**
 * Lazy lookup of the success screen's avatar; returns null if the id is not in the inflated
 * layout.
 */
public final class SuccessAvatarLookup extends w.z.c.l implements a {
    public final ParentEmailSuccessView parent;

    public SuccessAvatarLookup(ParentEmailSuccessView parentEmailSuccessView) {
        super(0);
        this.parent = parentEmailSuccessView;
    }

    @Override
    public Object d() {
        return (AvatarImageView) this.parent.findViewById(com.evnofen.video.app.R.id.modal_parent_email_success_avatar_image_view);
    }
}
