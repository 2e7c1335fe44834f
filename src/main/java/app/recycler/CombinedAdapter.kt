/*
 * Maps positions between one list, built by placing child RecyclerView adapters end to end, and
 * each child's own positions. Every lookup walks the list from setAdapters in order and sums item
 * counts read at call time, so list order matters.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter

class CombinedAdapter : CompositeAdapter.MapStrategy {
    private var adapters: List<Adapter<*>> = emptyList()

  override fun setAdapters(value: List<Adapter<*>>) {
      adapters = value
  }

  /**
   * Adds the counts of every adapter before the child. With counts [3, 5], local 2 in the second
   * adapter gives 5. An adapter that is not in the list gets the total count plus localPos.
   */
  override fun getLocalPosition(childAdapter: Adapter<*>, localPos: Int): Int {
      var current = 0

      for (other in adapters) {
          if (other == childAdapter) {
              return  current + localPos
          }

          val otherCount = other.itemCount
          current += otherCount
      }

      return current + localPos
  }

    /**
     * Needs at least one adapter and 0 <= globalPos < total count, or indexing throws. With counts
     * [3, 5] and globalPos 4: since 4 >= 3, i becomes 1, currentSkip 3 and nextSkip 8, so the
     * result is the second adapter at local 1.
     */
    override fun getAdapterPair(globalPos: Int): Pair<Adapter<RecyclerView.ViewHolder>, Int> {
        var currentSkip = 0
        var nextSkip = adapters[currentSkip].getItemCount()
        var i = 0

        // Walk the child adapters until the global position falls inside one
        while (globalPos >= nextSkip) {
            currentSkip += adapters[i].getItemCount()
            nextSkip += adapters[i++ + 1].getItemCount()
        }

        val globalPos_ = globalPos - currentSkip
        val result = Pair<Adapter<RecyclerView.ViewHolder>, Int>(adapters[i] as Adapter<RecyclerView.ViewHolder>, globalPos_)
        return result
    }

    /**
     * Returns the first adapter with any item of this view type; if none has one, it returns the
     * last adapter, which throws on an empty list.
     */
    override fun getAdapterForViewType(viewType: Int): Adapter<RecyclerView.ViewHolder> {
        for (other in adapters) {
            val otherCount = other.getItemCount()

            // Probes positions 0 through itemCount exclusive
            for (i in 0 until otherCount) {
                if (other.getItemViewType(i) == viewType) {
                    return other as Adapter<RecyclerView.ViewHolder>
                }
            }
        }

        return adapters.last() as Adapter<RecyclerView.ViewHolder>
    }
}
