/*
 * Combines the security restrictions of a principal and of the groups it belongs to into
 * aggregated business-layer and data-foundation restrictions: perspectives, business items, row
 * restrictions, named sets and filters. Group membership comes in as clauses of principals. In the
 * and/or methods, one principal's restrictions are ORed, the principals of a clause are ANDed and
 * the clauses are ORed together. A user's own restrictions, when the map holds them, are ANDed
 * onto that result last. Results go into controls and maps owned by the aggregated restriction
 * passed in, and the key lookups compare objects by getIdentifier rather than by equals.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Overrides the collection helpers of AggregatorImpl with identifier-based matching and supplies
 * its own aggregation for business restrictions and row restrictions; connection and SQL controls
 * are passed to the inherited logic.
 */
public class PreviewAggregator
extends AggregatorImpl
{

    /**
     * Logger
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(PreviewAggregator.class);


    
    
    
    /**
     * Linear scan of the entries that reports whether any key has the same getIdentifier as t; the
     * map's own hashing and equals are not used, so two distinct instances with one identifier
     * count as the same key.
     */
    @Override
    protected <T extends Identifiable> boolean containsKey(final Map<T, ?> map, final T t) {
        for(Entry<T, ?> entry : map.entrySet()) {
            if (entry.getKey().getIdentifier().equals(t.getIdentifier()))
                return true;
        }
        return false;
    }
    
    /**
     * Returns the value of the first entry whose key shares t's identifier, or null when none
     * does; a null result cannot be told apart from a key mapped to null, so the callers here test
     * containsKey first.
     */
    @Override
    protected <T extends Identifiable, U> U get(final Map<T, U> map, final T t) {
        for(Entry<T, U> entry : map.entrySet()) {
            if (entry.getKey().getIdentifier().equals(t.getIdentifier()))
                return entry.getValue();
        }
        return null;
    }
    
    /**
     * Replaces the value of the entry whose key shares t's identifier and keeps the existing key
     * instance. When no key matches, nothing is inserted, which is why every caller here checks
     * containsKey first and uses Map.put for a new key.
     */
    @Override
    protected <T extends Identifiable, U> void put(final Map<T, U> map, final T t, final U u) {
        
        for(Entry<T, U> entry : map.entrySet()) {
            if (entry.getKey().getIdentifier().equals(t.getIdentifier())) {
                // Changing the value through the entry during iteration is allowed by the Map
                // contract and does not disturb the scan.
                entry.setValue(u);
                return;
            }
        }
    }
    
    /**
     * Removes only the first element whose identifier equals that of object; later elements with
     * the same identifier stay. The match is found first and removed after the loop, because
     * removing inside the for-each would make the list iterator fail.
     */
    @Override
    protected <T extends Identifiable> void remove(final List<T> objects, final T object) {
        final String id = object.getIdentifier();
        T objectToRemove = null;
        for (T t : objects) {
            if (t.getIdentifier().equals(id)) {
                objectToRemove = t;
                break;
            }
        }
        if (objectToRemove != null) {
            objects.remove(objectToRemove);
        }
        
    }
    
    /**
     * Calls remove once per element of object, so each one takes out at most one identifier match
     * from tabObj; two copies in tabObj need two matching elements in object to both go.
     */
    @Override
    protected <T extends Identifiable> void removeAll(final List<T> tabObj, final List<T> object) {
        for (T obj : object)
            remove(tabObj, obj);
    }
    
    /**
     * Identifier-based counterpart of List.contains: true as soon as any element of tabObj has the
     * same getIdentifier as object.
     */
    @Override
    protected <T extends Identifiable> boolean contains(final List<T> tabObj, final T object) {
        final String id = object.getIdentifier();
        for (T t : tabObj) {
            if (t.getIdentifier().equals(id))
                return true;
        }
        return false;
    }
    
    /**
     * Builds the combined perspective control and the business item data and metadata controls
     * from securityMap, which is keyed by principal id. For each clause, every principal's
     * restrictions are ORed, the principals are ANDed and the clause results are ORed; a user with
     * its own entry is ANDed on top. Example: clauses [[A, B], [C]] plus custom user U give ((A1
     * or A2) and B) or C, then and U, where A1 and A2 are A's two restrictions. Only Perspective
     * and BusinessItem as cl lead to any work.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void aggregateAndOrBL2(final AggregatedBusinessRestriction aggregRestriction, final Map<Integer, List<BusinessSecurityAccess>> securityMap,
                                      final GroupMembership<PrincipalInfo> principalMembership, final Universe universe, final Class<T> cl)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateAndOrBL starts");
        }
        final PrincipalInfo principal = principalMembership.getPrincipal();
        // isCustom stays false for a principal that is not a user, so a group's own map entry is
        // never added by the custom step; for a user it is true only when the map has an entry
        // under its id.
        boolean isCustom = false;
        if (principal.isUser()) {
            isCustom = securityMap.containsKey(principal.getPrincipalId());
        }
        
        if (cl == Perspective.class) {
            // The results are written into the business restriction held by aggregRestriction, so
            // this object is the output of the branch.
            final BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();
            BusinessControl resultMetadata = bsa.getMetadataControl();

            if (resultMetadata == null) {
                resultMetadata = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
            }
            
            // Top-level accumulator for the OR of the clause results; it only receives
            // accumulators whose hasValue flag is set.
            PreviewGrantedDenied<Perspective> aggregation1 = new PreviewGrantedDenied<>();
            
            // For all AND clauses
            for (Clause<PrincipalInfo> clause : principalMembership.getClauses()) {
                
                // A fresh accumulator per clause keeps one clause's AND apart from the next.
                PreviewGrantedDenied<Perspective> aggregation2 = new PreviewGrantedDenied<>();
                
                // For all principals
                for (PrincipalInfo pInfo : clause.getElements()) {
                    
                    // Per-principal OR accumulator; it is created before the map check, so a
                    // principal without an entry leaves it unused.
                    PreviewGrantedDenied<Perspective> aggregation3 = new PreviewGrantedDenied<>();
                    
                    // A principal with no restrictions in the map is skipped rather than counted
                    // as granting or denying anything, so it takes no part in the clause's AND.
                    if (!securityMap.containsKey(pInfo.getPrincipalId()))
                        continue;
                    final List<BusinessSecurityAccess> list = securityMap.get(pInfo.getPrincipalId());
                    for (BusinessSecurityAccess restriction : list) {
                        final BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null)
                            continue;
                        // Each restriction's perspective status, granted and denied perspectives
                        // and master view status are wrapped and ORed in; restrictions without a
                        // metadata control are passed over.
                        aggregation3.aggreg(new PreviewGrantedDenied<>(ctrl.getPerspectiveStatus(), ctrl.getGrantedPerspectives(), ctrl
                            .getDeniedPerspectives(), ctrl.getMasterViewStatus()), AggregationMode.OR);
                    }
                    
                    // When none of the principal's restrictions carried a metadata control, the
                    // accumulator has no value and does not take part in the AND.
                    if (aggregation3.hasValue)
                        aggregation2.aggreg(aggregation3, AggregationMode.AND);
                }
                
                // Likewise, a clause in which no principal produced a value is left out of the OR.
                if (aggregation2.hasValue)
                    aggregation1.aggreg(aggregation2, AggregationMode.OR);
            }
            // The user step runs after all clauses, so the user's restrictions are ANDed with the
            // OR of all clause results as a whole, not with any single clause.
            if (isCustom) {
                final List<BusinessSecurityAccess> userRestrictions = securityMap.get(principal.getPrincipalId());
                // With exactly one restriction, its control is ANDed straight into the total. With
                // several, they are first ORed in aggregation0 and that OR is ANDed, giving (U1 or
                // U2) and groups rather than U1 and U2 and groups. An empty list takes the else
                // path with nothing to OR.
                if (userRestrictions.size() == 1) {
                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        final BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null)
                            continue;
                        aggregation1.aggreg(new PreviewGrantedDenied<>(ctrl.getPerspectiveStatus(), ctrl.getGrantedPerspectives(), ctrl
                                .getDeniedPerspectives(), ctrl.getMasterViewStatus()), AggregationMode.AND);
                        
                    }
                }
                else {
                    PreviewGrantedDenied<Perspective> aggregation0 = new PreviewGrantedDenied<>();
                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        final BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null)
                            continue;
                        aggregation0.aggreg(new PreviewGrantedDenied<>(ctrl.getPerspectiveStatus(), ctrl.getGrantedPerspectives(), ctrl
                            .getDeniedPerspectives(), ctrl.getMasterViewStatus()), AggregationMode.OR);
                    }
                    
                    if (aggregation0.hasValue)
                        aggregation1.aggreg(aggregation0, AggregationMode.AND);
                }
            }
            
            // Nothing is written when no group or user control contributed, so the business
            // restriction keeps the metadata control it had.
            if (aggregation1.hasValue) {
                
                // The control is re-read and created only if absent; the lists below are extended
                // with addAll, so entries already on the control are kept.
                BusinessControl result = bsa.getMetadataControl();
                
                if (result == null)
                    result = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
                
                final Status resultStatus = aggregation1.status;
                result.setPerspectiveStatus(resultStatus);
                
                // For ALL_DENIED only the granted exceptions matter and only they are copied; for
                // ALL_GRANTED only the denied ones; any other status copies both lists. The master
                // view status is copied in all three cases.
                if (resultStatus == Status.ALL_DENIED) {
                    result.getGrantedPerspectives().addAll(aggregation1.granted);
                    result.setMasterViewStatus(aggregation1.masterStatus);
                }
                else if (resultStatus == Status.ALL_GRANTED) {
                    result.getDeniedPerspectives().addAll(aggregation1.denied);
                    result.setMasterViewStatus(aggregation1.masterStatus);
                }
                else {
                    result.getDeniedPerspectives().addAll(aggregation1.denied);
                    result.getGrantedPerspectives().addAll(aggregation1.granted);
                    result.setMasterViewStatus(aggregation1.masterStatus);
                }
                // Storing the control back matters when it was created above; an existing control
                // is simply set again.
                bsa.setMetadataControl(result);
            }
            
        }
        
        else if (cl == BusinessItem.class) {
            // Two passes follow with the same clause structure: first over each restriction's
            // DataControl, then over its metadata BusinessControl, each written to the matching
            // control of the business restriction.
            final BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();
           
            // Unlike the perspective branch, these accumulators start with status NOT_ALL and
            // empty granted and denied lists rather than the no-argument constructor.
            PreviewGrantedDenied<BusinessItem> aggregation1 = new PreviewGrantedDenied<>(Status.NOT_ALL, new ArrayList(), new ArrayList());
            
            // For all AND clauses
            for (Clause<PrincipalInfo> clause : principalMembership.getClauses()) {
                
                PreviewGrantedDenied<BusinessItem> aggregation2 = new PreviewGrantedDenied<>(Status.NOT_ALL, new ArrayList(), new ArrayList());
                
                // For all principals
                for (PrincipalInfo pInfo : clause.getElements()) {
                    
                    if (!securityMap.containsKey(pInfo.getPrincipalId()))
                        continue;
                    
                    final List<BusinessSecurityAccess> accessList = securityMap.get(pInfo.getPrincipalId());
                    
                    PreviewGrantedDenied<BusinessItem> aggregation3 = new PreviewGrantedDenied<>();
                    for (BusinessSecurityAccess restriction : accessList) {
                        final DataControl restrictionData = restriction.getDataControl();
                        if (restrictionData == null)
                            continue;
                        // Status and granted and denied business items come from the DataControl
                        // here, not from the metadata control read in the second pass.
                        aggregation3.aggreg(new PreviewGrantedDenied<>(restrictionData.getBusinessItemStatus(), restrictionData
                            .getGrantedBusinessItems(), restrictionData.getDeniedBusinessItems()), AggregationMode.OR);
                    }
                    
                    if (aggregation3.hasValue)
                        aggregation2.aggreg(aggregation3, AggregationMode.AND);
                }
                
                if (aggregation2.hasValue)
                    aggregation1.aggreg(aggregation2, AggregationMode.OR);
            }
            // Same custom-user step as for perspectives, reading each restriction's DataControl.
            if (isCustom) {
                final List<BusinessSecurityAccess> userRestrictions = securityMap.get(principal.getPrincipalId());
                if (userRestrictions.size() == 1) {
                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        final DataControl ctrl = restriction.getDataControl();
                        if (ctrl == null)
                            continue;
                        aggregation1.aggreg(new PreviewGrantedDenied<>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl
                            .getDeniedBusinessItems()), AggregationMode.AND);
                        
                    }
                }
                else {
                    PreviewGrantedDenied<BusinessItem> aggregation0 = new PreviewGrantedDenied<>(Status.NOT_ALL, new ArrayList(), new ArrayList());
                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        final DataControl ctrl = restriction.getDataControl();
                        if (ctrl == null)
                            continue;
                        aggregation0.aggreg(new PreviewGrantedDenied<>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl
                            .getDeniedBusinessItems()), AggregationMode.OR);
                    }
                    
                    if (aggregation0.hasValue)
                        aggregation1.aggreg(aggregation0, AggregationMode.AND);
                }
            }
            if (aggregation1.hasValue) {
                DataControl result = bsa.getDataControl();
                
                if (result == null)
                    result = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
                
                final Status resultStatus = aggregation1.status;
                result.setBusinessItemStatus(resultStatus);
                
                // Besides copying the exception list that matters for the status, the data write
                // clears the opposite list, so after ALL_DENIED the control holds no denied items
                // and after ALL_GRANTED no granted items; the metadata write further down does not
                // clear.
                if (resultStatus == Status.ALL_DENIED) {
                    result.getGrantedBusinessItems().addAll(aggregation1.granted);
                    result.getDeniedBusinessItems().clear();
                }
                else if (resultStatus == Status.ALL_GRANTED) {
                    result.getDeniedBusinessItems().addAll(aggregation1.denied);
                    result.getGrantedBusinessItems().clear();
                }
                else {
                    result.getDeniedBusinessItems().addAll(aggregation1.denied);
                    result.getGrantedBusinessItems().addAll(aggregation1.granted);
                }
                bsa.setDataControl(result);
            }
            
            // Metadata
            aggregation1 = new PreviewGrantedDenied<>(Status.NOT_ALL, new ArrayList(), new ArrayList());
            
            // For all AND clauses
            for (Clause<PrincipalInfo> clause : principalMembership.getClauses()) {
                
                // In the metadata pass the per-clause and per-principal accumulators use the
                // no-argument constructor, while the top-level one was reset just above with
                // NOT_ALL and empty lists.
                PreviewGrantedDenied<BusinessItem> aggregation2 = new PreviewGrantedDenied<BusinessItem>();
                
                // For all principals
                for (PrincipalInfo pInfo : clause.getElements()) {
                    
                    if (!securityMap.containsKey(pInfo.getPrincipalId()))
                        continue;
                    
                    final List<BusinessSecurityAccess> accessList = securityMap.get(pInfo.getPrincipalId());
                    
                    PreviewGrantedDenied<BusinessItem> aggregation3 = new PreviewGrantedDenied<BusinessItem>();
                    for (BusinessSecurityAccess restriction : accessList) {
                        final BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null)
                            continue;
                        // Business item status and lists are now taken from the metadata
                        // BusinessControl; a restriction that has only a DataControl adds nothing
                        // to this pass.
                        aggregation3.aggreg(new PreviewGrantedDenied<>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl
                            .getDeniedBusinessItems()), AggregationMode.OR);
                    }
                    
                    if (aggregation3.hasValue)
                        aggregation2.aggreg(aggregation3, AggregationMode.AND);
                }
                
                if (aggregation2.hasValue)
                    aggregation1.aggreg(aggregation2, AggregationMode.OR);
            }
            // Same custom-user step as in the data pass, reading the metadata control.
            if (isCustom) {
                final List<BusinessSecurityAccess> userRestrictions = securityMap.get(principal.getPrincipalId());
                if (userRestrictions.size() == 1) {
                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        final BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null)
                            continue;
                        aggregation1.aggreg(new PreviewGrantedDenied<>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl
                                .getDeniedBusinessItems()), AggregationMode.AND);
                        
                    }
                }
                else {
                    PreviewGrantedDenied<BusinessItem> aggregation0 = new PreviewGrantedDenied<BusinessItem>();
                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        final BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null)
                            continue;
                        aggregation0.aggreg(new PreviewGrantedDenied<>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl
                                .getDeniedBusinessItems()), AggregationMode.OR);
                    }
                    
                    if (aggregation0.hasValue)
                        aggregation1.aggreg(aggregation0, AggregationMode.AND);
                }
            }
            if (aggregation1.hasValue) {
                BusinessControl result = bsa.getMetadataControl();
                
                if (result == null)
                    result = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
                
                final Status resultStatus = aggregation1.status;
                result.setBusinessItemStatus(resultStatus);
                
                // Same status-driven copy as for data, except that entries already in the other
                // list are left in place.
                if (resultStatus == Status.ALL_DENIED) {
                    result.getGrantedBusinessItems().addAll(aggregation1.granted);
                }
                else if (resultStatus == Status.ALL_GRANTED) {
                    result.getDeniedBusinessItems().addAll(aggregation1.denied);
                }
                else {
                    result.getDeniedBusinessItems().addAll(aggregation1.denied);
                    result.getGrantedBusinessItems().addAll(aggregation1.granted);
                }
                
                bsa.setMetadataControl(result);
            }
        }
    }
    
    
    /**
     * Combines a flat list of business restrictions with one operator, aggregMode, applied between
     * consecutive controls in list order, with no clause structure. Only Perspective and
     * BusinessItem as cl lead to any work, and restrictions lacking the relevant control are
     * passed over.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void aggregateSingleOperatorBL2(final AggregatedBusinessRestriction aggregRestriction,
                                               final List<BusinessSecurityAccess> userRestrictions, final Class<T> cl, final Universe universe,
                                               final AggregationMode aggregMode)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateSingleOperatorBL starts");
        }
        
        if (cl == Perspective.class) {
            final BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();
            // The accumulator starts at NOT_ALL with empty lists, and each restriction's
            // perspective control is folded in with aggregMode, in list order.
            PreviewGrantedDenied<Perspective> aggregation = new PreviewGrantedDenied<>(Status.NOT_ALL, new ArrayList(), new ArrayList());
            
            for (BusinessSecurityAccess restriction : userRestrictions) {
                final BusinessControl ctrl = restriction.getMetadataControl();
                if (ctrl == null)
                    continue;
                final PreviewGrantedDenied<Perspective> ogd = new PreviewGrantedDenied<>(ctrl.getPerspectiveStatus(), ctrl
                    .getGrantedPerspectives(), ctrl.getDeniedPerspectives(), ctrl.getMasterViewStatus());
                
                aggregation.aggreg(ogd, aggregMode);
            }
            
            // Without hasValue the metadata control is left untouched. The master view status is
            // set before the status branch, so it is copied whatever the status.
            if (aggregation.hasValue) {
                BusinessControl result = bsa.getMetadataControl();
                if (result == null)
                    result = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
                
                final Status resultStatus = aggregation.status;
                result.setPerspectiveStatus(resultStatus);
                result.setMasterViewStatus(aggregation.masterStatus);
                if (resultStatus == Status.ALL_DENIED)
                    result.getGrantedPerspectives().addAll(aggregation.granted);
                else if (resultStatus == Status.ALL_GRANTED)
                    result.getDeniedPerspectives().addAll(aggregation.denied);
                else {
                    result.getDeniedPerspectives().addAll(aggregation.denied);
                    result.getGrantedPerspectives().addAll(aggregation.granted);
                }
                bsa.setMetadataControl(result);
            }
            return;
        }
        else if (cl == BusinessItem.class) {
            final BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();
            // The metadata starting point is the aggregated restriction's own metadata control,
            // while the data starting point below is the business restriction's data control; both
            // results are stored on the business restriction.
            BusinessControl resultMetadata = aggregRestriction.getMetadataControl();
            
            if (resultMetadata == null)
                resultMetadata = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
            
            DataControl resultData = bsa.getDataControl();
            
            if (resultData == null)
                resultData = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
            
            PreviewGrantedDenied<BusinessItem> aggregation = new PreviewGrantedDenied<>(Status.NOT_ALL, new ArrayList(), new ArrayList());
            
            // Metadata pass: each restriction's metadata BusinessControl supplies a business item
            // status and granted and denied items, combined with aggregMode.
            for (Object res : userRestrictions) {
                
                final BusinessSecurityAccess rest = (BusinessSecurityAccess) res;
                final BusinessControl ctrl = rest.getMetadataControl();
                if (ctrl == null)
                    continue;
                PreviewGrantedDenied<BusinessItem> local = new PreviewGrantedDenied<>(ctrl.getBusinessItemStatus(), ctrl
                    .getGrantedBusinessItems(), ctrl.getDeniedBusinessItems());
                
                aggregation.aggreg(local, aggregMode);
            }
            
            if (aggregation.hasValue) {
                final Status resultStatus = aggregation.status;
                resultMetadata.setBusinessItemStatus(resultStatus);
                if (resultStatus == Status.ALL_DENIED) {
                    resultMetadata.getGrantedBusinessItems().addAll(aggregation.granted);
                }
                else if (resultStatus == Status.ALL_GRANTED) {
                    resultMetadata.getDeniedBusinessItems().addAll(aggregation.denied);
                }
                else {
                    resultMetadata.getDeniedBusinessItems().addAll(aggregation.denied);
                    resultMetadata.getGrantedBusinessItems().addAll(aggregation.granted);
                }
                bsa.setMetadataControl(resultMetadata);
            }
            
            // Data
            aggregation = new PreviewGrantedDenied<>(Status.NOT_ALL, new ArrayList(), new ArrayList());
            
            // Data pass: the same fold over each restriction's DataControl, with the accumulator
            // reset just above to NOT_ALL and empty lists.
            for (BusinessSecurityAccess restriction : userRestrictions) {
                
                final DataControl ctrl = restriction.getDataControl();
                if (ctrl == null)
                    continue;
                
                Status restrictionStatus = ctrl.getBusinessItemStatus();
                List<BusinessItem> deniedBusinessItems = ctrl.getDeniedBusinessItems();
                List<BusinessItem> grantedBusinessItems = ctrl.getGrantedBusinessItems();
                
                final PreviewGrantedDenied<BusinessItem> PreviewGrantedDeniedLocal = new PreviewGrantedDenied<>(restrictionStatus, grantedBusinessItems, deniedBusinessItems);
                
                aggregation.aggreg(PreviewGrantedDeniedLocal, aggregMode);
            }
            
            // Unlike the data write in aggregateAndOrBL2, this write does not clear the opposite
            // list, so items already on the data control stay.
            if (aggregation.hasValue) {
                
                final Status resultStatus = aggregation.status;
                resultData.setBusinessItemStatus(aggregation.status);
                
                if (resultStatus == Status.ALL_DENIED)
                    resultData.getGrantedBusinessItems().addAll(aggregation.granted);
                else if (resultStatus == Status.ALL_GRANTED)
                    resultData.getDeniedBusinessItems().addAll(aggregation.denied);
                else {
                    resultData.getDeniedBusinessItems().addAll(aggregation.denied);
                    resultData.getGrantedBusinessItems().addAll(aggregation.granted);
                }
                bsa.setDataControl(resultData);
                
            }
        }
    }
    
    
    /**
     * Builds per-table row restriction expressions; ConnectionControl and SQLControl go to the
     * inherited implementation and other classes do nothing. For RowRestriction, conditions on one
     * table are ANDed within a restriction, ORed across one principal's restrictions, ANDed across
     * a clause's principals and ORed across clauses, with a custom user's restrictions ANDed last.
     * Each table maps to an AndOrImpl tree of SQL condition strings.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void aggregateAndOrDF(final AggregatedDFRestriction aggregRestriction, final Map<Integer, List<DataFoundationSecurityAccess>> securityMap,
                                        final GroupMembership<PrincipalInfo> principalMembership, final Class<T> cl)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateAndOrDF starts");
        }
        final PrincipalInfo principal = principalMembership.getPrincipal();
        boolean isCustom = false;
        if (principal.isUser()) {
            isCustom = securityMap.containsKey(principal.getPrincipalId());
        }
        
        if (cl == ConnectionControl.class)
            super.aggregateAndOrDF(aggregRestriction, securityMap, principalMembership, ConnectionControl.class);
        
        else if (cl == SQLControl.class)
            super.aggregateAndOrDF(aggregRestriction, securityMap, principalMembership, SQLControl.class);
            
        
        else if (cl == RowRestriction.class) {
            // rowMap is the map returned by getRowRestrictions and is updated in place, so an
            // expression it already holds for a table is ORed with the first clause's result
            // rather than replaced.
            final Map<Table, AndOr<String>> rowMap = aggregRestriction.getRowRestrictions();
            
            // For all AND clauses
            for (Clause<PrincipalInfo> clause : principalMembership.getClauses()) {
                
                // A fresh map per clause holds, for each table, the AND of that clause's
                // principals.
                final Map<Table, AndOr<String>> clauseRowMap = new HashMap<>();
                
                // For all principals
                for (PrincipalInfo pInfo : clause.getElements()) {
                    
                    if (!securityMap.containsKey(pInfo.getPrincipalId()))
                        continue;
                    
                    final List<DataFoundationSecurityAccess> principalRestrictions = securityMap.get(pInfo.getPrincipalId());
                    
                    // If no intra-OR then no more loop is required 
                    if (principalRestrictions.size() == 1) {
                        // With one restriction there is no OR step, so each row condition is ANDed
                        // straight into the clause map, which gives the same conjunction as
                        // building a per-restriction map first.
                        final DataFoundationSecurityAccess restriction = principalRestrictions.get(0);
                        
                        for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                            final Table t = rowRestriction.getRestrictedTable();
                            // Tables are matched by identifier through containsKey, get and put,
                            // so two Table instances with one identifier share an expression;
                            // HashMap.put is used only for a table not yet present.
                            if (!containsKey(clauseRowMap, t))
                                clauseRowMap.put(t, new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                            else
                                put(clauseRowMap, t, ((AndOrImpl<String>) get(clauseRowMap, t)).and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator)));
                        }
                    }
                    else {
                        // Example for one principal whose R1 restricts T by a and by b and whose
                        // R2 restricts T by c: R1's map gives T -> a and b, R2's gives T -> c,
                        // principalRowMap becomes T -> (a and b) or c, and that is ANDed into the
                        // clause map.
                        final Map<Table, AndOr<String>> principalRowMap = new HashMap<>();
                        
                        for (DataFoundationSecurityAccess restriction : principalRestrictions) {
                            
                            // Built per restriction so that its own conditions on a table are
                            // ANDed before being ORed with the principal's other restrictions.
                            final Map<Table, AndOr<String>> restrictionRowMap = new HashMap<>();
                            
                            // Fill restrictionRowMap with the current restriction
                            for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                                final Table t = rowRestriction.getRestrictedTable();
                                if (!containsKey(restrictionRowMap, t))
                                    restrictionRowMap.put(t, new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                                else
                                    put(restrictionRowMap, t, ((AndOrImpl<String>) get(restrictionRowMap, t)).and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator)));
                            }
                            // Add the restrictionRowMap to the principalRowMap with OR
                            // operator
                            for (Entry<Table, AndOr<String>> entry : restrictionRowMap.entrySet()) {
                                final Table t = entry.getKey();
                                if (containsKey(principalRowMap, t))
                                    put(principalRowMap, t, ((AndOrImpl<String>) get(principalRowMap, t))
                                        .or((AndOrImpl<String>) entry.getValue()));
                                else
                                    // OR to something that does not exists is the same than the
                                    // value itself
                                    principalRowMap.put(t, entry.getValue());
                            }
                        }
                        // Compute the intra-OR with the current valid expression
                        // and AND it with existing stuff
                        for (Entry<Table, AndOr<String>> entry : principalRowMap.entrySet()) {
                            final Table t = entry.getKey();
                            if (containsKey(clauseRowMap, t))
                                put(clauseRowMap, t, ((AndOrImpl<String>) get(clauseRowMap, t)).and((AndOrImpl<String>) entry
                                    .getValue()));
                            else
                                // A and something that does not exists is the same than
                                // the value itself
                                clauseRowMap.put(t, entry.getValue());
                        }
                    }
                }
                
                // OR the current AND clause with the existing expression
                for (Entry<Table, AndOr<String>> entry : clauseRowMap.entrySet()) {
                    // Folding each clause into rowMap at its end ORs whole clauses: clause 1
                    // giving T -> x and clause 2 giving T -> y leaves T -> x or y.
                    final Table t = entry.getKey();
                    if (containsKey(rowMap, t))
                        put(rowMap, t, ((AndOrImpl<String>) get(rowMap, t)).or((AndOrImpl<String>) entry.getValue()));
                    else
                        // Something or nothing == something
                        rowMap.put(t, entry.getValue());
                }
            }
            // The user's row conditions are ANDed onto rowMap after every clause has been ORed in,
            // with the same one-restriction shortcut and the same AND-within, OR-across structure
            // as for clause members. A table that only the user restricts gets the user's
            // expression alone.
            if (isCustom) {
                final List<DataFoundationSecurityAccess> restrictions = securityMap.get(principalMembership.getPrincipal().getPrincipalId());
                if (restrictions.size() == 1) {
                    final DataFoundationSecurityAccess restriction = restrictions.get(0);
                    final List<RowRestriction> rowRestrictions = restriction.getRowRestrictions();
                    for (RowRestriction rowRestriction : rowRestrictions) {
                        final Table t = rowRestriction.getRestrictedTable();
                        if (containsKey(rowMap, t))
                            put(rowMap, t, ((AndOrImpl<String>) get(rowMap, t)).and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator)));
                        else
                            rowMap.put(t, new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                    }
                }
                else {
                    final Map<Table, AndOr<String>> principalRowMap = new HashMap<>();
                    
                    for (DataFoundationSecurityAccess restriction : restrictions) {
                        
                        final Map<Table, AndOr<String>> restrictionRowMap = new HashMap<>();
                        
                        // Fill restrictionRowMap with the current restriction
                        for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                            final Table t = rowRestriction.getRestrictedTable();
                            if (containsKey(restrictionRowMap, t))
                                put(restrictionRowMap, t, ((AndOrImpl<String>) get(restrictionRowMap, t))
                                    .and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator)));
                            else
                                restrictionRowMap.put(t, new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                        }
                        
                        // Add the restrictionRowMap to the principalRowMap with OR operator
                        for (Entry<Table, AndOr<String>> entry : restrictionRowMap.entrySet()) {
                            final Table t = entry.getKey();
                            if (containsKey(principalRowMap, t))
                                put(principalRowMap, t, ((AndOrImpl<String>) get(principalRowMap, t))
                                    .or((AndOrImpl<String>) entry.getValue()));
                            // OR to something that does not exists is the same than the value itself
                            else
                                principalRowMap.put(t, entry.getValue());
                        }
                    }
                    
                    // Compute the intra-OR with the current valid expression
                    // and AND it with existing stuff
                    for (Entry<Table, AndOr<String>> entry : principalRowMap.entrySet()) {
                        final Table t = entry.getKey();
                        if (containsKey(rowMap, t))
                            put(rowMap, t, ((AndOrImpl<String>) get(rowMap, t)).and((AndOrImpl<String>) entry.getValue()));
                        // A and something that does not exists is the same than the value itself
                        else
                            rowMap.put(t, entry.getValue());
                    }
                }
                
            }
        }
    }
    
    
    
    /**
     * Combines the named sets or filters of a flat list of business restrictions with one
     * operator, mode; other classes do nothing. In both branches the first item seeds the
     * expression and each later item is combined with the running expression in list order, so f1,
     * f2, f3 in OR mode become f1, then that or f2, then that or f3.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void aggregateSingleOperatorBL(final AggregatedBusinessRestriction aggregRestriction, final List<BusinessSecurityAccess> userRestrictions,
                                                 final Class<T> cl, final AggregationMode mode)
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateSingleOperatorBL starts");
        }
        if (cl == NamedSet.class) {
            // setQTMap is the map returned by getQueryTimeMemberSets and is changed in place; an
            // expression it already holds for a hierarchy is extended rather than replaced.
            final Map<Hierarchy, AndOr<NamedSet>> setQTMap = aggregRestriction.getQueryTimeMemberSets();
            // Restrictions without a SecurityNamedSet are passed over, and only its internal named
            // sets are read.
            for (Object obj : userRestrictions) {
                final BusinessSecurityAccess businessAccess = (BusinessSecurityAccess) obj;
                final SecurityNamedSet secNamedSet = businessAccess.getSecurityNamedSet();
                if (secNamedSet == null)
                    continue;
                for (NamedSet namedSet : secNamedSet.getInternalNamedSets()) {
                    // Named sets are grouped by hierarchy, matched by identifier, so each
                    // hierarchy gets its own expression. Example in AND mode: N1 and N2 on
                    // hierarchy H and N3 on G give H -> N1 and N2, and G -> N3.
                    final Hierarchy hier = namedSet.getHierarchy();
                    if (containsKey(setQTMap, hier)) {
                        if (mode == AggregationMode.AND)
                            put(setQTMap, hier, ((AndOrImpl<NamedSet>) get(setQTMap, hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                        else
                            put(setQTMap, hier, ((AndOrImpl<NamedSet>) get(setQTMap, hier)).or(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                    }
                    else
                        setQTMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                }
            }
            return;
        }
        else if (cl == Filter.class) {
            // Stays null until the first filter is met, so a list with no filters leaves the
            // query-time filter of aggregRestriction unchanged.
            AndOrImpl<com.torvevia.mds.universe.business.Filter> queryTimeResult = null;
            
            for (Object o : userRestrictions) {
                final BusinessSecurityAccess businessAccess = (BusinessSecurityAccess) o;
                final Filter filter = businessAccess.getFilter();
                if (filter == null)
                    continue;
                final List<com.torvevia.mds.universe.business.Filter> filters = new ArrayList<>(filter.getFilters());
                // Internal filters are added to a copy of the list returned by getFilters before the
                // loop, so both kinds are combined in the same expression.
                filters.addAll(filter.getInternalFilters());
                if (filters == null)
                    continue;
                // Filters from all restrictions go into one running expression with no grouping
                // per restriction, so in AND mode every filter of every restriction is ANDed
                // together.
                for (com.torvevia.mds.universe.business.Filter businessFilter : filters) {
                    if (queryTimeResult == null)
                        queryTimeResult = new AndOrImpl<com.torvevia.mds.universe.business.Filter>(businessFilter, filterComparator);
                    else if (mode == AggregationMode.AND)
                        queryTimeResult = queryTimeResult.and(new AndOrImpl<com.torvevia.mds.universe.business.Filter>(businessFilter, filterComparator));
                    else
                        queryTimeResult = queryTimeResult.or(new AndOrImpl<com.torvevia.mds.universe.business.Filter>(businessFilter, filterComparator));
                    
                }
            }
            if (queryTimeResult != null)
                aggregRestriction.setQueryTimeFilter(queryTimeResult);
            return;
        } 
    }
}
