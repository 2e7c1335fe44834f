package app.di;

import com.mivolor.audacity.MyApplication;

/**
 * Singleton supplier. Each call to d() returns whatever activity MyApplication currently reports,
 * which may differ between calls.
 */
public final class AppComponentGetter extends w.z.c.l implements w.z.b.a {
    public static final AppComponentGetter INSTANCE = new AppComponentGetter();

    public AppComponentGetter() {
        super(0);
    }

    @Override
    public Object d() {
        return MyApplication.getInstance().getCurrentActivity();
    }
}
