package com.torvevia.semanticlayer.qt.tools.sql;

/**
 * StringSearchType is the type of the string search:
 * <ul>
 * <li>Skip spaces during the search</li>
 * <li>Compare strings in case insensitive way</li>
 * <li>Compare strings in strict way</li>
 * <li>Do not skip constants (strings enclosed in quotes) during the search</li>
 * <li>Compare strings in strict way and do not skip constants (strings enclosed
 * in quotes) during the search</li>
 * </ul>
 * 
 */
public enum StringSearchType
{
    /**
     * Each constant selects one way of matching during a string search. STRICT_NO_CONST combines
     * STRICT with NO_SKIP_CONST.
     */
    SKIP_SPACES,
    CASE_INSENSITIVE,
    STRICT,
    NO_SKIP_CONST,
    STRICT_NO_CONST

}
