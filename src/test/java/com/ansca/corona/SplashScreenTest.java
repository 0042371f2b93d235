/*
 * Checks what SplashScreen shows and where its buttons lead, run under Robolectric. Each test
 * builds the activity, sometimes after startWith has put a config on port 80 through
 * XmlStructureTest.serve. It reads the three texts through text and taps a button through tap,
 * which lets posted work finish before the started activity or finishing state is read. The server
 * field holds the last server started, and stopServer closes it after each test; tests without a
 * config leave it null.
 */
package com.ansca.corona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.monery.diep.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** Starts the splash with config.example (port 80 here, through stubs/hosts) serving the config. */
	private SplashScreen startWith(String config) throws IOException {
		server = XmlStructureTest.serve(80, 200, config);
		return Robolectric.buildActivity(SplashScreen.class).setup().get();
	}

	private static String text(SplashScreen splash, int id) {
		return ((TextView) splash.findViewById(id)).getText().toString();
	}

	private static void tap(SplashScreen splash, int id) {
		splash.findViewById(id).performClick();
		// Runs tasks posted to the main looper, such as the closed-ad callback that
		// Interstitial.showAd posts, so their effects are visible to the assertions that follow.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void withoutConfigKeepsLayoutTextsAndYesOpensTheGame() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

		assertEquals(splash.getString(R.string.eula_text), text(splash, R.id.eulaText));
		assertEquals(splash.getString(R.string.yes_button), text(splash, R.id.yesButton));
		assertEquals(splash.getString(R.string.no_button), text(splash, R.id.noButton));

		tap(splash, R.id.yesButton);
		assertEquals(CoronaActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void yesAndNoOpenTheGameWhenTheAdHasNotLoaded() {
		for (int button : new int[] {R.id.yesButton, R.id.noButton}) {
			SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
			// loadAd is never called, so isAdLoaded stays false and each button must go straight
			// to the game.
			splash.interstitial_Ad = new Interstitial(splash, "YOUR_APPNEXT_PLACEMENT_ID");

			tap(splash, button);
			assertEquals(CoronaActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void showsTheConfigTextsInTheDeviceLanguage() throws IOException {
		// The Java literal puts a backslash and an n into the XML, and the test expects the splash
		// to show a real line break in their place.
		SplashScreen splash = startWith(XmlStructureTest.config("Terms\\nof use", "0", "0"));
		assertEquals("Terms\nof use", text(splash, R.id.eulaText));
		assertEquals("Accept", text(splash, R.id.yesButton));
		assertEquals("Decline", text(splash, R.id.noButton));

		// Only the locale changes; the server from startWith keeps serving the same config, so the
		// new splash reads the Spanish attributes.
		RuntimeEnvironment.setQualifiers("es");
		splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertEquals("Hola\nmundo", text(splash, R.id.eulaText));
		assertEquals("Aceptar", text(splash, R.id.yesButton));
		assertEquals("Rechazar", text(splash, R.id.noButton));
	}

	@Test
	public void anEmptyMessageKeepsTheLayoutText() throws IOException {
		SplashScreen splash = startWith(XmlStructureTest.config("", "0", "0"));

		assertEquals(splash.getString(R.string.eula_text), text(splash, R.id.eulaText));
	}

	@Test
	public void noFinishesWithForceExitAndElseOpensTheGame() throws IOException {
		SplashScreen splash = startWith(XmlStructureTest.config("Terms", "1", "0"));
		tap(splash, R.id.noButton);
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Frees port 80 so the next startWith can bind it again; stopServer only closes the server
		// the field holds last.
		server.stop(0);

		splash = startWith(XmlStructureTest.config("Terms", "0", "0"));
		tap(splash, R.id.noButton);
		assertEquals(CoronaActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
