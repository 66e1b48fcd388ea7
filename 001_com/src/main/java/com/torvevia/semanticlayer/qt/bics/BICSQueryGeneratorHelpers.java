package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.bics.BICSNameBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

import java.util.List;

/**
 * Utilities for generating BICS queries.
 */
public final class BICSQueryGeneratorHelpers {

	/**
	 * Private constructor for utility class
	 */
	private BICSQueryGeneratorHelpers() {}
	
	/**
	 * Retrieves the unique name of the given business item thanks to a OLAPBinding.
	 * 
	 * @param bobj
	 *            the business item
	 * @return the unique name of the business item
	 */
	public static String getUniqueName(BusinessItem bobj) {
		// Retrieve the OLAP binding.
		final OLAPBinding binding = BindingHelper.getOLAPBinding(bobj);
		
		// A missing binding is reported as an internal error naming the item, so callers never
		// receive a null unique name from here.
		if (binding == null) {
			final String errMsg = Messages.getLocalizedMessage(Messages.NULL_OLAP_BINDING, bobj.getBusinessName());
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errMsg);
		}

		// The binding expression is used as the unique name; getCharacteristic looks up BICS
		// characteristics by this value.
		return binding.getExpression();
	}
	
	/**
	 * Retrieves the unique name of the given measure (a business object) thanks to a OLAPBinding.
	 * 
	 * @param measure
	 *            the measure (must not be null)
	 * @return the unique name of the measure
	 * @throws NullPointerException
	 *             if the measure is null
	 */
	static String getUniqueNameFromBusinessObject(Measure measure) {
		// Measures need no special handling; this delegates to the general lookup and fails the
		// same way on a missing binding.
		return getUniqueName(measure);
	}
	
	/**
	 * Returns the BICS characteristic related to the given business object and specified query view.
	 * 
	 * @param queryView the BICS query view holding the expected characteristic
	 * @param busObj a dimensional business object
	 * @return the matching BICS characteristic
	 * @throws IllegalArgumentException if the given object does not provide any characteristic
	 */
	static IQvCharacteristic getCharacteristic(IQueryView queryView, BusinessObject busObj) {
		
		// Every dimensional object is reduced to its owning Dimension, because the query view keys
		// characteristics by the dimension's unique name.
		BusinessItem dimension = null;
		if ( busObj instanceof Level) {
			final Level level = (Level) busObj;
			final Hierarchy hierarchy = level.getHierarchy();
			// A level's hierarchy is expected to be held directly by a Dimension; any other
			// container makes this cast throw ClassCastException.
			dimension = (Dimension) hierarchy.eContainer();
		} else if (busObj instanceof Dimension) {
			dimension = busObj;
		} else if (busObj instanceof Hierarchy) {
			final Hierarchy hierarchy = (Hierarchy) busObj;
			dimension = (Dimension) hierarchy.eContainer();
		} else if (busObj instanceof Attribute) {
			// the dimension is found through the attribute's container
			final Attribute property = (Attribute) busObj;
			// An attribute may hang off a level, a hierarchy or a dimension; any other container
			// leaves dimension null and leads to the exception below.
			final Object container = property.eContainer();
			if (container instanceof Level) {
				Level level = (Level) container;
				dimension = (Dimension) level.getHierarchy().eContainer();
			} else if (container instanceof Hierarchy) {
				Hierarchy hierarchy = (Hierarchy) container;
				dimension = (Dimension) hierarchy.eContainer();
			} else if (container instanceof Dimension) {
				dimension = (Dimension) container;
			}
		}
		
		// Measures and other non-dimensional objects end here with an IllegalArgumentException
		// naming their class.
		if (dimension == null) {
			throw new IllegalArgumentException(String.format("No Dimension for business object of type '%s'", busObj.getClass().getName()));
		}
		
		final String characteristicName = getUniqueName(dimension);
		final IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
		// A dimension with a binding but no matching characteristic in this query view is also
		// rejected rather than returned as null.
		if (characteristic == null) {
			throw new IllegalArgumentException(String.format("No Characteristic found in QueryView with name '%s'", characteristicName));
		}
		return characteristic;
	}
	
	/**
	 * Return the business object identified by the given String
	 * 
	 * @param queryUniverse the query universe containing the returned business object 
	 * @param objectId the object identifier
	 * @return the business object or null if it wasn't found
	 */
	public static BusinessObject getBusinessObject(QueryUniverseImpl queryUniverse, String objectId) {
		// Lookup order: exact identifier, then the identifier with old tags rewritten, then for
		// hierarchies a scan of the whole universe.
		BusinessObject result = queryUniverse.getBusinessObjectFromIdentifier(objectId);
		if (result == null) {
			String checkedObjectId = NameBuilder.checkObjectIdentifierOldTags(objectId);
			// An unchanged identifier means the rewrite found no old tags, so a second exact
			// lookup would be pointless.
			if (checkedObjectId.equals(objectId)) { // not a revision change case
				if (NameBuilder.isHierarchy(objectId)) {
					// Only hierarchy identifiers get the universe-wide scan; other unknown
					// identifiers give null.
					result = getBusinessObjectByIdentifierWithFallBack(queryUniverse.getUniverse(), objectId);
				}
			} else {
				result = queryUniverse.getBusinessObjectFromIdentifier(checkedObjectId);
			}
		}
		return result;
	}
	
	/**
	 * Return the business object identified by the given String
	 * 
	 * @param queryUniverse the query universe containing the returned business object 
	 * @param objectId the object identifier
	 * @return the business object
	 * @throws RuntimeException an internal QT exception with the InvalidObject error code if the business object cannot be resolved
	 */
	static BusinessObject safeGetBusinessObject(QueryUniverseImpl queryUniverse, String objectId) {
		final BusinessObject busObj = getBusinessObject(queryUniverse, objectId);
		if (busObj == null) {
			// The unresolved identifier goes into the InvalidObject error so the failing reference
			// can be traced.
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, objectId);
		}
		return busObj;
	}
	
	/**
	 * Gets the hierarchy with <code>identifier</code> in the universe
	 * 
	 * @param universe the universe
	 * @param identifier the identifier
	 * @return the hierarchy or <code>null</code> in case of failure
	 */
	protected static BusinessObject getBusinessObjectByIdentifierWithFallBack(Universe universe, String identifier) {
		// A universe without a root folder has nothing to scan and yields null instead of
		// throwing.
		if (universe.getRootFolder() == null) {
			return null;
		}
		BusinessItem businessItem = getBusinessItemByIdentifierWithFallBack(universe.getRootFolder().getBusinessItems(), identifier);
		// The scan only ever returns hierarchies, so this check just narrows the type for the
		// caller.
		if (businessItem instanceof BusinessObject) {
			return (BusinessObject) businessItem;
		}
		return null;
	}
	
	/**
	 * Searches the given items, their folders and the hierarchies of their dimensions for a hierarchy
	 * whose identifier is extended by the given identifier
	 * 
	 * @param items the list of business items to scan
	 * @param identifier the identifier to match
	 * @return the item corresponding to the identifier
	 */
	private static BusinessItem getBusinessItemByIdentifierWithFallBack(List<? extends BusinessItem> items, String identifier) {
		// A null identifier is rejected up front, since the match test below cannot handle it.
		if (identifier == null) {
			throw new IllegalArgumentException("identifier cannot be null");
		}
		// Depth-first in list order: the first hierarchy whose identifier extends the requested
		// one wins, even if later ones also match.
		for (BusinessItem item : items) {
			if (item instanceof Hierarchy) {
				if (BICSNameBuilder.hierarchyIdentifierExtendsHierarchyName(item.getIdentifier(), identifier)) {
					return item;
				}
			} else if (item instanceof Dimension) {
				// Dimensions are descended into through their hierarchies only; their other
				// children are not searched.
				BusinessItem foundItem = getBusinessItemByIdentifierWithFallBack(((Dimension)item).getHierarchies(), identifier);
				if (foundItem != null) {
					return foundItem;
				}
			} else if (item instanceof Folder) {
				BusinessItem foundItem = getBusinessItemByIdentifierWithFallBack(((Folder)item).getBusinessItems(), identifier);
				if (foundItem != null) {
					return foundItem;
				}
			}
		}
		
		// nothing found
		return null;
	}
}
