/*
 * Installs SearchedUsersItemCreator as the view factory of the searched-users adapter it is given.
 */
package app.search;

import app.ui.state.UserViewState;
import app.subscribers.SubscriberItemView;
import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchedUsersInit extends Lambda<Unit> implements Function1<DiffListAdapter<UserViewState, SubscriberItemView>, Unit> {
  public final SearchedUsersFactory factory;

  public SearchedUsersInit(SearchedUsersFactory searchedUsersFactory) {
    super(1);
    this.factory = searchedUsersFactory;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<UserViewState, SubscriberItemView> diffListAdapter) {
    DiffListAdapter<UserViewState, SubscriberItemView> adapter = diffListAdapter;
    // The creator is only stored here. The SearchView's context and interactor are looked up once
    // for each row it builds, through the chain init → factory → searchView.
    adapter.viewFactory = new SearchedUsersItemCreator(this);
    return Unit.INSTANCE;
  }
}
