package com.torvevia.mds.toolkit.ui;

import java.io.Serializable;

/**
 * The bounds of a table or comment in the diagram of a data foundation, in pixels. It is the
 * instance class of the Rectangle data type of the ui package: UiFactory writes it as
 * "[x,y,width,height]" and Deserializer reads it back. A width or height of -1 means "not yet
 * laid out".
 */
public class Rectangle implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int x;

	public int y;

	public int width;

	public int height;

	public Rectangle()
	{
	}

	public Rectangle(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == this) return true;
		if (!(object instanceof Rectangle)) return false;
		Rectangle r = (Rectangle) object;
		return r.x == x && r.y == y && r.width == width && r.height == height;
	}

	@Override
	public int hashCode()
	{
		// y and height are rotated by 16 bits but x and width are not, so swapping x and width
		// leaves the hash unchanged. (1,2,3,4) gives 1 ^ 131072 ^ 3 ^ 262144 = 393218.
		return x ^ ((y << 16) | (y >>> 16)) ^ width ^ ((height << 16) | (height >>> 16));
	}

	@Override
	public String toString()
	{
		return "Rectangle {" + x + ", " + y + ", " + width + ", " + height + "}";
	}
}
