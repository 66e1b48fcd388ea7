/*
 * Turns a LIKE-style pattern into a Java regular expression and tests whether it matches a whole
 * text. Each character of the pattern is read once, left to right. A backslash makes the next
 * character literal, the wildcards become regex constructs, and reserved regex characters get a
 * backslash so that they match themselves.
 */
package com.torvevia.dsl.services.vts.impl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LikeHelper
{

	private static final String WILDCARDS = "%$*?";
	private static final String RESERVED = "\\.[](){}<>!=:+^|";
	/**
	 * Kept in step with WILDCARDS by index: '%', '$' and '*' become ".*" and '?' becomes ".".
	 */
	private static final String[] CONSTRUCTS = { ".*", ".*", ".*", "." };
	private static final char ESCAPE_CHARACTER = '\\';

	/**
	 * @param pattern to LIKE
	 * @param text to be test
	 * @return true if like, else false
	 */
	public static boolean isLike(String pattern,String text)
	{
		CharSequence regex=translateWildcardCharacters(pattern);
		Pattern regexp=Pattern.compile(regex.toString());
		Matcher matcher=regexp.matcher(text);
		return matcher.matches();
	}
	
	public static CharSequence translateWildcardCharacters(final CharSequence expression)
	{
		final int length = expression.length();
		final StringBuffer regexp = new StringBuffer();

		for (int i = 0; i < length;) {
			final boolean escaped;
			char c = expression.charAt(i++);

			if (c == ESCAPE_CHARACTER) {
				// A backslash at the very end of the pattern has nothing to escape, so it is
				// dropped.
				if (i == length) {
					break;
				}
				c = expression.charAt(i++);
				escaped = true;
			} else {
				escaped = false;
			}

			final int wildcardsIndex = WILDCARDS.indexOf(c);

			if (wildcardsIndex >= 0) {
				if (escaped) {
					regexp.append('\\').append(c);
				} else {
					regexp.append(CONSTRUCTS[wildcardsIndex]);
				}
				continue;
			}
			final int reservedIndex = RESERVED.indexOf(c);
			if (reservedIndex >= 0) {
				regexp.append('\\');
			}
			regexp.append(c);
		}

		// Example: "a%b\?" gives "a.*b\?", which matches "axyb?" but not "axybz".
		return regexp.toString();
	}
}
