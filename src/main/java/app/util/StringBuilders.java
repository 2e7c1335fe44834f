/*
 * Shared helpers for building toString() text and checking parameters. A start method opens a
 * StringBuilder with the text before the first value, callers append the middle parts, and a
 * finish method appends the last value and the closing text and returns the string. Every start
 * name hands on to start(); most finish names hand on to finish(), but endWithLong and
 * endWithBoolean append their primitive directly.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The toString() and parameter-check pieces that the shrinker outlined from the data classes:
 * a builder is started with the text up to the first value, and finished by appending the last
 * value and the closing text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder begin(String prefix) {
        return start(prefix);
    }

    public static StringBuilder startWith(String prefix) {
        return start(prefix);
    }

    public static StringBuilder create(String prefix) {
        return start(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return start(prefix);
    }

    /**
     * A null value is written as the text "null"; e.g. start("Item(id=") finished with 7 and ")"
     * gives "Item(id=7)".
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String endString(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String endWithString(StringBuilder builder, String value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String endWithObject(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String endWithThrowable(StringBuilder builder, Throwable value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String endWithList(StringBuilder builder, java.util.List<?> value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendValueAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    /**
     * Appends the long directly instead of boxing it for finish's Object parameter; the text is
     * the same, e.g. 42L with ")" gives "42)".
     */
    public static String endWithLong(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String endWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Plain concatenation, so a null argument becomes the text "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Checks three (value, parameter name) pairs, as Kotlin does for non-null parameters. */
    public static void checkNotNullParameters(Object first, String firstName, Object second, String secondName,
            Object third, String thirdName) {
        // Each check throws on a null value, naming that parameter; the checks run in order, so
        // the first null stops the rest.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static void checkParametersNotNull(Object first, String firstName, Object second, String secondName,
            Object third, String thirdName) {
        checkNotNullParameters(first, firstName, second, secondName, third, thirdName);
    }
}
