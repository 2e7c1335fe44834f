/*
 * Holds one parsed bridge message: its encoding type, its data payload and a message id, with
 * value equality over all three strings.
 */
package app.util.jsbridge;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilders;

/**
 * Received from a JsBridge.
 */
public final class JsBridgeModel {
    public final String type;
    public final String data;
    public final String messageId;

    /**
     * All three fields start as empty strings rather than null.
     */
    public JsBridgeModel() {
        type = "";
        data = "";
        messageId = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof JsBridgeModel) {
                JsBridgeModel other = (JsBridgeModel) o;
                if (Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(data, other.data)
                        && Intrinsics.areEqual(messageId, other.messageId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // A null field counts as 0, so three null fields hash to 0.
        int result = (type != null ? type.hashCode() : 0) * 31;
        String data = this.data;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;
        String messageId = this.messageId;
        return result + (messageId != null ? messageId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The messageId is printed under the label id.
        return StringBuilders.endWithString(StringBuilders.start("JSBridgeModel(type=").append(type)
                .append(", data=").append(data).append(", id="), messageId, ")");
    }
}
