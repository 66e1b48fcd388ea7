package com.torvevia.mds.toolkit.ui;

import java.io.Serializable;

/**
 * A location in the diagram of a data foundation, in pixels. It is the instance class of the
 * Point data type of the ui package: UiFactory writes it as "[x,y]" and Deserializer reads it
 * back.
 */
public class Point implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The fields are public and mutable, so a point kept as a hash key must not change afterwards.
	 */
	public int x;

	public int y;

	public Point()
	{
	}

	public Point(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == this) return true;
		if (!(object instanceof Point)) return false;
		Point p = (Point) object;
		return p.x == x && p.y == y;
	}

	@Override
	public int hashCode()
	{
		// For example, (1,2) gives 1 ^ 131072 = 131073.
		return x ^ (y << 16);
	}

	@Override
	public String toString()
	{
		return "Point {" + x + ", " + y + "}";
	}
}
