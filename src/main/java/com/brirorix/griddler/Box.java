/*
 * Shows a chooser for three level sets, where each button opens the level grid for its set
 * (Levels, Levels2 or Levels3) and back returns to game_modes. Forward moves use the
 * slide-in-from-right pair of animations and back uses the reverse pair, so moving into a set and
 * back out slide in opposite directions.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Box extends Activity
{
	@Override    
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_box);
		 
		// The ids l1, l2 and l3 must exist in activity_box, because the listeners below are
		// attached to whatever findViewById returns.
		Button l1 = (Button) findViewById(R.id.l1);
		Button l2 = (Button) findViewById(R.id.l2);
		Button l3 = (Button) findViewById(R.id.l3);
		
		l1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent i = new Intent(Box.this, Levels.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
		});
		l2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent i = new Intent(Box.this, Levels2.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
		});
		l3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent i = new Intent(Box.this, Levels3.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
		});
	}
	/**
	 * Back starts game_modes as a new screen instead of only finishing this one, and plays the
	 * left-sliding animation pair.
	 */
	@Override
	public void onBackPressed() 
	{
		Intent i = new Intent(Box.this, game_modes.class);
		startActivity(i);
	    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
}
