// Stand-in for the Google Mobile Ads SDK, which no registry reached here serves: a request for a
// banner, with no targeting, that AdView.loadAd takes. It fetches nothing.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
