package app.feed.recycler;

import androidx.recyclerview.widget.RecyclerView;

import w.k;
import w.s;
import w.z.b.l;

/**
 * Shared by the single-list and two-list feed layouts.
 */
public interface RecyclerSetup {

	// Prepares the recycler views and hands them (the second may be null) to the callback.
	void setUp(l<? super k<? extends RecyclerView, ? extends RecyclerView>, s> recycler);
}
