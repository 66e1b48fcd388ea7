package com.torvevia.mds.services.join.internal;

import com.torvevia.mds.datafoundation.Outer;

/**
 * Outer expression of a join clause is computed based on : left prefix, left suffix, right prefix or right suffix.<br>
 * For example :<br>
 * <ul>
 * <li>no outer expression : <code>[table1].[col1] = [table2].[col2]</code>
 * <li>left outer join : <code>[table1].[col1] *= [table2].[col2]</code>
 * <li>right outer join : <code>[table1].[col1] = *[table2].[col2]</code>
 * <li>full outer join : <code>[table1].[col1] *= *[table2].[col2]</code>
 * </ul>
 * 
 * The default outer expressions are empty strings.
 */
public class OuterExpression {

	/**
	 * Empty defaults give a plain join with no outer markers on either side.
	 */
	private static final String DEFAULT_LEFT_PREFIX = "";
	private static final String DEFAULT_RIGHT_PREFIX = "";

	private static final String DEFAULT_LEFT_SUFFIX = "";
	private static final String DEFAULT_RIGHT_SUFFIX = "";

	private String leftPrefix = DEFAULT_LEFT_PREFIX;
	private String leftSuffix = DEFAULT_LEFT_SUFFIX;

	private String rightPrefix = DEFAULT_RIGHT_PREFIX;
	private String rightSuffix = DEFAULT_RIGHT_SUFFIX;

	public String getLeftPrefix() {
		return leftPrefix;
	}

	public String getLeftSuffix() {
		return leftSuffix;
	}

	public String getRightPrefix() {
		return rightPrefix;
	}

	public String getRightSuffix() {
		return rightSuffix;
	}

	public void setLeftPrefix(String leftPrefix) {
		this.leftPrefix = leftPrefix;
	}

	public void setLeftSuffix(String leftSuffix) {
		this.leftSuffix = leftSuffix;
	}

	public void setRightPrefix(String rightPrefix) {
		this.rightPrefix = rightPrefix;
	}

	public void setRightSuffix(String rightSuffix) {
		this.rightSuffix = rightSuffix;
	}

	/**
	 * Full outer counts as both left and right, so a full join passes both this test and
	 * isRightOuter.
	 */
	public static boolean isLeftOuter(Outer outer) {
		return (outer == Outer.OUTER_LEFT || outer == Outer.OUTER_FULL);
	}

	public static boolean isRightOuter(Outer outer) {
		return (outer == Outer.OUTER_RIGHT || outer == Outer.OUTER_FULL);
	}
}
