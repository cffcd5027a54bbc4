/*
 * Sets the scale rate to 0.3, scales every view, then positions the views as fractions of the
 * given width and height. Later views are placed below earlier ones by reading back the top and
 * height already set on those views. The statements must therefore run in this order: lbl_titre
 * before imageview1, imageview1 before lbl_matn, and lbl_matn before button1. A view name missing
 * from the map makes views.get return null, and the call on it throws.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dialog {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)((0.02*width)));views.get("panel1").vw.setWidth((int)((0.98*width)-((0.02*width))));
views.get("panel1").vw.setTop((int)((0.05*height)));views.get("panel1").vw.setHeight((int)((0.88*height)-((0.05*height))));
// The width is panel1's right edge minus two margins of 0.1*width. With width 1000, panel1 spans
// 20 to 980, so the label spans 100 to 880, a width of 780.
views.get("lbl_titre").vw.setLeft((int)((0.1*width)));views.get("lbl_titre").vw.setWidth((int)((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth())-((0.1*width))-((0.1*width))));
views.get("lbl_titre").vw.setTop((int)((0.02*height)));views.get("lbl_titre").vw.setHeight((int)((0.12*height)-((0.02*height))));
views.get("imageview1").vw.setTop((int)((views.get("lbl_titre").vw.getTop()+views.get("lbl_titre").vw.getHeight())+((0.02*height))));views.get("imageview1").vw.setHeight((int)((0.4*height)));
views.get("imageview1").vw.setLeft((int)((0.05*width)));views.get("imageview1").vw.setWidth((int)((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth())-((0.05*width))-((0.05*width))));
// The height comes to about 0.2*height, because the subtracted term equals the top just set. With
// height 1000 that is 200.
views.get("lbl_matn").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((0.01*height))));views.get("lbl_matn").vw.setHeight((int)(((views.get("lbl_matn").vw.getTop()+((0.2*height)))-((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((0.01*height))))));
views.get("lbl_matn").vw.setLeft((int)((0.05*width)));views.get("lbl_matn").vw.setWidth((int)((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth())-((0.05*width))-((0.05*width))));
views.get("button1").vw.setTop((int)((views.get("lbl_matn").vw.getTop()+views.get("lbl_matn").vw.getHeight())+((0.01*width))));views.get("button1").vw.setHeight((int)(((views.get("lbl_matn").vw.getTop()+views.get("lbl_matn").vw.getHeight()+((0.08*height)))-((views.get("lbl_matn").vw.getTop()+views.get("lbl_matn").vw.getHeight())+((0.01*width))))));
views.get("button1").vw.setLeft((int)((0.1*width)));views.get("button1").vw.setWidth((int)((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth())-((0.1*width))-((0.1*width))));
// button2 does not depend on any other view; it takes a strip from 0.88 to 0.95 of the width at
// the very top.
views.get("button2").vw.setLeft((int)((0.88*width)));views.get("button2").vw.setWidth((int)((0.95*width)-((0.88*width))));
views.get("button2").vw.setTop(0);views.get("button2").vw.setHeight((int)((0.08*height)-(0.0)));
}

}
