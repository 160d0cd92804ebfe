/*
 * Main mode menu with three image buttons. The first opens the level-set chooser Box and the third
 * opens endless. The second reads a saved high score from the private file high.txt and starts
 * MainActivity4 with it, along with the extras "timerem" and "curscore". Back goes to
 * MenuActivity.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class game_modes extends Activity
{
	/**
	 * Holds the first line of high.txt. It stays null when the file is missing, because the read
	 * fails before anything is assigned.
	 */
	String line;
	String highscoreText;
	int highscore;
	/**
	 * This class never changes it, so each start from the second button passes 0 as "curscore".
	 */
	int curscore = 0;
	@Override    
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_game_modes);
		
		ImageButton play = (ImageButton) findViewById(R.id.play);
		ImageButton play2 = (ImageButton) findViewById(R.id.play2);
		ImageButton play3 = (ImageButton) findViewById(R.id.play3);
		
		play.setOnClickListener(new OnClickListener()  
		{
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(game_modes.this, Box.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
		});  
		play2.setOnClickListener(new OnClickListener()  
		{
			@Override
			public void onClick(View v)  
			{
				// read the saved high score, defaulting to 0
				try
				{
				    // The file is read on every tap rather than once in onCreate, so any value
				    // written to high.txt since this screen opened is picked up.
				    InputStream instream = openFileInput("high.txt");
				    InputStreamReader inputreader = new InputStreamReader(instream);
				    BufferedReader buffreader = new BufferedReader(inputreader);    
				        line = buffreader.readLine();
				        buffreader.close();
				} 
				catch (IOException e) 
				{
				    e.printStackTrace();
				}
				// A missing file, or one with no lines, leaves line null and gives a high score of
				// 0. Otherwise the first line is parsed as the score.
				if(line==null)
				{
				      highscoreText = "0";
				}
				else
				{
				      highscoreText = line;
				}
				highscore = Integer.parseInt(highscoreText);  
				Intent i = new Intent(game_modes.this, MainActivity4.class);
				// Set fresh on each tap, so every run started from this menu begins with the same
				// timerem.
				int timerem = 94000;
				i.putExtra("highscore", highscore);
				i.putExtra("timerem", timerem);
				i.putExtra("curscore", curscore);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
		});
		play3.setOnClickListener(new OnClickListener()  
		{
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(game_modes.this, endless.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}		
		});
	}
	@Override
	public void onBackPressed() 
	{
		Intent i = new Intent(game_modes.this, MenuActivity.class);
		startActivity(i);
	    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
}
