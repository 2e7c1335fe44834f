/*
 * Search screen that inflates screen_search, shows results in one RecyclerView backed by a
 * composite of seven section adapters, and reports user actions to a SearchViewInteractor. Each
 * child view and adapter sits behind a Lazy field whose initializer is one of this package's
 * finder or factory objects, and private getters read and cast the value. Commands go out to the
 * interactor through performSearch and the refresh listener, and both skip the call while no
 * interactor is set. State comes in through bind, which writes visibilities, the loading flag and
 * every section's list on each call. Rows copy the interactor when they are built, so
 * setInteractor needs to come before rows are created.
 */
package app.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.state.FeedItemViewState;
import app.ui.state.SearchViewState;
import app.ui.state.UserViewState;
import app.subscribers.SubscriberItemView;
import app.ui.feed2.FeedItemThumbnailView;
import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import app.ui.util.Bindable;
import com.mivolor.audacity.screens.search.SearchNoContentView;
import com.mivolor.audacity.views.error.ErrorOverlayView;
import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.mivolor.audacity.views.textinput.DelayedEditText;
import com.evnofen.video.app.R;
import kotlin.Lazy;
import unnamed.IndexedClickListener;
import unnamed.ToolbarButtonLookup2;

public final class SearchView extends RelativeLayout implements Bindable<SearchViewState> {
  /**
   * Extends both row interactor types so that the one object returned by getInteractor can be
   * handed to SubscriberItemView and FeedItemThumbnailView rows alike.
   */
  public interface SearchViewInteractor extends SubscriberItemView.Interactor, FeedItemThumbnailView.ThumbnailItemInteractor {
    void onBackClicked();

    void onClearClicked();

    void onRefresh();

    /**
     * Receives the search bar's text each time performSearch runs, whether the run comes from the
     * text-changed callback or from setSearchTerm.
     */
    void onSearchTermChanged(String str);
  }

  /**
   * Reading this value runs AdapterGroupFactory, which in turn reads all seven section adapter
   * fields below.
   */
  public final Lazy adapterGroup = h.a.a.p.c.f2(new AdapterGroupFactory(this));

  /**
   * The back and clear buttons use the same ToolbarButtonLookup2 type; the first argument tells
   * them apart, 0 for back and 1 for clear.
   */
  public final Lazy backButton = h.a.a.p.c.f2(new ToolbarButtonLookup2(0, this));

  public final Lazy clearButton = h.a.a.p.c.f2(new ToolbarButtonLookup2(1, this));

  public final Lazy errorView = h.a.a.p.c.f2(new ErrorViewFinder(this));

  public final Lazy featuredUsersAdapter = h.a.a.p.c.f2(new FeaturedUsersFactory(this));

  public final Lazy featuredUsersHeaderAdapter = h.a.a.p.c.f2(new FeaturedHeaderFactory(this));

  /**
   * This stays null until setInteractor runs. Each read in this class checks it for null, while
   * row creators pass on whatever value it holds when they build a row.
   */
  public SearchViewInteractor interactor;

  public final Lazy noConnectionView = h.a.a.p.c.f2(new NoConnectionViewFinder(this));

  public final Lazy noContentView = h.a.a.p.c.f2(new NoContentViewFinder(this));

  public final Lazy recyclerView = h.a.a.p.c.f2(new RecyclerViewFinder(this));

  public final Lazy searchBar = h.a.a.p.c.f2(new SearchBarFinder(this));

  public final Lazy searchedUsersAdapter = h.a.a.p.c.f2(new SearchedUsersFactory(this));

  public final Lazy searchedUsersHeaderAdapter = h.a.a.p.c.f2(new SearchHeaderFactory(this));

  public final Lazy searchedVideosAdapter = h.a.a.p.c.f2(new VideoItemFactory(this));

  public final Lazy searchedVideosHeaderAdapter = h.a.a.p.c.f2(new SearchedVideosHeaderFactory(this));

  public final Lazy shimmerAdapter = h.a.a.p.c.f2(new ShimmerAdapterFactory(this));

  public final Lazy swipeRefresh = h.a.a.p.c.f2(new SwipeRefreshFinder(this));

  public SearchView(Context context) {
    this(context, null, 0);
  }

