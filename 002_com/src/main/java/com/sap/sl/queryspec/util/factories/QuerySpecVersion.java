/*
 * Maps version constants to integer version numbers; some constants alias an earlier constant's
 * number instead of giving a literal.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.impl.QuerySpecImpl;

public enum QuerySpecVersion {
	INITIAL(15),
	BI40_SP01(INITIAL),
	BI40_SP02(16),
	BI40_SP05(17),
	BI42(19),
	CURRENT(BI42);
	
	private final int versionNumber;
	public int getVersionNumber() {
		return versionNumber;
	}
	
	private QuerySpecVersion(int versionNumber) {
		this.versionNumber = versionNumber;
	}
	
	/**
	 * Takes another constant's number, e.g. CURRENT gets 19 from BI42, so the referenced constant
	 * must be declared above the one using it.
	 */
	private QuerySpecVersion(QuerySpecVersion copy) {
		this(copy.getVersionNumber());
	}
	
	private static final class QuerySpecImplForVersion extends QuerySpecImpl {
		public static final int CURRENT_VERSION = 19;
	}
}
