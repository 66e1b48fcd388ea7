/*
 * Collects the SQL generation settings of one network layer and database pair into a single string
 * map, and answers feature and syntax questions from that map. The constructor builds the map
 * once. Functions, special functions, operators, configuration domains, date operations and
 * built-in calendar expressions are written in that order into one HashMap, so a later source
 * replaces an earlier value under the same key. The finished map then seeds typed fields such as
 * the identifier delimiter and the coalesce pattern. Most getters read a key, treat a missing
 * value as an empty string and interpret flags with isTrue, while the supported cube operations
 * and the analytic function list are built on first use and cached.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.services.sql.SamplingMode;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Instances stay mutable: the setters below let callers replace any value that
 * updateOtherParameters derived during construction.
 */
public class PrmProperties implements PrmConstants
{

	/**
	 * Filled by loadFunctions during construction with the bare names of group functions plus any
	 * percentile names found.
	 */
	private List<String> groupFunctions;
	/**
	 * Null until getAnalyticalFunctions first runs; from then on it holds the list built from
	 * ANALYTIC_FUNCTIONS.
	 */
	private List<String> analyticalFunctions;
	/**
	 * Every SQL parameter keyed by tag; the constructor assigns it once, and getParameters reloads
	 * it only if it is null.
	 */
	private Map<String, String> prmParameters;
	/**
	 * Initialized at declaration so it already exists when loadOperators appends to it from inside
	 * the constructor; it holds each non-logical operator in load order.
	 */
	private List<DbParameterSet.Operator> operators = new ArrayList<DbParameterSet.Operator>();

	private String tableDelimiter = "\"";	// default is double quote
	/**
	 * These six flags start false and are overwritten during construction by updateOtherParameters
	 * from QUALIFIER, OWNER, CASE_SENSITIVE, DELIMIT_LOWERCASE, DELIMIT_IDENTIFIERS and
	 * SELECT_SUPPORTS_NULL.
	 */
	private boolean qualifiersSupported = false;
	private boolean ownersSupported = false;
	private boolean caseSensitive = false;
	private boolean delimitLowerCase = false;
	private boolean delimitIdentifiers = false;
	private boolean nullAllowedInSelect = false;

	/**
	 * Replaced during construction from the loaded parameters, so these defaults are never what
	 * callers see after construction.
	 */
	private String sqlRank ="";
	private String sqlCumSum ="";
	private String sqlPercent ="";
	private String sqlCoalesce ="";

	/**
	 * Aggregate templates in which $1 stands for the operand; loading never touches them, so these
	 * defaults hold unless a setter replaces them.
	 */
	private String sqlMin = "min( $1 )";
	private String sqlMax = "max( $1 )";
	private String sqlAvg = "avg( $1 )";
	private String sqlSum = "sum( $1 )";
	private String sqlCount = "count( $1 )";
	private String sqlCountDistinct = "count( distinct $1 )";

	/**
	 * Fixed at construction; networkLayer and database select the job profile whose parameter set
	 * feeds every loader.
	 */
	private final String networkLayer;
	private final String database;
	private final Environment environment;
	/**
	 * Cached by getDbParameterSet on its first call, which happens inside the constructor.
	 */
	private DbParameterSet dbParameters;

	/**
	 * A single character counts as true only when it is y or Y, and a longer value only when it
	 * equals YES ignoring case; null or empty is false. For example "Yes" and "y" give true, while
	 * "1", "TRUE" and "Y " give false.
	 */
	public static boolean isTrue(String value) {
		boolean isTrue = false;
		if (value != null && value.length() != 0) {
			if (value.length() == 1) {
				char c = value.charAt(0);
				isTrue = (c == 'y' || c == 'Y');
			} else
				isTrue = "YES".equalsIgnoreCase(value);
		}
		return isTrue;
	}

	/**
	 * The three fields must be set before loadParameters runs, because loading goes through
	 * getDbParameterSet, which uses environment, networkLayer and database to fetch the job
	 * profile; a CSException from that fetch escapes the constructor.
	 */
	public PrmProperties(Environment environment, String networkLayer, String database) throws CSException
	{
		this.networkLayer = networkLayer;
		this.database = database;
		this.environment = environment;
		this.prmParameters = loadParameters();
	}

	public String getNetworkLayer()
	{
		return networkLayer;
	}

	public String getDatabase()
	{
		return database;
	}

	public String getDBType()
	{
		// Reads DB_TYPE straight from the map, so it returns null rather than an empty string when
		// the key is absent.
		return prmParameters.get("DB_TYPE");
	}

	public Environment getEnvironment()
	{
		return environment;
	}

	public List<String> getGroupFunctions()
	{
		return groupFunctions;
	}

	public List<String> getAnalyticalFunctions()
	{
		// Built once from the comma-separated ANALYTIC_FUNCTIONS value and then cached. The pieces
		// are not trimmed, so "RANK, NTILE" yields "RANK" and " NTILE", and the list from
		// Arrays.asList cannot grow or shrink; an empty or missing value gives an empty list.
		if (analyticalFunctions == null)
		{
			String risqlFunctions = getSQLParameter("ANALYTIC_FUNCTIONS");
			if (!risqlFunctions.equals("")) {
				String[] analyticalFunctionsTab = risqlFunctions.split(",");
				analyticalFunctions = Arrays.asList(analyticalFunctionsTab);
			}
			else {
				analyticalFunctions = Collections.emptyList();
			}
		}
		return analyticalFunctions;
	}

	public Map<String, String> getParameters()
	{
		// Only a null map triggers a reload. The checked CSException is rethrown through
		// NestedException.create because this method declares no checked exception.
		if (prmParameters == null)
		{
			try
			{
				prmParameters = loadParameters();
			}
			catch (CSException e)
			{
				throw NestedException.create(e);
			}
		}

		return prmParameters;
	}

