/*
 * Runs one timed round of a 5x5 lights puzzle shown as a 36-button grid. onCreate reloads 75
 * puzzles into a local SQLite table, picks one at random, and splits its row and column clues into
 * the header buttons and into expected lit counts. Each tap on a playing cell flips its parity in
 * arr, and onClick lights a row or column header when its lit count matches that count. The check
 * button turns the parities into a 25-character string and compares it with the stored answer. A
 * correct answer starts a fresh instance of this activity carrying the score and the time left,
 * while the countdown ending opens timefin.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

/**
 * Button ids 1..36 form six rows of six: id 1 is the corner, ids 2..6 hold the column clues, and
 * ids 7, 13, 19, 25 and 31 hold the row clues. The five playing cells of each row follow its clue
 * id, so ids 8..12 make row 1 and column 1 is ids 8, 14, 20, 26 and 32.
 */
public class MainActivity4 extends Activity implements View.OnClickListener
{
	/**
	 * Pressing it compares the lit pattern with ans.
	 */
	Button check;
	TextView time;
	/**
	 * Built in onCreate from timerem, in milliseconds, so onResume can cancel and start it again.
	 */
	private MalibuCountDownTimer countDownTimer;
	TextView scores;
	/**
	 * remainingTime is refreshed on every tick and passed on as the next puzzle's timerem. timerem
	 * is the start value read from the intent extras.
	 */
	int remainingTime,timerem;
	/**
	 * Tap count per button id, and only its parity matters: odd means lit. Index 0 is never used,
	 * and ids 1..36 index directly.
	 */
	int[] arr=new int[37];
	/**
	 * Expected number of lit cells per row and column, computed once from the clues and compared
	 * on every tap.
	 */
	int rowSum1=0,rowSum2=0,rowSum3=0,rowSum4=0,rowSum5=0,colSum1=0,colSum2=0,colSum3=0,colSum4=0,colSum5=0;
	/**
	 * Clue texts shown on the header buttons. A two-part clue gains a trailing "@" while its sum
	 * is parsed. ans is the 25-character solution, read row by row.
	 */
	String rowClue1,rowClue2,rowClue3,rowClue4,rowClue5,colClue1,colClue2,colClue3,colClue4,colClue5,ans;
	/**
	 * Filled in id order by the button loop in onCreate and handed to the grid adapter.
	 */
	private ArrayList<Button> mButtons = new ArrayList<Button>();
	SQLiteDatabase mydatabase;
	/**
	 * sol collects the player's pattern during a check and must be emptied after every comparison.
	 */
	String line="",puzzleNumber="",sol="";
	Cursor resultSet;
	Button currentButton = null;
	/**
	 * Header buttons kept so onClick can switch their background between house_day and
	 * house_night.
	 */
	Button rowHouse1 = null;
	Button rowHouse2 = null;
	Button rowHouse3 = null;
	Button rowHouse4 = null;
	Button rowHouse5 = null;
	Button colHouse1 = null;
	Button colHouse2 = null;
	Button colHouse3 = null;
	Button colHouse4 = null;
	Button colHouse5 = null;
	/**
	 * curscore counts puzzles solved in this run and is carried from one instance to the next.
	 */
	int curscore=0,highscore;
	ImageView clockImage;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity4);

		clockImage = (ImageView) findViewById(R.id.ii);   
		// getExtras() must not return null here. Bundle.getInt returns 0 for a missing key, so a
		// missing curscore counts as a fresh run.
		highscore=getIntent().getExtras().getInt("highscore");
		curscore=getIntent().getExtras().getInt("curscore");
		timerem=getIntent().getExtras().getInt("timerem");
		// Only the first puzzle of a run, where curscore is 0, plays the clock sequence: clock1 at
		// once, clock2 after 3 s, and the image cleared after 4 s.
		if(curscore==0)
		{
			int delay1 = 0; // delay for 0 sec.
			int delay2 = 3000; //delay for 3 sec.  
			int delay3 = 4000; //delay for 4 sec.

			// A Handler created with no arguments posts to this thread's looper, so each Runnable
			// touches the view on the UI thread.
			new Handler().postDelayed(new Runnable() {
				public void run() {                
					clockImage.setBackgroundResource(R.drawable.clock1);       
				}
			}, delay1);                           

			new Handler().postDelayed(new Runnable() {
				public void run() {                
					clockImage.setBackgroundResource(R.drawable.clock2);       
				}
			}, delay2);     

			new Handler().postDelayed(new Runnable() {
				public void run() {
					clockImage.setBackgroundResource(0);
					clockImage.setBackground(null);        
				}
			}, delay3);    
		}

		// The countdown runs from timerem ms and ticks once per second. It starts before the views
		// below are looked up, but the first tick is delivered through the main thread, so the
		// time view is assigned by the time it is used.
		countDownTimer = new MalibuCountDownTimer(timerem, 1000); // set timer
		countDownTimer.start();
		check = (Button) this.findViewById(R.id.check);
		time=(TextView)findViewById(R.id.time);
		scores=(TextView)findViewById(R.id.score);   
		scores.setText("Highscore: "+highscore);

		// Resets the tap counts for ids 1..36, which leaves each cell unlit.
		for(int j=1;j<=36;j++)
		{
			arr[j]=0;
		}
		GridView gridView = (GridView) findViewById(R.id.gridview);
		// The adapter holds the same list object that the loop below fills with 36 buttons.
		gridView.setAdapter(new CustomAdapter(mButtons));
		mydatabase = openOrCreateDatabase("table",MODE_PRIVATE,null);
		// The table is dropped and rebuilt on every onCreate, so each puzzle is loaded fresh and
		// the serial numbers 1..75 stay unique.
		mydatabase.execSQL("DROP TABLE IF EXISTS q");
		mydatabase.execSQL("CREATE TABLE q(sno integer,r VARCHAR,c VARCHAR,ans VARCHAR);");
		// Each row holds sno, the row clues r, the column clues c and ans, which is 25 digits of 0
		// or 1, one per cell, row by row.
		mydatabase.execSQL("INSERT INTO q VALUES(1,'1,3!1,1@3#2$1,1%','1!1@4#1,3$3%','1011100101001110011001010');");
		mydatabase.execSQL("INSERT INTO q VALUES(2,'2!2,1@1,2#3$2%','3!2@1#3$4%','1100011001100110011100011');");
		mydatabase.execSQL("INSERT INTO q VALUES(3,'2!4@3#3$1%','2!3@4#1,1$2%','0110011110111000011100001');");
		mydatabase.execSQL("INSERT INTO q VALUES(4,'2!4@1#3$3%','3!1,2@2,2#2$1%','0011001111100001110011100');");
		mydatabase.execSQL("INSERT INTO q VALUES(5,'2!3@3#2$3%','3!4@4#1$1%','1100011100111000110000111');");
		mydatabase.execSQL("INSERT INTO q VALUES(6,'1,2!2@3#1$3,1%','1,1!1@1,1#4$3,1%','1001100011001110001011101');");
		mydatabase.execSQL("INSERT INTO q VALUES(7,'1,1!1@2#2,2$4%','2,1!2@1#3$1,3%','1000110000000111101101111');");
		mydatabase.execSQL("INSERT INTO q VALUES(8,'4!3@2#1$3%','3!3,1@2,1#2$1%','0111101110110001000011100');");
		mydatabase.execSQL("INSERT INTO q VALUES(9,'3!3@4#1$2%','1,1!4@3#3$1%','0011101110111100100011000');");
		mydatabase.execSQL("INSERT INTO q VALUES(10,'3!4@3#1$2%','2!3@3#2,2$1%','0111011110111000001000011');");
		mydatabase.execSQL("INSERT INTO q VALUES(11,'2!4@1#4$2%','2!2,1@3#1,2$2%','1100011110001000111100011');");
		mydatabase.execSQL("INSERT INTO q VALUES(12,'1!2@2#1,3$2,1%','1!1@2#4$4%','0001000011000111011101101');");
		mydatabase.execSQL("INSERT INTO q VALUES(13,'2!4@2#3,1$1%','1,2!2,1@4#2$1%','0110011110001101110110000');");
		mydatabase.execSQL("INSERT INTO q VALUES(14,'2,1!1,2@3#3$1%','1!2@3#3$4%','1100101011001110011100100');");
		mydatabase.execSQL("INSERT INTO q VALUES(15,'2!1,1@4#3$1,1%','3!2@4#1,1$2%','0001100101111101110010100');");
		mydatabase.execSQL("INSERT INTO q VALUES(16,'3!1,3@1#3$2%','1,2!3@2,1#2$2%','0011110111010001110011000');");
		mydatabase.execSQL("INSERT INTO q VALUES(17,'1,2!1@2#1,2$4%','3!3@1#1,2$1,2%','1001110000110000101101111');");
		mydatabase.execSQL("INSERT INTO q VALUES(18,'2!3@3#3$1,1%','2,1!2@3#2$3%','1100011100001110011110001');");
		mydatabase.execSQL("INSERT INTO q VALUES(19,'3!4@1,1#3$1%','3!2@4#1,2$1%','1110011110101000011100010');");
		mydatabase.execSQL("INSERT INTO q VALUES(20,'2!3@2,1#3$1,1%','3!2@1,2#2$3%','0001100111110011110010100');");
		mydatabase.execSQL("INSERT INTO q VALUES(21,'4!4@3#1$1%','2!3@4#3$1%','1111011110011100010000001');");
		mydatabase.execSQL("INSERT INTO q VALUES(22,'3!1,1@2#3$3%','1!2@1,2#1,3$3%','0011110001000110111001110');");
		mydatabase.execSQL("INSERT INTO q VALUES(23,'3!3@2#2,1$1,1%','4!4@2#1$2%','0111011100110001100110001');");
		mydatabase.execSQL("INSERT INTO q VALUES(24,'3!2,1@1#3$3%','2!3@1,2#1,2$2%','1110011010010000011100111');");
		mydatabase.execSQL("INSERT INTO q VALUES(25,'3!4@1#3,1$1%','2!1,1@4#2$2,1%','0011101111001001110110000');");
		mydatabase.execSQL("INSERT INTO q VALUES(26,'1,2!2@2#2$2,1%','2,1!1,2@1,2#1,1$1%','1011011000001100110011001');");
		mydatabase.execSQL("INSERT INTO q VALUES(27,'1!2@1,3#1,2$2,1%','3!1@1,1#3$4%','0010000011101111001111001');");
		mydatabase.execSQL("INSERT INTO q VALUES(28,'2,1!4@4#1,1$3%','3!3,1@4#2,1$1,1%','1100111110111100010101110');");
		mydatabase.execSQL("INSERT INTO q VALUES(29,'1!3@3#1$2%','4!2@2#1$1%','1000011100111001000000011');");
		mydatabase.execSQL("INSERT INTO q VALUES(30,'1,1!1,2@3,1#1,2$2,2%','3,1!3@1#1,2$5%','1000110011111010101111011');");
		mydatabase.execSQL("INSERT INTO q VALUES(31,'2!1,1@3#2,1$2%','1,1!2,1@1#3$2,1%','1100001001001111101000011');");
		mydatabase.execSQL("INSERT INTO q VALUES(32,'1,1!1,1@2#2,1$1,2%','1,3!3@1#2$2%','1000101001110001101010110');");

		mydatabase.execSQL("INSERT INTO q VALUES(33,'3!2,1@1,2#1$3%','1,1!1,1@5#1,1$2%','0011101101101100010011100');");
		mydatabase.execSQL("INSERT INTO q VALUES(34,'1,1!1,3@1,1#2$2%','1!1@2#4$2,2%','0010110111010100001100011');");
		mydatabase.execSQL("INSERT INTO q VALUES(35,'4!2,2@1,3#1,2$1%','4!2@1,2#4$2,1%','1111011011101111011000001');");
		mydatabase.execSQL("INSERT INTO q VALUES(36,'1,2!1@3,1#2$2%','1,1!4@3#1$1,1%','1001101000111010110001100');");
		mydatabase.execSQL("INSERT INTO q VALUES(37,'1,2!1@2,1#1,2$3%','1,2!2,1@2#1,3$1%','1001101000110101011001110');");
		mydatabase.execSQL("INSERT INTO q VALUES(38,'1,2!1@5#1$1%','3,1!2@1,1#1,1$1%','1011010000111110100010000');");
		mydatabase.execSQL("INSERT INTO q VALUES(39,'1!1@2#1,2$4%','1,1!1@2#4$1,1%','1000000010000111011001111');");
		mydatabase.execSQL("INSERT INTO q VALUES(40,'5!5@1,3#3$1%','3,1!2@4#4$4%','1111111111101110011110000');");
		mydatabase.execSQL("INSERT INTO q VALUES(41,'3!2@2#2$3%','1,2!2,2@1,1#1,1$1%','0111011000000111100011100');");
		mydatabase.execSQL("INSERT INTO q VALUES(42,'1!2,2@1#1,1$3%','1,1!1,1@3#1,1$2%','0000111011001001010001110');");
		mydatabase.execSQL("INSERT INTO q VALUES(43,'1,1!2,1@2#5$4%','2,1!1,2@2#5$3%','1001011010000111111101111');");
		mydatabase.execSQL("INSERT INTO q VALUES(44,'4!2,1@2#1,1$3,1%','1,1!3,1@1,3#1$2,2%','0111111001011000010111101');");
		mydatabase.execSQL("INSERT INTO q VALUES(45,'1!2@1,3#1$2,2%','1,3!1@1#2,1$2,1%','1000000011101111000011011');");
		mydatabase.execSQL("INSERT INTO q VALUES(46,'1!3@3#1,1$3%','2,1!1,1@4#1$2%','1000011100001110010111100');");
		mydatabase.execSQL("INSERT INTO q VALUES(47,'4!2@1#3$2,1%','2!2,1@1,3#1,1$2%','1111011000001000011101101');");
		mydatabase.execSQL("INSERT INTO q VALUES(48,'2,1!1,3@1,1#2$3%','2,1!1,1@4#1,1$3%','1100110111001010011011100');");
		mydatabase.execSQL("INSERT INTO q VALUES(49,'1,3!1,1@1,1#1,1$1%','2!2@3#1$1,2%','1011110100001010100101000');");
		mydatabase.execSQL("INSERT INTO q VALUES(50,'1,3!1@2,1#3$5%','1,1!2,1@1,3#1,2$1,3%','1011101000011010011111111');");
		mydatabase.execSQL("INSERT INTO q VALUES(51,'2!1@1,1#1,1$2,2%','3!1,1@2#3$1%','0110000100100101001011011');");
		mydatabase.execSQL("INSERT INTO q VALUES(52,'1!4@1#2$4%','2!1,1@4#1,2$1%','1000011110001000011001111');");
		mydatabase.execSQL("INSERT INTO q VALUES(53,'4!2@1,3#3$2%','1!1,1@1,2#5$3,1%','0111100011101110111000011');");
		mydatabase.execSQL("INSERT INTO q VALUES(54,'1,2!2,2@1,1#4$1%','4!1,1@1,1#5$1%','1011011011100101111000010');");
		mydatabase.execSQL("INSERT INTO q VALUES(55,'2,2!1,2@4#2,1$1,1%','2!1,3@3#3,1$1,2%','1101110110011110110101010');");
		mydatabase.execSQL("INSERT INTO q VALUES(56,'2!2,1@3#3$3%','2,1!3,1@1,3#1$1,1%','0110011001111000011111100');");
		mydatabase.execSQL("INSERT INTO q VALUES(57,'1!2@3,1#2$2,1%','1,1!2,1@3#1,1$1,1%','0001001100111010011011001');");
		mydatabase.execSQL("INSERT INTO q VALUES(58,'2!2,1@2#3$3%','1,1!3,1@1,3#1$1,1%','0110011001011000011111100');");
		mydatabase.execSQL("INSERT INTO q VALUES(59,'2,1!3@1#4$2%','1,1!2,2@2,2#2$1%','0110111100000101111001100');");
		mydatabase.execSQL("INSERT INTO q VALUES(60,'3!4@2#4$2%','2!2,2@2,2#3$2%','1110011110000110111101100');");
		mydatabase.execSQL("INSERT INTO q VALUES(61,'3!2,2@2,1#1,1$1,2%','3!2,1@1,1#3,1$2,1%','0011111011110101010001011');");
		mydatabase.execSQL("INSERT INTO q VALUES(62,'3!5@1#3$1,2%','2,1!2@2,1#1,2$4%','1110011111000010011110011');");
		mydatabase.execSQL("INSERT INTO q VALUES(63,'2,2!3,1@2#1,3$1,1%','2,2!2@3#1,2$2,2%','1101111101001101011110001');");
		mydatabase.execSQL("INSERT INTO q VALUES(64,'3!1,1@1,3#1$2,1%','2!1@3,1#1,1$1,3%','0011110100101110000101101');");
		mydatabase.execSQL("INSERT INTO q VALUES(65,'1,1!1@1,1#2,1$5%','1!3@1,2#1$5%','0010100001010010110111111');");
		mydatabase.execSQL("INSERT INTO q VALUES(66,'3!5@5#2$4%','3!3,1@5#4$2,1%','1110011111111110011001111');");
		mydatabase.execSQL("INSERT INTO q VALUES(67,'1,2!3@5#1,1$2,1%','1!1,3@2,1#3$5%','0101100111111110100101101');");
		mydatabase.execSQL("INSERT INTO q VALUES(68,'1,2!3@1#2$2%','1!1,1@2,1#4$1%','1011001110000100001101100');");
		mydatabase.execSQL("INSERT INTO q VALUES(69,'2!1@4#4$1,3%','3!2@4#1,3$1,1%','0001100100111101111010111');");
		mydatabase.execSQL("INSERT INTO q VALUES(70,'1!3@1,2#1,3$3%','3!1@1,2#4$3%','0001000111100111011111100');");
		mydatabase.execSQL("INSERT INTO q VALUES(71,'3!3,1@3#3$1%','2,1!3@4#1,1$1,1%','0111011101111000011110000');");
		mydatabase.execSQL("INSERT INTO q VALUES(72,'1,1!2,1@1,3#1,2$3,1%','5!1,1@3#1,2$2,1%','1001011001101111011011101');");
		mydatabase.execSQL("INSERT INTO q VALUES(73,'4!4@3#2$1,1%','2,1!4@3,1#3$1%','1111011110011101100000101');");
		mydatabase.execSQL("INSERT INTO q VALUES(74,'1,1!5@2#2$2%','2!2,1@4#1,1$2%','1000111111011000011001100');");
		mydatabase.execSQL("INSERT INTO q VALUES(75,'3!5@4#1$2,1%','1,2!3,1@3#3$2,1%','0111011111011111000011001');");

		Random random = new Random();
		// nextInt(75) gives 0..74, so randomSno falls in 1..75.
		int randomSno = random.nextInt(75) + 1;



		puzzleNumber=""+randomSno;

		// puzzleNumber is built from an int, so the query text holds only digits.
		String query="Select sno,r,c,ans from q where sno="+puzzleNumber;

		resultSet=mydatabase.rawQuery(query, null);
		// getString needs a current row. Every sno in 1..75 is inserted above, so the query finds
		// one.
		resultSet.moveToFirst();

		String rowClues= resultSet.getString(1);
		String colClues= resultSet.getString(2);
		ans= resultSet.getString(3);
		// Clue data is copied into Strings before the cursor and database are closed, and nothing
		// below reads them again.
		resultSet.close();
		mydatabase.close();

		// the five clues are separated by '!', '@', '#', '$' and terminated by '%'
		rowClue1= rowClues.substring(0,rowClues.indexOf("!"));
		rowClue2 = rowClues.substring(rowClues.indexOf("!")+1,rowClues.indexOf("@"));
		rowClue3 = rowClues.substring(rowClues.indexOf("@")+1,rowClues.indexOf("#"));
		rowClue4 = rowClues.substring(rowClues.indexOf("#")+1,rowClues.indexOf("$"));
		rowClue5 = rowClues.substring(rowClues.indexOf("$")+1,rowClues.indexOf("%"));

		colClue1 = colClues.substring(0,colClues.indexOf("!"));
		colClue2 = colClues.substring(colClues.indexOf("!")+1,colClues.indexOf("@"));
		colClue3 = colClues.substring(colClues.indexOf("@")+1,colClues.indexOf("#"));
		colClue4 = colClues.substring(colClues.indexOf("#")+1,colClues.indexOf("$"));
		colClue5 = colClues.substring(colClues.indexOf("$")+1,colClues.indexOf("%"));

		// Loop i runs from 1 to 36. Each button gets id i, so arr[id] in onClick and the check
		// loops refer to the same cell.
		for(int i = 1 ; i <= 36; i++)
		{
			currentButton = new Button(this);
			currentButton.setOnClickListener(this);
			currentButton.setId(i);
			currentButton.setTextSize(15);
			currentButton.setBackgroundResource(R.drawable.bulb_off);
			mButtons.add(currentButton);
			// The corner button shows the number of this puzzle in the run, which is curscore + 1.
			if(i == 1)
			{
				currentButton.setText(""+(curscore+1));
				currentButton.setBackgroundResource(R.drawable.house_green);
			}
			currentButton.setTextColor(Color.parseColor("#ffffff"));
			currentButton.setPadding(0, 50, 0, 0);
			// Ids 7, 13, 19, 25 and 31 head the five rows; rowHouse1..rowHouse5 keep them so their
			// background can change later.
			if(i == 7)
			{
				currentButton.setText(rowClue1);
				currentButton.setBackgroundResource(R.drawable.house_night);
				rowHouse1 = currentButton;
			}
			if(i == 13)
			{
				currentButton.setText(rowClue2);
				currentButton.setBackgroundResource(R.drawable.house_night);
				rowHouse2 = currentButton;
			}
			if(i == 19)
			{
				currentButton.setText(rowClue3);
				currentButton.setBackgroundResource(R.drawable.house_night);
				rowHouse3 = currentButton;
			}
			if(i == 25)
			{
				currentButton.setText(rowClue4);
				currentButton.setBackgroundResource(R.drawable.house_night);
				rowHouse4 = currentButton;
			}
			if(i == 31)
			{
				currentButton.setText(rowClue5);
				currentButton.setBackgroundResource(R.drawable.house_night);
				rowHouse5 = currentButton;
			}
			// Ids 2..6 head the five columns; colHouse1..colHouse5 keep them.
			if(i == 2)
			{
				currentButton.setText(colClue1);
				currentButton.setBackgroundResource(R.drawable.house_night);
				colHouse1 = currentButton;
			}
			if(i == 3)
			{
				currentButton.setText(colClue2);
				currentButton.setBackgroundResource(R.drawable.house_night);
				colHouse2 = currentButton;
			}
			if(i == 4)
			{
				currentButton.setText(colClue3);
				currentButton.setBackgroundResource(R.drawable.house_night);
				colHouse3 = currentButton;
			}
			if(i == 5)
			{
				currentButton.setText(colClue4);
				currentButton.setBackgroundResource(R.drawable.house_night);
				colHouse4 = currentButton;
			}
			if(i == 6)
			{
				currentButton.setText(colClue5);
				currentButton.setBackgroundResource(R.drawable.house_night);
				colHouse5 = currentButton;
			}
		}

		// a clue like "1,3" has two numbers; the expected count of lit cells is their sum

		if(rowClue1.length() == 3)
		{
			rowClue1 += "@";
			String rowClue1a = rowClue1.substring(0,rowClue1.indexOf(","));
			String rowClue1b = rowClue1.substring(rowClue1.indexOf(",")+1,rowClue1.indexOf("@"));

			int rowClue1a_int = Integer.parseInt(rowClue1a);
			int rowClue1b_int = Integer.parseInt(rowClue1b);
			rowSum1 = rowClue1a_int + rowClue1b_int;
		}
		else
		{
			int rowClue1_int = Integer.parseInt(rowClue1);
			rowSum1 = rowClue1_int;
		}

		if(rowClue2.length() == 3)
		{
			rowClue2 += "@";
			String rowClue2a = rowClue2.substring(0,rowClue2.indexOf(","));
			String rowClue2b = rowClue2.substring(rowClue2.indexOf(",")+1,rowClue2.indexOf("@"));

			int rowClue2a_int = Integer.parseInt(rowClue2a);
			int rowClue2b_int = Integer.parseInt(rowClue2b);
			rowSum2 = rowClue2a_int + rowClue2b_int;
		}
		else
		{
			int rowClue2_int = Integer.parseInt(rowClue2);
			rowSum2 = rowClue2_int;
		}

		if(rowClue3.length() == 3)
		{
			rowClue3 += "@";
			String rowClue3a = rowClue3.substring(0,rowClue3.indexOf(","));
			String rowClue3b = rowClue3.substring(rowClue3.indexOf(",")+1,rowClue3.indexOf("@"));

			int rowClue3a_int = Integer.parseInt(rowClue3a);
			int rowClue3b_int = Integer.parseInt(rowClue3b);
			rowSum3 = rowClue3a_int + rowClue3b_int;
		}
		else
		{
			int rowClue3_int = Integer.parseInt(rowClue3);
			rowSum3 = rowClue3_int;
		}

		if(rowClue4.length() == 3)
		{
			rowClue4 += "@";
			String rowClue4a = rowClue4.substring(0,rowClue4.indexOf(","));
			String rowClue4b = rowClue4.substring(rowClue4.indexOf(",")+1,rowClue4.indexOf("@"));

			int rowClue4a_int = Integer.parseInt(rowClue4a);
			int rowClue4b_int = Integer.parseInt(rowClue4b);
			rowSum4 = rowClue4a_int + rowClue4b_int;
		}
		else
		{
			int rowClue4_int = Integer.parseInt(rowClue4);
			rowSum4 = rowClue4_int;
		}

		if(rowClue5.length() == 3)
		{
			rowClue5 += "@";
			String rowClue5a = rowClue5.substring(0,rowClue5.indexOf(","));
			String rowClue5b = rowClue5.substring(rowClue5.indexOf(",")+1,rowClue5.indexOf("@"));

			int rowClue5a_int = Integer.parseInt(rowClue5a);
			int rowClue5b_int = Integer.parseInt(rowClue5b);
			rowSum5 = rowClue5a_int + rowClue5b_int;
		}
		else
		{
			int rowClue5_int = Integer.parseInt(rowClue5);
			rowSum5 = rowClue5_int;
		}

		// Column clues use the same rule as the rows. For example, "3,1" gives colSum1 = 4.
		if(colClue1.length() == 3)
		{
			colClue1 += "@";
			String colClue1a = colClue1.substring(0,colClue1.indexOf(","));
			String colClue1b = colClue1.substring(colClue1.indexOf(",")+1,colClue1.indexOf("@"));

			int colClue1a_int = Integer.parseInt(colClue1a);
			int colClue1b_int = Integer.parseInt(colClue1b);
			colSum1 = colClue1a_int + colClue1b_int;
		}
		else
		{
			int colClue1_int = Integer.parseInt(colClue1);
			colSum1 = colClue1_int;
		}

		if(colClue2.length() == 3)
		{
			colClue2 += "@";
			String colClue2a = colClue2.substring(0,colClue2.indexOf(","));
			String colClue2b = colClue2.substring(colClue2.indexOf(",")+1,colClue2.indexOf("@"));

			int colClue2a_int = Integer.parseInt(colClue2a);
			int colClue2b_int = Integer.parseInt(colClue2b);
			colSum2 = colClue2a_int + colClue2b_int;
		}
		else
		{
			int colClue2_int = Integer.parseInt(colClue2);
			colSum2 = colClue2_int;
		}

		if(colClue3.length() == 3)
		{
			colClue3 += "@";
			String colClue3a = colClue3.substring(0,colClue3.indexOf(","));
			String colClue3b = colClue3.substring(colClue3.indexOf(",")+1,colClue3.indexOf("@"));

			int colClue3a_int = Integer.parseInt(colClue3a);
			int colClue3b_int = Integer.parseInt(colClue3b);
			colSum3 = colClue3a_int + colClue3b_int;
		}
		else
		{
			int colClue3_int = Integer.parseInt(colClue3);
			colSum3 = colClue3_int;
		}

		if(colClue4.length() == 3)
		{
			colClue4 += "@";
			String colClue4a = colClue4.substring(0,colClue4.indexOf(","));
			String colClue4b = colClue4.substring(colClue4.indexOf(",")+1,colClue4.indexOf("@"));

			int colClue4a_int = Integer.parseInt(colClue4a);
			int colClue4b_int = Integer.parseInt(colClue4b);
			colSum4 = colClue4a_int + colClue4b_int;
		}
		else
		{
			int colClue4_int = Integer.parseInt(colClue4);
			colSum4 = colClue4_int;
		}

		if(colClue5.length() == 3)
		{
			colClue5 += "@";
			String colClue5a = colClue5.substring(0,colClue5.indexOf(","));
			String colClue5b = colClue5.substring(colClue5.indexOf(",")+1,colClue5.indexOf("@"));

			int colClue5a_int = Integer.parseInt(colClue5a);
			int colClue5b_int = Integer.parseInt(colClue5b);
			colSum5 = colClue5a_int + colClue5b_int;
		}
		else
		{
			int colClue5_int = Integer.parseInt(colClue5);
			colSum5 = colClue5_int;
		}

		// Checks the whole grid, not just the counts. sol is rebuilt from arr on each press and
		// compared with ans.
		check.setOnClickListener(new Button.OnClickListener() 
		{  
			

			public void onClick(View v) 
			{

				int i;

				// Appends the playing cells row by row, ids 8..12 first. If only cell 8 is lit,
				// sol is "1" followed by 24 zeros.
				for(i = 8; i <= 12; i++)
				{
					if(arr[i]%2 == 0)
						sol += "0";
					else
						sol += "1";
				}

				for(i = 14; i <= 18; i++)
				{
					if(arr[i]%2 == 0)
						sol += "0";
					else
						sol += "1";
				}
				for(i = 20; i <= 24; i++)
				{
					if(arr[i]%2 == 0)
						sol += "0";
					else
						sol += "1";
				}
				for(i = 26; i <= 30; i++)
				{
					if(arr[i]%2 == 0)
						sol += "0";
					else
						sol += "1";
				}
				for(i = 32; i <= 36; i++)
				{
					if(arr[i]%2 == 0)
						sol += "0";
					else
						sol += "1";
				}
				

				// An exact string match is needed. Headers that all show house_day can still fail
				// here, because they only compare counts and not the placement of lit cells.
				if(sol.equals(ans))
				{

					Toast.makeText(getBaseContext(), "Correct!", Toast.LENGTH_SHORT).show();
					// sol is a field that keeps growing with each press, so it is emptied on both
					// branches. Without this, the next check would build a 50-character string.
					sol = "";
					curscore++;
					countDownTimer.cancel();
					// The next puzzle is a new instance of this activity. Its onCreate reads the
					// extras, and onPause then finishes this one.
					Intent myIntent = new Intent(MainActivity4.this, MainActivity4.class);
					myIntent.putExtra("curscore", curscore);
					myIntent.putExtra("highscore", highscore);
					// The time left is copied from the last tick, so the next puzzle continues the
					// same countdown, to within a second.
					timerem=remainingTime;
					myIntent.putExtra("timerem", timerem);
					startActivity(myIntent);
					overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);  
				}
				else
				{
					// A wrong pattern only shows a toast. The grid, score and timer stay as they
					// are.
					Toast.makeText(getBaseContext(), "Incorrect!", Toast.LENGTH_SHORT).show();
					sol = "";
				}
			}  
		});
	}
	/**
	 * Inner class, so its callbacks reach the activity's time view and curscore.
	 */
	public class MalibuCountDownTimer extends CountDownTimer {

		public MalibuCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			// When time runs out, timefin receives only curscore. highscore is not passed.
			Intent myIntent=new Intent(MainActivity4.this, timefin.class);
			myIntent.putExtra("curscore", curscore);
			startActivity(myIntent);
			overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left); 
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// millisUntilFinished fits in an int for any timer built from the int timerem. The
			// display shows whole seconds, rounded down.
			remainingTime=(int) millisUntilFinished;
			time.setText(String.valueOf(millisUntilFinished / 1000));
		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		// CountDownTimer.start() counts down again from the full timerem it was built with, not
		// from remainingTime. The countdown onCreate started is cancelled first.
		countDownTimer.cancel();
		countDownTimer.start();
	}

	/**
	 * Any pause stops the countdown and finishes this activity. This is also how the old instance
	 * goes away after a correct answer or a time-out starts the next screen.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		countDownTimer.cancel();
		this.finish();
	}
	@Override
	public void onClick(View v) {
		int rowCount1 = 0,rowCount2 = 0,rowCount3 = 0,rowCount4 = 0,rowCount5 = 0;
		int colCount1 = 0,colCount2 = 0,colCount3 = 0,colCount4 = 0,colCount5 = 0;

		// Every button id increments arr, header buttons included. The check reads only the
		// playing ids, so header counts have no effect.
		Button selection = (Button) v;
		int id = selection.getId();
		arr[id]++;

		// only the 5x5 playing cells (not the clue row/column) toggle
		if((id >= 8 && id <= 12) || (id >= 14 && id <= 18) || (id >= 20 && id <= 24) || (id >= 26 && id <= 30) || (id >= 32 && id <= 36))
		{
			// Odd count means lit: 1 tap lights a cell, 2 taps turn it off, 3 light it again.
			if(arr[id]%2 != 0)
			{
				selection.setBackgroundResource(R.drawable.bulb_on);
			}
			else
			{
				selection.setBackgroundResource(R.drawable.bulb_off);
			}

			// Recounts lit cells for all five rows on every tap, not just the tapped row, so every
			// header stays current.
			for(int i = 8; i <= 12; i++)
			{
				if(arr[i] % 2 == 0)
				{
					rowCount1 += 0;
				}
				else
				{
					rowCount1++;
				}
			}

			for(int i = 14; i <= 18; i++)
			{
				if(arr[i] % 2 == 0)
				{
					rowCount2 += 0;
				}
				else
				{
					rowCount2++;
				}
			}

			for(int i = 20; i <= 24; i++)
			{
				if(arr[i] % 2 == 0)
				{
					rowCount3 += 0;
				}
				else
				{
					rowCount3++;
				}
			}

			for(int i = 26; i <= 30; i++)
			{
				if(arr[i] % 2 == 0)
				{
					rowCount4 += 0;
				}
				else
				{
					rowCount4++;
				}
			}

			for(int i = 32; i <= 36; i++)
			{
				if(arr[i] % 2 == 0)
				{
					rowCount5 += 0;
				}
				else
				{
					rowCount5++;
				}
			}

			// A header turns to house_day when its lit count equals its clue sum. For example,
			// "1,3" wants 4 lit cells anywhere in the row.
			if(rowCount1==rowSum1)
				rowHouse1.setBackgroundResource(R.drawable.house_day);
			else
				rowHouse1.setBackgroundResource(R.drawable.house_night);

			if(rowCount2==rowSum2)
				rowHouse2.setBackgroundResource(R.drawable.house_day);
			else
				rowHouse2.setBackgroundResource(R.drawable.house_night);

			if(rowCount3==rowSum3)
				rowHouse3.setBackgroundResource(R.drawable.house_day);
			else
				rowHouse3.setBackgroundResource(R.drawable.house_night);

			if(rowCount4==rowSum4)
				rowHouse4.setBackgroundResource(R.drawable.house_day);
			else
				rowHouse4.setBackgroundResource(R.drawable.house_night);

			if(rowCount5==rowSum5)
				rowHouse5.setBackgroundResource(R.drawable.house_day);
			else
				rowHouse5.setBackgroundResource(R.drawable.house_night);

			// Column loops step by 6, one grid row. Column 1 reads ids 8, 14, 20, 26 and 32, and
			// the last column ends at 36.
			for(int i = 8; i <= 32; i+=6)
			{
				if(arr[i] % 2 == 0)
				{
					colCount1 += 0;
				}
				else
				{
					colCount1++;
				}
			}

			for(int i = 9; i <= 33; i+=6)
			{
				if(arr[i] % 2 == 0)
				{
					colCount2 += 0;
				}
				else
				{
					colCount2++;
				}
			}

			for(int i = 10; i <= 34; i+=6)
			{
				if(arr[i] % 2 == 0)
				{
					colCount3 += 0;
				}
				else
				{
					colCount3++;
				}
			}

			for(int i = 11; i <= 35; i+=6)
			{
				if(arr[i] % 2 == 0)
				{
					colCount4 += 0;
				}
				else
				{
					colCount4++;
				}
			}

			for(int i = 12; i <= 36; i+=6)
			{
				if(arr[i] % 2 == 0)
				{
					colCount5 += 0;
				}
				else
				{
					colCount5++;
				}
			}

			// Column headers follow the same count rule as the row headers.
			if(colCount1==colSum1)
				colHouse1.setBackgroundResource(R.drawable.house_day);
			else
				colHouse1.setBackgroundResource(R.drawable.house_night);

			if(colCount2==colSum2)
				colHouse2.setBackgroundResource(R.drawable.house_day);
			else
				colHouse2.setBackgroundResource(R.drawable.house_night);

			if(colCount3==colSum3)
				colHouse3.setBackgroundResource(R.drawable.house_day);
			else
				colHouse3.setBackgroundResource(R.drawable.house_night);

			if(colCount4==colSum4)
				colHouse4.setBackgroundResource(R.drawable.house_day);
			else
				colHouse4.setBackgroundResource(R.drawable.house_night);

			if(colCount5==colSum5)
				colHouse5.setBackgroundResource(R.drawable.house_day);
			else
				colHouse5.setBackgroundResource(R.drawable.house_night);	
		}
	}
	/**
	 * The default back handling is not called. The countdown is stopped, game_modes is opened, and
	 * onPause then finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		countDownTimer.cancel();
		Intent i = new Intent(this,game_modes.class);
		startActivity(i);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		return;
	}
}
