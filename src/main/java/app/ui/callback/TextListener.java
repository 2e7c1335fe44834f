/*
 * Callback contract for two text actions, each given one string.
 */
package app.ui.callback;

public interface TextListener {
    void onMoreActionsClicked(String str);

    void onReplyClicked(String str);
}
