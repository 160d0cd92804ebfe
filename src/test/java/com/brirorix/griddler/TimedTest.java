/*
 * Tests the timed round, where each solved puzzle opens the next MainActivity4 and carries the
 * score, the high score and the time left. When the time runs out, timefin shows and saves the
 * higher score. It also tests endless mode, which opens a new puzzle after each correct Check.
 * idle advances the main looper's clock so the countdowns fire.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The timed round, its end with the high score, and the endless mode. */
@RunWith(RobolectricTestRunner.class)
public class TimedTest
{
	@Test
	public void timedRoundCarriesScoreAndTimeToTheNextPuzzleUntilTimeIsOut()
	{
		MainActivity4 first = start(MainActivity4.class, "highscore", 5, "timerem", 94000, "curscore", 0);
		assertEquals("Highscore: 5", text(first, R.id.score));
		assertEquals("1", cell(first, 1).getText().toString());
		// The first puzzle shows clock1, switches to clock2 after 3 s, and has no image one second
		// later.
		assertEquals(R.drawable.clock1, drawn(first.findViewById(R.id.ii)));
		idle(3);
		assertEquals(R.drawable.clock2, drawn(first.findViewById(R.id.ii)));
		idle(1);
		assertNull(first.findViewById(R.id.ii).getBackground());

		click(first, R.id.check);
		assertEquals("Incorrect!", toast());
		light(first, first.ans);
		click(first, R.id.check);
		Intent next = opened(first, MainActivity4.class, true);
		// One solved puzzle raises the score to 1 and leaves the high score at 5.
		assertEquals(1, next.getIntExtra("curscore", -1));
		assertEquals(5, next.getIntExtra("highscore", -1));
		int left = next.getIntExtra("timerem", -1);
		// The time left is carried over, and the first puzzle took about the 3 s of the clock
		// images.
		assertTrue("time left " + left, left > 89000 && left <= 91000);

		MainActivity4 second = Robolectric.buildActivity(MainActivity4.class, next).setup().get();
		assertEquals("2", cell(second, 1).getText().toString());
		// A later puzzle of the round has no clock image from the start.
		assertNull(second.findViewById(R.id.ii).getBackground());
		// Idling one second past the time carried over ends the round.
		idle(left / 1000 + 1);
		assertEquals(1, opened(second, timefin.class, true).getIntExtra("curscore", -1));
		assertNull(shadowOf(second).getNextStartedActivity());
		// Back from a timed puzzle goes to game_modes.
		back(start(MainActivity4.class, "highscore", 0, "timerem", 94000, "curscore", 3), game_modes.class);
	}

	@Test
	public void roundEndKeepsTheHigherScore() throws Exception
	{
		timefin end = start(timefin.class, "curscore", 4);
		// With no high.txt, a score of 4 counts as a new high score and is saved.
		assertEquals("Bravo!\nNew Highscore!", text(end, R.id.t));
		assertEquals("You scored\n4", text(end, R.id.t2));
		assertEquals("4", saved("high.txt"));

		end = start(timefin.class, "curscore", 4);
		// An equal score is not a new high score, and the texts change to say so.
		assertEquals("You scored\n4", text(end, R.id.t));
		assertEquals("Your Highscore remains\n4", text(end, R.id.t2));
		assertEquals("4", saved("high.txt"));

		save("high.txt", "2");
		end = start(timefin.class, "curscore", 3);
		assertEquals("Bravo!\nNew Highscore!", text(end, R.id.t));
		assertEquals("3", saved("high.txt"));
		back(end, game_modes.class);

		// An empty file counts as no high score, so even 0 is new and gets saved.
		save("high.txt", "");
		assertEquals("Bravo!\nNew Highscore!", text(start(timefin.class, "curscore", 0), R.id.t));
		assertEquals("0", saved("high.txt"));
	}

	@Test
	public void endlessOpensANewPuzzleOnceOneIsSolved()
	{
		endless puzzle = start(endless.class);
		click(puzzle, R.id.check);
		assertEquals("Incorrect!", toast());
		assertNull(shadowOf(puzzle).getNextStartedActivity());
		light(puzzle, puzzle.ans);
		click(puzzle, R.id.check);
		assertEquals("Correct!", toast());
		// A solved endless puzzle opens another endless screen.
		opened(puzzle, endless.class, true);
		back(puzzle, game_modes.class);
	}

	static String text(android.app.Activity screen, int id)
	{
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void idle(int seconds)
	{
		// Runs every main-looper task due within this many seconds, which drives the countdown
		// ticks and finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
}
