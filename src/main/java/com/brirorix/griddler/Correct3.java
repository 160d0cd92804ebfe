package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

/**
 * Shown after a level of the third set is solved. level is the number passed in as extra "a".
 */
public class Correct3 extends Activity
{
	ImageView a;
	Button b;
	int level;
	@Override    
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_correct3);
		// Bundle.getInt gives 0 when "a" is absent, and 0 also passes the ad check below.
		level = getIntent().getExtras().getInt("a");
		// show an ad after every fifth level
		if((level%5) == 0)
		{
			// With 25 levels this fires on 5, 10, 15, 20 and 25.
			AdBuddiz.showAd(Correct3.this);
		}
		b = (Button) findViewById(R.id.button);
		a = (ImageView) findViewById(R.id.i);
		a.setBackgroundResource(R.drawable.bulb_off);
		b.setOnClickListener(new OnClickListener() 
		{
				@Override
				public void onClick(View arg0)
				{
					a.setBackgroundResource(R.drawable.bulb_on);
					// after the last level go back to the level list
					if(level==25)
					{
						Intent i = new Intent(Correct3.this, Levels3.class);
						startActivity(i);
						overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
					}
					else
					{
						Intent i = new Intent(Correct3.this, MainActivity3.class);
						// level is passed on unchanged, so the next screen gets the same number this
						// one got.
						i.putExtra("a", level);
						startActivity(i);
						overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
					}
				}
		});				
	}
	@Override
	public void onBackPressed() 
	{
		// Back goes to the third level list, not to the solved level.
		Intent i = new Intent(Correct3.this, Levels3.class);
		startActivity(i);
	    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
}
