/*
 * A zero-argument function that finds the header label text view inside a ProfileHeaderView, which
 * keeps it behind a Lazy and reads it through getHeaderLabel when binding.
 */
package app.profile.views;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderLabelProvider extends Lambda implements Function0 {
    public final ProfileHeaderView headerProfileView;

    public HeaderLabelProvider(ProfileHeaderView headerProfileView) {
        super(0);
        this.headerProfileView = headerProfileView;
    }

    @Override
    public Object invoke() {
        return this.headerProfileView.findViewById(R.id.profile_header_label_text_view);
    }
}
