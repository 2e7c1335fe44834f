/*
 * Creates one searched-videos header: a SearchHeaderView built from skin_search_header_video.
 */
package app.search;

import android.content.Context;

import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideosHeaderViewCreator extends Lambda<SearchHeaderView> implements Function0<SearchHeaderView> {
  public final SearchedVideosHeaderInit init;

  public VideosHeaderViewCreator(SearchedVideosHeaderInit searchedVideosHeaderInit) {
    super(0);
    this.init = searchedVideosHeaderInit;
  }

  @Override // kotlin.jvm.functions.Function0
  public SearchHeaderView invoke() {
    // The context is read from the owning SearchView each time a header is made, so every header
    // belongs to the screen's context.
    Context context = this.init.factory.searchView.getContext();
    return new SearchHeaderView(context, R.layout.skin_search_header_video);
  }
}
