/*
 * Sets the scale rate to 0.3, scales all views, then lays the views out in three rows. Two radio
 * buttons share the top 10% of the height. An edit field and button1 share the band from 12% to
 * 22%. listview1 fills the area from 24% down to the bottom edge.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmjostejo {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// radiobutton1 takes the left 45% of the width and radiobutton2 the right 45%, leaving a 10% gap.
// With width 1000 they span x 0 to 450 and 550 to 1000.
views.get("radiobutton1").vw.setLeft((int)((0.0*width)));views.get("radiobutton1").vw.setWidth((int)((0.45*width)-((0.0*width))));
views.get("radiobutton1").vw.setTop((int)((0.0*height)));views.get("radiobutton1").vw.setHeight((int)((0.1*height)-((0.0*height))));
views.get("radiobutton2").vw.setLeft((int)((0.55*width)));views.get("radiobutton2").vw.setWidth((int)((1.0*width)-((0.55*width))));
views.get("radiobutton2").vw.setTop((int)((0.0*height)));views.get("radiobutton2").vw.setHeight((int)((0.1*height)-((0.0*height))));
views.get("autocompleteedittext1").vw.setLeft((int)((0.0*width)));views.get("autocompleteedittext1").vw.setWidth((int)((0.8*width)-((0.0*width))));
views.get("autocompleteedittext1").vw.setTop((int)((0.12*height)));views.get("autocompleteedittext1").vw.setHeight((int)((0.22*height)-((0.12*height))));
// button1 starts at 81%, one percent past the edit field's right edge at 80%, so the two do not
// overlap. With width 1000 it spans 810 to 1000.
views.get("button1").vw.setLeft((int)((0.81*width)));views.get("button1").vw.setWidth((int)((1.0*width)-((0.81*width))));
views.get("button1").vw.setTop((int)((0.12*height)));views.get("button1").vw.setHeight((int)((0.22*height)-((0.12*height))));
views.get("listview1").vw.setLeft((int)((0.0*width)));views.get("listview1").vw.setWidth((int)((1.0*width)-((0.0*width))));
views.get("listview1").vw.setTop((int)((0.24*height)));views.get("listview1").vw.setHeight((int)((1.0*height)-((0.24*height))));
}

}
