/*
 * Wires a single recycler view with its composite adapter, a default item animator and a grid
 * layout manager of the given column count. It then reports that view to the callback as the first
 * element of a pair whose second element is null.
 */
package app.feed.recycler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.CompositeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import w.z.c.k;

public final class GridRecyclerSetup implements RecyclerSetup {

	public final Context viewContext;

	public final RecyclerView recyclerView;

	public final CompositeAdapter adapterGroup;

	/**
	 * Passed straight to GridLayoutManager, which rejects a span count below 1, so it must be at
	 * least 1.
	 */
	public final int columnCount;

	@Override
	public void setUp(Function1<? super kotlin.Pair<? extends RecyclerView, ? extends RecyclerView>, Unit> recycler) {
		k.e(recycler, "recycler");
		RecyclerView it = this.recyclerView;
		it.setAdapter(this.adapterGroup);
		it.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
		it.setLayoutManager(new GridLayoutManager(this.viewContext, this.columnCount));
		// The null second slot tells callbacks written for the dual setup that there is no
		// secondary list.
		recycler.invoke(new kotlin.Pair<>(this.recyclerView, null));
	}

	public GridRecyclerSetup(Context viewContext, RecyclerView recyclerView, CompositeAdapter adapterGroup, int columnCount) {
		super();
		this.viewContext = viewContext;
		this.recyclerView = recyclerView;
		this.adapterGroup = adapterGroup;
		this.columnCount = columnCount;
	}
}
