// Stand-in for the B4A runtime: a ListView of single lines raising "eventname_itemclick(position, value)".
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private ArrayAdapter<CharSequence> items;

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		items = new ArrayAdapter<CharSequence>(getObject().getContext(), android.R.layout.simple_list_item_1);
		getObject().setAdapter(items);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(parent, ListViewWrapper.this.eventName + "_itemclick", position, items.getItem(position));
			}
		});
	}

	public void AddSingleLine(CharSequence text) {
		items.add(text);
	}
}
