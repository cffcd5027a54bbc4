/*
 * Shows a full-screen reader for the rows of one selected list from a local SQLite database,
 * stacked as labels in a scroll view, with an audio file played alongside and the text scrolled
 * automatically. The Activity callbacks build a process-wide BA once and wait until the layout has
 * a width before creating the per-activity BA; they then raise globals, activity_create and
 * activity_resume in that order. Later lifecycle, key, menu and permission callbacks are forwarded
 * as named events through processBA to the static underscore handlers at the end. Those handlers
 * share static state (media player, timers, scroll speed) and reach the views and the cursor
 * through mostCurrent. The tt timer adds _scrollspeed pixels to the scroll position every 100 ms,
 * and timer1 moves the seek bar to the playback position every 10 s.
 */
package com.albevan.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.objects.appcompat.ACSpinnerWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class khandandastanha extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground: set in onCreate and onResume, cleared in onPause. The
	 * handlers reach every non-static view and the cursor through it, so they dereference it
	 * without a null check.
	 */
	public static khandandastanha mostCurrent;
	/**
	 * Makes WaitForLayout call afterFirstLayout at most once per creation; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * handler as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide and static, so it survives activity recreation; only the first onCreate of the
	 * process builds it.
	 */
	public static BA processBA;
	/**
	 * Stays null until the layout has been measured; onResume uses that null to tell that creation
	 * is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing, held weakly so that the next onCreate can finish
     * it and leave one live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the activity_keypress lookup; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Raises timer1 events every 10 s once activity_create has initialised it; created in
 * _process_globals so it outlives the activity.
 */
public static Timer _playbacktimer = null;
public static MediaPlayerWrapper _mediaplayer = null;
/**
 * Pixels added to the scroll position on each 100 ms tt tick; activity_create sets 5 and the
 * spinner changes it.
 */
public static int _scrollspeed = 0;
public static float _sampleflota = 0f;
public static float _sampleflotb = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplayandpause = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _labelreflection = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public static String[] _textlines = null;
public static String _fulltext = "";
/**
 * Top of the next label inside the scroll panel, in pixels; it also becomes the panel height after
 * each label is added.
 */
public static int _nextviewy = 0;
public static int _labelheight = 0;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog _cp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bpp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richtext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstop = null;
public anywheresoftware.b4a.objects.Timer _tt = null;
public ACSpinnerWrapper _acspinner1 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httpservice = null;
public com.albevan.com.main _main = null;
public com.albevan.com.frmfav _frmfav = null;
public com.albevan.com.frmjostejo _frmjostejo = null;
public com.albevan.com.frmmanabe _frmmanabe = null;
public com.albevan.com.frmsetting _frmsetting = null;
public com.albevan.com.share _share = null;
public com.albevan.com.code _code = null;
public com.albevan.com.frmasly _frmasly = null;
public com.albevan.com.freeversion _freeversion = null;
public com.albevan.com.gari _gari = null;
public com.albevan.com.act_estekhare _act_estekhare = null;
public com.albevan.com.fehrestdastanha _fehrestdastanha = null;
public com.albevan.com.main1 _main1 = null;
public com.albevan.com.main2 _main2 = null;
public com.albevan.com.freeversion1 _freeversion1 = null;
public com.albevan.com.form2 _form2 = null;
public com.albevan.com.starter _starter = null;
public com.albevan.com.frmasly1 _frmasly1 = null;

