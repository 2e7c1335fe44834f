/*
 * Java-callable wrappers around Kotlin standard library calls for lazies, lists, maps, comparison,
 * sorting and removal. Each method passes straight through and keeps no state.
 */
package common.util;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static calls into the Kotlin standard library that the shrinker merged into helper classes.
 */
public final class ApiUtils {
    private ApiUtils() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Uses the synchronized default, so concurrent first reads run the initializer once.
        return LazyKt.lazy(initializer);
    }

    /** A lazy value for one thread (views read on the main thread). */
    public static <T> Lazy<T> unsafeLazy(Function0<? extends T> initializer) {
        // NONE skips locking, so reads from more than one thread may run the initializer more than
        // once.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** The size of a collection, or the default when the iterable is not a collection. */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        // Example: a three-element list gives 3, and an Iterable that is not a Collection gives
        // defaultSize unchanged.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        // Wraps the array in a fixed-size list, so later writes to the array show through.
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        // Unlike asList, builds a separate list, so later writes to the array do not show.
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> collectionOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> listOfNotNull(T element) {
        // A null element gives an empty list.
        return CollectionsKt.listOfNotNull(element);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        // Null orders before any non-null value, and two nulls compare equal.
        return ComparisonsKt.compareValues(a, b);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        // Returns true when at least one element matched and was removed.
        return CollectionsKt.removeAll(list, predicate);
    }
}
