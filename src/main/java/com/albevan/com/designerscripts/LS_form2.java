/*
 * Sets the scale rate to 0.3, fills the top 75% of the area with listview1, and centers button1
 * between 20% and 80% of the width and 79% and 95% of the height. At 1000 by 1000 that gives a 600
 * by 160 button.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form2 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("listview1").vw.setLeft((int)((0.0*width)));views.get("listview1").vw.setWidth((int)((1.0*width)-((0.0*width))));
views.get("listview1").vw.setTop((int)((0.0*height)));views.get("listview1").vw.setHeight((int)((0.75*height)-((0.0*height))));
views.get("button1").vw.setLeft((int)((0.2*width)));views.get("button1").vw.setWidth((int)((0.8*width)-((0.2*width))));
views.get("button1").vw.setTop((int)((0.79*height)));views.get("button1").vw.setHeight((int)((0.95*height)-((0.79*height))));
}

}
