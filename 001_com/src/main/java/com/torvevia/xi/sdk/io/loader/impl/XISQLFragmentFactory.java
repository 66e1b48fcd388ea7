/*
 * Splits an encoded SQL string into an ordered list of plain-text expression fragments and
 * numbered references. A character with code 1 to 6 opens a reference, the decimal digits that
 * follow build its id, and the first non-digit closes it and begins text again. Text and integer
 * values go through caller-supplied maps, so equal values share one instance. Both setters must be
 * called before createFragmentFromEncodedSQL, since the lookups use those maps. The single
 * StringBuilder is reused across calls and is emptied after each flush.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIExpressionFragment;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Map;

/**
 * Builds SQL fragments from encoded SQL strings
 */
public class XISQLFragmentFactory {
	private static final int TEN = 10;
	private static final int ONE = 1;
	private static final int SIX = 6;
	private final StringBuilder stringBuilder = new StringBuilder(200);

	// cache for setting String (ie: strings are unique)
	private Map<String, String> stringsCache;

	private Map<Integer, Integer> integers;

	protected Integer getInteger(int integer) {
		return getInteger(Integer.valueOf(integer));
	}

	/*
	 * Used by inherited classes
	 */
	protected Integer getInteger(Integer integer) {
		// Returns the first Integer stored for an equal value, so repeated ids share one object.
		Integer tmp = integers.get(integer);
		if (tmp == null) {
			integers.put(integer, integer);
			return integer;
		}
		return tmp;
	}

	private String getString(String string) {
		String tmp = stringsCache.get(string);
		if (tmp == null) {
			stringsCache.put(string, string);
			return string;
		}
		return tmp;
	}

	// used to configure parser
	void setIntegersCache(Map<Integer, Integer> integers) {
		this.integers = integers;
	}

	// used to configure parser
	public void setStringsCache(Map<String, String> stringsCache) {
		this.stringsCache = stringsCache;
	}

	/**
	 * Splits encoded SQL into expression fragments and references
	 * @param encodedSQL the encoded SQL
	 * @return the SQL fragment
	 */
	public XISQLFragment createFragmentFromEncodedSQL(String encodedSQL) {
		XISQLFragment sqlFragment = UniverseFactory.eINSTANCE
				.createXISQLFragment();

		sqlFragment.setEncodedSQL(encodedSQL);

		XIReference currentReference = null;

		final char[] chars = encodedSQL.toCharArray();

		for (int i = 0; i < chars.length; i++) {
			final char c = chars[i];

			// Which of the six marker codes appears is not recorded; each marker only starts a new
			// reference.
			if (c >= ONE && c <= SIX) {
				if (stringBuilder.length() != 0) {
					XIExpressionFragment expressionFragment = null;
					expressionFragment = UniverseFactory.eINSTANCE
							.createXIExpressionFragment();
					expressionFragment.setExpression(getString(stringBuilder
							.toString()));
					sqlFragment.getSQLFragments().add(expressionFragment);
					// Resetting the builder keeps text from running into the next fragment or the
					// next call.
					stringBuilder.setLength(0);
				}
				// A marker right after another reference closes the earlier one, even if it read
				// no digits and its id is still -1.
				if (currentReference != null) {
					sqlFragment.getSQLFragments().add(currentReference);
				}
				currentReference = UniverseFactory.eINSTANCE.createXIReference();
				// No digit read yet; the model's default id is null.
				currentReference.setReferenceId(getInteger(-1));
			} else if (currentReference != null) {
				int referenceID = getIntValue(c);

				if (referenceID != -1) {
					// An id of -1 means no digit has been read yet, so accumulation starts from 0.
					// For a marker followed by "42", the id goes to 4 and then to 4*10+2=42.
					int refId = (currentReference.getReferenceId().intValue() != -1 ? currentReference
							.getReferenceId()
							.intValue()
							* TEN
							: 0)
							+ referenceID;
					currentReference.setReferenceId(getInteger(refId));
				} else {
					// A non-digit ends the reference, and that character becomes the first
					// character of the next text fragment.
					sqlFragment.getSQLFragments().add(currentReference);
					currentReference = null;
					stringBuilder.append(c);
				}
			} else {
				stringBuilder.append(c);
			}
		}
		// Flushes a reference or text still open when the input ends.
		if (currentReference != null) {
			sqlFragment.getSQLFragments().add(currentReference);
		}
		if (stringBuilder.length() != 0) {
			XIExpressionFragment expressionFragment = UniverseFactory.eINSTANCE
					.createXIExpressionFragment();
			expressionFragment.setExpression(getString(stringBuilder
					.toString()));
			sqlFragment.getSQLFragments().add(expressionFragment);
			stringBuilder.setLength(0);
		}

		return sqlFragment;
	}

	private static int getIntValue(char c) {
		// getNumericValue also maps letters to values such as 10 for 'a', and returns -1 or -2 for
		// other characters; the range check keeps only 0 to 9.
		int value = Character.getNumericValue(c);
		return (value < 0 || value > TEN - ONE) ? -1 : value;
	}
}
