/*
 * Shows the onboarding game-picking screen: a two-column grid, a toolbar with back and skip
 * buttons, pull-to-refresh, an ok button and legal text with links. The grid is fed by a composite
 * adapter that joins a shimmer placeholder adapter and a game card adapter. The constructor
 * inflates the layout, attaches the adapter and wires the toolbar, refresh and legal-link
 * listeners, and every child is found through a lazy lookup on first use. bind pushes an
 * OnboardingFollowGamesViewState into these widgets and rewires the ok click, which reports the
 * state's selected names to the interactor.
 */
package app.onboarding.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import app.ui.state.OnboardingFollowGamesViewState;
import app.ui.state.ProfileHeaderViewState;
import app.ui.util.Bindable;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.mivolor.audacity.views.text.RichTextView;
import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import common.util.ApiUtils;
import ui.recycler.anim.ListItemAnimator;
import support.ui.ViewUtils;
import com.mivolor.audacity.views.adapter.AdapterOfKt;
import unnamed.InteractorClickListener;

/**
 * Implements Bindable so a caller can push each new OnboardingFollowGamesViewState through bind.
 */
public final class OnboardingFollowGamesView extends RelativeLayout implements Bindable<OnboardingFollowGamesViewState> {
    public OnboardingFollowGamesInteractor interactor;

