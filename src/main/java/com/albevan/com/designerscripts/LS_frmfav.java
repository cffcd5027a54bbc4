/*
 * Sets the scale rate to 0.3, scales all views, then centers listview1 with side margins of 10% of
 * the width and margins of 15% of the height top and bottom, giving 800 by 700 inside 1000 by
 * 1000.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmfav {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("listview1").vw.setLeft((int)((0.1*width)));views.get("listview1").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("listview1").vw.setTop((int)((0.15*height)));views.get("listview1").vw.setHeight((int)((0.85*height)-((0.15*height))));
}

}
