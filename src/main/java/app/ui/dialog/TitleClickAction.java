/*
 * Routes a tapped piece of text to the privacy or terms callback by comparing it with the
 * localized privacy_policy_title and tos_title strings. Any other text, or a match whose callback
 * is null, does nothing.
 */
package app.ui.dialog;

import android.content.Context;

import com.evnofen.video.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleClickAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Context context;
    public final Function0<Unit> privacyAction;
    public final Function0<Unit> termsAction;

    public TitleClickAction(Context context, Function0<Unit> privacyAction, Function0<Unit> termsAction) {
        super(1);
        this.context = context;
        this.privacyAction = privacyAction;
        this.termsAction = termsAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String text) {
        String it = text;
        Intrinsics.checkNotNullParameter(it, "it");
        // Both strings are looked up from the stored context on every tap, so the text must
        // exactly equal the localized title for the current resources; a privacy match is checked
        // first and ends the search.
        if (Intrinsics.areEqual(it, this.context.getString(R.string.privacy_policy_title))) {
            Function0<Unit> privacyCallback = this.privacyAction;
            if (privacyCallback != null) {
                Unit result = (Unit) privacyCallback.invoke();
            }
        } else if (Intrinsics.areEqual(it, this.context.getString(R.string.tos_title))) {
            Function0<Unit> termsCallback = this.termsAction;
            if (termsCallback != null) {
                Unit result2 = (Unit) termsCallback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
