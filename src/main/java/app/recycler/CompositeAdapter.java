/*
 * Presents several child RecyclerView adapters as one list. The item count is the sum of the
 * children's counts. Type lookup, view creation and binding ask the MapStrategy which child owns a
 * composite position or a view type, and what that child's own position is. Each child gets an
 * observer that forwards its change events to the composite after passing the start position
 * through the strategy. The strategy receives the child list once, after the observers are
 * registered.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.util.ApiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, kept without a copy; adapters added to it later get no observer
     * here.
     */
    public final List<RecyclerView.Adapter<?>> adapters;
    public final MapStrategy mapStrategy;

    /**
     * Translates between composite positions and child adapters. View types given to
     * onCreateViewHolder must let getAdapterForViewType find the child that produced them.
     */
    public interface MapStrategy {
        int getLocalPosition(RecyclerView.Adapter<?> adapter, int position);

        Pair<RecyclerView.Adapter<RecyclerView.ViewHolder>, Integer> getAdapterPair(int position);

        RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapterForViewType(int viewType);

        void setAdapters(List<? extends RecyclerView.Adapter<?>> adapters);
    }

    // Forwards a child adapter's change events to this adapter at the mapped positions.
    public final class ChildAdapterObserver extends RecyclerView.AdapterDataObserver {
        public final RecyclerView.Adapter<?> adapter;

        @Override
        public void onChanged() {
            // A full reset in any child resets the whole composite.
            CompositeAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Only the start is mapped through the strategy; the count is forwarded unchanged.
            CompositeAdapter.this.notifyItemRangeChanged(CompositeAdapter.this.mapStrategy.getLocalPosition(this.adapter, positionStart), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            CompositeAdapter.this.notifyItemRangeInserted(CompositeAdapter.this.mapStrategy.getLocalPosition(this.adapter, positionStart), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            CompositeAdapter.this.notifyItemRangeRemoved(CompositeAdapter.this.mapStrategy.getLocalPosition(this.adapter, positionStart), itemCount);
        }

        public ChildAdapterObserver(RecyclerView.Adapter<?> adapter) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            this.adapter = adapter;
        }
    }

    @Override
    public int getItemCount() {
        Iterable<RecyclerView.Adapter<?>> iterable = this.adapters;
        // Counts are collected first and summed afterwards, and with no children the total is 0.
        // Example: children with 3, 0 and 5 items give 8.
        ArrayList<Integer> itemCounts = new ArrayList<>(ApiUtils.collectionSizeOrDefault(iterable, 10));
        for (RecyclerView.Adapter<?> adapter : iterable) {
            itemCounts.add(Integer.valueOf(adapter.getItemCount()));
        }
        int total = 0;
        Iterator<Integer> iterator = itemCounts.iterator();
        while (iterator.hasNext()) {
            total += ((Number) iterator.next()).intValue();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        Pair<RecyclerView.Adapter<RecyclerView.ViewHolder>, Integer> adapterPair = this.mapStrategy.getAdapterPair(position);
        // The strategy returns the owning child and the position inside it, and the child's own
        // view type for that position is returned unchanged.
        return ((RecyclerView.Adapter) adapterPair.getFirst()).getItemViewType(((Number) adapterPair.getSecond()).intValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The child chosen by view type creates the holder, so a holder always comes from the
        // child whose view type it carries.
        RecyclerView.ViewHolder holder = this.mapStrategy.getAdapterForViewType(viewType).onCreateViewHolder(parent, viewType);
        Intrinsics.checkNotNullExpressionValue(holder, "childAdapter.onCreateVie…der(parent, parentLayout)");
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding goes to the child owning the position, using the child-local position from the
        // pair.
        Pair<RecyclerView.Adapter<RecyclerView.ViewHolder>, Integer> adapterPair = this.mapStrategy.getAdapterPair(position);
        ((RecyclerView.Adapter) adapterPair.getFirst()).onBindViewHolder(holder, ((Number) adapterPair.getSecond()).intValue());
    }

    public CompositeAdapter(List<? extends RecyclerView.Adapter<?>> adapters, MapStrategy mapStrategy) {
        Intrinsics.checkNotNullParameter(adapters, "adapters");
        Intrinsics.checkNotNullParameter(mapStrategy, "mapStrategy");
        this.mapStrategy = mapStrategy;
        this.adapters = (List<RecyclerView.Adapter<?>>) (List) adapters;
        // One observer per child keeps the composite's notifications in step with each child's own
        // changes.
        for (RecyclerView.Adapter<?> adapter : adapters) {
            adapter.registerAdapterDataObserver(new ChildAdapterObserver(adapter));
        }
        // Runs after the fields are set, handing the strategy the same list this adapter iterates.
        this.mapStrategy.setAdapters(this.adapters);
    }

    /** With the default map strategy, a CombinedAdapter. */
    public CompositeAdapter(List<? extends RecyclerView.Adapter<?>> adapters) {
        this(adapters, null, 2);
    }

    public CompositeAdapter() {
        this(null, null, 3);
    }

    // Set bits of defaultsMask select an empty adapter list and the default map strategy.
    public CompositeAdapter(List list, MapStrategy mapStrategy, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? new ArrayList() : list, (defaultsMask & 2) != 0 ? new CombinedAdapter() : mapStrategy);
    }
}
