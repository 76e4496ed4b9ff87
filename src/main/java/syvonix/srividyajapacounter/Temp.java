/*
 * Counts taps for one mantra handed over by the launching screen, playing a bundled sound on each
 * tap and logging each tap as a row in a local SQLite table. The mantra name goes in the Username
 * column and the tap value in Password. The total button sums that column per name across every
 * mantra, and reset deletes only the current mantra's rows. onCreate creates the table first, and
 * each handler then opens and closes the database on its own.
 */
package syvonix.srividyajapacounter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;

public class Temp extends Activity {

	Button countbtn,extbtn,totalbtn,resetb;
	/**
	 * Only ever set to 0 or 1, so every stored row carries "1".
	 */
	int counter;
	String mantra,d4;
	TextView nametv,counttv;
	/**
	 * The on-screen count starts at zero for each new activity instance and is kept apart from the
	 * stored rows.
	 */
	int taps;
	/**
	 * One player is reused for every tap and released in onDestroy.
	 */
	final MediaPlayer mp = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_temp);

		nametv = (TextView) findViewById(R.id.textView3);
		counttv = (TextView) findViewById(R.id.TextView01);
		countbtn = (Button) findViewById(R.id.button4);
		extbtn = (Button) findViewById(R.id.button1);
		totalbtn = (Button) findViewById(R.id.button5);
		resetb = (Button) findViewById(R.id.Button01);
		
		mantra = getIntent().getStringExtra("mantra");
		nametv.setText(mantra);
		counter = 0;
		/**********TABLE CREATION***********/
		SQLiteDatabase mydatabase = openOrCreateDatabase("srividyajapa", MODE_PRIVATE,
				null);

		mydatabase
				.execSQL("CREATE TABLE IF NOT EXISTS srijapa(Username VARCHAR,Password VARCHAR);");
		mydatabase.close();

		countbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SQLiteDatabase mydatabase = openOrCreateDatabase(
						"srividyajapa", MODE_PRIVATE, null);
				counter = 1;
				// One row is stored per tap, so summing Password for a name gives its taps since
				// the last reset; three taps on "Para" add three rows and the total shows "Para =
				// 3".
				mydatabase.execSQL("INSERT INTO srijapa VALUES(?,?);",
						new Object[]{mantra, String.valueOf(counter)});
				mydatabase.close();
				// A clip still playing from the previous tap is stopped, so each tap starts the
				// sound afresh.
				if(mp.isPlaying()){
					mp.stop();
				}
				try {

					taps = taps + 1;
					counttv.setText(Integer.toString(taps));
					// reset returns the player to the idle state, which setDataSource needs before
					// a new source can be set.
					mp.reset();

					// The offset and length select sound.wav's bytes inside the app package.
					AssetFileDescriptor afd = getAssets().openFd("sound.wav");
					mp.setDataSource(afd.getFileDescriptor(),
							afd.getStartOffset(), afd.getLength());
					afd.close();

					mp.prepare();

					mp.start();

				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

		extbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				System.exit(0);

			}
		});
		resetb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				taps = 0;
				counttv.setText(Integer.toString(taps));
				SQLiteDatabase mydatabase = openOrCreateDatabase(
						"srividyajapa", MODE_PRIVATE, null);
				// Only rows whose name equals this screen's mantra are removed, so the totals for
				// other mantras stay.
				mydatabase.delete("srijapa", "username = ?",
						new String[]{mantra});
				mydatabase.close();
			}
		});
		totalbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SQLiteDatabase mydatabase = openOrCreateDatabase(
						"srividyajapa", MODE_PRIVATE, null);

				StringBuffer sb = new StringBuffer();
				// GROUP BY yields one row per mantra; column 0 is the sum and column 1 the name,
				// which matches the getString indexes below.
				Cursor c = mydatabase.rawQuery(
		"SELECT SUM(Password) as tot,Username FROM srijapa GROUP BY Username",
						null);
				while (c.moveToNext()) {
					sb.append(c.getString(1) + " = " + c.getString(0) + "\n");
				}
				c.close();
				mydatabase.close();
				// With no stored rows, the dialog shows the title and an empty message.
				showMessage("List of Chanting ", sb.toString());
			}
		});

	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}

	public void showMessage(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.show();
	}
}
