/*
 * Runs one settings action on a SettingsActivity when invoked, chosen by id: 0 launches
 * settingsResultLauncher, while 1, 2 and 3 go through the activity's navigator to open the account
 * screen, game usernames and help.
 */
package unnamed;

import com.mivolor.audacity.screens.settings.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsActionDispatch extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public SettingsActionDispatch(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The same activity is both the navigator's owner and the argument passed to it, so the
        // receiver must be a SettingsActivity for every id.
        int i = this.id;
        // launch receives Unit as its input and null as its second argument, and openHelp below
        // likewise gets null as its second argument.
        if (i == 0) {
            ((SettingsActivity) this.receiver).settingsResultLauncher.launch(Unit.INSTANCE, null);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((SettingsActivity) this.receiver).getNavigator().openAccount((SettingsActivity) this.receiver);
            return Unit.INSTANCE;
        } else if (i == 2) {
            ((SettingsActivity) this.receiver).getNavigator().openGameUsernames((SettingsActivity) this.receiver);
            return Unit.INSTANCE;
        } else if (i == 3) {
            ((SettingsActivity) this.receiver).getNavigator().openHelp((SettingsActivity) this.receiver, null);
            return Unit.INSTANCE;
        } else {
            // Ids outside 0 to 3 throw a NullPointerException.
            throw null;
        }
    }
}
