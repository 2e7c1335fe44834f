/*
 * View contract for game selection: enabling, showing and hiding, choosing a position, a continue
 * callback, a listener taking QuavoLinState, and start and stop.
 */
package app.gameselection.view;

import app.feed.state.QuavoLinState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface GameSelectionView {
    void setEnabled(boolean enabled);

    void show();

    void hide();

    void setSelection(int position);

    void setOnContinue(Function0<Unit> action);

    void setStateListener(Function1<? super QuavoLinState, Unit> listener);

    void start();

    void stop();
}
