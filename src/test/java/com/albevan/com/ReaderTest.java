/*
 * Drives the reader through its controls after opening a story through AppTest. It checks row
 * rendering, scroll speed and pausing, and the stop, play, seek, star, share, SMS, settings and
 * back controls. The checks use the views, the media and power-manager shadows, toasts and the
 * database.
 */
package com.albevan.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BALayout;

/** The reader's jobs, on the second story: rows 4 to 6, the last one not a favourite. */
public class ReaderTest extends AppTest {
	/**
	 * Colours sampled from a button's background bitmap at pixel 16,16 by image; they tell the
	 * star and play states apart.
	 */
	private static final int GREY_STAR = 0xFF969696, GOLD_STAR = 0xFFF0BE00, PLAY = 0xFF2EA043, PAUSE = 0xFFE67814;
	private static final String LAST_ROW = "شیر در دام شکارچی افتاد.\nموش طناب‌ها را جوید.\nشیر آزاد شد.";

	private static int image(View v) {
		return ((BitmapDrawable) v.getBackground()).getBitmap().getPixel(16, 16);
	}

	/**
	 * Reads the Fav column of one row through the list screen's static connection.
	 */
	private static int fav(int id) {
		Cursor c = fehrestdastanha._sql.ExecQuery("SELECT Fav FROM mytable WHERE id = " + id);
		c.moveToFirst();
		return c.getInt(0);
	}

	private static ScrollView scroll() {
		return khandandastanha.mostCurrent._scrollview1.getObject();
	}

