// Stand-in for the Google Mobile Ads SDK, which no registry reached here serves: the banner view
// that a layout holds. loadAd fetches and shows nothing; it only logs that a banner was asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * The request is ignored, unlike the SDK, which loads it.
	 */
	public void loadAd(AdRequest request)
	{
		Log.i("AdView", "loadAd");
	}
}
