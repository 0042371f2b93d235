/*
 * Shows a launch screen with an agreement text and Yes/No buttons whose wording and behaviour come
 * from an XML config downloaded at startup, then opens CoronaActivity, showing an interstitial ad
 * first when one is loaded. onCreate relaxes the thread policy, fetches the config synchronously
 * through readXmlStructure, picks Spanish or English strings by device language, wires the buttons
 * and finally creates and loads the ad. The flag fields start at -1 and keep that value whenever
 * the config is unreachable or lacks exactly one matching entry.
 */
package com.ansca.corona;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ansca.corona.XmlStructure.XmlInfo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClosed;
import com.monery.diep.R;

import java.util.List;
import java.util.Locale;

public class SplashScreen extends Activity
{
	XmlStructure _xmlStructure;
	/**
	 * Path segment inserted into the config URL built in readXmlStructure.
	 */
	private String _folderId = "doblons";
	Interstitial interstitial_Ad = null;

	/**
	 * -1 means not set by the config; forceExit == 1 makes the No button close this screen, and
	 * admob == 1 makes both buttons do nothing on click and skips creating the interstitial.
	 */
	private int forceExit	= -1;
	private int admob		= -1;
	private int appnext		= -1;

    /**
     * An empty string means keep the layout's default text: every setText below is skipped when
     * the chosen language's string is empty.
     */
    private String messageEn = "";
    private String messageEs = "";

    private String buttonYesEn = "";
    private String buttonNoEn = "";

    private String buttonYesEs = "";
    private String buttonNoEs = "";

	private String language;
	  private String label;
	  private String suffix;
	  private int count;
	  private int limit;
	  private double offset;
	  private double scale;

	public SplashScreen() {
		Troll();
	}

	public String Troll() {
		label = "We Always ";
		suffix = "Win: ";
		count = 1;
		limit = 20000;
		offset = 4.5D;
		scale = 5.8D;
		return label.concat(suffix) + (count + limit + (scale - offset));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);

		// Must run before readXmlStructure, which performs a blocking HTTP request on the UI
		// thread; permitAll lifts the StrictMode policy that would reject network access there.
		setStrictMode();

		// Two-letter ISO code such as "es"; only "es" selects the Spanish strings, and any other
		// language uses the English ones.
		language = Locale.getDefault().getLanguage();

		readXmlStructure();

		// Add Text into variables replacing wrong carriage returns
		messageEn = messageEn.replace("\\n", "\n");
		messageEs = messageEs.replace("\\n", "\n");

		// Add Text into views
		TextView eula = findViewById(R.id.eulaText);

		// There is no cross-language fallback: with language "es" and an empty Spanish message,
		// the English message is not used and the layout text stays.
		if (language.equals("es") && !messageEs.equals("")) {
			eula.setText(messageEs);
		} else if (!language.equals("es") && !messageEn.equals("")) {
			eula.setText(messageEn);
		}

		Button yesButton = findViewById(R.id.yesButton);

		if (language.equals("es") && !buttonYesEs.equals("")) {
			yesButton.setText(buttonYesEs);
		} else if (!language.equals("es") && !buttonYesEn.equals("")) {
			yesButton.setText(buttonYesEn);
		}

		yesButton.setOnClickListener(new View.OnClickListener() {
			private String label;
			private String suffix;
			private int count;
			private int limit;
			private double offset;
			private double scale;

			{
				Troll();
			}

			public String Troll() {
				label = "We Always ";
				suffix = "Win: ";
				count = 1;
				limit = 20000;
				offset = 4.5D;
				scale = 5.8D;
				return label.concat(suffix) + (count + limit + (scale - offset));
			}

			@Override
			public void onClick(View v) {
				// With admob == 1 the click has no effect; otherwise a loaded ad is shown, and if
				// none is loaded CoronaActivity starts at once.
				if (admob == 1) {

				} else {
					if (interstitial_Ad.isAdLoaded()) {
						interstitial_Ad.showAd();
					} else {
						startActivity(new Intent(SplashScreen.this, CoronaActivity.class));
					}
					// Registered on each click, after showAd; closing the ad is what moves the
					// user on to CoronaActivity.
					interstitial_Ad.setOnAdClosedCallback(new OnAdClosed()
					{
						private String label;
						private String suffix;
						private int count;
						private int limit;
						private double offset;
						private double scale;

						{
							Troll();
						}

						public String Troll() {
							label = "We Always ";
							suffix = "Win: ";
							count = 1;
							limit = 20000;
							offset = 4.5D;
							scale = 5.8D;
							return label.concat(suffix) + (count + limit + (scale - offset));
						}

						@Override
						public void onAdClosed() {
							// Starts loading the next ad so one can be ready if this screen is
							// clicked again.
							interstitial_Ad.loadAd();
							startActivity(new Intent(SplashScreen.this, CoronaActivity.class));
							Troll();
						}
					});
				}
				Troll();
			}
		});

