/*
 * A header view showing one label whose text is a string resource from the bound UserViewState.
 * The label is found through HeaderLabelProvider behind a Lazy, so the lookup runs on the first
 * bind.
 */
package app.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnofen.video.app.R;

import app.ui.state.UserViewState;
import app.ui.util.Bindable;
import common.util.ApiUtils;

public final class ProfileHeaderView extends RelativeLayout implements Bindable {
    //region Lazy Views
    public final kotlin.Lazy headerLabel = ApiUtils.lazy(new HeaderLabelProvider(this));
    //endregion

    //region Initializers
    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, null);

        // The header skin is inflated only when isInEditMode is true, and in other cases bind
        // expects the label id to already exist among the children.
        if (this.isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.skin_profile_video_count_header, this, true);
        }
    }
    //endregion

    //region Bindable
    @Override
    public void bind(Object viewState) {
        UserViewState userViewState = (UserViewState) viewState;
        w.z.c.k.e(userViewState, "viewState");
        TextView headerLabel = this.getHeaderLabel();
        // titleResId goes to the resource overload of setText, so it must be a valid string
        // resource id, or Android throws Resources.NotFoundException.
        headerLabel.setText(userViewState.titleResId);
    }
    //endregion

    //region Accessors
    private final TextView getHeaderLabel() {
        return (TextView) this.headerLabel.getValue();
    }
    //endregion

}
