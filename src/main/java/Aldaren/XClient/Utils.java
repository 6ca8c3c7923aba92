/*
 * Parses a hex color string, with or without '#', into a Color, falling back to orange on null or
 * unparsable input.
 */
package Aldaren.XClient;

import java.awt.Color;

public class Utils {

	public static Color str2color(String colorStr)
	{
		Color convertedColor = Color.ORANGE;
		try {
			if (colorStr == null)
				return convertedColor;
			int intColor = Integer.parseUnsignedInt(colorStr.replace("#", ""), 16);
			convertedColor = new Color(intColor);
		} catch (NumberFormatException e) {}
		return convertedColor;
	}
}
