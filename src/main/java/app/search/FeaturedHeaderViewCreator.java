/*
 * Creates one featured-users header: a SearchHeaderView filled from skin_search_header_featured.
 */
package app.search;

import android.content.Context;

import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeaturedHeaderViewCreator extends Lambda<SearchHeaderView> implements Function0<SearchHeaderView> {
  public final FeaturedHeaderInit init;

  public FeaturedHeaderViewCreator(FeaturedHeaderInit featuredHeaderInit) {
    super(0);
    this.init = featuredHeaderInit;
  }

  @Override // kotlin.jvm.functions.Function0
  public SearchHeaderView invoke() {
    // The context comes from init.factory.searchView, so the header is built in the same context
    // as the screen it sits in.
    Context context = this.init.factory.searchView.getContext();
    return new SearchHeaderView(context, R.layout.skin_search_header_featured);
  }
}
