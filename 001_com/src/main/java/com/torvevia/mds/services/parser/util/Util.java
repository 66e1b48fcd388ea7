package com.torvevia.mds.services.parser.util;

import java.util.List;

public class Util {
	/**
	 * Escape string for characters in char array in escapeArray.
	 * <p>
	 * Escaped string has the following format length + hexadecimal unicode value
	 * eg. "{" -> ~27b where ~ is the escape string
	 * 
	 * @param input          source string
	 * @param toBeEscaped    list of char to be escaped
	 * @param escapeString
	 * @return escaped string
	 */
	public static String doEscapeString(String input, String toBeEscaped, char escapeString) {
		StringBuffer result = new StringBuffer();
		// Each escaped char becomes escape + digit count + lowercase hex, e.g. '{' (0x7b) gives
		// "~27b"; a char with 10 or more hex digits cannot occur, so the count is always one
		// digit.
		for (int cIndex = 0; cIndex < input.length(); cIndex++) {
			char next = input.charAt(cIndex);			
			// The escape char itself is only escaped if toBeEscaped contains it; otherwise
			// undoEscapeString will misread it.
			if (toBeEscaped.indexOf(next) != -1) {
				String hexaUnicode = Integer.toHexString(next);
				int hexaLength = hexaUnicode.length();
				result.append(escapeString).append(hexaLength).append(hexaUnicode);	
			} else {
				result.append(next);
			}
		}
		return result.toString();
	}

	/**
	 * Splits input at separator into up to three unescaped parts, aligned to the
	 * end of the returned array (missing leading parts are null).
	 * 
	 * @param input
	 * @param separator
	 * @param escapeString
	 * @return the unescaped parts
	 */
	public static String[] undoEscapeString(String input, char separator, char escapeString) {
		String[] results = new String[3];
		StringBuffer result = new StringBuffer();
		int rIndex = 2;
		// Parts fill from index 2 downward and are shifted toward the end, so with fewer than
		// three separators-plus-one parts the leading slots stay null.
		for (int cIndex = 0; cIndex < input.length(); cIndex++) {
			char next = input.charAt(cIndex);
			if (next == escapeString) {
				// we have to escape cIndex+1 to find out how long is the unicode value
				int unicodeLength = input.charAt(cIndex+1)-'0';
				String unicodeCode = "0x" + input.substring(cIndex + 2, cIndex + 2 + unicodeLength);
				char escapedChar = (char)Integer.decode(unicodeCode).intValue();
				result.append(escapedChar);
				// Skips the length digit and the hex digits; the loop's own increment skips the
				// escape char.
				cIndex += 1 + unicodeLength;
			} else if (next == separator) {
				// After the first part, the previous part is moved down one slot so the newest
				// part always sits after it.
				if (rIndex < 2) {
					results[rIndex] = results[rIndex + 1];
					results[rIndex + 1] = result.toString();					
				} else {
					results[rIndex] = result.toString();
				}
				rIndex--;
				// Clears the buffer; capacity is at least length, so everything is removed.
				result.delete(0,result.capacity());
			} else {
				result.append(next);
			}
		}
		// Shifts completed parts down one more slot to make room for the final part at index 2; a
		// fourth part would push rIndex below zero and throw.
		for (int i=rIndex; i < 2; i++) {
			results[i] = results[i + 1];			
		}
		results[2] = result.toString();
		return results;
	}

	/**
	 * Doubles every single quote.
	 * doEscape("it's") -> "it''s"
	 * 
	 * @param input
	 * @return
	 */
	public static String doEscapeSimpleQuoted(String input) {
		// replaceAll takes a regex; a quote has no special meaning there, so it is matched
		// literally.
		return input.replaceAll("'", "''");
	}

	/**
	 * Turns every doubled single quote back into one.
	 * undoEscape("it''s") -> "it's"
	 * 
	 * @param input
	 * @return
	 */
	public static String undoEscapeSimpleQuoted(String input) {
		// Pairs are matched left to right, so "'''" becomes "''".
		return input.replaceAll("''", "'");
	}

	/**
	 * Doubles every double quote.
	 * doEscape("a\"b") -> "a\"\"b"
	 * 
	 * @param input
	 * @return
	 */
	public static String doEscapeDoubleQuoted(String input) {
		return input.replaceAll("\"", "\"\"");
	}

	/**
	 * Turns every doubled double quote back into one.
	 * undoEscape("a\"\"b") -> "a\"b"
	 * 
	 * @param input
	 * @return
	 */
	public static String undoEscapeDoubleQuoted(String input) {
		// Pairs are matched left to right, so three quotes become two.
		return input.replaceAll("\"\"", "\"");
	}
	
	
	/**
	 * Builds a string representation of a list of objects separated by ", ",
	 * inserting a line break before the eleventh element
	 * 
	 * @param list
	 * @param stringBuilder
	 */
	public static void buildList(List<?> list, StringBuilder stringBuilder) {
		if (null!=list && !list.isEmpty()){
			boolean firstValue = true;
			int i=0;
			for (Object element : list){				
				if (firstValue) {
					firstValue = false;
				} else {
					stringBuilder.append(',');
					stringBuilder.append(' ');
				}
				// The line break comes after the ", " that precedes the eleventh element, and only
				// once, not every ten.
				if (i==10){
					stringBuilder.append('\n');
				}
				stringBuilder.append(element);
				i++;
			}
		}
	}
}
