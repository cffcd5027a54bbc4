/*
 * Sets the scale rate to 0.3 and scales all views. It then lays listview1 over the full area and
 * sets label1 after it as a full-width band over the list, covering rows 400 to 500 of a
 * 1000-pixel height.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_fehrestdastanha {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("listview1").vw.setLeft((int)((0.0*width)));views.get("listview1").vw.setWidth((int)((1.0*width)-((0.0*width))));
views.get("listview1").vw.setTop((int)((0.0*height)));views.get("listview1").vw.setHeight((int)((1.0*height)-((0.0*height))));
views.get("label1").vw.setLeft((int)((0.0*width)));views.get("label1").vw.setWidth((int)((1.0*width)-((0.0*width))));
views.get("label1").vw.setTop((int)((0.4*height)));views.get("label1").vw.setHeight((int)((0.5*height)-((0.4*height))));
}

}
