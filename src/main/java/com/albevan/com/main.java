/*
 * Runs the process globals of the list and reader modules once, guarded by processGlobalsRun.
 */
package com.albevan.com;

public class main {
    static boolean processGlobalsRun = false;

public static void initializeProcessGlobals() {
    // Each module's process globals run once per process, whichever activity starts first.
    if (main.processGlobalsRun == false) {
	    // Set first, so a setup that throws is not retried.
	    main.processGlobalsRun = true;
		try {
		        fehrestdastanha._process_globals();
		        khandandastanha._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}
