/*
 * A compact subscribers row: one label showing joinedText inside the subscribers string, which
 * reports the user's id to a SubscribersMinimumInteractor when tapped. Unlike SubscribersView, it
 * has no subscribe button and leaves the label's visibility alone. The label is found lazily on
 * the first bind, and the interactor is read only when the label is clicked.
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

public final class SubscribersMinimumView extends RelativeLayout implements Bindable {
    //region Lazy Views
    public final kotlin.Lazy subscribersLabel = ApiUtils.lazy(new SubscribersMinimumLabelProvider(this));
    //endregion

    //region Public Properties
    public SubscribersMinimumInteractor interactor;
    //endregion

    //region Initializers
    public SubscribersMinimumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, null);

        if (this.isInEditMode()) {
            // The skin is inflated only in edit mode, so bind relies on the subscribers label id
            // being present among this view's children.
            LayoutInflater.from(context).inflate(R.layout.skin_profile_subscribers_minimum, this, true);
        }
    }
    //endregion

    //region Interactor
    public interface SubscribersMinimumInteractor {
        void onSubscribersLabelClick(String id);
    }
    //endregion

    //region Bindable
    @Override
    public void bind(Object viewState) {
        final UserViewState userViewState = (UserViewState) viewState;
        w.z.c.k.e(userViewState, "viewState");
        final TextView subscribersLabel = getSubscribersLabel();
        final Context context = subscribersLabel.getContext();
        // Formats profile_subscribers_label with joinedText as its argument.
        subscribersLabel.setText(context.getString(R.string.profile_subscribers_label, userViewState.joinedText));
        // A new listener is attached on every bind and replaces the previous one, so a tap reports
        // the user bound most recently.
        subscribersLabel.setOnClickListener(new SubscribersMinimumClickListener(userViewState, this, userViewState));
    }
    //endregion

    //region Accessors
    private final TextView getSubscribersLabel() {
        return (TextView) this.subscribersLabel.getValue();
    }

    /**
     * This is null until setInteractor is called, and the click listener checks for that.
     */
    public final SubscribersMinimumInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(SubscribersMinimumInteractor interactor) {
        this.interactor = interactor;
    }
    //endregion

}
