// Stand-in for the B4A runtime: the keywords that the modules call (files, colours, dialogs, activities).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
	public static final boolean True = true, False = false;
	public static float Density = 1;

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static String getDirDefaultExternal() {
			return BA.applicationContext.getExternalFilesDir(null).toString();
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			return ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
		}

		public static boolean Exists(String dir, String fileName) {
			if (!ASSETS.equals(dir))
				return new java.io.File(dir, fileName).exists();
			try (InputStream in = OpenInput(dir, fileName)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
			try (InputStream in = OpenInput(dirSource, fileSource)) {
				Files.copy(in, Paths.get(dirTarget, fileTarget), StandardCopyOption.REPLACE_EXISTING);
			}
		}

		/** A map file holds one "key=value" line per entry (java.util.Properties, in UTF-8). */
		public static void WriteMap(String dir, String fileName, Map map) throws IOException {
			Properties p = new Properties();
			for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
				p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			try (OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
				p.store(w, null);
			}
		}

		public static Map ReadMap(String dir, String fileName) throws IOException {
			Properties p = new Properties();
			try (InputStreamReader r = new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8)) {
				p.load(r);
			}
			Map m = new Map();
			m.Initialize();
			m.getObject().putAll(p);
			return m;
		}
	}

	public static class Colors {
		public static final int Black = 0xFF000000, Red = 0xFFFF0000;
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static class Typeface {
		/** A font that no asset holds is an error, as on a device. */
		public static android.graphics.Typeface LoadFromAssets(String fileName) throws IOException {
			File.OpenInput(File.ASSETS, fileName).close();
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// Returns as soon as the dialog shows, while B4A's Msgbox is modal and waits for its
		// button.
		Msgbox.visible = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** The view or object that raised the event that is running. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** Starts an intent, or the activity of a module's class, from the module's current activity. */
	public static void StartActivity(BA ba, Object activity) {
		Activity current = ba.sharedProcessBA.activityBA.get().activity;
		current.startActivity(activity instanceof Intent ? (Intent) activity : new Intent(current, (Class<?>) activity));
	}
}
