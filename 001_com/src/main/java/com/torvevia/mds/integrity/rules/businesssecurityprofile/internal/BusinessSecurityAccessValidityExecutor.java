package com.torvevia.mds.integrity.rules.businesssecurityprofile.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.businesssecurityprofile.BusinessSecurityAccessValidityRule;
import com.torvevia.mds.integrity.rules.internal.security.AbstractSecurityDBRuleExecutor;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Executor to check validity of Business Security Access
 * <p>
 * Checks that
 * <ul>
 * <li> Universe is validated </li>
 * <li> Metadata Control is validated </li>
 * <li> Data Control is validated </li>
 * <li> Filter is validated </li>
 * <li> SecurityNamedSet is validated </li>
 * <li> Query definition for restricted filters </li>
 *  </ul>
 * </p>
 * 
 * @see BusinessSecurityAccess
 *   
 */

public class BusinessSecurityAccessValidityExecutor extends AbstractSecurityDBRuleExecutor {

    /**
     * Constructs an executor.
     * 
     * @param rule
     *                The rule this executor comes from.
     */
    
    public BusinessSecurityAccessValidityExecutor( BusinessSecurityAccessValidityRule rule ) {
        super( rule );
        // The executor is marked as not linked to the data foundation, since these checks only
        // look at universe content.
        setLinkedToDataFoundation(false);
    }

    /**
     * Checks the validity of Business Security Access
     * 
     * @param checkedObject It is either <code>BusinessSecurityAccess</code> / <code>UniverseSecurity</code> to be checked 
     * @param monitor The progress monitor used to display progression.
     * 
     * @return <code>null</code>; errors are reported through <code>addError</code>.
     */
    protected IRuleStatus doExecute( Object checkedObject, ITaskMonitor monitor ) {
        String taskName = getRule().getName();
        // The total is unknown until the checked object is unpacked, so the task starts with -1
        // and is restarted with the real count below.
        monitor.beginTask( taskName, -1 );
        List<BusinessSecurityAccess> bsas;
        if (checkedObject instanceof BusinessSecurityAccess) {
            bsas = Collections.singletonList( (BusinessSecurityAccess) checkedObject );
        } else {
    		// Any object that is not a BusinessSecurityAccess is cast to UniverseSecurity, so this
    		// relies on isFor having accepted only these two types.
    		UniverseSecurity unvSecurity = (UniverseSecurity) checkedObject;
    		bsas = unvSecurity.getBusinessSecurityAccess();
        }
        // An empty list leaves the task begun with an unknown amount of work (-1) and reports
        // nothing.
        if (!bsas.isEmpty()) {
	        monitor.beginTask( taskName, bsas.size() );
	        for (final BusinessSecurityAccess bsa : bsas) {
	            // Cancellation is checked once per BSA, so a cancel takes effect between BSAs,
	            // never in the middle of one.
	            checkCanceled();
	            monitor.subTask(bsa.getBusinessName());
	            checkBSAValidity(bsa);
	            monitor.worked(1);
	        }
        }
        // Findings go through addError only; callers get null, never a status object.
        return null;
    }
    
    /**
     * Checks the validity of all BSA components
     * 
     * @param _bsa : BSA to check  
     */
    private void checkBSAValidity(BusinessSecurityAccess _bsa) {
    	// The universe check comes first because the checks below call
    	// getUniverse().getBusinessName() without a null test.
    	boolean hostUniverseValidatedBSA = checkUniverseValidity(_bsa);
    	if (!hostUniverseValidatedBSA) {
    		String bsaName = _bsa.getBusinessName();
    		addError(_bsa,null,"RULE_BSA_VALIDITY_UNIVERSE_NOT_VALID_MSG",bsaName); //$NON-NLS-1$	
    	} else {
    	// Valid Universe
    		checkMetaDataControlValidity(_bsa);
    		// The four checks are independent, so one BSA can report errors from all of them in a
    		// single run.
    		checkDataControlValidity(_bsa);
    		checkFilterValidity(_bsa);
    		checkSecurityNamedSetValidity(_bsa);
    	}
    }
    
