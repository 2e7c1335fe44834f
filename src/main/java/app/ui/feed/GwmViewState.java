/*
 * Builds the list state for a screen of comments from a QuadaRaState, showing each comment's
 * author as a row. A preview flag caps how many comments are read, and the state's loading and
 * error values decide the skeleton ids, the previous and upcoming headers, a footer and two
 * visibilities. Everything is fixed in the constructor, and the ListViewState methods return the
 * stored fields.
 */
package app.ui.feed;

import android.view.View;
import support.ui.ViewUtils;
import com.evnofen.video.app.R;

import app.feed.state.QuadaRaState;
import app.model.Comment;
import app.ui.state.FeedItemViewState;
import app.ui.state.ListViewState;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;
import w.v.h_2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;


public final class GwmViewState implements ListViewState {
    public final boolean isLoading;
    public final List<Integer> ids;
    public final List<FeedHeaderItem> previousHeaders;
    public final List<FeedHeaderItem> upcomingHeaders;
    public final List<Integer> footerIds;
    public final List<FeedItemViewState> items;
    public final int progressVisibility;
    public final int errorVisibility;
    public final int limit;

    public GwmViewState(QuadaRaState quadaRaState, boolean isPreview) {
        Intrinsics.checkNotNullParameter(quadaRaState, "gwmState");
        this.isLoading = quadaRaState.isLoading;
        // Preview mode uses 4; otherwise the value is Integer.MAX_VALUE, which is passed with the
        // items to h_2.N below.
        this.limit = isPreview ? 4 : Integer.MAX_VALUE;
        Iterable<Comment> comments = h_2.N(quadaRaState.items, this.limit);
        ArrayList<FeedItemViewState> arrayList = new ArrayList<>();
        for (Comment comment : comments) {
            // Comments without an author add no row, so items can be shorter than the comments
            // read: with four comments read and one author missing, three rows result.
            FeedItemViewState feedItemViewState = comment.getAuthor() == null ? null : new FeedItemViewState(comment.getAuthor());
            if (feedItemViewState != null) {
                arrayList.add(feedItemViewState);
            }
        }
        this.items = arrayList;
        this.progressVisibility = quadaRaState.error != null ? View.VISIBLE : View.GONE;
        Throwable error = quadaRaState.error;
        this.errorVisibility = error != null && ViewUtils.isNoConnectionError(error) ? View.VISIBLE : View.GONE;
        // Skeleton ids exist only while loading with no items; the inclusive range 0..4 spans five
        // values.
        this.ids = this.isLoading && quadaRaState.items.isEmpty() ? h_2.R(new IntRange(0, 4)) : EmptyList.INSTANCE;
        // Both headers are left out in the same loading-and-empty case that produces skeletons,
        // and they are present in every other case, errors included.
        this.previousHeaders = this.isLoading && quadaRaState.items.isEmpty() ? EmptyList.INSTANCE : h.a.a.p.c.j2(new FeedHeaderItem(R.string.gwm_header_previous, View.GONE));
        // Mask bit 2 makes seeAllVisibility VISIBLE for the upcoming header, while the previous
        // header keeps GONE.
        this.upcomingHeaders = this.isLoading && quadaRaState.items.isEmpty() ? EmptyList.INSTANCE : h.a.a.p.c.j2(new FeedHeaderItem(R.string.gwm_header_upcoming, 0, 2));
        // The footer is non-empty exactly when both header lists are empty.
        this.footerIds = (!this.isLoading || !quadaRaState.items.isEmpty()) ? EmptyList.INSTANCE : h.a.a.p.c.j2(Integer.valueOf(0));
    }

    @Override
    public boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public List<Integer> skeletonItems() {
        return this.ids;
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
