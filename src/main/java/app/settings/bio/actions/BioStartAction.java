/*
 * A zero-argument Kotlin callback: each time it is invoked, it starts the sheet of the held
 * update-bio activity and returns Unit.
 */
package app.settings.bio.actions;

import com.mivolor.audacity.screens.settings.bio.UpdateBioActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BioStartAction extends Lambda implements Function0 {
  public final UpdateBioActivity activity;

  @Override public Object invoke() {
    UpdateBioActivity.sheetOf(activity).start();
    return Unit.INSTANCE;
  }

  public BioStartAction(UpdateBioActivity activity) {
    super(0);
    this.activity = activity;
  }
}
