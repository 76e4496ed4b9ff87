/*
 * Robolectric tests for the Temp counter screen. Each test opens Temp with a mantra extra, taps
 * buttons by id, and checks the counter text, the SQLite rows, the totals dialog and the exit. The
 * rows helper counts the table's stored rows directly. These rows persist across openings within a
 * test, while the on-screen counter starts again at zero.
 */
package syvonix.srividyajapacounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TempTest {

	/**
	 * Runs before each test. It gives ShadowMediaPlayer a default MediaInfo for any data source,
	 * so the sound Temp plays has known media info.
	 */
	@Before
	public void knowTheSound() {
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				return new ShadowMediaPlayer.MediaInfo();
			}
		});
	}

	static Temp open(String mantra) {
		return Robolectric.buildActivity(Temp.class, new Intent().putExtra("mantra", mantra)).setup().get();
	}

	static void tap(Temp t, int id, int times) {
		for (int i = 0; i < times; i++)
			t.findViewById(id).performClick();
	}

	static String text(Temp t, int id) {
		return ((TextView) t.findViewById(id)).getText().toString();
	}

	/** Rows stored for the mantra, each with the count "1". */
	static int rows(Temp t, String mantra) {
		// Only rows whose Username is the mantra and whose Password is "1" are counted. Each count
		// tap is expected to store one such row.
		Cursor c = t.openOrCreateDatabase("srividyajapa", Temp.MODE_PRIVATE, null).rawQuery(
				"SELECT COUNT(*) FROM srijapa WHERE Username = ? AND Password = ?",
				new String[]{mantra, "1"});
		c.moveToFirst();
		return c.getInt(0);
	}

	static String totals(Temp t) {
		// button5 opens the totals dialog. Its message is returned after its title is checked.
		tap(t, R.id.button5, 1);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("List of Chanting ", shadowOf(d).getTitle().toString());
		return shadowOf(d).getMessage().toString();
	}

	@Test
	public void eachOpeningStartsAtZero() {
		Temp t = open("Sri Bala");
		assertEquals("Sri Bala", text(t, R.id.textView3));
		assertEquals("0", text(t, R.id.TextView01));
		tap(t, R.id.button4, 2);
		// The second opening shows 0 again, but the database keeps the earlier rows, so 2 + 1 taps
		// give 3 rows.
		t = open("Sri Bala");
		assertEquals("0", text(t, R.id.TextView01));
		tap(t, R.id.button4, 1);
		assertEquals("1", text(t, R.id.TextView01));
		assertEquals(3, rows(t, "Sri Bala"));
	}

	@Test
	public void countStoresRowAndPlaysSound() {
		Temp t = open("Sri Bala");
		tap(t, R.id.button4, 3);
		assertEquals("3", text(t, R.id.TextView01));
		assertEquals(3, rows(t, "Sri Bala"));
		// mp is read directly from the activity to confirm the count tap started playback.
		assertTrue(t.mp.isPlaying());
	}

	@Test
	public void totalsSumEachMantra() {
		tap(open("Yoga Bala"), R.id.button4, 1);
		Temp t = open("Sri Bala");
		tap(t, R.id.button4, 3);
		// Three Sri Bala taps and one Yoga Bala tap give one line per mantra in the form "name =
		// count".
		assertEquals("Sri Bala = 3\nYoga Bala = 1\n", totals(t));
	}

	@Test
	public void totalsOfEmptyTableAreEmpty() {
		// An empty message depends on each test starting with no stored rows.
		assertEquals("", totals(open("Sri Bala")));
	}

	@Test
	public void resetClearsThisMantraOnly() {
		tap(open("Yoga Bala"), R.id.button4, 1);
		Temp t = open("Sri Bala");
		tap(t, R.id.button4, 2);
		// Button01 resets the count. The two Sri Bala rows go to 0, while the one Yoga Bala row
		// stays.
		tap(t, R.id.Button01, 1);
		assertEquals("0", text(t, R.id.TextView01));
		assertEquals(0, rows(t, "Sri Bala"));
		assertEquals(1, rows(t, "Yoga Bala"));
	}

	@Test
	public void exitButtonEnds() {
		// The activity is final so the anonymous Runnable can use it.
		final Temp t = open("Sri Bala");
		assertEquals(0, MainActivityTest.exitStatus(new Runnable() {
			public void run() {
				tap(t, R.id.button1, 1);
			}
		}));
		assertTrue(t.isFinishing());
	}
}
