package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import e.a.a.b.constants.Constants;
import app.prefs.store.SharedPreferencesStore;
import app.screen.KeepScreenOnController;
import app.screen.KeepScreenOnControl;

import com.mivolor.audacity.MyApplication;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Process-wide dependencies. The preferences file is opened once, when the class is loaded, so
 * MyApplication must already have an instance by then.
 */
public class AppModule {

    public static final SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences("AUDACITY_DB", Context.MODE_PRIVATE);
    public static final SharedPreferencesStore database = new SharedPreferencesStore(preferences);

    public final GlobalScope globalScope = GlobalScope.INSTANCE;
    public final CoroutineDispatcher defaultDispatcher = Constants.main;
    /**
     * dispatcher and defaultDispatcher refer to the same object, so coroutines started on
     * either one run on the same thread.
     */
    public final CoroutineDispatcher dispatcher = defaultDispatcher;
    // The main thread's dispatcher, for view models that report to the screen.
    public final CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
    /**
     * The controller is handed a supplier rather than an activity, so it asks for the current
     * activity each time it needs one.
     */
    public final KeepScreenOnControl analyticsTracker = new KeepScreenOnController(AppComponentGetter.INSTANCE);

}
