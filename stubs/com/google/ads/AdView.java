// Stand-in for the ad SDK's banner view, which no package registry here serves. It is an empty
// view that layouts inflate; it shows no ads and makes no network request.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /**
     * Passes the layout attributes only to View, so the ad unit id and ad size that the SDK's
     * banner reads from its XML are ignored here.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
