/*
 * Receives a UsernameState for one game and pushes it into a GameUsernameSettingsActivity: id 0
 * replaces robloxState, id 1 replaces minecraftState, and both then re-render the screen from the
 * two stored states together. The activity fields are the shared state, so each update keeps the
 * other game's last value.
 */
package unnamed;

import com.mivolor.audacity.screens.settings.gameusernamesettings.GameUsernameSettingsActivity;
import app.feed.state.UsernameState;
import app.ui.state.CredentialsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GameUsernameSelectionHandler extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public GameUsernameSelectionHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            UsernameState usernameState2 = (UsernameState) obj;
            w.z.c.k.e(usernameState2, "it");
            GameUsernameSettingsActivity gameUsernameSettingsActivity = (GameUsernameSettingsActivity) this.receiver;
            // Assigning before building CredentialsViewState is what puts the new value on screen;
            // rendering first would show the previous robloxState.
            gameUsernameSettingsActivity.robloxState = usernameState2;
            gameUsernameSettingsActivity.getScreenView().render(new CredentialsViewState(gameUsernameSettingsActivity.robloxState, gameUsernameSettingsActivity.minecraftState));
            return Unit.INSTANCE;
        } else if (i == 1) {
            UsernameState usernameState3 = (UsernameState) obj;
            w.z.c.k.e(usernameState3, "it");
            GameUsernameSettingsActivity gameUsernameSettingsActivity2 = (GameUsernameSettingsActivity) this.receiver;
            // For example, if robloxState holds R and this call brings M, the render receives the
            // pair (R, M).
            gameUsernameSettingsActivity2.minecraftState = usernameState3;
            gameUsernameSettingsActivity2.getScreenView().render(new CredentialsViewState(gameUsernameSettingsActivity2.robloxState, gameUsernameSettingsActivity2.minecraftState));
            return Unit.INSTANCE;
        } else {
            // Ids other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
