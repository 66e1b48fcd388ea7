package com.torvevia.dsl.services.vts;

/**
 * A column mask represents the objects that are either hidden or should be
 * masked with either a defaulted character or a value. The interface
 * implementations are expected to store this information inferred from the
 * security filters. It is important to note that the item identifier for the
 * column applies to the column with the applicable filters in place. An example
 * of when this change will occur is with the SL element actions. When using
 * element actions the output results become pivoted. The security filters will
 * therefore be applied to an other column then the one specified in the filter.
 * <br>
 * <br>
 * 
 * It is important to note that the masks apply on the fully filtered datasets.
 * Therefore, if a filter is applied to data returned in a separate column, i.e.
 * column a applies to column b, the column that should be filtered is column b
 * but on the index of a. For element actions if the filters are called based
 * one of the mainline query items, the main item filters are changed to that of
 * the keys of the member. See SL documentation for more details.
 * 
 */
public interface ColumnMask {

	/**
	 * Get the fully qualified identifier for the item with applied security
	 * 
	 * @return The fully qualified identifier
	 */
	public String getIdentifer();

	/**
	 * True if the item identified by the parameter should be completely hidden.
	 * 
	 * @param identifier
	 *            The fully qualified business name
	 * 
	 * @return True if the column is to be completely hidden.
	 */
	public boolean isHidden(String identifier);

	/**
	 * True if the item identified by the parameter should be scrambled with the
	 * character defined by getDefaultScramble()
	 * 
	 * @param identifier
	 *            The fully qualified business name
	 * @return True if the column is to be scrambled.
	 */
	public boolean isScrambled(String identifier);

	/**
	 * 
	 * @return the default character for scrambling
	 */
	public String getDefaultScramble();

}
