/*
 * Sets the scale rate to 0.3, scales all views, then places a scroll view in the middle, a spinner
 * at the top left, a column of narrow buttons down the left edge, and btnplayandpause and seekbar1
 * along the bottom. Each view takes its left and width from fractions of the width and its top and
 * height from fractions of the height, so the whole layout stretches with the given size.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_khandan {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("scrollview1").vw.setLeft((int)((0.08*width)));views.get("scrollview1").vw.setWidth((int)((0.9*width)-((0.08*width))));
views.get("scrollview1").vw.setTop((int)((0.13*height)));views.get("scrollview1").vw.setHeight((int)((0.9*height)-((0.13*height))));
// acspinner1 covers the top 12% of the height and ends just before scrollview1 begins at 13%.
views.get("acspinner1").vw.setLeft((int)((0.02*width)));views.get("acspinner1").vw.setWidth((int)((0.4*width)-((0.02*width))));
views.get("acspinner1").vw.setTop((int)((0.0*height)));views.get("acspinner1").vw.setHeight((int)((0.12*height)-((0.0*height))));
// button1, button3, button2 and button4 stack without gaps in that order, each 8% of the width
// wide. button4 is 8% of the height tall and the others 6%; with height 1000, button1 spans 300 to
// 360.
views.get("button1").vw.setLeft((int)((0.0*width)));views.get("button1").vw.setWidth((int)((0.08*width)-((0.0*width))));
views.get("button1").vw.setTop((int)((0.3*height)));views.get("button1").vw.setHeight((int)((0.36*height)-((0.3*height))));
views.get("btnplayandpause").vw.setLeft((int)((0.0*width)));views.get("btnplayandpause").vw.setWidth((int)((0.1*width)-((0.0*width))));
views.get("btnplayandpause").vw.setTop((int)((0.93*height)));views.get("btnplayandpause").vw.setHeight((int)((0.98*height)-((0.93*height))));
views.get("button3").vw.setLeft((int)((0.0*width)));views.get("button3").vw.setWidth((int)((0.08*width)-((0.0*width))));
views.get("button3").vw.setTop((int)((0.36*height)));views.get("button3").vw.setHeight((int)((0.42*height)-((0.36*height))));
views.get("button2").vw.setLeft((int)((0.0*width)));views.get("button2").vw.setWidth((int)((0.08*width)-((0.0*width))));
views.get("button2").vw.setTop((int)((0.42*height)));views.get("button2").vw.setHeight((int)((0.48*height)-((0.42*height))));
views.get("button4").vw.setLeft((int)((0.0*width)));views.get("button4").vw.setWidth((int)((0.08*width)-((0.0*width))));
views.get("button4").vw.setTop((int)((0.48*height)));views.get("button4").vw.setHeight((int)((0.56*height)-((0.48*height))));
// btnstop starts at 57%, one percent below button4's bottom at 56%.
views.get("btnstop").vw.setLeft((int)((0.0*width)));views.get("btnstop").vw.setWidth((int)((0.08*width)-((0.0*width))));
views.get("btnstop").vw.setTop((int)((0.57*height)));views.get("btnstop").vw.setHeight((int)((0.64*height)-((0.57*height))));
// seekbar1 fills the bottom 5% of the height between 8% and 92% of the width. At 1000 by 1000 it
// spans x 80 to 920 and y 950 to 1000.
views.get("seekbar1").vw.setLeft((int)((0.08*width)));views.get("seekbar1").vw.setWidth((int)((0.92*width)-((0.08*width))));
views.get("seekbar1").vw.setTop((int)((0.95*height)));views.get("seekbar1").vw.setHeight((int)((1.0*height)-((0.95*height))));
}

}
