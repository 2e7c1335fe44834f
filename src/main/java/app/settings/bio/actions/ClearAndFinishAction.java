/*
 * A closing action for the update-bio screen. It clears the view model's dirty state, dismisses
 * the activity's sheet and finishes the activity, in that order.
 */
package app.settings.bio.actions;

import com.mivolor.audacity.screens.settings.bio.UpdateBioActivity;

import app.user.rename.RenameView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearAndFinishAction extends Lambda<Unit> implements Function0<Unit> {
  public final UpdateBioActivity activity;

  @Override public Unit invoke() {
    RenameView updateBioViewModel = this.activity.updateBioViewModel;
    // Invoking this before updateBioViewModel is assigned throws an uninitialized-property error
    // that names the field, so the throw below is never reached.
    if (updateBioViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("updateBioViewModel");
      throw null;
    }

    updateBioViewModel.clearDirty();
    UpdateBioActivity activity = this.activity;
    activity.getSheet().dismiss();
    activity.finish();
    return Unit.INSTANCE;
  }

  public ClearAndFinishAction(UpdateBioActivity activity) {
    super(0);
    this.activity = activity;
  }
}
