/*
 * Holds one alert as four final fields (id, type, timestamp and details) and serves them through
 * the Alert interface getters. equals, hashCode and toString each walk the same four fields in the
 * same order, so a field added to one of them belongs in all three.
 */
package app.copied;

import app.model.Alert;
import app.model.AlertDetails;
import app.notification.types.UserAlertType;
import app.util.StringBuilders;
import w.z.c.k;

public final class CopiedAlert implements Alert {
    public final AlertDetails data;
    public final String id;
    public final long timestamp;
    public final UserAlertType type;

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. The instanceof test also fails for null, so a null
        // argument returns false.
        if (this != obj) {
            if (obj instanceof CopiedAlert) {
                CopiedAlert copiedAlert = (CopiedAlert) obj;
                if (!k.a(this.id, copiedAlert.id) || !k.a(this.type, copiedAlert.type) || this.timestamp != copiedAlert.timestamp || !k.a(this.data, copiedAlert.data)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int typeHash = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        UserAlertType type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        int withType = (withId + typeHash) * 31;
        long timestamp = this.timestamp;
        AlertDetails data = this.data;
        // Each step adds a field's hash and multiplies by 31, with a null field adding 0. The long
        // timestamp becomes an int by XOR of its high and low halves, e.g. 4294967301 (2^32+5)
        // gives 5^1 = 4. With id hash 1, type hash 2, timestamp 3 and null data the result is
        // ((1*31+2)*31+3)*31 = 31806; int overflow wraps as Java int arithmetic does.
        return ((withType + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startWith("CopiedAlert(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }

    public CopiedAlert(String id, UserAlertType type, long timestamp, AlertDetails data) {
        k.e(id, "id");
        k.e(type, "type");
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public UserAlertType getAlertType() {
        return this.type;
    }

    @Override
    public AlertDetails getDetails() {
        return this.data;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
