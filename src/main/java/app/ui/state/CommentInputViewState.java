/*
 * Wraps the comment input text, exposing it unchanged for display along with a flag that is true
 * for any non-empty text. Equality and hashing use the text alone.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class CommentInputViewState {
    public final String text;
    public final String displayText;
    public final boolean hasText;

    public CommentInputViewState(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.displayText = this.text;
        // Whitespace counts as text, so a single space gives hasText true.
        this.hasText = this.text.length() > 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CommentInputViewState) && Intrinsics.areEqual(this.text, ((CommentInputViewState) other).text);
        }
        return true;
    }

    public int hashCode() {
        String str = this.text;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "CommentInputViewState(text=" + this.text + ")";
    }
}
