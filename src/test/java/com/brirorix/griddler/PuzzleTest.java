/*
 * Tests the puzzle screens of the three sets. For each set it checks the clue texts, taps cells
 * and watches the bulbs and clue houses change, presses Check with a wrong board and then with the
 * answer, and reads the saved progress. It also checks that running out of time opens the time-out
 * screen once, and that back leads to the level list.
 */
package com.brirorix.griddler;

import static com.brirorix.griddler.Screens.back;
import static com.brirorix.griddler.Screens.cell;
import static com.brirorix.griddler.Screens.click;
import static com.brirorix.griddler.Screens.drawn;
import static com.brirorix.griddler.Screens.light;
import static com.brirorix.griddler.Screens.opened;
import static com.brirorix.griddler.Screens.save;
import static com.brirorix.griddler.Screens.saved;
import static com.brirorix.griddler.Screens.start;
import static com.brirorix.griddler.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The puzzles of the three level sets: clues, taps, Check, the saved progress and the clock. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest
{
	@Test
	public void setOneShowsTheLevelsCluesLightsHousesAndSavesTheNextLevel() throws Exception
	{
		MainActivity puzzle = start(MainActivity.class, "a", 1);
		// The corner shows the level, followed by the five column clues and then the five row
		// clues.
		assertClues(puzzle, "1", "3,1", "3", "1", "1,2", "5", "1,1", "1,2", "3,1", "1,2", "2,2");
		// Id 8 is row 1, column 1.
		cell(puzzle, 8).performClick();
		assertEquals(R.drawable.bulb_on, drawn(cell(puzzle, 8)));
		// One lit cell is not yet the two that row 1 asks for.
		assertEquals(R.drawable.house_night, drawn(cell(puzzle, 7)));
		// Row 1's "1,1" wants two cells; column 2's "3" (ids 3 and 9, 15, 21) wants three.
		tap(puzzle, 9, 15, 21);
		assertEquals(R.drawable.house_day, drawn(cell(puzzle, 7)));
		assertEquals(R.drawable.house_day, drawn(cell(puzzle, 3)));
		// A second tap on the same cell turns it off again.
		tap(puzzle, 9);
		assertEquals(R.drawable.bulb_off, drawn(cell(puzzle, 9)));
		assertEquals(R.drawable.house_night, drawn(cell(puzzle, 7)));
		assertEquals(R.drawable.house_night, drawn(cell(puzzle, 3)));

		// Cells 8, 15 and 21 are still lit; 9 was turned off above.
		checkWrongThenRight(puzzle, new int[] {8, 15, 21}, "1000110011111010101111011", "level.txt", null);
		assertEquals("2", saved("level.txt"));
		assertEquals(2, opened(puzzle, Correct.class, true).getIntExtra("a", 0));
		runsOutOfTime(MainActivity.class, Wrong.class, Levels.class);
	}

	@Test
	public void setTwoReplayKeepsTheSavedLevel() throws Exception
	{
		// With 3 saved, solving level 2 must leave the file at 3.
		save("level2.txt", "3");
		MainActivity2 puzzle = start(MainActivity2.class, "a", 2);
		assertClues(puzzle, "2", "2", "1,1", "4", "1,2", "1", "1", "4", "1", "2", "4");
		// Column 2's "1,1" (ids 3 and 9, 15, 21, 27, 33) wants two cells.
		tap(puzzle, 9);
		assertEquals(R.drawable.house_night, drawn(cell(puzzle, 3)));
		tap(puzzle, 21);
		assertEquals(R.drawable.house_day, drawn(cell(puzzle, 3)));

		checkWrongThenRight(puzzle, new int[] {9, 21}, "1000011110001000011001111", "level2.txt", "3");
		assertEquals("3", saved("level2.txt"));
		assertEquals(3, opened(puzzle, Correct2.class, true).getIntExtra("a", 0));
		runsOutOfTime(MainActivity2.class, Wrong2.class, Levels2.class);
	}

	@Test
	public void setThreeTakesTheFirstPuzzlesOfTableQ() throws Exception
	{
		// Level 1 of set three reads the first row of PUZZLES through table q.
		MainActivity3 puzzle = start(MainActivity3.class, "a", 1);
		assertClues(puzzle, "1", "1", "1", "4", "1,3", "3", "1,3", "1,1", "3", "2", "1,1");
		// Row 1's "1,3" wants four cells.
		tap(puzzle, 8, 10, 11);
		assertEquals(R.drawable.house_night, drawn(cell(puzzle, 7)));
		tap(puzzle, 12);
		assertEquals(R.drawable.house_day, drawn(cell(puzzle, 7)));
		assertEquals(R.drawable.bulb_on, drawn(cell(puzzle, 12)));

		// Cells 8, 10, 11 and 12 are lit, the first row of the answer but not the rest.
		checkWrongThenRight(puzzle, new int[] {8, 10, 11, 12}, "1011100101001110011001010", "level3.txt", null);
		assertEquals("2", saved("level3.txt"));
		assertEquals(2, opened(puzzle, Correct3.class, true).getIntExtra("a", 0));
		runsOutOfTime(MainActivity3.class, Wrong3.class, Levels3.class);
	}

	/** Corner, the five column clues (ids 2 to 6), then the five row clues (ids 7 to 31). */
	static void assertClues(Activity puzzle, String... texts)
	{
		// Column clues are ids 2 to 6 and row clues are 6k+1 for k from 1 to 5.
		int[] ids = {1, 2, 3, 4, 5, 6, 7, 13, 19, 25, 31};
		for (int n = 0; n < ids.length; n++)
		{
			assertEquals("id " + ids[n], texts[n], cell(puzzle, ids[n]).getText().toString());
		}
	}

	static void tap(Activity puzzle, int... ids)
	{
		for (int id : ids)
		{
			cell(puzzle, id).performClick();
		}
	}

	/** Checks with the lit cells, which are wrong, then with them off and the answer lit. */
	static void checkWrongThenRight(Activity puzzle, int[] lit, String answer, String file, String before) throws Exception
	{
		// The cells in lit alone do not solve the puzzle, so this Check must fail.
		click(puzzle, R.id.check);
		assertEquals("Incorrect!", toast());
		// A wrong Check writes nothing, so the file still holds its earlier value, or is still
		// missing when before is null.
		assertEquals(before, saved(file));
		assertEquals(null, shadowOf(puzzle).getNextStartedActivity());
		// Tapping the lit cells again turns them off, so light then starts from an empty board.
		tap(puzzle, lit);
		light(puzzle, answer);
		click(puzzle, R.id.check);
		assertEquals("Correct!", toast());
	}

	/** The clock counts down from 91 s and then opens the time-out screen with the level, once. */
	static void runsOutOfTime(Class<? extends Activity> screen, Class<?> wrong, Class<?> list)
	{
		Activity puzzle = start(screen, "a", 4);
		// The first tick already shows 90 s.
		assertEquals("90", ((TextView) puzzle.findViewById(R.id.time)).getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
		// After 90 s the clock has not yet finished.
		assertEquals(null, shadowOf(puzzle).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// One more second ends it, and the time-out screen receives the level.
		assertEquals(4, opened(puzzle, wrong, true).getIntExtra("a", 0));
		// Nothing else is started, so the time-out fires only once.
		assertEquals(null, shadowOf(puzzle).getNextStartedActivity());
		back(start(screen, "a", 4), list);
	}
}
