/*
 * A one-argument click callback for settings that closes the activity held by its
 * SettingsClickSource, whichever view was clicked.
 */
package app.settings.actions;

import android.view.View;

import com.mivolor.audacity.screens.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final SettingsClickSource clickSource;

    public SettingsClickListener(SettingsClickSource clickSource) {
        super(1);
        this.clickSource = clickSource;
    }

    @Override
    public Unit invoke(View view) {
        // A null view throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter(view, "it");
        this.clickSource.activity.finish();
        return Unit.INSTANCE;
    }
}
