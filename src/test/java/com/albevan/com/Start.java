/*
 * Resolves the package's launch intent to an activity class and builds it through Robolectric's
 * setup (create, start, resume, visible). It then runs the main looper for 50 ms of posted and
 * delayed work. Finally it prints each shown, non-empty TextView of the window, walking the view
 * tree depth first in child order.
 */
package com.albevan.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the activity that the manifest's MAIN/LAUNCHER intent
 * resolves to, then prints the texts that its screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The call gives null when no activity answers the launch intent, and the next line then
		// stops with a NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		idle(50);
		return a;
	}

	/** Lets the main looper run for the given time: the layout wait, the timers. */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void start() throws Exception {
		print(launch().getWindow().getDecorView());
	}

	private static void print(View v) {
		// isShown also needs every ancestor to be visible, so text inside a hidden panel is left
		// out.
		if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0)
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
