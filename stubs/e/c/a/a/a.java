package e.c.a.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade: the shrinker's outline class (com.android.tools.r8.GeneratedOutlineSupport): short code
 * sequences the shrinker pulled out of the app's methods, mostly string building for toString().
 */
public final class a {
    private a() {
    }

    public static StringBuilder s(String start) {
        return new StringBuilder(start);
    }

    public static String d(String first, String second) {
        return first + second;
    }

    public static String h(StringBuilder sb, long value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String i(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String j(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third).toString();
    }

    public static String k(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String l(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String n(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static void D(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }
}
