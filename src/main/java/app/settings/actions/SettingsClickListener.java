package app.settings.actions;

import android.view.View;

import com.mivolor.audacity.screens.settings.SettingsActivity;

import w.Unit;
import w.z.b.Function1;
import w.z.c.Intrinsics;
import w.z.c.Lambda;

/**
 * Closes the settings activity for any clicked view.
 */
public final class SettingsClickListener extends Lambda implements Function1<View, Unit> {
    public final SettingsClickSource clickSource;

    public SettingsClickListener(SettingsClickSource clickSource) {
        super(1);
        this.clickSource = clickSource;
    }

    @Override
    public Unit invoke(View view) {
        // The view must be non-null even though only the click source's activity is used.
        Intrinsics.e(view, "it");
        SettingsActivity.finishActivity(this.clickSource.activity);
        return Unit.a;
    }
}
