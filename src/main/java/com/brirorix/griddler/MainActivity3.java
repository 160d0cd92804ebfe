/*
 * Runs one 5 by 5 puzzle of the third set. onCreate rebuilds table q from PUZZLES, reads this
 * level's clues and answer, builds 36 buttons for the grid and starts a 91-second countdown. Taps
 * on cells toggle them by click-count parity in arr and recolour each clue house whose lit count
 * equals its clue sum. Check compares the lit cells with the answer; on a match it saves the
 * highest level reached to level3.txt and opens Correct3, and when the timer runs out it opens
 * Wrong3 instead. The int extra "a" must be present, and pausing finishes the screen.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * Puzzle screen of the third level set, laid out as MainActivity2: id 1 shows the level, ids 2 to 6
 * the column clues, ids 7, 13, 19, 25 and 31 the row clues, and the other 25 ids are the cells.
 * Progress is saved in level3.txt.
 */
public class MainActivity3 extends Activity implements View.OnClickListener
{
	/**
	 * Row clues, column clues and answer of levels 1 to 25, in the format of table q.
	 */
	static final String[][] PUZZLES = {
		{"1,3!1,1@3#2$1,1%", "1!1@4#1,3$3%", "1011100101001110011001010"},
		{"2!2,1@1,2#3$2%", "3!2@1#3$4%", "1100011001100110011100011"},
		{"2!4@3#3$1%", "2!3@4#1,1$2%", "0110011110111000011100001"},
		{"2!4@1#3$3%", "3!1,2@2,2#2$1%", "0011001111100001110011100"},
		{"2!3@3#2$3%", "3!4@4#1$1%", "1100011100111000110000111"},
		{"1,2!2@3#1$3,1%", "1,1!1@1,1#4$3,1%", "1001100011001110001011101"},
		{"1,1!1@2#2,2$4%", "2,1!2@1#3$1,3%", "1000110000000111101101111"},
		{"4!3@2#1$3%", "3!3,1@2,1#2$1%", "0111101110110001000011100"},
		{"3!3@4#1$2%", "1,1!4@3#3$1%", "0011101110111100100011000"},
		{"3!4@3#1$2%", "2!3@3#2,2$1%", "0111011110111000001000011"},
		{"2!4@1#4$2%", "2!2,1@3#1,2$2%", "1100011110001000111100011"},
		{"1!2@2#1,3$2,1%", "1!1@2#4$4%", "0001000011000111011101101"},
		{"2!4@2#3,1$1%", "1,2!2,1@4#2$1%", "0110011110001101110110000"},
		{"2,1!1,2@3#3$1%", "1!2@3#3$4%", "1100101011001110011100100"},
		{"2!1,1@4#3$1,1%", "3!2@4#1,1$2%", "0001100101111101110010100"},
		{"3!1,3@1#3$2%", "1,2!3@2,1#2$2%", "0011110111010001110011000"},
		{"1,2!1@2#1,2$4%", "3!3@1#1,2$1,2%", "1001110000110000101101111"},
		{"2!3@3#3$1,1%", "2,1!2@3#2$3%", "1100011100001110011110001"},
		{"3!4@1,1#3$1%", "3!2@4#1,2$1%", "1110011110101000011100010"},
		{"2!3@2,1#3$1,1%", "3!2@1,2#2$3%", "0001100111110011110010100"},
		{"4!4@3#1$1%", "2!3@4#3$1%", "1111011110011100010000001"},
		{"3!1,1@2#3$3%", "1!2@1,2#1,3$3%", "0011110001000110111001110"},
		{"3!3@2#2,1$1,1%", "4!4@2#1$2%", "0111011100110001100110001"},
		{"3!2,1@1#3$3%", "2!3@1,2#1,2$2%", "1110011010010000011100111"},
		{"3!4@1#3,1$1%", "2!1,1@4#2$2,1%", "0011101111001001110110000"}
	};
	/**
	 * Started in onCreate, restarted in onResume and cancelled on pause, on back and on a correct
	 * Check, so onFinish can only fire while the puzzle is showing.
	 */
	private MalibuCountDownTimer countDownTimer;
	TextView time;
	/**
	 * level is the level shown and passed on; current is the value written to level3.txt, never
	 * below the saved one.
	 */
	int level,current;
	Button check;
	/**
	 * Click counts by button id from 1 to 36; an odd count means the cell is lit.
	 */
	int[] arr = new int[37];
	/**
	 * rowSum[k] and colSum[k] are the clue sums of row k and column k; rowHouse[k] and colHouse[k]
	 * are their clue buttons.
	 */
	int[] rowSum = new int[6], colSum = new int[6];
	Button[] rowHouse = new Button[6], colHouse = new Button[6];
	SQLiteDatabase mydatabase;
	/**
	 * Used once in onCreate and closed there, like mydatabase.
	 */
	Cursor resultSet;
	String ans;
	private ArrayList<Button> mButtons = new ArrayList<Button>();
	/**
	 * First line of level3.txt, read once in onCreate and compared when saving.
	 */
	String line="";
	String levelText="";
	/**
	 * Built from the cell parities on each Check and reset to empty after either result, so a
	 * second Check starts from nothing.
	 */
	String sol = "";

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity3);
		// Must lie between 1 and 25, the sno range of q; any other value finds no row for
		// getString to read.
		level=getIntent().getExtras().getInt("a");
		// 91000 ms ticking every second: the first tick already shows 90, and onFinish follows
		// about 91 s later.
		countDownTimer = new MalibuCountDownTimer(91000, 1000);
		countDownTimer.start();
		check =(Button)findViewById(R.id.check);
		time = (TextView) findViewById(R.id.time);
		current = level;
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new CustomAdapter(mButtons));

		mydatabase = openOrCreateDatabase("table",MODE_PRIVATE,null);
		// Dropping and refilling q on every start keeps the table equal to PUZZLES, whatever an
		// earlier run left in it.
		mydatabase.execSQL("DROP TABLE IF EXISTS q");
		mydatabase.execSQL("CREATE TABLE q(sno integer,r VARCHAR,c VARCHAR,ans VARCHAR);");
		for (int sno = 1; sno <= PUZZLES.length; sno++)
		{
			// Bound arguments: sno is 1 for PUZZLES[0], so level n reads PUZZLES[n-1].
			mydatabase.execSQL("INSERT INTO q VALUES(?,?,?,?);", new Object[] {sno, PUZZLES[sno-1][0], PUZZLES[sno-1][1], PUZZLES[sno-1][2]});
		}
		// With no saved file line stays empty, which Check treats as no stored progress.
		try
		{
			BufferedReader buffreader = new BufferedReader(new InputStreamReader(openFileInput("level3.txt")));
			line = buffreader.readLine();
			buffreader.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		levelText = Integer.toString(level);
		resultSet=mydatabase.rawQuery("Select sno,r,c,ans from q where sno=?", new String[] {levelText});
		resultSet.moveToFirst();
		// The five clues end with !, @, #, $ and % in that order.
		String[] rowClues = resultSet.getString(1).split("[!@#$%]");
		String[] colClues = resultSet.getString(2).split("[!@#$%]");
		ans=resultSet.getString(3);
		resultSet.close();
		mydatabase.close();

		// Button i sits at list index i-1, so an id doubles as a position in the grid, in arr and
		// in mButtons.
		for (int i = 1; i <= 36; i++)
		{
			Button button = new Button(this);
			button.setOnClickListener(this);
			button.setId(i);
			button.setTextSize(15);
			button.setBackgroundResource(R.drawable.bulb_off);
			mButtons.add(button);
			if(i==1)
			{
				button.setText(levelText);
				button.setTextColor(Color.parseColor("#000000"));
				button.setBackgroundResource(R.drawable.white_corner);
			}
			if(i!=1)
				button.setTextColor(Color.parseColor("#ffffff"));
			// Applied to every button, the corner and the clues included.
			button.setPadding(0, 50, 0, 0);
		}
		// Row k's clue has id 6k+1 and column k's clue id k+1.
		for (int k = 1; k <= 5; k++)
		{
			rowHouse[k] = mButtons.get(6*k);
			rowHouse[k].setText(rowClues[k-1]);
			rowHouse[k].setBackgroundResource(R.drawable.house_night);
			// "1,3" gives a sum of 4, the number of lit cells that turns the house to day.
			rowSum[k] = clueSum(rowClues[k-1]);
			colHouse[k] = mButtons.get(k);
			colHouse[k].setText(colClues[k-1]);
			colHouse[k].setBackgroundResource(R.drawable.house_night);
			colSum[k] = clueSum(colClues[k-1]);
		}
		check.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0)
			{
				// The cells row by row, in the order of ans.
				for (int k = 1; k <= 5; k++)
				{
					for (int m = 1; m <= 5; m++)
					{
						// Row 2, column 3 is id 6*2+1+3 = 16, and its parity is the 8th character
						// of sol, matching the order of ans.
						sol = sol + arr[6*k+1+m] % 2;
					}
				}
				if(sol.equals(ans))
				{
					Toast.makeText(getBaseContext(),"Correct!", Toast.LENGTH_SHORT).show();
					sol="";
					level++;
					// Level 25 has no successor, so a solved 25 passes 25 on and saves 25.
					if(level==26)
						level--;
					current = level;
					try
					{
						OutputStreamWriter osw = new OutputStreamWriter(openFileOutput("level3.txt", MODE_PRIVATE));
						// Saved progress is only raised: replaying an earlier level keeps it.
						if(!line.equals(""))
						{
							// With 3 saved and level 2 solved, current is 3, so the saved level
							// stays 3.
							current = Math.max(current, Integer.parseInt(line));
						}
						osw.write(current+"");
						osw.close();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// Cancelled before leaving, so the countdown cannot also open Wrong3.
					countDownTimer.cancel();
					Intent i = new Intent(MainActivity3.this,Correct3.class);
					// The next level, or 25 after the last one.
					i.putExtra("a", level);
					startActivity(i);
					overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
				}
				else
				{
					Toast.makeText(getBaseContext(),"Incorrect!", Toast.LENGTH_SHORT).show();
					sol="";
				}
			}
		});
	}

	/**
	 * The number of cells a clue of one block ("4") or two blocks ("2,1") lights.
	 */
	static int clueSum(String clue)
	{
		int sum = 0;
		// "2,1" splits into 2 and 1 and sums to 3; a non-numeric block throws
		// NumberFormatException.
		for (String block : clue.split(","))
		{
			sum += Integer.parseInt(block);
		}
		return sum;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Cancel then start makes every resume restart the full 91 s rather than continue the old
		// count.
		countDownTimer.cancel();
		countDownTimer.start();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		countDownTimer.cancel();
		// The screen never survives leaving it; coming back means starting a new one with its own
		// timer and a fresh board.
		finish();
	}

	@Override
	public void onClick(View v)
	{
		Button selection=(Button)v;
		int buttonId = selection.getId();
		// Counts every click, clue and corner taps included; those only change their own count and
		// never enter sol.
		arr[buttonId]=arr[buttonId]+1;
		// Cells are the ids past the first row and first column.
		if(buttonId > 7 && (buttonId-1) % 6 != 0)
		{
			selection.setBackgroundResource(arr[buttonId]%2 != 0 ? R.drawable.bulb_on : R.drawable.bulb_off);
			// Every row and column is recounted after each tap, so a house reflects the board even
			// after a cell is turned off again.
			for (int k = 1; k <= 5; k++)
			{
				int rowCount = 0, colCount = 0;
				for (int m = 1; m <= 5; m++)
				{
					rowCount += arr[6*k+1+m] % 2;
					colCount += arr[6*m+1+k] % 2;
				}
				// Only the count is compared, not the block layout: for "1,1" any two lit cells in
				// the row turn the house to day.
				rowHouse[k].setBackgroundResource(rowCount == rowSum[k] ? R.drawable.house_day : R.drawable.house_night);
				colHouse[k].setBackgroundResource(colCount == colSum[k] ? R.drawable.house_day : R.drawable.house_night);
			}
		}
	}

	/**
	 * Counts down the puzzle time, and on expiry opens Wrong3 with the level.
	 */
	public class MalibuCountDownTimer extends CountDownTimer
	{
		public MalibuCountDownTimer(long startTime, long interval)
		{
			super(startTime, interval);
		}
		@Override
		public void onFinish()
		{
			Intent i = new Intent(MainActivity3.this,Wrong3.class);
			i.putExtra("a", level);
			startActivity(i);
			overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
		}
		@Override
		public void onTick(long millisUntilFinished)
		{
			// Whole seconds left, rounded down by the integer division.
			time.setText(String.valueOf(millisUntilFinished/1000));
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back does not call super; it cancels the clock and opens Levels3 with the backward
		// slide.
		countDownTimer.cancel();
		Intent i = new Intent(MainActivity3.this,Levels3.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
}
