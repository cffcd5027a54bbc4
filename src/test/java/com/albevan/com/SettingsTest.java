/*
 * Checks the round trip from the settings screen to the reader: the values typed and saved must
 * style every row of a reopened story and be readable back from the map file.
 */
package com.albevan.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class SettingsTest extends AppTest {
	@Test
	public void savedFontSettingsReachTheReader() throws Exception {
		khandandastanha reader = openStory(0);
		reader._button3.getObject().performClick();
		frmsetting settings = (frmsetting) start(reader);
		// No settings file exists in a fresh test, so the field starts empty.
		assertEquals("", settings._txtfontsize.getText());
		settings._txtfontsize.setText("22");
		// Saved as the decimal text of 0xFF0000FF, which is -16776961.
		settings._txtfontcolor.setText(String.valueOf(0xFF0000FF));
		settings._btnsave.getObject().performClick();
		assertTrue(settings.isFinishing());

		// Reopening a story reads the new file, so every row has size 22 and that blue colour.
		ViewGroup rows = openStory(0)._scrollview1.getPanel().getObject();
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView label = (TextView) rows.getChildAt(i);
			assertEquals(22f, label.getTextSize(), 0);
			assertEquals(0xFF0000FF, label.getCurrentTextColor());
		}
		// The font names no asset: the catch branch.
		assertEquals("روباه و زاغ", fehrestdastanha._selecteditem);
		assertEquals("22", code._readmapvalue(null, "setting_cheshmzakhm.txt", "FontSize"));
	}
}
