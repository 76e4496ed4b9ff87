/*
 * Shows a fixed list of mantra names and, when one is tapped, shows its position and name in a
 * toast, then opens the Temp counting screen with that name passed as the "mantra" extra. The last
 * entry, "Quit", ends the process instead.
 */
package syvonix.srividyajapacounter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class MainActivity extends Activity {
	ListView lv;
	/**
	 * Entries appear in array order, and the toast's Sl.No. is the zero-based index; for example,
	 * tapping "Sri Bala" shows "Sl.No. :1".
	 */
	String mantras[] = { "Sri Mahaganapathi", "Sri Bala",
			"Panchadasakshari", "Yoga Bala", "Annapurna", "Ashwaruda",
			"Rajamathangi", "Laghu Shyama", "Vagvadini", "Nakuli",
			"Mahavarahi", "Laghu Varthali", "Swapna Varahi", "Thiraskarini",
			"Para", "Navakshari", "Ishta Devatha-1", "Ishta Devatha-2",
			"Ishta Devatha-3", "Sri Ramajayam", "Om Namashivaya", "Quit" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		lv = (ListView) findViewById(R.id.listView);

		ArrayAdapter adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1,
				mantras);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List view value
				String itemValue = (String) lv.getItemAtPosition(position);

				// show result in toast
				Toast.makeText(
						getApplicationContext(),
						"Sl.No. :" + position + "  Selected Mantra : "
								+ itemValue, Toast.LENGTH_SHORT).show();
				// "Quit" is matched by its exact text, so renaming that array entry changes which
				// item exits.
				if (itemValue.equals("Quit")) {
					finish();
					System.exit(0);

				}

				// Temp reads the name back with the key "mantra", so the key here must match the
				// one Temp uses.
				Intent i = new Intent(getApplicationContext(), Temp.class);
				i.putExtra("mantra", itemValue);
				startActivity(i);
			}
		});
	}

}
