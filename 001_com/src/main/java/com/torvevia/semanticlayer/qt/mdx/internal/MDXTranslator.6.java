package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isfalse;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.istrue;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

public class MDXTranslator implements IMDXTranslator
{

	/*
	 * provider properties
	 */
	private PrmProperties prmProperties;

	/*
	 * factory for Gom objects
	 */
	private static IGomObjectsFactory gomFactory = new GomObjectsFactory();

	private List<SharedObjectWithID> orderedResultObjects;

	private boolean nonEmptyMeasures = true;

	private boolean nonEmptyDimensions = true;

	private Integer subSetStart = null;

	private Integer subSetCount = null;

	private MDXGroupingSet groupingSet = null;


	/**
	 * Utility method to check data types so that request data types are compatible
	 * with Essbase Attributes. Datatypes allowed for Essbase attributes are Numeric
	 * or String. Impact only applies on Essbase. Throw exception if the data type
	 * is not compatible.
	 */
	private void checkDataTypeForFilterOnProperties(Comparison comparaison)
	{
		// All checks apply only on Essbase; other providers return without validation.
		if (prmProperties.isEssbase())
		{
			// These comparisons carry no literal, so there is nothing to type-check.
			if (comparaison instanceof isnull || comparaison instanceof isnotnull || comparaison instanceof istrue || comparaison instanceof isfalse)
			{
				// do nothing;
			}
			else if (comparaison instanceof inlist || comparaison instanceof notinlist)
			{
				ValueSet valueSet = comparaison.getset();
				for (Literal literal : MDXCompilerHelper.toArray(valueSet))
				{
					// Only caption literals are type-checked; other literal kinds pass without
					// check.
					if (literal instanceof CaptionLiteral)
					{
						ScalarType scalarType = literal.gettype();
						if (scalarType instanceof STRING_TYPE || scalarType instanceof NUMERIC_TYPE)
							; // OK
						else
						{
							throwError(QTErrorCode.InternalError, "[MDXTranslator::checkDataTypeForFilterOnProperties]",
									"Essbase filters on attributes are only allowed on String and Numeric data types");
						}
					}
				}
			}
			else if (comparaison instanceof between || comparaison instanceof notbetween)
			{
				// Between and notbetween carry two bounds, both checked with the same rule as
				// single-value comparisons.
				List<Literal> literals = new ArrayList<Literal>();
				literals.add(comparaison.getleft());
				literals.add(comparaison.getright());
				for (Literal literal : literals)
				{
					if (literal instanceof CaptionLiteral)
					{
						ScalarType scalarType = literal.gettype();
						if (scalarType instanceof STRING_TYPE || scalarType instanceof NUMERIC_TYPE)
							; // OK
						else
						{
							throwError(QTErrorCode.InternalError, "[MDXTranslator::checkDataTypeForFilterOnProperties]",
									"Essbase filters on attributes are only allowed on String and Numeric data types");
						}
					}
				}
			}
			else
			{
				Literal literal = comparaison.getrho();
				if (literal instanceof CaptionLiteral)
				{
					ScalarType scalarType = literal.gettype();
					if (scalarType instanceof STRING_TYPE || scalarType instanceof NUMERIC_TYPE)
						; // OK
					else
					{
						throwError(QTErrorCode.InternalError, "[MDXTranslator::checkDataTypeForFilterOnProperties]",
								"Essbase filters on attributes are only allowed on String and Numeric data types");
					}
				}
			}
		} // end prmProperties.isEssbase()
	}

