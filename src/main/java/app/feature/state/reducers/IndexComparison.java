package app.feature.state.reducers;

import app.model.Alert;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches the alerts of a list that carry the given id, so that they can be removed before the
 * pinned alert is put back once at the end.
 */
public final class IndexComparison implements Function1<Alert, Boolean> {
    public final List<Alert> alerts;
    public final String id;
    public final Alert pinned;

    public IndexComparison(List<Alert> alerts, String id, Alert pinned) {
        this.alerts = alerts;
        this.id = id;
        this.pinned = pinned;
    }

    @Override
    public Boolean invoke(Alert alert) {
        // Matches by id alone; areEqual accepts nulls, so a null id matches alerts whose id is
        // null.
        return Intrinsics.areEqual(alert.getId(), id);
    }
}
