/*
 * Handles a click by taking the WebViewActivity held in the binder's this$0 field, destroying its
 * web view and then finishing that activity. The clicked view is passed only to k.e.
 */
package app.webview.actions;

import android.view.View;
import android.webkit.WebView;

import com.mivolor.audacity.screens.webview.WebViewActivity;

import kotlin.Unit;
import w.z.c.k;
import kotlin.jvm.internal.Lambda;

public final class WebViewCloseHandler extends Lambda<Unit> implements kotlin.jvm.functions.Function1<View, Unit> {
    public final CloseButtonBinder binder;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        k.e(view, "it");
        WebViewActivity webViewActivity = this.binder.this$0;
        webViewActivity.getWebView().destroy();
        webViewActivity.finish();
        return Unit.INSTANCE;
    }

    public WebViewCloseHandler(CloseButtonBinder closeButtonBinder) {
        super(1);
        this.binder = closeButtonBinder;
    }
}
