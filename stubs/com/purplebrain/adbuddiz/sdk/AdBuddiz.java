// Stand-in for the AdBuddiz SDK, which no registry reached here serves: showAd fetches and shows
// nothing; it only logs the screen that asked for a full-screen ad.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz
{
	public static void showAd(Activity activity)
	{
		Log.i("AdBuddiz", "showAd " + activity.getClass().getSimpleName());
	}
}
