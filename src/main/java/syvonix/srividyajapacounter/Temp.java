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

/**
 * Counts repetitions of one mantra. Each tap stores one row (name, "1"), and totals are summed per
 * name.
 */
public class Temp extends Activity {

	Button btn1,extbtn,smsbtn,resetb;
	/**
	 * The shown code only ever sets this to 0 or 1, so every stored row carries "1".
	 */
	int counter;
	String d3,d4;
	TextView tv3,tv4;
	/**
	 * Starts at 0 on each launch of the screen, so the display does not show totals saved earlier.
	 */
	int ctr2;
	final MediaPlayer mp = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_temp);

		tv3 = (TextView) findViewById(R.id.textView3);
		tv4 = (TextView) findViewById(R.id.TextView01);
		btn1 = (Button) findViewById(R.id.button4);
		extbtn = (Button) findViewById(R.id.button1);
		smsbtn = (Button) findViewById(R.id.button5);
		resetb = (Button) findViewById(R.id.Button01);
		
		d3 = getIntent().getStringExtra("mantra");
		tv3.setText(d3);
		counter = 0;
		/**********TABLE CREATION***********/
		SQLiteDatabase mydatabase = openOrCreateDatabase("srividyajapa", MODE_PRIVATE,
				null);

		mydatabase
				.execSQL("CREATE TABLE IF NOT EXISTS srijapa(Username VARCHAR,Password VARCHAR);");
		mydatabase.close();

		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SQLiteDatabase mydatabase = openOrCreateDatabase(
						"srividyajapa", MODE_PRIVATE, null);
				counter = 1;
				mydatabase.execSQL("INSERT INTO srijapa VALUES(?,?);",
						new Object[]{d3, String.valueOf(counter)});
				mydatabase.close();
				// Stopping first lets a fast second tap restart the sound instead of overlapping
				// it.
				if(mp.isPlaying()){
					mp.stop();
				}
				try {

					ctr2 = ctr2 + 1;
					tv4.setText(Integer.toString(ctr2));
					// Reset is required before setDataSource; without it, the second tap throws
					// IllegalStateException.
					mp.reset();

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
				ctr2 = 0;
				tv4.setText(Integer.toString(ctr2));
				SQLiteDatabase mydatabase = openOrCreateDatabase(
						"srividyajapa", MODE_PRIVATE, null);
				// Deletes every stored row for this mantra. SQLite column names ignore case, so
				// "username" matches Username.
				mydatabase.delete("srijapa", "username = ?",
						new String[]{d3});
				mydatabase.close();
			}
		});
		smsbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SQLiteDatabase mydatabase = openOrCreateDatabase(
						"srividyajapa", MODE_PRIVATE, null);

				StringBuffer sb = new StringBuffer();
				// The Password column holds counts. With three taps stored for "Sri Bala", it
				// shows "Sri Bala = 3". An empty table gives an empty message.
				Cursor c = mydatabase.rawQuery(
		"SELECT SUM(Password) as tot,Username FROM srijapa GROUP BY Username",
						null);
				while (c.moveToNext()) {
					sb.append(c.getString(1) + " = " + c.getString(0) + "\n");
				}
				c.close();
				mydatabase.close();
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