  /**
   * The order of steps matters. The layout is inflated first because every finder calls
   * findViewById on this view. The recycler is then set up with its layout manager, and only then
   * given the adapter group.
   */
  public SearchView(Context context, AttributeSet attributeSet, int i) {
    super(context, null);
    // With attachToRoot set to true, the layout's views become children of this RelativeLayout,
    // which is where the finders search.
    LayoutInflater.from(context).inflate(R.layout.screen_search, this, true);
    RecyclerView recyclerView2 = getRecyclerView();
    // Attaching the group here builds all seven section adapters at construction time rather than
    // on the first bind.
    recyclerView2.setAdapter(getAdapterGroup());
    // UpdateSearchTermAction ends in performSearch, so each text-changed callback from the bar
    // hands the current text to onSearchTermChanged.
    getSearchBar().setOnTextChanged(new UpdateSearchTermAction(this));
    // Both listeners keep a reference to this view and differ only by index: 0 for the clear
    // button and 1 for the back button.
    getClearButton().setOnClickListener(new IndexedClickListener(0, this));
    getBackButton().setOnClickListener(new IndexedClickListener(1, this));
  }

  /**
   * Each private getter reads its Lazy's value and casts it to the concrete view or adapter type;
   * the generic adapter casts are unchecked.
   */
  private final CompositeAdapter getAdapterGroup() {
    return (CompositeAdapter) this.adapterGroup.getValue();
  }

  private final ImageButton getBackButton() {
    return (ImageButton) this.backButton.getValue();
  }

  private final ImageButton getClearButton() {
    return (ImageButton) this.clearButton.getValue();
  }

  private final ErrorOverlayView getErrorView() {
    return (ErrorOverlayView) this.errorView.getValue();
  }

  private final DiffListAdapter<UserViewState, SubscriberItemView> getFeaturedUsersAdapter() {
    return (DiffListAdapter) this.featuredUsersAdapter.getValue();
  }

  private final DiffListAdapter<Integer, View> getFeaturedUsersHeaderAdapter() {
    return (DiffListAdapter) this.featuredUsersHeaderAdapter.getValue();
  }

  private final NoConnectionOverlayView getNoConnectionView() {
    return (NoConnectionOverlayView) this.noConnectionView.getValue();
  }

  private final SearchNoContentView getNoContentView() {
    return (SearchNoContentView) this.noContentView.getValue();
  }

  private final RecyclerView getRecyclerView() {
    return (RecyclerView) this.recyclerView.getValue();
  }

  private final DelayedEditText getSearchBar() {
    return (DelayedEditText) this.searchBar.getValue();
  }

  private final DiffListAdapter<UserViewState, SubscriberItemView> getSearchedUsersApdater() {
    return (DiffListAdapter) this.searchedUsersAdapter.getValue();
  }

  private final DiffListAdapter<Integer, View> getSearchedUsersHeaderAdapter() {
    return (DiffListAdapter) this.searchedUsersHeaderAdapter.getValue();
  }

  private final DiffListAdapter<FeedItemViewState, FeedItemThumbnailView> getSearchedVideosAdapter() {
    return (DiffListAdapter) this.searchedVideosAdapter.getValue();
  }

  private final DiffListAdapter<Integer, View> getSearchedVideosHeaderAdapter() {
    return (DiffListAdapter) this.searchedVideosHeaderAdapter.getValue();
  }

  private final DiffListAdapter<Integer, RelativeLayout> getShimmerAdapter() {
    return (DiffListAdapter) this.shimmerAdapter.getValue();
  }

  private final SwipeRefreshLayout getSwipeRefresh() {
    return (SwipeRefreshLayout) this.swipeRefresh.getValue();
  }

  /**
   * These public static accessors let the factory and action classes in this package reach the
   * private getters; each one only forwards to its getter.
   */
  public static final DiffListAdapter featuredUsersAdapterOf(SearchView searchView) {
    return searchView.getFeaturedUsersAdapter();
  }

  public static final DiffListAdapter featuredUsersHeaderAdapterOf(SearchView searchView) {
    return searchView.getFeaturedUsersHeaderAdapter();
  }

  public static final DelayedEditText searchBarOf(SearchView searchView) {
    return searchView.getSearchBar();
  }

