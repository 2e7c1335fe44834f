/*
 * Installs FeaturedUsersItemCreator as the view factory of the featured-users adapter it receives.
 */
package app.search;

import app.ui.state.UserViewState;
import app.subscribers.SubscriberItemView;
import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeaturedUsersInit extends Lambda<Unit> implements Function1<DiffListAdapter<UserViewState, SubscriberItemView>, Unit> {
  public final FeaturedUsersFactory factory;

  public FeaturedUsersInit(FeaturedUsersFactory featuredUsersFactory) {
    super(1);
    this.factory = featuredUsersFactory;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<UserViewState, SubscriberItemView> diffListAdapter) {
    DiffListAdapter<UserViewState, SubscriberItemView> adapter = diffListAdapter;
    // The creator is stored here, not run. The SearchView's context and interactor are read later,
    // once for each row it builds, through the chain init → factory → searchView.
    adapter.viewFactory = new FeaturedUsersItemCreator(this);
    return Unit.INSTANCE;
  }
}
