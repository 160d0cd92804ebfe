/*
 * Finds the launcher activity through the package manager's launch intent and checks that its two
 * menu buttons open game_modes and how1 with the forward slide.
 */
package com.brirorix.griddler;

import static com.brirorix.griddler.Screens.click;
import static com.brirorix.griddler.Screens.opened;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher that a home screen opens, and the main menu's two ways on. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest
{
	@Test
	public void launcherOpensTheMenuWhosePlayAndHowToPlayLeadOn() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.brirorix.griddler");
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		// setup runs the screen through create, start and resume, as a launch from the home screen
		// would.
		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

		click(menu, R.id.play);
		opened(menu, game_modes.class, true);
		click(menu, R.id.how);
		opened(menu, how1.class, true);
	}
}
