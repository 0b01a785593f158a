/*
 * Robolectric test that reaches the apps screen through MainActivity's third button and checks its
 * nine labelled buttons, banner and two captions. It then clicks four buttons and inspects the
 * intent each one starts.
 */
package all.lokeshhanumappa.fbpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The apps screen opened from MainActivity's button3: store links and the title buttons. */
@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    @Test
    public void buttonsOpenStorePagesFacebookAndFeedbackMail() {
        // An empty text box still lets this button open the screen, because open fails if the
        // click starts any class other than Apps.
        Apps apps = MainActivityTest.open("", R.id.button3, Apps.class);
        int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
                R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (int id : ids) {
            Button button = (Button) apps.findViewById(id);
            assertTrue(button.isShown() && button.getText().length() > 0);
        }
        assertTrue(apps.findViewById(R.id.adView) instanceof AdView);
        assertTrue(apps.findViewById(R.id.fbTxt).isShown() && apps.findViewById(R.id.mailTxt).isShown());

        apps.findViewById(R.id.button4).performClick();
        // getNextStartedActivity removes the intent it returns, so reading it right after each
        // click pairs every intent with its own button.
        Intent store = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.bloodcholesterol&hl=en",
                store.getDataString());
        // The fifth button opens a store search instead of a single app's page, so only the path
        // part of its address is checked.
        apps.findViewById(R.id.button5).performClick();
        assertTrue(shadowOf(apps).getNextStartedActivity().getDataString().contains("store/search?q="));

        apps.findViewById(R.id.fbBtn).performClick();
        Intent page = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://www.facebook.com/pages/"));

        // The mail button starts SENDTO with a mailto address and adds subject and body extras,
        // which lets only mail apps take it.
        apps.findViewById(R.id.mailBtn).performClick();
        Intent mail = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Please provide any suggestions or issues you faced", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
