/*
 * Editor screen that shows the received text inside a layout. Four spinners set text colour,
 * background colour, font face and font size, and a button shares a JPEG snapshot of that layout.
 * onResume reads the text from the extra "key", wires every spinner, and fills the font spinner
 * from the asset folder "Fonts" only while it is still empty. Colour spinners index three parallel
 * RGB arrays, the font spinner maps its position to a name in lstNames, and the size spinner
 * parses its item text as an integer. The share button draws the layout into a bitmap, writes it
 * to a fixed file on external storage, and passes that file's URI to a send chooser.
 */
package all.lokeshhanumappa.fbpm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostMaker extends Activity  {
	
	private LinearLayout POSTVIEW;
	/**
	 * Last chosen background and text colour positions, starting at 0. onNothingSelected reapplies
	 * them.
	 */
	private int bgid, txtid;
	private Spinner TC, BC, FF, FS;
	private Button FBPOSTBTN;
	private TextView FBPTXT;
	private String impFBPT;
	/**
	 * Key of each map in lstNames and the from-key of the SimpleAdapter, which ties each spinner
	 * row's text to a font name.
	 */
	private static final String NAME = "name";
	private String[] list;
	private SimpleAdapter adapter;
	/**
	 * Font names without their extension, in asset listing order. Spinner position i reads entry
	 * i, so this list must be filled before the adapter is set.
	 */
	private List<HashMap<String, String>> lstNames;
	private AdView adview;
	/* Color Table Creation */
	/**
	 * Index i of a spinner gives Color.rgb(RED[i], GREEN[i], BLUE[i]); index 2 gives (255, 0, 0).
	 * All three arrays have 16 entries, so colour spinner positions must stay in 0..15.
	 */
	private int[] RED = { 0, 250, 255, 0, 0, 255, 0, 255, 192, 128, 128,
			128, 0, 128, 0, 0 };
	private int[] GREEN = { 0, 250, 0, 255, 0, 255, 255, 0, 192, 128, 0,
			128, 128, 0, 128, 0 };
	private int[] BLUE = { 0, 250, 0, 0, 255, 0, 255, 255, 192, 128, 0, 0,
			0, 128, 128, 128 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_maker);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adview = (AdView) findViewById(R.id.adView);
		AdRequest re = new AdRequest();
		adview.loadAd(re);
		
		// With no extras, impFBPT keeps its previous value, which is null on the first resume, and
		// the text view shows nothing.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			impFBPT = extras.getString("key");
		}
		/*
		 * Now the String Recieved from the Other Class and displayed in
		 * the message TextView
		 */
		FBPTXT = (TextView) findViewById(R.id.msgTxt);
		FBPTXT.setText(impFBPT);
		// Defining the Whole Layout
		POSTVIEW = (LinearLayout) findViewById(R.id.fbpmLayout);
		// Text Color
		TC = (Spinner) findViewById(R.id.spinner1);
		TC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// getSelectedItemPosition equals position here. It is stored in txtid so
				// onNothingSelected can apply it again.
				txtid = TC.getSelectedItemPosition();
				changeTxtcolor(txtid);
			}

			public void onNothingSelected(AdapterView<?> parent) {
				changeTxtcolor(txtid);
			}

			private void changeTxtcolor(int textId) {
				// For example, position 8 gives rgb(192, 192, 192), and position 3 gives rgb(0,
				// 255, 0).
				int tColor = Color
						.rgb(RED[textId], GREEN[textId], BLUE[textId]);
				FBPTXT.setTextColor(tColor);
			}
		});
		// Background Color
		BC = (Spinner) findViewById(R.id.spinner2);
		BC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				bgid = BC.getSelectedItemPosition();
				changeBGcolor(bgid);
			}

			public void onNothingSelected(AdapterView<?> parent) {
				changeBGcolor(bgid);
			}

			private void changeBGcolor(int bgColorId) {
				int bgColor = Color
						.rgb(RED[bgColorId], GREEN[bgColorId], BLUE[bgColorId]);
				// The colour is set on the whole layout, so it is part of the snapshot the share
				// button captures.
				POSTVIEW.setBackgroundColor(bgColor);
			}
		});
		// Font Combination
		FF = (Spinner) findViewById(R.id.spinner3);
		// getCount is 0 only until the adapter is first set. Later resumes keep that adapter and
		// the lstNames built with it, so positions still line up.
		if (FF.getCount() == 0) {
			populateList("Fonts");

			adapter = new SimpleAdapter(PostMaker.this, lstNames,
					R.layout.simple_spinner_dropdown_item,
					new String[] { NAME }, new int[] { R.id.textView1 });

			FF.setAdapter(adapter);
		}
		FF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// Position maps straight into lstNames, which backs the adapter, so the name
				// matches the row the user sees.
				String name = lstNames.get(position).get(NAME);
				changeFontFace(name);
			}

			private void changeFontFace(String fontName) {
				// A row named "Serif" loads the asset Fonts/Serif.ttf. Because populateList cuts
				// names at the first dot, each font asset must be a .ttf file with no other dot in
				// its name.
				Typeface type = Typeface.createFromAsset(getAssets(), "Fonts/"
						+ fontName + ".ttf");
				FBPTXT.setTypeface(type);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Font Size
		FS = (Spinner) findViewById(R.id.spinner4);
		FS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				String FSid = FS.getSelectedItem().toString();
				changeFontSize(FSid);
			}

			private void changeFontSize(String sizeText) {
				// The spinner text must be a plain integer such as 18, or Integer.valueOf throws.
				// The value 18f is read by setTextSize as scaled pixels.
				float sizeno = Integer.valueOf(sizeText);
				FBPTXT.setTextSize(sizeno);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		FBPOSTBTN = (Button) findViewById(R.id.button1);
		FBPOSTBTN.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The error shows only when both spinners are still at position 0. Choosing a
				// non-zero position in either one lets the share go ahead.
				if (TC.getSelectedItemPosition() < 1
						&& BC.getSelectedItemPosition() < 1) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							PostMaker.this);
					alertDialog.setTitle("Error!");
					alertDialog
							.setMessage("Please Select Text Color and Background Color!");
					alertDialog.setNeutralButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
					alertDialog.show();

				} else {
					POSTVIEW.setDrawingCacheEnabled(true);
					String root = Environment.getExternalStorageDirectory()
							.toString();
					// Every share writes to FBPM/fb.jpg under external storage and deletes the
					// earlier file first, so only the latest image is kept.
					File myDir = new File(root + "/FBPM");
					myDir.mkdirs();
					String fname = "fb.jpg";
					File file = new File(myDir, fname);
					Log.i("filename", "" + file);
					if (file.exists()) {
						file.delete();
					}
					
					// The bitmap matches the layout's current size. ARGB_8888 uses four bytes per
					// pixel, so a 720 by 1000 layout needs about 2.9 MB before compression.
					Bitmap b = Bitmap.createBitmap(POSTVIEW.getWidth(),
							POSTVIEW.getHeight(), Bitmap.Config.ARGB_8888);

					Canvas c = new Canvas(b);
					// draw paints the layout and its children, background colour included, onto
					// the bitmap through the canvas.
					POSTVIEW.draw(c);
					try {
						FileOutputStream fos = new FileOutputStream(file);
						if (fos != null) {
							// Quality 90 is on the 0 to 100 JPEG scale. A false result becomes an
							// IOException, so the catch shows the toast and returns before
							// anything is shared.
							boolean saved = b.compress(Bitmap.CompressFormat.JPEG, 90, fos);
							fos.close();
							if (!saved)
								throw new IOException("Could not write " + file);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(PostMaker.this, "Could not save the image",
								Toast.LENGTH_LONG).show();
						return;
					}
					
					
					// A file URI is passed to the receiving app, which reads the JPEG from the
					// shared path.
					Uri uri = Uri.fromFile(file);
	 
						// ACTION_SEND with type image/jpeg lists every app that accepts a JPEG
						// stream in the chooser. The empty recipient entry leaves the address to
						// the user.
						Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			            emailIntent.setType("image/jpeg");
	                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
	                        new String[] {""});
	                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "text2image");
	                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "You can create your own text or Quote as an Image \n\n https://play.google.com/store/search?q=example%20developer&c=apps&hl=en");
	                    emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
	                    startActivity(Intent.createChooser(emailIntent, "Send ..."));				
				}
			}
		});
	}

	/**
	 * Builds lstNames from the file names in the given asset folder, keeping only the part before
	 * the first dot, so "Abc.ttf" becomes "Abc". If listing throws an IOException, lstNames stays
	 * empty and the font spinner has no rows.
	 */
	private void populateList(String path) {
		lstNames = new ArrayList<HashMap<String, String>>();
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				for (String file : list) {
					file = file.split("\\.")[0];
					addNewName(file);
				}
			} else {
				for (int index = 0; index < list.length; index++) {
					String filename = list[index];
					addNewName(filename);
				}
			}

		} catch (IOException e) {
		}
	}

	/**
	 * Wraps one name in a single-key map, the row shape that SimpleAdapter binds through NAME.
	 */
	private void addNewName(String name) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(NAME, name);
		lstNames.add(map);
	}	
}
