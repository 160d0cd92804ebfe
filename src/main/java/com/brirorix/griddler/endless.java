/*
 * Runs an endless 5x5 light-the-tiles puzzle on a 6x6 grid of buttons. onCreate rebuilds a SQLite
 * table of 75 puzzles, picks one at random, turns its row and column clues into target counts, and
 * creates the 36 tiles. Each tile press goes to onClick, which lights or darkens the tile by the
 * parity of its press count in arr, recounts the lit tiles in every row and column, and shows a
 * clue tile's day picture when its count equals the clue's sum. The check button turns the 25 play
 * tiles into a 0/1 string in row order and compares it with the stored answer; a match starts a
 * fresh instance. onPause finishes the activity, so a puzzle lasts only while it is in the
 * foreground.
 */
package com.brirorix.griddler;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as the click listener for all 36 tiles, while the check button gets its own anonymous
 * listener.
 */
public class endless extends Activity implements View.OnClickListener{

	TextView time;
	Button check,cb;
	Cursor resultSet;
	/**
	 * r1..r5 and c1..c5 hold the raw clue texts, each one number or two joined by a comma; ans
	 * holds the 25-digit answer, row 1 first, where 1 means lit.
	 */
	String r1,r2,r3,r4,r5,c1,c2,c3,c4,c5,ans;
	SQLiteDatabase mydatabase;
	/**
	 * Press counts indexed by tile id 1..36, so the length is 37 and index 0 is never touched.
	 * Only parity matters: an odd count means the tile is lit.
	 */
	int[] arr=new int[37];
	/**
	 * Target lit-tile count per row, top to bottom, taken from the row clues; a two-number clue
	 * such as "1,3" gives 4.
	 */
	int rowSum1=0,rowSum2=0,rowSum3=0,rowSum4=0,rowSum5=0;
	/**
	 * Target lit-tile count per column, left to right, taken from the column clues in the same
	 * way.
	 */
	int colSum1=0,colSum2=0,colSum3=0,colSum4=0,colSum5=0;
	/**
	 * Text shown on the corner tile, id 1, which is neither a clue nor a play tile.
	 */
	int cellOneValue;
	/**
	 * Tiles in id order, so list position p holds the tile with id p+1; this list backs the grid's
	 * adapter.
	 */
	private ArrayList<Button> mButtons;
	/**
	 * rowHouse1..rowHouse5 are the row clue tiles, top to bottom. colHouse1..colHouse5 are the
	 * column clue tiles, left to right. onClick repaints them, and all ten are assigned in onCreate
	 * before any tile can be pressed.
	 */
	Button rowHouse1=null,rowHouse2=null,rowHouse3=null,rowHouse4=null,rowHouse5=null,colHouse1=null,colHouse2=null,colHouse3=null,colHouse4=null,colHouse5=null;
	String questionNumber="";
	/**
	 * Built up by the check listener and reset to empty after each comparison, so pressing check
	 * again does not append to an old attempt.
	 */
	String sol="";

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mButtons = new ArrayList<Button>();
		setContentView(R.layout.activity_endless);
		check=(Button) findViewById(R.id.check);
		time=(TextView) findViewById(R.id.time);
	
	
	/*Updates the array of game tiles to zeroes.*/
	for(int j=1;j<=36;j++)
		arr[j]=0;
	
	/*Sets the adapter of the grid view.*/
	GridView mGridView = (GridView) findViewById(R.id.gridview);
	// The adapter receives the list while it is still empty; the tile loop below adds the 36
	// buttons in id order.
	mGridView.setAdapter(new CustomAdapter(mButtons));
	mydatabase = openOrCreateDatabase("table",MODE_PRIVATE,null);
	// Dropping and recreating the table on every onCreate means it always holds exactly the 75
	// rows below, so repeated launches never duplicate a sno.
	mydatabase.execSQL("DROP TABLE IF EXISTS q");
	mydatabase.execSQL("CREATE TABLE q(sno integer,r VARCHAR,c VARCHAR,ans VARCHAR);");
	// Worked example for sno 1: row 1's clue "1,3" sums to 4, and the first five answer digits,
	// 10111, light four tiles.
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
	
