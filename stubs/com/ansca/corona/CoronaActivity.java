// Stand-in for the Corona engine's game activity, which SplashScreen opens. The engine
// itself is not rebuilt: this is a plain Activity that lets the app's code run.
package com.ansca.corona;

import android.app.Activity;

public class CoronaActivity extends Activity {
}
