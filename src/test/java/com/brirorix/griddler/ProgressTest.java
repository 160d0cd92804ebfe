/*
 * Tests how solving a level of set 1 changes level.txt and the unlocked levels. Each case may
 * write a saved level, starts the puzzle at a level, lights its answer, presses Check, then reads
 * the file and the list.
 */
package com.brirorix.griddler;

import static com.brirorix.griddler.Screens.cell;
import static com.brirorix.griddler.Screens.click;
import static com.brirorix.griddler.Screens.drawn;
import static com.brirorix.griddler.Screens.light;
import static com.brirorix.griddler.Screens.save;
import static com.brirorix.griddler.Screens.saved;
import static com.brirorix.griddler.Screens.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The progress that a solved level of set 1 saves, as the level list then opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest
{
	@Test
	public void progressRisesOnlyWhenTheHighestOpenLevelIsSolved() throws Exception
	{
		// No file and level 1 solved: 2 is saved and unlocked.
		assertOpenAfterSolving(null, 1, 2);
		assertOpenAfterSolving("2", 2, 3);
		// Replaying level 2 with 3 saved keeps 3, since only a higher level replaces the saved
		// one.
		assertOpenAfterSolving("3", 2, 3);
		// Solving the last level keeps 25; there is no level 26.
		assertOpenAfterSolving("25", 25, 25);
	}

	/** With the saved level (null: no file), solves a level and checks the levels open after. */
	static void assertOpenAfterSolving(String savedLevel, int level, int open) throws Exception
	{
		if (savedLevel != null)
		{
			save("level.txt", savedLevel);
		}
		MainActivity puzzle = start(MainActivity.class, "a", level);
		// Reads the answer straight from the puzzle's ans field and taps its cells on the fresh
		// board.
		light(puzzle, puzzle.ans);
		click(puzzle, R.id.check);
		assertEquals(String.valueOf(open), saved("level.txt"));
		Levels levels = start(Levels.class);
		assertEquals(R.drawable.unlock, drawn(cell(levels, open)));
		// At 25 there is no next level to check as locked.
		if (open < 25)
		{
			assertEquals(R.drawable.lock1, drawn(cell(levels, open + 1)));
		}
	}
}
