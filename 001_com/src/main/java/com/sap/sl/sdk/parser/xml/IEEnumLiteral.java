package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.sap.sl.common.SortOrder;
import com.sap.sl.dictionary.CustomSortType;
import com.sap.sl.lov.LovType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.sdk.parser.data.DSEditionFeature;
import com.sap.sl.sdk.parser.data.lov.LovDisplayType;
import com.sap.sl.sdk.parser.data.server.ServerObjectQualification;
import com.sap.sl.sdk.parser.format.FormatNumberType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Bidirectional registry between enum constants and the literals used in IE XML, filled once by
 * the static block and then only read.
 */
public class IEEnumLiteral
{
	/**
	 * Keyed by the runtime class of each constant, so each enum type gets its own literal map. The
	 * same literal, such as "custom" or "number", can therefore appear under several enums without
	 * clashing.
	 */
	protected static Map<Class<?>, Map<Enum<?>, String>> literalMaps = new HashMap<Class<?>, Map<Enum<?>, String>>();
	
	/**
	 * <p>
	 * Returns the XML literal representation of given enum item.
	 * </p>
	 * Example: <br> assert(IEEnumLiteral.toStr((Enum<?>) LogicalOperator.AND).equals("and"));
	 * @param enumItem Enum item to get xml literal
	 * @return XML literal of given item 
	 */
	public static final String toStr(Enum<?> enumItem)
	{
		Check.isNotNull(enumItem, "enumItem");
		// An item that was never registered still gets an empty map created for its class, and
		// toStr then returns null.
		Map<Enum<?>, String> enumMap = getEnumMap(enumItem);
		return enumMap.get(enumItem);
	}

	/**
	 * <p> Return the enum item corresponding to given literal. </p>
	 * @param enumClass Class of the enum to treat
	 * @param literal XML literal to look for corresponding enum
	 * @return Enum item corresponding to given XML literal 
	 */
	public static final <T> T fromStr(Class<T> enumClass, String literal)
	{
		Check.isNotNull(enumClass, "enumClass");
		Check.isNotNull(literal, "literal");
		
		// This lookup creates and stores an empty map when the class has none, so an unknown class
		// yields null, not an exception.
		Map<Enum<?>, String> enumMap = getEnumMap(enumClass);
		// Linear scan over the registered items of one class. Literal comparison is exact and
		// case-sensitive, so "AND" does not match "and".
		Iterator<Enum<?>> allEnums = enumMap.keySet().iterator();
		while (allEnums.hasNext())
		{
			@SuppressWarnings("unchecked")
			T crtEnum = (T) allEnums.next();
			// The null guard keeps equals from being called on a missing value.
			if (enumMap.get(crtEnum) != null
				&& enumMap.get(crtEnum).equals(literal))
			{
				return crtEnum;
			}
		}
		// Null means no registered item of this class has the literal; callers must handle it.
		return null;
	}

	/**
	 * <p> Get all registered enum items of given class </p>
	 * @param enumClass Class of the enum to treat
	 * @return all enum items of given class
	 */
	public static <T> Set<T> getEnums(Class<T> enumClass)
	{		
		// Unlike fromStr, this reads the registry without creating a map. An unknown class yields
		// null rather than an empty set.
		@SuppressWarnings("unchecked")
		Map<T, String> allEnums = (Map<T, String>) literalMaps.get(enumClass);
		if (allEnums == null)
		{
			return null;
		}
		// Returns the live key view of the internal map, not a copy.
		return allEnums.keySet();
	}
	
	/**
	 * Register a new enum item in internal maps
	 * @param enumItem Item to register
	 * @param literal XML literal to register along with the enum item
	 * @return The previous associated literal with the enum item
	 */
	private static final String reg(Enum<?> enumItem, String literal)
	{
		// Null is rejected for both arguments, so no registered item maps to a null literal.
		Check.isNotNull(enumItem, "enumItem");
		Check.isNotNull(literal, "literal");
		
		Map<Enum<?>, String> enumMap = getEnumMap(enumItem);
		// Registering the same item twice is treated as a bug and throws, so the static block must
		// list each constant once. Duplicate literals for different items of one class are not
		// detected; fromStr would return whichever it meets first.
		if (enumMap.get(enumItem) != null)
		{
			String bugMsg = "The item '" + enumItem + "' is already register";
			com.torvevia.sdk.core.exception.common.IllegalArgumentException ex =
				ExceptionBuilder.make(com.torvevia.sdk.core.exception.common.IllegalArgumentException.class, bugMsg);
			throw ex;
		}
		// Because of the check above, put always returns null here.
		return enumMap.put(enumItem, literal);
	}
	
