/*
 * Shows the main menu layout and wires its play and how buttons. Each starts its next screen with
 * the forward slide, pull_in_right with push_out_left, and the menu itself is not finished.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Main menu and the app's start. Play opens game_modes and how opens the first how-to step.
 */
public class MenuActivity extends Activity
{
	@Override    
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_menu);
		
		Button play = (Button) findViewById(R.id.play);
		Button how = (Button) findViewById(R.id.how);
		
		play.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent i = new Intent(MenuActivity.this, game_modes.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
		});
		how.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent i = new Intent(MenuActivity.this, how1.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
		});
	}
}
