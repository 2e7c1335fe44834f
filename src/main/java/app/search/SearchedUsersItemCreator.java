/*
 * Builds one searched-user row: a SubscriberItemView in the SearchView's context, given the
 * screen's interactor and the skin_subscriber_item layout.
 */
package app.search;

import android.content.Context;

import app.subscribers.SubscriberItemView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import w1.u.t;

public final class SearchedUsersItemCreator extends Lambda<SubscriberItemView> implements Function0<SubscriberItemView> {
  public final SearchedUsersInit init;

  public SearchedUsersItemCreator(SearchedUsersInit searchedUsersInit) {
    super(0);
    this.init = searchedUsersInit;
  }

  @Override // kotlin.jvm.functions.Function0
  public SubscriberItemView invoke() {
    Context context = this.init.factory.searchView.getContext();
    SubscriberItemView subscriberView = new SubscriberItemView(context, null, 2);
    // The interactor is captured at build time. Rows created before SearchView.setInteractor runs
    // hold null, and later changes are not pushed to existing rows by this code.
    subscriberView.setInteractor(this.init.factory.searchView.getInteractor());
    t.N0(subscriberView, R.layout.skin_subscriber_item);
    return subscriberView;
  }
}
