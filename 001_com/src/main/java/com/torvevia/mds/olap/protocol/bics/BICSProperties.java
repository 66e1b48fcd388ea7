/*
 * Holds string constants used as property names for catalogs, cubes, dimensions, hierarchies,
 * levels, measures, properties and members. Most values are short abbreviated keys, such as
 * "DIM_UNAM" for a dimension unique name. A few keep their full spelling, such as "CATALOG_TYPE",
 * "DATA_TYPE" and "IS_HIDDEN". The private constructor means the class holds only constants and is
 * never instantiated. Changing a value changes the key that every user of the constant reads or
 * writes.
 */
package com.torvevia.mds.olap.protocol.bics;

public final class BICSProperties {
	public static final String LEVEL_NUMBER = "LVL_NUMBER";
	public static final String DESCRIPTION = "DSCRPTN";
	public static final String CATALOG_NAME ="CAT_NAM";
	public static final String CATALOG_TYPE ="CATALOG_TYPE";
	public static final String CUBE_NAME="CUBE_NAM";
	public static final String CUBE_TYPE="CUBE_TYPE";
	public static final String CUBE_UID="CUBE_UID";
	public static final String MDX_COMPLIANT="MDX_COMPLIANT";
	public static final String DIMENSION_NAME="DIM_NAM";
	public static final String DIMENSION_UNIQUE_NAME="DIM_UNAM";
	public static final String DIMENSION_UID="DIM_UID";	
	public static final String DIMENSION_CAPTION="DIM_CAP";
	public static final String DIMENSION_ORDINAL= "DIM_ORDINAL";
	public static final String DIMENSION_TYPE= "DIM_ETYPE";
	public static final String DEFAULT_HIERARCHY = "DFLT_HRY";
	public static final String HIERARCHY_NAME = "HRY_NAM";
	public static final String HIERARCHY_UNIQUE_NAME= "HRY_UNAM";
	public static final String HIERARCHY_UID= "HRY_UID";	
	public static final String HIERARCHY_CAPTION = "HRY_CAP";
	public static final String HIERARCHY_VERSION="HRY_VERSION";
	public static final String STRUCTURE = "STRUCTURE";	
	public static final String LEVEL_NAME = "LVL_NAM";
	public static final String LEVEL_UNIQUE_NAME = "LVL_UNAM";
	public static final String LEVEL_UID = "LVL_UID";
	public static final String LEVEL_CAPTION = "LVL_CAP";
	public static final String LEVEL_TYPE = "LVL_TYPE";
	public static final String MEASURE_NAME = "MES_NAM";
	public static final String MEASURE_UNIQUE_NAME = "MES_UNAM";
	public static final String MEASURE_CAPTION = "MES_CAP";
	public static final String MEASURE_AGGREGATOR = "MES_AGGREGATOR";
	public static final String PROPERTY_NAME = "PRPTY_NAM";
	public static final String PROPERTY_TYPE = "PRPTY_TYPE";	
	public static final String PROPERTY_CAPTION = "PRPTY_CAP";
	public static final String DATA_TYPE = "DATA_TYPE";
	public static final String HAS_UNIT = "HAS_UNIT";
	public static final String UNIT_TYPE = "UNIT_TYPE";
	public static final String SCALING_FACTOR = "SCL_FCTR";
	public static final String MEMBER_UNIQUE_NAME = "MEM_UNAM";
	public static final String PARENT_UNIQUE_NAME = "PARENT_UNAM";
	public static final String CHILDREN_CARDINALITY = "CHILDREN";	
	public static final String LOV_VARIABLE = "LOV_VARIABLE";
	/**
	 * Unlike the other constants, these two are named as cube types rather than as properties.
	 * QUERY_CUBE_TYPE contains a space, so an exact string match must include it.
	 */
	public static final String INFOPROVIDER_CUBE_TYPE = "CUBE";
	public static final String QUERY_CUBE_TYPE = "QUERY CUBE";
	public static final String IS_HIDDEN = "IS_HIDDEN";
	
	private BICSProperties() {
		super();
	}
	
	
}
