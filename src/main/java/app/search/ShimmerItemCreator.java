/*
 * Builds one shimmer row: a plain RelativeLayout in the SearchView's context, handed to t.N0 with
 * shimmer_search_item.
 */
package app.search;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import w1.u.t;

public final class ShimmerItemCreator extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
  public final ShimmerAdapterInit init;

  public ShimmerItemCreator(ShimmerAdapterInit shimmerAdapterInit) {
    super(0);
    this.init = shimmerAdapterInit;
  }

  @Override // kotlin.jvm.functions.Function0
  public RelativeLayout invoke() {
    // Unlike the user and video rows, this row takes no interactor, so it does not depend on when
    // setInteractor is called.
    RelativeLayout relativeLayout = new RelativeLayout(this.init.factory.searchView.getContext());
    t.N0(relativeLayout, R.layout.shimmer_search_item);
    return relativeLayout;
  }
}
