/*
 * Delivers the first ProfileState in a delta whose userId equals the id produced by a supplier
 * function, or does nothing if no such state exists. Because the id comes from a Function0 rather
 * than a fixed string, the match target is read at delivery time, not at construction.
 */
package app.feed.delta;

import app.feed.state.ProfileState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileIdHandler implements Subscriber {
    public final Function0<String> userId;
    public final Function1<ProfileState, Unit> onResult;
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<ProfileState> list = new ArrayList<>();
        for (State s : delta) {
            ProfileState ps = (ProfileState)( s instanceof ProfileState ? s : null);
            if (ps != null) {
                list.add(ps);
            }
        }
        
        Iterator<ProfileState> iterator = list.iterator();
        ProfileState result = null;
        while (iterator.hasNext()) {
            result = iterator.next();
            // The supplier is invoked once per ProfileState examined, so it is not called at all
            // for a delta without ProfileState and may be called several times before a match.
            if (Intrinsics.areEqual(result.userId, (String) this.userId.invoke())) {
                break;
            }
            result = null;
        }
        
        ProfileState result2 = result;
        if (result2 != null) {
            this.onResult.invoke(result2);
        }
    }

    public ProfileIdHandler(Function0<String> userId, Function1<? super ProfileState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.userId = userId;
        this.onResult = (Function1<ProfileState, Unit>) onResult;
    }
}