    /**
     * Checks the validity of MetaDataControl
     * 
     * @param _bsa : BSA to check  
     */
    private void checkMetaDataControlValidity(BusinessSecurityAccess _bsa) {
    	Universe unv = _bsa.getUniverse();
    	String universeName = unv.getBusinessName();
    	BusinessControl metadataControl = _bsa.getMetadataControl();
    	String bsaName = _bsa.getBusinessName();
    	if (metadataControl != null) {
    		List<BusinessItem> deniedBusinessItems = metadataControl.getDeniedBusinessItems();
    		List<BusinessItem> grantedBusinessItems = metadataControl.getGrantedBusinessItems();
    		List<Perspective> deniedPerspectives = metadataControl.getDeniedPerspectives();
    		List<Perspective> grantedPerspectives = metadataControl.getGrantedPerspectives();
    		boolean perspectiveInUniverse = true;
    		boolean businessItemInUniverse = true;
    		BusinessItem busItem;
    		Perspective persp;
    		if (!deniedBusinessItems.isEmpty()) {
    			// Each stray item gives its own error, so two foreign items give two identical
    			// messages, since only the BSA and universe names are passed.
    			for (Iterator iterator = deniedBusinessItems.iterator(); iterator.hasNext();) {
    				busItem = (BusinessItem) iterator.next();
    				businessItemInUniverse = isBusinessItemInUniverse(busItem, unv);
    				if (!businessItemInUniverse) {
    					addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_DENIED_BUSINESS_ITEM_IN_METADATA_CONTROL_MSG",bsaName, universeName); //$NON-NLS-1$
    				}
    			}
    		}
    		if (!grantedBusinessItems.isEmpty()) {
    			for (Iterator iterator = grantedBusinessItems.iterator(); iterator.hasNext();) {
    				busItem = (BusinessItem) iterator.next();
    				businessItemInUniverse = isBusinessItemInUniverse(busItem, unv);
    				if (!businessItemInUniverse) {
    					addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_GRANTED_BUSINESS_ITEM_IN_METADATA_CONTROL_MSG",bsaName, universeName); //$NON-NLS-1$
    				}
    			}
    		}
    		if (!deniedPerspectives.isEmpty()) {
    			for (Iterator iterator = deniedPerspectives.iterator(); iterator.hasNext();) {
    				persp = (Perspective) iterator.next();
    				perspectiveInUniverse = isPerspectiveInUniverse(persp, unv);
    				if (!perspectiveInUniverse) {
    					addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_DENIED_PERSPECTIVE_IN_METADATA_CONTROL_MSG",bsaName, universeName); //$NON-NLS-1$
    				}
    			}
    		}
    		if (!grantedPerspectives.isEmpty()) {
    			for (Iterator iterator = grantedPerspectives.iterator(); iterator.hasNext();) {
    				persp = (Perspective) iterator.next();
    				perspectiveInUniverse = isPerspectiveInUniverse(persp, unv);
    				if (!perspectiveInUniverse) {
    					addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_GRANTED_PERSPECTIVE_IN_METADATA_CONTROL_MSG",bsaName, universeName); //$NON-NLS-1$
    				}
    			}
    		}
    	}
    }
    
