/*
 * Shows one avatar in the selection grid and applies its state on each bind: icon image, tick
 * badge visibility, scale, draw order and elevation. The icon and tick views are held in Lazy
 * fields and read through getValue in the private getters. Clicks on the icon go through
 * AvatarClickListener to the interactor, which AvatarCellFactory sets right after construction.
 */
package app.avatar.choose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AvatarImageLookup;

import app.ui.state.ChooseAvatarViewState.AvatarViewState;
import app.ui.util.Bindable;

import h.a.a.p.c;

import kotlin.Lazy;
import w.z.c.k;

import w1.u.t;

public final class AvatarCellView extends RelativeLayout implements Bindable<AvatarViewState> {
    /**
     * Built from AvatarImageLookup with 0 for the icon holder and 1 for the tick holder.
     */
    public final Lazy avatarIconHolder;
    public final Lazy avatarTickHolder;
    /**
     * Null until set; while it is null, AvatarClickListener ignores clicks.
     */
    public AvatarCellInteractor interactor;

    private AppCompatImageView getAvatarIcon() {
        return (AppCompatImageView) this.avatarIconHolder.getValue();
    }

    private AppCompatImageView getAvatarTick() {
        return (AppCompatImageView) this.avatarTickHolder.getValue();
    }

    public AvatarCellView(Context ctx, AttributeSet attributeSet, int flags) {
        super(ctx, null);
        k.e(ctx, "ctx");
        this.avatarIconHolder = c.f2(new AvatarImageLookup(0, this));
        this.avatarTickHolder = c.f2(new AvatarImageLookup(1, this));
    }

    @Override // app.ui.util.Bindable
    public void bind(AvatarViewState viewState) {
        k.e(viewState, "viewState");
        ImageView kavatarIcon = getAvatarIcon();
        t.c1(kavatarIcon, viewState.imageSrc);
        // A new listener replaces the old one on every bind, so a reused cell reports the id of
        // the state it shows now.
        kavatarIcon.setOnClickListener(new AvatarClickListener(viewState, this, viewState));

        ImageView kavatarTick = getAvatarTick();
        k.d(kavatarTick, "avatarTick");
        kavatarTick.setVisibility(viewState.badgeVisibility);

        // The same factor goes to both axes, so the cell keeps its proportions.
        setScaleX(viewState.scale);
        setScaleY(viewState.scale);

        // Only highlighted cells are raised above their siblings; an unhighlighted bind leaves the
        // draw order as it was.
        if (viewState.isHighlighted) {
            bringToFront();
        }

        // Elevation is set on every bind, so a reused cell does not keep the value from its
        // previous state.
        androidx.core.view.ViewCompat.setElevation(this, viewState.elevation);
    }

    /**
     * Receives the id of the avatar whose icon was clicked.
     */
    public interface AvatarCellInteractor {
        void onAvatarSelected(String str);
    }

    public final AvatarCellInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(AvatarCellInteractor avatarCellInteractor) {
        this.interactor = avatarCellInteractor;
    }
}
