package com.torvevia.xi.sdk.universe.aw.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.aw.Point;
import com.torvevia.xi.sdk.universe.aw.Rectangle;

import java.util.IllegalFormatException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns strings in bracket form back into Point, Rectangle and Color values.
 */
public class Deserializer
{
	/**
	 * Four signed integers, e.g. " [ 10, -5, 200, 80 ] ", with spaces allowed around each item.
	 */
	private static final Pattern boundsPattern = Pattern.compile("\\s*\\[\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*]\\s*");

	/**
	 * No spaces are allowed inside the brackets here, so "[3, 4]" is rejected while "[3,4]"
	 * matches.
	 */
	private static final Pattern pointPattern = Pattern.compile("\\s*\\[(-?\\d+),(-?\\d+)]\\s*");

	/**
	 * Unsigned integers only, so a negative component fails the match before the range check runs.
	 */
	private static final Pattern colorPattern = Pattern.compile("\\s*\\[\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*]\\s*");

	/**
	 * Parse a rectangle bound String and returns the EMF representation of the rectangle.
	 *
	 * @param value the rectangle String
	 * @return the EMF rectangle, or null if the width or height is below -1
	 * @throws IllegalArgumentException if the format of the String not conform to [X,Y,W,H].
	 */
	public static Rectangle parseRectangle(String value) throws IllegalFormatException {
		// A null value throws NullPointerException here.
		Matcher matcher = boundsPattern.matcher(value);

		if (!matcher.matches()) {
			throw new IllegalArgumentException("Invalid Rectangle " + value) ;
		}

		// Index 0 is the whole match, so the numbers start at index 1.
		String[] fields = getGroups(matcher);

		Rectangle rectangle = new Rectangle();
		// Integer.parseInt throws NumberFormatException when a value has too many digits for an
		// int.
		rectangle.x = Integer.parseInt(fields[1]);
		rectangle.y = Integer.parseInt(fields[2]);
		rectangle.width = Integer.parseInt(fields[3]);
		rectangle.height = Integer.parseInt(fields[4]);
		// Sizes below -1 are rejected with a null result
		if (rectangle.width < -1 || rectangle.height < -1) {
			return null;
		}

		return rectangle;
	}

	/**
	 * Parse a point bound String and returns the EMF representation of the point.
	 *
	 * @param value the point String
	 * @return the EMF point
	 * @throws IllegalArgumentException if the format of the String not conform to [X,Y].
	 */
	public static Point parsePoint(String value) throws IllegalFormatException {
		Matcher matcher = pointPattern.matcher(value);

		if (!matcher.matches()) {
			throw new IllegalArgumentException("Invalid Point " + value) ;
		}

		String[] fields = getGroups(matcher);

		Point point = new Point();
		point.x = Integer.parseInt(fields[1]);
		point.y = Integer.parseInt(fields[2]);

		return point;
	}

	/**
	 * Parse a color String and returns the EMF representation of the color.
	 *
	 * @param value the color String
	 * @return the EMF color, or null if a component is outside 0-255
	 * @throws IllegalArgumentException if the format of the String not conform to [r,g,b].
	 */
	public static Color parseColor(String value) throws IllegalFormatException {
		Matcher matcher = colorPattern.matcher(value);

		if (!matcher.matches()) {
			throw new IllegalArgumentException("Invalid Color " + value) ;
		}

		String[] fields = getGroups(matcher);
		int r = Integer.parseInt(fields[1]);
		int g = Integer.parseInt(fields[2]);
		int b = Integer.parseInt(fields[3]);
		// Any bit above the low 8 means the value is over 255, e.g. 256 & mask = 256, while 255 &
		// mask = 0.
		final int mask = 0xffffff00;

		// Components outside 0-255 are rejected with a null result
		if ((r & mask) != 0 || (g & mask) != 0 || (b & mask) != 0) {
			return null;
		}

		return new Color(r, g, b);
	}

	/**
	 * Returns group 0, the whole match, then each captured group in order.
	 */
	private static String[] getGroups(Matcher matcher) {
		int nbGroup = matcher.groupCount() + 1;
		String[] groups = new String[nbGroup];
		for (int i = 0 ; i < nbGroup ; i++) {
			groups[i] = matcher.group(i);
		}
		return groups;
	}
}
