/*
 * Supplies SearchView's no-connection overlay by looking it up by id in the inflated search
 * layout.
 */
package app.search;

import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoConnectionViewFinder extends Lambda<NoConnectionOverlayView> implements Function0<NoConnectionOverlayView> {
  public final SearchView searchView;

  public NoConnectionViewFinder(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public NoConnectionOverlayView invoke() {
    // This returns null if it runs before the constructor has inflated screen_search into the
    // SearchView.
    return (NoConnectionOverlayView) this.searchView.findViewById(R.id.no_connection_view);
  }
}
