/*
 * Shows a list of comparable items with one view type per adapter instance, building each row with
 * a supplied view factory. On bind, it diffs the new list against the current one: compareTo equal
 * to zero marks the same item, and equals decides whether its content changed. Positions found
 * missing, added or changed are grouped into ranges and sent to RecyclerView as separate
 * notifications before the new list replaces the old. Binding a row feeds the item to a Bindable
 * view and fires optional callbacks for every row and for the last one.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.Bindable;

import common.collections.PositionRanges;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public class DiffListAdapter<T extends Comparable, V extends View> extends RecyclerView.Adapter implements Bindable<List<? extends T>> {
    /**
     * Drawn once per instance from 3000 up to 29999; every row of this adapter reports it.
     */
    public final int viewType = Random.Default.nextInt(3000, 30000);
    public List<? extends T> items = EmptyList.INSTANCE;
    public Function0<? extends V> viewFactory;
    public Function0<Unit> onLastItemBound;
    public Function2<? super ItemViewHolder, ? super Integer, Unit> onItemBound;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewFactory has to be set before the first view is created; a null factory fails the
        // check below.
        Function0<? extends V> factory = this.viewFactory;
        Intrinsics.checkNotNull(factory);
        View view = (View) factory.invoke();
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // Views that do not implement Bindable get no item, but the callbacks below still run.
        Bindable bindable = (Bindable) (!(view instanceof Bindable) ? null : view);
        if (bindable != null) {
            bindable.bind(this.items.get(position));
        }
        Function2<? super ItemViewHolder, ? super Integer, Unit> itemBound = this.onItemBound;
        if (itemBound != null) {
            itemBound.invoke(viewHolder, Integer.valueOf(position));
        }
        // Fires only for the last row of a list longer than one item. With 5 items, binding
        // position 4 calls it; with 1 item, position 0 never does.
        if (position != 0 && position == getItemCount() - 1) {
            Function0<Unit> lastItemBound = this.onLastItemBound;
            if (lastItemBound != null) {
                lastItemBound.invoke();
            }
        }
    }

    @Override
    public void bind(List<? extends T> viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(viewState, "value");
        // The old list is read before items is replaced at the end, so every scan below compares
        // old against new.
        List<? extends T> oldItems = this.items;
        Intrinsics.checkNotNullParameter(this, "$this$notifyDataSetSmartChange");
        Intrinsics.checkNotNullParameter(oldItems, "old");
        Intrinsics.checkNotNullParameter(viewState, "new");
        Intrinsics.checkNotNullParameter(oldItems, "old");
        Intrinsics.checkNotNullParameter(viewState, "new");
        Intrinsics.checkNotNullParameter(oldItems, "old");
        Intrinsics.checkNotNullParameter(viewState, "new");
        Intrinsics.checkNotNullParameter(oldItems, "old");
        Intrinsics.checkNotNullParameter(viewState, "new");
        // New positions whose item has no equally ranked old item.
        ArrayList<Integer> insertedPositions = new ArrayList<>();
        // Each new item is scanned against all old items, so the cost grows with the product of
        // both sizes.
        int newSize = viewState.size();
        for (int newIndex = 0; newIndex < newSize; newIndex++) {
            int oldSize = oldItems.size();
            int oldIndex = 0;
            boolean found;
            while (true) {
                if (oldIndex >= oldSize) {
                    found = false;
                    break;
                } else if (((Comparable) oldItems.get(oldIndex)).compareTo(viewState.get(newIndex)) == 0) {
                    found = true;
                    break;
                } else {
                    oldIndex++;
                }
            }
            if (!found) {
                insertedPositions.add(Integer.valueOf(newIndex));
            }
        }
        Map<Integer, Integer> insertedRanges = PositionRanges.toRanges(insertedPositions);
        // New positions whose item ranks equal to an old item but differs from it.
        ArrayList<Integer> changedPositions = new ArrayList<>();
        int newSize2 = viewState.size();
        for (int newIndex = 0; newIndex < newSize2; newIndex++) {
            int oldSize = oldItems.size();
            int oldIndex = 0;
            while (true) {
                if (oldIndex >= oldSize) {
                    break;
                }
                // A new index counts as changed if any old item ranks equal to it without being
                // equal, even when an earlier equal-ranking old item matched fully.
                if (((Comparable) oldItems.get(oldIndex)).compareTo(viewState.get(newIndex)) == 0 && !Intrinsics.areEqual((Comparable) oldItems.get(oldIndex), viewState.get(newIndex))) {
                    changedPositions.add(Integer.valueOf(newIndex));
                    break;
                }
                oldIndex++;
            }
        }
        Map<Integer, Integer> changedRanges = PositionRanges.toRanges(changedPositions);
        // Old positions whose item has no equally ranked new item.
        ArrayList<Integer> removedPositions = new ArrayList<>();
        // An old item is removed only when no new item ranks equal. Items that merely moved are
        // neither removed nor inserted.
        int oldSize2 = oldItems.size();
        for (int oldIndex = 0; oldIndex < oldSize2; oldIndex++) {
            int newSize3 = viewState.size();
            int newIndex = 0;
            boolean found;
            while (true) {
                if (newIndex >= newSize3) {
                    found = false;
                    break;
                } else if (((Comparable) oldItems.get(oldIndex)).compareTo(viewState.get(newIndex)) == 0) {
                    found = true;
                    break;
                } else {
                    newIndex++;
                }
            }
            if (!found) {
                removedPositions.add(Integer.valueOf(oldIndex));
            }
        }
        // RecyclerView applies each notification to the list as the one before left it: removals go
        // first, each old position less the rows already removed above it, then inserts with new
        // positions, then changes with new positions, once the list has the new order.
        int removed = 0;
        for (Map.Entry<Integer, Integer> entry : PositionRanges.toRanges(removedPositions).entrySet()) {
            notifyItemRangeRemoved(((Number) entry.getKey()).intValue() - removed, ((Number) entry.getValue()).intValue());
            removed += ((Number) entry.getValue()).intValue();
        }
        for (Map.Entry<Integer, Integer> entry : insertedRanges.entrySet()) {
            notifyItemRangeInserted(((Number) entry.getKey()).intValue(), ((Number) entry.getValue()).intValue());
        }
        for (Map.Entry<Integer, Integer> entry : changedRanges.entrySet()) {
            notifyItemRangeChanged(((Number) entry.getKey()).intValue(), ((Number) entry.getValue()).intValue());
        }
        // Assigned only after all notifications, so getItemCount still returns the old size while
        // they are dispatched.
        this.items = viewState;
    }
}
