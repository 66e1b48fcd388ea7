package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class MDXTranslator implements IMDXTranslator {

	private static IGomObjectsFactory gomFactory = new GomObjectsFactory();

	private PrmProperties prmProperties;

	private String cubeName = null;

	private String endMdxStatement = null;

	private List<SetExpression> filtersOnDimensions = new Vector<SetExpression>();
	private List<SetExpression> filtersOnProperties = new Vector<SetExpression>();
	private List<SetExpression> filtersOnHierarchies  = new Vector<SetExpression>(); 

	// Measure metadata
	private Map<String, MeasureData> mapOriginalMeasureName_MeasureData = new HashMap<String, MeasureData>();
	// Measure substitutions (of measure name by another, compatible measure)
	private Map<String, String> substitutedMeasures = new HashMap<String, String>();


	/**
	 * Pairs the hierarchy and set expression of the one filter chosen for delegated search, and
	 * turns them into the "[DelegatedSearch]" named set.
	 */
	protected final class DelegatedSearchObject {
		private Hierarchy hierarchy;
		private SetExpression setExpression;

		private DelegatedSearchObject(Hierarchy hierarchy, SetExpression setExpression) {
			this.hierarchy = hierarchy;
			this.setExpression = setExpression;
		}

		private UserNamedSet toUserNamedSet() {
			UserNamedSet namedSetForDelegatedSearch = (UserNamedSet) gomFactory.makeUserNamedSet(
					"[DelegatedSearch]", 
					hierarchy, 
					setExpression, 
					setExpression,
					gomFactory.makeQueryObjects(), 
					gomFactory.makeMemberSelectionList(), 
					gomFactory.makeMemberSelectionList(),
					gomFactory.makeINCLUDED_MEMBERSELECTION());
			return namedSetForDelegatedSearch;
		}
	}





	private LogicalExpression translateMeasureFilter(filterSelection filterOnMeasure, boolean withReferenceToCalculatedMeasures) 
	{
		FilterObject filterObject = filterOnMeasure.getlhs();

		// Only flat filter objects are handled here. Any other kind is reported as an internal
		// error before getobject is read.
		if (!(filterObject instanceof FlatFilterObject))  {
			throwError(QTErrorCode.InternalError, "[MDXTranslator::translateMeasureFilter]", "Expecting a FlatFilterObject");
		}

		QueryObject measureObject = filterObject.getobject();

		ScalarExpression measureScalarExpression = null;
		// A calculated measure is filtered on its inline formula unless the caller allows
		// references to calculated members by name.
		if (measureObject instanceof CalculatedMeasureObject && !withReferenceToCalculatedMeasures) {
			// Find formula of calculated measure, paste formula in filter
			CalculatedMeasureObject calculatedMeasureObject = (CalculatedMeasureObject)measureObject;
			measureScalarExpression = calculatedMeasureObject.getfullExpr();
		}
		else {
			String measureName = measureObject.getname();
			MemberExpression measureMember = null;
			// The filter names the substitute measure when one is registered, so it evaluates the
			// same member that the query uses.
			if (substitutedMeasures.containsKey(measureName)) {
				measureMember = gomFactory.makeMember(substitutedMeasures.get(measureName));
			}
			else {
				measureMember = gomFactory.makeMember(measureName);
			}

			measureScalarExpression = gomFactory.makeEvalMember(measureMember);
		}

		Comparison comparaison = filterOnMeasure.getrhs();

		if (comparaison instanceof eq) {  // "="
			return gomFactory.makeEQ(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof neq) {  // "<>"
			return gomFactory.makeNEQ(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// IN becomes an OR chain of equality tests and NOT IN an AND chain of inequality tests, so
		// {1, 2} gives m = 1 OR m = 2, or m <> 1 AND m <> 2. An empty list skips the loop and
		// returns null.
		if (comparaison instanceof inlist || comparaison instanceof notinlist) {  // "IN List"  ou  "NOT IN List"	
			LogicalExpression result = null;
			Literal[] set = MDXCompilerHelper.toArray(comparaison.getset());	
			for (Literal item : set) {
				LogicalExpression term;
				if (comparaison instanceof inlist)
					term = gomFactory.makeEQ(measureScalarExpression, gomFactory.makeMDXLiteral(item));
				else
					term = gomFactory.makeNEQ(measureScalarExpression, gomFactory.makeMDXLiteral(item));

				// The first term starts the chain, and each later term wraps the result so far on
				// the left, so three items nest as ((t1 op t2) op t3).
				if (result == null)
					result = term;
				else if (comparaison instanceof inlist)
					result = gomFactory.makeOR(result, term);
				else result = gomFactory.makeAND(result, term);
			}
			return result;
		}	
		if (comparaison instanceof le) {  // "<="
			return gomFactory.makeLE(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof lt) {  // "<"
			return gomFactory.makeLT(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof ge) {  // ">="
			return gomFactory.makeGE(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof gt) { // ">"
			return gomFactory.makeGT(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof between) { // "BETWEEN"
			// BETWEEN includes both bounds: m >= left AND m <= right. For left 10 and right 20,
			// both 10 and 20 pass.
			LogicalExpression left = gomFactory.makeGE(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getleft()));
			LogicalExpression right = gomFactory.makeLE(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getright()));
			return gomFactory.makeAND(left, right);
		}		
		if (comparaison instanceof notbetween) {  // "NOT BETWEEN"
			// NOT BETWEEN is the exact complement of BETWEEN with both bounds excluded: m < left
			// OR m > right, so 10 and 20 fail for bounds 10 and 20.
			LogicalExpression left = gomFactory.makeLT(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getleft()));
			LogicalExpression right = gomFactory.makeGT(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getright()));
			return gomFactory.makeOR(left, right);
		}	
		if (comparaison instanceof isnull) { // "IS NULL"
			// When the provider cannot compare a scalar with NULL, an empty cell is tested with
			// ISEMPTY instead.
			if (prmProperties.supportNullScalarExpression()) {
				return gomFactory.makeEQ(measureScalarExpression, gomFactory.makeNULL());
			}
			else {
				return gomFactory.makeISEMPTY(measureScalarExpression);
			}
		}
		if (comparaison instanceof isnotnull) { // "IS NOT NULL"
			if (prmProperties.supportNullScalarExpression()) {
				return gomFactory.makeNEQ(measureScalarExpression, gomFactory.makeNULL());
			}
			else {
				return gomFactory.makeNOT(gomFactory.makeISEMPTY(measureScalarExpression));
			}
		}

		// This is reached only when the comparison matches none of the operators above. The null
		// return follows the error call.
		throwError(QTErrorCode.InvalidComplexFilter, "[MDXTranslator::translateMeasureFilter]", "Unexpected FilterCondition " + filterOnMeasure);

		return null;
	}

	protected List<DimensionProperty> extractDimensionProperties(QueryObjects legacyBusinessObjects, GroupingSet groupingSet) {
		List<DimensionProperty> result = new Vector<DimensionProperty>();	
		// PARENT_UNIQUE_NAME always comes first, whatever the query objects ask for.
		result.add(gomFactory.makePARENT_UNIQUE_NAME());

		// For Essbase, always add LEVEL_NUMBER, MEMBER_CAPTION, MEMBER_UNIQUE_NAME and MEMBER_ALIAS
		if ( getPrmProperties() !=null && prmProperties.isEssbase()) {
			result.add(gomFactory.makeLEVEL_NUMBER());
			result.add(gomFactory.makeMEMBER_CAPTION());
			result.add(gomFactory.makeMEMBER_UNIQUE_NAME());
			result.add(gomFactory.makeMEMBER_ALIAS());
		}

		QueryObject[] legacyBusinessObjectsArray = MDXCompilerHelper.toArray(legacyBusinessObjects);	
		for (QueryObject item :  legacyBusinessObjectsArray) {
			// Only dimension-like objects add properties. Duplicates are skipped, so each property
			// appears at most once, in first-seen order.
			if (item instanceof DimensionObject || item instanceof CalculatedDimensionObject) {				
				DimensionProperty dimensionProperty = item.getproperty();	
				// MEMBER_UNIQUE_NAME is never added from the query objects
				if (!(dimensionProperty instanceof MEMBER_UNIQUE_NAME)) {
					// With no grouping set, every property is kept. Otherwise only properties that
					// belong to the grouping set are kept.
					if (groupingSet == null) {
						if (!MDXTranslatorHelper.containsDimensionProperty(result, dimensionProperty)) {
							result.add(dimensionProperty);
						}
					}
					else {
						if (MDXTranslatorHelper.isInGroupingSet(dimensionProperty, groupingSet)) {
							if (!MDXTranslatorHelper.containsDimensionProperty(result, dimensionProperty)) {
								result.add(dimensionProperty);
							}
						}
					}
				}
			}
		}	

		return result;
	}

	/**
	 * Cell properties are returned only when some measure asks for a non-VALUE property. VALUE is
	 * then inserted first, so the list is either empty or starts with VALUE.
	 */
	protected List<CellProperty> extractCellProperties(QueryObjects legacyBusinessObjects) {
		List<CellProperty> result = new ArrayList<CellProperty>();

		QueryObject[] legacyBusinessObjectsArray = MDXCompilerHelper.toArray(legacyBusinessObjects);	
		for (QueryObject item :  legacyBusinessObjectsArray) {
			if (item instanceof MeasureObject || item instanceof CalculatedMeasureObject) {
				CellProperty cellProperty = item.getcellProperty();
				// VALUE itself is never taken from a query object. It is added only by the
				// empty-list check below, so it cannot appear twice.
				if (!(cellProperty instanceof VALUE)) {
					if (result.isEmpty()) {
						// Add VALUE as first Cell Property
						result.add(gomFactory.makeVALUE());	
					}
					if (!MDXTranslatorHelper.containsCellProperty(result, cellProperty)) {
						result.add(cellProperty);
					}
				}
			}
		}	
		return result;
	}


	// ************ Metadata ************

	private void collectMetadata(QuerySpecification querySpec) {
		MetaDataItem[] metadataItems = MDXCompilerHelper.toArray(querySpec.getmetadata());
		for (MetaDataItem item : metadataItems) {

			if (item instanceof MeasureData) {
				// A later item with the same measure name replaces the earlier one. The same
				// applies to cubeName for repeated CubeData items.
				mapOriginalMeasureName_MeasureData.put(item.getname(), (MeasureData) item);
			}
			else if (item instanceof CubeData) {	
				cubeName = item.getname();
			}
			else if (item instanceof EndMdxData) {		
				// The trailing statement is kept only if it is non-empty and the provider supports
				// comments. Otherwise endMdxStatement stays null.
				if (item.getcontent() != null && !item.getcontent().equals("") && prmProperties.commentsSupported()) {
					endMdxStatement = item.getcontent();
				}
			}
			else  {
				throwError(QTErrorCode.InternalError, "[MDXTranslator::collectMetadata]", "unexpected MetaDataItem " + item);
			}
		}
	}

	/**
	 * Returns the first delegated-search filter in leaf order and ignores any later ones. Returns
	 * null when there is none.
	 */
	private DelegatedSearchObject extractFilterOnDelegatedSearch(FilterCondition filterConditionsRootNode) {

		List<filterSelection> filtersOnDimensionsPropertiesHierarchies = getFiltersOnDimensionsPropertiesHierarchies(filterConditionsRootNode);

		for (filterSelection filter : filtersOnDimensionsPropertiesHierarchies) {

			if (isFilterForDelegatedSearch(filter)) {
				SetExpression setExpression = getSetExpressionForFilter(filter);
				Hierarchy hierarchy = MDXTranslatorHelper.getHierarchyFromFilterObject(filter.getlhs());
				return new DelegatedSearchObject(hierarchy, setExpression);	
			}
		}

		return null;
	}


	/**
	 * Sorts the filter leaves into the three caller-supplied lists by target kind.
	 * Delegated-search and slicer-candidate leaves are left out here because they are handled
	 * elsewhere.
	 */
	private void extractFiltersOnDimensionsPropertiesHierarchies(
			FilterCondition filterConditionsRootNode,
			List<SetExpression> filtersOnDimensions,
			List<SetExpression> filtersOnProperties,
			List<SetExpression> filtersOnHierarchies) {

		// We start with a List of filterSelection (= equivalent to "leaves" of the Where tree)
		List<filterSelection> filtersOnDimensionsPropertiesHierarchies = getFiltersOnDimensionsPropertiesHierarchies(filterConditionsRootNode);

		for (filterSelection filter : filtersOnDimensionsPropertiesHierarchies) {

			if ((isFilterForDelegatedSearch(filter) ||isSlicerCandidate(filter))) {
				continue;  // these are not turned into sub-cube filters
			}
			else {
				// Every remaining leaf needs sub-cube support, so the provider check is made per
				// leaf, before any set expression is built.
				if (!prmProperties.supportSubCubes()) {
					throwError(QTErrorCode.InternalError, "[MDXTranslator::extractFiltersOnDimensionsPropertiesHierarchies]",
							MDXCompilerHelper.errorMessage1 + prmProperties.getTARGET_PROVIDER());
				}

				SetExpression  subCube = getSetExpressionForFilter(filter);

				if (isFilterOnDimension(filter)) {
					filtersOnDimensions.add(subCube);
				}
				else if (isFilterOnProperty(filter)) {
					filtersOnProperties.add(subCube);
				}
				else if (isFilterOnHierarchy(filter)) {
					filtersOnHierarchies.add(subCube);
				}	
				else {
					throwError(QTErrorCode.InternalError, "[MDXTranslator::extractFiltersOnDimensionsPropertiesHierarchies]",
							"Unexpected type of FilterObject " + filter.getlhs().getClass().getName());
				}
			}
		}
	}

	/**
	 * Returns null when the leaf targets none of a dimension, a property or a hierarchy. Callers
	 * here classify the leaf with the same tests first.
	 */
	private SetExpression getSetExpressionForFilter(filterSelection filterConditionLeaf) {
		SetExpression result = null;

		if (isFilterOnDimension(filterConditionLeaf)) {
			result = getSetExpressionForFilterOnDimension(filterConditionLeaf);		
		}
		else if (isFilterOnProperty(filterConditionLeaf)) {		
			result = getSetExpressionForFiltersOnProperties(filterConditionLeaf);	
		}
		else if (isFilterOnHierarchy(filterConditionLeaf)) {
			result = getSetExpressionForFilterOnHierarchy(filterConditionLeaf);	
		}


		return result;
	}

}
