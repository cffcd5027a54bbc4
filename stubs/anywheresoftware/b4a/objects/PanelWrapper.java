// Stand-in for the B4A runtime: a panel, to which views and layout files are added.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Inflates res/layout/NAME.xml into this panel, binds each view to the activity's field "_id" (a view
	 * with no such field gets a plain wrapper), wires its events to the subs named after its id and runs
	 * the layout's designer script.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		ViewGroup parent = getObject();
		Context context = parent.getContext();
		Resources res = context.getResources();
		String name = layoutFile.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		LayoutInflater.from(context).inflate(res.getIdentifier(name, "layout", context.getPackageName()), parent, true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			String id = res.getResourceEntryName(v.getId());
			Object wrapper = null;
			try {
				Field f = ba.activity.getClass().getField("_" + id);
				wrapper = f.get(ba.activity);
			} catch (NoSuchFieldException e) {
			}
			ViewWrapper<View> w = wrapper instanceof ViewWrapper ? (ViewWrapper<View>) wrapper : new ViewWrapper<View>();
			w.setObject(v);
			w.innerInitialize(ba, id);
			views.put(id, new LayoutBuilder.ViewWrapperAndAnchor(w));
		}
		LayoutBuilder.runScript(context.getPackageName(), name, views, parent.getWidth(), parent.getHeight());
	}
}
