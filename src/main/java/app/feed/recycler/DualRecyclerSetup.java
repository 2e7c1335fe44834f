/*
 * Sets up two recycler views the same way, each with its own composite adapter, a fresh default
 * item animator and a vertical linear layout manager built from the shared context. Only after
 * both are wired does it hand the pair of views to the caller's callback.
 */
package app.feed.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.CompositeAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualRecyclerSetup implements RecyclerSetup {

	/**
	 * Used only to build the two layout managers.
	 */
	public final Context viewContext;

	public final RecyclerView recyclerView;

	public final RecyclerView secondaryRecyclerView;

	public final CompositeAdapter mainAdapterGroup;

	public final CompositeAdapter secondaryAdapterGroup;

	@Override
	public void setUp(Function1<? super Pair<? extends RecyclerView, ? extends RecyclerView>, Unit> recycler) {
		w.z.c.k.e(recycler, "recycler");
		RecyclerView it = this.recyclerView;
		it.setAdapter(this.mainAdapterGroup);
		it.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
		it.setLayoutManager(new LinearLayoutManager(this.viewContext));

		RecyclerView secondary = this.secondaryRecyclerView;
		secondary.setAdapter(this.secondaryAdapterGroup);
		secondary.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
		secondary.setLayoutManager(new LinearLayoutManager(this.viewContext));
		// The second slot holds the secondary view here, where the grid setup puts null.
		recycler.invoke(new Pair<>(this.recyclerView, this.secondaryRecyclerView));
	}

	public DualRecyclerSetup(Context viewContext, RecyclerView recyclerView, RecyclerView secondaryRecyclerView, CompositeAdapter mainAdapterGroup, CompositeAdapter secondaryAdapterGroup) {
		super();
		this.viewContext = viewContext;
		this.recyclerView = recyclerView;
		this.secondaryRecyclerView = secondaryRecyclerView;
		this.mainAdapterGroup = mainAdapterGroup;
		this.secondaryAdapterGroup = secondaryAdapterGroup;
	}
}