	/**
	 * Get the internal map of items for the class of given enum item
	 * @param enumItem Enum item to compute map
	 * @return Internal map of items for given enum item
	 */
	private static Map<Enum<?>, String> getEnumMap(Enum<?> enumItem)
	{
		// getClass() is used as the key. A constant with its own class body would have an
		// anonymous subclass as its class, and its map would be separate from that of its enum
		// type.
		Class<?> enumClass = enumItem.getClass();
		return getEnumMap(enumClass);
	}

	/**
	 * Get the internal map of items for the given enum class
	 * @param enumClass Enum class to compute map
	 * @return Internal map of items for given enum class
	 */
	private static Map<Enum<?>, String> getEnumMap(Class<?> enumClass)
	{
		Map<Enum<?>, String> allEnums
			= literalMaps.get(enumClass);
		// The map is created lazily and stored. The outer HashMap is not synchronized, and both
		// fromStr and toStr can call this.
		if (allEnums == null)
		{
			allEnums = new HashMap<Enum<?>, String>();
			literalMaps.put(enumClass, allEnums);
		}
		return allEnums;
	}
	
	/**
	 * One shot block that register mapping between all enum value and their
	 * XML representation
	 */
	static
	{	
		// Runs once when the class is initialized. Any duplicate here fails that initialization,
		// leaving every method of this class unusable.
		reg(LogicalOperator.AND, "and");
		reg(LogicalOperator.OR, "or");

		reg(SortOrder.NONE, "DEFAULT");
		reg(SortOrder.ASCENDING, "UP");
		reg(SortOrder.DESCENDING, "DOWN");
		
		reg(QueryOperator.UNION, "Union");
		reg(QueryOperator.INTERSECT, "Intersect");
		reg(QueryOperator.MINUS, "Minus");
		
		reg(CorrelationType.ALL, "All");
		reg(CorrelationType.ANY, "Any");
		
		reg(AnalyticalFunctionType.TOP, "Top");
		reg(AnalyticalFunctionType.BOTTOM, "Bottom");
		reg(AnalyticalFunctionType.TOP_PERCENT, "TopPercent");
		reg(AnalyticalFunctionType.BOTTOM_PERCENT, "BottomPercent");
		reg(LovType.DATA_PROVIDER, "LOCALOBJECT"); 
		reg(LovType.DATASOURCE, "UNIVERSEOBJECT");
		reg(LovType.DRILL_OBJECT, "LOVDRILL");
		reg(LovType.LOV_OBJECT, "LOVOBJECT");
		reg(ComparisonOperator.EQUAL, "Equal");
		reg(ComparisonOperator.NOT_EQUAL, "NotEqual");
		reg(ComparisonOperator.GREATER, "Greater");
		reg(ComparisonOperator.GREATER_OR_EQUAL, "GreaterOrEqual");
		reg(ComparisonOperator.LESS, "Less");
		reg(ComparisonOperator.LESS_OR_EQUAL, "LessOrEqual");
		reg(ComparisonOperator.IN_LIST, "InList");
		reg(ComparisonOperator.NOT_IN_LIST, "NotInList");
		reg(ComparisonOperator.BETWEEN, "Between");
		reg(ComparisonOperator.NOT_BETWEEN, "NotBetween");
		reg(ComparisonOperator.IS_NULL, "IsNull");
		reg(ComparisonOperator.NOT_IS_NULL, "IsNotNull");
		reg(ComparisonOperator.BOTH, "Both");
		reg(ComparisonOperator.EXCEPT, "Except");
		reg(ComparisonOperator.LIKE, "Like");
		reg(ComparisonOperator.NOT_LIKE, "NotLike");
		
		reg(ServerObjectQualification.CLASS, "FOLDER");
		reg(ServerObjectQualification.LINKED_DIMENSION, "SYNCDIMENSION");
		reg(ServerObjectQualification.DIMENSION, "BODIMENSION");
		reg(ServerObjectQualification.DETAIL, "BODETAIL");
		reg(ServerObjectQualification.MEASURE, "MEASURE");
		reg(ServerObjectQualification.PRE_CONDITION, "BOFILTER");
		reg(DataType.TEXT, "string");
		reg(DataType.LONG_TEXT, "longText");
		reg(DataType.NUMERIC, "number");
		reg(DataType.BOOLEAN, "boolean");
		reg(DataType.PERCENT, "percent");
		reg(DataType.DATE, "date");
		reg(DataType.DATE_TIME, "dateTime");
		reg(DataType.UNKNOWN, "error");
		reg(CustomSortType.ALPHANUMERIC, "alpha");
		reg(CustomSortType.CUSTOM, "custom");
		
		reg(DSEditionFeature.CONTEXT_MULTI_SELECT, "AllowContextMultiSelect");
		reg(DSEditionFeature.COMBINED_QUERIES, "AllowCombinedQueries");
		reg(DSEditionFeature.SUBQUERY, "AllowSubQuery");
		reg(DSEditionFeature.RANK, "AllowRank");
		reg(DSEditionFeature.CALCULATION, "AllowCalculation");
		reg(DSEditionFeature.BOTH_EXCEPT_OPERATOR, "AllowBothExceptOperator");
		reg(DSEditionFeature.NULL_OPERATORS, "AllowNullOperators");
		reg(DSEditionFeature.OBJECT_COMPARISON, "AllowObjectComparison");
		reg(DSEditionFeature.VIEW_SQL, "AllowViewSQL");
		reg(DSEditionFeature.DUPLICATE_ROW, "AllowDuplicateRow");
		reg(DSEditionFeature.MISSING_ROW, "AllowMissingRow");
		reg(DSEditionFeature.PERCENTAGE_RANK, "AllowPercentRank");
		reg(DSEditionFeature.QUERYSORT_ON_ANY_OBJECT, "AllowSortObjectOutResult");
		reg(DSEditionFeature.ALLOW_SAMPLING_MODE, "AllowSamplingMode");
		reg(DSEditionFeature.ALLOW_QUERYONQUERY, "AllowQueryOnQuery");
		reg(DSEditionFeature.MAX_OPERAND_FOR_IN_LIST, "MaxOperandsForInList");
		reg(DSEditionFeature.SAMPLING_FREE_RANDOM, "random");
		reg(DSEditionFeature.SAMPLING_REPEATABLE_RANDOM, "randomandrepeatable");

		reg(LovDisplayType.STANDARD, "standard"); 
		reg(LovDisplayType.HIERARCHICAL, "hierar"); 
		reg(LovDisplayType.HIERARCHICAL_ANY_LEVEL, "hieraranylevel");
		
		reg(SelectionType.SINGLE_VALUE, "unique");
		reg(SelectionType.MULTI_VALUE, "list");
		reg(SelectionType.INTERVAL, "interval");
		reg(SelectionType.COMPLEX, "complex");
		
		reg(FormatNumberType.CUSTOM, "custom");
		reg(FormatNumberType.NUMBER, "number");
		reg(FormatNumberType.CURRENCY, "currency");
		reg(FormatNumberType.DATE_TIME, "datetime");
		reg(FormatNumberType.BOOLEAN, "boolean");
		reg(FormatNumberType.PERCENT, "percent");

		reg(CustomSortCommandOption.CName.ACTIVATE, "activate"); 
		reg(CustomSortCommandOption.CName.CHECK, "check"); 
		reg(CustomSortCommandOption.CName.GET, "get"); 
		reg(CustomSortCommandOption.CName.REMOVE, "remove");
		reg(CustomSortCommandOption.CName.SET, "set");
	}
}