	Random rand = new Random();
	// nextInt(75) gives 0..74, so sno is 1..75.
	int n = rand.nextInt(75) + 1;
	// Kept as a string so it can be appended to the query; it contains only digits.
	questionNumber=n+"";
	
	
	// Selecting the four columns in this order is what makes getString indexes 1..3 below map to
	// r, c and ans.
	String query="Select sno,r,c,ans from q where sno="+questionNumber;
	resultSet=mydatabase.rawQuery(query,null);
	// A row exists for every sno in 1..75, so the cursor is never empty here. getString columns
	// 1..3 are r, c and ans.
	resultSet.moveToFirst();
	String r=resultSet.getString(1);
	String c=resultSet.getString(2);
	ans=resultSet.getString(3);
	// The cursor and database are closed once the three strings are read; nothing later in the
	// activity reads the table.
	resultSet.close();
	mydatabase.close();
	
	/*The five clues of rows and of columns are separated by !, @, #, $ and end with %.*/
	r1=r.substring(0,r.indexOf("!"));
	// Each clue is cut from just after one delimiter up to the next, so the delimiters must appear
	// in the order !, @, #, $, %. A missing one makes indexOf return -1 and substring throw.
	r2=r.substring(r.indexOf("!")+1,r.indexOf("@"));
	r3=r.substring(r.indexOf("@")+1,r.indexOf("#"));
	r4=r.substring(r.indexOf("#")+1,r.indexOf("$"));
	r5=r.substring(r.indexOf("$")+1,r.indexOf("%"));
	c1=c.substring(0,c.indexOf("!"));
	c2=c.substring(c.indexOf("!")+1,c.indexOf("@"));
	c3=c.substring(c.indexOf("@")+1,c.indexOf("#"));
	c4=c.substring(c.indexOf("#")+1,c.indexOf("$"));
	c5=c.substring(c.indexOf("$")+1,c.indexOf("%"));
	
	/*Creation of 36 individual Game Tiles.*/
	for (int i=1; i<=36; i++) {


		// cb is reused on every pass, so after the loop the field refers to tile 36.
		cb=new Button(this);
		cb.setOnClickListener(this);
		// The id equals the loop index, and onClick and arr rely on it. In the six-wide grid, id 1
		// is the corner, ids 2..6 are column clues, ids 7, 13, 19, 25 and 31 are row clues, and
		// the other 25 ids are play tiles.
		cb.setId(i);
		/*Sets the text size and the default background of the tile.*/
		cb.setTextSize(15);
		cb.setBackgroundResource(R.drawable.bulb_off);
		mButtons.add(cb);
		// The corner tile shows dark text on its own background instead of an unlit bulb.
		if(i==1){
			cb.setTextColor(Color.parseColor("#000000"));
			cb.setText(""+cellOneValue);
			cb.setTextColor(Color.parseColor("#000000"));
			cb.setBackgroundResource(R.drawable.white_corner);
		}
		// All other tiles get white text so the clues stand out on the house pictures.
		if(i!=1)
			cb.setTextColor(Color.parseColor("#ffffff"));
		cb.setPadding(0, 50, 0, 0);
		// Row clue tiles are the first cell of grid rows 2..6, at ids 7 + 6k, and each one starts
		// on the night picture.
		if(i==7){
			cb.setText(""+r1);
			cb.setBackgroundResource(R.drawable.house_night);
			rowHouse1=cb;
		}
		if(i==13){
			cb.setText(""+r2);
			cb.setBackgroundResource(R.drawable.house_night);
			rowHouse2=cb;
		}
		if(i==19){
			cb.setText(""+r3);
			cb.setBackgroundResource(R.drawable.house_night);
			rowHouse3=cb;
		}
		if(i==25){
			cb.setText(""+r4);
			cb.setBackgroundResource(R.drawable.house_night);
			rowHouse4=cb;
		}
		if(i==31){
			cb.setText(""+r5);
			cb.setBackgroundResource(R.drawable.house_night);
			rowHouse5=cb;
		}
		// Column clue tiles fill the top row after the corner, ids 2..6, left to right.
		if(i==2){
			cb.setText(""+c1);
			cb.setBackgroundResource(R.drawable.house_night);
			colHouse1=cb;
		}
		if(i==3){
			cb.setText(""+c2);
			cb.setBackgroundResource(R.drawable.house_night);
			colHouse2=cb;
		}
		if(i==4){
			cb.setText(""+c3);
			cb.setBackgroundResource(R.drawable.house_night);
			colHouse3=cb;
		}
		if(i==5){
			cb.setText(""+c4);
			cb.setBackgroundResource(R.drawable.house_night);
			colHouse4=cb;
		}
		if(i==6){
			cb.setText(""+c5);
			cb.setBackgroundResource(R.drawable.house_night);
			colHouse5=cb;
		}
	}
	
