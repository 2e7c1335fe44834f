/*
 * Result callback that records on the settings activity whether any value in a map of booleans is
 * true, storing the answer in the activity's shareShown flag.
 */
package app.settings.actions;

import com.mivolor.audacity.screens.settings.SettingsActivity;

import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsSubscriptionHandler extends Lambda<Unit> implements Function2<Map<?, ? extends Boolean>, Throwable, Unit> {
    public final SettingsActivity activity;

    public SettingsSubscriptionHandler(SettingsActivity settingsActivity) {
        super(2);
        this.activity = settingsActivity;
    }

    @Override
    public Unit invoke(Map<?, ? extends Boolean> map, Throwable th) {
        boolean z2;
        Map<?, ? extends Boolean> map2 = map;
        SettingsActivity settingsActivity = this.activity;
        Collection<? extends Boolean> collectionValues;
        // A null map, or a null values collection, counts as having no true value. For example,
        // {x=false, y=true} sets shareShown true, while {x=false}, an empty map or a null map sets
        // it false; null values never equal Boolean.TRUE.
        if (map2 != null && (collectionValues = map2.values()) != null) {
            z2 = collectionValues.contains(Boolean.TRUE);
        } else {
            z2 = false;
        }
        // Written on every call, so a later result with no true value clears an earlier true.
        settingsActivity.shareShown = z2;
        return Unit.INSTANCE;
    }
}
