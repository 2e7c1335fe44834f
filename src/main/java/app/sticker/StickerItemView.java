/*
 * Tappable sticker cell. bind loads the view state's uri into an AsyncImageView and installs a
 * click listener that reports the sticker Media to the optional StickerItemInteractor. The image
 * comes from a Lazy delegate whose lookup also sets its width to stickerSize. That width is
 * computed once in the constructor so that five stickers fit across the screen after side padding.
 */
package app.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.evnofen.video.app.R;

import app.model.Media;
import app.stickers.viewstate.StickerViewState;
import app.ui.util.Bindable;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import w1.u.t;

public final class StickerItemView extends RelativeLayout implements Bindable<StickerViewState> {
    public StickerItemInteractor interactor;
    public final Lazy stickerImage$delegate;
    public final int stickerSize;

    public interface StickerItemInteractor {
        void onStickerClicked(Media media);
    }

    public StickerItemView(Context context, AttributeSet attributeSet, int i) {
        // The attribute set and the int argument are dropped, so the superclass gets only the
        // context.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // Screen width minus twice padding_50, divided by 5 and truncated. For example, a 1080 px
        // screen with padding_50 at 40 px gives (1080 - 80) / 5 = 200. The width comes from the
        // system display metrics, not from this view's parent.
        this.stickerSize = (int) ((((float) system.getDisplayMetrics().widthPixels) - (context.getResources().getDimension(R.dimen.padding_50) * ((float) 2))) / ((float) 5));
        this.stickerImage$delegate = h.a.a.p.c.f2(new StickerItemImageLookup(this));
        // Here the layout id goes to t.N0 only in the editor preview. At run time
        // StickerItemFactory passes the same id instead.
        if (isInEditMode()) {
            t.N0(this, R.layout.skin_sticker_item_view);
        }
    }

    private final AsyncImageView getStickerImage() {
        return (AsyncImageView) this.stickerImage$delegate.getValue();
    }

    public final StickerItemInteractor getInteractor() {
        return this.interactor;
    }

    @Override
    public void bind(StickerViewState stickerViewState) {
        Intrinsics.checkNotNullParameter(stickerViewState, "viewState");
        AsyncImageView stickerImage = getStickerImage();
        // When the lookup yields null, bind does nothing, and no click listener is installed
        // either.
        if (stickerImage != null) {
            t.e1(stickerImage, stickerViewState.uri);
            // A new listener on each bind carries this bind's state, so a tap reports the sticker
            // most recently bound.
            stickerImage.setOnClickListener(new StickerItemClickListener(this, stickerViewState));
        }
    }

    public final void setInteractor(StickerItemInteractor stickerItemInteractor) {
        this.interactor = stickerItemInteractor;
    }
}
