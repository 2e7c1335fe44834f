/*
 * A callback that takes each update-bio state, wraps it in a MessageViewState and binds that onto
 * the activity's update-bio view.
 */
package app.settings.bio.actions;

import com.mivolor.audacity.screens.settings.bio.UpdateBioActivity;
import com.mivolor.audacity.screens.settings.bio.UpdateBioView;

import app.feed.state.UpdateBioState;
import app.ui.state.MessageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BioViewStateBinder extends Lambda<Unit> implements Function1<UpdateBioState, Unit> {
  public final UpdateBioActivity activity;

  @Override public Unit invoke(UpdateBioState value) {
    UpdateBioState it = (UpdateBioState)value;
    // A null state fails here, before anything is bound. The view comes from the activity's
    // bioView holder through getValue and is cast to UpdateBioView.
    Intrinsics.checkNotNullParameter(it, "it");
    ((UpdateBioView)activity.bioView.getValue()).bind(new MessageViewState(it));
    return Unit.INSTANCE;
  }

  public BioViewStateBinder(UpdateBioActivity activity) {
    super(1);
    this.activity = activity;
  }
}