	/**
	 * Utility method generating a <code>SetExpression</code> representing the filter from the given leaf of the filter condition.
	 * 
	 * @param filterConditionLeaf
	 *            a leaf of the filter condition
	 */
	private SetExpression getSetExpressionForFiltersOnProperties(filterSelection filterConditionLeaf)
	{
		// Only leaves filtering on a property are handled; callers must test with
		// isFilterOnProperty first.
		if (!isFilterOnProperty(filterConditionLeaf))
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFilterOnDimension]", "Expecting a filter on property");
		}
		// the filter predicate
		LogicalExpression predicate = null;
		// the filtered object
		QueryObject queryObject = filterConditionLeaf.getlhs().getobject();
		Comparison comparaison = filterConditionLeaf.getrhs();

		// On Essbase this may throw before any predicate is built, when a literal type is neither
		// string nor numeric.
		checkDataTypeForFilterOnProperties(comparaison);
		// eq case
		if (comparaison instanceof eq)
		{
			predicate = gomFactory.makeEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// neq case
		else if (comparaison instanceof neq)
		{
			predicate = gomFactory.makeNEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// inlist case
		else if (comparaison instanceof inlist)
		{
			ValueSet valueSet = comparaison.getset();
			Literal[] properties = MDXCompilerHelper.toArray(valueSet);

			// Each value becomes one equality and they are chained with OR, so {a, b, c} gives ((p
			// = a OR p = b) OR p = c). An empty list leaves the predicate null.
			for (Literal property : properties)
			{
				LogicalExpression term = gomFactory.makeEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
						gomFactory.makeMDXLiteral(property));

				if (predicate == null)
				{
					predicate = term;
				}
				else
				{
					predicate = gomFactory.makeOR(predicate, term);
				}
			}
		}
		// notInlist case
		else if (comparaison instanceof notinlist)
		{
			ValueSet valueSet = comparaison.getset();
			Literal[] properties = MDXCompilerHelper.toArray(valueSet);

			// Each value becomes one inequality chained with AND, so not in {a, b} gives (p <> a
			// AND p <> b). An empty list leaves the predicate null.
			for (Literal property : properties)
			{
				LogicalExpression term = gomFactory.makeNEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
						gomFactory.makeMDXLiteral(property));

				if (predicate == null)
				{
					predicate = term;
				}
				else
				{
					predicate = gomFactory.makeAND(predicate, term);
				}
			}
		}
		// le case
		else if (comparaison instanceof le)
		{
			predicate = gomFactory.makeLE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// lt case
		else if (comparaison instanceof lt)
		{
			predicate = gomFactory.makeLT(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// ge case
		else if (comparaison instanceof ge)
		{
			predicate = gomFactory.makeGE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// gt case
		else if (comparaison instanceof gt)
		{
			predicate = gomFactory.makeGT(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// between case
		else if (comparaison instanceof between)
		{
			// Between is inclusive on both ends: left <= p AND p <= right.
			LogicalExpression left = gomFactory.makeGE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getleft()));
			LogicalExpression right = gomFactory.makeLE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getright()));

			predicate = gomFactory.makeAND(left, right);
		}
		// notbetween case
		else if (comparaison instanceof notbetween)
		{
			// Not between is the complement of the inclusive range: p < left OR p > right, so the
			// bounds themselves are excluded.
			LogicalExpression left = gomFactory.makeLT(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getleft()));
			LogicalExpression right = gomFactory.makeGT(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getright()));

			predicate = gomFactory.makeOR(left, right);
		}

		// like case
		else if (comparaison instanceof like)
		{
			// Like is rejected up front for providers without support, before the literal is
			// inspected.
			if (!prmProperties.supportLikeOperator())
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]", "Like operator is not supported on "
						+ prmProperties.getTARGET_PROVIDER());
			}
			Literal literal = comparaison.getrho();

			// Only caption literals are accepted; their value is passed through
			// MDXTranslatorHelper.protect before being embedded in the pattern, keeping its type.
			if (literal instanceof CaptionLiteral)
			{
				predicate = gomFactory.makeLIKE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
						gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(), MDXTranslatorHelper.protect(literal.getvalue()))));
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
						"(like) Unexpected literal type " + ((Object) literal).getClass().getName());
			}
		}
		// notlike case
		else if (comparaison instanceof notlike)
		{
			if (!prmProperties.supportLikeOperator())
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]", "Not Like operator is not supported on "
						+ prmProperties.getTARGET_PROVIDER());
			}
			Literal literal = comparaison.getrho();

			if (literal instanceof CaptionLiteral)
			{
				predicate = gomFactory.makeNOTLIKE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
						gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(), MDXTranslatorHelper.protect(literal.getvalue()))));
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
						"(notlike) Unexpected literal type " + ((Object) literal).getClass().getName());
			}
		}
		// null case
		else if (comparaison instanceof isnull)
		{
			// Null tests are expressed as comparison with NULL, which only providers supporting
			// null scalar expressions accept.
			if (prmProperties.supportNullScalarExpression())
			{
				predicate = gomFactory.makeEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()), gomFactory.makeNULL());
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
						"Comparision ISNULL is forbidden for filters on Attributes on Essbase");
			}
		}
		// notnull case
		else if (comparaison instanceof isnotnull)
		{
			if (prmProperties.supportNullScalarExpression())
			{
				predicate = gomFactory.makeNEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()), gomFactory.makeNULL());
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
						"Comparision NOT ISNULL is forbidden for filters on Attributes on Essbase");
			}
		}
		// istrue case
		else if (comparaison instanceof istrue)
		{
			predicate = gomFactory.makeISTRUE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()));
		}
		// isnot true case
		else if (comparaison instanceof isfalse)
		{
			// Isfalse is built as NOT(ISTRUE(p)), so a property that is not true for any reason
			// also matches.
			predicate = gomFactory.makeNOT(gomFactory.makeISTRUE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty())));
		}
		else
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
					"Unexpected Comparaison for filter on properties " + comparaison);
		}

		SetExpression set = null;
		// A dimension object is filtered over all members of its level, while a calculated
		// dimension object is filtered over its own selection. Any other object leaves the set
		// null.
		if (queryObject instanceof DimensionObject)
		{
			set = gomFactory.makeMembers(queryObject.getlevel());
		}
		else if (queryObject instanceof CalculatedDimensionObject)
		{
			set = queryObject.getselection();
		}

		SetExpression result = gomFactory.makeFilter(set, predicate);

		return result;
	}



	/**
	 * Returns the list of hierarchies for MemberSelection and Dimension objects.
	 * A hierarchy met again through a MemberSelection is moved to the end.
	 * 
	 * @return the list of hierarchies as String
	 */
	private List<String> getOrderedResultObjectsHierarchies()
	{
		List<String> result = new Vector<String>();

		// Items that are neither member selections nor dimension objects add no hierarchy. Each
		// name appears at most once in the result.
		for (SharedObjectWithID item : orderedResultObjects)
		{
			String hierarchyName = null;

			// case of user named set or calculated member
			if (item instanceof MemberSelection)
			{
				hierarchyName = ((MemberSelection) item).gethierarchy().getname();

				// Removing then re-adding moves an already seen hierarchy to the end, so the
				// hierarchy of the last member selection wins its position. Dimension objects
				// below only add a hierarchy when absent and never move it.
				if (result.contains(hierarchyName))
				{
					result.remove(hierarchyName);
					result.add(hierarchyName);
				}
				else
				{
					result.add(hierarchyName);
				}
			}
			// case of Dimension Object or Calculated Dimension objects
			else if (item instanceof DimensionObject)
			{
				hierarchyName = ((DimensionObject) item).gethierarchy().getname();
				if (!result.contains(hierarchyName))
				{
					result.add(hierarchyName);
				}
			}
			else if (item instanceof CalculatedDimensionObject)
			{
				hierarchyName = ((CalculatedDimensionObject) item).gethierarchy().getname();
				if (!result.contains(hierarchyName))
				{
					result.add(hierarchyName);
				}
			}
		}
		return result;
	}

	/**
	 * Builds the axis specifications: measures on the columns axis and, when
	 * there are dimensions, dimensions on the rows axis.
	 */
	private List<AxisSpecification> extractAxisSpecificationList(SetExpression dimensionsSetExpression,
			List<DimensionProperty> dimensionProperties, SetExpression measuresSetExpression, LogicalExpression filtersOnMeasures, GroupingSet groupingSet)
	{
		List<AxisSpecification> result = new Vector<AxisSpecification>();

		// COLUMNS
		Emptiness columnsEmptiness = nonEmptyMeasures ? gomFactory.makeNON_EMPTY() : gomFactory.makeWITH_EMPTY();
		SetExpression columnsSetExpression = null;
		// With no dimensions there is no rows axis, so a filter on measures can only be applied to
		// the columns set; with a grouping set it is not applied here.
		if (dimensionsSetExpression instanceof EmptySet && filtersOnMeasures != null)
		{
			// no dimension: the filter on measures is applied on the measures
			if (groupingSet == null)
			{
				columnsSetExpression = gomFactory.makeFilter(measuresSetExpression, filtersOnMeasures);
			}
			else
			{
				columnsSetExpression = measuresSetExpression;
			}
		}
		else
		{
			columnsSetExpression = measuresSetExpression;
		}
		AxisSpecification columns = gomFactory.makeAxisSpecification(0, columnsEmptiness, columnsSetExpression, gomFactory
				.makeDimensionPropertyList());
		result.add(columns);

		// ROWS
		if (!(dimensionsSetExpression instanceof EmptySet))
		{
			Emptiness rowsEmptiness = nonEmptyDimensions ? gomFactory.makeNON_EMPTY() : gomFactory.makeWITH_EMPTY();
			SetExpression rowsSetExpression = null;
			if (filtersOnMeasures == null)
			{
				rowsSetExpression = dimensionsSetExpression;
			}
			else if (groupingSet == null)
			{
				rowsSetExpression = gomFactory.makeFilter(dimensionsSetExpression, filtersOnMeasures);
			}
			else
			{
				// Reaching this branch with a grouping set but no computed field grouping set is
				// an error; the sub-cube and slicer checks below read this field.
				if (this.groupingSet == null)
				{
					throwError(QTErrorCode.InternalError, "[MDXTranslator::extractAxisSpecificationList]", "Grouping set should have been computed.");
				}
				// When the grouping set yields a sub-cube or slicers, the rows set is left
				// unfiltered here and only falls back to an explicit filter on measures when it
				// has neither.
				if (this.groupingSet.getSubCube() != null)
				{
					rowsSetExpression = dimensionsSetExpression;
				}
				else if (this.groupingSet.getSlicers() != null)
				{
					rowsSetExpression = dimensionsSetExpression;
				}
				else
				{
					rowsSetExpression = gomFactory.makeFilter(dimensionsSetExpression, filtersOnMeasures);
				}
			}

			// apply subset only on Rows
			if (isSubsetActivated())
			{
				// With NON EMPTY rows, the subset must count only non-empty tuples, so emptiness
				// is moved inside the set: NonEmpty against the measures, then SubSet, and the
				// axis itself becomes WITH EMPTY. Otherwise a subset of 10 could return fewer rows
				// once empty ones are dropped.
				if (nonEmptyDimensions)
				{
					// If the provider lacks the NonEmpty function, no subset is applied at all and
					// the rows keep their NON EMPTY emptiness.
					if (prmProperties.supportNonEmptyFunction())
					{
						rowsEmptiness = gomFactory.makeWITH_EMPTY();
						rowsSetExpression = gomFactory.makeNonEmpty(rowsSetExpression, measuresSetExpression);
						rowsSetExpression = gomFactory.makeSubSet(rowsSetExpression, subSetStart, subSetCount);
					}
				}
				else
				{
					// Rows may keep empty tuples here, so the subset can be applied directly to
					// the rows set.
					rowsSetExpression = gomFactory.makeSubSet(rowsSetExpression, subSetStart, subSetCount);
				}
			}
			// Dimension properties are attached only to the rows axis; the columns axis always
			// gets an empty property list.
			AxisSpecification rows = gomFactory.makeAxisSpecification(1, rowsEmptiness, rowsSetExpression, gomFactory
					.makeDimensionPropertyList(dimensionProperties.toArray(new DimensionProperty[0])));
			result.add(rows);
		}

		return result;
	}


	/**
	 * @return a boolean to know if subset function is activated
	 */
	private boolean isSubsetActivated()
	{
		// Paging needs both bounds; a start without a count, or the reverse, leaves the subset
		// off.
		return this.subSetStart != null && this.subSetCount != null;
	}

	/**
	 * Checks that the named set and the calculated members and named sets it
	 * references all belong to the given hierarchy
	 * 
	 * @param initialHierarchy
	 */
	private void checkUserNamedSetDimensionality(UserNamedSet userNamedSet, Hierarchy initialHierarchy)
	{
		// The check compares hierarchy names only, and recurses through referenced calculated
		// members and named sets, so every set reachable from this one must share the initial
		// hierarchy. Cyclic references would not terminate.
		if (!userNamedSet.gethierarchy().getname().equals(initialHierarchy.getname()))
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::checkUserNamedSetDimensionality]", "Exprecting hierarchy " + initialHierarchy.getname()
					+ " but found " + userNamedSet.gethierarchy().getname());
		}

		for (MemberSelection memberSelection : MDXCompilerHelper.toArray(userNamedSet.getreferencedCalculatedMembers()))
		{
			// Referenced calculated members are cast without a type check, so the referenced list
			// must only hold UserCalculatedMember instances.
			checkCalculatedMemberDimensionality((UserCalculatedMember) memberSelection, initialHierarchy);
		}
		for (MemberSelection memberSelection : MDXCompilerHelper.toArray(userNamedSet.getreferencedUserNamedSets()))
		{
			checkUserNamedSetDimensionality((UserNamedSet) memberSelection, initialHierarchy);
		}
	}

	/**
	 * Checks that the calculated member and the calculated members it
	 * references all belong to the given hierarchy
	 * 
	 * @param initialHierarchy
	 */
	private void checkCalculatedMemberDimensionality(UserCalculatedMember referencedCalculatedMember, Hierarchy initialHierarchy)
	{
		// The same name-based check, recursing only through referenced calculated members, since
		// calculated members reference no named sets here.
		if (!referencedCalculatedMember.gethierarchy().getname().equals(initialHierarchy.getname()))
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::checkCalculatedMemberDimensionality]", "Exprecting hierarchy " + initialHierarchy.getname()
					+ " but found " + referencedCalculatedMember.gethierarchy().getname());
		}
		for (MemberSelection memberSelection : MDXCompilerHelper.toArray(referencedCalculatedMember.getreferencedCalculatedMembers()))
		{
			checkCalculatedMemberDimensionality((UserCalculatedMember) memberSelection, initialHierarchy);
		}
	}

}
