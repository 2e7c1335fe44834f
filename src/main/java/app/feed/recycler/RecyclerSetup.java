package app.feed.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared by the single-list and two-list feed layouts.
 */
public interface RecyclerSetup {

	// Prepares the recycler views and hands them (the second may be null) to the callback.
	void setUp(Function1<? super Pair<? extends RecyclerView, ? extends RecyclerView>, Unit> recycler);
}
