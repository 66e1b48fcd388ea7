/*
 * Declares the operations that merge security access records into combined restrictions, filters,
 * named sets, scrambled item lists and row-restriction expressions. Most kinds of merge come in
 * two shapes: one takes access lists keyed by Integer together with a GroupMembership, and the
 * other takes a single flat list and an AggregationMode. The generic methods return void, so their
 * outcome can only reach the caller through the restriction object passed first or through other
 * state.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

public interface Aggregator
{

    public long min(long x1, long x2);

    public long max(long x1, long x2);

    /**
     * Takes a GroupMembership over PrincipalInfo, while the filter, named-set and scrambling
     * methods take memberships over Integer; the Class argument only fixes the type parameter T.
     */
    public <T> void aggregateAndOrBL(AggregatedBusinessRestriction r1,
            Map<Integer,List<BusinessSecurityAccess>> accessMap,
            GroupMembership<PrincipalInfo> gm, Class<T> type);

    /**
     * Differs from aggregateAndOrBL only by the extra Universe argument;
     * aggregateSingleOperatorBL2 stands in the same relation to aggregateSingleOperatorBL.
     */
    public <T> void aggregateAndOrBL2(AggregatedBusinessRestriction r1,
            Map<Integer,List<BusinessSecurityAccess>> accessMap,
            GroupMembership<PrincipalInfo> gm, Universe u, Class<T> type);

    /**
     * Counterpart of aggregateAndOrBL for DataFoundationSecurityAccess lists, taking an
     * AggregatedDFRestriction instead.
     */
    public <T> void aggregateAndOrDF(AggregatedDFRestriction r1,
            Map<Integer,List<DataFoundationSecurityAccess>> accessMap,
            GroupMembership<PrincipalInfo> gm, Class<T> type);

    public <T> void aggregateSingleOperatorBL(AggregatedBusinessRestriction r1,
            List<BusinessSecurityAccess> accessList, Class<T> type,
            AggregationMode a);

    public <T> void aggregateSingleOperatorBL2(
            AggregatedBusinessRestriction r1,
            List<BusinessSecurityAccess> accessList, Class<T> type, Universe u,
            AggregationMode mode);

    /**
     * Accepts the general AggregatedRestriction type, not the AggregatedDFRestriction taken by
     * aggregateAndOrDF and aggregatePriority.
     */
    public <T> void aggregateSingleOperatorDF(AggregatedRestriction r1,
            List<DataFoundationSecurityAccess> df, Class<T> type,
            AggregationMode mode);

    /**
     * Has neither a GroupMembership nor an AggregationMode argument, so the list is its only input
     * besides the restriction.
     */
    public <T> void aggregatePriority(AggregatedDFRestriction r,
            List<DataFoundationSecurityAccess> df, Class<T> type);

    public void computeALLGrantedInPerspectives(List<Perspective> persps,
            List<BusinessItem> items);

    public void computeALLDeniedInPerspectives(List<Perspective> persp,
            List<BusinessItem> lis);

    public AndOr<Filter> aggregateAndOrFilter(
            Map<Integer,List<BusinessSecurityAccess>> accessMap,
            GroupMembership<Integer> gm);

    public Map<Hierarchy,AndOr<NamedSet>> aggregateAndOrNamedSet(
            Map<Integer,List<BusinessSecurityAccess>> accessMap,
            GroupMembership<Integer> gm);

    public Map<Hierarchy,AndOr<NamedSet>> aggregateSingleOperatorNamedSets(
            List<BusinessSecurityAccess> accessList, AggregationMode mode);

    public AndOr<Filter> aggregateSingleOperatorFilter(
            List<BusinessSecurityAccess> accessList, AggregationMode mode);

    /**
     * Returns a BusinessItem list worked out from the access records and the items given in
     * businessObjectsVisibleToStars; getScramblingSingleOperator does the same from a flat list
     * and a mode.
     */
    public List<BusinessItem> getScramblingAndOr(
            Map<Integer,List<BusinessSecurityAccess>> accessMap,
            GroupMembership<Integer> gm,
            List<BusinessItem> businessObjectsVisibleToStars);

    public List<BusinessItem> getScramblingSingleOperator(
            List<BusinessSecurityAccess> lis,
            List<BusinessItem> businessObjectsVisibleToStars,
            AggregationMode mode);

    /**
     * Both row-restriction methods return an AndOr of strings for the given tables from a map of
     * access lists, combined here by one AggregationMode and in aggregateAndOrRowRestrictions by
     * the group membership.
     */
    public AndOr<String> aggregateSingleRowRestrictions(List<Table> tables,
            Map<Integer,List<DataFoundationSecurityAccess>> accessMap,
            AggregationMode mode);

    public AndOr<String> aggregateAndOrRowRestrictions(List<Table> tables,
            Map<Integer,List<DataFoundationSecurityAccess>> accessMap,
            GroupMembership<PrincipalInfo> gm);

}
