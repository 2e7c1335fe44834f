package app.gameselection.view;

import app.feed.state.QuavoLinState;

import w.s;
import w.z.b.a;
import w.z.b.l;

/**
 * View for game selection, with a continue action and age-entry state updates.
 */
public interface GameSelectionView {
    void setEnabled(boolean enabled);

    void show();

    void hide();

    void setSelection(int position);

    void setOnContinue(a<s> action);

    void setStateListener(l<? super QuavoLinState, s> listener);

    void start();

    void stop();
}