	public String getSQLParameter(String parameter) {

		String parameterValue = getParameters().get(parameter);

		// Missing keys map to "" so callers can call length or equals without a null check.
		return parameterValue != null ? parameterValue : "";
	}

	/**
	 * Combines getSQLParameter and isTrue, so an absent key reads as false.
	 */
	public boolean getParameterState(String parameter) {
		String parameterValue = getSQLParameter(parameter);

		return isTrue(parameterValue);
	}

	private String getSQLOperation(String operation) {
		String operationValue = getParameters().get(operation);
		return operationValue != null ? operationValue : "";
	}

	/**
	 * Follows the same lookup and flag rules as getParameterState over the same map.
	 */
	public boolean getOperationState(String operation) {
		String operationValue = getSQLOperation(operation);
		return isTrue(operationValue);
	}

	public String getTableDelimiter() {
		return tableDelimiter;
	}

	public void setTableDelimiter(String tableDelimiter) {
		this.tableDelimiter = tableDelimiter;
	}

	public boolean isQualifiersSupported() {
		return qualifiersSupported;
	}

	public void setQualifiersSupported(boolean qualifiersSupported) {
		this.qualifiersSupported = qualifiersSupported;
	}

	public boolean isOwnersSupported() {
		return ownersSupported;
	}

