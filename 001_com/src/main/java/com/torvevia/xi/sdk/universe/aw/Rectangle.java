package com.torvevia.xi.sdk.universe.aw;

import java.io.Serializable;

/**
 * A rectangle of the legacy universe model: its position and its size.
 */
public class Rectangle implements Serializable {

	private static final long serialVersionUID = 1L;

	public int x;

	public int y;

	public int width;

	public int height;

	/**
	 * The fields are public and mutable, and equals and hashCode use all four. Do not change a
	 * rectangle while it is a hash key.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Rectangle)) {
			return false;
		}
		Rectangle other = (Rectangle) obj;
		return x == other.x && y == other.y && width == other.width && height == other.height;
	}

	@Override
	public int hashCode() {
		// For example (1, 2, 3, 4) gives ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
		return ((31 * x + y) * 31 + width) * 31 + height;
	}

	/**
	 * The form read back by {@link com.torvevia.xi.sdk.universe.aw.impl.Deserializer#parseRectangle}:
	 * "[x,y,width,height]".
	 */
	@Override
	public String toString() {
		return "[" + x + "," + y + "," + width + "," + height + "]";
	}
}
