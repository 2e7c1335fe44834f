package w.e0;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/** Facade: the app's shortened name for parts of kotlin.text.StringsKt; each member hands on to it. */
public final class k {
    private k() {
    }

    @SuppressWarnings("deprecation")
    public static String a(String text, Locale locale) {
        return StringsKt.capitalize(text, locale);
    }

    /** split with Kotlin's default arguments: mask bit 2 leaves out ignoreCase, bit 4 the limit. */
    public static List<String> B(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** contains with Kotlin's default arguments: mask bit 2 leaves out ignoreCase. */
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean o(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
