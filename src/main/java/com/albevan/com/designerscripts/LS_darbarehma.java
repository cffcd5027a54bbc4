/*
 * Sets the scale rate to 0.3 and scales every view in the map, then stretches imageview1 over the
 * whole area, for example 720 by 1280 for a 720 by 1280 size.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_darbarehma {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)((0.0*width)));views.get("imageview1").vw.setWidth((int)((1.0*width)-((0.0*width))));
views.get("imageview1").vw.setTop((int)((0.0*height)));views.get("imageview1").vw.setHeight((int)((1.0*height)-((0.0*height))));
}

}
