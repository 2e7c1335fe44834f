/*
 * Configures the controls DiffListAdapter, of FeedItemViewState items and CommentActionsView
 * views, by installing a ControlViewFactory that reaches the activity through this lambda's
 * provider.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class ControlConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<app.ui.state.FeedItemViewState, app.comments.view.CommentActionsView>, Unit> {
  public final ControlsAdapterProvider host;

  public ControlConfigLambda(ControlsAdapterProvider controlsAdapterProvider) {
    super(1);
    this.host = controlsAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<app.ui.state.FeedItemViewState, app.comments.view.CommentActionsView> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // The factory keeps this lambda so it can read host.host.activity each time a view is
    // requested.
    diffListAdapter.viewFactory = new ControlViewFactory(this);
    return Unit.INSTANCE;
  }
}
