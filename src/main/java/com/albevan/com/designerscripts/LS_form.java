/*
 * Sets the scale rate to 0.3 and scales all views, then pins button1 and progressbar1 to a bar
 * 40*scale pixels tall at the bottom edge and sizes panel1 above that bar.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("button1").vw.setLeft((int)((0.0*height)));views.get("button1").vw.setWidth((int)((0.2*width)-((0.0*height))));
views.get("button1").vw.setTop((int)((1.0*height)-(40.0*scale)));views.get("button1").vw.setHeight((int)((1.0*height)-((1.0*height)-(40.0*scale))));
views.get("progressbar1").vw.setLeft((int)((0.15*height)));views.get("progressbar1").vw.setWidth((int)((1.0*width)-((0.15*height))));
views.get("progressbar1").vw.setTop((int)((1.0*height)-(40.0*scale)));views.get("progressbar1").vw.setHeight((int)((1.0*height)-((1.0*height)-(40.0*scale))));
views.get("panel1").vw.setLeft((int)((0.0*height)));views.get("panel1").vw.setWidth((int)((1.0*width)-((0.0*height))));
// panel1 starts 440*scale above the top edge and ends at 95% of the height. With scale 2 and
// height 1000, the top is -880 and the height is 950 + 880 = 1830.
views.get("panel1").vw.setTop((int)((0.0*height)-(440.0*scale)));views.get("panel1").vw.setHeight((int)((0.95*height)-((0.0*height)-(440.0*scale))));
}

}
