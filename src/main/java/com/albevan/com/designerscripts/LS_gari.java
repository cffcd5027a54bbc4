/*
 * Sets the scale rate to 0.3 and scales all views. It puts button1 in a band from 15% to 28% of
 * the height and listview1 just below it, from 29% to 89%. The list is inset one percent more on
 * each side, spanning 13% to 87% of the width against 12% to 88% for the button.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gari {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("button1").vw.setLeft((int)((0.12*width)));views.get("button1").vw.setWidth((int)((0.88*width)-((0.12*width))));
views.get("button1").vw.setTop((int)((0.15*height)));views.get("button1").vw.setHeight((int)((0.28*height)-((0.15*height))));
views.get("listview1").vw.setLeft((int)((0.13*width)));views.get("listview1").vw.setWidth((int)((0.87*width)-((0.13*width))));
views.get("listview1").vw.setTop((int)((0.29*height)));views.get("listview1").vw.setHeight((int)((0.89*height)-((0.29*height))));
}

}
