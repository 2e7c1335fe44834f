/*
 * Hosts the first onboarding screen: a carousel, a lets-go button, a sign-in link, legal text and
 * a dismissible error banner, each found by id on first use through a lazy lookup. The owner sets
 * an InitialOnboardingInteractor and then calls bindListeners, which wires the clicks and forces
 * the carousel lookup. render later applies a SessionViewState to button and banner visibility and
 * to the isInteractive flag. Lets-go clicks and carousel page changes are forwarded to the
 * interactor when one is set.
 */
package app.onboarding.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.state.SessionViewState;

import com.mivolor.audacity.screens.onboarding.views.InitialCarouselView;
import com.mivolor.audacity.views.buttons.IconButton;
import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import common.util.ApiUtils;

/**
 * Implements the carousel's Interactor so that carousel page changes arrive in onPageChanged
 * below.
 */
public final class InitialOnboardingView extends ConstraintLayout implements InitialCarouselView.Interactor {
    public InitialOnboardingInteractor interactor;
    /**
     * Starts true in the constructor and is replaced by each render. Only the sign-in link
     * consults it, through runIfInteractive, so the lets-go button still responds while it is
     * false.
     */
    public boolean isInteractive;
    public final Regex privacyLink;
    /**
     * Each lazy field finds its child by id on the first getValue, so none of them may be read
     * before the children are attached.
     */
    public final Lazy carousel;
    public final Lazy errorBanner;
    public final Lazy letsGoButton;
    public final Lazy legalText;
    public final Regex tosLink;
    public final Lazy signInTextView;

    public InitialOnboardingView(Context ctx) {
        this(ctx, null, 0);
    }

