/*
 * Robolectric tests for the six-step frames wizard, which shows one question and one spinner of
 * image items per step. JUnit builds the fields anew for every test, so each test starts a new
 * wizard holding the text Hi.
 */
package all.lokeshhanumappa.fbpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The frames wizard opened from MainActivity's button5: six steps, Back, and share as PNG. */
@RunWith(RobolectricTestRunner.class)
public class PostMaker2Test {
    private final PostMaker2 wizard = MainActivityTest.open("Hi", R.id.button5, PostMaker2.class);
    private final Spinner options = (Spinner) wizard.findViewById(R.id.spinner1);
    private final TextView msg = (TextView) wizard.findViewById(R.id.msgTxt);
    private final Button next = (Button) wizard.findViewById(R.id.button1);

    /** Checks the step's question and options (the first one's image), then picks one. */
    private void step(String question, int count, int firstImage, int pick) {
        assertEquals(question, MainActivityTest.text(wizard, R.id.textView1));
        assertEquals(count, options.getCount());
        // Each option is a map whose Name entry holds the drawable resource id shown for it.
        assertEquals(firstImage, ((Map<?, ?>) options.getItemAtPosition(0)).get("Name"));
        options.setSelection(pick);
    }

    private int drawn(View view) {
        // Gives the drawable resource the view's background was inflated from, so a pick can be
        // matched to its image.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void stepsApplyEachChoiceAndBackRebuildsTheStep() {
        // Back on the first step leaves the wizard at step 1.
        wizard.findViewById(R.id.button2).performClick();
        step("1) Select frame", 6, R.drawable.a1, 2);
        // Option 2 of the frame step puts drawable c1 behind the message.
        assertEquals(R.drawable.c1, drawn(msg));
        next.performClick();
        step("2) Select frame color", 6, R.drawable.c1, 3);
        // Option 3 of the colour step, whose list starts at c1, gives c4.
        assertEquals(R.drawable.c4, drawn(msg));
        next.performClick();
        step("3) Select Background color", 9, R.drawable.c1a, 1);
        assertEquals(R.drawable.c1b, drawn(wizard.findViewById(R.id.fbpmLayout)));
        next.performClick();
        step("4) Select Text Color", 11, R.drawable.tx0, 10);
        // Option 10, the last of 11, sets opaque red text.
        assertEquals(0xFFFF0000, msg.getCurrentTextColor());
        next.performClick();
        step("5) Select Text Size", 15, R.drawable.sz1, 3);
        assertEquals(24f, msg.getTextSize(), 0.01f);
        next.performClick();
        step("6) Select Text Style", 23, R.drawable.font1, 9);
        assertEquals("Fonts/fonta1.ttf", shadowOf(msg.getTypeface()).getFontDescription().getFamilyName());
        // On the sixth step the next button is relabelled Share, and Back restores NEXT.
        assertEquals("Share", next.getText().toString());

        wizard.findViewById(R.id.button2).performClick();
        step("5) Select Text Size", 15, R.drawable.sz1, 0);
        assertEquals("NEXT", next.getText().toString());
    }

    @Test
    public void shareSavesLayoutAsPngOffersItAndFinishes() throws Exception {
        // Five clicks walk to the last step with the default picks, and the sixth one shares.
        for (int i = 0; i < 6; i++) {
            next.performClick();
        }
        PostMakerTest.assertShared(wizard, "fb.png", "PNG", "image/png");
        assertTrue(wizard.isFinishing());
    }
}
