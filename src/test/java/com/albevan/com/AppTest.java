/*
 * Base class for the Robolectric app tests. Before each test it resets the static state that marks
 * a process as started. It also offers helpers that launch the app, register a fake audio file,
 * tap a story, and start whatever activity another one launched.
 */
package com.albevan.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.io.File;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Each test starts as a new process of the app: the modules' statics as at their first load. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void newProcess() {
		// With these reset, the next onCreate rebuilds processBA and main runs the process globals
		// again, so _sql and the selection start fresh.
		main.processGlobalsRun = false;
		fehrestdastanha.processBA = null;
		fehrestdastanha.isFirst = true;
		khandandastanha.processBA = null;
		khandandastanha.isFirst = true;
		frmsetting.processBA = null;
		frmsetting.isFirst = true;
	}

	/** Launches the app, taps the story at the position in the list and starts the reader that it opened. */
	static khandandastanha openStory(int position) throws Exception {
		Activity list = Start.launch();
		ListView stories = fehrestdastanha.mostCurrent._listview1.getObject();
		// Uses the same name the item click builds, the item text plus .mp3, in the external files
		// folder.
		File audio = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), stories.getItemAtPosition(position) + ".mp3");
		// Registers that path with the media shadow as lasting 200000 ms with no preparation
		// delay, so the reader's player can load it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.toString()), new ShadowMediaPlayer.MediaInfo(200000, 0));
		shadowOf(stories).performItemClick(position);
		return (khandandastanha) start(list);
	}

	/** Starts the activity that the given one started last. */
	static Activity start(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		// setup drives the new activity through create, start and resume with the intent that was
		// sent.
		Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		Start.idle(50);
		return a;
	}
}
