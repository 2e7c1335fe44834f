/*
 * Records that a game username is empty on a GameUsernameSettingsActivity and closes the activity
 * once both are: id 0 sets robloxUsernameEmpty, id 1 sets minecraftUsernameEmpty, and each then
 * checks the other flag. The two flags on the activity are the shared state linking the two
 * instances.
 */
package unnamed;

import com.mivolor.audacity.screens.settings.gameusernamesettings.GameUsernameSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UsernameFlagSetter extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public UsernameFlagSetter(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            String str2 = (String) obj;
            w.z.c.k.e(str2, "it");
            GameUsernameSettingsActivity gameUsernameSettingsActivity = (GameUsernameSettingsActivity) this.receiver;
            // Set before the check, so whichever id arrives second sees both flags true: if id 1
            // ran first, this call finds minecraftUsernameEmpty already true and finishes with
            // true.
            gameUsernameSettingsActivity.robloxUsernameEmpty = true;
            // Finish only once both flags are set
            if (gameUsernameSettingsActivity.minecraftUsernameEmpty) {
                gameUsernameSettingsActivity.finishWithResult(true);
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            String str3 = (String) obj;
            w.z.c.k.e(str3, "it");
            GameUsernameSettingsActivity gameUsernameSettingsActivity2 = (GameUsernameSettingsActivity) this.receiver;
            // A repeat call after both flags are set calls finishWithResult(true) again, since
            // nothing here clears the flags.
            gameUsernameSettingsActivity2.minecraftUsernameEmpty = true;
            if (gameUsernameSettingsActivity2.robloxUsernameEmpty) {
                gameUsernameSettingsActivity2.finishWithResult(true);
            }
            return Unit.INSTANCE;
        } else {
            // Ids other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
