/*
 * Holds the query-language capabilities and identifier escaping rules for one target provider,
 * fixed when the object is built. Each constructor stores the provider and cube details, then
 * calls loadParameters, which overrides the field defaults through a switch on the provider. Any
 * provider without a case there makes construction fail. After that the getters only read the
 * flags, except supportSmartMeasures, which combines two of them.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;

import java.util.HashMap;
import java.util.Map;

public class PrmProperties
{
	/**
	 * Shared by all instances and used only when loadParameters rejects a provider.
	 */
	private static GenericLogger logger = LoggingHelper.getLogger(PrmProperties.class);

	
	/**
	 * These initial values are the baseline for every provider; loadParameters changes only the
	 * ones that differ, so SAPBW3X and MONDRIAN keep exactly these values.
	 */
	private boolean parentUniqueNamePropertySupported = true;
	private String measureHierarchyName;
	private boolean subCubesSupported = false;
	private boolean likeOperatorSupported = false;
	private boolean nonEmptyFunctionSupported = false;
	private boolean delegatedSearchOperatorSupported = true;
	private boolean allMembersOperatorSupported = false;
	private boolean ascendantsOperatorSupported = false;
	private boolean mdxAggregateFunctionSupported = true; 
	private boolean hierarchyMembersOperatorSupported = true;
	private boolean commentsSupported = true; 
	private boolean multipleHierarchiesFromSameDimensionSupported = true; 
	private boolean unitMeasurePropertySupported = false;
	private boolean nullScalarExpressionSupported = true;
	private boolean supportOnlyFiltersOnMeasures = false;
	/**
	 * Not exposed by its own getter; it is read only through supportSmartMeasures.
	 */
	private boolean supportTupleSlicers = true;
	
	/**
	 * SAPNETWEAVER7X replaces this with an empty string; every other provider keeps the comma.
	 */
	private String delimiterForCalculatedMembersProperties = ",";
	private boolean solveOrderSupported = true;
	private boolean scopeIsolationSupported = false;
	private boolean languageSupported = false;
	private boolean formatStringSupported = false; 

	/**
	 * Each map links a character to the text that replaces it; loadParameters fills them, starting
	 * with ']' to "]]" in the name map.
	 */
	private Map<Character, String> escapeNameSequences = new HashMap<Character, String>();    
	private Map<Character, String> escapeExpressionSequences = new HashMap<Character, String>();

	private boolean beginEndRangeSupport = true;
	
	private final String cubeName;
	private final TARGET_PROVIDER targetProvider;

	/**
	 * Field initializers have already run, so loadParameters works on the defaults, and it must
	 * come after targetProvider is set because its switch reads it; a null provider throws
	 * NullPointerException at that switch.
	 */
	protected PrmProperties(TARGET_PROVIDER targetProvider)
	{
		this.targetProvider = targetProvider;
		this.cubeName = "";
		this.measureHierarchyName = "[Measures]";

		loadParameters();
	}

	protected PrmProperties(TARGET_PROVIDER targetProvider, String cubeName, String measureHierarchyName)
	{
		this.targetProvider = targetProvider;
		this.cubeName = cubeName;
		this.measureHierarchyName = measureHierarchyName;

		loadParameters();
	}

	public TARGET_PROVIDER getTARGET_PROVIDER()
	{
		return targetProvider;
	}

	public boolean isSap()
	{
		return (targetProvider == TARGET_PROVIDER.SAPBW3X || targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X);
	}

	public boolean isMsas()
	{
		// BFC10_SSAS gets the same flag set as these three in loadParameters but is not matched
		// here.
		return (targetProvider == TARGET_PROVIDER.SSAS2005 || targetProvider == TARGET_PROVIDER.SSAS2008 || targetProvider == TARGET_PROVIDER.SSAS2012);
	}

	public boolean isEssbase()
	{
		return (targetProvider == TARGET_PROVIDER.ESSBASE11 || targetProvider == TARGET_PROVIDER.ESSBASE9);
	}
	
	public boolean isEpm() {
		// These are the three providers that share one case in loadParameters.
		return (targetProvider == TARGET_PROVIDER.BPCM10 || targetProvider == TARGET_PROVIDER.BPC10_SSAS || targetProvider == TARGET_PROVIDER.BSM10);
	}
	
	public boolean isHana()
	{
		return (targetProvider == TARGET_PROVIDER.HANA1_0);
	}

	public String getCubeName()
	{
		return cubeName;
	}

    public boolean isBeginEndRangeSupported()
    {
    	return beginEndRangeSupport;
    }

    public boolean supportParentUniqueNameProperty() 
	{
		return parentUniqueNamePropertySupported;
	}

	public boolean supportSubCubes() 
	{
		return subCubesSupported;
	}

	public boolean supportLikeOperator() 
	{
		return likeOperatorSupported;
	}

	public boolean supportNonEmptyFunction() 
	{
		return nonEmptyFunctionSupported;
	}

	public boolean supportDelegatedSearchOperator() 
	{
		return delegatedSearchOperatorSupported;
	}

	public boolean supportAllMembersOperator() 
	{
		return allMembersOperatorSupported;
	}

	public boolean supportMdxAggregateFunction() 
	{
		return mdxAggregateFunctionSupported;
	}

	public boolean supportAscendantsOperator() 
	{
		return ascendantsOperatorSupported;
	}

	public boolean supportHierarchyMembersOperator() 
	{
		return hierarchyMembersOperatorSupported;
	}

	public boolean supportSolveOrder() 
	{
		return solveOrderSupported;
	}

	public boolean supportScopeIsolation() 
	{
		return scopeIsolationSupported;
	}

	public boolean supportLanguage() 
	{
		return languageSupported;
	}

	public boolean supportFormatString() 
	{
		return formatStringSupported;
	}

	public String getDelimiterForCalculatedMembersProperties()
	{
		return delimiterForCalculatedMembersProperties;
	}

	public String getMeasureHierarchyName()
	{
		return measureHierarchyName;
	}

	public boolean commentsSupported()
	{
		return commentsSupported;
	}

	/**
	 * Returns the map held by this object, not a copy, so changes made through it show up in later
	 * reads.
	 */
	public Map<Character, String> getNameEscapeSequences() 
	{
		return escapeNameSequences;
	}

	public Map<Character, String> getExpressionEscapeSequences()
	{
		return escapeExpressionSequences;
	}

	/**
	 * True when either flag is set; for example BPCM10 clears both and gets false, while ESSBASE9
	 * keeps the default tuple-slicer value and gets true.
	 */
	public boolean supportSmartMeasures()
	{
		return subCubesSupported || supportTupleSlicers;
	}
	
	public boolean supportMultipleHierarchiesFromSameDimension()
	{
		return multipleHierarchiesFromSameDimensionSupported;
	}
	
	public boolean supportUnitMeasureProperty()
	{
		return unitMeasurePropertySupported;
	}
	
	public boolean supportNullScalarExpression()
	{
		return nullScalarExpressionSupported;
	}
	
	/**
	 * The method and the field share a name; the method returns the field.
	 */
	public boolean supportOnlyFiltersOnMeasures()
	{
		return supportOnlyFiltersOnMeasures;
	}

	private void loadParameters()
	{
		// Added before the switch, so every accepted provider escapes a closing bracket by
		// doubling it.
		escapeNameSequences.put(']', 
								"]]");
		
		switch (targetProvider)
		{
			case SSAS2000:
			{
				allMembersOperatorSupported = true;
				ascendantsOperatorSupported = true;
				scopeIsolationSupported = true;
				languageSupported = true;
				formatStringSupported = true;
				break;
			}
			// These four providers share one flag set; only this group turns on the non-empty
			// function.
			case BFC10_SSAS:
			case SSAS2005:
			case SSAS2008:
			case SSAS2012:
			{
				subCubesSupported = true;
				likeOperatorSupported = true;
				allMembersOperatorSupported = true;
				ascendantsOperatorSupported = true;
				scopeIsolationSupported = true;
				languageSupported = true;
				formatStringSupported = true;
				// A single quote inside an expression is escaped by doubling it.
				escapeExpressionSequences.put('\'', "''");
				
				nonEmptyFunctionSupported = true;
				break;
			}
			case BPCM10:
			case BPC10_SSAS:
			case BSM10:
			{
				// Both values equal the defaults already; setting them here changes nothing.
				subCubesSupported = false;
				likeOperatorSupported = false;
				supportOnlyFiltersOnMeasures = true;
				delegatedSearchOperatorSupported = false;
				// With subCubesSupported also false, this makes supportSmartMeasures return false
				// for these providers.
				supportTupleSlicers = false;
				allMembersOperatorSupported = true;
				ascendantsOperatorSupported = true;
				scopeIsolationSupported = true;
				languageSupported = true;
				formatStringSupported = true;
				break;
			}
			// An empty case keeps every default unchanged.
			case SAPBW3X:
			case MONDRIAN:
			{
				break;
			}
			case SAPNETWEAVER7X:
			{
				subCubesSupported = true;
				likeOperatorSupported = true;
				allMembersOperatorSupported = true;
				ascendantsOperatorSupported = true;
				// An empty delimiter replaces the default comma for calculated member properties.
				delimiterForCalculatedMembersProperties = "";
				commentsSupported = false;
				multipleHierarchiesFromSameDimensionSupported = false;
				unitMeasurePropertySupported = true;
				
				// For this provider the name map ends up with both brackets, so '[' becomes "[["
				// and ']' becomes "]]".
				escapeNameSequences.put('[', 
										"[[");
				break;
			}
            case HANA1_0:
            {
                subCubesSupported = true;
                likeOperatorSupported = true;
                allMembersOperatorSupported = true;
                ascendantsOperatorSupported = true;
                scopeIsolationSupported = true;
                languageSupported = true;
                formatStringSupported = true;
                escapeExpressionSequences.put('\'', "''");
                break;
            }
			// Setting ascendantsOperatorSupported to false restates the default; the other four
			// lines clear flags that default to true.
			case ESSBASE9:
			{
				mdxAggregateFunctionSupported = false;
				hierarchyMembersOperatorSupported = false;
				parentUniqueNamePropertySupported = false;
				ascendantsOperatorSupported = false;
				nullScalarExpressionSupported = false;
				break;
			}
			case ESSBASE11:
			{
				parentUniqueNamePropertySupported = false;
				likeOperatorSupported = true;
				ascendantsOperatorSupported = false;
				nullScalarExpressionSupported = false;
				// This only restates the default value true.
				supportTupleSlicers = true;
				break;
			}
			// Any enum value not listed above is logged and thrown as a RuntimeException, so the
			// constructor fails and no object is returned.
			default:
			{
				String errMsg = "[PrmProperties::loadParameters] TargetProvider [" + targetProvider.name() + "] not supported";
				logger.logError(errMsg);
				throw new RuntimeException(errMsg);
			}
		}
	}
	
}
