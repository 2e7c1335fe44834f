package app.webview.actions;

import com.mivolor.audacity.screens.webview.WebViewActivity;

/**
 * The web view screen whose close button WebViewCloseHandler serves.
 */
public final class CloseButtonBinder {
    /**
     * The screen this binder was created for; final, so it is set once.
     */
    public final WebViewActivity this$0;

    public CloseButtonBinder(WebViewActivity activity) {
        this.this$0 = activity;
    }
}
