/*
 * Builds a new FeedDescriptionView on each call, on the activity reached through
 * DescriptionConfigLambda and its provider. It inflates skin_feed_description_viewholder into the
 * view and then makes the activity its interactor.
 */
package app.feed.shimmer;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.comments.view.FeedDescriptionView;
import support.ui.ViewUtils;

public final class DescriptionFactory extends Lambda implements Function0 {
  public final DescriptionConfigLambda host;

  public DescriptionFactory(DescriptionConfigLambda descriptionConfigLambda) {
    super(0);
    this.host = descriptionConfigLambda;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    // The activity is looked up through two host links on every call, so the provider must hold it
    // before the first view is built.
    FeedDescriptionView feedDescriptionView = new FeedDescriptionView(this.host.host.activity, null, 2);
    ViewUtils.inflateInto(feedDescriptionView, R.layout.skin_feed_description_viewholder);
    feedDescriptionView.setInteractor(this.host.host.activity);
    return feedDescriptionView;
  }
}
