// Stand-in for the B4A AppCompat library: a Spinner raising "eventname_itemclick(position, value)" when
// the user changes its selection.
package de.amberhome.objects.appcompat;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Lacks Add, Clear and SelectedIndex, which the library's spinner has.
 */
public class ACSpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<Object> items;
	private int selected;

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		items = new ArrayAdapter<Object>(getObject().getContext(), android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		getObject().setAdapter(items);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// Android selects the first item itself at layout: that is no item click.
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == selected)
					return;
				selected = position;
				ba.raiseEvent(parent, ACSpinnerWrapper.this.eventName + "_itemclick", position, items.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void AddAll(List list) {
		items.addAll(list.getObject());
	}
}
