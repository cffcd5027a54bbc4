// Stand-in for the B4A runtime: the message box that is showing, closed when its activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visible;

	public static void dismiss(boolean dismissing) {
		isDismissing = dismissing;
		if (visible != null)
			visible.dismiss();
		visible = null;
	}
}
