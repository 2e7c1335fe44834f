/*
 * A subscribers row with the user's subscribers label and a subscribe toggle, sending taps on
 * either to a SubscribersInteractor. bind fills both from a UserViewState and attaches fresh
 * listeners that capture that state, so each tap reports the user bound last. Both children come
 * from Lazy lookups, and the interactor can be set before or after bind because the listeners read
 * it at click time.
 */
package app.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnofen.video.app.R;

import app.ui.state.UserViewState;
import app.ui.util.Bindable;
import common.util.ApiUtils;

public final class SubscribersView extends RelativeLayout implements Bindable {
    //region Lazy Views
    public final kotlin.Lazy subscribersLabel = ApiUtils.lazy(new SubscribersLabelProvider(this));
    public final kotlin.Lazy toggleSubscribedButton = ApiUtils.lazy(new ToggleSubscribeButtonProvider(this));
    //endregion

    //region Public Properties
    public SubscribersInteractor interactor;
    //endregion

    //region Initializers
    public SubscribersView(Context context, AttributeSet attrs, int defStyle) {
        super(context, null);

        if (this.isInEditMode()) {
            // The skin layout is inflated only in edit mode, and otherwise bind depends on the
            // label and button ids already being among this view's children.
            LayoutInflater.from(context).inflate(R.layout.skin_profile_subscribers, this, true);
        }
    }
    //endregion

    //region Interactor
    public interface SubscribersInteractor {
        /**
         * isFollowing gets the state's follow flag as it was at bind, not the button's selected
         * state after the tap.
         */
        void onToggleSubscribe(String id, boolean isFollowing);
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
        subscribersLabel.setText(context.getString(R.string.profile_subscribers_label, userViewState.joinedText));
        // The label is set visible on every bind, so a label hidden elsewhere shows again here.
        subscribersLabel.setVisibility(View.VISIBLE);
        subscribersLabel.setOnClickListener(new SubscribersLabelClickListener(userViewState, this, userViewState));
        final Button toggleSubscribedButton = getToggleSubscribedButton();
        // The button may be absent from the layout, so it is null-checked, and its visibility
        // comes from badgeVisibility.
        if (toggleSubscribedButton != null) {
            toggleSubscribedButton.setVisibility(userViewState.badgeVisibility);
            toggleSubscribedButton.setSelected(userViewState.isFollowing);
            // For example, binding a state with isFollowing true selects the button, and a tap
            // then calls onToggleSubscribe(id, true).
            toggleSubscribedButton.setOnClickListener(new ToggleSubscribeClickListener(userViewState, this, userViewState));
        }

    }
    //endregion

    //region Accessors
    private final TextView getSubscribersLabel() {
        return (TextView) this.subscribersLabel.getValue();
    }

    private final Button getToggleSubscribedButton() {
        return (Button) this.toggleSubscribedButton.getValue();
    }

    /**
     * Both click listeners read this on each tap, and it is null until setInteractor is called.
     */
    public final SubscribersInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(SubscribersInteractor interactor) {
        this.interactor = interactor;
    }
    //endregion

}
