/*
 * Reacts to selection actions by calling ModelExtensions.putState on the map with a new
 * SwitcherState whose side is Left or Right and whose other values are null and 0L. Any other
 * action returns the same map instance.
 */
package app.feature.state.reducers;

import app.feed.action.SelectionAction;
import app.feed.state.SwitcherState;
import e.a.a.b.e.store.Action;
import app.util.ModelExtensions;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MapReducer extends Lambda<Map> implements Function2<Map, Action, Map> {
    public final MapReducerFactory factory;

    public MapReducer(MapReducerFactory mapReducerFactory) {
        super(2);
        this.factory = mapReducerFactory;
    }

    @Override
    public Map invoke(Map map, Action action) {
        Map result;
        Map map2 = map;
        Action action2 = action;
        if (action2 instanceof SelectionAction.SelectLeft) {
            // Both select branches pass null as putState's second argument and differ only in the
            // side.
            result = ModelExtensions.putState(map2, null, new SwitcherState(null, SwitcherState.Side.Left, 0L));
        } else if (!(action2 instanceof SelectionAction.SelectRight)) {
            result = map2;
        } else {
            result = ModelExtensions.putState(map2, null, new SwitcherState(null, SwitcherState.Side.Right, 0L));
        }
        return result;
    }
}