	public void setOwnersSupported(boolean ownersSupported) {
		this.ownersSupported = ownersSupported;

	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public void setDelimitLowerCase(boolean delimitLowerCase) {
		this.delimitLowerCase = delimitLowerCase;
	}

	public boolean isDelimitLowerCase() {
		return delimitLowerCase;
	}

	public void setDelimitIdentifiers(boolean delimitIdentifiers) {
		this.delimitIdentifiers = delimitIdentifiers;
	}

	public boolean isDelimitIdentifiers() {
		return delimitIdentifiers;
	}

	public boolean isNullAllowedInSelect() {
		return nullAllowedInSelect;
	}

	public void setNullAllowedInSelect(boolean nullAllowedInSelect) {
		this.nullAllowedInSelect = nullAllowedInSelect;
	}

	public String getSqlRank() {
		return sqlRank;
	}

	public void setSqlRank(String sqlRank) {
		this.sqlRank = sqlRank;
	}

	public String getSqlCumSum() {
		return sqlCumSum;
	}

	public void setSqlCumSum(String sqlCumSum) {
		this.sqlCumSum = sqlCumSum;
	}

	public String getSqlPercent() {
		return sqlPercent;
	}

	public void setSqlPercent(String sqlPercent) {
		this.sqlPercent = sqlPercent;
	}

	public String getSqlCoalesce() {
		return sqlCoalesce;
	}

	public void setSqlCoalesce(String sqlCoalesce) {
		this.sqlCoalesce = sqlCoalesce;
	}

	public String getSqlMin() {
		return sqlMin;
	}

	public void setSqlMin(String sqlMin) {
		this.sqlMin = sqlMin;
	}

	public String getSqlMax() {
		return sqlMax;
	}

	public void setSqlMax(String sqlMax) {
		this.sqlMax = sqlMax;
	}

	public String getSqlAvg() {
		return sqlAvg;
	}

	public void setSqlAvg(String sqlAvg) {
		this.sqlAvg = sqlAvg;
	}

	public String getSqlSum() {
		return sqlSum;
	}

	public void setSqlSum(String sqlSum) {
		this.sqlSum = sqlSum;
	}

	public String getSqlCount() {
		return sqlCount;
	}

	public void setSqlCount(String sqlCount) {
		this.sqlCount = sqlCount;
	}

	public String getSqlCountDistinct() {
		return sqlCountDistinct;
	}

	public void setSqlCountDistinct(String sqlCountDistinct) {
		this.sqlCountDistinct = sqlCountDistinct;
	}

	public String getInnerJoin() {
		// Falls back to the literal INNER JOIN when the parameter is missing or empty.
		String retVal = getSQLParameter("INNER_JOIN");
		if (null == retVal || retVal.length() == 0) {
			retVal = "INNER JOIN";
		}

		return retVal;
	}

	public String getLeftOuter() {
		// For the two listed MS SQL Server database names, compared ignoring case, fixed outer
		// join markers are returned instead of the LEFT_OUTER value; every other database reads
		// the parameter, which is "" when absent.
		if(database.equalsIgnoreCase("MS SQL Server 2000") || database.equalsIgnoreCase("MS SQL Server 7.x")) {
			return "$*";
		}
		return getSQLParameter("LEFT_OUTER");
	}

	public String getRightOuter() {
		if(database.equalsIgnoreCase("MS SQL Server 2000") || database.equalsIgnoreCase("MS SQL Server 7.x")) {
			return "*$";
		}
		return getSQLParameter("RIGHT_OUTER");
	}

	public String getOuterJoinsGeneration() {
		// Uses the same database name check as getLeftOuter; those two names give USUAL without
		// consulting the parameter.
		if(database.equalsIgnoreCase("MS SQL Server 2000") || database.equalsIgnoreCase("MS SQL Server 7.x")) {
			return "USUAL";
		}
		return getSQLParameter("OUTERJOINS_GENERATION");
	}

	public String getUnicodePattern() {
		return getSQLParameter("UNICODE_PATTERN");
	}

	public boolean isOverSupported() {
		return getParameterState("OVER_CLAUSE");
	}

	public String getNumericSeparator() {
		return getSQLParameter("USER_INPUT_NUMERIC_SEPARATOR");
	}

	public String getConcatOperator() {
		return getSQLParameter("CONCAT");
	}

	public String getUnionExpression() {
		return getSQLParameter("UNION");
	}

	public String getMinusExpression() {
		// For the same two database names MINUS yields "", and INTERSECT below behaves the same
		// way; other databases read the parameter.
		if(database.equalsIgnoreCase("MS SQL Server 2000") || database.equalsIgnoreCase("MS SQL Server 7.x")) {
			return "";
		}
		return getSQLParameter("MINUS");
	}

	public String getIntersectExpression() {
		if(database.equalsIgnoreCase("MS SQL Server 2000") || database.equalsIgnoreCase("MS SQL Server 7.x")) {
			return "";
		}
		return getSQLParameter("INTERSECT");
	}

	public String getSeparatorForComma() {
		return getSQLParameter("COMMA");
	}

	public boolean isReverseTableWeight() {
		return (getParameterState("REVERSE_TABLE_WEIGHT"));
	}

	public boolean isInMultiColumns() {
		return (getParameterState("IN_MULTI_COLUMNS"));
	}

	public boolean isJoinSupported() {
		return getParameterState("JOIN");
	}

	public boolean isHive() {
		// Calls equalsIgnoreCase on the literal so a null DB_TYPE simply gives false.
		return "Hive".equalsIgnoreCase(getDBType());
	}

	public boolean isRankSupported() {
		return getParameterState("RANK_SUPPORTED");
	}

	public boolean isPercentRankSupported() {
		return getParameterState("PERCENT_RANK_SUPPORTED");
	}

	public boolean isGroupByAliasSupported() {
		return getParameterState("GROUPBY_WITH_ALIAS");
	}

    public boolean isGroupBySupportsComplexColumns() {
        return getParameterState("GROUP_BY_SUPPORTS_COMPLEX");
    }

    public boolean isGroupBySupportsConstants() {
        return getParameterState("GROUP_BY_SUPPORTS_CONSTANT");
    }

    public boolean isGroupByWithColumnIndexes() {
        return getParameterState("GROUP_BY_SUPPORTS_COLUMN_INDEX");
    }

    public boolean isOrderByWithColumnIndexes() {
        return getParameterState("ORDER_BY_SUPPORTS_COLUMN_INDEX");
    }

	public String getVarGraphicPattern() {
		return getSQLParameter("VARGRAPHIC_PATTERN");
	}

	public boolean isPathFinderOff() {
		return getParameterState("PATH_FINDER_OFF");
	}

	public String getYearSql() {
		return getSQLParameter("YEAR");
	}

	public String getQuarterSql() {
		return getSQLParameter("QUARTER");
	}

	public String getMonthSql() {
		return getSQLParameter("MONTH");
	}

	public String getYearCaption() {
		// Uses YEAR_CAPTION when set. Otherwise it takes the YEAR expression and, when
		// AUTOMATIC_CAST is not true and Fct_ToString has a pattern, splices the expression in
		// place of #1. For example a pattern "cvt(#1)" with YEAR "year($D)" gives "cvt(year($D))";
		// with automatic cast the raw YEAR expression is returned.
		String caption = getSQLParameter("YEAR_CAPTION");
		if (caption.length() == 0) {
			caption = getYearSql();
			if (!automaticCastSupported()) {
				String conv = getSqlPattern("Fct_ToString");
				if (conv != null) {
					// The Fct_ToString pattern is expected to contain #1; the two substrings keep
					// everything before and after that two-character marker.
					int ic = conv.indexOf("#1");
					caption = conv.substring(0,ic) + caption + conv.substring(ic+2);
				}
			}
		}
		return caption;
	}

	public String getSemesterCaption() {
		return getSQLParameter("SEMESTER_CAPTION");
	}

	public String getSemesterKey() {
		return getSQLParameter("SEMESTER_KEY");
	}

	public String getQuarterCaption() {
		// Falls back to QUARTER as getYearCaption does, but only when that expression is
		// non-empty, and then prefixes the SQL literal 'Q' using the CONCAT operator. With concat
		// "||", no conversion needed and QUARTER "q($D)" the result is "'Q'||q($D)"; an empty
		// QUARTER leaves "".
		String caption = getSQLParameter("QUARTER_CAPTION");
		if (caption.length() == 0) {
			caption = getQuarterSql();
			if (caption.length() != 0) {
				if (!automaticCastSupported()) {
					String conv = getSqlPattern("Fct_ToString");
					if (conv != null) {
						int ic = conv.indexOf("#1");
						caption = conv.substring(0,ic) + caption + conv.substring(ic+2);
					}
				}
				caption = "'Q'" + getConcatOperator() + caption;
			}
		}
		return caption;
	}

	public String getQuarterKey() {
		// Without QUARTER_KEY, it joins the year caption, the literal '-Q' and the converted
		// QUARTER expression with the CONCAT operator. With concat "||", year caption Y and
		// quarter expression q this yields "Y||'-Q'||q".
		String key = getSQLParameter("QUARTER_KEY");
		if (key.length() == 0) {
			key = getQuarterSql();
			if (key.length() != 0) {
				if (!automaticCastSupported()) {
					String conv = getSqlPattern("Fct_ToString");
					if (conv != null) {
						int ic = conv.indexOf("#1");
						key = conv.substring(0,ic) + key + conv.substring(ic+2);
					}
				}
				String concat = getConcatOperator();
				// getYearCaption applies its own fallback and conversion, so the year part follows
				// the same rules as a standalone year caption.
				key = getYearCaption() + concat + "'-Q'" + concat + key;
			}
		}
		return key;
	}

	public String getMonthCaption() {
		// Converts the MONTH fallback only when it is non-empty and automatic cast is off; unlike
		// the quarter caption, no prefix is added.
		String caption = getSQLParameter("MONTH_CAPTION");
		if (caption.length() == 0) {
			caption = getMonthSql();
			if (caption.length() != 0 && !automaticCastSupported()) {
				String conv = getSqlPattern("Fct_ToString");
				if (conv != null) {
					int ic = conv.indexOf("#1");
					caption = conv.substring(0,ic) + caption + conv.substring(ic+2);
				}
			}
		}
		return caption;
	}

	public String getMonthKey() {
		// Without MONTH_KEY, the key is assembled from the same literal pieces and in the same
		// order as in getQuarterKey, with the converted MONTH expression in place of the quarter
		// one.
		String key = getSQLParameter("MONTH_KEY");
		if (key.length() == 0) {
			key = getMonthSql();
			if (key.length() != 0) {
				if (!automaticCastSupported()) {
					String conv = getSqlPattern("Fct_ToString");
					if (conv != null) {
						int ic = conv.indexOf("#1");
						key = conv.substring(0,ic) + key + conv.substring(ic+2);
					}
				}
				String concat = getConcatOperator();
				key = getYearCaption() + concat + "'-Q'" + concat + key;
			}
		}
		return key;
	}

	public String getDayCaption() {
		// Without DAY_CAPTION and without automatic cast, it returns the Fct_ToString pattern with
		// the date placeholder $D in place of #1, so "cvt(#1)" becomes "cvt($D)". With automatic
		// cast on, a missing DAY_CAPTION stays "".
		String caption = getSQLParameter("DAY_CAPTION");
		if (caption.length() == 0 && !automaticCastSupported()) {
			String conv = getSqlPattern("Fct_ToString");
			if (conv != null) {
				int ic = conv.indexOf("#1");
				caption = conv.substring(0,ic) + "$D" + conv.substring(ic+2);
			}
		}
		return caption;
	}

	public String getDateConstant() {
		// Defaults to the quoted placeholder '$D' when DATE_CONSTANT is unset; calendar rows for
		// matched databases supply their own value.
		String date = getSQLParameter("DATE_CONSTANT");
		if (date.length() == 0)
			date = "'$D'";
		return date;
	}

	public String getDBDateFormat() {
		return getSQLParameter("DATABASE_DATE_FORMAT");
	}

    public String getBODateFormat() {
		return getSQLParameter("USER_INPUT_DATE_FORMAT");
	}

	public boolean isExternSortExcludeDistinct() {
		return getParameterState("EXTERN_SORT_EXCLUDE_DISTINCT");
	}

	public boolean isBackQuoteForOwner() {
		return getParameterState("BACKQUOTE_OWNER");
	}

	public String getGroupingSetSql() {
		// Always returns the empty string; no parameter is read.
		return "";
	}

	public OuterBehavior getOuterBehavior()
	{
		// Matches OUTERJOINS_GENERATION ignoring case against ten names. ACCESS97, FULL_ODBC and
		// ANSI_92 map to differently spelled constants, and any other value, including an absent
		// one, gives NONE.
		String value = getSQLParameter("OUTERJOINS_GENERATION");

		if (value.equalsIgnoreCase("USUAL"))
			return OuterBehavior.USUAL;
		if (value.equalsIgnoreCase("INFORMIX"))
			return OuterBehavior.INFORMIX;
		if (value.equalsIgnoreCase("ODBC"))
			return OuterBehavior.ODBC;
		if (value.equalsIgnoreCase("RDB"))
			return OuterBehavior.RDB;
		if (value.equalsIgnoreCase("DB2"))
			return OuterBehavior.DB2;
		if (value.equalsIgnoreCase("RDB_II"))
			return OuterBehavior.RDB_II;
		if (value.equalsIgnoreCase("INGRES"))
			return OuterBehavior.INGRES;
		if (value.equalsIgnoreCase("ACCESS97"))
			return OuterBehavior.ACCESS;
		if (value.equalsIgnoreCase("FULL_ODBC"))
			return OuterBehavior.GENERIC_ODBC;
		if (value.equalsIgnoreCase("ANSI_92"))
			return OuterBehavior.ANSI92;

		return OuterBehavior.NONE;
	}

	public SamplingMode getSamplingSupport()
	{
		// SEED_SAMPLING_SUPPORTED is consulted only when CONSTANT_SAMPLING_SUPPORTED is true. True
		// and true give RANDOM_AND_REPEATABLE, true and false give RANDOM, and a false first flag
		// gives NONE whatever the second says.
		boolean samplingSupported = getParameterState("CONSTANT_SAMPLING_SUPPORTED");

		if (!samplingSupported)
			return SamplingMode.NONE;

		boolean seedSupported = getParameterState("SEED_SAMPLING_SUPPORTED");

		if (seedSupported)
			return SamplingMode.RANDOM_AND_REPEATABLE;
		return SamplingMode.RANDOM;
	}



    /**
     * Categories for the entries built by getSupportedOperations; getSupportedAnalyticalFunctions
     * keeps only the Analytical ones.
     */
    public enum OperationType
    {
        RowOperation,

        Aggregation,

        Analytical,

        Comparison,

        Logical
    }

    /**
     * Inner, non-static class, so each instance belongs to a PrmProperties instance. The enclosing
     * class writes windowingClause and standardName and reads type directly, since Java lets an
     * outer class reach an inner class's private fields.
     */
    public class CubeOperation
    {
        public CubeOperation(OperationType t, String k)
        {
            // windowingClause starts false; addCubeOperation sets it and the standard name right
            // after construction.
            type = t;
            key = k;
            windowingClause = false;
        }

        /**
         * Returns the type of cube operation.
         * @return the type of cube operation.
         */
        public OperationType getType()
        {
            return type;
        }

        /**
         * Returns the internal key of cube operation. The prefix Op_ is indicating operations that are rendered as combinations
         * of SQL operator and operands (e.g. + *) and fct_ are indicating operations that generate an SQL function.
         * @return the internal key of cube operation.
         */
        public String getKey()
        {
            return key;
        }

        /**
         * Returns some standard name for this operation.
         * @return some standard name for this operation.
         */
        public String getStandardName()
        {
            return standardName;
        }

        /**
         * Returns with UI/language localized name for this operation.
         * @return with UI/language localized name for this operation.
         */
        public String getLocalizedName()
        {
            return localizedName;
        }

        /**
         * Returns if the operation involve a windowing clause.
         * @return if the operation involve a windowing clause.
         */
        public boolean isWindowingClause()
        {
            return windowingClause;
        }

        private OperationType type;
        private String key;
        private String standardName;
        private String localizedName;
        private boolean windowingClause;
    }

    public boolean isSupported(String sOperation)
    {
   		// Looks the operation key up in the loaded map and applies isTrue, so an operation counts
   		// as supported only when its value reads as y or yes, not when it holds an SQL pattern.
   		String sSql = prmParameters.get(sOperation);
   		return isTrue(sSql);
    }

    public String getSqlPattern(String sOperation)
    {
   		String sSql = prmParameters.get(sOperation);
   		// Null and empty values both come back as null, so callers such as getYearCaption test one
   		// case before splicing the pattern.
   		return (sSql==null || sSql.length()==0) ? null : sSql;
    }

    public boolean getSLParameter(String sParam)
    {
    	// Same rule as isSupported; the methods below are named wrappers over single flags.
    	String value = prmParameters.get(sParam);
    	return isTrue(value);
    }

    public boolean hierarchicalOrderSupported()
    {
    	return getSLParameter("HIERARCHICAL_ORDER");
    }

    public boolean automaticCastSupported()
    {
    	return getSLParameter("AUTOMATIC_CAST");
    }

    public boolean acceptColumnsInViewDeclaration()
    {
    	return getSLParameter("ACCEPT_COLUMNS_IN_VIEW_DECLARATION");
    }

    public boolean withClauseSupported()
    {
    	return getSLParameter("WITH_CLAUSE_SUPPORTED");
    }

    public boolean unionAllNotSupported()
    {
    	return getSLParameter("UNION_ALL_NOT_SUPPORTED");
    }

    public boolean groupingSetsSupported()
    {
    	return getSLParameter("GROUPING_SETS");
    }

    /**
     * Returns a list of the analytical functions supported by the layer/warehouse couple.
     * @return a list of the analytical functions supported by the layer/warehouse couple.
     * @throws CSException
     */
    public List<CubeOperation> getSupportedAnalyticalFunctions() throws CSException
    {
    	// Builds a new list on each call from the cached full list, so callers may change the
    	// result without affecting the cache; trimToSize drops spare capacity.
    	ArrayList<CubeOperation> af = new ArrayList<CubeOperation>();
    	for (CubeOperation op : getSupportedOperations())
    		if (op.type == OperationType.Analytical) af.add(op);
    	af.trimToSize();
    	return af;
    }

    /**
     * Null until getSupportedOperations first runs, then reused for the life of this instance.
     */
    private ArrayList<CubeOperation> supportedOperations;

	private boolean addCubeOperation(OperationType type, String keyOperation, String stdName, boolean bWindow) throws CSException
    {
        // Creates and appends an entry only when the key passes isSupported; the boolean result
        // reports whether it was added.
        if (isSupported(keyOperation))
        {
            CubeOperation op = new CubeOperation(type, keyOperation);
            op.windowingClause = bWindow;
            op.standardName = stdName;
            supportedOperations.add(op);
            return true;
        }
        return false;
    }

    /**
     * Returns a list of operation supported.
     * @return a list of operation supported.
     * @throws CSException
     */
    private List<CubeOperation> getSupportedOperations() throws CSException
    {
        // The list is built once; later calls return the same instance, so later changes to the
        // parameters do not alter it.
        if (supportedOperations != null) return supportedOperations;
                
        // Assigned before the adds because addCubeOperation appends to this field directly.
        // Entries appear in the order of the calls below, and the analytic list keeps that order
        // too.
        supportedOperations = new ArrayList<CubeOperation>();

        // row operations
        addCubeOperation(OperationType.RowOperation, "Op_Plus", "+", false);
        addCubeOperation(OperationType.RowOperation, "Op_Multiplication", "*", false);
        addCubeOperation(OperationType.RowOperation, "Op_Division", "/", false);
        addCubeOperation(OperationType.RowOperation, "Op_Modulo", "%",false);
        addCubeOperation(OperationType.RowOperation, "Op_Power", "power",false);

        // functions        
        addCubeOperation(OperationType.RowOperation, "Fct_Sqrt", "sqrt",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Exp", "exp",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Fact", "fact",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Abs", "abs",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Logn", "logn",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Log10", "log10",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Log", "log",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Cos", "cosinus",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Sin", "sinus",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Tan", "tan",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Ceil", "ceil",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Floor", "floor",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Round", "round",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Truncate", "truncate",false);
        addCubeOperation(OperationType.RowOperation, "Op_Concatenation", "concat",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Left", "left",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Right", "right",false);
        addCubeOperation(OperationType.RowOperation, "Fct_LeftPad", "left pad",false);
        addCubeOperation(OperationType.RowOperation, "Fct_RightPad", "right pad",false);
        addCubeOperation(OperationType.RowOperation, "Fct_LeftTrim", "left trim",false);
        addCubeOperation(OperationType.RowOperation, "Fct_RightTrim", "right trim",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Trim", "trim",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Length", "length",false);
        addCubeOperation(OperationType.RowOperation, "Fct_SubString", "substring",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Match", "match",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Replace", "replace",false);
        addCubeOperation(OperationType.RowOperation, "Fct_InitCap", "init cap",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Lower", "lower case",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Upper", "upper case",false);
        addCubeOperation(OperationType.RowOperation, "Fct_WordCap", "word cap",false);
        addCubeOperation(OperationType.RowOperation, "Fct_Ascii", "ascii",false);
		addCubeOperation(OperationType.RowOperation, "Fct_Char", "char",false);

        // logical operators
        addCubeOperation(OperationType.Logical, "Op_And", "AND", false);
        addCubeOperation(OperationType.Logical, "Op_Or", "OR", false);
        addCubeOperation(OperationType.Logical, "Op_Xor", "XOR", false);
        addCubeOperation(OperationType.Logical, "Op_Not", "NOT", false);

        // comparison functions
        addCubeOperation(OperationType.Comparison, "Op_IsNull", "IS NULL", false);

        // aggegation functions
        addCubeOperation(OperationType.Aggregation, "Fct_Sum", "SUM", false);
        addCubeOperation(OperationType.Aggregation, "Fct_Avg", "AVERAGE", false);
        addCubeOperation(OperationType.Aggregation, "Fct_Min", "MINIMUM", false);
        addCubeOperation(OperationType.Aggregation, "Fct_Max", "MAXIMUM", false);
        addCubeOperation(OperationType.Aggregation, "Fct_Count", "COUNT", false);
        addCubeOperation(OperationType.Aggregation, "Fct_StdDev", "STANDARD DEVIATION", false);
        addCubeOperation(OperationType.Aggregation, "Fct_Var", "VARIANCE", false);

        // analytical functions
        addCubeOperation(OperationType.Analytical, "Fct_Sum_Over", "SUM ", true);
        addCubeOperation(OperationType.Analytical, "Fct_Avg_Over", "AVERAGE ", true);
        addCubeOperation(OperationType.Analytical, "Fct_Min_Over", "MINIMUM", true);
        addCubeOperation(OperationType.Analytical, "Fct_Max_Over", "MAXIMUM ", true);
        addCubeOperation(OperationType.Analytical, "Fct_Count_Over", "COUNT", true);
        addCubeOperation(OperationType.Analytical, "Fct_StdDev_Over", "STANDARD DEVIATION", true);
        addCubeOperation(OperationType.Analytical, "Fct_Variance_Over", "VARIANCE", true);

        addCubeOperation(OperationType.Analytical, "Fct_First_Value", "FIRST VALUE", true);
        addCubeOperation(OperationType.Analytical, "Fct_Last_Value", "LAST VALUE", true);

        addCubeOperation(OperationType.Analytical, "Fct_RatioToReport", "%", false);
        addCubeOperation(OperationType.Analytical, "Fct_Rank", "RANK", false);
        addCubeOperation(OperationType.Analytical, "Fct_Dense_Rank", "DENSE RANK", false);
        addCubeOperation(OperationType.Analytical, "Fct_Percent_Rank", "PERCENT RANK", false);
        addCubeOperation(OperationType.Analytical, "Fct_nTile", "nTILE", false);
        addCubeOperation(OperationType.Analytical, "Fct_Lag", "LAG", false);
        addCubeOperation(OperationType.Analytical, "Fct_Lead", "LEAD", false);
        addCubeOperation(OperationType.Analytical, "Fct_First", "FIRST", false);
        addCubeOperation(OperationType.Analytical, "Fct_Last", "LAST", false);
        addCubeOperation(OperationType.Analytical, "Fct_Var_Pop", "VARIANCE POP", false);
        addCubeOperation(OperationType.Analytical, "Fct_StdDev_Pop", "STANDARD DEVIATION POP", false);
                                
        return supportedOperations;
    }
	
	private DbParameterSet getDbParameterSet() throws CSException {
		// Fetches the job profile for this network layer and database on first use and caches its
		// parameter set; every loader goes through here, so the fetch happens once per instance.
		if(dbParameters == null) {
			Environment environment = getEnvironment();
			JobDescriptor jobDesc = environment.JobProfile(networkLayer, database);
			dbParameters = jobDesc.DbParameters();
		}
		
		return dbParameters;
	}
	
	private Map<String, String> loadParameters() throws CSException {

		// All sources write into this one map, so for a shared key the later loader wins, and
		// calendar rows in loadDateOperations override configuration values.
		Map<String, String> parameters = new HashMap<String, String>();

		loadFunctions(parameters);
		// some functions are not part of the regular function list and are added separately
		loadFunctionWithSpecialSemantic(parameters);
		loadOperators(parameters);

		loadConfigurationParameters(parameters);

		loadDateOperations(parameters);

		// Runs last so it sees the final values. It works on the local map through the Internal
		// helpers because prmParameters is not yet assigned, and going through getParameters here
		// would see null and start another load.
		updateOtherParameters(parameters);

		return parameters;
	}
	
	/**
	 * Retrieve and load function-like elements: functions and group function.
	 * 
	 * @param parameters Where all SQL parameters are loaded
	 * 
	 * @throws CSException
	 */
	private void loadFunctions(Map<String, String> parameters) throws CSException {
		// Collected locally and published to groupFunctions only after the loop, replacing any
		// earlier list.
		ArrayList<String> group = new ArrayList<String>();

		String functionSql = null;
		for (DbParameterSet.Function function : getDbParameterSet().Functions().values()) {
			// Each function's trimmed SQL is stored under its name, whether or not it is a group
			// function.
			functionSql = function.Sql().trim();
			String sqlTag = function.Name();
			String sqlValue = functionSql;
			if (function.Group()) {
				String functionName = functionSql;
				// Group function names are cut before the first "($", so "sum($1)" adds "sum". SQL
				// without that marker, such as "count( distinct $1 )" with a space after the
				// parenthesis, is added whole.
				int pos = functionSql.indexOf("($");
				if (pos > -1) {
					functionName = functionName.substring(0, pos);
				}
				group.add(functionName);
			} else {
				// percentile functions are treated as group functions
				String percentileFunction = functionSql;
				// Non-group functions whose SQL mentions percentile_cont or percentile_disc add
				// that fixed name to the group list; the text is lowercased first, and
				// percentile_cont is checked first, so SQL containing both adds only
				// percentile_cont.
				percentileFunction = percentileFunction.trim().toLowerCase(Locale.getDefault());
				if (percentileFunction.indexOf("percentile_cont") > -1) {
					group.add("percentile_cont");
				} else if (percentileFunction.indexOf("percentile_disc") > -1) {
					group.add("percentile_disc");
				}
			}
			parameters.put(sqlTag, sqlValue);
		}

		group.trimToSize();
		groupFunctions = group;
	}
	
	/**
	 * Retrieve and load function-like elements that do have a definition in 
	 * DbParameterset.
	 * 
	 * @param parameters Where all SQL parameters are loaded
	 * 
	 * @throws CSException
	 */
	private void loadFunctionWithSpecialSemantic(Map<String, String> parameters) throws CSException {
		// only loaded when they are defined in the layer files
		List<String> idList = new ArrayList<String>();
		// NUMBER_TO_CHAR and DATE_TO_CHAR are always requested; a tag missing from the function
		// set is skipped rather than stored as null.
		idList.add("NUMBER_TO_CHAR");
		idList.add("DATE_TO_CHAR");
		DbParameterSet dbParameterSet = getDbParameterSet();
		// the string format function is only needed when the string formatn subquery is configured
		if(dbParameterSet.Configuration().get("STRING_FORMATN_SUBQUERY") != null) {
			idList.add("STRING_TO_FORMAT_CHAR");
		}
		
		for (String tag : idList) {
			DbParameterSet.Function function = dbParameterSet.Functions().get(tag);
			if(function != null) {
				// Stored untrimmed; if the same key was already put by loadFunctions, this value
				// replaces it.
				String sqlValue = function.Sql();
				parameters.put(tag, sqlValue);
			}
		}
	}
	
	/**
	 * Retrieve and load operator-like elements: aggregation, basic math, compare, etc.
	 * 
	 * @param parameters Where all SQL parameters are loaded
	 * 
	 * @throws CSException
	 */
	private void loadOperators(Map<String, String> parameters) throws CSException {
		// Every operator's SQL goes into the shared map under its tag, logical ones included; only
		// non-logical operators are also appended to the operators list.
		for (DbParameterSet.Operator operator : getDbParameterSet().Operators().values()) {
			parameters.put(operator.Tag(), operator.Sql());
			if(!(operator.Type().equals(OperationType.Logical))) {
				// add all operators except the logical ones for 
				// the filter element.
				operators.add(operator);
			}
		}
	}
	
	/**
	 * Allow to retrieve an operator present in the SQL parameters from his id
	 * By default returns null if not an operator.
	 *  
	 * @param operatorId The id of the operator, for ex: Op_Plus, Op_Greater, etc
	 * 
	 * @return An operator instance corresponding to operatorId. null if op can not be find.
	 */
	public DbParameterSet.Operator findOperator(String operatorId) {
		// Linear scan of the operators list in load order. The first operator with an equal tag
		// wins, and a logical operator's tag or an unknown tag gives null.
		DbParameterSet.Operator retVal = null;
		for (DbParameterSet.Operator operator : operators) {
			if(operator.Tag().equals(operatorId)) {
				retVal = operator;
				break;
			}
		}
		
		return retVal;
	}
	
	private String getSQLParameterInternal(Map<String, String> parameters, String parameter) {

		// Same lookup rule as getSQLParameter, but against a map passed in, for use while
		// prmParameters is still unassigned.
		String parameterValue = parameters.get(parameter);

		return parameterValue != null ? parameterValue : "";
	}

	private boolean getParameterStateInternal(Map<String, String> parameters, String parameter) {
		String parameterValue = getSQLParameterInternal(parameters, parameter);

		return isTrue(parameterValue);
	}
	
	private void loadConfigurationParameters(Map<String, String> parameters) throws CSException {
		DbParameterSet dbParameterSet = getDbParameterSet();
		// Copies the configuration entries of every domain; if two domains share a key, the domain
		// iterated later wins.
		for(String domain : dbParameterSet.Domains()) {
			for(Map.Entry<String, String> entry : dbParameterSet.Configuration(domain).entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				parameters.put(key, value);
			}
		}
	}
	
	/**
	 * Per-database calendar expressions. The first element of each row is a database name prefix,
	 * and each other element is KEY=VALUE, with $D standing for the date expression being
	 * formatted.
	 */
	private static final String[][] PRM_CALENDAR = {
		{ "Oracle",
			"YEAR_CAPTION=to_char($D,'yyyy')",
			"SEMESTER_CAPTION='H'|| substr(to_char((extract(month from $D)+5)/6),1,1)",
			"SEMESTER_KEY=to_char($D,'yyyy') ||'-H'|| substr(to_char((extract(month from $D)+5)/6),1,1)",
			"QUARTER_CAPTION='Q'|| to_char($D,'Q')",
			"QUARTER_KEY=to_char($D,'yyyy') ||'-Q'|| to_char($D,'Q')",
			"MONTH_CAPTION=to_char($D,'mm')",
			"MONTH_KEY=to_char($D,'yyyy-mm')",
			"DAY_CAPTION=to_char($D,'yyyy-mm-dd')",
			"DATE_CONSTANT=to_date('$D','yyyy-mm-dd')"
		},

		{ "MS SQL Server",
			"YEAR_CAPTION=convert(char(4),$D,120)",
			"SEMESTER_CAPTION='H'+ convert(char(1),({fn month($D)}+5)/6)",
			"SEMESTER_KEY=convert(char(4),$D,120) +'-H'+ convert(char(1),({fn month($D)}+5)/6)",
			"QUARTER_CAPTION='Q'+rtrim(convert(char,datepart(qq,$D)))",
			"QUARTER_KEY=convert(char(4),$D,120)+'-Q'+rtrim(convert(char,datepart(qq,$D)))",
			"MONTH_CAPTION=substring(convert(char(7),$D,120),6,2)",
			"MONTH_KEY=convert(char(7),$D,120)",
			"DAY_CAPTION=convert(char(10),$D,120)",
			"DATE_CONSTANT='$D'"
		},

		{ "DB2",
			"YEAR_CAPTION=rtrim(char(year($D)))",
			"SEMESTER_CAPTION='H'|| char((month($D)+5)/6)",
			"SEMESTER_KEY=rtrim(char(year($D))) ||'-H'|| char((month($D)+5)/6)",
			"QUARTER_CAPTION='Q'|| rtrim(char(quarter($D)))",
			"QUARTER_KEY=rtrim(char(year($D))) ||'-Q'|| rtrim(char(quarter($D)))",
			"MONTH_CAPTION=substr(digits(month($D)),9)",
			"MONTH_KEY=substr(char($D),1,7)",
			"DAY_CAPTION=substr(char($D),1,10)",
			"DATE_CONSTANT=to_date('$D','yyyy-mm-dd')"
		},

		{ "Teradata",
			"YEAR_CAPTION=cast($D as char(4))",
			"SEMESTER_CAPTION={fn concat('H',cast((({fn month($D)}+5)/6) as char(1)))}",
			"SEMESTER_KEY={fn concat(cast($D as char(4)),{fn concat('-H',cast((({fn month($D)}+5)/6) as char(1)))})}",
			"QUARTER_CAPTION={fn concat('Q',cast((({fn month($D)}+2)/3) as char(1)))}",
			"QUARTER_KEY={fn concat(cast($D as char(4)),{fn concat('-Q',cast((({fn month($D)}+2)/3) as char(1)))})}",
			"MONTH_CAPTION=substr(cast($D as char(7)),6)",
			"MONTH_KEY=cast($D as char(7))",
			"DAY_CAPTION=cast($D as char(10))",
			"DATE_CONSTANT='$D'"
		},

		{ "DATAFEDERATOR",
			"YEAR_CAPTION=str(year($D))",
			"SEMESTER_CAPTION='H'+ str((month($D)+5)/6)",
			"SEMESTER_KEY=str(year($D)) +'-H'+ str((month($D)+5)/6)",
			"QUARTER_CAPTION='Q'+ str(quarter($D))",
			"QUARTER_KEY=str(year($D)) + '-Q'+ str(quarter($D))",
			"MONTH_CAPTION=substring(str($D),6,2)",
			"MONTH_KEY=substring(str($D),1,7)",
			"DAY_CAPTION=str($D)",
			"DATE_CONSTANT='$D'"
		}		,

		{ "MS Access",
			"YEAR_CAPTION={fn mid({fn char($D)},1,4)}",
			"SEMESTER_CAPTION='H'+ str((month($D)+5)/6)",
			"SEMESTER_KEY={fn mid({fn char($D)},1,4)} +'-H'+{fn char((month($D)+5)/6)}",
			"QUARTER_CAPTION='Q'+{fn char(quarter($D))}",
			"QUARTER_KEY={fn mid({fn char($D)},1,4)} +'-Q'+{fn char(quarter($D))}",
			"MONTH_CAPTION={fn mid({fn char($D)},6,2)}",
			"MONTH_KEY={fn mid({fn char($D)},1,7)}",
			"DAY_CAPTION={fn char($D)}",
			"DATE_CONSTANT={d '$D'}"
		}
	};
	
	private void loadDateOperations(final Map<String, String> parameters) throws CSException {
		// Date operations go in first so that a matching calendar row can replace them.
		for (Map.Entry<String, String> entry : getDbParameterSet().DateOperations().entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			parameters.put(key, value);
		}

		String db = getDatabase();
		for (String[] prmCal : PRM_CALENDAR) {
			// Prefix match, case-sensitive, so a database named "MS SQL Server 2000" picks the "MS
			// SQL Server" row. Every matching row is applied, and each one replaces values under
			// the same key from all earlier loaders.
			if(db.startsWith(prmCal[0])) {
				// put the calendar expressions of this database, replacing existing values
				for(int i = 1; i < prmCal.length; i++) {
					String keyVal = prmCal[i];
					// Splits at the first '=' only, so any later '=' stays part of the value.
					int k = keyVal.indexOf('=');
					parameters.put(keyVal.substring(0, k), keyVal.substring(k+1));
				}
			}
		}	
	}
	
	private void updateOtherParameters(final Map<String, String> parameters) {
		// A missing or empty IDENTIFIER_DELIMITER keeps the double-quote default.
		String tableDelimiter = getSQLParameterInternal(parameters, "IDENTIFIER_DELIMITER");
		if (tableDelimiter.length() > 0)
			setTableDelimiter(tableDelimiter);

		// Flags go through isTrue, so only y or yes values switch them on.
		setQualifiersSupported(getParameterStateInternal(parameters, "QUALIFIER"));
		setOwnersSupported(getParameterStateInternal(parameters, "OWNER"));
		setCaseSensitive(getParameterStateInternal(parameters, "CASE_SENSITIVE"));
		setDelimitLowerCase(getParameterStateInternal(parameters, "DELIMIT_LOWERCASE"));
		setDelimitIdentifiers(getParameterStateInternal(parameters, "DELIMIT_IDENTIFIERS"));
		setNullAllowedInSelect(getParameterStateInternal(parameters, "SELECT_SUPPORTS_NULL"));

		// These four fields are overwritten even when the key is absent, leaving "" in that case.
		setSqlRank(getSQLParameterInternal(parameters, "SQL_RANK"));
		setSqlCumSum(getSQLParameterInternal(parameters, "SQL_CUMULATIVE_SUM"));
		setSqlPercent(getSQLParameterInternal(parameters, "SQL_PERCENTAGE"));
		setSqlCoalesce(getSQLParameterInternal(parameters, "COALESCE"));

		// A non-empty IF_NULL takes precedence over COALESCE for the coalesce pattern.
		String ifNullStatement = getSQLParameterInternal(parameters, "IF_NULL");
		if (!ifNullStatement.equalsIgnoreCase("")) {
			setSqlCoalesce(ifNullStatement);
		}
	}

	public boolean getAllowNonResultSortObject() {
		// Negates ORDER_BY_REQUIRES_SELECT, so an absent flag allows sorting on objects outside
		// the result.
		return !getParameterState("ORDER_BY_REQUIRES_SELECT");
	}

	public boolean getAllowOrderBy() {
		return getParameterState("ORDER_BY");
	}

	public List<DbParameterSet.Operator> getOperators() {
		// Returns the list held by this instance rather than a copy, so a caller's changes are
		// seen by findOperator.
		return operators;
	}

}
