/*
 * Maps a User to the result of ModelExtensions.withPostCount with its post count plus offset, e.g.
 * a count of 5 and an offset of -1 give 4; a null input returns null.
 */
package app.feature.state.reducers;

import app.model.User;
import app.util.ModelExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexShifter extends Lambda implements Function1 {

    public final int offset;

    public IndexShifter(int difference) {
        super(1);
        this.offset = difference;
    }

    @Override
    public final Object invoke(Object value) {

        User accumulate = (User) value;

        return accumulate != null ? ModelExtensions.withPostCount(accumulate, accumulate.getPostCount() + offset) : null;
    }

}
