/*
 * Finds the text view with id subtitle_text_view for ChooseAvatarView's
 * instructionsTextViewHolder; bind fills it with the string named by instructionsResId.
 */
package app.avatar.choose;

import androidx.appcompat.widget.AppCompatTextView;

import com.evnofen.video.app.R;

public final class SubtitleTextViewProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChooseAvatarView owner;

    public SubtitleTextViewProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object invoke() {
        return (AppCompatTextView) this.owner.findViewById(R.id.subtitle_text_view);
    }
}