    /**
     * Checks the validity of DataSecurity
     * 
     * @param _bsa : BSA to check  
     */
    private void checkDataControlValidity(BusinessSecurityAccess _bsa) {
    	Universe unv = _bsa.getUniverse();
    	String universeName = unv.getBusinessName();
    	DataControl dataControl = _bsa.getDataControl();
    	String bsaName = _bsa.getBusinessName();
    	if (dataControl != null) {
    		List<BusinessItem> deniedBusinessItems = dataControl.getDeniedBusinessItems();
    		List<BusinessItem> grantedBusinessItems = dataControl.getGrantedBusinessItems();
    		boolean businessItemInUniverse = true;
    		BusinessItem busItem;
    		if (!deniedBusinessItems.isEmpty()) {
    			for (Iterator iterator = deniedBusinessItems.iterator(); iterator.hasNext();) {
    				busItem = (BusinessItem) iterator.next();
    				businessItemInUniverse = isBusinessItemInUniverse(busItem, unv);
    				if (!businessItemInUniverse) {
    					addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_DENIED_BUSINESS_ITEM_IN_DATA_CONTROL_MSG",bsaName, universeName); //$NON-NLS-1$
    				}
    			}
    		}
    		if (!grantedBusinessItems.isEmpty()) {
    			for (Iterator iterator = grantedBusinessItems.iterator(); iterator.hasNext();) {
    				busItem = (BusinessItem) iterator.next();
    				businessItemInUniverse = isBusinessItemInUniverse(busItem, unv);
    				if (!businessItemInUniverse) {
    					addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_GRANTED_BUSINESS_ITEM_IN_DATA_CONTROL_MSG",bsaName, universeName); //$NON-NLS-1$
    				}
    			}
    		}	
    	}	
    }
    
    /**
     * Checks the inherent validity of Filter maintained under security
     * 
     * @param _bsa : BSA to Check
     */
    private void checkFilterValidity(BusinessSecurityAccess _bsa) {
    	Filter filter = _bsa.getFilter();
    	String bsaName = _bsa.getBusinessName();
    	if (filter != null) {
    		List<com.torvevia.mds.universe.business.Filter> internalFilters = filter.getInternalFilters();
    		if (!internalFilters.isEmpty()) {
    			for (Iterator iterator = internalFilters.iterator(); iterator.hasNext();) {
					com.torvevia.mds.universe.business.Filter filt = (com.torvevia.mds.universe.business.Filter) iterator.next();
					String queryDefinition = filt.getQueryDefinition();
					String filterName = filt.getBusinessName();
					// Only BUSINESS filters need a query definition; a null or zero-length one is
					// an error, and other filter types are not checked.
					if ((filt.getFilterType().equals(FilterType.BUSINESS)) && (queryDefinition == null || queryDefinition.length() == 0)) {
						addError(_bsa,null,"RULE_BSA_VALIDITY_BAD_QUERY_DEFINITION_FOR_FILTER_MSG",bsaName, filterName); //$NON-NLS-1$
					}
				}
    		}
    	}	
    }
    
    /**
     * Checks the validity of SecurityNamedSet
     * 
     * @param _bsa : BSA to check  
     */
    private void checkSecurityNamedSetValidity(BusinessSecurityAccess _bsa) {
    	Universe unv = _bsa.getUniverse();
    	String universeName = unv.getBusinessName();
    	SecurityNamedSet secNamedSet = _bsa.getSecurityNamedSet();
    	String bsaName = _bsa.getBusinessName();
    	if (secNamedSet != null) {
    		List<NamedSet> unvNamedSets = secNamedSet.getNamedSets();
    		List<NamedSet> internalNamedSets = secNamedSet.getInternalNamedSets();
    		boolean namedSetInUniverse = true;
    		boolean hierInUniverse = true;
    		NamedSet nSet;
    		if (!unvNamedSets.isEmpty()) {
    			for (Iterator iterator = unvNamedSets.iterator(); iterator.hasNext();) {
					nSet = (NamedSet) iterator.next();
					namedSetInUniverse = isNamedSetInUniverse(nSet, unv);
					String namedSetName = nSet.getBusinessName();
					Hierarchy hier = nSet.getHierarchy();
					// A named set that is not in the universe skips the hierarchy checks, so it
					// gives at most one error.
					if (!namedSetInUniverse) {
						addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_NAMEDSET_MSG",bsaName, universeName); //$NON-NLS-1$
					} else {
						if (hier == null) {
							addError(_bsa,null,"RULE_BSA_HIERARCHY_NOT_DEFINED_IN_NAMEDSET_MSG",bsaName, namedSetName); //$NON-NLS-1$
						} else {
							hierInUniverse = isHierarchyInUniverse(hier, unv);	
							if (!hierInUniverse) {
								addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_HIERARCHY_MSG",bsaName, namedSetName,universeName); //$NON-NLS-1$
							}
						}
					}
				}
    		}
    		if (!internalNamedSets.isEmpty()) {
    			for (Iterator iterator = internalNamedSets.iterator(); iterator.hasNext();) {
					nSet = (NamedSet) iterator.next();
					// The existence of internal named sets in the universe is not reported
					namedSetInUniverse = isNamedSetInUniverse(nSet, unv);
					String namedSetName = nSet.getBusinessName();
					Hierarchy hier = nSet.getHierarchy();
					// A named set with no hierarchy gives a missing-hierarchy error, and no
					// universe lookup is done for it.
					if (hier == null) {
						addError(_bsa,null,"RULE_BSA_HIERARCHY_NOT_DEFINED_IN_NAMEDSET_MSG",bsaName, namedSetName); //$NON-NLS-1$
					} else {
						hierInUniverse = isHierarchyInUniverse(hier, unv);	
						if (!hierInUniverse) {
							addError(_bsa,null,"RULE_BSA_VALIDITY_INVALID_HIERARCHY_MSG",bsaName, namedSetName,universeName); //$NON-NLS-1$
						}
					}
				}
    		}
    	}
    }
    
