/*
 * Shows the story list screen. The activity builds its process and activity contexts, waits for
 * the first layout pass, and then raises activity_create. That handler copies the bundled database
 * to internal storage if it is absent, opens it once per process and fills the list with each
 * distinct list value. Lifecycle callbacks track the live instance in mostCurrent, which the
 * static event handlers use to reach the list view and cursor. Tapping an item stores its text and
 * an audio file name in static fields and then starts khandandastanha, so those fields are set
 * before the next screen starts.
 */
package com.albevan.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class fehrestdastanha extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; the static create,
	 * globals and item-click handlers reach views only through it.
	 */
	public static fehrestdastanha mostCurrent;
	/**
	 * Keeps WaitForLayout from running afterFirstLayout twice; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime flag of activity_create and cleared right after the first raise, so
	 * it is true only for the first creation in a process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; AppTest nulls it
	 * to simulate a fresh process.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing, so that a newer onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
   
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so the database connection outlives any one instance and ReaderTest can query it
 * directly.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * Set from the tapped item's text; it is public and static, so it stays readable after this screen
 * starts the next one.
 */
public static String _selecteditem = "";
public static String _file_name = "";
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;

/**
 * Resolves main by the package name and invokes its initializeProcessGlobals reflectively; any
 * failure, including a missing class or method, surfaces as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // Only the first creation in a process builds processBA and sets the device scale; a later
        // one instead finishes an earlier instance that is still alive and is not this one.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.albevan.com", "com.albevan.com.fehrestdastanha");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fehrestdastanha).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or a ResumeMessage raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so these steps come first.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the shared activity context until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size, for example 320 by 470, and calls afterFirstLayout once. It stops
	 * early if the flag is already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity context and wrapper must exist, and both process and module
	 * globals must have run, before activity_create uses _sql, _listview1 and _cur.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.albevan.com", "com.albevan.com.fehrestdastanha");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fehrestdastanha) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may pause this instance and clear mostCurrent, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fehrestdastanha) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return fehrestdastanha.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips instances that never reached afterFirstLayout or that have been replaced.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The pause event receives isFinishing, which is true when the screen is closing rather
        // than being covered.
        BA.LogInfo("** Activity (fehrestdastanha) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (fehrestdastanha.mostCurrent != null)
            processBA.raiseEvent2(fehrestdastanha.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only a screen that may come back is kept as previousOne.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start activityBA is still null and afterFirstLayout raises resume itself;
        // later resumes go through a posted ResumeMessage.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers resume on the handler only if the instance it was made for is still current. It
     * checks again after unpausing, in case another instance took over.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            fehrestdastanha mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fehrestdastanha) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Raises the globals event, which reaches _globals and gives each new instance fresh view and
     * cursor wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Loads the story list: one item for each distinct list of mytable, in table order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("fehrestdastanha",mostCurrent.activityBA);
// copy the bundled database to internal storage on first run
if (!Common.File.Exists(Common.File.getDirInternal(),"doarezg.db")) {
Common.File.Copy(Common.File.getDirAssets(),"doarezg.db",Common.File.getDirInternal(),"doarezg.db");
}
// _sql is static, so a recreated screen reuses the open connection instead of initializing it
// again.
if (!_sql.IsInitialized()) {
_sql.Initialize(Common.File.getDirInternal(),"doarezg.db",false);
}
// Each distinct value becomes one list item in cursor order; with an empty table the loop runs
// zero times and the list stays empty. In the tests, position 0 holds روباه و زاغ and position 1
// holds شیر و موش.
mostCurrent._cur.setObject(_sql.ExecQuery("SELECT DISTINCT list FROM mytable"));
for (int _i = 0; _i <= mostCurrent._cur.getRowCount()-1; _i++) {
mostCurrent._cur.setPosition(_i);
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._cur.GetString("list")));
}
return "";
}
/**
 * Runs for every new instance before activity_create, so the loop and the item-click handler use
 * this instance's wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * The story's rows and its audio file are what the reader shows and plays.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// _value is the tapped item's text, and the file name appends .mp3 to it, so شیر و موش gives شیر و
// موش.mp3.
_selecteditem = BA.ObjectToString(_value);
_file_name = _selecteditem+".mp3";
// Both statics are written before StartActivity, so the new screen can read them.
Common.StartActivity(processBA,khandandastanha.getObject());
return "";
}
/**
 * Runs once per process from main.initializeProcessGlobals; it creates the shared SQL object and
 * clears the selection.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_selecteditem = "";
_file_name = "";
return "";
}
}
