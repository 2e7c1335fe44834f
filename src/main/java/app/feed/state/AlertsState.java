/*
 * Holds an immutable snapshot of an alerts list as a State value: a last id, filtered and
 * unfiltered alert lists, a loading flag, an error, an unread count, a last read alert id and an
 * end flag. No method changes a state. The mask constructor fills defaults for flagged fields, and
 * copy builds a new state from an old one with chosen fields replaced. equals, hashCode and
 * toString all cover the same eight fields in declaration order.
 */
package app.feed.state;

import app.model.Alert;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AlertsState implements State {
    public final String lastId;
    /**
     * Non-null in every instance: both constructors reject a null list, and copy goes through the
     * checking constructor. The same holds for unfilteredAlerts.
     */
    public final List<Alert> filteredAlerts;
    public final List<Alert> unfilteredAlerts;
    public final Throwable error;
    public final boolean isLoading;
    /**
     * Nullable: the plain constructor and copy accept null here, while the defaulting path gives 0
     * rather than null.
     */
    public final Integer unreadAlertsCount;
    public final String lastReadAlertId;
    public final boolean hasReachedEnd;

    public AlertsState() {
        // Mask 255 sets all eight bits from 1 to 128, so every passed null or false is ignored.
        // The state starts with null ids and error, two empty lists, not loading, an unread count
        // of 0 and hasReachedEnd false.
        this(null, null, null, null, false, null, null, false, 255);
    }

    // Each set bit of the mask applies the default of the matching argument; otherwise the argument is used.
    public AlertsState(String lastId, List filteredAlerts, List unfilteredAlerts, Throwable error, boolean isLoading, Integer unreadAlertsCount, String lastReadAlertId, boolean hasReachedEnd, int mask) {
        // Without bit 2 the passed list is used, and the check below rejects a null one; the same
        // holds for bit 4.
        List filtered = (mask & 2) != 0 ? EmptyList.INSTANCE : filteredAlerts;
        List unfiltered = (mask & 4) != 0 ? EmptyList.INSTANCE : unfilteredAlerts;
        boolean loading = (mask & 16) != 0 ? false : isLoading;
        // Bit 32 gives an unread count of 0; without it the passed value is used.
        Integer unreadCount = (mask & 32) != 0 ? Integer.valueOf(0) : unreadAlertsCount;
        boolean reachedEnd = (mask & 128) != 0 ? false : hasReachedEnd;
        // The checks run after defaults are applied, so a null list argument passes only when its
        // bit is set. With mask 0 and a null filteredAlerts this throws.
        Intrinsics.checkNotNullParameter(filtered, "filteredAlerts");
        Intrinsics.checkNotNullParameter(unfiltered, "unfilteredAlerts");
        // Bit 1 clears lastId, bit 8 clears error and bit 64 clears lastReadAlertId. For example,
        // mask 9 nulls lastId and error while the other six fields take their arguments.
        this.lastId = (mask & 1) != 0 ? null : lastId;
        this.filteredAlerts = filtered;
        this.unfilteredAlerts = unfiltered;
        this.error = (mask & 8) != 0 ? null : error;
        this.isLoading = loading;
        this.unreadAlertsCount = unreadCount;
        this.lastReadAlertId = (mask & 64) != 0 ? null : lastReadAlertId;
        this.hasReachedEnd = reachedEnd;
    }

    /**
     * Stores the arguments as given after rejecting null lists. The casts only change the static
     * type, so the same list objects are held.
     */
    public AlertsState(String lastId, List<? extends Alert> filteredAlerts, List<? extends Alert> unfilteredAlerts, Throwable error, boolean isLoading, Integer unreadAlertsCount, String lastReadAlertId, boolean hasReachedEnd) {
        Intrinsics.checkNotNullParameter(filteredAlerts, "filteredAlerts");
        Intrinsics.checkNotNullParameter(unfilteredAlerts, "unfilteredAlerts");
        this.lastId = lastId;
        this.filteredAlerts = (List<Alert>) filteredAlerts;
        this.unfilteredAlerts = (List<Alert>) unfilteredAlerts;
        this.error = error;
        this.isLoading = isLoading;
        this.unreadAlertsCount = unreadAlertsCount;
        this.lastReadAlertId = lastReadAlertId;
        this.hasReachedEnd = hasReachedEnd;
    }

    // Each set bit of the mask keeps the value of the given state instead of the argument.
    public static AlertsState copy(AlertsState state, String lastId, List filteredAlerts, List unfilteredAlerts, Throwable error, boolean isLoading, Integer unreadAlertsCount, String lastReadAlertId, boolean hasReachedEnd, int mask) {
        // Example: to change only isLoading, pass mask 239 (255 minus 16). The other seven fields
        // then come from state and only the isLoading argument is used.
        String newLastId = (mask & 1) != 0 ? state.lastId : lastId;
        List newFilteredAlerts = (mask & 2) != 0 ? state.filteredAlerts : filteredAlerts;
        List newUnfilteredAlerts = (mask & 4) != 0 ? state.unfilteredAlerts : unfilteredAlerts;
        Throwable newError = (mask & 8) != 0 ? state.error : error;
        boolean newIsLoading = (mask & 16) != 0 ? state.isLoading : isLoading;
        Integer newUnreadAlertsCount = (mask & 32) != 0 ? state.unreadAlertsCount : unreadAlertsCount;
        String newLastReadAlertId = (mask & 64) != 0 ? state.lastReadAlertId : lastReadAlertId;
        boolean newHasReachedEnd = (mask & 128) != 0 ? state.hasReachedEnd : hasReachedEnd;
        if (state == null) {
            throw null;
        }
        // The checks apply to the chosen lists, so a null list argument is accepted when its bit
        // takes the state's list instead.
        Intrinsics.checkNotNullParameter(newFilteredAlerts, "filteredAlerts");
        Intrinsics.checkNotNullParameter(newUnfilteredAlerts, "unfilteredAlerts");
        return new AlertsState(newLastId, newFilteredAlerts, newUnfilteredAlerts, newError, newIsLoading, newUnreadAlertsCount, newLastReadAlertId, newHasReachedEnd);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AlertsState) {
                AlertsState alertsState = (AlertsState) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // lists match element by element under the List contract. Errors, unless a
                // subclass overrides equals, match only when they are the same Throwable.
                if (!Intrinsics.areEqual(this.lastId, alertsState.lastId) || !Intrinsics.areEqual(this.filteredAlerts, alertsState.filteredAlerts) || !Intrinsics.areEqual(this.unfilteredAlerts, alertsState.unfilteredAlerts) || !Intrinsics.areEqual(this.error, alertsState.error) || this.isLoading != alertsState.isLoading || !Intrinsics.areEqual(this.unreadAlertsCount, alertsState.unreadAlertsCount) || !Intrinsics.areEqual(this.lastReadAlertId, alertsState.lastReadAlertId) || this.hasReachedEnd != alertsState.hasReachedEnd) {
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
        String lastId = this.lastId;
        // Each field's hash is added and the total multiplied by 31, in field order, with null
        // giving 0 and booleans 1 or 0. This keeps equal states at equal hashes; int overflow
        // simply wraps.
        int result = (lastId != null ? lastId.hashCode() : 0) * 31;
        List<Alert> filteredAlerts = this.filteredAlerts;
        result = (result + (filteredAlerts != null ? filteredAlerts.hashCode() : 0)) * 31;
        List<Alert> unfilteredAlerts = this.unfilteredAlerts;
        result = (result + (unfilteredAlerts != null ? unfilteredAlerts.hashCode() : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        Integer unreadAlertsCount = this.unreadAlertsCount;
        result = (result + (unreadAlertsCount != null ? unreadAlertsCount.hashCode() : 0)) * 31;
        String lastReadAlertId = this.lastReadAlertId;
        result = (result + (lastReadAlertId != null ? lastReadAlertId.hashCode() : 0)) * 31;
        return result + (this.hasReachedEnd ? 1 : 0);
    }

    @Override
    public String toString() {
        // Writes each field as name=value in declaration order. The StringBuilders helper appends
        // the final boolean and the closing parenthesis.
        StringBuilder sb = StringBuilders.start("AlertsState(lastId=");
        sb.append(this.lastId);
        sb.append(", filteredAlerts=");
        sb.append(this.filteredAlerts);
        sb.append(", unfilteredAlerts=");
        sb.append(this.unfilteredAlerts);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", unreadAlertsCount=");
        sb.append(this.unreadAlertsCount);
        sb.append(", lastReadAlertId=");
        sb.append(this.lastReadAlertId);
        sb.append(", hasReachedEnd=");
        return StringBuilders.endWithBoolean(sb, this.hasReachedEnd, ")");
    }
}