/**
 * Finds the main class by package name through reflection and invokes its static
 * initializeProcessGlobals. Any failure, including a missing class, is rethrown unchecked, so
 * creation stops there.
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
        // Only the first creation in the process builds processBA and loads its event subs from
        // this class. On a later creation, a paused instance left in previousOne is finished
        // instead.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.albevan.com", "com.albevan.com.khandandastanha");
        processBA.loadHtSubs(this.getClass());
        // The display density is given to BALayout so dip sizes scale to this screen.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (khandandastanha).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this step must come before the
        // layout is set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the shared activity BA so nothing reaches the old activity before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper; when the call returns true, wl is also posted here
        // after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling when the work is done or the activity has paused, since onPause sets
			// mostCurrent to null.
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
	 * A stale instance does nothing: only the current one builds the activity BA that views and
	 * events are bound to.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.albevan.com", "com.albevan.com.khandandastanha");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.albevan.com.khandandastanha", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and both run before activity_create, so the
        // handlers find their wrapper fields already created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (khandandastanha) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one does not raise
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (khandandastanha) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from Honeycomb, so it is called through reflection; it
        // rebuilds the menu from items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
                

	}
	/**
	 * The list is created on the first item; onCreateOptionsMenu turns each stored item into a
	 * menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; the calls go through reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the items below are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				    // Called by reflection because the method only exists from Honeycomb.
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the BA culture, and the listener raises that name
            // plus _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is reported as activity_actionbarhomeclick; any other item goes to the
    // platform default.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true in all cases, so the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises eventName_click from the UI thread, with the item title as the sender, and reports
     * the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    /**
     * The class handed to StartActivity when another screen opens this reader.
     */
    public static Class<?> getObject() {
		return khandandastanha.class;
	}
    /**
     * Order: a consuming onkeydown hook wins; otherwise activity_keypress decides, when that sub
     * exists; otherwise the key goes to super.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From Jelly Bean MR2 the back key is always consumed at once and activity_keypress runs
            // later from the handler. If that sub then returns false, HandleKeyDelayed finishes the
            // activity itself.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                //if true, then return immediately (don't let the OS handle the key). Otherwise, the key will be handled in the current thread.
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                if (hke.runDirectly(keyCode))
                    return true;
            }
		}
		return false;
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result counts as consumed. A false result on the back key finishes the
         * activity, and on any other key it returns false so the platform handles the key.
         * _activity_keypress below always returns false, so back closes the reader.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
		
    }
    @Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    
	/**
	 * Same order as key down: hook first, then activity_keyup when that sub exists; a null or true
	 * result consumes the key.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing while creation is still waiting for layout (_activity is null) or when a
        // newer instance is current.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the activity_pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (khandandastanha) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (khandandastanha.mostCurrent != null)
            processBA.raiseEvent2(khandandastanha.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // A null mostCurrent stops any pending WaitForLayout or ResumeMessage from acting on this
        // instance.
        mostCurrent = null;

        // Only an instance that is not finishing is kept, so the next onCreate can finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive; it raises
     * activity_resume only if that activity is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            khandandastanha mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (khandandastanha) Resume **");
            // Checked again after logging, in case the activity changed in between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // The result goes first to processBA, which dispatches it to pending requests; then the
         // onactivityresult hook gets the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and recreates the activity's wrapper
        // fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission, so grantResults must be
            // at least as long as permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the layout and adds one label per row of the selected list to the scroll panel, stacking
 * them downwards from 2% of the screen height. The label is reinitialised on every row; the media
 * player and playback timer once, before the rows. A list with no rows closes the reader.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("khandan",mostCurrent.activityBA);
// The first label starts at 2% of the screen height: on a 1000 px screen, 20 px.
_nextviewy = Common.PerYToCurrent(2.0F,mostCurrent.activityBA);
// Speed 5 matches spinner position 2.
_scrollspeed = 5;
mostCurrent._acspinner1.AddAll(Common.ArrayToList(new String[]{"\u0633\u0631\u0639\u062a \u0645\u0648\u062f \u0646\u0638\u0631 \u0634\u0645\u0627 ","\u062e\u06cc\u0644\u06cc \u0622\u0647\u0633\u062a\u0647","\u0622\u0647\u0633\u062a\u0647","\u0645\u062a\u0648\u0633\u0637","\u062a\u0646\u062f"}));
// tt raises tt events every 100 ms, and each tick adds _scrollspeed to the scroll position.
mostCurrent._tt.Initialize(processBA,"tt",100L);
mostCurrent._tt.setEnabled(true);
// Keeps the screen awake; activity_pause releases the lock and activity_resume takes it again.
Phone.PhoneWakeState.KeepAlive(processBA,true);
// copy the bundled database to internal storage on first run
if (!Common.File.Exists(Common.File.getDirInternal(),"doarezg.db")) {
Common.File.Copy(Common.File.getDirAssets(),"doarezg.db",Common.File.getDirInternal(),"doarezg.db");
}
// The database handle is a field of fehrestdastanha, so it is opened only if that screen has not
// already opened it.
if (!fehrestdastanha._sql.IsInitialized()) {
fehrestdastanha._sql.Initialize(Common.File.getDirInternal(),"doarezg.db",false);
}
// Rows are filtered by the selected list through a bound parameter.
mostCurrent._cur.setObject(fehrestdastanha._sql.ExecQuery2("SELECT * FROM mytable WHERE list=?",new String[]{fehrestdastanha._selecteditem}));
// Row count minus one: 3 rows give lastRow 2 and the loop runs i = 0, 1, 2; no rows give -1 and
// the activity finishes.
int lastRow = mostCurrent._cur.getRowCount()-1;
if (lastRow < 0) {
mostCurrent._activity.Finish();
return "";
}
// The audio file is loaded from the default external folder under the name held by
// fehrestdastanha.
_mediaplayer.Initialize2(processBA,"");
_mediaplayer.Load(Common.File.getDirDefaultExternal(),fehrestdastanha._file_name);
// timer1 fires every 10 s and moves the seek bar to the playback position.
_playbacktimer.Initialize(processBA,"timer1",10000L);
_playbacktimer.setEnabled(true);
for (int _i = 0; _i <= lastRow; _i++) {
mostCurrent._cur.setPosition(_i);
// Reinitialising creates a new label for each row, so after the loop _label1 is the label of the
// last row.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"");
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Matn")));
mostCurrent._label1.setTextColor(Common.Colors.Black);
mostCurrent._label1.setTextSize(16.0F);
// The tag holds the row index, so after the loop it equals lastRow; _button1_click moves the
// cursor to this index.
mostCurrent._button1.setTag(_i);
// Width is the scroll view width minus 6; the initial height of 90% of the screen is replaced by
// _lbl_height.
mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label1.getObject(),0,_nextviewy,mostCurrent._scrollview1.getWidth()-6,Common.PerYToCurrent(90.0F,mostCurrent.activityBA));
mostCurrent._labelreflection.Target = mostCurrent._label1.getObject();
mostCurrent._labelreflection.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(1.3),"java.lang.float");
// On a 1000 px screen, with the label starting at 20 and measuring 300, the next label starts at
// 20 + 300 + 120 = 440.
_nextviewy = (int) (_nextviewy+_lbl_height()+Common.PerYToCurrent(12.0F,mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().setHeight(_nextviewy);
// If any saved setting is missing or does not parse, the label keeps a 2.0 line-spacing
// multiplier.
try {
// apply the saved font settings
mostCurrent._label1.setTextSize((float)(Double.parseDouble(code._readmapvalue(mostCurrent.activityBA,"setting_cheshmzakhm.txt","FontSize"))));
mostCurrent._label1.setTextColor((int)(Double.parseDouble(code._readmapvalue(mostCurrent.activityBA,"setting_cheshmzakhm.txt","FontColor"))));
mostCurrent._label1.setTypeface(Common.Typeface.LoadFromAssets(code._readmapvalue(mostCurrent.activityBA,"setting_cheshmzakhm.txt","Font")));
mostCurrent._labelreflection.Target = mostCurrent._label1.getObject();
mostCurrent._labelreflection.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(1.3),"java.lang.float");
// measured again in the saved font: the next label still starts 12% below this one
_nextviewy = (int) (mostCurrent._label1.getTop()+_lbl_height()+Common.PerYToCurrent(12.0F,mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().setHeight(_nextviewy);
} catch (Exception e) {
processBA.setLastException(e);
mostCurrent._labelreflection.Target = mostCurrent._label1.getObject();
mostCurrent._labelreflection.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(2.0),"java.lang.float");
}
}
// Splits the text of the last label at each newline character.
_textlines = Common.Regex.Split(BA.ObjectToString(Common.Chr(10)),mostCurrent._label1.getText());
// mark every other line with '+' so it can be coloured below
for (int _i = 0; _i <= _textlines.length-1; _i++) {
if (_i%2==0) {
_textlines[_i] = "+"+_textlines[_i]+"+";
}
_fulltext = _fulltext+_textlines[_i]+"\n";
}
// _fulltext is static and is appended to here; _globals empties it on each creation, so text does
// not build up across creations.
mostCurrent._richtext.Initialize(BA.ObjectToCharSequence(_fulltext));
// Colours red the text that the '+' marks set apart.
mostCurrent._richtext.Color2(Common.Colors.Red,"+");
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._richtext.getObject()));
mostCurrent._cp.setRGB(Common.Colors.Black);
// The play and pause images are swapped by _btnplayandpause_click.
mostCurrent._bp.Initialize(Common.File.getDirAssets(),"play1.png");
mostCurrent._bpp.Initialize(Common.File.getDirAssets(),"pause1.png");
CanvasWrapper.BitmapWrapper starBitmap = new CanvasWrapper.BitmapWrapper();
// The star image is named by the Fav value of the row the cursor is on, the last row here: Fav "1"
// loads star1.png.
starBitmap.Initialize(Common.File.getDirAssets(),"star"+mostCurrent._cur.GetString("Fav")+".png");
mostCurrent._button1.SetBackgroundImageNew(starBitmap.getObject());
return "";
}
/**
 * Returning false means the back key finishes the activity; other keys go to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Paired with KeepAlive in activity_create and activity_resume.
Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
Phone.PhoneWakeState.KeepAlive(processBA,true);
return "";
}
/**
 * Position 0 shows the current speed in a message box. Positions 1 to 4 set 2, 5, 7 or 12 pixels
 * per 100 ms tick; 12 scrolls 120 px per second.
 */
