/*
 * Runs a six-step styling wizard over a text passed in the launching intent, then draws the styled
 * layout to a PNG and offers it to other apps. One spinner serves every step: each step fills a
 * fresh list with drawable ids, wraps it in a new adapter and installs a listener that applies the
 * chosen option to the message view or its container. The shared counter count decides which step
 * Next and Back rebuild. The field selected is set only while choosing a frame, and it picks which
 * row of the frame-color and background tables later steps show, so the steps must run in order.
 * onResume resets the counter and rebuilds the wizard, so coming back to the screen restarts at
 * step one.
 */
package all.lokeshhanumappa.fbpm;

import android.app.Activity;
import android.content.Context;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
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
import java.util.Map;

/**
 * Holds all option tables as instance arrays that are parallel by index, so a spinner position can
 * be used directly as an index into the matching value table.
 */
public class PostMaker2 extends Activity {
	/**
	 * Backing data for whichever adapter is attached right now; it is replaced, never cleared,
	 * each time a step builds its options, and myAdapter.getView reads it directly.
	 */
	private ArrayList<HashMap<String, Object>> list;
	/**
	 * Preview images for the text-color step; its 11 entries line up by position with the 11
	 * entries of COLORS.
	 */
	private int[] COLIMGS = { R.drawable.tx0, R.drawable.tx1, R.drawable.tx2,
			R.drawable.tx3, R.drawable.tx4, R.drawable.tx5, R.drawable.tx6,
			R.drawable.tx7, R.drawable.tx8, R.drawable.tx9, R.drawable.tx10 };

