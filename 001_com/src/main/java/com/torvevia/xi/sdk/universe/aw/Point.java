package com.torvevia.xi.sdk.universe.aw;

import java.io.Serializable;

/**
 * A point of the legacy universe model.
 */
public class Point implements Serializable {

	private static final long serialVersionUID = 1L;

	public int x;

	public int y;

	/**
	 * The fields are public and mutable, and both equals and hashCode read them. Changing a point
	 * kept in a hash set or map loses it.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Point)) {
			return false;
		}
		Point other = (Point) obj;
		return x == other.x && y == other.y;
	}

	@Override
	public int hashCode() {
		// For example (2, 3) gives 31 * 2 + 3 = 65.
		return 31 * x + y;
	}

	/**
	 * The form read back by {@link com.torvevia.xi.sdk.universe.aw.impl.Deserializer#parsePoint}:
	 * "[x,y]".
	 */
	@Override
	public String toString() {
		return "[" + x + "," + y + "]";
	}
}
