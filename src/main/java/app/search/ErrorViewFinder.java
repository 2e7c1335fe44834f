/*
 * Supplies SearchView's error overlay for the errorView field by looking it up by id inside the
 * search layout.
 */
package app.search;

import com.mivolor.audacity.views.error.ErrorOverlayView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorViewFinder extends Lambda<ErrorOverlayView> implements Function0<ErrorOverlayView> {
  public final SearchView searchView;

  public ErrorViewFinder(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public ErrorOverlayView invoke() {
    // The lookup works only after SearchView's constructor has inflated screen_search into the
    // view. Before that, findViewById returns null.
    return (ErrorOverlayView) this.searchView.findViewById(R.id.error_view);
  }
}
