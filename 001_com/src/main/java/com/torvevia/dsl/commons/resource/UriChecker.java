package com.torvevia.dsl.commons.resource;

/**
 * Class which provides methods to check if an URI is correctly encoded or not.
 * 
 */
public class UriChecker {
	/**
	 * Starts an escape sequence: '%' followed by two hex digits, as in "%2F". The HEX masks must
	 * stay declared after the DIGIT masks they combine.
	 */
	private static final char ESCAPE = '%';
	// for char bitmask, see java.net.URI
	/** Base of all ascii digit (0 to 9) high bitmask used to check ASCII characters. */
	private final long DIGIT_HI = highBitmask('0', '9');
	/** Base of all ascii digit (0 to 9) low bitmask used to check ASCII characters. */
	private final long DIGIT_LO = lowBitmask('0', '9');
	
	/** All ascii digit plus all hex characters (0 to 9 + a to f + A to F) high bitmask used to check ASCII characters. */
	private final long HEX_HI = DIGIT_HI | highBitmask('A', 'F') | highBitmask('a', 'f');
	/** All ascii digit plus all hex characters (0 to 9 + a to f + A to F) low bitmask used to check ASCII characters. */
	private final long HEX_LO = DIGIT_LO | lowBitmask('A', 'F') | lowBitmask('a', 'f');

	/** The URI to be checked. */
	private String uri;

	/**
	 * Public constructor for the Class. It initializes internal URI field.
	 * 
	 * @param uri URI which is going to be checked.
	 */
	public UriChecker(String uri) {
		// The URI is not checked here; a null URI makes isEncodedUri throw NullPointerException.
		this.uri = uri;
	}

	/**
	 * Checks if internal URI field is correctly encoded or not.
	 * An URI containing a blank space is rejected. If it contains '%', every '%' must start a valid
	 * escape sequence. Otherwise it is considered encoded only if it contains '+'.
	 * @return true if internal URI field is correctly encoded. False otherwise.
	 */
	public boolean isEncodedUri() {
		// A URI with no '%', no '+' and no space is reported as not encoded; for example, "a/b"
		// gives false.
		boolean isEncoded = false;
		// if contains blank space it is rejected
		if (uri.contains(" ")) {
			return false;
		}
		// If contains '%' it should be correctly escaped.
		if (uri.contains("%")) {
			// '%' takes precedence over '+': with any '%' present, only the escapes decide, so
			// "a+%zz" is false.
			isEncoded = checkPrctEncodedCharacters(uri);
		} else if (uri.contains("+")) {
			/* The uri contains at least one '+' character (encoded white space) and no '%' character. It's an encoded uri. */
			isEncoded = true;
		}
		return isEncoded;
	}
	
	/**
	 * Checks if every character '%' is a starter of an escaped sequence.
	 * The '%' character appears in argument uri. 
	 * @param uri uri containing '%' characters.
	 * @return true if each '%' character is a start of an escaped sequence of percent encoded characters.
	 */
	private boolean checkPrctEncodedCharacters(String uri) {
		boolean isEncoded = true;
		// Scanning starts at the first '%', since the caller has already seen one.
		int i = uri.indexOf('%');
		int len = uri.length();
		while (i < len) {
			// Each valid escape is stepped over whole, so "%41%42" is checked only at positions 0
			// and 3.
			if (uri.charAt(i) == ESCAPE) {
				if (!isEscaped(uri, i)) {
					return false;
				}
				// Skip escaped sequence
				i += 2;
			}
			i++;
		}
		return isEncoded;
	}

	/**
	 * Checks if character s[i] is the starting character of an escape sequence.
	 * If s[i] is the character '%' and it is followed by two characters in "0-9a-fA-F", 
	 * then it is a valid escape sequence for percent encoding. This method check it.
	 * s[i] is the character '%'. 
	 * @param s String where s[i] is the current escape characters.
	 * @param i starting position of escaped sequence
	 * @return true if s[i] is the first character of a valid percent encoded sequence.
	 */
	private boolean isEscaped(String s, int i) {
		// The length test must come before the charAt calls, so a trailing "%4" fails it instead
		// of throwing.
		return (s.charAt(i) == '%') && 					// check if it is a char '%'
				(s.length() > (i + 2)) && 				// check bound: escape characters are 2. '%' is used as escape characters. 
				(matches(s.charAt(i + 1), HEX_HI, HEX_LO)) && // check first escape character
				(matches(s.charAt(i + 2), HEX_HI, HEX_LO)); // check second escape character
	}
	
	/**
	 * Checks if the high and low bitmask match the character c provided.
	 * @param c character to be compared. 
	 * @param highBitmask high bitmask correctly set, it represents all possible valid values of character c.
	 * @param lowBitmask low bitmask correctly set, it represents all possible valid values of character c.
	 * @return true if characters matches with the high and low bitmask provided. False otherwise.
	 */
	private boolean matches(char c, long highBitmask, long lowBitmask) {
		// ASCII is split in two because a long shift uses only the low 6 bits of its count: 1L <<
		// 65 equals 1L << 1, so one mask could not tell 'A' (65) from code 1. Codes 0 to 63 use
		// the low mask, 64 to 127 use the high mask shifted down by 64, and 128 and above never
		// match.
		return (c >= 128) ?  
			// A character outside ASCII (code point >= 128) is not covered
			// by the high/low bitmasks
			false :  
				(c < 64) ?
				// The char is in the low mask
				((1L << c) & lowBitmask) != 0 :
				// The char is in the high mask
				((1L << (c - 64)) & highBitmask) != 0;
	}

	/**
	 * Private method used to create high bitmask for sequence of ASCII characters.
	 * The allowed ASCII characters are included in range [from...to].
	 * @param from start ASCII character included in allowed range.
	 * @param to end ASCII characters included in allowed range.
	 * @return high bitmask used to check ASCII characters included in [from...to] range.
	 */
	private long highBitmask(char from, char to) {
		// Example: ('A','F') gives lowBitmask(1, 6), which sets bits 1 to 6. A range lying
		// entirely below 64, such as the digits, gives 0.
		return (to < 64)
		? 0
		: lowBitmask((char) ((from < 64) ? 0 : (from - 64)), (char) (to - 64));
	}

	/**
	 * Private method used to create low bitmask for sequence of ASCII characters.
	 * The allowed ASCII characters are included in range [from...to].
	 * @param from start ASCII character included in allowed range.
	 * @param to end ASCII characters included in allowed range.
	 * @return low bitmask used to check ASCII characters included in [from...to] range.
	 */
	private long lowBitmask(char from, char to) {
		long result = 0;
		// An empty range (from > to) or one starting at 64 or above gives 0. to is clamped to 63
		// so no shift exceeds 63. Digits '0' to '9' set bits 48 to 57.
		if ((from < 64) && (from <= to)) {
			if (to >= 64) {
				to = 63;
			}
			for (char c = from; c <= to; c++) {
				/* Put 1 to the bit for corresponding character into the ascii table */
				result |= 1L << c;
			}
		}
		return result;
	}
}
