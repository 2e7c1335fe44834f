package parentemail.views;

import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailActivity;

import app.feed.state.EmailState;
import app.ui.state.EmailFieldViewState;

/**
 * Each EmailState emitted is wrapped in an EmailFieldViewState and bound to the activity's email
 * view.
 */
public final class ParentEmailStateBinder extends w.z.c.l implements w.z.b.l {
    public final ParentEmailActivity activity;

    public ParentEmailStateBinder(ParentEmailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object l(Object o) {
        EmailState it = (EmailState) o;
        w.z.c.k.e(it, "it");
        ParentEmailActivity.viewOf(this.activity).bind(new EmailFieldViewState(it, this.activity));
        return w.s.a;
    }
}
