/*
 * Receives JSON strings posted from a WebView's JavaScript and parses each one with Moshi as a
 * list of JsBridgeModel. The data of each base64-typed entry goes to the listener, if one is set,
 * in list order.
 */
package app.util.jsbridge;

import android.webkit.JavascriptInterface;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A JavaScript bridge that parses posted messages and forwards base64 data to a listener.
 */
public final class JsBridge {
    public JsBridgeListener listener;

    @JavascriptInterface
    public final void postMessage(String messageJson) throws IOException {
        if (messageJson != null) {
            // A new Moshi instance and adapter are built on each call; the adapter targets
            // List<JsBridgeModel>.
            Moshi moshi = new Moshi.Builder().build();
            Type[] types = {JsBridgeModel.class};
            JsonAdapter<List<JsBridgeModel>> adapter =
                    moshi.adapter(new Util.ParameterizedTypeImpl(null, List.class, types));
            List<JsBridgeModel> response = adapter.fromJson(messageJson);
            if (response != null) {
                for (JsBridgeModel model : response) {
                    if (Intrinsics.areEqual(model.type, JsBridgeEncoding.BASE64.encodingName)) {
                        // The listener is read once into a local, so the null check and the call
                        // use the same listener.
                        JsBridgeListener current = listener;
                        if (current != null) {
                            current.onMessage(model.data);
                        }
                    }
                }
            }
        }
    }

    /**
     * Interface used to receive messages from the bridge.
     */
    public interface JsBridgeListener {
        /**
         * On new message handle.
         */
        void onMessage(String json);
    }
}
