/*
 * Supplies the register dialog's legal-text HighlightableTextView by id; QuadaRaRegisterDialogView
 * reads it through its legalView Lazy and, in bind, highlights it in its default color with
 * LegalLinkClickListener as the callback for privacy and terms taps.
 */
package app.quadara.register;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LegalViewProvider extends Lambda<HighlightableTextView> implements Function0<HighlightableTextView> {
    public final QuadaRaRegisterDialogView dialogView;

    public LegalViewProvider(QuadaRaRegisterDialogView dialogView) {
        super(0);
        this.dialogView = dialogView;
    }

    @Override
    @NotNull
    public HighlightableTextView invoke() {
        return (HighlightableTextView) this.dialogView.findViewById(R.id.dialog_gwm_register_legal);
    }
}
