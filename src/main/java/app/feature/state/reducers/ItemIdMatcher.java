/*
 * A predicate that returns true when an Alert's id equals the id captured at construction; only
 * the String argument is stored.
 */
package app.feature.state.reducers;

import app.model.Alert;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdMatcher extends Lambda<Boolean> implements Function1<Alert, Boolean> {
    public final String $id;

    public ItemIdMatcher(List list, String str, Alert alert) {
        super(1);
        this.$id = str;
    }

    @Override
    public Boolean invoke(Alert alert) {
        Alert alert2 = alert;
        // Intrinsics.areEqual counts two null ids as equal; a null alert throws
        // NullPointerException on getId.
        return Intrinsics.areEqual(alert2.getId(), this.$id);
    }
}
