/*
 * Delivers at most one EmailState per delta: the first one whose type field is the same EmailType
 * given at construction. onDelta first gathers the EmailState entries, then scans them in order
 * and stops at the first match.
 */
package app.feed.delta;

import app.feed.state.EmailState;
import app.feed.state.EmailType;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeHandler implements Subscriber {
    public final EmailType type;
    public final Function1<EmailState, Unit> onResult;
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<EmailState> list = new ArrayList<>();
        for (State s : delta) {
            EmailState es = (EmailState)( s instanceof EmailState ? s : null);
            if (es != null) {
                list.add(es);
            }
        }
        
        List<EmailState> filter = list;
        Iterator<EmailState> iterator = filter.iterator();
        // Holds the current candidate and is reset to null after each miss, so it is non-null
        // after the loop only when a match caused the break.
        EmailState that = null;
        
        while (iterator.hasNext()) {
            that = iterator.next();
            // Compared with ==, by reference; with two matching entries, only the earlier one
            // reaches onResult.
            if (that.type == this.type) {
                break;
            }
            that = null;
        }
        
        EmailState result = that;
        if (result != null) {
            this.onResult.invoke(result);
        }
    }

    public ContentTypeHandler(EmailType type, Function1<? super EmailState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.type = type;
        this.onResult = (Function1<EmailState, Unit>) onResult;
    }
}