	/*A clue of two numbers such as "1,3" counts as the sum of both lit tiles.*/
	if(r1.length()==3){
		// Length 3 matches only two single-digit numbers around a comma. The "@" is appended as an
		// end marker so the second number can be cut at indexOf("@"). The tile already got its
		// text above, so the marker never shows. Any other shape with a comma, such as three
		// numbers, goes to parseInt and throws NumberFormatException.
		r1=r1+"@";
		String x1=r1.substring(0,r1.indexOf(","));
		String x2=r1.substring(r1.indexOf(",")+1,r1.indexOf("@"));
		
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		// Trace for "1,3": it becomes "1,3@", x1 is "1", x2 is "3", and rowSum1 is 4.
		rowSum1=y1+y2;
	}
	
	else {
		// A single clue such as "3" is already the target count.
		int x=Integer.parseInt(r1);
		rowSum1=x;
	}
	
	if(r2.length()==3){
		r2=r2+"@";
		String x1=r2.substring(0,r2.indexOf(","));
		String x2=r2.substring(r2.indexOf(",")+1,r2.indexOf("@"));
		
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		rowSum2=y1+y2;
	}
	else {
		int x=Integer.parseInt(r2);
		rowSum2=x;
	}
	
	if(r3.length()==3){
		r3=r3+"@";
		String x1=r3.substring(0,r3.indexOf(","));
		String x2=r3.substring(r3.indexOf(",")+1,r3.indexOf("@"));
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		rowSum3=y1+y2;
	}
	else {
		int x=Integer.parseInt(r3);
		rowSum3=x;
	}
	
	if(r4.length()==3){
		r4=r4+"@";
		String x1=r4.substring(0,r4.indexOf(","));
		String x2=r4.substring(r4.indexOf(",")+1,r4.indexOf("@"));
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		rowSum4=y1+y2;
	}
	else {
		int x=Integer.parseInt(r4);
		rowSum4=x;
	}
	
	if(r5.length()==3){
		r5=r5+"@";
		String x1=r5.substring(0,r5.indexOf(","));
		String x2=r5.substring(r5.indexOf(",")+1,r5.indexOf("@"));
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		rowSum5=y1+y2;
	}
	else {
		int x=Integer.parseInt(r5);
		rowSum5=x;
	}
	
