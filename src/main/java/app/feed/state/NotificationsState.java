/*
 * Holds a timestamp and an enabled flag as an immutable store State, with equals, hashCode and
 * toString based on both values.
 */
package app.feed.state;

import e.a.a.b.e.store.State;

public final class NotificationsState implements State {

  public final long timestamp;
  public final boolean isEnabled;

  public NotificationsState(long timestamp, boolean isEnabled) {
    this.timestamp = timestamp;
    this.isEnabled = isEnabled;
  }

  public NotificationsState(long j, boolean bool, int i2) {
    j = (i2 & 1) != 0 ? 0 : j;
    // Bit 2 selects true, not false, as the default for isEnabled.
    bool = (i2 & 2) != 0 ? true : bool;
    this.timestamp = j;
    this.isEnabled = bool;
  }

  public NotificationsState() {
    // Mask 3 overrides both arguments, so the result has timestamp 0 and isEnabled true.
    this(0, false, 3);
  }


  public String toString() {
    StringBuilder s = new StringBuilder("NotificationsState(timestamp=");
    s.append(this.timestamp);
    s.append(", isEnabled=");
    return s.append(this.isEnabled).append(")").toString();
  }


  public int hashCode() {
    long j = this.timestamp;
    // XOR of the high and low halves of the timestamp, times 31, plus 1 when enabled; for example,
    // timestamp 5 with isEnabled true gives 5*31+1 = 156.
    int i = ((int) (j ^ (j >>> 32))) * 31;
    return i + (this.isEnabled ? 1 : 0);
  }


  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof NotificationsState) {
        NotificationsState notificationsState = (NotificationsState) other;
        if ((this.timestamp == notificationsState.timestamp) && (this.isEnabled
            == notificationsState.isEnabled)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
