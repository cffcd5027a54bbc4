// Stand-in for the B4A runtime: the start of the app's starter service.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The app's starter module has no service to start first, so the caller posts its runnable itself. */
		public static boolean startFromActivity(BA ba, Runnable whenStarted, boolean delayed) {
			return true;
		}
	}
}
