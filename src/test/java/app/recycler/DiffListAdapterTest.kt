/*
 * Robolectric test that the rows a RecyclerView shows follow DiffListAdapter's data across
 * successive bind calls. The bind callback copies each row's text from adapter.items into a
 * TextView. The shown helper forces a measure and layout in a 100 by 2000 frame and then reads the
 * text of every child view.
 */
package app.recycler

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiffListAdapterTest {
    /** A row: the same id is the same row (compareTo 0), its text the content. */
    private data class Row(val id: String, val text: String = id) : Comparable<Row> {
        /**
         * Any two rows with different ids give 1, so this only tells same from different and
         * defines no ordering.
         */
        override fun compareTo(other: Row) = if (id == other.id) 0 else 1
    }

    @Test
    fun shownRowsFollowTheDataAfterRemovalsAndAChangeBelowAnInsert() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = DiffListAdapter<Row, TextView>()
        adapter.viewFactory = { TextView(context) }
        // Reading adapter.items at bind time means each view shows the adapter's current data.
        adapter.onItemBound = { holder, position -> (holder.itemView as TextView).text = adapter.items[position].text }
        // With no item animator, removed views are not kept around during animations, so the child
        // list matches the data right after layout.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter; itemAnimator = null }
        val shown = {
            list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 100, 2000)
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        }
        adapter.bind(listOf("a", "b", "c", "d", "e").map { Row(it) })
        assertEquals(listOf("a", "b", "c", "d", "e"), shown())
        // Removes b and d from the middle of the list.
        adapter.bind(listOf("a", "c", "e").map { Row(it) })
        assertEquals(listOf("a", "c", "e"), shown())
        // Reinserts b above c while also changing c's text to c2. Rows are equal as data classes
        // only when both fields match, so c counts as the same row with changed content.
        adapter.bind(listOf(Row("a"), Row("b"), Row("c", "c2"), Row("e")))
        assertEquals(listOf("a", "b", "c2", "e"), shown())
    }
}
