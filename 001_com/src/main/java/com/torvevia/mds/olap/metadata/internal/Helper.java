/*
 * Converts type values sent by the server, as strings or numeric codes, into the library's enums
 * for catalogs, cubes, dimensions, measure aggregators, data types, property access and variable
 * data types. Each converter is a static lookup with a fixed fallback for unmatched input, except
 * getCatalogType, which throws on a non-empty unknown name. Data types go through a static map
 * filled once when the class loads.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.DatabasePropertyAccessType;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;

import java.util.HashMap;

/**
 * This class is a bag of functions and maps used by various implementors of IOlapEntity
 */
final public class Helper
{

	/**
	 * Returns the CatalogType enum value given the catalog type string
	 * 
	 * @param catalogType
	 */
	public static CatalogType getCatalogType(String catalogType)
	{
		// Null and "" both give CATALOG; any other text must equal a constant name exactly, or
		// valueOf throws IllegalArgumentException.
		if(null == catalogType || catalogType.length() == 0)
		{
			return CatalogType.CATALOG;
		}
		return CatalogType.valueOf(catalogType);
	}

	/**
	 * Returns the CubeType enum value given the cube type string
	 * 
	 * @param cubeType
	 */
	public static CubeType getCubeType(String cubeType)
	{
		if(null == cubeType || cubeType.length() == 0)
		{
			return CubeType.Cube;
		}

		// Matching ignores case, so "CUBE" gives Cube and "Query Cube" gives Query, while "query"
		// alone gives Unknown.
		if(cubeType.equalsIgnoreCase("cube"))
		{
			return CubeType.Cube;
		}
		if(cubeType.equalsIgnoreCase("query cube"))
		{
			return CubeType.Query;
		}
		return CubeType.Unknown;
	}

	/**
	 * Converts the numeric dimension type (retrieved off the server, from the
	 * metadata schema rowset) to the corresponding enumeration
	 * 
	 * @param xmla_dimension_type_value
	 */
	public static DimensionType getDimensionType(int xmla_dimension_type_value)
	{
		// Codes outside 0 to 18 and 1000 to 1001, including the -1 that DimensionImpl passes when
		// no type property exists, fall through to Unknown.
		switch(xmla_dimension_type_value)
		{
			case 0 :
				return DimensionType.KeyFigures;
			case 1 :
				return DimensionType.Time;
			case 2 :
				return DimensionType.Measure;
			case 3 :
				return DimensionType.Regular; // REGULAR
			case 4 :
				return DimensionType.Structure; // STRUCTURE
			case 5 :
				return DimensionType.Quantitative;
			case 6 :
				return DimensionType.Accounts;
			case 7 :
				return DimensionType.Customers;
			case 8 :
				return DimensionType.Products;
			case 9 :
				return DimensionType.Scenario;
			case 10 :
				return DimensionType.Utility;
			case 11 :
				return DimensionType.Currency;
			case 12 :
				return DimensionType.Rates;
			case 13 :
				return DimensionType.Channel;
			case 14 :
				return DimensionType.Promotion;
			case 15 :
				return DimensionType.Organization;
			case 16 :
				return DimensionType.BillOfMaterials;
			case 17 :
				return DimensionType.Geography;
			case 18 :
				return DimensionType.CalendarDate;
			case 1000 :
				return DimensionType.AttributeDimension;
			case 1001 :
				return DimensionType.AttributeCalcDimension;
		}
		return DimensionType.Unknown;
	}

	/**
	 * Converts the numeric aggregator code to the corresponding enumeration
	 */
	public static MeasureAggregatorType getMeasureAggregatorType(int type)
	{

		// Codes 11 and 12, and any other unlisted value, also return None, so they cannot be told
		// apart from code 9.
		switch(type)
		{
			case 1 :
				return MeasureAggregatorType.Sum;
			case 2 :
				return MeasureAggregatorType.Count;
			case 3 :
				return MeasureAggregatorType.Min;
			case 4 :
				return MeasureAggregatorType.Max;
			case 5 :
				return MeasureAggregatorType.Avg;
			case 6 :
				return MeasureAggregatorType.Var;
			case 7 :
				return MeasureAggregatorType.Std;
			case 8 :
				return MeasureAggregatorType.DistinctCount;
			case 9 :
				return MeasureAggregatorType.None;
			case 10 :
				return MeasureAggregatorType.AverageOfChildren;
			case 13 :
				return MeasureAggregatorType.FirstNonEmpty;
			case 14 :
				return MeasureAggregatorType.LastNonEmpty;
			case 15 :
				return MeasureAggregatorType.ByAccount;
			case 127 :
				return MeasureAggregatorType.Calculated;
		}

		return MeasureAggregatorType.None;
	}

