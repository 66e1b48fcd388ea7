package com.torvevia.semanticlayer.qt.mdx.helpers;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LevelProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;

import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

/**
 * Static helpers used by the MDX translation. Type-dispatch helpers throw an internal QT exception
 * for unsupported subclasses instead of returning a default.
 */
public final class MDXTranslatorHelper {

	private static ILogger LOGGER = LoggerManager
			.getLogger(MDXTranslatorHelper.class);

    private static IGomObjectsFactory gomFactory = new GomObjectsFactory();

	/**
	 * Logs the message before throwing, so the error reaches the log even if a caller swallows the
	 * exception.
	 */
	private static void throwError(String errorMessage) {
		loggError(errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(
				QTErrorCode.InternalError, errorMessage);
	}

	private static void loggDebug(String msg) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(msg);
		}
	}

	private static void loggError(String msg) {
		if (LOGGER.isErrorEnabled()) {
			LOGGER.error(msg);
		}
	}
	
	// Doubles every protected character (the double quote) in the input
	public static String protect(String input) {
		List<Character> protectedCharacters = new Vector<Character>();
		protectedCharacters.add('"');

		for (Character c : protectedCharacters) {
			// The contains check only skips the regex work when the character is absent; the
			// result is the same without it. A null input throws NullPointerException here.
			if (input.contains(c.toString())) {
				// replaceAll takes a regular expression. The double quote has no regex meaning, so
				// it matches literally here. A character such as '.' or '\\' added to the list
				// would need Pattern.quote and Matcher.quoteReplacement. Example: a"b becomes
				// a""b.
				input = input.replaceAll(c.toString(), c.toString() + c.toString());
			}
		}
		return input;
	}
	
	/**
	 * Only the parts each kind shares with a grouping set entry are compared. Dimensions and all
	 * member selection kinds need a GroupingSetDimension on the same hierarchy. Measures and
	 * calculated measures need a measure or measure-attribute entry with the same hierarchy and
	 * name. Properties need a GroupingSetProperty of the same property kind. An empty grouping set
	 * yields false for every supported type. An unsupported type throws, even when the set is
	 * empty.
	 */
	public static boolean isInGroupingSet(SharedObjectWithID queryObject,
			GroupingSet groupingSet) {

		GroupingSetObject[] groupingSetObjects = MDXCompilerHelper
				.toArray(groupingSet);
		// Manage DimensionObject
		if (queryObject instanceof DimensionObject) {
			DimensionObject dimensionObject = (DimensionObject) queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetDimension
						&& item.gethierarchy().equals(
								dimensionObject.gethierarchy())) {
					return true;
				}
			}
			// Manage MeasureObject
		} else if (queryObject instanceof MeasureObject) {
			MeasureObject measureObject = (MeasureObject) queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if ((item instanceof GroupingSetMeasure || item instanceof GroupingSetMeasureAttribute)
						&& item.gethierarchy().equals(measureObject.gethierarchy())
						&& item.getname().equals(measureObject.getname())) {
					return true;
				}
			}
			// Manage calculated measure case
		} else if (queryObject instanceof CalculatedMeasureObject) {
			CalculatedMeasureObject calculatedMeasureObject = (CalculatedMeasureObject) queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if ((item instanceof GroupingSetMeasure || item instanceof GroupingSetMeasureAttribute)
						&& 	item.gethierarchy().equals(calculatedMeasureObject.gethierarchy())
						&& item.getname().equals(calculatedMeasureObject.getname())) {
					return true;
				}
			}

			// Manage MemberSelectionSet case
		} else if (queryObject instanceof MemberSelectionSet) {
			MemberSelectionSet memberSelectionSet = (MemberSelectionSet) queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetDimension
						&& 	item.gethierarchy().equals(memberSelectionSet.gethierarchy())) {
					return true;
				}
			}

			// Manage ServerNamedSet case.
		} else if (queryObject instanceof ServerNamedSet) {
			ServerNamedSet serverNamedSet = (ServerNamedSet) queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetDimension
						&& 	item.gethierarchy().equals(serverNamedSet.gethierarchy())) {
					return true;
				}
			}

			// Manage UserNamedSet case
		} else if (queryObject instanceof UserNamedSet) {
			UserNamedSet userNamedSet = (UserNamedSet) queryObject;
			for (GroupingSetObject item : groupingSetObjects) {

				if (item instanceof GroupingSetDimension
						&& 	item.gethierarchy().equals(userNamedSet.gethierarchy())) {
					return true;
				}
			}
			// Manage UserCalculatedMember case
		} else if (queryObject instanceof UserCalculatedMember) {
			UserCalculatedMember userCalculatedMember = (UserCalculatedMember) queryObject;

            for (GroupingSetObject item : groupingSetObjects) {
				// only inside dimension set
				if (item instanceof GroupingSetDimension
						&& 	item.gethierarchy().equals(userCalculatedMember.gethierarchy())) {
					return true;
				}
			}

			// Manage DimensionProperty case
		} else if (queryObject instanceof DimensionProperty) {
			DimensionProperty dimensionProperty = (DimensionProperty) queryObject;

			for (GroupingSetObject item : groupingSetObjects) {

				if (item instanceof GroupingSetProperty && 	item.gethierarchy().equals(dimensionProperty.gethierarchy())) {
					DimensionProperty itemDimensionProperty = item.getproperty();

					// Both sides must be the same property subclass; a mixed pair never matches.
					// The comparison rules differ by subclass: a generic property compares
					// hierarchy and name, a LevelProperty also compares level, and UNIQUE_NAME
					// compares hierarchy only.
					if (itemDimensionProperty instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty
							&& dimensionProperty instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty) {

						if (itemDimensionProperty.gethierarchy().equals(dimensionProperty.gethierarchy())
								&& itemDimensionProperty.getname().equals(dimensionProperty.getname())) {
							return true;
						}

					} else if (itemDimensionProperty instanceof LevelProperty
							&& dimensionProperty instanceof LevelProperty) {

						if (itemDimensionProperty.gethierarchy().equals(dimensionProperty.gethierarchy())
								&& itemDimensionProperty.getname().equals(dimensionProperty.getname())
								&& itemDimensionProperty.getlevel().equals(dimensionProperty.getlevel())) {
							return true;
						}
					} else if (itemDimensionProperty instanceof UNIQUE_NAME
							&& dimensionProperty instanceof UNIQUE_NAME) {
						if (itemDimensionProperty.gethierarchy().equals(dimensionProperty.gethierarchy())) {
							return true;
						}
					}
				}
			}
		} else {
			// Forbiden case
			throwError("[MDXTranslatorHelper::isInGroupingSet] forbiden queryObject type "
					+ queryObject.getClass().getName());
		}
		return false;
	}

	/**
	 * Get the BOQuery's groupingSet information if it exists.
	 * 
	 * @param boQuery
	 *            the BOQuery
	 * @return the BOQuery's groupingSet information if it exists.
	 */
	public static GroupingSet getGroupingSetFromBoQuery(BOQuery boQuery) {
		// The method returns null in two cases: there is no grouping set, or every result and
		// member selection is already covered by it. In both cases callers get no restriction.
		GroupingSetObject[] groupingSetObjects;
		groupingSetObjects = MDXCompilerHelper
				.toArray(boQuery.getgroupingset());

		if (groupingSetObjects.length != 0) {
			// A grouping set that covers every query object adds no restriction, so it is dropped
			// and treated like no grouping set at all.
			if (isFullGroupingSet(boQuery)) {
				loggDebug("[MDXTranslatorHelper] Full grouping set detected");
				return null;
			}

			return boQuery.getgroupingset();
		}
		return null;
	}

	/**
	 * Check if the complete query is in full grouping set mode.
	 * 
	 * @param boQuery
	 *            the BOQuery
	 * @return true if the complete query is in full grouping set mode.
	 */
	private static boolean isFullGroupingSet(BOQuery boQuery) {
		// With no results and no member selections, both loops are skipped and the query counts as
		// a full grouping set.
		QueryObject[] legacyBusinessObjects = MDXCompilerHelper
				.toArray(boQuery.getresults());
		MemberSelection[] memberSelections = MDXCompilerHelper
				.toArray(boQuery.getmemberselections());

		// For each QueryObject
		for (QueryObject queryObject : legacyBusinessObjects) {
			// Check if it is a member of the grouping set
			if (!isInGroupingSet(queryObject, boQuery.getgroupingset())) {
				return false;
			}
		}

		// For each MemberSelection
		for (MemberSelection memberSelection : memberSelections) {
			// Check if it is a member of the grouping set
			if (!isInGroupingSet(memberSelection, boQuery.getgroupingset())) {
				return false;
			}
		}
		// Full grouping set found
		return true;
	}
	
	/**
	 * Return the Hierarchy associated with a FilterObject
	 * 
	 * @param filterObject
	 *            : The FilterObject object
	 * @return the Hierarchy associated with the given filterObject.
	 */
	public static Hierarchy getHierarchyFromFilterObject(FilterObject filterObject) {
		// Flat filters take the hierarchy from their wrapped object; hierarchical filters carry
		// the hierarchy directly. The null initial value is only returned if throwError does not
		// throw, and throwError always throws.
		Hierarchy result = null;

		// Case of FlatFilterObject
		if (filterObject instanceof FlatFilterObject) {
			FlatFilterObject flatFilterObject = (FlatFilterObject) filterObject;
			result = flatFilterObject.getobject().gethierarchy();

			// Case of HierarchicalFilterObject
		} else if (filterObject instanceof HierarchicalFilterObject) {
			HierarchicalFilterObject hierarchicalFilterObject = (HierarchicalFilterObject) filterObject;
			result = hierarchicalFilterObject.gethierarchy();

			// Other cases are forbidden.
		} else {
			throwError("[MDXTranslatorHelper::getHierarchyFromFilterObject] Unknown FilterObject subclass "
					+ filterObject.getClass().getName());
		}

		return result;
	}
	
	/**
	 * Returns true if the given list of DimensionProperties contains the
	 * specified dimension property.
	 * 
	 * @param dimensionPropertyList
	 *            a list of DimensionProperty to search in.
	 * @param dimensionProperty
	 *            The DimensionProperty to search for.
	 * @return true if the given dimensionPropertyList contains the specified
	 *         dimension property.
	 */
	public static boolean containsDimensionProperty(
			List<DimensionProperty> dimensionPropertyList,
			DimensionProperty dimensionProperty) {
		for (DimensionProperty item : dimensionPropertyList) {
			// Matching relies on equals of the element type, not identity, and items are compared
			// in list order. A null element throws NullPointerException.
			if (item.equals(dimensionProperty)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if the given list of CellProperties contains the specified
	 * cell property.
	 * 
	 * @param cellPropertyList
	 *            a list of CellProperty to search in.
	 * @param cellProperty
	 *            The CellProperty to search for.
	 * @return true if the given cellPropertyList contains the specified cell
	 *         property.
	 */
	public static boolean containsCellProperty(
			List<CellProperty> cellPropertyList, CellProperty cellProperty) {
		for (CellProperty item : cellPropertyList) {
			// Matching relies on equals of the element type, and a null element throws
			// NullPointerException.
			if (item.equals(cellProperty)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the SetExpression resulting from the union of the given
	 * setExpressions.
	 * 
	 * @param setExpressions
	 *            The set expressions to unite
	 * @return the SetExpression resulting from the union of the given
	 *         setExpressions.
	 */
	public static SetExpression toUnion(List<SetExpression> setExpressions) {
		SetExpression result = null;
		// An empty list has no neutral set to return, so it is rejected with
		// IllegalArgumentException. A single element is returned as is, without wrapping it in a
		// union.
		if (setExpressions.size() == 0) {
			throw new IllegalArgumentException();
		} else if (setExpressions.size() == 1) {
			result = setExpressions.get(0);
		} else if (setExpressions.size() == 2) {
			result = gomFactory.makeUnion(setExpressions.get(0), setExpressions.get(1));
		} else {
			// Removes the head from the caller's list, so lists of three or more elements are
			// shortened by this call. Each recursion step peels one element off, giving a
			// right-nested union: for [a, b, c, d] the result is union(a, union(b, union(c, d))).
			SetExpression firtElement = setExpressions.remove(0);
			result = gomFactory.makeUnion(firtElement,
					toUnion(setExpressions));
		}
		return result;
	}	
}
