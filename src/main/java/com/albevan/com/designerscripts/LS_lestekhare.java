/*
 * Sets the scale rate to 0.3, scales all views, then stacks button2 near the top from 15% to 25%
 * of the height. label1 sits directly beneath it from 25% to 76%, and button1 sits near the bottom
 * from 80% to 88%.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lestekhare {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The width is the right fraction minus the left fraction. With width 1000, button1 is 740 - 280 =
// 460 pixels wide, narrower than button2's 650.
views.get("button1").vw.setLeft((int)((0.28*width)));views.get("button1").vw.setWidth((int)((0.74*width)-((0.28*width))));
views.get("button1").vw.setTop((int)((0.8*height)));views.get("button1").vw.setHeight((int)((0.88*height)-((0.8*height))));
views.get("button2").vw.setLeft((int)((0.18*width)));views.get("button2").vw.setWidth((int)((0.83*width)-((0.18*width))));
views.get("button2").vw.setTop((int)((0.15*height)));views.get("button2").vw.setHeight((int)((0.25*height)-((0.15*height))));
views.get("label1").vw.setLeft((int)((0.12*width)));views.get("label1").vw.setWidth((int)((0.88*width)-((0.12*width))));
views.get("label1").vw.setTop((int)((0.25*height)));views.get("label1").vw.setHeight((int)((0.76*height)-((0.25*height))));
}

}