	/**
	 * Keys are matched as exact, case-sensitive strings, so "char" does not find the "CHAR" entry.
	 */
	private static HashMap<String , DataType> mapXmlaDataType2DataType = new HashMap<>();

	static
	{
		// ABAP data types
		mapXmlaDataType2DataType.put("ACCP" , DataType.STRING);
		mapXmlaDataType2DataType.put("CHAR" , DataType.STRING);
		mapXmlaDataType2DataType.put("CLNT" , DataType.STRING);
		mapXmlaDataType2DataType.put("CUKY" , DataType.STRING);
		mapXmlaDataType2DataType.put("CURR" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("DATS" , DataType.DATE);
		mapXmlaDataType2DataType.put("DEC" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("FLTP" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT1" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT2" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT4" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("LANG" , DataType.STRING);
		mapXmlaDataType2DataType.put("NUMC" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("QUAN" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("RAW" , DataType.BLOB);
		mapXmlaDataType2DataType.put("TIMS" , DataType.TIME);
		mapXmlaDataType2DataType.put("UNIT" , DataType.STRING);

		// numeric data type codes
		mapXmlaDataType2DataType.put("20" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("11" , DataType.BOOLEAN);
		mapXmlaDataType2DataType.put("6" , DataType.CURRENCY);
		mapXmlaDataType2DataType.put("7" , DataType.DATE);
		mapXmlaDataType2DataType.put("5" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("3" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("4" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("2" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("16" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("21" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("19" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("18" , DataType.NUMERIC);
		mapXmlaDataType2DataType.put("17" , DataType.NUMERIC);

		mapXmlaDataType2DataType.put("130" , DataType.STRING);
		mapXmlaDataType2DataType.put("131" , DataType.NUMERIC);

		// Runs last, so a DataType whose text equals one of the keys above replaces that entry,
		// and every constant maps to itself by its own text.
		for(DataType directType : DataType.VALUES)
		{
			mapXmlaDataType2DataType.put(directType.toString() , directType);
		}

	}

	/**
	 * Converts the XMLA data type to {@link com.torvevia.mds.olap.metadata.enums.DataType}
	 * 
	 * @param data_type
	 */
	public static DataType getXmlaDataType(String data_type)
	{
		// HashMap accepts a null key here; with no null key stored, null falls to the NUMERIC
		// default.
		if(mapXmlaDataType2DataType.containsKey(data_type))
		{
			return mapXmlaDataType2DataType.get(data_type);
		}
		else
		{
			// unknown types default to NUMERIC
			return DataType.NUMERIC;
		}
	}

	/*
	 * Transforms the string provided by the server into the corresponding enum
	 */
	public static DatabasePropertyAccessType getStringAccessType(String accessType)
	{

		// Matching is case-sensitive, so "read" gives Unknown; a null argument throws
		// NullPointerException on the first equals.
		if(accessType.equals("Read"))
		{
			return DatabasePropertyAccessType.Read;
		}
		if(accessType.equals("Write"))
		{
			return DatabasePropertyAccessType.Write;
		}
		if(accessType.equals("ReadWrite"))
		{
			return DatabasePropertyAccessType.ReadWrite;
		}
		return DatabasePropertyAccessType.Unknown;

	}

	/*
	 * Variable Data Type
	 */
	public static VariableDataType getVariableDataType(String variableDataType)
	{

		// Each type accepts a short and a long spelling, e.g. "DATS" and "DATE" both give DATE;
		// matching is case-sensitive and a null argument throws NullPointerException.
		if(variableDataType.equals("CHAR") || variableDataType.equals("CHARACTER"))
		{
			return VariableDataType.CHARACTER;
		}

		if(variableDataType.equals("DATS") || variableDataType.equals("DATE"))
		{
			return VariableDataType.DATE;
		}

		if(variableDataType.equals("NUMC") || variableDataType.equals("NUMBER"))
		{
			return VariableDataType.NUMBER;
		}

		return VariableDataType.NOT_SUPPORTED;

	}

}
