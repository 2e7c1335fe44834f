/*
 * Robolectric test that builds a two-button dialog in a real activity. It checks the title text
 * and font and the action button's label. It also checks that each button runs only its own
 * callback, in click order, and closes the dialog.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.evnofen.video.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogFactoryTest {

    @Test
    public void buttonsRunTheirActionsAndTheTitleGetsItsFont() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // Only the title, message, action label and the two callbacks are set; the other
        // positional arguments are null, zero or false.
        Dialog dialog = DialogFactory.createTwoButtonDialog(DialogFactory.instance, activity, null, "Title",
                null, "Message", null, "Go", () -> { calls.add("action"); return Unit.INSTANCE; }, 0, null,
                () -> { calls.add("cancel"); return Unit.INSTANCE; }, null, null, 0, 0, null, false,
                256 | 2048 | 4096 | 8192 | 16384 | 32768 | 65536);
        dialog.show();

        TextView title = dialog.findViewById(R.id.dialog_standard_title);
        assertEquals("Title", title.getText().toString());
        // RichTextView reads app:defaultFont from the layout and loads that font from assets.
        assertEquals("fonts/Regular.ttf", Shadows.shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("Go", ((TextView) dialog.findViewById(R.id.dialog_standard_action_button)).getText().toString());

        dialog.findViewById(R.id.dialog_standard_cancel_button).performClick();
        assertEquals(List.of("cancel"), calls);
        // The cancel button runs only the cancel callback and dismisses the dialog.
        assertFalse(dialog.isShowing());

        // The dialog is shown again so that its action button can be clicked.
        dialog.show();
        dialog.findViewById(R.id.dialog_standard_action_button).performClick();
        assertEquals(List.of("cancel", "action"), calls);
        // The calls list keeps click order, and the action button also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
