/*
 * Looks up the register dialog's comment field and, before returning it, registers two highlight
 * rules on it: the mention pattern with one color resource and the hashtag pattern with another.
 */
package app.quadara.register;

import com.mivolor.audacity.views.textinput.HighlightableEditText;
import com.evnofen.video.app.R;

import org.jetbrains.annotations.NotNull;

import app.ui.state.SearchTokenPatterns;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentInputProvider extends Lambda<HighlightableEditText> implements Function0<HighlightableEditText> {
    public final QuadaRaRegisterDialogView dialogView;

    public CommentInputProvider(QuadaRaRegisterDialogView dialogView) {
        super(0);
        this.dialogView = dialogView;
    }

    @Override
    @NotNull
    public HighlightableEditText invoke() {
        HighlightableEditText highlightableEditText = (HighlightableEditText) this.dialogView.findViewById(R.id.comment_input_box);

        // When the shared SearchTokenPatterns.patterns instance is null, throw null raises a
        // NullPointerException, so the field is returned only if that instance exists; the same
        // check repeats before the second rule.
        if (SearchTokenPatterns.patterns == null) {
            throw null;
        }
        highlightableEditText.addHighlight(SearchTokenPatterns.Patterns.MENTION_PATTERN, R.color.audacity_tab_green);

        if (SearchTokenPatterns.patterns == null) {
            throw null;
        }
        highlightableEditText.addHighlight(SearchTokenPatterns.Patterns.HASHTAG_PATTERN, R.color.audacity_pink);
        return highlightableEditText;
    }
}
