package app.onboarding.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.mivolor.audacity.views.text.RichTextView;
import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import app.subscribers.SubscriberItemView;
import app.ui.state.OnboardingFollowUsersViewState;
import app.ui.state.UserViewState;
import app.ui.util.Bindable;

import common.util.ApiUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import unnamed.PlayerClickListener;

/**
 * Represents the onboarding screen that lists featured users to follow.
 */
public final class OnboardingFollowUsersView extends RelativeLayout implements Bindable<OnboardingFollowUsersViewState> {

    /**
     * The attribute set and style are ignored; the layout is always inflated into this view
     * itself.
     */
    public OnboardingFollowUsersView(Context context) {
        this(context, null, 0);
    }

    public OnboardingFollowUsersView(
            Context context,
            AttributeSet attributeSet,
            int paramInt
    ) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflation must come before the lazy lookups below, which search this view's children.
        inflater.inflate(R.layout.skin_onboarding_follow_users_view, this, true);
        // The first read of the recycler view runs its lookup, which needs the inflated layout.
        final RecyclerView recyclerView = getRecyclerView();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        final CompositeAdapter adapterGroup = getAdapterGroup();
        recyclerView.setAdapter(adapterGroup);
        // Indexes 0, 1 and 2 pick the back, skip and ok actions of the shared listener class.
        getBackButton().setOnClickListener(new PlayerClickListener(0, this));
        getSkipButton().setOnClickListener(new PlayerClickListener(1, this));
        getOkButton().setOnClickListener(new PlayerClickListener(2, this));
        getSwipeRefresh().setOnRefreshListener(new RefreshListener(this));
        // Legal links are matched by their visible text through the link action.
        getLegalTextView().highlightAll(getLegalTextView().getDefaultColor(), new FollowUsersLegalLinkAction(this, context));
    }

    /**
     * Skipped quietly when the toolbar has no back button.
     */
    public final void hideBackButton() {
        final ImageButton backButton = getBackButton();
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
    }

    /**
     * The field initializers run before the constructor body, but each lookup only runs on first
     * read, after inflation.
     */
    public final Lazy toolbar = ApiUtils.lazy(new InitialToolbarInitializer(this));

    public final Lazy backButton = ApiUtils.lazy(new ToolbarBackButtonLookup(this));

    public final Lazy skipButton = ApiUtils.lazy(new SkipButtonFinder(this));

    public final Lazy swipeRefresh = ApiUtils.lazy(new SwipeRefreshFinder(this));

    public final Lazy recyclerView = ApiUtils.lazy(new OnboardingUsersRecyclerInitializer(this));

    public final Lazy shimmerAdapter = ApiUtils.lazy(new SearchShimmerAdapterFactory(this));

    /**
     * Despite its factory's name, this holds the featured users adapter.
     */
    public final Lazy featuredUsersAdapter = ApiUtils.lazy(new ShimmerAdapterFactory(this));

    public final Lazy okButtonHolder = ApiUtils.lazy(new OkButtonContainerFinder(this));

    public final Lazy okButton = ApiUtils.lazy(new OkButtonFinder(this));

    public final Lazy legalTextView = ApiUtils.lazy(new LegalTextViewLookup(this));

    /**
     * The group is built from the shimmer and featured adapters, so reading it first creates both.
     */
    public final Lazy adapterGroup = ApiUtils.lazy(new FeaturedAdapterFactory(this));

    private final RukkazToolbar getToolbar() {
        return (RukkazToolbar) toolbar.getValue();
    }

    private final ImageButton getBackButton() {
        return (ImageButton) backButton.getValue();
    }

    private final RichTextView getSkipButton() {
        return (RichTextView) skipButton.getValue();
    }

    private final SwipeRefreshLayout getSwipeRefresh() {
        return (SwipeRefreshLayout) swipeRefresh.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    private final DiffListAdapter<UserViewState, SubscriberItemView> getFeaturedUsersAdapter() {
        return (DiffListAdapter) featuredUsersAdapter.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getShimmerAdapter() {
        return (DiffListAdapter) shimmerAdapter.getValue();
    }

    private final View getOkButtonHolder() {
        return (View) okButtonHolder.getValue();
    }

    private final Button getOkButton() {
        return (Button) okButton.getValue();
    }

    private final HighlightableTextView getLegalTextView() {
        return (HighlightableTextView) legalTextView.getValue();
    }

    private final CompositeAdapter getAdapterGroup() {
        return (CompositeAdapter) adapterGroup.getValue();
    }

    @Override
    public void bind(OnboardingFollowUsersViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        SwipeRefreshLayout swipeRefresh = this.getSwipeRefresh();
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "swipeRefresh");
        // The refresh spinner follows the loading flag on every bind.
        swipeRefresh.setRefreshing(viewState.isLoading);
        final var shimmerAdapter = this.getShimmerAdapter();
        // Both adapters are rebound every time; the shimmer rows and the users are shown together
        // in one list.
        shimmerAdapter.bind(viewState.suggestedIds);
        final var featuredUsersAdapter = this.getFeaturedUsersAdapter();
        featuredUsersAdapter.bind(viewState.userItems);
        final var okButtonHolder = this.getOkButtonHolder();
        Intrinsics.checkNotNullExpressionValue(okButtonHolder, "okButtonHolder");
        // The ok button area's visibility comes from the state's empty visibility value.
        okButtonHolder.setVisibility(viewState.emptyVisibility);
    }

    public Interactor interactor;

    /**
     * Extends the subscriber item interactor so the same object can be handed to each user row.
     */
    public interface Interactor extends SubscriberItemView.Interactor {
        void onRefresh();

        void onSkipClicked();

        void onOkClicked();

        void onBackClicked();

        void onPrivacyClicked();

        void onTermsClicked();
    }

    public final Interactor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(Interactor interactor) {
        this.interactor = interactor;
    }

    /**
     * Static accessors let the helper classes reach the private lazy views.
     */
    public static final DiffListAdapter featuredAdapterOf(
            final OnboardingFollowUsersView view) {
        return view.getFeaturedUsersAdapter();
    }

    public static final DiffListAdapter shimmerAdapterOf(
            final OnboardingFollowUsersView view) {
        return view.getShimmerAdapter();
    }

    public static final RukkazToolbar toolbarOf(
            final OnboardingFollowUsersView view) {
        return view.getToolbar();
    }
}
