/*
 * Provides ItemsReducer and the two list-rewriting helpers it calls. Both helpers build a new list
 * with the same order and size as the state's items, replace only the matching entries, and return
 * a copy of the state that keeps its error and loading flag. updateItemValues matches on author id
 * and applies a mapper to the author, while setItemFlag matches on comment id and sets the flag.
 */
package app.feature.state.reducers;

import common.util.ApiUtils;
import app.feed.state.QuadaRaState;
import app.model.User;
import app.model.Comment;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.util.ModelExtensions;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsReducerFactory implements ReducerProvider {
    /**
     * Matches comments whose author's id equals str; a comment with no author has a null id, so it
     * matches only when str is null. Every matching comment is rewritten, not just the first.
     */
    public final QuadaRaState updateItemValues(QuadaRaState quadaRaState, String str, Function1<? super User, ? extends User> lVar) {
        Iterable<Comment> iterable = quadaRaState.items;
        ArrayList<Comment> arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(iterable, 10));
        for (Comment comment : iterable) {
            User author = comment.getAuthor();
            if (Intrinsics.areEqual(author != null ? author.getId() : null, str)) {
                User invoke = lVar.invoke(comment.getAuthor());
                // A null from the mapper leaves that comment unchanged.
                if (invoke != null) {
                    comment = ModelExtensions.withAuthor(comment, invoke);
                }
            }
            arrayList.add(comment);
        }
        boolean isLoading = quadaRaState.isLoading;
        return quadaRaState.copy(arrayList, quadaRaState.error, isLoading);
    }

    /**
     * Every comment whose id equals str gets the flag z2; with no match the returned state holds
     * an equal but new list.
     */
    public static final QuadaRaState setItemFlag(ItemsReducerFactory factory, QuadaRaState quadaRaState, String str, boolean z2) {
        Iterable<Comment> iterable = quadaRaState.items;
        ArrayList<Comment> arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(iterable, 10));
        for (Comment comment : iterable) {
            if (Intrinsics.areEqual(comment.getId(), str)) {
                comment = ModelExtensions.withFlag(comment, z2);
            }
            arrayList.add(comment);
        }
        boolean isLoading = quadaRaState.isLoading;
        return quadaRaState.copy(arrayList, quadaRaState.error, isLoading);
    }

    @Override
    public Function2 createReducer(State state) {
        // A new ItemsReducer is created on each call and bound to this factory; the state argument
        // is unused.
        return new ItemsReducer(this);
    }
}
