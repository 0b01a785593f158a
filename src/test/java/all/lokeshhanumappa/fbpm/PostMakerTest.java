/*
 * Robolectric tests for PostMaker, which styles the typed text through four spinners and shares
 * the styled layout as a JPEG. assertShared is also used by the frames wizard test: it checks the
 * saved file's real format and size against the layout, then the share chooser and its inner send
 * intent.
 */
package all.lokeshhanumappa.fbpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.Map;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import java.awt.image.BufferedImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** PostMaker opened from MainActivity's button1: styling, share as JPEG, and its error path. */
@RunWith(RobolectricTestRunner.class)
public class PostMakerTest {
    /**
     * Built anew for each test, so every test starts from the default spinner picks with the text
     * Hi.
     */
    private final PostMaker maker = MainActivityTest.open("Hi", R.id.button1, PostMaker.class);
    private final TextView msg = (TextView) maker.findViewById(R.id.msgTxt);

    private Spinner spinner(int id) {
        return (Spinner) maker.findViewById(id);
    }

    @Test
    public void spinnersStyleTheText() {
        // The text colour spinner has 16 entries; entry 2 is plain red, rgb 255, 0, 0.
        assertEquals(16, spinner(R.id.spinner1).getCount());
        spinner(R.id.spinner1).setSelection(2);
        assertEquals(Color.rgb(255, 0, 0), msg.getCurrentTextColor());
        spinner(R.id.spinner2).setSelection(15);
        assertEquals("Navy", spinner(R.id.spinner2).getSelectedItem().toString());
        // Entry 15 of the background spinner is named Navy and paints rgb 0, 0, 128 behind the
        // layout as a ColorDrawable.
        assertEquals(Color.rgb(0, 0, 128),
                ((ColorDrawable) maker.findViewById(R.id.fbpmLayout).getBackground()).getColor());

        Spinner fonts = spinner(R.id.spinner3);
        assertEquals(23, fonts.getCount());
        fonts.setSelection(9);
        // Font items are maps whose name entry names a file under Fonts, with .ttf added.
        String font = ((Map<?, ?>) fonts.getSelectedItem()).get("name").toString();
        assertEquals("Fonts/" + font + ".ttf",
                shadowOf(msg.getTypeface()).getFontDescription().getFamilyName());

        spinner(R.id.spinner4).setSelection(3);
        // Size items are numeric labels, and the chosen number becomes the text size.
        assertEquals(Integer.valueOf(spinner(R.id.spinner4).getSelectedItem().toString()),
                msg.getTextSize(), 0.01f);
    }

    @Test
    public void shareSavesLayoutAsJpegAndOffersIt() throws Exception {
        // Picking a background alone is enough to pass the colour check; with no pick at all,
        // sharing shows the error tested last.
        spinner(R.id.spinner2).setSelection(4);
        maker.findViewById(R.id.button1).performClick();

        assertShared(maker, "fb.jpg", "JPEG", "image/jpeg");
    }

    @Test
    public void shareWhenSavingFailsOffersNothing() throws Exception {
        // A plain file named FBPM takes the folder's place, so saving into FBPM fails.
        new File(Environment.getExternalStorageDirectory(), "FBPM").createNewFile();
        spinner(R.id.spinner2).setSelection(4);
        maker.findViewById(R.id.button1).performClick();

        assertNull(shadowOf(maker).getNextStartedActivity());
        // The failure is reported by a toast, and no chooser is started.
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
    }

    /** The layout is saved as FBPM/name in the format, and a chooser offers it as the type. */
    static void assertShared(Activity activity, String name, String format, String type) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "FBPM/" + name);
        // The format is read from the file's bytes, not from its extension.
        ImageReader reader = ImageIO.getImageReaders(ImageIO.createImageInputStream(file)).next();
        assertEquals(format, reader.getFormatName().toUpperCase());
        BufferedImage image = ImageIO.read(file);
        View layout = activity.findViewById(R.id.fbpmLayout);
        // The saved image must match the layout's size in pixels.
        assertEquals(layout.getWidth(), image.getWidth());
        assertEquals(layout.getHeight(), image.getHeight());

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send ...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent, which carries the image type and a file Uri of
        // the saved image.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithoutColoursShowsErrorAndSavesNothing() {
        maker.findViewById(R.id.button1).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error!", shadowOf(dialog).getTitle().toString());
        assertEquals("Please Select Text Color and Background Color!", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(maker).getNextStartedActivity());
        // Nothing is written under FBPM when the colour check fails.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "FBPM/fb.jpg").exists());
    }
}
