/*
 * Shows one game as a card, with its name text, its image, a selection marker and a clickable
 * container, all filled from a ProfileHeaderViewState. Each child view is found on first use
 * through a lazy lookup. bind writes the state into every child that exists and skips the missing
 * ones. A click on the container goes to the interactor through a listener created on each bind.
 */
package app.onboarding.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnofen.video.app.R;

import app.ui.state.ProfileHeaderViewState;
import app.ui.util.Bindable;

import com.mivolor.audacity.views.extensions.ViewExtensions;
import com.mivolor.audacity.views.image.ImageLoader;
import com.mivolor.audacity.views.image.ImageSource;
import common.util.ApiUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import unnamed.GameImageLookup;

/**
 * Represents a card for a single game with its name, image and selection marker.
 */
public final class GameCardView extends RelativeLayout implements Bindable<ProfileHeaderViewState> {

    public GameCardView(
            Context context,
            AttributeSet attributeSet,
            int paramInt
    ) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // The skin is inflated here only in edit mode. Otherwise the constructor adds no children,
        // so the lookups find nothing until content with these ids is present.
        if (isInEditMode()) {
            RelativeLayout view = this;
            ViewExtensions.skin(view, R.layout.skin_subscriber_item);
        }
        constraintView = ApiUtils.lazy(new GameCardConstraintLookup(this));
        // Both image lookups use one class and are told apart by the first argument.
        gameImageView = ApiUtils.lazy(new GameImageLookup(0, this));
        selectedGameImageView = ApiUtils.lazy(new GameImageLookup(1, this));
        gameNameTextView = ApiUtils.lazy(new GameNameTextLookup(this));
    }

    public final Lazy constraintView;

    public final Lazy gameImageView;

    public final Lazy selectedGameImageView;

    public final Lazy gameNameTextView;

    private final View getConstraintView() {
        return (View) constraintView.getValue();
    }

    private final ImageView getGameImageView() {
        return (ImageView) gameImageView.getValue();
    }

    private final ImageView getSelectedGameImageView() {
        return (ImageView) selectedGameImageView.getValue();
    }

    private final TextView getGameNameTextView() {
        return (TextView) gameNameTextView.getValue();
    }

    @Override
    public void bind(ProfileHeaderViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        final TextView gameNameTextView = getGameNameTextView();
        if (gameNameTextView != null) {
            // The name text shows the state's bio field.
            gameNameTextView.setText(viewState.bio);
        }
        final ImageView gameImageView = getGameImageView();
        if (gameImageView != null) {
            ImageLoader.loadImage(gameImageView, new ImageSource(viewState.avatarUri, viewState.placeholderResId));
        }
        final ImageView selectedGameImageView = getSelectedGameImageView();
        if (selectedGameImageView != null) {
            // The marker's visibility is taken directly from editVisibility, so that field must
            // hold a View visibility constant.
            selectedGameImageView.setVisibility(viewState.editVisibility);
        }
        final View constraintView = getConstraintView();
        if (constraintView != null) {
            // Each bind replaces the previous listener with a new one that captures the current
            // state, passed as both state arguments.
            constraintView.setOnClickListener(new GameCardClickListener(viewState, this, viewState));
        }
    }

    /**
     * The interactor is a plain field read at click time, so it can be set before or after bind.
     */
    public GameCardInteractor interactor;

    public final GameCardInteractor getInteractor() {
        return interactor;
    }

    public final void setInteractor(GameCardInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Receives the game name and a flag; the card passes isOwnProfile as the flag.
     */
    public interface GameCardInteractor {
        void onGameSelected(String name, boolean isSelected);
    }
}
