/*
 * Bit flags for how a source was matched: each constant's value is 1 << rank, so MATCH_BY_ID is 1
 * and CUSTOM is 1024. Flags combine with OR into a mask, for example MATCH_BY_NAME | MATCH_BY_PATH
 * = 2 | 8 = 10. foundIn tests one bit of a mask.
 */
package com.sap.sl.changesource.dsomapping;

public enum MappingMatch {
	MATCH_BY_ID(0),
	MATCH_BY_NAME(1),
	MATCH_BY_TECHNICAL_NAME(2),
	MATCH_BY_PATH(3),
	CUSTOM(10)
	;

	private final int value;

	private MappingMatch(int rank) {
		this.value = 1 << rank;
	}

	public int value() {
		return value;
	}

	public boolean foundIn(int mask) {
		return (mask & value) > 0;
	}

	public static boolean matchById(int mask) {
		return MATCH_BY_ID.foundIn(mask);
	}

	public static boolean matchByName(int mask) {
		return MATCH_BY_NAME.foundIn(mask);
	}

	public static boolean matchByTechnicalName(int mask) {
		return MATCH_BY_TECHNICAL_NAME.foundIn(mask);
	}

	public static boolean matchByPath(int mask) {
		return MATCH_BY_PATH.foundIn(mask);
	}

}