    /**
     * Checks if the business item is present in universe 
     * 
     * @param _item : Item to be checked
     * @param _unv : Universe checked against
     */
    private boolean isBusinessItemInUniverse(BusinessItem _item, Universe _unv) {
    	boolean bPresent = false;
    	// The universe's item list is rebuilt for every call, so checking n items costs n full
    	// traversals.
    	List<BusinessItem> busItems = UniverseHelper.getBusinessItems(_unv, BusinessItem.class );	
    	// Membership uses List.contains, which compares with equals on the item.
    	if (busItems.contains(_item)) {
    		bPresent = true;	
    	}
    	return bPresent;
    }
    
    /**
     * Checks if the perspective is present in universe 
     * 
     * @param _persp : Perspective to be checked
     * @param _unv : Universe checked against
     */
    private boolean isPerspectiveInUniverse(Perspective _persp, Universe _unv) {
    	boolean bPresent = false;
    	// Only the universe's own perspective list is searched, not the UniverseHelper lookup used
    	// for the other kinds.
    	List<Perspective> perspectives = _unv.getPerspectives();	
    	if (perspectives.contains(_persp)) {
    		bPresent = true;	
    	}
    	return bPresent;
    }

    /**
     * Checks if the NamedSet is present in Universe
     * 
     * @param _nSet : NamedSet to be checked
     * @param _unv : Universe being checked against
     */
    private boolean isNamedSetInUniverse(NamedSet _nSet, Universe _unv) {
    	boolean bPresent = false;
    	List<NamedSet> namedSets = UniverseHelper.getBusinessItems( _unv, NamedSet.class );	
    	if (namedSets.contains(_nSet)) {
    		bPresent = true;	
    	}
    	return bPresent;
    }
    
    /**
     * Checks if Hierarchy is present in Universe
     * 
     * @param _hier : Hierarchy to be checked
     * @param _unv : Universe being checked against
     */
    private boolean isHierarchyInUniverse(Hierarchy _hier, Universe _unv) {
    	boolean bPresent = false;
    	List<Hierarchy> hierarchies = UniverseHelper.getBusinessItems( _unv, Hierarchy.class );	
    	if (hierarchies.contains(_hier)) {
    		bPresent = true;	
    	}
    	return bPresent;
    }
    
    /**
     * Checks if the universe maintained in BSA is not null
     * 
     * @param _bsa : BSA to check
     */
    private boolean checkUniverseValidity(BusinessSecurityAccess _bsa) {
    	// Only a null universe fails this check, and every BSA without one gets the
    	// universe-not-valid error.
    	boolean result = true;
    	Universe unv = _bsa.getUniverse();
    	if (unv == null) {
    		result = false;
    	}
    	return result;
    }
}
