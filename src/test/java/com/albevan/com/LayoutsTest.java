/*
 * Checks the designer layouts by loading each one into a live settings screen. It compares one
 * view's placement with expected bounds computed from the root's width, height and density.
 */
package com.albevan.com;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import anywheresoftware.b4a.BALayout;

/** Each layout loads into an app screen and its designer script places one view by its own formula. */
public class LayoutsTest extends AppTest {
	@Test
	public void eachLayoutIsPlacedByItsScript() throws Exception {
		// frmsetting only supplies an activity context and a root panel to load the layouts into.
		Robolectric.buildActivity(frmsetting.class).setup();
		Start.idle(50);
		frmsetting screen = frmsetting.mostCurrent;
		ViewGroup root = screen._activity.getObject();
		double w = root.getWidth(), h = root.getHeight(), scale = screen.getResources().getDisplayMetrics().density;
		// Each row gives the expected left, top, width and height. For example, in form, button1
		// sits 40 dp above the bottom, so its height is 40 * scale; in frmasly, button10 runs from
		// 94 to 104 percent of the height, past the bottom.
		Object[][] placed = {
				// layout, view, left, top, width, height
				{ "darbarehma", "imageview1", 0, 0, (int) w, (int) h },
				{ "form", "button1", 0, (int) (h - 40 * scale), (int) (0.2 * w), (int) (h - (h - 40 * scale)) },
				{ "form1", "listview1", 0, 0, (int) w, (int) (0.75 * h) },
				{ "form2", "button1", (int) (0.2 * w), (int) (0.79 * h), (int) (0.8 * w - 0.2 * w), (int) (0.95 * h - 0.79 * h) },
				{ "frmasly", "button10", (int) (0.1 * w), (int) (0.94 * h), (int) (0.9 * w - 0.1 * w), (int) (1.04 * h - 0.94 * h) },
				{ "frmfav", "listview1", (int) (0.1 * w), (int) (0.15 * h), (int) (0.9 * w - 0.1 * w), (int) (0.85 * h - 0.15 * h) },
				{ "frmjostejo", "autocompleteedittext1", 0, (int) (0.12 * h), (int) (0.8 * w), (int) (0.22 * h - 0.12 * h) },
				{ "frmmanabe", "imageview1", 0, 0, (int) w, (int) h },
				{ "gari", "button1", (int) (0.12 * w), (int) (0.15 * h), (int) (0.88 * w - 0.12 * w), (int) (0.28 * h - 0.15 * h) },
				{ "lestekhare", "label1", (int) (0.12 * w), (int) (0.25 * h), (int) (0.88 * w - 0.12 * w), (int) (0.76 * h - 0.25 * h) } };
		for (Object[] p : placed) {
			// Cleared first, so the id lookup finds only the layout just loaded.
			root.removeAllViews();
			screen._activity.LoadLayout((String) p[0], screen.activityBA);
			BALayout.LayoutParams b = bounds(root, (String) p[1]);
			assertEquals(p[0] + " " + p[1], p[2], b.left);
			assertEquals(p[0] + " " + p[1], p[3], b.top);
			assertEquals(p[0] + " " + p[1], p[4], b.width);
			assertEquals(p[0] + " " + p[1], p[5], b.height);
		}
		root.removeAllViews();
		screen._activity.LoadLayout("dialog", screen.activityBA);
		BALayout.LayoutParams image = bounds(root, "imageview1"), text = bounds(root, "lbl_matn");
		// In dialog, lbl_matn starts 1 percent of the height below imageview1 and is about 20
		// percent of the height tall.
		assertEquals((int) (image.top + image.height + 0.01 * h), text.top);
		assertEquals((int) (text.top + 0.2 * h - (image.top + image.height + 0.01 * h)), text.height);
		root.removeAllViews();
		screen._activity.LoadLayout("freeversion", screen.activityBA);
		// freeversion adds no views.
		assertEquals(0, root.getChildCount());
	}

	private static BALayout.LayoutParams bounds(ViewGroup root, String id) {
		// Turns the view name into its generated resource id, then reads the bounds the layout
		// assigned.
		View v = root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
		return (BALayout.LayoutParams) v.getLayoutParams();
	}
}
