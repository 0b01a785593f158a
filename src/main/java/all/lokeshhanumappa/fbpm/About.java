/*
 * Inflates the about layout when created, and on every resume finds the ad banner and hands it a
 * new request.
 */
package all.lokeshhanumappa.fbpm;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Shows what the app is and who made it, with the ad banner below.
 */
public class About extends Activity {
    private AdView adview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is looked up on each resume, so returning to this screen asks for an ad
        // again.
        adview = (AdView) findViewById(R.id.adView);
        AdRequest re = new AdRequest();
        adview.loadAd(re);
    }
}
