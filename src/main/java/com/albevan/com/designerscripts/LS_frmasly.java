/*
 * Sets the scale rate to 0.3, scales all views, then places ten buttons as fractions of the given
 * size. Nine of them share one column from 10% to 90% of the width, each in a band 10% of the
 * height tall. From top to bottom the bands run button1, button9, button8, button7, button2,
 * button3, button4, button5, button10, which is not name order, so the placement of one button
 * reveals nothing about the next one by name.
 */
package com.albevan.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmasly {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// A band's height is its bottom fraction minus its top fraction. With height 1000, button1 spans
// 140 to 240, which is 100 pixels, and button9 starts at 240, where this band ends.
views.get("button1").vw.setLeft((int)((0.1*width)));views.get("button1").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button1").vw.setTop((int)((0.14*height)));views.get("button1").vw.setHeight((int)((0.24*height)-((0.14*height))));
views.get("button2").vw.setLeft((int)((0.1*width)));views.get("button2").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button2").vw.setTop((int)((0.54*height)));views.get("button2").vw.setHeight((int)((0.64*height)-((0.54*height))));
views.get("button3").vw.setLeft((int)((0.1*width)));views.get("button3").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button3").vw.setTop((int)((0.64*height)));views.get("button3").vw.setHeight((int)((0.74*height)-((0.64*height))));
views.get("button4").vw.setLeft((int)((0.1*width)));views.get("button4").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button4").vw.setTop((int)((0.74*height)));views.get("button4").vw.setHeight((int)((0.84*height)-((0.74*height))));
views.get("button5").vw.setLeft((int)((0.1*width)));views.get("button5").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button5").vw.setTop((int)((0.84*height)));views.get("button5").vw.setHeight((int)((0.94*height)-((0.84*height))));
// button6 takes the left 10% of the width and the bottom 10% of the height, beside the column
// rather than in it. At 1000 by 1000 it spans x 0 to 100 and y 900 to 1000.
views.get("button6").vw.setLeft((int)((0.0*width)));views.get("button6").vw.setWidth((int)((0.1*width)-((0.0*width))));
views.get("button6").vw.setTop((int)((0.9*height)));views.get("button6").vw.setHeight((int)((1.0*height)-((0.9*height))));
views.get("button7").vw.setLeft((int)((0.1*width)));views.get("button7").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button7").vw.setTop((int)((0.44*height)));views.get("button7").vw.setHeight((int)((0.54*height)-((0.44*height))));
views.get("button8").vw.setLeft((int)((0.1*width)));views.get("button8").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button8").vw.setTop((int)((0.34*height)));views.get("button8").vw.setHeight((int)((0.44*height)-((0.34*height))));
views.get("button9").vw.setLeft((int)((0.1*width)));views.get("button9").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button9").vw.setTop((int)((0.24*height)));views.get("button9").vw.setHeight((int)((0.34*height)-((0.24*height))));
// button10 starts at 94% of the height, right where button5 ends.
views.get("button10").vw.setLeft((int)((0.1*width)));views.get("button10").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("button10").vw.setTop((int)((0.94*height)));views.get("button10").vw.setHeight((int)((1.04*height)-((0.94*height))));
}

}
