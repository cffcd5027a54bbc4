/*
 * Shows the settings screen for the reader's text. The activity follows the same create,
 * first-layout and resume sequence as the list screen, and then activity_create builds three text
 * fields and a save button in code. Each field starts from the value stored under its key in
 * setting_cheshmzakhm.txt in internal storage, read through code._readmapvalue, or empty when the
 * file or key is absent. Saving writes all three texts back to that file and finishes the
 * activity, so the values take effect the next time they are read.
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

public class frmsetting extends Activity implements B4AActivity{
	/**
	 * Set while this screen is live and cleared on pause; the static handlers reach the text
	 * fields and button through it.
	 */
	public static frmsetting mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in the process; AppTest resets it.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process, reused afterwards and nulled by AppTest between
	 * tests.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing; the next onCreate finishes it if it is still
     * alive.
     */
    public static WeakReference<Activity> previousOne;
   
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The wrappers are created in _globals and initialized in _activity_create; before _globals runs
 * they are null.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txtfontsize = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfontcolor = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfont = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;

/**
 * Calls main.initializeProcessGlobals reflectively; main sets up only the list and reader modules,
 * and this class defines no process globals of its own.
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
        // The first creation in the process builds processBA; later ones finish a surviving
        // earlier instance.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.albevan.com", "com.albevan.com.frmsetting");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsetting).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title and fullscreen requests come before setContentView, as the window requires.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout calls afterFirstLayout once the root has a real size.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the root width is 0, then pins the measured size into the
	 * layout params and runs afterFirstLayout.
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
	 * Globals must run before activity_create, because that handler initializes the wrappers that
	 * _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.albevan.com", "com.albevan.com.frmsetting");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsetting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A pause during activity_create clears mostCurrent, and in that case resume is not
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return frmsetting.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause if afterFirstLayout never ran or another instance is current.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (frmsetting.mostCurrent != null)
            processBA.raiseEvent2(frmsetting.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Remembered only when the activity is not finishing, for example when another screen
        // covers it.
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
        // activityBA is null on the first start, where afterFirstLayout raises resume instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * A posted resume that is dropped when its instance is no longer current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmsetting mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsetting) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * The globals event runs _globals, which makes fresh wrappers for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * One text field per setting that the reader applies, each holding its saved value, and the save button.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The text fields pass an empty event prefix, while the button's btnsave prefix routes its clicks
// to _btnsave_click.
mostCurrent._txtfontsize.Initialize(mostCurrent.activityBA,"");
mostCurrent._txtfontsize.setHint("FontSize");
// An absent file or key leaves the field empty, as SettingsTest checks before its first save.
mostCurrent._txtfontsize.setText(BA.ObjectToCharSequence(code._readmapvalue(mostCurrent.activityBA,"setting_cheshmzakhm.txt","FontSize")));
// The views are stacked full width at 2, 14, 26 and 38 percent of the height, each 10 percent
// tall, leaving 2 percent gaps. On a 470 px tall screen, the first field starts near 9 px and each
// view is near 47 px tall.
mostCurrent._activity.AddView(mostCurrent._txtfontsize.getObject(),0,Common.PerYToCurrent(2.0F,mostCurrent.activityBA),mostCurrent._activity.getWidth(),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._txtfontcolor.Initialize(mostCurrent.activityBA,"");
mostCurrent._txtfontcolor.setHint("FontColor");
mostCurrent._txtfontcolor.setText(BA.ObjectToCharSequence(code._readmapvalue(mostCurrent.activityBA,"setting_cheshmzakhm.txt","FontColor")));
mostCurrent._activity.AddView(mostCurrent._txtfontcolor.getObject(),0,Common.PerYToCurrent(14.0F,mostCurrent.activityBA),mostCurrent._activity.getWidth(),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._txtfont.Initialize(mostCurrent.activityBA,"");
mostCurrent._txtfont.setHint("Font");
mostCurrent._txtfont.setText(BA.ObjectToCharSequence(code._readmapvalue(mostCurrent.activityBA,"setting_cheshmzakhm.txt","Font")));
mostCurrent._activity.AddView(mostCurrent._txtfont.getObject(),0,Common.PerYToCurrent(26.0F,mostCurrent.activityBA),mostCurrent._activity.getWidth(),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._btnsave.Initialize(mostCurrent.activityBA,"btnsave");
mostCurrent._btnsave.setText(BA.ObjectToCharSequence("\u0630\u062e\u06cc\u0631\u0647"));
mostCurrent._activity.AddView(mostCurrent._btnsave.getObject(),0,Common.PerYToCurrent(38.0F,mostCurrent.activityBA),mostCurrent._activity.getWidth(),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
return "";
}
/**
 * Writes the three values as the map file that the reader reads on every open, then closes the screen.
 */
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
// A new map is built on each save, so the file holds exactly these three keys and drops any other
// key it had.
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The texts are stored as typed, with no check; SettingsTest saves 22, and the colour as the
// decimal int -16776961, which is 0xFF0000FF.
_m.Put("FontSize",mostCurrent._txtfontsize.getText());
_m.Put("FontColor",mostCurrent._txtfontcolor.getText());
_m.Put("Font",mostCurrent._txtfont.getText());
Common.File.WriteMap(Common.File.getDirInternal(),"setting_cheshmzakhm.txt",_m);
// Finishing closes the screen; SettingsTest sees the new values when it opens a story afterwards.
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs for every new instance before activity_create, so each screen initializes its own fresh
 * wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._txtfontsize = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfontcolor = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfont = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
}
