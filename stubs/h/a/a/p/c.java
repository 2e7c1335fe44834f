package h.a.a.p;

import java.util.List;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Facade: a shortened host that gathers static functions of the Kotlin standard library
 * (kotlin.LazyKt, kotlin.collections.CollectionsKt, kotlin.ResultKt) and of Ktor
 * (io.ktor.http.URLParserKt); each member hands on to the real function.
 */
public final class c {
    private c() {
    }

    public static <T> Lazy<T> f2(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> List<T> j2(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> k2(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> m2(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> int R(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> boolean e3(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static void L3(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static URLBuilder I3(URLBuilder builder, String url) {
        return URLParserKt.takeFrom(builder, url);
    }
}
