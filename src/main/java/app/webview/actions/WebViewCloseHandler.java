package app.webview.actions;

import android.view.View;
import android.webkit.WebView;

import com.mivolor.audacity.screens.webview.WebViewActivity;

import w.s;
import w.z.c.k;
import w.z.c.l;

public final class WebViewCloseHandler extends l implements w.z.b.l<View, s> {
    public final CloseButtonBinder binder;

    @Override // w.z.b.l
    public s l(View view) {
        // A null view throws even though the view is not used afterwards.
        k.e(view, "it");
        WebViewActivity webViewActivity = this.binder.this$0;
        ((WebView) webViewActivity.webView$delegate.getValue()).destroy();
        webViewActivity.finish();
        return s.a;
    }

    public WebViewCloseHandler(CloseButtonBinder closeButtonBinder) {
        super(1);
        this.binder = closeButtonBinder;
    }
}