	// Column clues follow the same length-3 rule and "@" marker as the rows.
	if(c1.length()==3){
		c1=c1+"@";
		String x1=c1.substring(0,c1.indexOf(","));
		String x2=c1.substring(c1.indexOf(",")+1,c1.indexOf("@"));
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		colSum1=y1+y2;
	}
	else {
		int x=Integer.parseInt(c1);
		colSum1=x;
	}
	if(c2.length()==3){
		c2=c2+"@";
		String x1=c2.substring(0,c2.indexOf(","));
		String x2=c2.substring(c2.indexOf(",")+1,c2.indexOf("@"));
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		colSum2=y1+y2;
	}
	else {
		int x=Integer.parseInt(c2);
		colSum2=x;
	}
	if(c3.length()==3){
		c3=c3+"@";
		String x1=c3.substring(0,c3.indexOf(","));
		String x2=c3.substring(c3.indexOf(",")+1,c3.indexOf("@"));
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		colSum3=y1+y2;
	}
	else {
		int x=Integer.parseInt(c3);
		colSum3=x;
	}
	if(c4.length()==3){
		c4=c4+"@";
		String x1=c4.substring(0,c4.indexOf(","));
		String x2=c4.substring(c4.indexOf(",")+1,c4.indexOf("@"));
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		colSum4=y1+y2;
	}
	else {
		int x=Integer.parseInt(c4);
		colSum4=x;
	}
	if(c5.length()==3){
		c5=c5+"@";
		String x1=c5.substring(0,c5.indexOf(","));
		String x2=c5.substring(c5.indexOf(",")+1,c5.indexOf("@"));
		int y1=Integer.parseInt(x1);
		int y2=Integer.parseInt(x2);
		colSum5=y1+y2;
	}
	else {
		int x=Integer.parseInt(c5);
		colSum5=x;
	}
	// The answer is read only from arr, so clue and corner presses, which also change arr, never
	// affect the result.
	check.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The five loops visit the play tiles row by row, skipping each row's clue id, and
			// build 25 characters laid out like ans.
			for(int j=8;j<=12;j++)
			{
				if(arr[j]%2==0)
					sol+="0";
				else
					sol+="1";
			}
			for(int j=14;j<=18;j++)
			{
				if(arr[j]%2==0)
					sol+="0";
				else
					sol+="1";
			}
			for(int j=20;j<=24;j++)
			{
				if(arr[j]%2==0)
					sol+="0";
				else
					sol+="1";
			}
			for(int j=26;j<=30;j++)
			{
				if(arr[j]%2==0)
					sol+="0";
				else
					sol+="1";
			}
			for(int j=32;j<=36;j++)
			{
				if(arr[j]%2==0)
					sol+="0";
				else
					sol+="1";
			}
			// The comparison is exact, so the grid must match the stored answer cell for cell; any
			// other grid that fits the clues counts as incorrect.
			if(sol.equals(ans)){
				Toast.makeText(getBaseContext(),"Correct!",Toast.LENGTH_SHORT).show();
				// sol is cleared before the new instance starts, although this instance is
				// finished on pause anyway.
				sol="";
				// The new instance reruns onCreate and draws an independent random sno, so the
				// same puzzle can come up again.
				Intent i=new Intent(endless.this,endless.class);
				startActivity(i);
				overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
			}
			else{
				Toast.makeText(getBaseContext(),"Incorrect!",Toast.LENGTH_SHORT).show();
				// Clearing sol lets the player change tiles and check again from a fresh string.
				sol="";
			}
		}
	});
	}
	@Override
	protected void onResume(){
		// Nothing is restored here, because the activity is finished whenever it pauses.
		super.onResume();
		
	}
	@Override
	protected void onPause(){
		super.onPause();
		// Starting the next puzzle or game_modes pauses this activity, and finishing it here keeps
		// instances from piling up on the back stack. Any interruption also throws away the
		// current grid.
		finish();
	}
	@Override
	public void onClick(View v){
		// Counts are local and recomputed from arr on every press, so no running totals can drift
		// out of step.
		int rowCount1=0,rowCount2=0,rowCount3=0,rowCount4=0,rowCount5=0,colCount1=0,colCount2=0,colCount3=0,colCount4=0,colCount5=0;
		
		Button b=(Button) v;
		// The id is the tile's grid position plus one, as set when the tile was created.
		int id=b.getId();
		/*Counts how many times each tile has been pressed, by its id.*/
		arr[id]++;
		// These five ranges are the 25 play tiles, the same ids the check listener reads.
		if((id>=8 && id<=12) || (id>=14 && id<=18) || (id>=20 && id<=24) || (id>=26 && id<=30) || (id>=32 && id<=36))
		{
			/*A tile pressed an odd number of times is lit; otherwise it is switched off.*/
			if(arr[id]%2!=0)
				b.setBackgroundResource(R.drawable.bulb_on);
			else
				b.setBackgroundResource(R.drawable.bulb_off);
			// rowCount1..rowCount5 count lit tiles in each row. Each row spans 5 consecutive ids,
			// and the clue id before each span is skipped.
			for(int j=8;j<=12;j++)
			{
				// Adding 0 on an even count leaves the row total unchanged; only odd, lit tiles
				// are counted.
				if(arr[j]%2==0)
					rowCount1+=0;
				else
					rowCount1++;
			}
			for(int j=14;j<=18;j++)
			{
				if(arr[j]%2==0)
					rowCount2+=0;
				else
					rowCount2++;
			}
			for(int j=20;j<=24;j++)
			{
				if(arr[j]%2==0)
					rowCount3+=0;
				else
					rowCount3++;
			}
			for(int j=26;j<=30;j++)
			{
				if(arr[j]%2==0)
					rowCount4+=0;
				else
					rowCount4++;
			}
			for(int j=32;j<=36;j++)
			{
				if(arr[j]%2==0)
					rowCount5+=0;
				else
					rowCount5++;
			}
			// Only counts are compared, not the pattern. For clue "1,3" any four lit tiles in row
			// 1, such as 11110, give the day picture.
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
			// colCount1..colCount5 count lit tiles per column, stepping by 6 from ids 8..12. For
			// example, column 1 uses ids 8, 14, 20, 26 and 32.
			if(arr[8]%2==0)
				colCount1+=0;
			else
				colCount1++;
			// Each column takes one id from each row range, each 6 above the last.
			if(arr[14]%2==0)
				colCount1+=0;
			else
				colCount1++;
			if(arr[20]%2==0)
				colCount1+=0;
			else
				colCount1++;
			if(arr[26]%2==0)
				colCount1+=0;
			else
				colCount1++;
			if(arr[32]%2==0)
				colCount1+=0;
			else
				colCount1++;
			if(arr[9]%2==0)
				colCount2+=0;
			else
				colCount2++;
			if(arr[15]%2==0)
				colCount2+=0;
			else
				colCount2++;
			if(arr[21]%2==0)
				colCount2+=0;
			else
				colCount2++;
			if(arr[27]%2==0)
				colCount2+=0;
			else
				colCount2++;
			if(arr[33]%2==0)
				colCount2+=0;
			else
				colCount2++;
			if(arr[10]%2==0)
				colCount3+=0;
			else
				colCount3++;
			if(arr[16]%2==0)
				colCount3+=0;
			else
				colCount3++;
			if(arr[22]%2==0)
				colCount3+=0;
			else
				colCount3++;
			if(arr[28]%2==0)
				colCount3+=0;
			else
				colCount3++;
			if(arr[34]%2==0)
				colCount3+=0;
			else
				colCount3++;
			if(arr[11]%2==0)
				colCount4+=0;
			else
				colCount4++;
			if(arr[17]%2==0)
				colCount4+=0;
			else
				colCount4++;
			if(arr[23]%2==0)
				colCount4+=0;
			else
				colCount4++;
			if(arr[29]%2==0)
				colCount4+=0;
			else
				colCount4++;
			if(arr[35]%2==0)
				colCount4+=0;
			else
				colCount4++;
			if(arr[12]%2==0)
				colCount5+=0;
			else
				colCount5++;
			if(arr[18]%2==0)
				colCount5+=0;
			else
				colCount5++;
			if(arr[24]%2==0)
				colCount5+=0;
			else
				colCount5++;
			if(arr[30]%2==0)
				colCount5+=0;
			else
				colCount5++;
			if(arr[36]%2==0)
				colCount5+=0;
			else
				colCount5++;
			// A clue tile goes back to night as soon as its count moves away from the sum, so the
			// pictures always reflect the current grid.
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
	 @Override
	 public void onBackPressed(){
		    // super.onBackPressed is not called, so the back press only opens game_modes; this
		    // activity then pauses and onPause finishes it.
		    Intent i=new Intent(endless.this,game_modes.class);
		    startActivity(i);
		    overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
		    
	    }
		

}