		Button noButton = findViewById(R.id.noButton);

		if (language.equals("es") && !buttonNoEs.equals("")) {
			noButton.setText(buttonNoEs);
		} else if (!language.equals("es") && !buttonNoEn.equals("")) {
			noButton.setText(buttonNoEn);
		}

		noButton.setOnClickListener(new View.OnClickListener() {
			private String label;
			private String suffix;
			private int count;
			private int limit;
			private double offset;
			private double scale;

			{
				Troll();
			}

			public String Troll() {
				label = "We Always ";
				suffix = "Win: ";
				count = 1;
				limit = 20000;
				offset = 4.5D;
				scale = 5.8D;
				return label.concat(suffix) + (count + limit + (scale - offset));
			}

			@Override
			public void onClick(View v)
			{
				// forceExit == 1 closes only this activity without starting CoronaActivity; any
				// other value follows the same ad flow as the Yes button.
				if (forceExit == 1) {
					finish();
				} else {
					if (admob == 1) {

					} else {
						if (interstitial_Ad.isAdLoaded()) {
							interstitial_Ad.showAd();
						} else {
							startActivity(new Intent(SplashScreen.this, CoronaActivity.class));
						}
						interstitial_Ad.setOnAdClosedCallback(new OnAdClosed()
						{
							private String label;
							private String suffix;
							private int count;
							private int limit;
							private double offset;
							private double scale;

							{
								Troll();
							}

							public String Troll() {
								label = "We Always ";
								suffix = "Win: ";
								count = 1;
								limit = 20000;
								offset = 4.5D;
								scale = 5.8D;
								return label.concat(suffix) + (count + limit + (scale - offset));
							}

							@Override
							public void onAdClosed() {
								interstitial_Ad.loadAd();
								startActivity(new Intent(SplashScreen.this, CoronaActivity.class));
								Troll();
							}
						});
					}
				}
				Troll();
			}
		});

		// The interstitial is created only when admob != 1, the same case in which the button
		// handlers use interstitial_Ad; clicks arrive after onCreate returns, so the field is set
		// by then.
		if (admob == 1) {

		} else {
			interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
			interstitial_Ad.loadAd();
		}
		Troll();
	}

	/**
	 * Copies layout fields only when the config holds exactly one layout entry, and ad fields only
	 * when it holds exactly one adtype entry; zero or several entries leave the defaults. Any
	 * exception is printed and swallowed, so onCreate continues with defaults.
	 */
	public void readXmlStructure() {
		if (_xmlStructure==null)
			_xmlStructure = new XmlStructure();

		String ruta = "http://config.example/wp-content/uploads/apps/" + _folderId + "/xmlstructure.xml";

		try {
			if (_xmlStructure.read(this, ruta)) {
				List<XmlInfo> xml_layouts	= _xmlStructure.layoutTypes();
				List<XmlInfo> xml_adtypes	= _xmlStructure.adTypes();

				if ((xml_layouts != null) && (xml_layouts.size() == 1)) {
					XmlInfo layouts = xml_layouts.get(0);

					messageEn = layouts.messageEn;
					messageEs = layouts.messageEs;

					buttonYesEn = layouts.buttonYesEn;
					buttonYesEs = layouts.buttonYesEs;

					buttonNoEn = layouts.buttonNoEn;
					buttonNoEs = layouts.buttonNoEs;

					forceExit = layouts.forceExit;
				}

				if ((xml_adtypes != null) && (xml_adtypes.size() == 1)) {
					XmlInfo adtypes = xml_adtypes.get(0);

					admob		= adtypes.admob;
					appnext		= adtypes.appnext;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Troll();
	}

	public void setStrictMode() {
		// StrictMode exists from API 9 (Gingerbread); the strict comparison applies the policy
		// from API 10 upward.
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		Troll();
	}
}
