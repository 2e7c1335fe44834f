/*
 * Builds the age-entry screen, where the user picks a value from 0 to "20+" on a number picker,
 * then submits. setStaticViewComponents does the setup that does not depend on state: toolbar
 * buttons, picker range and labels, and link handlers. bind applies each EmailUpdateUiState to the
 * picker, legal text, error text and submit button. Every user action goes to a nullable
 * QuavoLinInteractor that is read at event time. Ages are zero-based while picker values are
 * offset by one.
 */
package quavolin.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.mivolor.audacity.views.text.RichTextView;
import com.shawnlin.numberpicker.NumberPicker;
import com.evnofen.video.app.R;

import app.feed.state.AgeVerdict;
import app.ui.state.EmailUpdateUiState;
import app.ui.util.Bindable;

import com.mivolor.audacity.views.extensions.ViewExtensions;
import common.util.ApiUtils;

import unnamed.QuavoLinHighlightLookup;
import unnamed.QuavoLinTextLookup;
import unnamed.FullscreenToolbarButtonLookup;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuavoLinView extends ConstraintLayout implements Bindable<EmailUpdateUiState> {
	/**
	 * The integer argument selects which view each lookup resolves; the back and dismiss buttons
	 * differ only in that argument.
	 */
	public final Lazy backButton = ApiUtils.lazy(new FullscreenToolbarButtonLookup(0, this));
	public final Lazy dismissButton = ApiUtils.lazy(new FullscreenToolbarButtonLookup(1, this));
	public final Lazy quavoLinNumberPicker = ApiUtils.lazy(() -> (NumberPicker) findViewById(R.id.age_entry_number_picker));
	public final Lazy helpTextView = ApiUtils.lazy(new QuavoLinTextLookup(1, this));
	public final Lazy legalTextView = ApiUtils.lazy(new QuavoLinHighlightLookup(1, this));
	public final Lazy errorTextView = ApiUtils.lazy(new QuavoLinTextLookup(0, this));
	public final Lazy bottomLegalTextView = ApiUtils.lazy(new QuavoLinHighlightLookup(0, this));
	public final Lazy submitButton = ApiUtils.lazy(() -> (AppCompatButton) findViewById(R.id.age_entry_action_button));
	public QuavoLinInteractor interactor;
	/**
	 * There are 21 labels, and the picker value v shows AGE_LABELS[v-1]. For example, value 21
	 * shows "20+" and is reported as age 20.
	 */
	public static final String[] AGE_LABELS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20+"};

	public QuavoLinView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, null);
		Intrinsics.checkNotNullParameter(context, "ctx");
		// Only in the layout editor is the screen inflated here; otherwise the lazy lookups rely
		// on children being attached by other means.
		if (this.isInEditMode()) {
			LayoutInflater.from(this.getContext()).inflate(R.layout.screen_age_entry, this, true);
		}
	}

	@Override
	public void bind(EmailUpdateUiState viewState) {
		Intrinsics.checkNotNullParameter(viewState, "viewState");
		// Picker values start at 1, stored ages at 0
		getQuavoLinNumberPicker().setValue(viewState.stage + 1);
		// Legal-text visibility changes only here; the help-text tap later reports whatever
		// visibility was last bound.
		getLegalTextView().setVisibility(viewState.retryVisibility);
		getErrorTextView().setText(viewState.errorMessage);
		AppCompatButton submitButton = getSubmitButton();
		submitButton.setEnabled(viewState.isDetermined);
		// The listener is replaced on each bind, so a submit sends the mode from the most recent
		// bind.
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View view) {
				QuavoLinInteractor interactor = getInteractor();
				if (interactor != null) {
					interactor.onAgeSubmitted(viewState.mode);
				}
			}
		});
		// Visibility follows spinnerVisibility, independent of the enabled flag set above.
		submitButton.setVisibility(viewState.spinnerVisibility);
	}

	private final NumberPicker getQuavoLinNumberPicker() {
		return (NumberPicker) this.quavoLinNumberPicker.getValue();
	}

	private final ImageButton getBackButton() {
		return (ImageButton) this.backButton.getValue();
	}

	private final HighlightableTextView getBottomLegalTextView() {
		return (HighlightableTextView) this.bottomLegalTextView.getValue();
	}

	private final ImageButton getDismissButton() {
		return (ImageButton) this.dismissButton.getValue();
	}

	private final RichTextView getErrorTextView() {
		return (RichTextView) this.errorTextView.getValue();
	}

	private final RichTextView getHelpTextView() {
		return (RichTextView) this.helpTextView.getValue();
	}

	private final HighlightableTextView getLegalTextView() {
		return (HighlightableTextView) this.legalTextView.getValue();
	}

	private final AppCompatButton getSubmitButton() {
		return (AppCompatButton) this.submitButton.getValue();
	}

	public final QuavoLinInteractor getInteractor() {
		return this.interactor;
	}

	public final void setInteractor(QuavoLinInteractor interactor) {
		this.interactor = interactor;
	}

	/**
	 * Each call reinstalls all the listeners and resets the picker to value 1 (age 0), so calling
	 * it after bind discards the bound picker value.
	 */
	public final void setStaticViewComponents(boolean showBackButton) {
		ImageButton dismissButton = getDismissButton();
		Intrinsics.checkNotNullExpressionValue(dismissButton, "dismissButton");
		// The dismiss button is hidden whatever showBackButton is.
		ViewExtensions.hide(dismissButton);
		ImageButton backButton = getBackButton();
		backButton.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View it) {
				QuavoLinInteractor interactor = getInteractor();
				if (interactor != null) {
					interactor.onBackClicked();
				}
			}
		});
		NumberPicker quavoLinNumberPicker = getQuavoLinNumberPicker();
		// The range 1..21 spans exactly AGE_LABELS.length values, so each value has a label.
		quavoLinNumberPicker.setMinValue(1);
		quavoLinNumberPicker.setMaxValue(AGE_LABELS.length);
		quavoLinNumberPicker.setDisplayedValues(AGE_LABELS);
		// The reset happens before the change listener is installed, so it is not reported to the
		// interactor.
		quavoLinNumberPicker.setValue(1);
		quavoLinNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				QuavoLinInteractor interactor = getInteractor();
				if (interactor != null) {
					// Converts back to a zero-based age: value 7 is reported as 6.
					interactor.onAgeSelected(newVal - 1);
				}
			}
		});
		TextView legalTextView = getLegalTextView();
		Intrinsics.checkNotNullExpressionValue(legalTextView, "legalTextView");
		// LinkMovementMethod lets the highlighted spans receive taps.
		legalTextView.setMovementMethod(LinkMovementMethod.getInstance());
		// Every highlighted span in this text routes to onTosClicked, whichever text was tapped.
		getLegalTextView().highlightAll(R.color.audacity_tab_green, new Function1<String, Unit>() {
			@Override
			public Unit invoke(String str) {
				Intrinsics.checkNotNullParameter(str, "it");
				QuavoLinInteractor interactor = getInteractor();
				if (interactor != null) {
					interactor.onTosClicked();
				}
				return Unit.INSTANCE;
			}
		});
		getBottomLegalTextView().highlightAll(getBottomLegalTextView().getDefaultColor(), new Function1<String, Unit>() {
			@Override
			public Unit invoke(String link) {
				Intrinsics.checkNotNullParameter(link, "linkText");
				// The tapped text is compared with the localized privacy and terms titles; text
				// matching neither is ignored.
				if (Intrinsics.areEqual(link, getContext().getString(R.string.privacy_policy_title))) {
					QuavoLinInteractor interactor = getInteractor();
					if (interactor != null) {
						interactor.onPrivacyClicked();
					}
				} else if (Intrinsics.areEqual(link, getContext().getString(R.string.tos_title))) {
					QuavoLinInteractor interactor2 = getInteractor();
					if (interactor2 != null) {
						interactor2.onTosClicked();
					}
				}
				return Unit.INSTANCE;
			}
		});
		getHelpTextView().setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View view) {
				QuavoLinInteractor interactor = getInteractor();
				if (interactor != null) {
					TextView legalTextView2 = getLegalTextView();
					Intrinsics.checkNotNullExpressionValue(legalTextView2, "legalTextView");
					// This reports whether the legal text is visible at the moment of the tap; the
					// view does not change that visibility itself.
					interactor.onLegalToggled(legalTextView2.getVisibility() == View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Callbacks for the screen's user actions; onAgeSelected receives the zero-based age, not the
	 * picker value.
	 */
	public interface QuavoLinInteractor {
		void onAgeSelected(int age);

		void onAgeSubmitted(AgeVerdict ageVerdict);

		void onTosClicked();

		void onPrivacyClicked();

		void onLegalToggled(boolean visible);

		void onBackClicked();
	}
}