	@Test
	public void openShowsTheStoryRowByRow() throws Exception {
		int[] players = { 0 };
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
		khandandastanha r = openStory(1);
		assertEquals("one player for the story's three rows", 1, players[0]);
		BALayout.LayoutParams placed = (BALayout.LayoutParams) scroll().getLayoutParams();
		// The scroll view sits at 8 percent of the 320 px width and 13 percent of the 470 px
		// height, which is 25 and 61 after truncation.
		assertEquals((int) (0.08 * 320), placed.left);
		assertEquals((int) (0.13 * 470), placed.top);
		// Five speed items: item 0 and the four speeds tested below.
		assertEquals(5, r._acspinner1.getObject().getCount());
		assertTrue(r._tt.getEnabled());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "doarezg.db").exists());
		ViewGroup rows = r._scrollview1.getPanel().getObject();
		assertEquals(3, rows.getChildCount());
		assertEquals("موش گفت: مرا ببخش.", ((TextView) rows.getChildAt(1)).getText().toString().split("\n")[0]);
		// The rows stack downward with a gap between them.
		assertTrue(rows.getChildAt(1).getTop() > rows.getChildAt(0).getBottom());
		// No settings file: the catch branch.
		TextView last = (TextView) rows.getChildAt(2);
		// No settings file exists yet, so the rows get the fallback line spacing of 2.
		assertEquals(2.0f, last.getLineSpacingMultiplier(), 0);
		assertEquals("شیر و موش", fehrestdastanha._selecteditem);
		Spanned text = (Spanned) last.getText();
		assertEquals(LAST_ROW + "\n", text.toString());
		ForegroundColorSpan[] red = text.getSpans(0, text.length(), ForegroundColorSpan.class);
		// Two red spans cover the first and third lines of the last row.
		assertEquals(2, red.length);
		assertEquals(0xFFFF0000, red[0].getForegroundColor());
		assertEquals("شیر در دام شکارچی افتاد.", text.subSequence(text.getSpanStart(red[0]), text.getSpanEnd(red[0])).toString());
		assertEquals("شیر آزاد شد.", text.subSequence(text.getSpanStart(red[1]), text.getSpanEnd(red[1])).toString());
		assertEquals(GREY_STAR, image(r._button1.getObject()));
	}

	@Test
	public void aListWithNoRowsClosesTheReader() {
		// as after a restart of the process in the reader: no story is selected
		assertTrue(Robolectric.buildActivity(khandandastanha.class).setup().get().isFinishing());
	}

	@Test
	public void speedItemsSetTheSpeedAndTheFirstShowsIt() throws Exception {
		openStory(1);
		assertNull("the spinner's own first selection is no item click", ShadowAlertDialog.getLatestAlertDialog());
		Spinner speeds = khandandastanha.mostCurrent._acspinner1.getObject();
		// Items 1 to 4 set speeds 2, 5, 7 and 12; item 0 then shows the current speed, 12, as a
		// dialog title.
		int[] expected = { 2, 5, 7, 12 };
		for (int i = 1; i <= 4; i++) {
			speeds.setSelection(i);
			Start.idle(10);
			assertEquals(expected[i - 1], khandandastanha._scrollspeed);
		}
		speeds.setSelection(0);
		Start.idle(10);
		assertEquals("12", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void eachTickScrollsDownByTheSpeed() throws Exception {
		openStory(1);
		int y = scroll().getScrollY();
		Start.idle(100);
		// 100 ms of idle time scrolls the view down by exactly 5 px.
		assertEquals(y + 5, scroll().getScrollY());
	}

	@Test
	public void pausedReaderRaisesNoTicksAndReleasesTheWakeLock() throws Exception {
		khandandastanha r = openStory(1);
		int y = scroll().getScrollY();
		// While paused, 300 ms of idle time leaves the scroll position unchanged and the wake lock
		// is released; resuming takes the lock again.
		r.onPause();
		Start.idle(300);
		assertEquals(y, r._scrollview1.getScrollPosition());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		r.onResume();
		Start.idle(10);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void stopButtonStopsAndRestartsTheScroll() throws Exception {
		khandandastanha r = openStory(1);
		r._btnstop.getObject().performClick();
		// The same button toggles, and each state shows its own toast.
		assertEquals("اسکرول متوقف شد ", ShadowToast.getTextOfLatestToast());
		int y = scroll().getScrollY();
		Start.idle(300);
		assertEquals(y, scroll().getScrollY());
		r._btnstop.getObject().performClick();
		assertEquals("اسکرول فعال شد ", ShadowToast.getTextOfLatestToast());
		Start.idle(100);
		assertEquals(y + 5, scroll().getScrollY());
	}

	@Test
	public void playButtonPlaysAndPausesTheStorysAudio() throws Exception {
		khandandastanha r = openStory(1);
		r._btnplayandpause.getObject().performClick();
		assertTrue(khandandastanha._mediaplayer.IsPlaying());
		assertEquals(PAUSE, image(r._btnplayandpause.getObject()));
		r._btnplayandpause.getObject().performClick();
		assertFalse(khandandastanha._mediaplayer.IsPlaying());
		assertEquals(PLAY, image(r._btnplayandpause.getObject()));
	}

	@Test
	public void seekBarSeeksTheAudioAndFollowsIt() throws Exception {
		khandandastanha r = openStory(1);
		SeekBar bar = r._seekbar1.getObject();
		// Progress 2500 seeks to 50000 ms, which is 20 ms per unit. Playing 10000 ms more reaches
		// 60000 ms, so the bar follows to 3000 within 10.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 2500, true);
		Start.idle(1);
		assertEquals(50000, khandandastanha._mediaplayer.getPosition());
		khandandastanha._mediaplayer.Play();
		Start.idle(10000);
		assertEquals(3000, bar.getProgress(), 10);
	}

	@Test
	public void starTogglesTheShownRowsFavourite() throws Exception {
		khandandastanha r = openStory(1);
		r._button1.getObject().performClick();
		assertEquals(GOLD_STAR, image(r._button1.getObject()));
		assertEquals("به علاقه مندی ها اضافه شد", ShadowToast.getTextOfLatestToast());
		// Row 6, the one shown last, gets Fav 1 and then goes back to 0, while row 3 of the first
		// story stays 0.
		assertEquals(1, fav(6));
		r._button1.getObject().performClick();
		assertEquals(GREY_STAR, image(r._button1.getObject()));
		assertEquals(0, fav(6));
		assertEquals(0, fav(3));
		r._button2.getObject().performClick();
		// After the star toggles, sharing still sends the last row's text.
		assertEquals(LAST_ROW, shadowOf(r).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sendAndSmsButtonsShareTheRowsText() throws Exception {
		khandandastanha r = openStory(1);
		r._button2.getObject().performClick();
		Intent chooser = shadowOf(r).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(LAST_ROW, send.getStringExtra(Intent.EXTRA_TEXT));
		// button4 has no field, so the test finds it by its resource id.
		r.findViewById(r.getResources().getIdentifier("button4", "id", r.getPackageName())).performClick();
		Intent sms = shadowOf(r).getNextStartedActivity();
		// The SMS intent uses the sms: uri and carries the text as sms_body.
		assertEquals("sms:", sms.getDataString());
		assertEquals(LAST_ROW, sms.getStringExtra("sms_body"));
	}

	@Test
	public void settingsButtonOpensTheSettings() throws Exception {
		khandandastanha r = openStory(1);
		r._button3.getObject().performClick();
		assertEquals(frmsetting.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backClosesTheReader() throws Exception {
		khandandastanha r = openStory(1);
		// A back key press followed by idle time finishes the reader.
		r.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Start.idle(10);
		assertTrue(r.isFinishing());
	}
}
