/*
 * Splits an identifier of the form "DP", hex digits, a dot, then the rest, into a data provider id
 * and an object id. For example, "DP1a.x.y" gives dpId "DP1a" and objId "x.y". toString joins the
 * two parts with a dot again.
 */
package com.sap.sl.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class for parsing dpId.objId combination
 */
public class DPOId {
	public final String dpId;
	public final String objId;

	private DPOId(String dpId, String objId) {
		this.dpId = dpId;
		this.objId = objId;
	}

	@Override
	public String toString() {
		return String.format("%s.%s", dpId, objId);
	}

	private static final Pattern p = Pattern.compile("(DP\\p{XDigit}+)\\.(.+)");

	/**
	 * Throws IllegalArgumentException naming the input when the whole string does not match.
	 */
	public static DPOId fromString(String identifier) {
		Matcher m = p.matcher(identifier);
		if (!m.matches())
			throw new IllegalArgumentException("DPOId.from: exception parsing '" + identifier + "'");
		String dpId = m.group(1);
		String objId = m.group(2);
		return new DPOId(dpId, objId);
	}
}
