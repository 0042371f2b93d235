package com.ansca.corona;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.monery.diep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs SplashScreen under Robolectric, its Android host here, prints the screen and
 * taps the button that -Dtap names (yes or no). -Dlang gives the device's language (default en).
 * It asserts nothing: it does the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		// Qualifiers must be set before the activity is built, so its resources resolve in that
		// language.
		RuntimeEnvironment.setQualifiers(System.getProperty("lang", "en"));
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

		System.out.println(((TextView) splash.findViewById(R.id.eulaText)).getText());
		System.out.println("[" + ((TextView) splash.findViewById(R.id.yesButton)).getText() + "] ["
				+ ((TextView) splash.findViewById(R.id.noButton)).getText() + "]");

		// Any other value, including the empty default, only prints the screen and taps nothing.
		String tap = System.getProperty("tap", "");
		if (tap.equals("yes") || tap.equals("no")) {
			splash.findViewById(tap.equals("yes") ? R.id.yesButton : R.id.noButton).performClick();
			// Runs work posted to the main looper, such as the ad's closed callback, before
			// checking what the tap led to.
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(splash).getNextStartedActivity();
			// If nothing started and the splash is not finishing, nothing more is printed.
			if (started != null) {
				System.out.println("Started " + started.getComponent().getClassName());
			} else if (splash.isFinishing()) {
				System.out.println("The splash finished.");
			}
		}
	}
}
