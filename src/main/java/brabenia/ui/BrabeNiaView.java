/*
 * Renders a banner whose register button is driven by a QuadaRaItem and reports taps to an
 * optional BrabeNiaInteractor. The child views are looked up lazily on first access and cached
 * after that. Each bind sets the button's state and replaces its click listener. Pressing the
 * button reports onBannerSelected and also installs a listener on the banner body, which in turn
 * reports onPrimaryActionClicked with the same item's title.
 */
package brabenia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivolor.audacity.views.buttons.IconButton;
import com.evnofen.video.app.R;

import app.ui.feed.QuadaRaItem;
import app.ui.util.Bindable;

import common.util.ApiUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BrabeNiaView extends RelativeLayout implements Bindable {
	/**
	 * findViewById runs on the first getValue call and the result is cached, so the children must
	 * already be attached when bind first runs.
	 */
	public final Lazy registerButton = ApiUtils.lazy(() -> (IconButton) findViewById(R.id.gwm_banner_register_button));
	public final Lazy constraintView = ApiUtils.lazy(() -> findViewById(R.id.gwm_banner_constraint_view));
	/**
	 * This may be null; every callback checks it at click time, so taps before setInteractor are
	 * dropped.
	 */
	public BrabeNiaInteractor interactor;

	public BrabeNiaView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, null);
		// Outside the layout editor nothing is inflated here, so the lazy lookups only find
		// children that were added to this view by other means.
		if (isInEditMode()) {
			LayoutInflater.from(context).inflate(R.layout.skin_gwm_banner, this, true);
		}
	}

	private final View getConstraintView() {
		return (View) this.constraintView.getValue();
	}

	private final IconButton getRegisterButton() {
		return (IconButton) this.registerButton.getValue();
	}

	public final BrabeNiaInteractor getInteractor() {
		return this.interactor;
	}

	public final void setInteractor(BrabeNiaInteractor interactor) {
		this.interactor = interactor;
	}

	@Override // app.ui.util.Bindable
	public void bind(Object obj) {
		// An object that is not a QuadaRaItem fails this cast with ClassCastException, and a null
		// fails the check on the next line.
		QuadaRaItem viewState = (QuadaRaItem) obj;
		Intrinsics.checkNotNullParameter(viewState, "viewState");
		IconButton registerButton = getRegisterButton();
		// Enabled follows isDeclined while selected follows isAccepted, so the two flags drive
		// separate visual states.
		registerButton.setEnabled(viewState.isDeclined);
		registerButton.setVisibility(viewState.scoreVisibility);
		registerButton.setSelected(viewState.isAccepted);
		// The listener is replaced on every bind, so it always captures the viewState from the
		// latest bind.
		registerButton.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View it) {
				// The banner body only becomes clickable once the register button was pressed
				getConstraintView().setOnClickListener(new View.OnClickListener() {
					@Override // android.view.View.OnClickListener
					public final void onClick(View view) {
						// The interactor is read when the tap happens, so a setInteractor call
						// made after binding still receives the tap.
						BrabeNiaInteractor interactor = getInteractor();
						if (interactor != null) {
							interactor.onPrimaryActionClicked(viewState.title);
						}
					}
				});
				BrabeNiaInteractor interactor = BrabeNiaView.this.interactor;
				if (interactor != null) {
					// This fires on every press, and each press also installs a fresh body
					// listener that replaces the previous one.
					interactor.onBannerSelected(viewState.title, viewState.description, viewState.isAccepted);
				}
			}
		});
	}

	public interface BrabeNiaInteractor {
		void onBannerSelected(String title, String description, boolean accepted);

		void onPrimaryActionClicked(String title);
	}
}
