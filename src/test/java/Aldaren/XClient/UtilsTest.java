/*
 * Checks str2color. Hex with or without '#' gives the same color. An eight-digit value yields the
 * color of its last six digits, with no alpha kept. Null or non-hex text falls back to
 * Color.ORANGE.
 */
package Aldaren.XClient;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class UtilsTest
{
    @Test
    public void str2colorParsesHexAndFallsBackToOrange()
    {
        assertEquals(new Color(0xFF8800), Utils.str2color("#FF8800"));
        assertEquals(new Color(0xFF8800), Utils.str2color("FF8800"));
        assertEquals(new Color(0xFF8800), Utils.str2color("#80FF8800"));
        assertEquals(Color.ORANGE, Utils.str2color(null));
        assertEquals(Color.ORANGE, Utils.str2color("orange"));
    }
}
