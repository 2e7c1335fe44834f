/*
 * Renders a FeedsState on the activity held by FeedStateObserverProvider. The state's users become
 * FeedItemViewState rows, and at most three of them go to the thumbnail adapter. While loading, it
 * shows eleven thumbnail placeholders and one header placeholder. An error shows the error
 * overlay, plus the no-connection overlay when the error is a connection failure. Each call
 * rebinds all three adapters and both overlays from the new state, so nothing from an earlier
 * state stays on screen.
 */
package app.feed.shimmer;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivolor.audacity.views.error.ErrorOverlayView;
import com.mivolor.audacity.views.error.NoConnectionOverlayView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import app.feed.state.FeedsState;
import app.feed.state.FeedsStateId;
import app.feed.state.FeedType;
import app.model.User;
import app.ui.state.FeedItemViewState;

import common.util.ApiUtils;
import support.ui.ViewUtils;

public final class FeedStateLambda extends Lambda<Unit> implements Function1<Object, Unit> {
  public final FeedStateObserverProvider host;

  public FeedStateLambda(FeedStateObserverProvider feedStateObserverProvider) {
    super(1);
    this.host = feedStateObserverProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Object obj) {
    FeedsState feedsState = (FeedsState) obj;
    Intrinsics.checkNotNullParameter(feedsState, "feedState");
    Intrinsics.checkNotNullParameter(feedsState, "feedState");
    Iterable<User> list = feedsState.items;
    // Each user maps to one FeedItemViewState in the same order. The list is presized through
    // ApiUtils.collectionSizeOrDefault, with 10 as the default.
    ArrayList arrayList = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
    for (User user : list) {
      arrayList.add(new FeedItemViewState(user));
    }
    // Caps the thumbnails at three. With five users, take keeps the first three; with two users,
    // the whole list of two is used.
    List take = arrayList.size() > 3 ? CollectionsKt.take(arrayList, 3) : arrayList;
    FeedsStateId feedsStateId = feedsState.id;
    if (feedsStateId != null) {
      FeedType feedType = feedsStateId.type;
    }
    FeedType subscribed = FeedType.Subscribed;
    arrayList.isEmpty();
    // The error overlay becomes GONE when there is no error. The no-connection overlay below
    // becomes INVISIBLE instead, so it still takes up layout space.
    int errorVisibility = feedsState.error != null ? View.VISIBLE : View.GONE;
    Throwable error = feedsState.error;
    // The no-connection overlay shows only when an error exists and ViewUtils classifies it as a
    // connection failure. Any other error shows just the error overlay.
    int noConnectionVisibility = error != null && ViewUtils.isNoConnectionError(error) ? View.VISIBLE : View.INVISIBLE;
    // IntRange(0, 10) is inclusive, so loading binds eleven placeholders, 0 to 10. When not
    // loading, an empty list clears them.
    List shimmerItems = feedsState.isLoading ? CollectionsKt.toList(new IntRange(0, 10)) : EmptyList.INSTANCE;
    // At most one header placeholder, the single value 0, exists, and only while loading.
    List headerShimmerItems = feedsState.isLoading ? ApiUtils.listOfSingle(Integer.valueOf(0)) : EmptyList.INSTANCE;
    // Placeholders and real thumbnails are both bound on every call. A loading state that already
    // carries users therefore shows both at once.
    this.host.activity.getVideoCountHeaderAdapter().bind(headerShimmerItems);
    this.host.activity.getThumbnailShimmerAdapter().bind(shimmerItems);
    this.host.activity.getThumbnailAdapter().bind(take);
    NoConnectionOverlayView noConnectionOverlayView = this.host.activity.getNoConnectionView();
    Intrinsics.checkNotNullExpressionValue(noConnectionOverlayView, "noConnectionView");
    noConnectionOverlayView.setVisibility(noConnectionVisibility);
    ErrorOverlayView errorOverlayView = this.host.activity.getErrorView();
    Intrinsics.checkNotNullExpressionValue(errorOverlayView, "errorView");
    errorOverlayView.setVisibility(errorVisibility);
    SwipeRefreshLayout swipeRefresh = this.host.activity.getSwipeRefresh();
    Intrinsics.checkNotNullExpressionValue(swipeRefresh, "refresher");
    // Refreshing is switched off for every state, including one that is still loading.
    swipeRefresh.setRefreshing(false);
    return Unit.INSTANCE;
  }
}