public static String  _acspinner1_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0633\u0631\u0639\u062a \u062d\u0631\u06a9\u062a \u06a9\u0646\u0648\u0646\u06cc"),BA.ObjectToCharSequence(_scrollspeed),mostCurrent.activityBA);
 }else if(_position==1) { 
_scrollspeed = 2;
 }else if(_position==2) { 
_scrollspeed = 5;
 }else if(_position==3) { 
_scrollspeed = 7;
 }else if(_position==4) { 
_scrollspeed = 12;
 };
return "";
}
/**
 * The button shows the next action: the pause image while playing, the play image while paused.
 */
public static String  _btnplayandpause_click() throws Exception{
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer.Pause();
mostCurrent._btnplayandpause.SetBackgroundImageNew(mostCurrent._bp.getObject());
 }else {
_mediaplayer.Play();
mostCurrent._btnplayandpause.SetBackgroundImageNew(mostCurrent._bpp.getObject());
 };
return "";
}
public static String  _btnstop_click() throws Exception{
// Starts or stops only the auto-scroll timer; playback is not affected.
if (mostCurrent._tt.getEnabled()) { 
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0633\u06a9\u0631\u0648\u0644 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f "),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0633\u06a9\u0631\u0648\u0644 \u0641\u0639\u0627\u0644 \u0634\u062f "),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _x = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
_x = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is the tapped button, and its tag is the row index set in activity_create.
_x.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cur.setPosition((int)(BA.ObjectToNumber(_x.getTag())));
// toggle the favourite flag of the current row
if ((int)(Double.parseDouble(mostCurrent._cur.GetString("Fav")))==1) { 
// The row is picked by the id column of the cursor row.
fehrestdastanha._sql.ExecNonQuery("UPDATE mytable SET Fav = 0 WHERE id = "+BA.NumberToString(mostCurrent._cur.GetInt("id")));
fehrestdastanha._sql.IsInitialized();
// The cursor is closed and queried again so that it reflects the update.
mostCurrent._cur.Close();
// the story's rows again, with the cursor back on the tagged row
mostCurrent._cur.setObject(fehrestdastanha._sql.ExecQuery2("SELECT * FROM mytable WHERE list=?",new String[]{fehrestdastanha._selecteditem}));
mostCurrent._cur.setPosition((int)(BA.ObjectToNumber(_x.getTag())));
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star0.png");
mostCurrent._button1.SetBackgroundImageNew(_bitmap.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0632 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627 \u062d\u0630\u0641 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }else {
fehrestdastanha._sql.ExecNonQuery("UPDATE mytable SET Fav = 1 WHERE id = "+BA.NumberToString(mostCurrent._cur.GetInt("id")));
fehrestdastanha._sql.IsInitialized();
mostCurrent._cur.Close();
// the story's rows again, with the cursor back on the tagged row
mostCurrent._cur.setObject(fehrestdastanha._sql.ExecQuery2("SELECT * FROM mytable WHERE list=?",new String[]{fehrestdastanha._selecteditem}));
mostCurrent._cur.setPosition((int)(BA.ObjectToNumber(_x.getTag())));
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star1.png");
mostCurrent._button1.SetBackgroundImageNew(_bitmap.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _x = null;
String _text = "";
_x = new anywheresoftware.b4a.objects.IntentWrapper();
// Shares the Matn text of the row the cursor is on.
_text = mostCurrent._cur.GetString("Matn");
_x.Initialize("android.intent.action.SEND","");
_x.SetType("text/plain");
_x.PutExtra("android.intent.extra.TEXT",_text);
// Wrapping in a chooser lets the user pick the app that receives the text.
_x.WrapAsIntentChooser("\u0627\u0631\u0633\u0627\u0644 \u0627\u0632 \u0637\u0631\u06cc\u0642...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_x.getObject());
return "";
}
public static String  _button3_click() throws Exception{
// Opens the frmsetting screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,frmsetting.getObject());
return "";
}
public static String  _button4_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _sms = null;
String _txt = "";
_sms = new anywheresoftware.b4a.objects.IntentWrapper();
_txt = mostCurrent._cur.GetString("Matn");
// Opens the messaging app with the row text as the message body.
_sms.Initialize("android.intent.action.VIEW","sms:");
_sms.PutExtra("sms_body",_txt);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_sms.getObject());
return "";
}
/**
 * Runs on each creation before activity_create. It recreates the activity's wrappers and resets
 * _fulltext and _nextviewy; the media player and playback timer are in _process_globals instead.
 */
public static String  _globals() throws Exception{
mostCurrent._btnplayandpause = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelreflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sampleflota = 0f;
_sampleflotb = 0f;
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cp = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bpp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
_textlines = new String[0];
Arrays.fill(_textlines,"");
mostCurrent._richtext = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_fulltext = "";
_nextviewy = Common.PerYToCurrent(2.0F,mostCurrent.activityBA);
_labelheight = 0;
mostCurrent._btnstop = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tt = new anywheresoftware.b4a.objects.Timer();
mostCurrent._acspinner1 = new ACSpinnerWrapper();
return "";
}
/**
 * Measures the label text height plus 10, reads the line height, changes spacing to add 0.16 and
 * multiply by 2.4, and scales the height by the new line height over the old one. Example: 210 px
 * with line height going from 40 to 90 gives 210 × 90 / 40 = 472. The label height is set and
 * returned.
 */
public static float  _lbl_height() throws Exception{
mostCurrent._labelreflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_labelheight = new StringUtils().MeasureMultilineTextHeight(mostCurrent._label1.getObject(),BA.ObjectToCharSequence(mostCurrent._label1.getText()))+10;
mostCurrent._labelreflection.Target = mostCurrent._label1.getObject();
float lineHeightBefore = (float) (BA.ObjectToNumber(mostCurrent._labelreflection.RunMethod("getLineHeight")));
mostCurrent._labelreflection.Target = mostCurrent._label1.getObject();
mostCurrent._labelreflection.RunMethod3("setLineSpacing",BA.NumberToString(0.16),"java.lang.float",BA.NumberToString(2.4),"java.lang.float");
mostCurrent._labelreflection.Target = mostCurrent._label1.getObject();
// scale the measured height by the change in line height
_labelheight = (int) ((double)((float) BA.ObjectToNumber(mostCurrent._labelreflection.RunMethod("getLineHeight"))*_labelheight)/lineHeightBefore);
mostCurrent._label1.setHeight(_labelheight);
return _labelheight;
}
/**
 * Runs once per process; these static objects outlive activity recreation.
 */
public static String  _process_globals() throws Exception{
_playbacktimer = new anywheresoftware.b4a.objects.Timer();
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_scrollspeed = 0;
return "";
}
/**
 * The seek bar range is 0 to 10000: value 2500 on a 200000 ms track seeks to 50000 ms. The tick
 * call then updates the bar only while playing.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_mediaplayer.setPosition((int)(_value/10000.0*_mediaplayer.getDuration()));
_timer1_tick();
 };
return "";
}
public static String  _timer1_tick() throws Exception{
if (_mediaplayer.IsPlaying()) { 
// The inverse mapping: position 50000 of 200000 ms gives 2500.
mostCurrent._seekbar1.setValue((int)((double)_mediaplayer.getPosition()/_mediaplayer.getDuration()*10000.0));
 };
return "";
}
public static String  _tt_tick() throws Exception{
// Each 100 ms tick moves the scroll position down by _scrollspeed pixels.
mostCurrent._scrollview1.setScrollPosition(mostCurrent._scrollview1.getScrollPosition()+_scrollspeed);
return "";
}
}
