package com.torvevia.mds.toolkit.ui;

import java.io.Serializable;

/**
 * An RGB color of the model (fonts, backgrounds, borders, formats). It is the instance class of
 * the Color data type of the ui package: UiFactory writes it as "[red,green,blue]" and
 * Deserializer reads it back. Two colors with the same components are equal.
 */
public class Color implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int red;

	private final int green;

	private final int blue;

	public Color(int red, int green, int blue)
	{
		// Each component must lie in 0..255; one value out of range rejects the whole color.
		if (red > 255 || red < 0 || green > 255 || green < 0 || blue > 255 || blue < 0)
			throw new IllegalArgumentException("Invalid color [" + red + "," + green + "," + blue + "]");
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public int getRed()
	{
		return red;
	}

	public int getGreen()
	{
		return green;
	}

	public int getBlue()
	{
		return blue;
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == this) return true;
		if (!(object instanceof Color)) return false;
		Color c = (Color) object;
		return c.red == red && c.green == green && c.blue == blue;
	}

	@Override
	public int hashCode()
	{
		// Each component fits in 8 bits, so distinct colors always get distinct hashes: [1,2,3]
		// gives 0x030201, which is 197121.
		return (blue << 16) | (green << 8) | red;
	}

	@Override
	public String toString()
	{
		return "Color {" + red + ", " + green + ", " + blue + "}";
	}
}
