/*
 * Shown after a wrong answer in the third set. It reads the level from extra "a", may show an
 * AdBuddiz ad, and then restarts that same level in MainActivity3. The button and back both pass
 * the unchanged level, so the player tries it again rather than advancing.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class Wrong3 extends Activity
{
	ImageView a;
	Button b;
	int level;
	@Override    
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wrong3);
		b = (Button) findViewById(R.id.button);
		// This screen needs to be started with extra "a". For example, level 4 leaves remainder 0
		// and shows an ad, while level 5 leaves remainder 1 and shows none.
		level = getIntent().getExtras().getInt("a");
		// show an ad on every fourth level
		if((level%4) == 0)
		{
			AdBuddiz.showAd(Wrong3.this);
		}
		a = (ImageView) findViewById(R.id.i);
		a.setBackgroundResource(R.drawable.bulb_off);
		b.setOnClickListener(new OnClickListener() 
		{
				@Override
				public void onClick(View arg0)
				{
					a.setBackgroundResource(R.drawable.bulb_on);
					Intent i = new Intent(Wrong3.this, MainActivity3.class);
					i.putExtra("a", level);
					startActivity(i);
					overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
				}
			});				
	}
	@Override
	public void onBackPressed() 
	{
		Intent i = new Intent(Wrong3.this, MainActivity3.class);
		i.putExtra("a", level);
		startActivity(i);
	    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
}
