/*
 * Tappable sticker-pack icon. bind loads the state's iconUri into an AsyncImageView, installs a
 * listener that reports the pack identifier to the optional StickerPackInteractor, and paints the
 * state's background color behind the image. The image comes from a Lazy delegate whose lookup
 * sets its width to stickerSize, fixed in the constructor from the screen width.
 */
package app.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.evnofen.video.app.R;

import app.stickers.viewstate.StickerPackViewState;
import app.ui.util.Bindable;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import w1.u.t;

public final class StickerPackItemView extends RelativeLayout implements Bindable<StickerPackViewState> {
    public StickerPackInteractor interactor;
    public final Lazy stickerImage$delegate;
    public final int stickerSize;

    public interface StickerPackInteractor {
        void onPackClicked(String str);
    }

    public StickerPackItemView(Context context, AttributeSet attributeSet, int i) {
        // The attribute set and the int argument are dropped, so the superclass gets only the
        // context.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // Screen width divided by 7.5 and truncated, so about seven and a half icons span the
        // screen. For example, 1080 px gives 144. Unlike StickerItemView, no padding is
        // subtracted.
        this.stickerSize = (int) (((float) system.getDisplayMetrics().widthPixels) / 7.5f);
        this.stickerImage$delegate = h.a.a.p.c.f2(new StickerPackImageLookup(this));
        // Here the layout id goes to t.N0 only in the editor preview. At run time
        // StickerPackItemFactory passes the same id.
        if (isInEditMode()) {
            t.N0(this, R.layout.skin_sticker_pack_item_view);
        }
    }

    private final AsyncImageView getStickerImage() {
        return (AsyncImageView) this.stickerImage$delegate.getValue();
    }

    public final StickerPackInteractor getInteractor() {
        return this.interactor;
    }

    @Override
    public void bind(StickerPackViewState stickerPackViewState) {
        Intrinsics.checkNotNullParameter(stickerPackViewState, "viewState");
        AsyncImageView stickerImage = getStickerImage();
        // When the lookup yields null, bind does nothing: no image, listener or background is
        // applied.
        if (stickerImage != null) {
            t.e1(stickerImage, stickerPackViewState.iconUri);
            stickerImage.setOnClickListener(new StickerPackItemClickListener(this, stickerPackViewState));
            // backgroundColor is resolved as a color resource id with the image's context. An id
            // that does not exist throws Resources.NotFoundException.
            stickerImage.setBackgroundColor(androidx.core.content.ContextCompat.getColor(stickerImage.getContext(), stickerPackViewState.backgroundColor));
        }
    }

    public final void setInteractor(StickerPackInteractor stickerPackInteractor) {
        this.interactor = stickerPackInteractor;
    }
}