    /**
     * On first access the onboarding toolbar layout is inflated into the toolbar. That is why the
     * back and skip lookups go through toolbarOf rather than calling findViewById on this view.
     */
    public final Lazy toolbar = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            RukkazToolbar toolbar = (RukkazToolbar) findViewById(R.id.toolbar);
            ViewUtils.inflate(toolbar, R.layout.skin_audacity_toolbar_onboarding);
            return toolbar;
        }
    });

    public final Lazy backButton = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return (ImageButton) toolbarOf(OnboardingFollowGamesView.this).findViewById(R.id.toolbar_left_button);
        }
    });

    public final Lazy skipButton = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return (RichTextView) toolbarOf(OnboardingFollowGamesView.this).findViewById(R.id.toolbar_skip_button);
        }
    });

    public final Lazy swipeRefresh = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        }
    });

    /**
     * Assigned in the constructor rather than here because its initializer captures the
     * constructor's context argument.
     */
    public final Lazy recyclerView;

    /**
     * Placeholder adapter whose rows are new RelativeLayouts holding the shimmer game item layout;
     * bind feeds it recommendedIds.
     */
    public final Lazy shimmerAdapter = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return AdapterOfKt.adapterOf(new Function1() {
                @Override
                public Object invoke(Object o) {
                    DiffListAdapter adapter = (DiffListAdapter) o;
                    Intrinsics.checkNotNullParameter(adapter, "$receiver");
                    adapter.viewFactory = new Function0() {
                        @Override
                        public Object invoke() {
                            RelativeLayout layout = new RelativeLayout(getContext());
                            ViewUtils.inflate(layout, R.layout.shimmer_game_item);
                            return layout;
                        }
                    };
                    return Unit.INSTANCE;
                }
            });
        }
    });

    /**
     * Each card receives the interactor that is current when the card is created. Cards created
     * before setInteractor are not updated when it is called later, so set the interactor before
     * the first bind that shows games.
     */
    public final Lazy gamesAdapter = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return AdapterOfKt.adapterOf(new Function1() {
                @Override
                public Object invoke(Object o) {
                    DiffListAdapter adapter = (DiffListAdapter) o;
                    Intrinsics.checkNotNullParameter(adapter, "$receiver");
                    adapter.viewFactory = new Function0() {
                        @Override
                        public Object invoke() {
                            Context context = getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "this@OnboardingFollowGamesView.context");
                            GameCardView gameCard = new GameCardView(context, null, 2);
                            gameCard.setInteractor(getInteractor());
                            ViewUtils.inflate(gameCard, R.layout.skin_game_item_view);
                            return gameCard;
                        }
                    };
                    return Unit.INSTANCE;
                }
            });
        }
    });

    public final Lazy okButtonHolder = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return findViewById(R.id.ok_button_container);
        }
    });

    public final Lazy okButton = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return (Button) findViewById(R.id.ok_button);
        }
    });

    public final Lazy legalTextView = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return (HighlightableTextView) findViewById(R.id.legal_text_view);
        }
    });

    /**
     * Lists the shimmer adapter first and the games adapter second. The static accessors create
     * both adapters through their lazies when the group is first read.
     */
    public final Lazy adapterGroup = ApiUtils.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new CompositeAdapter(ApiUtils.asList(new DiffListAdapter[]{shimmerAdapterOf(OnboardingFollowGamesView.this), gamesAdapterOf(OnboardingFollowGamesView.this)}), null, 2);
        }
    });

    public OnboardingFollowGamesView(Context context) {
        this(context, null, 0);
    }

    public OnboardingFollowGamesView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // The grid has two spans, vertical orientation (1) and no reversal.
        this.recyclerView = ApiUtils.lazy(new Function0() {
            @Override
            public Object invoke() {
                RecyclerView view = (RecyclerView) findViewById(R.id.onboarding_games_recycler_view);
                view.setItemAnimator(new ListItemAnimator());
                view.setLayoutManager(new GridLayoutManager(context, 2, 1, false));
                return view;
            }
        });
        // Inflation must come before any getter below, because each lazy lookup calls findViewById
        // on the inflated children.
        LayoutInflater.from(context).inflate(R.layout.skin_onboarding_follow_games_view, this, true);
        RecyclerView recyclerView = getRecyclerView();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Attaching the group here also creates the shimmer and games adapters through their
        // lazies.
        recyclerView.setAdapter(getAdapterGroup());
        getBackButton().setOnClickListener(new InteractorClickListener(0, this));
        getSkipButton().setOnClickListener(new InteractorClickListener(1, this));
        getSwipeRefresh().setOnRefreshListener(new FollowUsersRefreshListener(this));
        // Every highlighted part of the legal text keeps the view's default color.
        getLegalTextView().highlightAll(getLegalTextView().getDefaultColor(), new FollowUsersLegalLinkFunction(this, context));
    }

    @Override
    public void bind(final OnboardingFollowGamesViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");

        SwipeRefreshLayout swipeRefresh = getSwipeRefresh();
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "swipeRefresh");
        swipeRefresh.setRefreshing(viewState.isSearching);

        // Both adapters are rebound on every call: the placeholders from recommendedIds and the
        // cards from games.
        getShimmerAdapter().bind(viewState.recommendedIds);

        getGamesAdapter().bind(viewState.games);

        View okButtonHolder = getOkButtonHolder();
        Intrinsics.checkNotNullExpressionValue(okButtonHolder, "okButtonHolder");
        // emptyVisibility is passed straight to setVisibility, so it must be one of the View
        // visibility constants.
        okButtonHolder.setVisibility(viewState.emptyVisibility);

        // Skip enablement follows showEmptyState and ok enablement follows isPending, taken as the
        // state supplies them.
        TextView skipButton = getSkipButton();
        Intrinsics.checkNotNullExpressionValue(skipButton, "skipButton");
        skipButton.setEnabled(viewState.showEmptyState);

        Button okButton = getOkButton();
        Intrinsics.checkNotNullExpressionValue(okButton, "okButton");
        okButton.setEnabled(viewState.isPending);

        // Every bind replaces the previous listener with one that captures this viewState. A click
        // therefore sends the selectedNames of the most recently bound state. The interactor is
        // read at click time, and the click is dropped when it is null.
        getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnboardingFollowGamesInteractor interactor = OnboardingFollowGamesView.this.getInteractor();
                if (interactor != null) {
                    interactor.onGamesChosen(viewState.selectedNames);
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous classes in the field initializers reach the private
     * getters through an explicit instance.
     */
    public static final DiffListAdapter<ProfileHeaderViewState, GameCardView> gamesAdapterOf(OnboardingFollowGamesView $this) {
        return $this.getGamesAdapter();
    }

    public static final DiffListAdapter<Integer, RelativeLayout> shimmerAdapterOf(OnboardingFollowGamesView $this) {
        return $this.getShimmerAdapter();
    }

    public static final RukkazToolbar toolbarOf(OnboardingFollowGamesView $this) {
        return $this.getToolbar();
    }

    private final CompositeAdapter getAdapterGroup() {
        return (CompositeAdapter) adapterGroup.getValue();
    }

    private final ImageButton getBackButton() {
        return (ImageButton) backButton.getValue();
    }

    private final DiffListAdapter<ProfileHeaderViewState, GameCardView> getGamesAdapter() {
        return (DiffListAdapter) gamesAdapter.getValue();
    }

    private final HighlightableTextView getLegalTextView() {
        return (HighlightableTextView) legalTextView.getValue();
    }

    private final Button getOkButton() {
        return (Button) okButton.getValue();
    }

    private final View getOkButtonHolder() {
        return (View) okButtonHolder.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getShimmerAdapter() {
        return (DiffListAdapter) shimmerAdapter.getValue();
    }

    private final RichTextView getSkipButton() {
        return (RichTextView) skipButton.getValue();
    }

    private final SwipeRefreshLayout getSwipeRefresh() {
        return (SwipeRefreshLayout) swipeRefresh.getValue();
    }

    private final RukkazToolbar getToolbar() {
        return (RukkazToolbar) toolbar.getValue();
    }

    /**
     * Sets GONE so the toolbar gets the button's space back. The null check covers a toolbar
     * layout that lacks the button.
     */
    public final void hideBackButton() {
        ImageButton backButton = getBackButton();
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
    }

    public final OnboardingFollowGamesInteractor getInteractor() {
        return interactor;
    }

    public final void setInteractor(OnboardingFollowGamesInteractor onboardingFollowGamesInteractor) {
        interactor = onboardingFollowGamesInteractor;
    }

    /**
     * Extends the game card interactor, so the object passed to setInteractor is also handed to
     * each card the games adapter creates.
     */
    public interface OnboardingFollowGamesInteractor extends GameCardView.GameCardInteractor {
        void onBackClicked();

        void onSkipClicked();

        void onCloseClicked();

        void onOkClicked();

        void onGamesChosen(List<String> list);

        void onRetryClicked();
    }
}
