/*
 * Entry screen that takes text from an edit box and forwards it to one of two editor screens under
 * the extra name "key". It also offers help, other apps and an about screen. All listeners are
 * wired in onResume rather than onCreate, so they are set again each time the activity resumes and
 * replace the previous ones. Both send buttons run the same check: empty text raises an error
 * dialog instead of starting an editor. The activity is its own image getter for the help HTML,
 * and getDrawable supplies no image for any source.
 */
package all.lokeshhanumappa.fbpm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Html.ImageGetter is implemented so the help dialog's HTML can be parsed with this activity
 * acting as the image resolver.
 */
public class MainActivity extends Activity implements Html.ImageGetter {	
    private Button NXT,NXT2,HelpBtn,AppBtn,InfoBtn;
    private EditText MSG;
    /**
     * Overwritten with the edit box text on each send click. It is only read within that same
     * click.
     */
    private String PostMsg;
    private AdView adview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);      
    }

	@Override
	protected void onResume() {
		super.onResume();
		
		// A new ad request is made on every resume, not just on creation.
		adview = (AdView) findViewById(R.id.adView);
		 AdRequest re = new AdRequest();
		 adview.loadAd(re);
		 
		 MSG=(EditText)findViewById(R.id.editText1);
		 NXT=(Button)findViewById(R.id.button1);
	        NXT.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {					
					// The text is read at click time, so it reflects what is typed now. A length
					// of 1 or more passes, so a single space counts as text and is forwarded.
					PostMsg = MSG.getText().toString();
					if(PostMsg.length()>=1){
					Intent i = new Intent(getBaseContext(), PostMaker.class);
					// PostMaker reads this value back under the same name "key", so the two sides
					// must agree on the string.
					i.putExtra("key",PostMsg);
					startActivity( i);
					}
					else
					{
					    // A dialog is built fresh on each empty click. Its only button just
					    // dismisses it, and the user stays on this screen.
					    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
					        alertDialog.setTitle("Error!");				        
					        alertDialog.setMessage("Enter Some Text to Post!");					        
					        alertDialog.setNeutralButton("OK",new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int which) {
					            dialog.cancel();
					            }
					        });					        
					        alertDialog.show();
					}
				}
			});	        
	        
	        NXT2=(Button)findViewById(R.id.button5);
	        NXT2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {					
					PostMsg = MSG.getText().toString();
					if(PostMsg.length()>=1){
					// Same check and extra as the first send button; only the target activity
					// differs.
					Intent i = new Intent(getBaseContext(), PostMaker2.class);
					i.putExtra("key",PostMsg);
					startActivity( i);
					}
					else
					{
					    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);				 
					        alertDialog.setTitle("Error!");				        
					        alertDialog.setMessage("Enter Some Text to Post!");				        
					        alertDialog.setNeutralButton("OK",new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int which) {
					            dialog.cancel();
					            }
					        });					        
					        alertDialog.show();
					}
				}
			});	  
	        
	        HelpBtn=(Button)findViewById(R.id.button2);
	        HelpBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);				 
					        alertDialog.setTitle("About App!");
					        alertDialog.setIcon(R.drawable.ic_launcher);	
					        // The help text is one HTML string. Html.fromHtml turns tags such as
					        // u, i, p and br into styled spans for the dialog message.
					        String Fmsg="<p><u>How to Use this App!</u><br /><br /><center><i>This App is usefull to make your text to Image and Sharing</i></center><br>" +
					        		"<br><u>Step:-0</u><br>" +
					        		"\t Enter Your text to share and choose Frames style or Normal style.<br>" +
					        		"<br><u>Step:-1</u><br>" +
					        		"\t In next Screen you will see some options to create your text to image<br />" +
					        		"\t<u>Select Frame:</u><br />" +
					        		"\t\tChoose Frame which you Like.<br />" +
					        		"\t<u>Select Frame Color:</u><br />" +
					        		"\t\tChoose Frame Color whatever you like.<br />" +
					        		"\t<u>Select Background Color:</u><br />" +
					        		"\t\tChoose Background color according to frame color which you Like.<br />" +
					        		"\t<u>Text Color:</u><br />" +
					        		"\t\tChoose color for your text color.<br />" +
					        		"\t<u>Text Size:</u><br />" +
					        		"\t\tChoose text size according to your text fits.<br>" +
					        		"<br><br />" +
					        		"\t<u>Text Style:</u><br />" +
					        		"\t\tChoose Text style for your text." +
					        		"<u>Step:-2</u><br>" +
					        		"\t Whenever you feel your text looks good then Click on share Button to share<br />" +
					        		"\tnow your text converted into image and ready to share<br /><br />" +
					        		"<u>Step:-3</u><br>" +
					        		"\tAfter clicking Share Button it will show some options (like Email,facebook,...) to share via choose and share it.<br><br></p>";
					        
					        // Passing this activity as ImageGetter routes any img tag through
					        // getDrawable. This text contains no img tag, so only the styled text
					        // is shown.
					        Spanned spanned = Html.fromHtml(Fmsg,MainActivity.this,null);
					        alertDialog.setMessage(spanned);
					        
					        
					        alertDialog.setNegativeButton("OK",new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int which) {
					            dialog.cancel();
					            }
					        });					        
					        alertDialog.show();
				}
			});
	        
	        AppBtn=(Button)findViewById(R.id.button3);
	        AppBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Apps is opened without extras. It needs nothing from this screen.
					Intent i = new Intent(getBaseContext(), Apps.class);
					startActivity( i);
				}
			});
	        
	        	InfoBtn=(Button)findViewById(R.id.button4);
	        	InfoBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// About is started the same way, also with no data passed.
						Intent i = new Intent(getBaseContext(),About.class);
						startActivity(i);
					}
				});
	}
	@Override
	public Drawable getDrawable(String source) {
		  return null;
	}
}
