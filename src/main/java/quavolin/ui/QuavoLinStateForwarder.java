/*
 * A one-argument function that takes each QuavoLinState, wraps it together with the activity in an
 * EmailUpdateUiState, and binds that into the activity's view. A null state fails the parameter
 * check before anything is bound.
 */
package quavolin.ui;

import app.feed.state.QuavoLinState;
import app.ui.state.EmailUpdateUiState;

import com.mivolor.audacity.screens.gamewithmehub.quavolin.QuavoLinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuavoLinStateForwarder extends Lambda<Unit> implements Function1<QuavoLinState, Unit> {
	public final QuavoLinActivity activity;

	public QuavoLinStateForwarder(QuavoLinActivity quavoLinActivity) {
		super(1);
		this.activity = quavoLinActivity;
	}

	@Override
	public Unit invoke(QuavoLinState quavoLinState) {
		QuavoLinState it = quavoLinState;
		Intrinsics.checkNotNullParameter(it, "it");
		// A new EmailUpdateUiState is built on every call, so the view is always bound with the
		// state it was just given.
		QuavoLinActivity.viewOf(activity).bind(new EmailUpdateUiState(it, activity));
		return Unit.INSTANCE;
	}
}
