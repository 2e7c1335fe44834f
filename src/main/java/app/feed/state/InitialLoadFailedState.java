package app.feed.state;

import e.a.a.b.e.store.State;
import w.z.c.k;

/**
 * State object for failures of the initial app load.
 */
public final class InitialLoadFailedState implements State {

  /**
   * Together with retryCounter, error and isLoading, this is one of the four fields that take part
   * in equals and hashCode, so two states with the same values are equal.
   */
  public final long timestamp;
  public final int retryCounter;
  public final Throwable error;
  public final boolean isLoading;

  public InitialLoadFailedState(final long timestamp, final int retryCounter,
      final Throwable error, final boolean isLoading) {

    this.timestamp = timestamp;
    this.retryCounter = retryCounter;
    this.error = error;
    this.isLoading = isLoading;
  }

  // Set bits in defaults select the default value for the matching argument.
  public InitialLoadFailedState(final long timestamp, final int retryCounter,
      final Throwable error, final boolean isLoading, final int defaults) {
    // Bit 4 selects a null error; when it is clear the given error is kept. For
    // example, defaults 15 gives timestamp 0, retryCounter 0, error null and isLoading false.
    this((defaults & 1) != 0 ? 0L : timestamp, (defaults & 2) != 0 ? 0 : retryCounter,
        (defaults & 4) != 0 ? null : error,
        (defaults & 8) != 0 ? false : isLoading);
  }

  public InitialLoadFailedState() {
    // This is the all-default state: no time, no retries, no error and not loading.
    this(0, 0, null, false);
  }

  @Override
  public String toString() {
    return "InitialLoadFailedState(timestamp=" + this.timestamp + ", retryCounter="
        + this.retryCounter + ", error=" + this.error + ", isLoading=" + this.isLoading + ")";
  }

  @Override
  public int hashCode() {
    long j = this.timestamp;
    // The timestamp is folded to an int by xoring its high and low halves, and then each field is
    // mixed in with the factor 31, keeping the order of the fields. A null error adds 0.
    return ((((((((int) (j ^ j >>> 32)) * 31) + this.retryCounter) * 31)
        + (this.error != null ? this.error.hashCode() : 0)) * 31) + (isLoading ? 1 : 0));
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof InitialLoadFailedState) {
        InitialLoadFailedState initialLoadFailedState = (InitialLoadFailedState) other;
        // The error is compared with k.a rather than ==, which lets two states holding null errors
        // still be equal.
        if ((this.timestamp == initialLoadFailedState.timestamp) && (this.retryCounter
            == initialLoadFailedState.retryCounter) && k.a(this.error,
            initialLoadFailedState.error) && (this.isLoading == initialLoadFailedState.isLoading)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
