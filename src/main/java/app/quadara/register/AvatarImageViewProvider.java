/*
 * Supplies the register dialog's avatar AsyncImageView by looking up its id within the dialog
 * view; QuadaRaRegisterDialogView holds it behind its avatarImageView Lazy and, in bind,
 * null-checks it and passes it with the user's image Uri to the image call.
 */
package app.quadara.register;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.evnofen.video.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarImageViewProvider extends Lambda<AsyncImageView> implements Function0<AsyncImageView> {
    public final QuadaRaRegisterDialogView dialogView;

    public AvatarImageViewProvider(QuadaRaRegisterDialogView dialogView) {
        super(0);
        this.dialogView = dialogView;
    }

    @Override
    @NotNull
    public AsyncImageView invoke() {
        return (AsyncImageView) this.dialogView.findViewById(R.id.dialog_standard_avatar_image_view);
    }
}
