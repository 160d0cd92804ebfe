/*
 * Builds the 25-button level grid for the second set and starts MainActivity2 when an unlocked
 * button is tapped. onCreate reads the highest unlocked level from the private file level2.txt. It
 * then adds one button per level to mButtons, the list already given to the grid's CustomAdapter,
 * styling each button by comparing its number with that value. onClick gets the level from the
 * button's id and passes it in extra "a". Back returns to Box.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Levels2 extends Activity implements OnClickListener
{
	private ArrayList<Button> mButtons = new ArrayList<Button>(); 
    Button levelButton = null;
    String line = "", unlockedText = "";
	/**
	 * Highest level of this set that may be played. It is filled once in onCreate and is the only
	 * thing onClick compares against.
	 */
	int unlockedLevels;
	@Override    
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_levels2);
				
		GridView gridview = (GridView) findViewById(R.id.gridview);
		        
		gridview.setAdapter(new CustomAdapter(mButtons));
		
		// the saved progress holds the highest unlocked level
		try
		{
		    // A missing file makes openFileInput throw. The catch just prints the trace, and line
		    // keeps its initial "" so the default of 1 below is used.
		    InputStream instream = openFileInput("level2.txt");
		    InputStreamReader inputreader = new InputStreamReader(instream);
		    BufferedReader buffreader = new BufferedReader(inputreader);
		                                    
		        line = buffreader.readLine();
		        buffreader.close();
		} 
		catch (IOException e) 
		{
		    e.printStackTrace();
		}
		// With no saved value only level 1 is open. For example, if the file holds "12", buttons 1
		// to 12 get the unlock background and 13 to 25 keep the lock image.
		if(line.equals(""))
		{
		unlockedText = "1";
		}
		else
		{
		unlockedText = line;
		}
		unlockedLevels = Integer.parseInt(unlockedText); 
			for(int i=1;i<=25;i++)
			{
				levelButton = new Button(this);
				levelButton.setOnClickListener(Levels2.this);
				levelButton.setId(i);
				levelButton.setTextSize(15f);
		        levelButton.setTextColor((Color.parseColor("#ffffff")));
		        levelButton.setPadding(0, 50, 0, 0);
				levelButton.setText("" + i);
				if(i<=unlockedLevels)
				{
					levelButton.setBackgroundResource(R.drawable.unlock);
					levelButton.setTextColor((Color.parseColor("#000000")));
					levelButton.setPadding(0, 60, 0, 0);
				}
				else
				{
					levelButton.setBackgroundResource(R.drawable.lock1);
					levelButton.setTextColor((Color.parseColor("#ffffff")));
					levelButton.setPadding(0, 50, 0, 0);
				}				
				mButtons.add(levelButton);
			}	
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	}
	
	@Override
	public void onClick(View v) 
	{
		Button selection = (Button) v;
		int level = selection.getId();
		// Every button, locked or not, uses this listener, so this check alone decides whether a
		// level starts or the "Not Reached Yet!" toast appears.
		if(level <= unlockedLevels)
		{
			if(level==1)
			{
				Intent i = new Intent(Levels2.this, MainActivity2.class);
				i.putExtra("a", level);
				startActivity(i);
			    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
			else
			{
				Intent i = new Intent(Levels2.this, MainActivity2.class);
				i.putExtra("a", level);
				startActivity(i);
			    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);				
			}
		}
		else
		{
			Toast.makeText(getBaseContext(), "Not Reached Yet!", Toast.LENGTH_SHORT).show();
		}		 
	}
	@Override
	public void onBackPressed() 
	{
		Intent i = new Intent(Levels2.this, Box.class);
		startActivity(i);
	    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
}
