/*
 * A function reference bound to an update-bio activity. Invoking it hands that activity to the
 * static dismissAndFinish helper and returns Unit.
 */
package app.settings.bio.actions;

import com.mivolor.audacity.screens.settings.bio.UpdateBioActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoBackAction extends kotlin.jvm.internal.AdaptedFunctionReference implements Function0 {
  @Override public Object invoke() {
    // The receiver is the activity given to the constructor, which is why the cast holds.
    UpdateBioActivity.dismissAndFinish((UpdateBioActivity)this.receiver);
    return Unit.INSTANCE;
  }

  public GoBackAction(UpdateBioActivity activity) {
    super(0, activity, UpdateBioActivity.class, "goBack", "goBack()Z", 8);
  }
}
