/*
 * Holds shared regular expressions for spotting mentions and hashtags in text, created once when
 * the nested Patterns class is initialized.
 */
package app.ui.state;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.jvm.internal.Intrinsics;

public interface SearchTokenPatterns {
    public static final Patterns patterns = Patterns.INSTANCE;
    // The mention pattern under the name Kotlin callers use (OnboardingRewardView).
    public static final Regex MENTION_PATTERN = Patterns.MENTION_PATTERN;

    public static final class Patterns {
        public static final Patterns INSTANCE = new Patterns();
        public static final Regex MENTION_PATTERN;
        public static final Regex HASHTAG_PATTERN;

        static {
            Intrinsics.checkNotNullParameter("(@[a-zA-Z0-9_]{3,})", "literal");
            // A mention is @ plus three or more letters, digits or underscores, so @abc matches
            // and @ab does not; hashtags also accept hyphens.
            MENTION_PATTERN = new Regex("(@[a-zA-Z0-9_]{3,})");
            Intrinsics.checkNotNullParameter("(#[a-zA-Z0-9_-]{3,})", "literal");
            HASHTAG_PATTERN = new Regex("(#[a-zA-Z0-9_-]{3,})");
        }
    }
}
