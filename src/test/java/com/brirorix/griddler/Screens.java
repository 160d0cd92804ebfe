/*
 * Helpers the tests use to drive the app's screens. start builds a screen with int extras, cell
 * fetches a grid button the way the GridView would, and light taps an answer onto a puzzle board.
 * opened consumes the next started intent and checks its target and slide. save and saved write
 * and read the app's private files.
 */
package com.brirorix.griddler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the tests do with the app's screens, as a player would. */
final class Screens
{
	/** Starts a screen with int extras given as name, value pairs. */
	static <T extends Activity> T start(Class<T> screen, Object... extras)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2)
		{
			// Every value must be an Integer; any other type fails the cast with a
			// ClassCastException.
			intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The button with this id in the screen's grid, as its adapter hands it to the GridView. */
	static Button cell(Activity screen, int id)
	{
		GridView grid = (GridView) screen.findViewById(R.id.gridview);
		// Position id-1, and with no convertView the grid's adapter returns the button that holds
		// that id.
		return (Button) grid.getAdapter().getView(id - 1, null, grid);
	}

	/** Taps the cells of a puzzle whose characters in the 25-character answer are '1'. */
	static void light(Activity screen, String answer)
	{
		// Clicks toggle cells, so this lights the answer exactly only when every cell starts off.
		for (int n = 0; n < 25; n++)
		{
			if (answer.charAt(n) == '1')
			{
				// Index n is row n/5+1 and column n%5+1, giving id 6k+1+m: n = 0 gives 8, and n =
				// 7 gives 6*2+2+2 = 16.
				cell(screen, 6 * (n / 5 + 1) + 2 + n % 5).performClick();
			}
		}
	}

	static void click(Activity screen, int id)
	{
		screen.findViewById(id).performClick();
	}

	static int drawn(View view)
	{
		// The drawable resource the view's background was created from, which can be compared with
		// R.drawable values.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static String toast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	/** The screen that was started next, checked for the forward or the backward slide. */
	static Intent opened(Activity from, Class<?> screen, boolean forward)
	{
		// getNextStartedActivity removes the intent it returns, so each started screen can be
		// checked only once and the next call sees the one after it.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", next);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// Forward means pull_in_right with push_out_left; backward means pull_in_left with
		// push_out_right.
		assertEquals(forward ? R.anim.pull_in_right : R.anim.pull_in_left, shadowOf(from).getPendingTransitionEnterAnimationResourceId());
		assertEquals(forward ? R.anim.push_out_left : R.anim.push_out_right, shadowOf(from).getPendingTransitionExitAnimationResourceId());
		return next;
	}

	static Intent back(Activity from, Class<?> screen)
	{
		from.onBackPressed();
		return opened(from, screen, false);
	}

	static void save(String file, String text) throws IOException
	{
		// Mode 0 is MODE_PRIVATE, which overwrites any earlier content of the file.
		OutputStreamWriter out = new OutputStreamWriter(RuntimeEnvironment.getApplication().openFileOutput(file, 0));
		out.write(text);
		out.close();
	}

	/** The first line of a saved file, or null when there is none. */
	static String saved(String file) throws IOException
	{
		try
		{
			return new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().openFileInput(file))).readLine();
		}
		catch (java.io.FileNotFoundException e)
		{
			return null;
		}
	}
}
