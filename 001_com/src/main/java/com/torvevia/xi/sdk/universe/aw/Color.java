package com.torvevia.xi.sdk.universe.aw;

import java.io.Serializable;

/**
 * An RGB color of the legacy universe model, each component from 0 to 255. Colors are values:
 * two colors with the same components are equal.
 */
public final class Color implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int red;

	private final int green;

	private final int blue;

	/**
	 * Components are stored as given, and no check keeps them within 0 to 255.
	 */
	public Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Color)) {
			return false;
		}
		Color other = (Color) obj;
		return red == other.red && green == other.green && blue == other.blue;
	}

	@Override
	public int hashCode() {
		// The components are packed into 24 bits, for example (255, 128, 0) gives 0xFF8000, or
		// 16744448. Out-of-range components overlap bits, so colors differ only in equals.
		return (red << 16) | (green << 8) | blue;
	}

	/**
	 * The form read back by {@link com.torvevia.xi.sdk.universe.aw.impl.Deserializer#parseColor}:
	 * "[r,g,b]".
	 */
	@Override
	public String toString() {
		return "[" + red + "," + green + "," + blue + "]";
	}
}
