package com.ansca.corona;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.monery.diep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	public void withoutConfigKeepsLayoutTextsAndYesOpensTheGame() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

		assertEquals(splash.getString(R.string.eula_text), ((TextView) splash.findViewById(R.id.eulaText)).getText().toString());
		assertEquals(splash.getString(R.string.yes_button), ((TextView) splash.findViewById(R.id.yesButton)).getText().toString());
		assertEquals(splash.getString(R.string.no_button), ((TextView) splash.findViewById(R.id.noButton)).getText().toString());

		splash.findViewById(R.id.yesButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(CoronaActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