    public InitialOnboardingView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, null);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Both link patterns use RegexOption.LITERAL, so characters such as '.' or '?' in the
        // resource text match only themselves.
        tosLink = new Regex(getContext().getString(R.string.create_account_username_tos_link), RegexOption.LITERAL);
        privacyLink = new Regex(getContext().getString(R.string.create_account_username_privacy_policy_link), RegexOption.LITERAL);
        isInteractive = true;
        // On first access the carousel is given this view as its interactor and is then reported
        // as being on page 1. That report passes through onPageChanged to the screen interactor,
        // but only if one is already set.
        carousel = ApiUtils.lazy(new Function0() {
            @Override
            public Object invoke() {
                InitialCarouselView view = (InitialCarouselView) findViewById(R.id.initial_carousel_view);
                view.setInteractor(InitialOnboardingView.this);
                InitialCarouselView.Interactor interactor = view.getInteractor();
                if (interactor != null) {
                    interactor.onPageChanged(1);
                }
                return view;
            }
        });
        letsGoButton = ApiUtils.lazy(new LetsGoButtonLookup(this));
        signInTextView = ApiUtils.lazy(new SignInTextViewLookup(this));
        legalText = ApiUtils.lazy(new PrivacyTextViewFactory(this));
        // On first access the banner gets a click listener that hides it, so tapping the banner
        // dismisses it without involving the interactor.
        errorBanner = ApiUtils.lazy(new Function0() {
            @Override
            public Object invoke() {
                Button button = (IconButton) findViewById(R.id.initial_error_view);
                Function1 dismissAction = new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        View view = (View) o;
                        Intrinsics.checkNotNullParameter(view, "p1");
                        dismissError(InitialOnboardingView.this, view);
                        return Unit.INSTANCE;
                    }
                };
                button.setOnClickListener(new ClickListenerAdapter(dismissAction));
                return button;
            }
        });
        // Outside edit mode this constructor inflates nothing, so the lazy lookups depend on the
        // children being present before they are first read.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.audacity_initial_view, this, true);
        }
    }

    /**
     * This is static so that the banner's click lambda can pass in the enclosing view. It sets
     * GONE rather than INVISIBLE, so the banner also gives up its layout space.
     */
    public static final void dismissError(InitialOnboardingView $this, View view) {
        Button errorBanner2 = $this.getErrorBanner();
        Intrinsics.checkNotNullExpressionValue(errorBanner2, "errorBanner");
        errorBanner2.setVisibility(View.GONE);
    }

    /**
     * Runs block only when the last render left isInteractive true; otherwise the call is dropped,
     * not queued.
     */
    public static final void runIfInteractive(InitialOnboardingView $this, Function0 block) {
        if ($this.isInteractive) {
            block.invoke();
        }
    }

    private final InitialCarouselView getCarousel() {
        return (InitialCarouselView) carousel.getValue();
    }

    private final IconButton getErrorBanner() {
        return (IconButton) errorBanner.getValue();
    }

    private final HighlightableTextView getLegalText() {
        return (HighlightableTextView) legalText.getValue();
    }

    private final AppCompatButton getLetsGoButton() {
        return (AppCompatButton) letsGoButton.getValue();
    }

    private final HighlightableTextView getSingInTextView() {
        return (HighlightableTextView) signInTextView.getValue();
    }

    public final InitialOnboardingInteractor getInteractor() {
        return interactor;
    }

    /**
     * Call this after setInteractor. Reading the carousel here triggers its lazy setup, and that
     * setup's page-1 report reaches the interactor only if it is already set.
     */
    public final void bindListeners() {
        // hashCode is called only to force the carousel lazy to initialize; its result is
        // discarded.
        getCarousel().hashCode();
        // The interactor is read at click time, so a later setInteractor still takes effect; this
        // click does not check isInteractive.
        getLetsGoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InitialOnboardingInteractor interactor = InitialOnboardingView.this.getInteractor();
                if (interactor != null) {
                    interactor.onLetsGoClicked();
                }
            }
        });
        // Every highlighted span in the sign-in text gets the green color and the same listener,
        // and that listener is gated by isInteractive.
        getSingInTextView().highlightAll(R.color.audacity_tab_green, new SignInLinkListener());
        TextView legalText = getLegalText();
        if (legalText != null) {
            legalText.setText(getContext().getString(R.string.onboarding_intro_legal));
        }
    }

    /**
     * Called by the carousel, including the page-1 report from its lazy setup, and forwarded
     * unchanged.
     */
    @Override
    public void onPageChanged(int page) {
        InitialOnboardingInteractor interactor2 = interactor;
        if (interactor2 != null) {
            interactor2.onCarouselPageChanged(page);
        }
    }

    /**
     * Each visibility int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
     * GONE. isInteractive replaces the current flag and affects only later sign-in taps.
     */
    public final void render(SessionViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Button letsGoButton2 = getLetsGoButton();
        Intrinsics.checkNotNullExpressionValue(letsGoButton2, "letsGoButton");
        // The lets-go button's visibility comes from buttonVisibility.
        letsGoButton2.setVisibility(viewState.buttonVisibility);
        Button errorBanner2 = getErrorBanner();
        Intrinsics.checkNotNullExpressionValue(errorBanner2, "errorBanner");
        errorBanner2.setVisibility(viewState.errorVisibility);
        isInteractive = viewState.isInteractive;
    }

    public final void setInteractor(InitialOnboardingInteractor initialOnboardingInteractor) {
        interactor = initialOnboardingInteractor;
    }

    /**
     * Receives the tapped highlighted text and checks only that it is non-null. It then runs
     * OnboardingOkAction through runIfInteractive, so taps are ignored while the view is not
     * interactive.
     */
    final class SignInLinkListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((String) o, "it");
            InitialOnboardingView.runIfInteractive(InitialOnboardingView.this, new OnboardingOkAction(InitialOnboardingView.this));
            return Unit.INSTANCE;
        }

        SignInLinkListener() {
            super(1);
        }
    }

    /**
     * Within this class only onCarouselPageChanged and onLetsGoClicked are invoked; onNextClicked
     * is invoked by SkipOnboardingAction.
     */
    public interface InitialOnboardingInteractor {
        void onBackClicked();

        void onCarouselPageChanged(int i);

        void onLetsGoClicked();

        void onNextClicked();

        void onRetryClicked();
    }
}
