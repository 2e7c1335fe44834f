/*
 * A RelativeLayout that passes the layout id it is given to t.N0, so each header creator picks its
 * own layout.
 */
package app.search;

import android.content.Context;
import android.widget.RelativeLayout;

import w1.u.t;

public final class SearchHeaderView extends RelativeLayout {
  public SearchHeaderView(Context context, int layout) {
    super(context, null);
    t.N0(this, layout);
  }
}
