/*
 * Tests the level lists of the three sets. A progress file written before the list starts decides
 * how many of its 25 buttons are unlocked. Tapping a locked button only shows a toast, tapping an
 * unlocked one opens that level's puzzle, and back leads to Box.
 */
package com.brirorix.griddler;

import static com.brirorix.griddler.Screens.back;
import static com.brirorix.griddler.Screens.cell;
import static com.brirorix.griddler.Screens.drawn;
import static com.brirorix.griddler.Screens.opened;
import static com.brirorix.griddler.Screens.save;
import static com.brirorix.griddler.Screens.start;
import static com.brirorix.griddler.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The level lists of the three sets, opened up to the level saved in the set's file. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest
{
	@Test
	public void savedLevelOpensTheListUpToItAndLocksTheRest() throws Exception
	{
		// Saved before the list starts, so its onCreate reads this value.
		save("level.txt", "3");
		Levels levels = start(Levels.class);
		assertEquals(25, ((GridView) levels.findViewById(R.id.gridview)).getAdapter().getCount());
		assertEquals("3", cell(levels, 3).getText().toString());
		assertEquals(R.drawable.unlock, drawn(cell(levels, 3)));
		assertEquals(R.drawable.lock1, drawn(cell(levels, 4)));
		assertEquals(R.drawable.lock1, drawn(cell(levels, 25)));
		// One log entry under the tag "AdView" is expected while the list starts.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());

		cell(levels, 4).performClick();
		assertEquals("Not Reached Yet!", toast());
		// A locked level starts nothing at all.
		assertNull(shadowOf(levels).getNextStartedActivity());
		cell(levels, 3).performClick();
		assertEquals(3, opened(levels, MainActivity.class, true).getIntExtra("a", 0));
		// Back from any level list lands on Box with the backward slide.
		back(levels, Box.class);
	}

	@Test
	public void eachSetWithNothingSavedOpensOnlyItsFirstLevel()
	{
		// Each pair is a level list and the puzzle screen it opens.
		Object[][] sets = {{Levels.class, MainActivity.class}, {Levels2.class, MainActivity2.class}, {Levels3.class, MainActivity3.class}};
		for (Object[] set : sets)
		{
			// No progress file is written here, so each list should unlock only level 1.
			@SuppressWarnings("unchecked")
			Activity levels = start((Class<? extends Activity>) set[0]);
			assertEquals(R.drawable.unlock, drawn(cell(levels, 1)));
			assertEquals(R.drawable.lock1, drawn(cell(levels, 2)));
			cell(levels, 2).performClick();
			assertNull(shadowOf(levels).getNextStartedActivity());
			cell(levels, 1).performClick();
			assertEquals(1, opened(levels, (Class<?>) set[1], true).getIntExtra("a", 0));
			back(levels, Box.class);
		}
	}
}
