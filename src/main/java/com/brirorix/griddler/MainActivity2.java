/*
 * Runs one timed 5x5 light-up puzzle level, chosen by the integer extra "a". onCreate rebuilds a
 * small SQLite table of 25 puzzles, reads the row clues, column clues and answer string for that
 * level, and builds a 36-button grid with clue "houses" along the top row and left column. Each
 * tap on a playable cell toggles its bulb through a per-id tap count, and onClick relights the
 * houses whose row or column lit count matches the clue total. The check button turns the tap
 * counts into a 25-character bit string and compares it with the stored answer; on a match it
 * saves progress to level2.txt and opens Correct2. Timeout opens Wrong2 and back opens Levels2,
 * and onPause finishes the activity whenever it leaves the screen.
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

public class MainActivity2 extends Activity implements View.OnClickListener {
    /**
     * Counts down 91 seconds; it is cancelled before any screen change and on every pause, and
     * restarted on resume.
     */
    private MalibuCountDownTimer countDownTimer;
    TextView time;
    int level,current;
    Button check;
    /**
     * Tap count per button id: index 0 is unused and 1 to 36 match the button ids, so an odd count
     * means the cell is lit.
     */
    int[] arr = new int[37];
    /**
     * Each row sum is the total number of lit cells its clue asks for, for example 3 for the clue
     * "2,1".
     */
    int rowSum1=0;
    int rowSum2=0;
    int rowSum3=0;
    int rowSum4=0;
    int rowSum5=0;
    /**
     * Column totals, filled the same way as the row sums.
     */
    int colSum1=0;
    int colSum2=0;
    int colSum3=0;
    int colSum4=0;
    int colSum5=0;
     SQLiteDatabase mydatabase;
     Cursor resultSet;
     /**
      * Raw clue text for rows 1 to 5 and columns 1 to 5, as shown on the house buttons; two-number
      * clues get an "@" appended later, after the button text is already set.
      */
     String r1,r2,r3,r4,r5;
    String c1,c2,c3,c4,c5;
    /**
     * Expected solution for the level: 25 characters of '0' or '1', row by row from the top-left
     * cell.
     */
    String ans;
    private ArrayList<Button> mButtons = new ArrayList<Button>();
    /**
     * First line of level2.txt, the saved highest reached level; it stays "" when the file cannot
     * be opened.
     */
    String line="";
    String levelText="";
    /**
     * Built afresh by each check press; it must be emptied after every comparison because it is
     * only ever appended to.
     */
    String sol = "";
    
    Button button =null;
    Button rowHouse1 = null,rowHouse2 = null,rowHouse3 = null,rowHouse4 = null,rowHouse5 = null,colHouse1 = null,colHouse2 = null,colHouse3 = null,colHouse4 = null,colHouse5 = null;

    /**
     * Builds the level in a fixed order: puzzle table, saved progress, clue parsing, the button
     * grid, clue totals, then the check handler, because the grid text and the totals both need
     * the clue strings first.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity2);
        Bundle myData = getIntent().getExtras();
        // The level must be one of 1 to 25, the sno values inserted below; otherwise the query
        // returns no row and reading it fails.
        level=myData.getInt("a");
       // 91000 ms with a 1000 ms tick gives a countdown shown in whole seconds.
       countDownTimer = new MalibuCountDownTimer(91000, 1000);
       countDownTimer.start();
        
        check =(Button)findViewById(R.id.check);
        time = (TextView) findViewById(R.id.time);
        // All tap counts start even, so every cell begins unlit, matching the bulb_off background
        // set on each button.
        for(int j=1;j<=36;j++)
        {
        	arr[j] = 0;
        }
         current = level;
        GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new CustomAdapter(mButtons));
		
		mydatabase = openOrCreateDatabase("table",MODE_PRIVATE,null);
		// Dropping and recreating the table on each launch means it always holds exactly these 25
		// rows, with no duplicates across launches.
		mydatabase.execSQL("DROP TABLE IF EXISTS q");
		mydatabase.execSQL("CREATE TABLE q(sno integer,r VARCHAR,c VARCHAR,ans VARCHAR);");
		
		// Clue strings hold five clues separated by '!', '@', '#' and '$' and ended by '%'; for
		// example '2!1@1,1#1,1$2,2%' gives row clues 2, 1, 1,1, 1,1 and 2,2.
		mydatabase.execSQL("INSERT INTO q VALUES(1,'2!1@1,1#1,1$2,2%','3!1,1@2#3$1%','0110000100100101001011011');");
		mydatabase.execSQL("INSERT INTO q VALUES(2,'1!4@1#2$4%','2!1,1@4#1,2$1%','1000011110001000011001111');");
		mydatabase.execSQL("INSERT INTO q VALUES(3,'4!2@1,3#3$2%','1!1,1@1,2#5$3,1%','0111100011101110111000011');");
		mydatabase.execSQL("INSERT INTO q VALUES(4,'1,2!2,2@1,1#4$1%','4!1,1@1,1#5$1%','1011011011100101111000010');");
		mydatabase.execSQL("INSERT INTO q VALUES(5,'2,2!1,2@4#2,1$1,1%','2!1,3@3#3,1$1,2%','1101110110011110110101010');");
		mydatabase.execSQL("INSERT INTO q VALUES(6,'2!2,1@3#3$3%','2,1!3,1@1,3#1$1,1%','0110011001111000011111100');");
		mydatabase.execSQL("INSERT INTO q VALUES(7,'1!2@3,1#2$2,1%','1,1!2,1@3#1,1$1,1%','0001001100111010011011001');");
		mydatabase.execSQL("INSERT INTO q VALUES(8,'2!2,1@2#3$3%','1,1!3,1@1,3#1$1,1%','0110011001011000011111100');");
		mydatabase.execSQL("INSERT INTO q VALUES(9,'2,1!3@1#4$2%','1,1!2,2@2,2#2$1%','0110111100000101111001100');");
		mydatabase.execSQL("INSERT INTO q VALUES(10,'3!4@2#4$2%','2!2,2@2,2#3$2%','1110011110000110111101100');");
		mydatabase.execSQL("INSERT INTO q VALUES(11,'3!2,2@2,1#1,1$1,2%','3!2,1@1,1#3,1$2,1%','0011111011110101010001011');");
		mydatabase.execSQL("INSERT INTO q VALUES(12,'3!5@1#3$1,2%','2,1!2@2,1#1,2$4%','1110011111000010011110011');");
		mydatabase.execSQL("INSERT INTO q VALUES(13,'2,2!3,1@2#1,3$1,1%','2,2!2@3#1,2$2,2%','1101111101001101011110001');");
		mydatabase.execSQL("INSERT INTO q VALUES(14,'3!1,1@1,3#1$2,1%','2!1@3,1#1,1$1,3%','0011110100101110000101101');");
		mydatabase.execSQL("INSERT INTO q VALUES(15,'1,1!1@1,1#2,1$5%','1!3@1,2#1$5%','0010100001010010110111111');");
		mydatabase.execSQL("INSERT INTO q VALUES(16,'3!5@5#2$4%','3!3,1@5#4$2,1%','1110011111111110011001111');");
		mydatabase.execSQL("INSERT INTO q VALUES(17,'1,2!3@5#1,1$2,1%','1!1,3@2,1#3$5%','0101100111111110100101101');");
		mydatabase.execSQL("INSERT INTO q VALUES(18,'1,2!3@1#2$2%','1!1,1@2,1#4$1%','1011001110000100001101100');");
		mydatabase.execSQL("INSERT INTO q VALUES(19,'2!1@4#4$1,3%','3!2@4#1,3$1,1%','0001100100111101111010111');");
		mydatabase.execSQL("INSERT INTO q VALUES(20,'1!3@1,2#1,3$3%','3!1@1,2#4$3%','0001000111100111011111100');");
		mydatabase.execSQL("INSERT INTO q VALUES(21,'3!3,1@3#3$1%','2,1!3@4#1,1$1,1%','0111011101111000011110000');");
		mydatabase.execSQL("INSERT INTO q VALUES(22,'1,1!2,1@1,3#1,2$3,1%','5!1,1@3#1,2$2,1%','1001011001101111011011101');");
		mydatabase.execSQL("INSERT INTO q VALUES(23,'4!4@3#2$1,1%','2,1!4@3,1#3$1%','1111011110011101100000101');");
		mydatabase.execSQL("INSERT INTO q VALUES(24,'1,1!5@2#2$2%','2!2,1@4#1,1$2%','1000111111011000011001100');");
		mydatabase.execSQL("INSERT INTO q VALUES(25,'3!5@4#1$2,1%','1,2!3,1@3#3$2,1%','0111011111011111000011001');");
		
		try 
        {
            // Read failures are only logged, leaving line as "" so the save step treats progress
            // as unrecorded.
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
		
		levelText = Integer.toString(level);
		String query = "Select sno,r,c,ans from q where sno="+levelText;
		resultSet=mydatabase.rawQuery(query, null);
		resultSet.moveToFirst();
		String p = resultSet.getString(1);
		String q = resultSet.getString(2);
		ans=resultSet.getString(3);
		resultSet.close();
		// The cursor and database are closed at once because only p, q and ans are needed after
		// this.
		mydatabase.close();
		// Each substring runs from just after one separator to the next; the first starts at index
		// 0 and the last ends at '%'.
		r1=p.substring(0, p.indexOf("!"));
		r2=p.substring(p.indexOf("!")+1, p.indexOf("@"));
		r3=p.substring(p.indexOf("@")+1, p.indexOf("#"));
		r4=p.substring(p.indexOf("#")+1, p.indexOf("$"));
		r5=p.substring(p.indexOf("$")+1, p.indexOf("%"));
		c1=q.substring(0, q.indexOf("!"));
		c2=q.substring(q.indexOf("!")+1, q.indexOf("@"));
		c3=q.substring(q.indexOf("@")+1, q.indexOf("#"));
		c4=q.substring(q.indexOf("#")+1, q.indexOf("$"));
		c5=q.substring(q.indexOf("$")+1, q.indexOf("%"));
		
		// Ids run six per row. Id 1 is the level corner, ids 2 to 6 hold column clues, and ids 7,
		// 13, 19, 25 and 31 hold row clues. The other 25 ids are playable cells. The house fields
		// keep the clue buttons so onClick can recolour them.
		for (int i = 1; i <=36; i++) //creates the 36 buttons.
		{
			button = new Button(this);
			button .setOnClickListener(this);
			button.setId(i);
			button.setTextSize(15);
			button.setBackgroundResource(R.drawable.bulb_off);
			
			mButtons.add(button);
			// Id 1 shows the level number in black on the corner graphic; every other button gets
			// white text.
			if(i==1)
			{
				button.setText(levelText);
				button.setTextColor(Color.parseColor("#000000"));
				button.setBackgroundResource(R.drawable.white_corner);
			}
			
			if(i!=1)
				button.setTextColor(Color.parseColor("#ffffff"));
			button.setPadding(0, 50, 0, 0);
			if(i==7)
			{
				button.setText(r1);
				button.setBackgroundResource(R.drawable.house_night);
				rowHouse1 = button;
			}
			if(i==13)
			{
				button.setText(r2);
				button.setBackgroundResource(R.drawable.house_night);
				rowHouse2 = button;
			}
			if(i==19)
			{
				button.setText(r3);
				button.setBackgroundResource(R.drawable.house_night);
				rowHouse3 = button;
			}
			if(i==25)
			{
				button.setText(r4);
				button.setBackgroundResource(R.drawable.house_night);
				rowHouse4 = button;
			}
			if(i==31)
			{
				button.setText(r5);
				button.setBackgroundResource(R.drawable.house_night);
				rowHouse5 = button;
			}
			if(i==2)
			{
				button.setText(c1);
				button.setBackgroundResource(R.drawable.house_night);
				colHouse1 = button;
			}
			if(i==3)
			{
				button.setText(c2);
				button.setBackgroundResource(R.drawable.house_night);
				colHouse2 = button;
			}
			if(i==4)
			{
				button.setText(c3);
				button.setBackgroundResource(R.drawable.house_night);
				colHouse3 = button;
			}
			if(i==5)
			{
				button.setText(c4);
				button.setBackgroundResource(R.drawable.house_night);
				colHouse4 = button;
			}
			if(i==6)
			{
				button.setText(c5);
				button.setBackgroundResource(R.drawable.house_night);
				colHouse5 = button;
			}
		}
		int x1,x2;
		String y1,y2;
		// A clue of length 3 is two single digits around a comma, so an '@' is appended as an end
		// marker and the two numbers are added; "1,2" gives 3. Any other clue is read as one
		// number, so a clue must be a single number or exactly two single digits.
		if(r1.length()==3)
        {
            r1=r1+"@";
             y1=r1.substring(0, r1.indexOf(","));
             y2=r1.substring(r1.indexOf(",")+1, r1.indexOf("@"));
             x1 = Integer.parseInt(y1);
             x2 = Integer.parseInt(y2);
            rowSum1=x1+x2;
        }
        else
        {
        	rowSum1=Integer.parseInt(r1);
        }
		if(r2.length()==3)
        {
            r2=r2+"@";
             y1=r2.substring(0, r2.indexOf(","));
             y2=r2.substring(r2.indexOf(",")+1, r2.indexOf("@"));
             x1 = Integer.parseInt(y1);
             x2 = Integer.parseInt(y2);
            rowSum2=x1+x2;
        }
        else
        {
        	rowSum2=Integer.parseInt(r2);
        }
		if(r3.length()==3)
        {
            r3=r3+"@";
             y1=r3.substring(0, r3.indexOf(","));
             y2=r3.substring(r3.indexOf(",")+1, r3.indexOf("@"));
             x1 = Integer.parseInt(y1);
             x2 = Integer.parseInt(y2);
             rowSum3=x1+x2;
        }
        else
        {
        	rowSum3=Integer.parseInt(r3);
        }
		if(r4.length()==3)
        {
            r4=r4+"@";
             y1=r4.substring(0, r4.indexOf(","));
             y2=r4.substring(r4.indexOf(",")+1, r4.indexOf("@"));
             x1 = Integer.parseInt(y1);
             x2 = Integer.parseInt(y2);
             rowSum4=x1+x2;
        }
        else
        {
        	rowSum4=Integer.parseInt(r4);
        }
		if(r5.length()==3)
        {
            r5=r5+"@";
             y1=r5.substring(0, r5.indexOf(","));
             y2=r5.substring(r5.indexOf(",")+1, r5.indexOf("@"));
             x1 = Integer.parseInt(y1);
             x2 = Integer.parseInt(y2);
             rowSum5=x1+x2;
        }
        else
        {
        	rowSum5=Integer.parseInt(r5);
        }
		// Column clues are totalled the same way; for level 1 the clue "3" gives colSum1 = 3, and
		// the answer's first column 0,0,1,1,1 has three lit cells.
		if(c1.length()==3)
        {
            c1=c1+"@";
			String z1=c1.substring(0, c1.indexOf(","));
			String z2=c1.substring(c1.indexOf(",")+1, c1.indexOf("@"));
			int a1 = Integer.parseInt(z1);
			int a2 = Integer.parseInt(z2);
			colSum1=a1+a2;
        }
        else
        {
        	colSum1=Integer.parseInt(c1);
        }
		if(c2.length()==3)
        {
            c2=c2+"@";
			String z1=c2.substring(0, c2.indexOf(","));
			String z2=c2.substring(c2.indexOf(",")+1, c2.indexOf("@"));
			int a1 = Integer.parseInt(z1);
			int a2 = Integer.parseInt(z2);
			colSum2=a1+a2;
        }
        else
        {
        	colSum2=Integer.parseInt(c2);
        }
		if(c3.length()==3)
        {
            c3=c3+"@";
			String z1=c3.substring(0, c3.indexOf(","));
			String z2=c3.substring(c3.indexOf(",")+1, c3.indexOf("@"));
			int a1 = Integer.parseInt(z1);
			int a2 = Integer.parseInt(z2);
			colSum3=a1+a2;
        }
        else
        {
        	colSum3=Integer.parseInt(c3);
        }
        if(c4.length()==3)
        {
            c4=c4+"@";
			String z1=c4.substring(0, c4.indexOf(","));
			String z2=c4.substring(c4.indexOf(",")+1, c4.indexOf("@"));
			int a1 = Integer.parseInt(z1);
			int a2 = Integer.parseInt(z2);
			colSum4=a1+a2;
        }
        else
        {
        	colSum4=Integer.parseInt(c4);
        }
        if(c5.length()==3)
        {
            c5=c5+"@";
			String z1=c5.substring(0, c5.indexOf(","));
			String z2=c5.substring(c5.indexOf(",")+1, c5.indexOf("@"));
			int a1 = Integer.parseInt(z1);
			int a2 = Integer.parseInt(z2);
			colSum5=a1+a2;
        }
        else
        {
        	colSum5=Integer.parseInt(c5);
        }
		// The check handler compares the whole grid against the answer; the house colours only
		// compare lit counts, so a house can turn to day while its blocks are still arranged
		// wrongly.
		check.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0) 
            {
            	// Playable ids run 8-12, 14-18, 20-24, 26-30 and 32-36, so these five loops append
            	// 25 bits in the same row-major order as ans.
            	int j = 8;
			while(j<=12)
			{
				if(arr[j]%2==0)
					sol=sol+"0";
				else
					sol=sol+"1";
				j++;
			}
			j=14;
			while(j<=18)
			{
				if(arr[j]%2==0)
					sol=sol+"0";
				else
					sol=sol+"1";
				j++;
			}
			j=20;
			while(j<=24)
			{
				if(arr[j]%2==0)
					sol=sol+"0";
				else
					sol=sol+"1";
				j++;
			}
			j=26;
			while(j<=30)
			{
				if(arr[j]%2==0)
					sol=sol+"0";
				else
					sol=sol+"1";
				j++;
			}
			j=32;
			while(j<=36)
			{
				if(arr[j]%2==0)
					sol=sol+"0";
				else
					sol=sol+"1";
				j++;
			}
			if(sol.equals(ans))
			{
				Toast.makeText(getBaseContext(),"Correct!", Toast.LENGTH_SHORT).show();
				// Reset so the next check starts from an empty string rather than a 50-character
				// one.
				sol="";
				level++;
				// Level 25 is the last puzzle, so solving it leaves level at 25 instead of going
				// to a missing row 26.
				if(level==26)
					level--;
				current = level;
				 try {
			        	FileOutputStream fOutStream = openFileOutput("level2.txt", MODE_PRIVATE);                           
			        	OutputStreamWriter osw = new OutputStreamWriter(fOutStream);
			            
			        	// With no saved line the new level is written as it is. Otherwise, for
			        	// levels up to 24, a higher saved value is kept, so the file holds the
			        	// furthest level reached. When level is 25 it is written as 25.
			        	if(line.equals(""))
			        	{
			        		current=level;
			        	}
			        	else
			        	{
			        		int b = Integer.parseInt(line);
			        		if(current<=24)
			        		{
				        		if(current<b)
				        			current = b;
				        		else if(current>b)
				        			;
			        		}
			        	}
			        	
			            
			            osw.write(current+"");
			            osw.close();
			        } catch (Exception e) {
			            e.printStackTrace();
			        }
			    
			    // The timer is stopped first so it cannot also open Wrong2 after Correct2 starts.
			    countDownTimer.cancel();
				Intent i = new Intent(MainActivity2.this,Correct2.class);
        		// The incremented level is passed on, so the next screen receives the next puzzle
        		// number.
        		i.putExtra("a", level);
        		startActivity(i);
        		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			}
            else
            {
            	// On a wrong answer the grid, timer and tap counts are left unchanged so the
            	// player can keep editing.
            	Toast.makeText(getBaseContext(),"Incorrect!", Toast.LENGTH_SHORT).show();
				sol="";
				
            }
			}});
	}
		
	@Override
	protected void onResume() {
		super.onResume();
		// onCreate has already started the timer; it is cancelled and restarted from 91 seconds.
		countDownTimer.cancel();
		countDownTimer.start();
	}

	/**
	 * Starting Correct2, Wrong2 or Levels2 pauses this activity, so this is where it is actually
	 * finished and its timer stopped.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		countDownTimer.cancel();
		finish();
	}

	/**
	 * Handles every grid button. Each tap bumps that id's count, and for playable cells it redraws
	 * the bulb, then recounts every row and column from the counts and sets each house to day or
	 * night.
	 */
	@Override
	public void onClick(View v) {
		int rowCount1 = 0;
		int rowCount2 = 0;
		int rowCount3 = 0;
		int rowCount4 = 0;
		int rowCount5 = 0;
		int colCount1 = 0;
		int colCount2 = 0;
		int colCount3 = 0;
		int colCount4 = 0;
		int colCount5 = 0;
	
		Button selection=(Button)v;
		int buttonId = selection.getId();
		// Corner and clue buttons also increment their counts, but those ids are never read.
		arr[buttonId]=arr[buttonId]+1;
		// Only the 25 playable ids, rows of five starting at 8, 14, 20, 26 and 32, change bulbs or
		// houses.
		if((buttonId>=8 && buttonId<=12)||(buttonId>=14 && buttonId<=18)||(buttonId>=20 && buttonId<=24)||(buttonId>=26 && buttonId<=30)||(buttonId>=32 && buttonId<=36))
        {
			 if(arr[buttonId]%2!=0)
			 {
				 selection.setBackgroundResource(R.drawable.bulb_on);
	        	}
	        else
	        {
	        	selection.setBackgroundResource(R.drawable.bulb_off);
	        }
			
			 // Row r (1 to 5) covers ids 6r+2 to 6r+6; each odd count adds one to that row's lit
			 // total.
			 for(int j=8;j<=12;j++)
			 {
				 if(arr[j]%2==0)
					 rowCount1=rowCount1+0;
				 else
					 rowCount1++;
			 }
			 
			 for(int j=14;j<=18;j++)
			 {
				 if(arr[j]%2==0)
					 rowCount2=rowCount2+0;
				 else
					 rowCount2++;
			 }
			 for(int j=20;j<=24;j++)
			 {
				 if(arr[j]%2==0)
					 rowCount3=rowCount3+0;
				 else
					 rowCount3++;
			 }
			 for(int j=26;j<=30;j++)
			 {
				 if(arr[j]%2==0)
					 rowCount4=rowCount4+0;
				 else
					 rowCount4++;
			 }
			 for(int j=32;j<=36;j++)
			 {
				 if(arr[j]%2==0)
					 rowCount5=rowCount5+0;
				 else
					 rowCount5++;
			 }
			 // A house shows day exactly when the lit count equals the clue total, and night again
			 // as soon as it differs.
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
			 
			 
			 // Column k (1 to 5) covers ids 7+k, 13+k, 19+k, 25+k and 31+k, for example 8, 14, 20,
			 // 26 and 32 for the first column.
			 if(arr[8]%2==0)
				 colCount1=colCount1+0;
			 else
				 colCount1++;
			 if(arr[14]%2==0)
				 colCount1=colCount1+0;
			 else
				 colCount1++;
			 if(arr[20]%2==0)
				 colCount1=colCount1+0;
			 else
				 colCount1++;
			 if(arr[26]%2==0)
				 colCount1=colCount1+0;
			 else
				 colCount1++;
			 if(arr[32]%2==0)
				 colCount1=colCount1+0;
			 else
				 colCount1++;
			 
			 if(arr[9]%2==0)
				 colCount2=colCount2+0;
			 else
				 colCount2++;
			 if(arr[15]%2==0)
				 colCount2=colCount2+0;
			 else
				 colCount2++;
			 if(arr[21]%2==0)
				 colCount2=colCount2+0;
			 else
				 colCount2++;
			 if(arr[27]%2==0)
				 colCount2=colCount2+0;
			 else
				 colCount2++;
			 if(arr[33]%2==0)
				 colCount2=colCount2+0;
			 else
				 colCount2++;
			 
			 if(arr[10]%2==0)
				 colCount3=colCount3+0;
			 else
				 colCount3++;
			 if(arr[16]%2==0)
				 colCount3=colCount3+0;
			 else
				 colCount3++;
			 if(arr[22]%2==0)
				 colCount3=colCount3+0;
			 else
				 colCount3++;
			 if(arr[28]%2==0)
				 colCount3=colCount3+0;
			 else
				 colCount3++;
			 if(arr[34]%2==0)
				 colCount3=colCount3+0;
			 else
				 colCount3++;
			 
			 if(arr[11]%2==0)
				 colCount4=colCount4+0;
			 else
				 colCount4++;
			 if(arr[17]%2==0)
				 colCount4=colCount4+0;
			 else
				 colCount4++;
			 if(arr[23]%2==0)
				 colCount4=colCount4+0;
			 else
				 colCount4++;
			 if(arr[29]%2==0)
				 colCount4=colCount4+0;
			 else
				 colCount4++;
			 if(arr[35]%2==0)
				 colCount4=colCount4+0;
			 else
				 colCount4++;
			 
			 if(arr[12]%2==0)
				 colCount5=colCount5+0;
			 else
				 colCount5++;
			 if(arr[18]%2==0)
				 colCount5=colCount5+0;
			 else
				 colCount5++;
			 if(arr[24]%2==0)
				 colCount5=colCount5+0;
			 else
				 colCount5++;
			 if(arr[30]%2==0)
				 colCount5=colCount5+0;
			 else
				 colCount5++;
			 if(arr[36]%2==0)
				 colCount5=colCount5+0;
			 else
				 colCount5++;
			 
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
         * Countdown that shows the remaining seconds and sends the player to Wrong2 when time runs
         * out.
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
            		// The current level is passed unchanged so that screen can refer to the level
            		// that was failed.
            		Intent i = new Intent(MainActivity2.this,Wrong2.class);
            		i.putExtra("a", level);
            		startActivity(i);
            		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }
                @Override
                public void onTick(long millisUntilFinished) 
                {
                	
                   // Integer division truncates, so the label shows whole seconds remaining.
                   time.setText(String.valueOf(millisUntilFinished/1000));
                }
        }
        
        /**
         * The default back handling is not called; going to Levels2 pauses this activity, and
         * onPause then finishes it.
         */
        @Override
        public void onBackPressed()
        {
        	countDownTimer.cancel();
        	Intent i = new Intent(MainActivity2.this,Levels2.class);
        	startActivity(i);
        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
}
