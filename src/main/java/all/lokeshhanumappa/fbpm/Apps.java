/*
 * Shows a screen of buttons that each open an outside page. Nine buttons share one click handler
 * in the activity, which picks a store URL by view id. The two image buttons get their own
 * listeners: one opens a web page and the other starts a mail composer with a preset subject and
 * body. The custom title must be requested before setContentView and filled in after it. The
 * banner ad is reloaded in onResume each time the screen comes back to the foreground.
 */
package all.lokeshhanumappa.fbpm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Apps extends Activity implements View.OnClickListener {
	private ImageButton BTNFB,BTNMAIL;
    private Button AB1,AB2,AB3,AB4,AB5,AB6,AB7,AB8,AB9;
    private AdView adview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or the platform throws.
        // setFeatureInt below then fills the title area with its own layout.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_apps);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.setitle);
        // All nine buttons register this activity as their listener, so onClick further down tells
        // them apart by view id.
        AB1=(Button)findViewById(R.id.button1); 
        AB1.setOnClickListener(this);
        AB2=(Button)findViewById(R.id.button2); 
        AB2.setOnClickListener(this);
        AB3=(Button)findViewById(R.id.button3); 
        AB3.setOnClickListener(this);
        AB4=(Button)findViewById(R.id.button4); 
        AB4.setOnClickListener(this);
        AB5=(Button)findViewById(R.id.button5); 
        AB5.setOnClickListener(this);
        AB6=(Button)findViewById(R.id.button6); 
        AB6.setOnClickListener(this);
        AB7=(Button)findViewById(R.id.button7); 
        AB7.setOnClickListener(this);
        AB8=(Button)findViewById(R.id.button8); 
        AB8.setOnClickListener(this);
        AB9=(Button)findViewById(R.id.button9); 
        AB9.setOnClickListener(this);
         
        BTNFB=(ImageButton)findViewById(R.id.fbBtn);
        BTNFB.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/pages/ExamplePage/100000000000000")));
			}
		});
       
        BTNMAIL=(ImageButton)findViewById(R.id.mailBtn);
        BTNMAIL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String recipientEmail = "feedback@mail.example"; 
				// ACTION_SENDTO with a mailto URI offers only mail apps. The address goes in the
				// URI data, while the subject and body travel as extras.
				Intent intent = new Intent(Intent.ACTION_SENDTO);
				intent.setData(Uri.parse("mailto:" + recipientEmail));
				intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
				intent.putExtra(Intent.EXTRA_TEXT, "Please provide any suggestions or issues you faced");
				startActivity(intent);				
			}
		});
      
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	 // The ad view is looked up and sent a fresh request on every resume, so each return to
    	 // this screen loads a new ad.
    	 adview = (AdView) findViewById(R.id.adView);
 		 AdRequest re = new AdRequest();
 		 adview.loadAd(re);
}
	@Override
	public void onClick(View v) {
		// Each id is checked in turn and at most one branch matches. Button5 opens a store search,
		// and the other buttons each open a single app listing.
		String url = "";    
		  	if(v.getId()==R.id.button7){
		url ="https://play.google.com/store/apps/details?id=com.example.habits&hl=en"; }
		if(v.getId()==R.id.button8){
		url ="https://play.google.com/store/apps/details?id=com.example.chakras&hl=en";}
		if(v.getId()==R.id.button9){
		url ="https://play.google.com/store/apps/details?id=com.example.budhaprecepts&hl=en";}
		if(v.getId()==R.id.button1){
		url ="https://play.google.com/store/apps/details?id=com.example.budhaefpt&hl=en";}
		if(v.getId()==R.id.button2){
		url ="https://play.google.com/store/apps/details?id=com.example.justgoals&hl=en";}
		if(v.getId()==R.id.button6){
		url ="https://play.google.com/store/apps/details?id=com.example.tosehabitsfree&hl=en";}
		if(v.getId()==R.id.button3){
		url ="https://play.google.com/store/apps/details?id=com.example.budget&hl=en" ;}
		 if(v.getId()==R.id.button4){
		url ="https://play.google.com/store/apps/details?id=com.example.bloodcholesterol&hl=en" ;}
		 if(v.getId()==R.id.button5){
		url ="https://play.google.com/store/search?q=example%20developer&c=apps&hl=en" ;}
		
		// ACTION_VIEW hands the link to whatever app handles that URL, such as a browser or the
		// store app.
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}

}
