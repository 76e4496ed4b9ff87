/*
 * Robolectric tests for the list screen. A fresh MainActivity is set up for each test, and its
 * ListView is used to check the 22 entries, to tap an entry and read the toast and started Temp
 * intent, and to tap the final Quit entry. Quit calls System.exit, so exitStatus traps the exit
 * and returns its status so the test can keep running.
 */
package syvonix.srividyajapacounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit builds a new test instance for every test method, so each test gets its own activity
	 * and list.
	 */
	MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
	ListView lv = (ListView) main.findViewById(R.id.listView);

	/** Runs the action and gives the status it passed to System.exit, or -1. */
	static int exitStatus(Runnable action) {
		// The status starts at -1, so a run that never calls System.exit returns -1.
		final int[] status = { -1 };
		SecurityManager old = System.getSecurityManager();
		// The empty checkPermission allows every other check, including the later
		// setSecurityManager call that restores the old manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int s) {
				status[0] = s;
				// Throwing here stops the exit, and the catch below ends the action.
				throw new SecurityException("exit");
			}
		});
		try {
			action.run();
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(old);
		}
		return status[0];
	}

	@Test
	public void showsTheMantras() {
		assertEquals(22, lv.getCount());
		// Reading the first child view relies on setup() having laid out the list.
		assertEquals("Sri Mahaganapathi", ((TextView) lv.getChildAt(0)).getText().toString());
		assertEquals("Quit", lv.getItemAtPosition(21));
	}

	@Test
	public void tapOpensCounterForMantra() {
		shadowOf(lv).performItemClick(1);
		// The toast shows position 1 as Sl.No. and the entry at that position.
		assertEquals("Sl.No. :1  Selected Mantra : Sri Bala", ShadowToast.getTextOfLatestToast());
		Intent i = shadowOf(main).getNextStartedActivity();
		assertEquals(Temp.class.getName(), i.getComponent().getClassName());
		assertEquals("Sri Bala", i.getStringExtra("mantra"));
	}

	@Test
	public void quitEndsWithoutStartingAnything() {
		// A result of 0 means the Quit entry called System.exit(0). A result of -1 would mean it
		// never exited.
		assertEquals(0, exitStatus(new Runnable() {
			public void run() {
				shadowOf(lv).performItemClick(21);
			}
		}));
		assertTrue(main.isFinishing());
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
