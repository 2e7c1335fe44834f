/*
 * Configures the description DiffListAdapter, of FeedItemViewState items and FeedDescriptionView
 * views, by setting its viewFactory to a DescriptionFactory. That factory reaches the provider's
 * activity through this lambda.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class DescriptionConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<app.ui.state.FeedItemViewState, app.comments.view.FeedDescriptionView>, Unit> {
  public final DescriptionAdapterProvider host;

  public DescriptionConfigLambda(DescriptionAdapterProvider descriptionAdapterProvider) {
    super(1);
    this.host = descriptionAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<app.ui.state.FeedItemViewState, app.comments.view.FeedDescriptionView> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // Only the view factory is installed; this adapter gets no bind or last-item callbacks.
    diffListAdapter.viewFactory = new DescriptionFactory(this);
    return Unit.INSTANCE;
  }
}
