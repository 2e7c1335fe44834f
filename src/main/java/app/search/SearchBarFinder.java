/*
 * Supplies the search input field by id. The constructor attaches the text-changed callback to it,
 * and performSearch and setSearchTerm read and write its text.
 */
package app.search;

import com.mivolor.audacity.views.textinput.DelayedEditText;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchBarFinder extends Lambda<DelayedEditText> implements Function0<DelayedEditText> {
  public final SearchView searchView;

  public SearchBarFinder(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public DelayedEditText invoke() {
    // This must run after screen_search has been inflated into the SearchView, or the lookup
    // returns null.
    return (DelayedEditText) this.searchView.findViewById(R.id.search_input_edit_text);
  }
}
