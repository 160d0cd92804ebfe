/*
 * Tests the screens that only navigate. Each how-to step lights a bulb when tapped and opens the
 * next step, the game modes open Box, the timed round and endless, and Box opens the three level
 * lists. Every test also checks the slide direction and the screen that back returns to.
 */
package com.brirorix.griddler;

import static com.brirorix.griddler.Screens.back;
import static com.brirorix.griddler.Screens.click;
import static com.brirorix.griddler.Screens.drawn;
import static com.brirorix.griddler.Screens.opened;
import static com.brirorix.griddler.Screens.save;
import static com.brirorix.griddler.Screens.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens that only lead on: how to play, the game modes and the level sets. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest
{
	@Test
	public void howToPlayStepsLightTheirBulbAndLeadOnOrBack()
	{
		Class<?>[] steps = {how1.class, how2.class, how3.class, how4.class};
		// Only how1 to how3 share the single-button pattern; how4 has two buttons and is tested
		// after the loop.
		for (int n = 0; n < 3; n++)
		{
			@SuppressWarnings("unchecked")
			Activity step = start((Class<? extends Activity>) steps[n]);
			assertEquals(R.drawable.bulb_off, drawn(step.findViewById(R.id.i1)));
			click(step, R.id.b);
			assertEquals(R.drawable.bulb_on, drawn(step.findViewById(R.id.i1)));
			opened(step, steps[n + 1], true);
			// Back from the first step returns to the menu, and from the later steps to the step
			// before.
			back(step, n == 0 ? MenuActivity.class : steps[n - 1]);
		}
		how4 last = start(how4.class);
		click(last, R.id.button);
		assertEquals(R.drawable.bulb_on, drawn(last.findViewById(R.id.i1)));
		assertEquals(R.drawable.bulb_off, drawn(last.findViewById(R.id.i2)));
		opened(last, game_modes.class, true);
		click(last, R.id.button2);
		assertEquals(R.drawable.bulb_on, drawn(last.findViewById(R.id.i2)));
		// Button2 goes to the menu with the backward slide, not the forward one.
		opened(last, MenuActivity.class, false);
		back(last, how3.class);
	}

	@Test
	public void gameModesOpenTheSetsTheTimedRoundWithTheSavedHighScoreAndEndless() throws Exception
	{
		game_modes modes = start(game_modes.class);
		click(modes, R.id.play);
		opened(modes, Box.class, true);
		click(modes, R.id.play2);
		Intent timed = opened(modes, MainActivity4.class, true);
		// With no high.txt the high score sent is 0, together with 94000 ms of time and a score of
		// 0.
		assertEquals(0, timed.getIntExtra("highscore", -1));
		assertEquals(94000, timed.getIntExtra("timerem", -1));
		assertEquals(0, timed.getIntExtra("curscore", -1));
		click(modes, R.id.play3);
		opened(modes, endless.class, true);
		back(modes, MenuActivity.class);

		// Written after the screen started, yet the next click reports 7, so the file is read on
		// the click rather than at start.
		save("high.txt", "7");
		click(modes, R.id.play2);
		assertEquals(7, opened(modes, MainActivity4.class, true).getIntExtra("highscore", -1));
	}

	@Test
	public void boxOpensTheThreeLevelLists()
	{
		Box box = start(Box.class);
		click(box, R.id.l1);
		opened(box, Levels.class, true);
		click(box, R.id.l2);
		opened(box, Levels2.class, true);
		click(box, R.id.l3);
		opened(box, Levels3.class, true);
		// Back from Box lands on game_modes.
		back(box, game_modes.class);
	}
}
