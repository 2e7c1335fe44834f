/*
 * Turns a FeedsState snapshot into what a list screen shows: one row state per user, skeleton ids
 * while the first load runs, header and footer lists, and two visibilities derived from the error.
 * All fields are computed once in the constructor, and the ListViewState methods only return them.
 */
package app.ui.feed;

import android.view.View;
import support.ui.ViewUtils;
import com.evnofen.video.app.R;

import app.feed.state.FeedsState;
import app.model.User;
import app.ui.state.FeedItemViewState;
import app.ui.state.ListViewState;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;
import w.v.h_2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;


public final class FeedsViewState implements ListViewState {
    public final boolean isLoading;
    public final List<Integer> emptyIds;
    public final List<FeedHeaderItem> headers;
    public final List<Integer> footerIds;
    public final List<FeedItemViewState> items;
    public final int progressVisibility;
    public final int errorVisibility;

    public FeedsViewState(FeedsState feedsState) {
        Intrinsics.checkNotNullParameter(feedsState, "feedsState");
        this.isLoading = feedsState.isLoading;
        List<User> list = feedsState.items;
        ArrayList<FeedItemViewState> arrayList = new ArrayList<>(h.a.a.p.c.R(list, 10));
        // Rows keep the order of feedsState.items, with one row per user and none skipped.
        for (User user : list) {
            arrayList.add(new FeedItemViewState(user));
        }
        this.items = arrayList;
        // Any error at all makes this VISIBLE, and contentVisibility() returns it.
        this.progressVisibility = feedsState.error != null ? View.VISIBLE : View.GONE;
        Throwable error = feedsState.error;
        // This check is narrower than the one above: only a no-connection error shows the
        // placeholder, so other errors leave it GONE.
        this.errorVisibility = error != null && ViewUtils.isNoConnectionError(error) ? View.VISIBLE : View.GONE;
        // Skeletons appear only while loading with no items yet; IntRange(0, 10) is inclusive, so
        // it covers eleven values.
        this.emptyIds = this.isLoading && feedsState.items.isEmpty() ? h_2.R(new IntRange(0, 10)) : EmptyList.INSTANCE;
        this.headers = this.isLoading ? EmptyList.INSTANCE : h.a.a.p.c.j2(new FeedHeaderItem(R.string.gwm_header_featured, View.GONE));
        // This list is non-empty under exactly the same condition as emptyIds: loading and no
        // items.
        this.footerIds = (!this.isLoading || !feedsState.items.isEmpty()) ? EmptyList.INSTANCE : h.a.a.p.c.j2(Integer.valueOf(0));
    }

    @Override
    public boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public List<Integer> skeletonItems() {
        return this.emptyIds;
    }

    @Override
    public int placeholderVisibility() {
        return this.errorVisibility;
    }

    @Override
    public int contentVisibility() {
        return this.progressVisibility;
    }

    @Override
    public List<FeedItemViewState> items() {
        return this.items;
    }
}
