package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains information related to a dimensional business object (dimension, hierarchy,
 * level or level attribute): which axis and position this object must have in the returned cell set 
 * (if expected in its result) and which member selection this object has.
 */
final class DimensionalBag {

    /**
     * The client.
     */
    private final BICSClient bicsClient;
    
    /**
     * The characteristic.
     */
    private final IQvCharacteristic characteristic;
    
    /**
    * The expected rank of the characteristic in the axis.
    */
   private int rank;

   /**
    * The expected axis of the characteristic.
    */
   private int axis = -1;
	
	/**
	 * Queryspec business objects contained in the result sets.
	 */
	private final List<BusinessObject> results = new ArrayList<BusinessObject>();

	/**
	 * Queryspec business objects contained in the queryfilter.
	 */
	private final List<BusinessObject> filters = new ArrayList<BusinessObject>();
	
	/**
	 * Dimensional filter sharing the same axis and rank as the dimensional object from this bag.
	 */
	private MemberSelection memberSelection;
	
	/**
	 * Indicates whether this dimensional object is stripped from the final result.
	 */
	private boolean isStripped;

	/**
	 * Constructor of the class
	 * 
	 * @param bicsClient the bics client
	 * @param characteristic the characteristic
	 */
	DimensionalBag(BICSClient bicsClient, IQvCharacteristic characteristic) {
		this.bicsClient = bicsClient;
		this.characteristic = characteristic;
		// Rank -1, like axis -1, marks a bag with no expected location yet.
		this.rank = -1;
	}

	/**
	 * Returns the characteristic of this object
	 * 
	 * @return the characteristic linked to the dimension
	 */
	IQvCharacteristic getCharacteristic() {
		return this.characteristic;
	}

	/**
	 * Adds a result object related to the dimensional object.
	 * 
	 * @param object the given result object
	 */
	void addResultObject(BusinessObject object) {
		// Duplicates are ignored so that analyze sees each object once.
		if (!results.contains(object)) {
			results.add(object);
		}
	}

	/**
	 * Returns whether the dimensional object is in the result set.
	 * 
	 * @return <code>true</code> if it is in the result set, <code>false</code> otherwise
	 */
	boolean isInResultObjects() {
		return !results.isEmpty();
	}

	/**
	 * Returns the result objects related to the dimensional object.
	 * 
	 * @return the result objects related to the dimensional object
	 */
	List<BusinessObject> getResultObjects() {
		return results;
	}

	/**
	 * Defines the member selection related to the dimensional object
	 * 
	 * @param memberSelection the member selection
	 */
	void setMemberSelection(MemberSelection memberSelection) {
		this.memberSelection = memberSelection;
	}

	/**
	 * Returns the member selection related to the dimensional object.
	 * 
	 * @return the member selection
	 */
	MemberSelection getMemberSelection() {
		return this.memberSelection;
	}

	/**
	 * Adds a filter object related to the dimensional object.
	 * 
	 * @param object the given filter object
	 */
	void addFilter(BusinessObject object) {
		if (!filters.contains(object)) {
			filters.add(object);
		}
	}

	/**
	 * Defines its expected axis and rank
	 * 
	 * @param axis the expected axis
	 * @param rank the expected rank
	 */
	void setExpectedLocation(int axis, int rank) {
		this.axis = axis;
		this.rank = rank;
	}


	/**
	 * Defines whether the dimensional object is stripped from the final result.
	 * 
	 * @param value flag to set
	 */
	void setStripped(boolean value) {
		this.isStripped = value;
	}

	/**
	 * Returns whether the dimensional object is stripped from the final result.
	 * 
	 * @return <code>true</code> if it is stripped, <code>false</code> otherwise
	 */
	boolean isStripped() {
		return isStripped;
	}

	/**
	 * Sets the characteristic either flat or on the hierarchy used by the result and filter objects.
	 */
	void analyze() throws OlapException {

	   // Bags without a characteristic are left untouched.
	   if (characteristic == null) {
	      return;
	   }
	   
		Hierarchy hierarchy = null;
		boolean forceFlatCharacteristic = false;
		
		// Results and filters are checked together: every hierarchy-bearing object must name the
		// same hierarchy or the query is rejected.
		List<BusinessObject> allObjects = new ArrayList<BusinessObject>(results);
		allObjects.addAll(filters);
		for (BusinessObject busObj : allObjects) {
			Hierarchy explicitHierarchy = null;
			if (busObj instanceof Level) {
			   explicitHierarchy = ((Level) busObj).getHierarchy();
			} else if (busObj instanceof Hierarchy) {
			   explicitHierarchy = (Hierarchy) busObj;
			} else if (busObj instanceof Dimension) {
			   // A plain dimension asks for the flat characteristic and cannot be combined with a
			   // hierarchy.
			   forceFlatCharacteristic = true;
			}
			
			if (explicitHierarchy != null) {
				// check for inconsistent hierarchies
				if (hierarchy != null && !explicitHierarchy.equals(hierarchy)) {
					throw new RuntimeException("Inconsistent hierarchies " 
							+ hierarchy.getBusinessName() + " and " 
							+ explicitHierarchy.getBusinessName()); 
				}
				hierarchy = explicitHierarchy;
			}
		}
		
		if (hierarchy != null && forceFlatCharacteristic) {
			throw new RuntimeException("Inconsistent mix of flat characteristic and hierarchy"); 
		}
		
		// Results with no explicit hierarchy become flat unless a hierarchy variable manages the
		// characteristic and no dimension forced flat mode.
		if (hierarchy == null && !results.isEmpty()) {
			if (!forceFlatCharacteristic && bicsClient.isManagedByHierarchyVariable(characteristic)) {
		      // don't force anything !
		      return;
		      
		   }
			// force characteristic to be flat
			forceFlatCharacteristic = true;
		}
		
		if (forceFlatCharacteristic) {
			// When flat mode is unsupported, drilling the current hierarchy to level 127 is used
			// to expose all levels instead.
			if (characteristic.supportsFlatMode()) {
			   characteristic.setHierarchy(null);
			} else {
			   IQvHierarchy qvHierarchy = characteristic.getHierarchy();
			   if (qvHierarchy != null) {
					// set the initial drill level to 127
					qvHierarchy.setInitialDrillLevel(127);
			   }
			}
		} else if (hierarchy != null) {
			// retrieve the selected hierarchy name
			final String hierarchyName = BICSQueryGeneratorHelpers.getUniqueName(hierarchy);
			
			// An explicit hierarchy is selected by its binding's unique name.
			bicsClient.setHierarchyWithCustomDrillLevel(characteristic, hierarchyName);
		}
	}

}