	/**
	 * Preview images for the text-size step; its 15 entries line up by position with the 15 sizes
	 * in TXTSIZE.
	 */
	private int[] SIZIMGS = { R.drawable.sz1, R.drawable.sz2, R.drawable.sz3,
			R.drawable.sz4, R.drawable.sz6, R.drawable.sz7, R.drawable.sz8,
			R.drawable.sz9, R.drawable.sz10, R.drawable.sz11, R.drawable.sz12,
			R.drawable.sz13, R.drawable.sz14, R.drawable.sz15, R.drawable.sz16 };
	/**
	 * Asset font file names without extension, parallel to FONTIMGS (23 entries each); for
	 * example, position 9 loads Fonts/fonta1.ttf.
	 */
	private String[] FNTFCES = { "font1", "font2", "font3", "font4", "font5",
			"font6", "font7", "font8", "font9", "fonta1", "fonta2", "fonta3",
			"fonta4", "fonta5", "fonta6", "fonta7", "fonta8", "fonta9",
			"fontb1", "fontb2", "fontb3", "fontb4", "fontb5" };
	private int[] FONTIMGS = { R.drawable.font1, R.drawable.font2,
			R.drawable.font3, R.drawable.font4, R.drawable.font5,
			R.drawable.font6, R.drawable.font7, R.drawable.font8,
			R.drawable.font9, R.drawable.fonta1, R.drawable.fonta2,
			R.drawable.fonta3, R.drawable.fonta4, R.drawable.fonta5,
			R.drawable.fonta6, R.drawable.fonta7, R.drawable.fonta8,
			R.drawable.fonta9, R.drawable.fontb1, R.drawable.fontb2,
			R.drawable.fontb3, R.drawable.fontb4, R.drawable.fontb5 };
	/**
	 * Prompt shown above the spinner for each step, indexed by count from 0 to 5.
	 */
	private String[] Qns = { "1) Select frame", "2) Select frame color",
			"3) Select Background color", "4) Select Text Color",
			"5) Select Text Size", "6) Select Text Style" };
	/**
	 * count is the current wizard step (0 to 5 while editing, 6 triggers the share); selected is
	 * the frame index from step 0, valid from 0 to 5 because frames, framecolor and background
	 * each have six rows.
	 */
	private int count = 0, selected = 0;
	/**
	 * Single map key under which each spinner row stores its drawable id, shared by addNewName,
	 * the adapter's from array and getView.
	 */
	private static final String Name = "Name";
	private TextView msgTxt, Qtxt;
	private Spinner spinOptions;
	private LinearLayout BackGrnd;
	private Button NXT, BAK;
	private AdView adview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_maker2);

	}

	/**
	 * Builds the whole wizard here rather than in onCreate, so state and listeners are recreated
	 * on every resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Requests a fresh banner ad each time the screen resumes.
		adview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adview.loadAd(adRequest);
		// Resetting both fields puts the wizard back on the frame step, which keeps count aligned
		// with the adapter installed below.
		count = 0;
		selected = 0;
		Qtxt = (TextView) findViewById(R.id.textView1);
		msgTxt = (TextView) findViewById(R.id.msgTxt);
		// The text to style arrives as the intent extra "key"; if there are no extras it stays
		// null.
		String impFBPT = null;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			impFBPT = extras.getString("key");
		}
		BackGrnd = (LinearLayout) findViewById(R.id.fbpmLayout);
		spinOptions = (Spinner) findViewById(R.id.spinner1);
		// A new list must exist before addNewName appends to it, and it must be the same list
		// handed to the adapter, because getView reads the field.
		list = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < frames.length; i++) {

			addNewName(frames[i]);
		}
		myAdapter adapter = new myAdapter(getApplicationContext(), list,
				R.layout.spinitem, new String[] { Name },
				new int[] { R.id.imageView1 });
		// String concatenation turns a missing extra into the literal text null instead of
		// throwing.
		msgTxt.setText(""+impFBPT);
		Qtxt.setText(Qns[count]);
		spinOptions.setAdapter(adapter);
		// Step 0 listener: the chosen frame is shown on the message and is remembered in selected
		// for steps 1 and 2.
		spinOptions
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parentView,
							View selectedItemView, int position, long id) {

						// The spinner position equals the index into frames because the list was
						// filled in the same order; for example, position 2 applies frames[2].
						int SelId = spinOptions.getSelectedItemPosition();
						selected = spinOptions.getSelectedItemPosition();
						msgTxt.setBackgroundResource(frames[SelId]);

					}

					@Override
					public void onNothingSelected(AdapterView<?> parentView) {

						msgTxt.setBackgroundResource(frames[0]);
					}

				});
		NXT = (Button) findViewById(R.id.button1);
		NXT.setText("Next");
		NXT.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.nxt, 0);
		// Each press advances count by one, and exactly one of the branches below handles the new
		// value.
		NXT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				count++;
				if (count == 1) {
					Qtxt.setText("" + Qns[count]);
					// Step 1 offers only the color variants of the frame picked in step 0; for
					// example, with selected 1 it lists framecolors2.
					list = new ArrayList<HashMap<String, Object>>();
					// Indexes framecolor by selected, which is why the frame step must come first.
					for (int i = 0; i < framecolor[selected].length; i++) {

						addNewName(framecolor[selected][i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									msgTxt.setBackgroundResource(framecolor[selected][SelId]);

								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									msgTxt.setBackgroundResource(framecolor[selected][0]);
								}

							});

				}
				if (count == 2) {
					
					Qtxt.setText("" + Qns[count]);
					// Step 2 switches to the background table row for the same frame, and its
					// choice goes onto the outer layout, not the message view.
					list = new ArrayList<HashMap<String, Object>>();
					for (int i = 0; i < background[selected].length; i++) {

						addNewName(background[selected][i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									BackGrnd.setBackgroundResource(background[selected][SelId]);

								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									BackGrnd.setBackgroundResource(background[selected][0]);
								}

							});
				}
				if (count == 3) {

					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					// Step 3 lists color swatches; a spinner position maps to the same position in
					// COLORS, so position 3 sets the text to rgb(200, 200, 0).
					for (int i = 0; i < COLIMGS.length; i++) {

						addNewName(COLIMGS[i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									msgTxt.setTextColor(COLORS[SelId]);
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									msgTxt.setTextColor(COLORS[0]);
								}

							});

				}
				if (count == 4) {

					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					// Step 4 lists size previews; position 3 maps to TXTSIZE[3], giving text 24
					// scaled pixels high, since setTextSize with a plain number uses sp units.
					for (int i = 0; i < SIZIMGS.length; i++) {

						addNewName(SIZIMGS[i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									msgTxt.setTextSize(TXTSIZE[SelId]);
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									msgTxt.setTextSize(TXTSIZE[0]);
								}

							});

				}
				if (count == 5) {
					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					// Step 5 lists font previews; each pick loads its typeface from assets by name
					// when it is selected.
					for (int i = 0; i < FONTIMGS.length; i++) {

						addNewName(FONTIMGS[i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									Typeface type = Typeface
											.createFromAsset(
													getAssets(),
													"Fonts/" + FNTFCES[SelId]
															+ ".ttf");
									msgTxt.setTypeface(type);
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

								}

							});

					// After the last styling step the same button becomes the share action, so the
					// next press reaches count 6.
					NXT.setText("Share");
					NXT.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							R.drawable.share, 0);

				}
				// Step 6 renders the styled layout and shares it, so whatever styles are applied
				// at this moment are what the image shows.
				if (count == 6) {
					LinearLayout layout = (LinearLayout) findViewById(R.id.fbpmLayout);
					layout.setDrawingCacheEnabled(true);

					// Writes to the folder FBPM under external storage, creating it if needed.
					String root = Environment.getExternalStorageDirectory()
							.toString();
					File myDir = new File(root + "/FBPM");
					myDir.mkdirs();
					String fname = "fb.png";
					// Uses one fixed file name, so each share overwrites the previous image.
					File file = new File(myDir, fname);
					Log.i("filename", "" + file);
					if (file.exists())
						file.delete();

					// The bitmap matches the layout's current on-screen size; ARGB_8888 keeps full
					// color and alpha.
					Bitmap bitmap = Bitmap.createBitmap(
							layout.getWidth(), layout.getHeight(),
							Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bitmap);
					// Drawing the view onto a canvas backed by the bitmap captures its
					// backgrounds, frame and text exactly as laid out.
					layout.draw(canvas);
					try {
						FileOutputStream fos = new FileOutputStream(file);
						if (fos != null) {
							// PNG is lossless, so the quality value 90 has no effect on the
							// output.
							boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

							fos.close();
							// compress reports failure through its return value rather than an
							// exception, so it is turned into one to reach the same error path.
							if (!saved)
								throw new IOException("Could not write " + file);
						}

					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(PostMaker2.this, "Could not save the image",
								Toast.LENGTH_LONG).show();
						// Stay on step 6, so the next press tries the share again.
						count--;
						return;
					}

					// share through other apps
					Uri uri = Uri.fromFile(file);
					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("image/png");

					emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, "text2image");
					emailIntent
							.putExtra(Intent.EXTRA_TEXT,
									"You can create your own text or Quote as an Image \n\n https://play.google.com/store/apps/details?id=com.example.fbpm&hl=en");
					emailIntent.putExtra(Intent.EXTRA_STREAM, uri);

					// A chooser lets the user pick the receiving app, and the wizard activity
					// closes right after handing off.
					startActivity(Intent.createChooser(emailIntent, "Send ..."));
					PostMaker2.this.finish();

				}
			}

		});
		BAK = (Button) findViewById(R.id.button2);

		// Back steps count down and rebuilds that step's spinner the same way Next does, so both
		// handlers must be kept in step when a step changes.
		BAK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The floor at 0 keeps count a valid index into Qns when Back is pressed on the
				// first step.
				if (count > 0)
					count--;
				// Any backward move leaves the share step, so the button goes back to its advance
				// label and icon.
				NXT.setText("NEXT");
				NXT.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.nxt,
						0);
				// Returning to step 0 reinstalls the listener that writes selected, so choosing
				// another frame here changes which rows steps 1 and 2 offer.
				if (count == 0) {
					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					for (int i = 0; i < frames.length; i++) {

						addNewName(frames[i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									selected = spinOptions
											.getSelectedItemPosition();
									msgTxt.setBackgroundResource(frames[SelId]);

								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									msgTxt.setBackgroundResource(frames[0]);
								}

							});
				}
				if (count == 1) {

					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					// Uses the selected value kept from step 0, so going back shows the same
					// frame's color variants as going forward did.
					for (int i = 0; i < framecolor[selected].length; i++) {

						addNewName(framecolor[selected][i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									msgTxt.setBackgroundResource(framecolor[selected][SelId]);

								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									msgTxt.setBackgroundResource(framecolor[selected][0]);
								}

							});

				}
				if (count == 2) {

					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					for (int i = 0; i < background[selected].length; i++) {

						addNewName(background[selected][i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									BackGrnd.setBackgroundResource(background[selected][SelId]);

								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									BackGrnd.setBackgroundResource(background[selected][0]);
								}

							});
				}
				if (count == 3) {

					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					for (int i = 0; i < COLIMGS.length; i++) {

						addNewName(COLIMGS[i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									msgTxt.setTextColor(COLORS[SelId]);
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									msgTxt.setTextColor(COLORS[0]);
								}

							});
				}
				if (count == 4) {

					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					for (int i = 0; i < SIZIMGS.length; i++) {

						addNewName(SIZIMGS[i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									msgTxt.setTextSize(TXTSIZE[SelId]);
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

									msgTxt.setTextSize(TXTSIZE[0]);
								}

							});

				}
				if (count == 5) {

					Qtxt.setText("" + Qns[count]);
					list = new ArrayList<HashMap<String, Object>>();
					for (int i = 0; i < FONTIMGS.length; i++) {

						addNewName(FONTIMGS[i]);
					}
					myAdapter adapter = new myAdapter(getApplicationContext(),
							list, R.layout.spinitem, new String[] { Name },
							new int[] { R.id.imageView1 });
					spinOptions.setAdapter(adapter);
					spinOptions
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

								@Override
								public void onItemSelected(
										AdapterView<?> parentView,
										View selectedItemView, int position,
										long id) {

									int SelId = spinOptions
											.getSelectedItemPosition();
									Typeface type = Typeface
											.createFromAsset(
													getAssets(),
													"Fonts/" + FNTFCES[SelId]
															+ ".ttf");
									msgTxt.setTypeface(type);

								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parentView) {

								}

							});

					NXT.setText("Share");
					NXT.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							R.drawable.share, 0);

				}
			}

		});

	}

	/**
	 * Frame choices for step 0; entry k is also the first entry of framecolor[k], so the default
	 * color of each frame equals its preview.
	 */
	private int[] frames = { R.drawable.a1, R.drawable.b1, R.drawable.c1,
			R.drawable.d1, R.drawable.e1, R.drawable.f1 };

	private int[] framecolors1 = { R.drawable.a1, R.drawable.a2, R.drawable.a3,
			R.drawable.a4, R.drawable.a5, R.drawable.a6 };
	private int[] framecolors2 = { R.drawable.b1, R.drawable.b2, R.drawable.b3,
			R.drawable.b4, R.drawable.b5, R.drawable.b6 };
	private int[] framecolors3 = { R.drawable.c1, R.drawable.c2, R.drawable.c3,
			R.drawable.c4, R.drawable.c5, R.drawable.c6 };
	private int[] framecolors4 = { R.drawable.d1, R.drawable.d2, R.drawable.d3,
			R.drawable.d4, R.drawable.d5, R.drawable.d6 };
	private int[] framecolors5 = { R.drawable.e1, R.drawable.e2, R.drawable.e3,
			R.drawable.e4, R.drawable.e5, R.drawable.e6 };
	private int[] framecolors6 = { R.drawable.f1, R.drawable.f2, R.drawable.f3,
			R.drawable.f4, R.drawable.f5, R.drawable.f6 };
	/**
	 * Rows are ordered to match frames, so row selected holds that frame's six color variants.
	 */
	private int[][] framecolor = { framecolors1, framecolors2, framecolors3,
			framecolors4, framecolors5, framecolors6 };

	private int[] back1 = { R.drawable.a1a, R.drawable.a1b, R.drawable.a1c,
			R.drawable.a1d, R.drawable.a1e, R.drawable.a1f, R.drawable.a1g,
			R.drawable.a1h, R.drawable.a1i };
	private int[] back2 = { R.drawable.b1a, R.drawable.b1b, R.drawable.b1c,
			R.drawable.b1d, R.drawable.b1e, R.drawable.b1f, R.drawable.b1g,
			R.drawable.b1h, R.drawable.b1i };
	private int[] back3 = { R.drawable.c1a, R.drawable.c1b, R.drawable.c1c,
			R.drawable.c1d, R.drawable.c1e, R.drawable.c1f, R.drawable.c1g,
			R.drawable.c1h, R.drawable.c1i };
	private int[] back4 = { R.drawable.d1a, R.drawable.d1b, R.drawable.d1c,
			R.drawable.d1d, R.drawable.d1e, R.drawable.d1f, R.drawable.d1g,
			R.drawable.d1h, R.drawable.d1i };
	private int[] back5 = { R.drawable.e1a, R.drawable.e1b, R.drawable.e1c,
			R.drawable.e1d, R.drawable.e1e, R.drawable.e1f, R.drawable.e1g,
			R.drawable.e1h, R.drawable.e1i };
	private int[] back6 = { R.drawable.f1a, R.drawable.f1b, R.drawable.f1c,
			R.drawable.f1d, R.drawable.f1e, R.drawable.f1f, R.drawable.f1g,
			R.drawable.f1h, R.drawable.f1i };

	/**
	 * Six rows, one per frame in the same order, each holding nine background images.
	 */
	private int[][] background = { back1, back2, back3, back4, back5, back6 };
	/**
	 * Text colors for step 3, fully opaque because Color.rgb sets alpha to 255; index 0 is white
	 * and is also the fallback when nothing is selected.
	 */
	private int[] COLORS = { Color.rgb(255, 255, 255),
			Color.rgb(0, 255, 0), Color.rgb(0, 0, 255),
			Color.rgb(200, 200, 0), Color.rgb(0, 255, 255),
			Color.rgb(255, 0, 255), Color.rgb(192, 192, 192),
			Color.rgb(128, 128, 0), Color.rgb(128, 0, 128),
			Color.rgb(0, 128, 128), Color.rgb(255, 0, 0)
	};

	/**
	 * Appends one spinner row whose only data is the drawable id under the Name key; it adds to
	 * whatever list the field points at now.
	 */
	private void addNewName(int i) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put(Name, i);

		list.add(map);
	}

	/**
	 * Draws each closed-spinner row as a single image, taking the drawable id from the row's map.
	 */
	private class myAdapter extends SimpleAdapter {

		public myAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		/**
		 * Only the closed view is overridden; the dropdown rows use SimpleAdapter's own binding,
		 * which maps the Name value to imageView1 and sets an Integer value as an image resource.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reuses a recycled row when offered, inflating spinitem only when there is none.
			if (convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.spinitem,
						null);

			// Reads the activity's list field rather than the adapter's data; these are the same
			// object because each step reassigns list right before building the adapter from it.
			HashMap<String, Object> data = list.get(position);
			ImageView imgName = (ImageView) convertView
					.findViewById(R.id.imageView1);

			// The stored value is an autoboxed int, so it is cast back to Integer before being
			// used as a resource id.
			imgName.setImageResource((Integer) data.get(Name));
			return convertView;
		}
	}

	/**
	 * Text sizes in scaled pixels for step 4, parallel to SIZIMGS; index 0 (16) is the fallback
	 * when nothing is selected.
	 */
	private int[] TXTSIZE = { 16, 18, 20, 24, 28, 32, 36, 40, 46, 50, 56, 60, 64, 68,
			72 };
}
