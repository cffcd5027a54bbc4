/*
 * Checks that openStory(1) sets fehrestdastanha._file_name to the story's mp3 name and fills the
 * reader's scroll panel with three rows. The first row's text must begin, before its first line
 * break, with the given sentence.
 */
package com.albevan.com;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class StoryListTest extends AppTest {
	@Test
	public void tappedStoryOpensInTheReader() throws Exception {
		khandandastanha reader = openStory(1);
		assertEquals("شیر و موش.mp3", fehrestdastanha._file_name);
		ViewGroup rows = reader._scrollview1.getPanel().getObject();
		assertEquals(3, rows.getChildCount());
		assertEquals("شیری زیر درختی خوابیده بود.", ((TextView) rows.getChildAt(0)).getText().toString().split("\n")[0]);
	}
}
