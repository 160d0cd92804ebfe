/*
 * Shows the end-of-game result. It reads the score passed in the intent extra "curscore" and
 * compares it with the text stored in the private file high.txt. It rewrites the file when the new
 * score is strictly higher or no score is stored, then fills the two text views to match. Back
 * goes to game_modes.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class timefin extends Activity {
	int highscoreText;
	int curscore;
	/**
	 * Starts empty, so a read that throws before assignment leaves the no-stored-score value.
	 */
	String line = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timefin);
		curscore=getIntent().getExtras().getInt("curscore");
		TextView t = (TextView) findViewById(R.id.t);
		TextView t2 = (TextView) findViewById(R.id.t2);
		
			try {
				// A missing file throws FileNotFoundException, an IOException, so the first game
				// reaches the empty branch below; readLine returns null for an empty file.
				InputStream instream = openFileInput("high.txt");
				InputStreamReader inputreader = new InputStreamReader(instream);
				BufferedReader buffreader = new BufferedReader(inputreader);
				line = buffreader.readLine();
				buffreader.close();
			}
			 catch (IOException e) {
				e.printStackTrace();
			}

			// An empty line or file counts as no stored score, so even a zero score becomes the
			// highscore.
			if (line == null || line.equals("")) {
				try {
						OutputStreamWriter out = new OutputStreamWriter(openFileOutput("high.txt",MODE_PRIVATE));
						out.write(curscore + "");
						out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				t.setText("Bravo!\nNew Highscore!");
				t2.setText("You scored\n" + curscore);
			} else {
				// For example, with 120 stored, a score of 150 is written and announced, while 100
				// leaves the file alone and shows 120.
				int sc = Integer.parseInt(line);
				// Ties keep the stored value; only a strictly higher score rewrites the file.
				// MODE_PRIVATE replaces its content.
				if (curscore > sc) {
					try {
						OutputStreamWriter out = new OutputStreamWriter(openFileOutput("high.txt",MODE_PRIVATE));
						out.write(curscore + "");
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					t.setText("Bravo!\nNew Highscore!");
					t2.setText("You scored\n" + curscore);
				} else {
					t.setText("You scored\n" + curscore);
					t2.setText("Your Highscore remains\n" + sc);
				}
			}
		}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(timefin.this, game_modes.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}

}
