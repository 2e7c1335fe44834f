/*
 * A one-argument click callback for the update-bio view. It rejects a null View and then asks the
 * view's current interactor to handle a close request.
 */
package app.settings.bio.actions;

import android.view.View;

import com.mivolor.audacity.screens.settings.bio.UpdateBioView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BioSubmitClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  public final UpdateBioView setup;

  @Override public Unit invoke(View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    UpdateBioView.UpdateBioInteractor interactor = setup.getInteractor();
    // The interactor is read on every click, so one attached after this handler was created is
    // still reached; with none attached, the click does nothing.
    if (interactor != null) {
      interactor.onCloseRequested();
    }

    return Unit.INSTANCE;
  }

  public BioSubmitClickHandler(UpdateBioView setup) {
    super(1);
    this.setup = setup;
  }
}
