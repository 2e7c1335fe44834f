/*
 * A feed section header that shows a title and two see-all buttons, filled from a FeedHeaderItem
 * by bind. Its three child views come from lookup functions held in Lazy fields and read through
 * private getters, so they depend on the layout's children being present under their ids. Clicks
 * on either button go through listeners that fetch the current interactor from this view and call
 * onSeeAllClicked, so a host wires behavior by setting the interactor rather than touching the
 * buttons.
 */
package app.quadara.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnofen.video.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.feed.FeedHeaderItem;
import app.ui.util.Bindable;

import unnamed.GwmHeaderButtonLookup;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class QuadaRaHeaderView extends RelativeLayout implements Bindable<FeedHeaderItem> {
    public QuadaRaHeaderView(@NotNull Context context, @Nullable AttributeSet attributeSet, int n2) {
        super(context, null);
        // Outside the layout editor this constructor inflates nothing, so the id lookups below
        // find only children added by other means.
        if (this.isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.skin_gwmhub_header, this, true);
        }
    }

    public final Lazy headerLabel$delegate = h.a.a.p.c.f2(new HeaderLabelProvider(this));
    /**
     * Both buttons use the same lookup class and differ only in its first argument.
     */
    public final Lazy seeAllButton$delegate = h.a.a.p.c.f2(new GwmHeaderButtonLookup(0, this));
    public final Lazy seeAllLargeButton$delegate = h.a.a.p.c.f2(new GwmHeaderButtonLookup(1, this));

    /**
     * Null until a host sets it; both click listeners check for null before calling it.
     */
    @Nullable
    public QuadaRaHeaderInteractor interactor;

    @Override
    public void bind(FeedHeaderItem viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        TextView headerLabel = this.getHeaderLabel();
        // titleRes is a string resource id resolved with getText, which returns a CharSequence, so
        // any styling in the resource is kept.
        headerLabel.setText(headerLabel.getContext().getText(viewState.titleRes));
        Button seeAllButton = this.getSeeAllButton();
        // Both buttons share the header's see-all visibility.
        seeAllButton.setVisibility(viewState.seeAllVisibility);
        // A fresh listener is attached on every bind and replaces the previous one, so rebinding a
        // reused view does not stack handlers.
        seeAllButton.setOnClickListener(new HeaderSeeAllClickListener(viewState, (QuadaRaHeaderView)this));
        Button seeAllLargeButton = this.getSeeAllLargeButton();
        seeAllLargeButton.setVisibility(viewState.seeAllVisibility);
        seeAllLargeButton.setOnClickListener(new HeaderSeeAllLargeClickListener(viewState, (QuadaRaHeaderView)this));
    }

    private final TextView getHeaderLabel() {
        return (TextView) this.headerLabel$delegate.getValue();
    }

    private final Button getSeeAllButton() {
        return (Button) this.seeAllButton$delegate.getValue();
    }

    private final Button getSeeAllLargeButton() {
        return (Button) this.seeAllLargeButton$delegate.getValue();
    }

    @Nullable
    public final QuadaRaHeaderInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(@Nullable QuadaRaHeaderInteractor quadaRaHeaderInteractor) {
        this.interactor = quadaRaHeaderInteractor;
    }

    public static interface QuadaRaHeaderInteractor {
        public void onSeeAllClicked();
    }

}
