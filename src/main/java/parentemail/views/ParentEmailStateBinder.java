/*
 * Receives each EmailState and wraps it with the activity into an EmailFieldViewState. It binds
 * that state to the view returned by ParentEmailActivity.viewOf, so every emitted state refreshes
 * the form.
 */
package parentemail.views;

import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailActivity;

import app.feed.state.EmailState;
import app.ui.state.EmailFieldViewState;

public final class ParentEmailStateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ParentEmailActivity activity;

    public ParentEmailStateBinder(ParentEmailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        EmailState it = (EmailState) o;
        w.z.c.k.e(it, "it");
        // A new view state object is built for every emission, and none is kept between calls.
        ParentEmailActivity.viewOf(this.activity).bind(new EmailFieldViewState(it, this.activity));
        return kotlin.Unit.INSTANCE;
    }
}
