/*
 * Builds the MDX for an overfetch query, which returns the selected members together with all
 * their ancestors in one chosen hierarchy. The constructor calls the base translator and then sets
 * the duplicated-rows flag on and the non-empty and hierarchize flags off.
 * extractDimensionProperties asks each member for its parent unique name and member type, plus
 * extra properties that depend on the database kind. extractDimensionsSetExpression takes the set
 * built by the base class, widens it to the ancestors in the overfetched hierarchy, and
 * hierarchizes the result itself.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

public final class MDXTranslatorForOverfetch extends MDXTranslator
{

	/**
	 * The hierarchy to overfetch
	 */
	private Hierarchy	hierarchyToOverfetch;

	/**
	 * Constructor
	 * @param orderedResultObjects the ordered result objects
	 * @param aQuerySpec legacy BusinessQuery representation of Query
	 * @param aPrmProperties properties for DataBase.
	 * @param hierarchyToOverfetch the hierarchy to overfetch for ancestors
	 */
	public MDXTranslatorForOverfetch(List<SharedObjectWithID> orderedResultObjects, QuerySpecification aQuerySpec,
					PrmProperties aPrmProperties, Hierarchy hierarchyToOverfetch)
	{
		super(orderedResultObjects, aQuerySpec, aPrmProperties);
		this.hierarchyToOverfetch = hierarchyToOverfetch;
		// Hierarchize is switched off here because extractDimensionsSetExpression applies its own
		// Hierarchize to the widened set.
		setDuplicatedRows(true);
		setNonEmptyDimensions(false);
		setNonEmptyMeasures(false);
		setAllowHierarchize(false);
	}

	@Override
	protected List<DimensionProperty> extractDimensionProperties(QueryObjects aLegacyBusinessObjects, GroupingSet aGroupingSet)
	{

		// The list always starts with PARENT_UNIQUE_NAME and ends with MEMBER_TYPE, so it holds 5
		// entries for Essbase, 3 for HANA and 2 otherwise.
		List<DimensionProperty> result = new Vector<DimensionProperty>();
		DimensionProperty propertyName;
		propertyName = this.getGomFactory().makePARENT_UNIQUE_NAME();
		result.add(propertyName);

		// With null properties neither branch runs, and only the parent unique name and member
		// type are requested.
		if (this.getPrmProperties() != null && this.getPrmProperties().isEssbase())
		{
			propertyName = this.getGomFactory().makeLEVEL_NUMBER();
			result.add(propertyName);			

			propertyName = this.getGomFactory().makeMEMBER_CAPTION();
			result.add(propertyName);

			propertyName = this.getGomFactory().makeMEMBER_ALIAS();
			result.add(propertyName);
		}
		else if (this.getPrmProperties() != null && this.getPrmProperties().isHana())
		{
			propertyName = this.getGomFactory().makeMEMBER_ORDINAL();
			result.add(propertyName);
		}

		// add Member Type
		propertyName = this.getGomFactory().makeMEMBER_TYPE();
		result.add(propertyName);

		return result;
	}

	/**
	 * Get the Dimensions Set expression
	 * @param aDimensionSelections the extracted Dimension selection items from a legacy BusinessQuery
	 * @return the translated Dimension Set expression or null
	 */
	@Override
	protected SetExpression extractDimensionsSetExpression(QueryObjects aLegacyBusinessObjects,
					MemberSelectionList aDimensionSelections, SecurityFilters aSecurityFilters, RankObjects aRankAndSortObjects,
					GroupingSet aGroupingSet, DelegatedSearchObject aDelegatedSearchObject, 
					boolean aWithReferenceToCalculatedItems)
	{
		// The grouping set argument is replaced by null, so the base set is built without
		// grouping.
		SetExpression setExpr = super.extractDimensionsSetExpression(aLegacyBusinessObjects, aDimensionSelections, aSecurityFilters,
						aRankAndSortObjects, null, aDelegatedSearchObject, aWithReferenceToCalculatedItems);

		// extend the set with the ancestors of its members in the overfetched hierarchy
		SetExpression ascendantsSetExpression = null;
		// HANA gets one ascendants expression over the whole set, while other databases build
		// ancestors per member of the set.
		if (this.getPrmProperties().isHana())
		{
			ascendantsSetExpression = getGomFactory().makeAscendantsSet(setExpr, this.hierarchyToOverfetch);
		}
		else
		{
			if (this.getPrmProperties().supportAscendantsOperator())
			{
				ascendantsSetExpression = getGomFactory().makeAscendants(getGomFactory().makeCurrentMember(hierarchyToOverfetch));
			}
			else
			{
				// Used when the database lacks the ascendants operator; the ancestors are taken
				// with level 1 of the overfetched hierarchy.
				ascendantsSetExpression = getGomFactory().makeAncestors(getGomFactory().makeCurrentMember(hierarchyToOverfetch),
								getGomFactory().makeHierarchyLevel(hierarchyToOverfetch, 1));
			}

			// Generate evaluates the ancestor expression for each member of the set, and Distinct
			// removes repeats: siblings A1 and A2 under parent P both yield P, which is kept once.
			ascendantsSetExpression = getGomFactory().makeDistinct(getGomFactory().makeGenerate(setExpr, ascendantsSetExpression));
		}

		// Hierarchize puts the members in hierarchy order, with each parent before its children.
		setExpr = getGomFactory().makeHierarchize(ascendantsSetExpression);
		return setExpr;
	}
}
