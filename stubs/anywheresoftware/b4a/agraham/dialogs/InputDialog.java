// Stand-in for the B4A Dialogs library: the colour picker's chosen colour.
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
	public static class ColorPickerDialog {
		private int rgb;

		public void setRGB(int rgb) {
			this.rgb = rgb;
		}
	}
}
