/*
 * Creates the searched-users adapter, whose rows are SubscriberItemView items keyed by
 * UserViewState. It passes SearchedUsersInit to t.u0 so the adapter receives
 * SearchedUsersItemCreator as its row factory.
 */
package app.search;

import app.ui.state.UserViewState;
import app.subscribers.SubscriberItemView;
import app.recycler.DiffListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import w1.u.t;

public final class SearchedUsersFactory extends Lambda<DiffListAdapter<UserViewState, SubscriberItemView>> implements Function0<DiffListAdapter<UserViewState, SubscriberItemView>> {
  public final SearchView searchView;

  public SearchedUsersFactory(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public DiffListAdapter<UserViewState, SubscriberItemView> invoke() {
    // A new adapter is made on each invoke; SearchView's searchedUsersAdapter field keeps the one
    // in use.
    return t.u0(new SearchedUsersInit(this));
  }
}
