/*
 * Robolectric tests that drive the main screen by typing text and clicking a button. Each test
 * then follows the started intent into the next activity or checks the dialog shown instead. The
 * static helpers open and text are shared with the other screen tests, which reach their activity
 * only through MainActivity, so the launch intent carries whatever MainActivity puts in it.
 */
package all.lokeshhanumappa.fbpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's jobs, each started from MainActivity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Types text into MainActivity, clicks a button and launches the activity it started. */
    static <T extends Activity> T open(String text, int buttonId, Class<T> type) {
        // A fresh MainActivity is built and taken through setup on every call, so no state is
        // shared between calls.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.editText1)).setText(text);
        main.findViewById(buttonId).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Fails if the click started another activity; if it started none, started is null and
        // this line throws instead.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The target is built from the very intent MainActivity sent, so extras such as the typed
        // text reach it as they would in the app.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /**
     * Reads a TextView's shown text; the cast fails for ids that are not TextViews.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void normalStyleOpensPostMakerWithTheText() {
        assertEquals("Hello world", text(open("Hello world", R.id.button1, PostMaker.class), R.id.msgTxt));
    }

    @Test
    public void framesStyleOpensPostMaker2WithTheText() {
        assertEquals("Hello frames", text(open("Hello frames", R.id.button5, PostMaker2.class), R.id.msgTxt));
    }

    @Test
    public void emptyTextShowsErrorAndOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing is typed, so the box still holds empty text when the frames button is clicked.
        main.findViewById(R.id.button5).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error!", shadowOf(dialog).getTitle().toString());
        assertEquals("Enter Some Text to Post!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the posted dismissal so the dialog is closed before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Dismissing the error must not launch anything either.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void helpShowsHowToDialogWithIcon() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button2).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About App!", shadowOf(dialog).getTitle().toString());
        assertEquals(R.drawable.ic_launcher, shadowOf(dialog).getIconId());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("How to Use this App!"));
    }

    @Test
    public void infoOpensAboutWithTextAndAd() {
        About about = open("", R.id.button4, About.class);
        // The first caption must equal the app_name string resource rather than a fixed title.
        assertEquals(about.getString(R.string.app_name), text(about, R.id.textView1));
        assertTrue(text(about, R.id.textView2).contains("image"));
        assertTrue(about.findViewById(R.id.adView) instanceof AdView);
    }
}
