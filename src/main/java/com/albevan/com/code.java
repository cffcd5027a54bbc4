/*
 * Reads one value from a key-value map file in internal storage, falling back to an empty string.
 */
package com.albevan.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class code {
/**
 * Returns the value of the key in the map file of the internal folder, or "" when the file or the key
 * is missing.
 */
public static String  _readmapvalue(BA _ba,String _filename,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (Common.File.Exists(Common.File.getDirInternal(),_filename)==Common.False) { 
return "";
};
// The whole file is read on every call, so each key lookup costs one file read.
_m = Common.File.ReadMap(Common.File.getDirInternal(),_filename);
return BA.ObjectToString(_m.GetDefault(_key,""));
}
}