  public static final DiffListAdapter searchedUsersAdapterOf(SearchView searchView) {
    return searchView.getSearchedUsersApdater();
  }

  public static final DiffListAdapter searchedUsersHeaderAdapterOf(SearchView searchView) {
    return searchView.getSearchedUsersHeaderAdapter();
  }

  public static final DiffListAdapter searchedVideosAdapterOf(SearchView searchView) {
    return searchView.getSearchedVideosAdapter();
  }

  public static final DiffListAdapter searchedVideosHeaderAdapterOf(SearchView searchView) {
    return searchView.getSearchedVideosHeaderAdapter();
  }

  public static final DiffListAdapter shimmerAdapterOf(SearchView searchView) {
    return searchView.getShimmerAdapter();
  }

  /**
   * This is the entry point UpdateSearchTermAction uses to run a search on the SearchView it
   * holds.
   */
  public static final void triggerSearch(SearchView searchView) {
    searchView.performSearch();
  }

  public final SearchViewInteractor getInteractor() {
    return this.interactor;
  }

  @Override // app.ui.util.Bindable
  public void bind(SearchViewState searchViewState) {
    SearchNoContentView noContentView2 = getNoContentView();
    noContentView2.setVisibility(searchViewState.emptyVisibility);
    // A new listener is installed on each bind. It looks up the interactor only when the refresh
    // gesture fires, so a setInteractor call made after bind still takes effect.
    getSwipeRefresh().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      @Override // SwipeRefreshLayout.OnRefreshListener
      public final void onRefresh() {
        SearchViewInteractor interactor = SearchView.this.getInteractor();
        if (interactor != null) {
          interactor.onRefresh();
        }
      }
    });
    SwipeRefreshLayout swipeRefresh2 = getSwipeRefresh();
    // isLoading drives the refresh indicator directly; passing false stops it.
    swipeRefresh2.setRefreshing(searchViewState.isLoading);
    ImageButton clearButton2 = getClearButton();
    clearButton2.setVisibility(searchViewState.clearVisibility);
    ImageButton backButton2 = getBackButton();
    // The back button's visibility is taken from featuredVisibility.
    backButton2.setVisibility(searchViewState.featuredVisibility);
    // Each adapter receives its own list, in the same section order as the composite: shimmer ←
    // skeletonIndices, featured header ← gameKeys, featured users ← gameItems, users header ←
    // userKeys, users ← userItems, videos header ← profileKeys, videos ← profileItems.
    getShimmerAdapter().bind(searchViewState.skeletonIndices);
    getFeaturedUsersHeaderAdapter().bind(searchViewState.gameKeys);
    getFeaturedUsersAdapter().bind(searchViewState.gameItems);
    getSearchedUsersHeaderAdapter().bind(searchViewState.userKeys);
    getSearchedUsersApdater().bind(searchViewState.userItems);
    getSearchedVideosHeaderAdapter().bind(searchViewState.profileKeys);
    getSearchedVideosAdapter().bind(searchViewState.profileItems);
    ErrorOverlayView errorView2 = getErrorView();
    // The overlay visibilities are applied last, after all the list data has been pushed.
    errorView2.setVisibility(searchViewState.errorVisibility);
    NoConnectionOverlayView noConnectionView2 = getNoConnectionView();
    noConnectionView2.setVisibility(searchViewState.retryVisibility);
  }

  /**
   * Reads the bar's current text and passes it to the interactor; with no interactor set, the
   * method does nothing.
   */
  public final void performSearch() {
    DelayedEditText searchBar2 = getSearchBar();
    // String.valueOf turns the text into a plain String; a null text would become the four-letter
    // string "null".
    String searchTerm = String.valueOf(searchBar2.getText());
    SearchViewInteractor searchViewInteractor = this.interactor;
    if (searchViewInteractor != null) {
      searchViewInteractor.onSearchTermChanged(searchTerm);
    }
  }

  public final void setInteractor(SearchViewInteractor searchViewInteractor) {
    this.interactor = searchViewInteractor;
  }

  /**
   * The search runs right after the text is written, so the interactor receives the new term
   * without depending on the bar's own text-changed callback.
   */
  public final void setSearchTerm(String str) {
    getSearchBar().setText(str);
    performSearch();
  }
}
