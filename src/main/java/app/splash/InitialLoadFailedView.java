/*
 * ConstraintLayout for the load-failed dialog, with a primary button, a secondary body text and a
 * secondary button whose taps go to an optional InitialLoadFailedInteractor. The three children
 * come from Lazy delegates built from lookup lambdas, not from fields filled in the constructor.
 * bind copies three visibilities from a LevelViewState and installs new click listeners. Those
 * listeners read the interactor at click time, so setInteractor may come before or after bind.
 */
package app.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivolor.audacity.views.text.RichTextView;
import com.evnofen.video.app.R;

import app.ui.state.LevelViewState;
import app.ui.util.Bindable;

import unnamed.ButtonLookup;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class InitialLoadFailedView extends ConstraintLayout implements Bindable<LevelViewState> {
    /**
     * Null until setInteractor is called. While it is null, both click listeners skip their call.
     */
    public InitialLoadFailedInteractor interactor;
    public final Lazy primaryButton$delegate;
    public final Lazy secondaryBodyText$delegate;
    public final Lazy secondaryButton$delegate;

    /**
     * Receives the two button taps: onPrimaryClick comes from the primary button's listener and
     * onSecondaryClick from the secondary one's.
     */
    public interface InitialLoadFailedInteractor {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    public InitialLoadFailedView(Context context) {
        this(context, null, 0);
    }

    public InitialLoadFailedView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Only the context reaches the superclass. attributeSet and defStyleAttr are ignored.
        super(context, (AttributeSet) null);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Inflation happens here only in the editor preview. At run time the lookups find the
        // children only if the layout content is already attached, and otherwise they yield null.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.dialog_splash_user_load_failed, this, true);
        }
        // ButtonLookup index 0 feeds the primary-button delegate, and index 1 further down feeds
        // the secondary-button delegate.
        this.primaryButton$delegate = h.a.a.p.c.f2(new ButtonLookup(0, this));
        this.secondaryBodyText$delegate = h.a.a.p.c.f2(new InitialLoadFailedSecondaryBodyLookup(this));
        this.secondaryButton$delegate = h.a.a.p.c.f2(new ButtonLookup(1, this));
    }

    private final AppCompatButton getPrimaryButton() {
        return (AppCompatButton) this.primaryButton$delegate.getValue();
    }

    private final RichTextView getSecondaryBodyText() {
        return (RichTextView) this.secondaryBodyText$delegate.getValue();
    }

    private final AppCompatButton getSecondaryButton() {
        return (AppCompatButton) this.secondaryButton$delegate.getValue();
    }

    public final InitialLoadFailedInteractor getInteractor() {
        return this.interactor;
    }

    @Override
    public void bind(LevelViewState levelViewState) {
        Intrinsics.checkNotNullParameter(levelViewState, "viewState");
        AppCompatButton primaryButton = getPrimaryButton();
        // The value is passed straight to setVisibility, so the view state must hold View.VISIBLE,
        // INVISIBLE or GONE.
        primaryButton.setVisibility(levelViewState.primaryButtonVisibility);
        // Each bind installs a new listener that replaces the previous one.
        primaryButton.setOnClickListener(new PrimaryClickListener(levelViewState, this));
        // Asks for a new layout pass after the visibility change; the secondary button gets the
        // same request below.
        primaryButton.requestLayout();
        RichTextView richTextView = getSecondaryBodyText();
        // The body text throws with its name if the lookup yielded null, while the two buttons are
        // used without such a check.
        Intrinsics.checkNotNullExpressionValue(richTextView, "secondaryBodyText");
        richTextView.setVisibility(levelViewState.secondaryBodyVisibility);
        AppCompatButton secondaryButton = getSecondaryButton();
        secondaryButton.setVisibility(levelViewState.secondaryButtonVisibility);
        secondaryButton.setOnClickListener(new SecondaryClickListener(levelViewState, this));
        secondaryButton.requestLayout();
    }

    public final void setInteractor(InitialLoadFailedInteractor initialLoadFailedInteractor) {
        this.interactor = initialLoadFailedInteractor;
    }
}
