/*
 * Tests the screens shown after a solved level and after a timed-out level, for each of the three
 * sets. Both light a bulb on their button and open the puzzle again, except that a solved last
 * level opens the list. The helper result also counts the ad requests each screen logs under the
 * tag "AdBuddiz".
 */
package com.brirorix.griddler;

import static com.brirorix.griddler.Screens.back;
import static com.brirorix.griddler.Screens.click;
import static com.brirorix.griddler.Screens.drawn;
import static com.brirorix.griddler.Screens.opened;
import static com.brirorix.griddler.Screens.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The screens after a solved level and after a level whose time ran out, for the three sets. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest
{
	/**
	 * Each row holds the solved screen, the timed-out screen, the puzzle screen and the level list
	 * of one set.
	 */
	static final Class<?>[][] SETS = {
		{Correct.class, Wrong.class, MainActivity.class, Levels.class},
		{Correct2.class, Wrong2.class, MainActivity2.class, Levels2.class},
		{Correct3.class, Wrong3.class, MainActivity3.class, Levels3.class}};

	@Test
	public void solvedLevelLeadsToTheNextOrAfterTheLastToTheList()
	{
		for (Class<?>[] set : SETS)
		{
			// Level 4 requests no ad, while levels 5 and 25 request one.
			Activity solved = result(set[0], 4, 0);
			assertEquals(R.drawable.bulb_off, drawn(solved.findViewById(R.id.i)));
			click(solved, R.id.button);
			assertEquals(R.drawable.bulb_on, drawn(solved.findViewById(R.id.i)));
			// The solved screen receives the next level, so it passes 4 on unchanged.
			assertEquals(4, opened(solved, set[2], true).getIntExtra("a", 0));
			back(solved, set[3]);

			result(set[0], 5, 1);
			Activity last = result(set[0], 25, 1);
			click(last, R.id.button);
			// After the last level, the button opens the level list instead of another puzzle.
			opened(last, set[3], true);
		}
	}

	@Test
	public void timedOutLevelIsPlayedAgain()
	{
		for (Class<?>[] set : SETS)
		{
			Activity timedOut = result(set[1], 3, 0);
			click(timedOut, R.id.button);
			assertEquals(R.drawable.bulb_on, drawn(timedOut.findViewById(R.id.i)));
			assertEquals(3, opened(timedOut, set[2], true).getIntExtra("a", 0));
			timedOut = result(set[1], 4, 1);
			timedOut.onBackPressed();
			// Back replays the same level, using the backward slide.
			assertEquals(4, opened(timedOut, set[2], false).getIntExtra("a", 0));
		}
	}

	/** Starts the screen with level "a" and checks how many ads it asked for. */
	static Activity result(Class<?> screen, int level, int ads)
	{
		// Counts the log entries before the start, so only this screen's ad requests are measured.
		int before = ShadowLog.getLogsForTag("AdBuddiz").size();
		@SuppressWarnings("unchecked")
		Activity shown = start((Class<? extends Activity>) screen, "a", level);
		assertEquals(screen.getSimpleName() + " " + level, ads, ShadowLog.getLogsForTag("AdBuddiz").size() - before);
		return shown;
	}
}
