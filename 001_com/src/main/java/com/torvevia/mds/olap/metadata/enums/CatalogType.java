package com.torvevia.mds.olap.metadata.enums;

/**
 * The Enumeration for different catalog types
 *
 */
public enum CatalogType {
	/**
	 * Only the constant names are visible here, so renaming or reordering them changes name() and
	 * ordinal() for every caller.
	 */
	CATALOG,
	FAVORITES,
	HISTORY,
	AREA,
	ROLE,
    INFOPROVIDER,
    MDX_QUERIES


}
