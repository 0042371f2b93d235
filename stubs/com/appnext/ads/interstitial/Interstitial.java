// Stand-in for the Appnext ad SDK's interstitial ad, with only the members SplashScreen calls.
// No ad is fetched or drawn: loadAd makes an ad loaded; showAd uses it up and closes it,
// calling the closed callback afterwards on the main looper, as the real ad does on its close.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClosed;

public class Interstitial {
	private boolean adLoaded;
	private OnAdClosed onAdClosed;

	public Interstitial(Context context, String placementId) {
	}

	public void loadAd() {
		// Loaded at once here, unlike the real ad, which loads asynchronously.
		adLoaded = true;
	}

	public boolean isAdLoaded() {
		return adLoaded;
	}

	public void showAd() {
		adLoaded = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (onAdClosed != null) {
					onAdClosed.onAdClosed();
				}
			}
		});
	}

	public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
		this.onAdClosed = onAdClosed;
	}
}
