package w1.u;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import com.mivolor.audacity.views.image.ImageLoader;
import com.mivolor.audacity.views.image.ImageSource;

import dagger.internal.Preconditions;

/**
 * Facade: a shortened host that gathers static functions of several sources: Dagger's
 * Preconditions, and small view, image (through Glide) and number helpers of the app's own
 * Kotlin code.
 */
public final class t {
    private t() {
    }

    /** Navigator.openPlayerWithTitle (a profile) with its defaults: mask bit 4 = no username, bit 8 = no back button. */
    public static void T1(app.navigation.Navigator navigator, Context context, String userId, String username, boolean backButton, int mask, Object marker) {
        navigator.openPlayerWithTitle(context, userId, (mask & 4) != 0 ? null : username, (mask & 8) != 0 ? false : backButton);
    }

    /** Navigator.openDeepLink (a video) with its defaults: mask bits 16, 32, 64 = no username, no image, not from an alert. */
    public static void R1(app.navigation.Navigator navigator, Context context, String feedItemId, String channelId, String commentId,
            String username, android.net.Uri profileImage, boolean alert, int mask, Object marker) {
        navigator.openDeepLink(context, feedItemId, channelId, commentId, (mask & 16) != 0 ? null : username,
                (mask & 32) != 0 ? null : profileImage, (mask & 64) != 0 ? false : alert);
    }

    public static <T> T y(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** The app's adapterOf: a list adapter set up by the block (its view factory, bind hooks). */
    @SuppressWarnings("unchecked")
    public static <T extends Comparable, V extends View> app.recycler.DiffListAdapter<T, V> u0(
            kotlin.jvm.functions.Function1<? super app.recycler.DiffListAdapter<T, V>, ?> config) {
        return com.mivolor.audacity.views.adapter.AdapterOfKt.adapterOf((kotlin.jvm.functions.Function1) config);
    }

    /** Whether the error means there is no connection. */
    public static boolean c(Throwable error) {
        return support.ui.ViewUtils.isNoConnectionError(error);
    }

    /** Inflates the layout into the group, as its children. */
    public static View N0(ViewGroup group, int layoutRes) {
        return LayoutInflater.from(group.getContext()).inflate(layoutRes, group, true);
    }

    /** Shows the messages of the string resources, one a line. */
    public static void L1(TextView view, List<Integer> messageResIds) {
        StringBuilder text = new StringBuilder();
        for (Integer resId : messageResIds) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(view.getContext().getString(resId));
        }
        view.setText(text);
    }

    /** Rounds to the given number of decimal places. */
    public static float F1(float value, int places) {
        double scale = Math.pow(10, places);
        return (float) (Math.round(value * scale) / scale);
    }

    public static Drawable d2(int drawableRes, Context context) {
        // 0 means no drawable (callers pass 0 to clear an icon).
        return drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
    }

    /** Hides the password field's text (input type 129), or shows it (145). */
    public static void Z1(View view, boolean hidden) {
        ((TextView) view).setInputType(hidden ? 129 : 145);
    }

    /** Loads the image (ImageSource, Uri, url or drawable id) into the view through Glide. */
    public static void c1(ImageView view, Object source) {
        ImageLoader.loadImage(view, source);
    }

    public static void e1(ImageView view, Object source) {
        ImageLoader.loadImage(view, source);
    }

    /** The image with the drawable shown while it loads or when it fails. */
    public static ImageSource i1(Uri uri, Integer placeholderResId) {
        return new ImageSource(uri, placeholderResId);
    }

    /** Shows the badge drawable, or hides the view when there is none. */
    public static void f1(ImageView view, Integer badgeRes) {
        if (badgeRes == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(badgeRes);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Reads an int preference; mask bit 2 leaves out the default, which is then 0. */
    public static int C0(SharedPreferences preferences, String key, int defaultValue, int mask, Object marker) {
        return preferences.getInt(key, (mask & 2) != 0 ? 0 : defaultValue);
    }

    /** Reads a boolean preference; mask bit 2 leaves out the default, which is then false. */
    public static boolean v0(SharedPreferences preferences, String key, boolean defaultValue, int mask, Object marker) {
        return preferences.getBoolean(key, (mask & 2) == 0 && defaultValue);
    }

    /** The comments, each with its poster's user from usersById, as a MemberList. */
    public static Object V0(List<? extends app.model.Member> members, java.util.Map<String, ? extends app.model.UserProfile> usersById) {
        List<app.model.Member> linked = new java.util.ArrayList<>(members.size());
        for (app.model.Member member : members) {
            linked.add(app.util.ModelExtensions.withProfile(member, usersById.get(member.getNickname())));
        }
        return new app.model.MemberList(linked, usersById);
    }

    /** The comment text as it is sent: without leading and trailing blanks. */
    public static String o0(String text) {
        return text.trim();
    }

    /** Own View extension: makes the view visible (the tabs screen shows its reward view this way). */
    public static void O1(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Starts the screen as the top one only: a second tap on the same screen does not stack a copy. */
    public static android.content.Intent I1(android.content.Intent intent) {
        return intent.addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** Goes back to the screen when it is already in the task, closing the ones above it. */
    public static android.content.Intent J1(android.content.Intent intent) {
        return intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Navigator.openVideoById with its defaults (the tabs screen): mask bit 2 = no tab, bit 4 = no search term. */
    public static void U1(app.navigation.Navigator navigator, Context context, Integer selectedTab, String searchTerm, int mask, Object marker) {
        navigator.openVideoById(context, (mask & 2) != 0 ? null : selectedTab, (mask & 4) != 0 ? null : searchTerm);
    }

    /** Navigator.openStore (the privacy page) with its default: mask bit 2 = no anchor, the page's top. */
    public static void S1(app.navigation.Navigator navigator, Context context, String anchor, int mask, Object marker) {
        navigator.openStore(context, (mask & 2) != 0 ? "" : anchor);
    }

    /** Navigator.openUrl (the terms page) with its default: mask bit 2 = no anchor, the page's top. */
    public static void V1(app.navigation.Navigator navigator, Context context, String anchor, int mask, Object marker) {
        navigator.openUrl(context, (mask & 2) != 0 ? "" : anchor);
    }

    /** The generic error dialog: the no-connection message and an OK button that runs onOk. */
    public static android.app.Dialog k(app.ui.dialog.DialogFactory dialogFactory, Context context, kotlin.jvm.functions.Function0<kotlin.Unit> onOk) {
        return app.ui.dialog.DialogFactory.createOneButtonDialog(dialogFactory, context, null, null,
                com.evnofen.video.app.R.string.network_error_generic, null, null, null, onOk, null, null, 0, 0, null, false, 16230);
    }
}
