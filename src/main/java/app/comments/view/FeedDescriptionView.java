/*
 * Layout that shows a feed item's creator text in a highlightable text view. The text view comes
 * through a Lazy built from DescriptionViewFactory, so the first bind that reads it also performs
 * the view lookup and attaches the mention and hashtag highlighting. bind then copies
 * creatorVisibility and creator from a FeedItemViewState. The interactor is only stored and
 * returned here.
 */
package app.comments.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import app.ui.callback.TextListener;
import app.ui.state.FeedItemViewState;
import app.ui.util.Bindable;

import common.util.ApiUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FeedDescriptionView extends RelativeLayout implements Bindable {
    /**
     * The first getValue runs DescriptionViewFactory with this layout as its argument.
     */
    public final Lazy descriptionTextView$delegate = ApiUtils.lazy(new DescriptionViewFactory(this));
    public TextListener interactor;

    private final HighlightableTextView getDescriptionTextView() {
        return (HighlightableTextView)this.descriptionTextView$delegate.getValue();
    }

    public final TextListener getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(TextListener textListener) {
        this.interactor = textListener;
    }

    @Override
    public final void bind(Object object) {
        // The argument must be a FeedItemViewState; any other type fails here with a
        // ClassCastException.
        FeedItemViewState feedItemViewState = (FeedItemViewState)object;
        Intrinsics.checkParameterIsNotNull(feedItemViewState, "viewState");
        // The same visibility value goes to the whole layout and to the text view, so hiding the
        // creator hides both.
        this.setVisibility(feedItemViewState.creatorVisibility);
        object = this.getDescriptionTextView();
        if (object != null) {
            ((TextView)object).setVisibility(feedItemViewState.creatorVisibility);
            ((TextView)object).setText(feedItemViewState.creator);
        }
    }

    public FeedDescriptionView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The skin layout is inflated and attached to this layout only when isInEditMode() is
        // true, which is the layout editor preview.
        if (this.isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.skin_feed_description_viewholder, this, true);
        }
    }
}
