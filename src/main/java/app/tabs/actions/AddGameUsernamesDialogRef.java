package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import w.s;

public final class AddGameUsernamesDialogRef extends w.z.c.a implements w.z.b.a<s> {
    public AddGameUsernamesDialogRef(TabsActivity tabsActivity) {
        // The arity of 0 matches d(), which always calls the default-argument variant.
        super(0, tabsActivity, TabsActivity.class, "showAddGameUsernamesDialog", "showAddGameUsernamesDialog(Ljava/lang/String;)V", 0);
    }

    @Override // w.z.b.a
    public s d() {
        // Default-argument call: no username is passed
        TabsActivity.showAddGameUsernamesDialog$default((TabsActivity) this.h, null, 1);
        return s.a;
    }
}
