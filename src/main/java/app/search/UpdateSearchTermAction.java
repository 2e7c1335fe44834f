/*
 * Wraps a SearchView as a no-argument Kotlin function for the search bar's text-changed callback.
 * Each invoke runs triggerSearch, and so performSearch, on the SearchView stored as the receiver.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateSearchTermAction extends FunctionReferenceImpl implements Function0 {
  public UpdateSearchTermAction(SearchView searchView) {
    super(0, searchView, SearchView.class, "onUpdateSearchTerm", "onUpdateSearchTerm()V", 0);
  }

  @Override // kotlin.jvm.functions.Function0
  public Unit invoke() {
    SearchView.triggerSearch((SearchView) this.receiver);
    return Unit.INSTANCE;
  }
}
