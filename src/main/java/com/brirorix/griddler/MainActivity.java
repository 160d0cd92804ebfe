/*
 * Runs one level of a 5-by-5 picture-logic puzzle. onCreate rebuilds a small SQLite table of 25
 * puzzles, reads the row clues, column clues and 25-character answer for the level passed in the
 * intent, and builds 36 grid buttons. Each tap on a play cell bumps its counter in arr, whose
 * parity is the cell's on/off state, then recounts lit cells per row and column to switch each
 * clue button between night and day images. The check button turns the parities into a 0/1 string
 * and compares it with the answer; a match saves progress to level.txt and opens Correct. A
 * 91-second countdown runs alongside and opens Wrong when it expires, while pausing cancels it and
 * finishes the activity.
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

@SuppressWarnings("deprecation")

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Tap counter per button id 1–36, with index 0 unused; an odd count means the cell is lit. It
	 * is cleared in onCreate and only ever incremented afterwards, so grid state lives only as
	 * long as this activity instance.
	 */
	int[] arr = new int[37];
	/**
	 * level is the puzzle number from the intent. Each rowSum/colSum is the total of the numbers
	 * in that line's clue, e.g. "2,1" gives 3, and a clue button turns to the day image when that
	 * many cells in its line are lit.
	 */
	int level,rowSum1 = 0,rowSum2 = 0,rowSum3 = 0,rowSum4 = 0,rowSum5 = 0,colSum1 = 0,colSum2 = 0,colSum3 = 0,colSum4 = 0,colSum5 = 0;
	private MalibuCountDownTimer countDownTimer;
	/**
	 * check submits the grid; the house buttons are the five row-clue and five column-clue
	 * buttons, kept so onClick can swap their images.
	 */
	Button check,rowHouse1,rowHouse2,rowHouse3,rowHouse4,rowHouse5,colHouse1,colHouse2,colHouse3,colHouse4,colHouse5;
	TextView time;
	SQLiteDatabase mydatabase;
    Cursor resultSet;
	/**
	 * All 36 grid buttons in id order, 1 through 36, handed to the grid adapter.
	 */
	private ArrayList<Button> mButtons = new ArrayList<Button>();
	/**
	 * Clue texts are cut from the database strings, and two-number clues later get "@" appended.
	 * line holds the saved level read from level.txt, or "" if none could be read. sol is built up
	 * by the check button and cleared after each check.
	 */
	String rowClue1,colClue1,rowClue2,colClue2,rowClue3,colClue3,rowClue4,colClue4,rowClue5,colClue5,ans,line = "",levelText = "",sol = "";
	/**
	 * Level value to write to level.txt; the check handler merges it with line before writing.
	 */
	int current;
	Button currentButton=null;

	/**
	 * Precondition: launched with an int extra "a" naming a level that exists in table q (1 to
	 * 25), because the query result is read without checking.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Intent gotIntent = getIntent();
		Bundle extras = gotIntent.getExtras();
		level = extras.getInt("a");
		

		// 91000 ms in total with a tick every 1000 ms. onResume cancels and restarts it, so the
		// visible count effectively begins there.
		countDownTimer = new MalibuCountDownTimer(91000, 1000);
		countDownTimer.start();
		
		 check = (Button) findViewById(R.id.check);
		 time = (TextView) findViewById(R.id.time);
		 // Every cell starts unlit; the loop starts at 1 because button ids start at 1.
		 for(int j=1;j<=36;j++ ){
			 arr[j] = 0; 
		 }
		
		 current = level;
		
	    GridView gridView = (GridView) findViewById(R.id.gridview);
	    gridView.setAdapter(new CustomAdapter(mButtons));
	    // The table is dropped and refilled on every launch, so these inserts are the only
	    // puzzles. Each row holds sno (the level), the r and c clue strings with five clues
	    // separated in order by '!', '@', '#', '$' and ended by '%', and ans: 25 characters of 0/1
	    // read row by row from the top left.
	    mydatabase = openOrCreateDatabase("table", MODE_PRIVATE, null);
	    mydatabase.execSQL("DROP TABLE IF EXISTS q");
	    mydatabase.execSQL("CREATE TABLE q(sno integer,r VARCHAR,c VARCHAR,ans VARCHAR);");
	    mydatabase.execSQL("INSERT INTO q VALUES(5,'1,2!2@2#2$2,1%','2,1!1,2@1,2#1,1$1%','1011011000001100110011001');");
	    mydatabase.execSQL("INSERT INTO q VALUES(2,'1!2@1,3#1,2$2,1%','3!1@1,1#3$4%','0010000011101111001111001');");
	    mydatabase.execSQL("INSERT INTO q VALUES(3,'2,1!4@4#1,1$3%','3!3,1@4#2,1$1,1%','1100111110111100010101110');");
	    mydatabase.execSQL("INSERT INTO q VALUES(4,'1!3@3#1$2%','4!2@2#1$1%','1000011100111001000000011');");
	    mydatabase.execSQL("INSERT INTO q VALUES(1,'1,1!1,2@3,1#1,2$2,2%','3,1!3@1#1,2$5%','1000110011111010101111011');");
	    mydatabase.execSQL("INSERT INTO q VALUES(6,'2!1,1@3#2,1$2%','1,1!2,1@1#3$2,1%','1100001001001111101000011');");
	    mydatabase.execSQL("INSERT INTO q VALUES(7,'1,1!1,1@2#2,1$1,2%','1,3!3@1#2$2%','1000101001110001101010110');");
	    mydatabase.execSQL("INSERT INTO q VALUES(8,'3!2,1@1,2#1$3%','1,1!1,1@5#1,1$2%','0011101101101100010011100');");
	    mydatabase.execSQL("INSERT INTO q VALUES(9,'1,1!1,3@1,1#2$2%','1!1@2#4$2,2%','0010110111010100001100011');");
	    mydatabase.execSQL("INSERT INTO q VALUES(10,'4!2,2@1,3#1,2$1%','4!2@1,2#4$2,1%','1111011011101111011000001');");
	    mydatabase.execSQL("INSERT INTO q VALUES(11,'1,2!1@3,1#2$2%','1,1!4@3#1$1,1%','1001101000111010110001100');");
	    mydatabase.execSQL("INSERT INTO q VALUES(12,'1,2!1@2,1#1,2$3%','1,2!2,1@2#1,3$1%','1001101000110101011001110');");
	    mydatabase.execSQL("INSERT INTO q VALUES(13,'1,2!1@5#1$1%','3,1!2@1,1#1,1$1%','1011010000111110100010000');");
	    mydatabase.execSQL("INSERT INTO q VALUES(14,'1!1@2#1,2$4%','1,1!1@2#4$1,1%','1000000010000111011001111');");
	    mydatabase.execSQL("INSERT INTO q VALUES(15,'5!5@1,3#3$1%','3,1!2@4#4$4%','1111111111101110011110000');");
	    mydatabase.execSQL("INSERT INTO q VALUES(16,'3!2@2#2$3%','1,2!2,2@1,1#1,1$1%','0111011000000111100011100');");
	    mydatabase.execSQL("INSERT INTO q VALUES(17,'1!2,2@1#1,1$3%','1,1!1,1@3#1,1$2%','0000111011001001010001110');");
	    mydatabase.execSQL("INSERT INTO q VALUES(18,'1,1!2,1@2#5$4%','2,1!1,2@2#5$3%','1001011010000111111101111');");
	    mydatabase.execSQL("INSERT INTO q VALUES(19,'4!2,1@2#1,1$3,1%','1,1!3,1@1,3#1$2,2%','0111111001011000010111101');");
	    mydatabase.execSQL("INSERT INTO q VALUES(20,'1!2@1,3#1$2,2%','1,3!1@1#2,1$2,1%','1000000011101111000011011');");
	    mydatabase.execSQL("INSERT INTO q VALUES(21,'1!3@3#1,1$3%','2,1!1,1@4#1$2%','1000011100001110010111100');");
	    mydatabase.execSQL("INSERT INTO q VALUES(22,'4!2@1#3$2,1%','2!2,1@1,3#1,1$2%','1111011000001000011101101');");
	    mydatabase.execSQL("INSERT INTO q VALUES(23,'2,1!1,3@1,1#2$3%','2,1!1,1@4#1,1$3%','1100110111001010011011100');");
	    mydatabase.execSQL("INSERT INTO q VALUES(24,'1,3!1,1@1,1#1,1$1%','2!2@3#1$1,2%','1011110100001010100101000');");
	    mydatabase.execSQL("INSERT INTO q VALUES(25,'1,3!1@2,1#3$5%','1,1!2,1@1,3#1,2$1,3%','1011101000011010011111111');");
	    
	    // If level.txt is missing or unreadable, the exception is logged and line stays "", which
	    // the check handler treats as no saved progress.
	    try {
	    	 
	        InputStream instream = openFileInput("level.txt");
	 
	        InputStreamReader inputreader = new InputStreamReader(instream);
	        BufferedReader buffreader = new BufferedReader(inputreader);
	 
	        line = buffreader.readLine();
	        buffreader.close();
	 
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	
	      levelText = Integer.toString(level);
	    
	       
	    
			    
			    // levelText is the decimal level, concatenated into the query. Columns 1–3 of the
			    // first row give r, c and ans, and then both the cursor and the database are
			    // closed.
			    String query = "Select sno,r,c,ans from q where sno="+levelText;
				   resultSet = mydatabase.rawQuery(query,null);
				   resultSet.moveToFirst();
				   String rowText = resultSet.getString(1);
				   String colText = resultSet.getString(2);
				   ans = resultSet.getString(3);
				   resultSet.close();
				   mydatabase.close();
				   	
				

				    
				     // Each clue is the text between consecutive delimiters. For example, with
				     // "1!2@1,3#1,2$2,1%", rowClue3 is "1,3" and rowClue5 is "2,1".
				     rowClue1 = rowText.substring(0,rowText.indexOf("!"));
				     rowClue2 = rowText.substring(rowText.indexOf("!")+1, rowText.indexOf("@"));
				     rowClue3 = rowText.substring(rowText.indexOf("@")+1, rowText.indexOf("#"));
				     rowClue4 = rowText.substring(rowText.indexOf("#")+1, rowText.indexOf("$"));
				     rowClue5 = rowText.substring(rowText.indexOf("$")+1, rowText.indexOf("%"));
				   
				     colClue1 = colText.substring(0,colText.indexOf("!"));
				     colClue2 = colText.substring(colText.indexOf("!")+1, colText.indexOf("@"));
				     colClue3 = colText.substring(colText.indexOf("@")+1, colText.indexOf("#"));
				     colClue4 = colText.substring(colText.indexOf("#")+1, colText.indexOf("$"));
				     colClue5 = colText.substring(colText.indexOf("$")+1, colText.indexOf("%"));

				    
				  
	    // Ids map to a 6-by-6 layout. Id 1 is the corner showing the level number, ids 2–6 hold
	    // the column clues, and ids 7, 13, 19, 25 and 31 hold the row clues. The remaining 25 ids
	    // are play cells, with row r (1–5) covering ids 6r+2 through 6r+6.
	    for (int i = 1; i <= 36; i++) {
	      currentButton = new Button(this);
	      currentButton.setOnClickListener(this);
	      currentButton.setId(i);
	      currentButton.setTextSize(15);
	      currentButton.setBackgroundResource(R.drawable.bulb_off);
	      
	      mButtons.add(currentButton);
	      
	      // The corner keeps black text on its own background; every other button gets white text
	      // just below.
	      if(i==1){
	    	  currentButton.setTextColor(Color.parseColor("#000000"));
	    	  currentButton.setText(""+level);
	    	  currentButton.setTextColor(Color.parseColor("#000000"));
	          currentButton.setBackgroundResource(R.drawable.white_corner);
	      }
	      
	
	      
	      if(i!=1)
	    	  currentButton.setTextColor(Color.parseColor("#ffffff"));
	      currentButton.setPadding(0, 50, 0, 0);
	      // Clue buttons start on the night image, and their references are kept so onClick can
	      // switch them later.
	      if(i==7){
	    	  currentButton.setText(rowClue1);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  rowHouse1 = currentButton;
	      }
	      if(i==13){

	    	  currentButton.setText(rowClue2);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  rowHouse2 = currentButton;
	      }
	      if(i==19){

	    	  currentButton.setText(rowClue3);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  rowHouse3 = currentButton;
	      }
	      if(i==25){

	    	  currentButton.setText(rowClue4);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  rowHouse4 = currentButton;
	      }
	      if(i==31){

	    	  currentButton.setText(rowClue5);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  rowHouse5 = currentButton;
	      }
	      if(i==2){

	    	  currentButton.setText(colClue1);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  colHouse1 = currentButton;
	      }
	      if(i==3){

	    	  currentButton.setText(colClue2);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  colHouse2 = currentButton;
	      }
	      if(i==4){

	    	  currentButton.setText(colClue3);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  colHouse3 = currentButton;
	      }
	      if(i==5){

	    	  currentButton.setText(colClue4);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  colHouse4 = currentButton;
	      }
	      if(i==6){

	    	  currentButton.setText(colClue5);
	    	  currentButton.setBackgroundResource(R.drawable.house_night);
	    	  colHouse5 = currentButton;
	      }
	     
	    }

	    // A clue of exactly three characters is read as "a,b". "@" is appended so the second
	    // number runs from after the comma up to it, and the two are summed, e.g. "1,3" gives 4.
	    // Any other clue is parsed as a single number, e.g. "5" gives 5. The same rule repeats for
	    // all ten clues below.
	    if(rowClue1.length()==3){
	    	rowClue1 = rowClue1+"@";
	    	int part1,part2;
			   String st1 = rowClue1.substring(0,rowClue1.indexOf(","));
			   String st2 = rowClue1.substring(rowClue1.indexOf(",")+1,rowClue1.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   rowSum1 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(rowClue1);
	    	rowSum1 = part;
	    }
	    
	    if(rowClue2.length()==3){
	    	rowClue2 = rowClue2+"@";
	    	int part1,part2;
			   String st1 = rowClue2.substring(0,rowClue2.indexOf(","));
			   String st2 = rowClue2.substring(rowClue2.indexOf(",")+1,rowClue2.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   rowSum2 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(rowClue2);
	    	rowSum2 = part;
	    }
	    
	    
	    if(rowClue3.length()==3){
	    	rowClue3 = rowClue3+"@";
	    	int part1,part2;
			   String st1 = rowClue3.substring(0,rowClue3.indexOf(","));
			   String st2 = rowClue3.substring(rowClue3.indexOf(",")+1,rowClue3.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   rowSum3 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(rowClue3);
	    	rowSum3 = part;
	    }
	    
	    
	    if(rowClue4.length()==3){
	    	rowClue4 = rowClue4+"@";
	    	int part1,part2;
			   String st1 = rowClue4.substring(0,rowClue4.indexOf(","));
			   String st2 = rowClue4.substring(rowClue4.indexOf(",")+1,rowClue4.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   rowSum4 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(rowClue4);
	    	rowSum4 = part;
	    }
	    
	    
	    if(rowClue5.length()==3){
	    	rowClue5 = rowClue5+"@";
	    	int part1,part2;
			   String st1 = rowClue5.substring(0,rowClue5.indexOf(","));
			   String st2 = rowClue5.substring(rowClue5.indexOf(",")+1,rowClue5.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   rowSum5 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(rowClue5);
	    	rowSum5 = part;
	    }
	    
	    
	    
	    if(colClue1.length()==3){
	    	colClue1 = colClue1+"@";
	    	int part1,part2;
			   String st1 = colClue1.substring(0,colClue1.indexOf(","));
			   String st2 = colClue1.substring(colClue1.indexOf(",")+1,colClue1.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   colSum1 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(colClue1);
	    	colSum1 = part;
	    }
	    
	    
	    if(colClue2.length()==3){
	    	colClue2 = colClue2+"@";
	    	int part1,part2;
			   String st1 = colClue2.substring(0,colClue2.indexOf(","));
			   String st2 = colClue2.substring(colClue2.indexOf(",")+1,colClue2.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   colSum2 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(colClue2);
	    	colSum2 = part;
	    }
	    
	    
	    
	    
	    
	    if(colClue3.length()==3){
	    	colClue3 = colClue3+"@";
	    	int part1,part2;
			   String st1 = colClue3.substring(0,colClue3.indexOf(","));
			   String st2 = colClue3.substring(colClue3.indexOf(",")+1,colClue3.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   colSum3 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(colClue3);
	    	colSum3 = part;
	    }
	    
	    
	    
	    
	    if(colClue4.length()==3){
	    	colClue4 = colClue4+"@";
	    	int part1,part2;
			   String st1 = colClue4.substring(0,colClue4.indexOf(","));
			   String st2 = colClue4.substring(colClue4.indexOf(",")+1,colClue4.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   colSum4 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(colClue4);
	    	colSum4 = part;
	    }
	    
	    
	    
	    
	    if(colClue5.length()==3){
	    	colClue5 = colClue5+"@";
	    	int part1,part2;
			   String st1 = colClue5.substring(0,colClue5.indexOf(","));
			   String st2 = colClue5.substring(colClue5.indexOf(",")+1,colClue5.indexOf("@"));
			   part1 = Integer.parseInt(st1);
			   part2= Integer.parseInt(st2);
			   colSum5 = part1+part2;
	    }
	    else{
	    	int part;
	    	part = Integer.parseInt(colClue5);
	    	colSum5 = part;
	    }
	    
	    
	   
		// Reads the 25 play cells row by row, appending '1' for an odd tap count and '0'
		// otherwise, so the string lines up with ans character by character.
		check.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				for(int j=8;j<=12;j++){
					if(arr[j]%2 == 0){
						sol+="0";
					}
					else{
						sol+="1";
					}
					
				}
				for(int j=14;j<=18;j++){

					if(arr[j]%2 == 0){
						sol+="0";
					}
					else{
						sol+="1";
					}				}
				for(int j=20;j<=24;j++){

					if(arr[j]%2 == 0){
						sol+="0";
					}
					else{
						sol+="1";
					}				}
				for(int j=26;j<=30;j++){
					if(arr[j]%2 == 0){
						sol+="0";
					}
					else{
						sol+="1";
					}				}
				for(int j=32;j<=36;j++){
					if(arr[j]%2 == 0){
						sol+="0";
					}
					else{
						sol+="1";
					}				}
				// On a match, sol is cleared for any later check, and the level advances but is
				// held at 25 so it still names a row of table q.
				if(sol.equals(ans)){
					Toast.makeText(getBaseContext(), "Correct!", Toast.LENGTH_SHORT).show();
					sol="";
					level++;
					if(level==26)
						level--;
					current = level;
					try {
						FileOutputStream out = openFileOutput("level.txt",MODE_PRIVATE);
						OutputStreamWriter write = new OutputStreamWriter(out);
						// With no saved line, the new level is written. Otherwise the saved number
						// pr is parsed: when the new level is 24 or less, the larger of the two is
						// kept, e.g. saved 10 and new level 4 writes 10. Above 24, the new level
						// is written as is.
						if(line.equals("")){
							current = level;
						}
						
						else{
							int pr = Integer.parseInt(line);
							if(current>24){
								
								
							}
							
							else{
								
								
								if(current < pr){
									current = pr;
									
								}
								else if(current > pr){
								}
							}
							
								
						}
						// A failure while writing is only logged; the Correct screen still opens
						// afterwards.
						write.write(""+current);
						 write.close();

					  } 
					  catch (Exception e) {
					         e.printStackTrace();
					  }
					// The timer is cancelled before moving on so its onFinish cannot also open the
					// Wrong screen.
					countDownTimer.cancel();
 					Intent i = new Intent(MainActivity.this,Correct.class);
 					i.putExtra("a",level);
 				    startActivity(i);
 				    overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
				}
				else{
					// On a mismatch, sol is cleared so the next check starts from an empty string;
					// the grid and the timer keep going.
					Toast.makeText(getBaseContext(), "Incorrect!", Toast.LENGTH_SHORT).show();
					sol="";
				}
				
				
				
			}
			
		});
  }
	
	
	
	@Override
	protected void onResume() {
	    super.onResume();
	     // start() restarts the countdown from the full 91 seconds. It also runs right after
	     // onCreate, which has already started it, so that countdown is cancelled first.
	     countDownTimer.cancel();
	     countDownTimer.start();
	  }
	
	
	/**
	 * Leaving the screen stops the countdown and ends this activity, so the level is not resumed
	 * later with a stale timer.
	 */
	@Override
	protected void onPause() {
	    super.onPause();
	     countDownTimer.cancel();
	     finish();
	  }
	
	
	
	
	/**
	 * Countdown for the level: each tick shows the remaining whole seconds in time, and expiry
	 * opens the Wrong screen with the current level.
	 */
	public class MalibuCountDownTimer extends CountDownTimer {

		public MalibuCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		/**
		 * Runs only if the timer was not cancelled first. It passes level under the extra key "a",
		 * the same key this activity reads on start.
		 */
		@Override
		public void onFinish() {
			
			
 			Intent i = new Intent(MainActivity.this,Wrong.class);
			i.putExtra("a",level);
 		    startActivity(i);
 		   overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
					 
		}

		/**
		 * Integer division truncates, e.g. 45500 ms remaining shows 45.
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			
			time.setText(String.valueOf(millisUntilFinished / 1000));

		}
	}

	/**
	 * Handles taps on all 36 grid buttons. Every tap increments arr for that id, but only the 25
	 * play cells toggle their bulb image and trigger the recount. Taps on the corner or clue
	 * buttons change nothing visible.
	 */
	@Override
	public void onClick(View v) {
		int rowCount1 = 0,rowCount2 = 0,rowCount3 = 0,rowCount4 = 0,rowCount5 = 0,colCount1=0,colCount2=0,colCount3=0,colCount4=0,colCount5=0;
		int j;
		Button currentButton = (Button) v;
		int id = currentButton.getId();
		arr[id]++;
		if((id>=8 && id<=12) || (id>=14 && id<=18) || (id>=20 && id<=24) || (id>=26 && id<=30) || (id>=32 && id<=36)){
			if(arr[id]%2!=0){
		    currentButton.setBackgroundResource(R.drawable.bulb_on);
		}
		    else{
		    	currentButton.setBackgroundResource(R.drawable.bulb_off);
		    }
	    // Counts the lit cells in each row, one run of five consecutive ids per row.
	    for(j=8;j<=12;j++){
	   
	    	if(arr[j]%2 == 0){
	    		rowCount1+=0;
	    	}
	    	else{
	    		rowCount1++; 
	    	}
	    	
	    }
	    
	    for(j=14;j<=18;j++){
		    	if(arr[j]%2 == 0){
		    		rowCount2+=0;
		    	}
		    	else{
		    		rowCount2++; 
		    	}
		    	
		    }
	    
	    for(j=20;j<=24;j++){
	    	if(arr[j]%2 == 0){
	    		rowCount3+=0;
	    	}
	    	else{
	    		rowCount3++; 
	    	}
	    	
	    }
	    
	    
	    for(j=26;j<=30;j++){
	    	if(arr[j]%2 == 0){
	    		rowCount4+=0;
	    	}
	    	else{
	    		rowCount4++; 
	    	}
	    	
	    }
	    
	    for(j=32;j<=36;j++){
	    	if(arr[j]%2 == 0){
	    		rowCount5+=0;
	    	}
	    	else{
	    		rowCount5++; 
	    	}
	    	
	    }
	    
	    // A row clue shows day when the lit count equals its clue total, e.g. "2,1" shows day once
	    // any three cells of that row are on, wherever they sit. Otherwise it goes back to night.
	    if(rowCount1==rowSum1){
	    	rowHouse1.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	rowHouse1.setBackgroundResource(R.drawable.house_night);
	    }
	    
	    if(rowCount2==rowSum2){
	    	rowHouse2.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	rowHouse2.setBackgroundResource(R.drawable.house_night);
	    }
	    
	    if(rowCount3==rowSum3){
	    	
	    	rowHouse3.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	rowHouse3.setBackgroundResource(R.drawable.house_night);
	    }
	    
	    if(rowCount4==rowSum4){
	    	rowHouse4.setBackgroundResource(R.drawable.house_day);
	    }
	    else{	    	
	    	rowHouse4.setBackgroundResource(R.drawable.house_night);
	    }
	   
	    if(rowCount5==rowSum5){
	    	rowHouse5.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	
	    	rowHouse5.setBackgroundResource(R.drawable.house_night);
	    }
	    
	    
	    // Column c (1–5) is made of ids 7+c, 13+c, 19+c, 25+c and 31+c, e.g. column 1 is 8, 14,
	    // 20, 26 and 32.
	    if(arr[8]%2 == 0){
    		colCount1+=0;
    	}
    	else{
    		colCount1++; 
    	}
	    
	    if(arr[14]%2 == 0){
    		colCount1+=0;
    	}
    	else{
    		colCount1++; 
    	}
	    
	    if(arr[20]%2 == 0){
    		colCount1+=0;
    	}
    	else{
    		colCount1++; 
    	}
	    
	    if(arr[26]%2 == 0){
    		colCount1+=0;
    	}
    	else{
    		colCount1++; 
    	}
	    
	    if(arr[32]%2 == 0){
    		colCount1+=0;
    	}
    	else{
    		colCount1++; 
    	}
	    
	    
	    if(arr[9]%2 == 0){
    		colCount2+=0;
    	}
    	else{
    		colCount2++; 
    	}
	    
	    if(arr[15]%2 == 0){
    		colCount2+=0;
    	}
    	else{
    		colCount2++; 
    	}
	    
	    if(arr[21]%2 == 0){
    		colCount2+=0;
    	}
    	else{
    		colCount2++; 
    	}
	    
	    if(arr[27]%2 == 0){
    		colCount2+=0;
    	}
    	else{
    		colCount2++; 
    	}
	    
	    if(arr[33]%2 == 0){
    		colCount2+=0;
    	}
    	else{
    		colCount2++; 
    	}
	    
	    
	    if(arr[10]%2 == 0){
    		colCount3+=0;
    	}
    	else{
    		colCount3++; 
    	}
	    
	    if(arr[16]%2 == 0){
    		colCount3+=0;
    	}
    	else{
    		colCount3++; 
    	}
	    
	    if(arr[22]%2 == 0){
    		colCount3+=0;
    	}
    	else{
    		colCount3++; 
    	}
	    
	    if(arr[28]%2 == 0){
    		colCount3+=0;
    	}
    	else{
    		colCount3++; 
    	}
	    
	    if(arr[34]%2 == 0){
    		colCount3+=0;
    	}
    	else{
    		colCount3++; 
    	}
	    
	    
	    if(arr[11]%2 == 0){
    		colCount4+=0;
    	}
    	else{
    		colCount4++; 
    	}
	    
	    if(arr[17]%2 == 0){
    		colCount4+=0;
    	}
    	else{
    		colCount4++; 
    	}
	    
	    if(arr[23]%2 == 0){
    		colCount4+=0;
    	}
    	else{
    		colCount4++; 
    	}
	    
	    if(arr[29]%2 == 0){
    		colCount4+=0;
    	}
    	else{
    		colCount4++; 
    	}
	    
	    if(arr[35]%2 == 0){
    		colCount4+=0;
    	}
    	else{
    		colCount4++; 
    	}
	    
	    
	    if(arr[12]%2 == 0){
    		colCount5+=0;
    	}
    	else{
    		colCount5++; 
    	}
	    
	    if(arr[18]%2 == 0){
    		colCount5+=0;
    	}
    	else{
    		colCount5++; 
    	}
	    
	    if(arr[24]%2 == 0){
    		colCount5+=0;
    	}
    	else{
    		colCount5++; 
    	}
	    
	    if(arr[30]%2 == 0){
    		colCount5+=0;
    	}
    	else{
    		colCount5++; 
    	}
	    
	    if(arr[36]%2 == 0){
    		colCount5+=0;
    	}
    	else{
    		colCount5++; 
    	}
	    
	    
	    // Column clues follow the same rule as rows: day exactly when the lit count equals the
	    // clue total.
	    if(colCount1==colSum1){
	    	
	    	colHouse1.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	colHouse1.setBackgroundResource(R.drawable.house_night);
	    }
	    
	    if(colCount2==colSum2){
	    	
	    	colHouse2.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	colHouse2.setBackgroundResource(R.drawable.house_night);
	    }
	    
	    if(colCount3==colSum3){
	    	
	    	colHouse3.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	colHouse3.setBackgroundResource(R.drawable.house_night);
	    }
	    
	    if(colCount4==colSum4){
	    	
	    	colHouse4.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	colHouse4.setBackgroundResource(R.drawable.house_night);
	    }
	    
	    if(colCount5==colSum5){
	    	
	    	colHouse5.setBackgroundResource(R.drawable.house_day);
	    }
	    else{
	    	colHouse5.setBackgroundResource(R.drawable.house_night);
	    }
	    
	}

	}

	
	
	 
	/**
	 * Back stops the timer and opens Levels without calling the default back handling; this
	 * activity then ends through onPause, which calls finish.
	 */
	@Override
	public void onBackPressed() {
	     countDownTimer.cancel();
	    Intent i = new Intent(MainActivity.this,Levels.class);
	    startActivity(i);
	    overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
	}
	
	
	
	
}
