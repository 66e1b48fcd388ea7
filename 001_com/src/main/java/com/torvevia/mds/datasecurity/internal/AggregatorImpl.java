/*
 * Combines the security restrictions of a principal and the groups it belongs to into one
 * aggregated restriction. It covers data foundation settings (connection limits, SQL flags, row
 * conditions, table and connection swaps) and business layer settings (filters, named sets,
 * perspectives, business item visibility). The and/or methods walk the clauses of a
 * GroupMembership, combining principals inside a clause and then clauses with each other, and
 * finally merge in the principal's own restrictions. The single-operator and priority methods fold
 * a flat list, either with one mode or by list order. Row conditions, filters and named sets
 * become AndOrImpl expression trees keyed by table or hierarchy, while granted/denied lists are
 * folded through GrantedDenied.aggreg. Most methods write into the aggregated restriction passed
 * in and merge with what it already holds, so the order in which a caller invokes them sets each
 * step's starting state.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction.ConnectionProperty;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction.SqlProperty;
import com.torvevia.mds.datasecurity.AggregatedRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class AggregatorImpl implements Aggregator {

    /**
     * Used only for the "starts" debug messages at the top of the aggregate methods.
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(AggregatorImpl.class);

    /* ************* Helper functions ***************** */

    protected <T extends Identifiable> boolean containsKey(Map<T, ?> map, T item) {
        // These protected wrappers send map and list operations on Identifiable elements through
        // one place, so a subclass may override how such elements are matched. In this class they
        // simply use the collection's own equals/hashCode based lookup.
        return map.containsKey(item);
    }

    protected <T extends Identifiable, U> U get(Map<T, U> map, T item) {
        return map.get(item);
    }

    protected <T extends Identifiable, U> void put(Map<T, U> map, T key, U value) {
        map.put(key, value);
    }

    /**
     * List.remove(Object) drops only the first occurrence of element.
     */
    protected <T extends Identifiable> void remove(List<T> list, T element) {
        list.remove(element);
    }

    /**
     * List.removeAll drops every occurrence of each listed element, not just one per element.
     */
    protected <T extends Identifiable> void removeAll(List<T> list, List<T> elements) {
        list.removeAll(elements);
    }

    protected <T extends Identifiable> boolean contains(List<T> list, T element) {
        return list.contains(element);
    }

    /**
     * Creates an empty aggregated DF object as well as its associated subobjects.
     * Used to create aggregated DF internal data.
     * @return a new MDS AggregatedDFRestriction object
     */
    public static AggregatedDFRestriction create() {
        return new AggregatedDFRestrictionImpl();
    }

    /**
     * Orders named sets by the natural order of their identifiers. It is handed to every AndOrImpl
     * leaf built from a NamedSet in this class.
     */
    protected static Comparator<NamedSet> nsComparator = new Comparator<NamedSet>() {
        @Override
        public int compare(NamedSet s1, NamedSet s2) {
            return s1.getIdentifier().compareTo(s2.getIdentifier());
        }
    };

    /**
     * Natural String order, handed to every AndOrImpl leaf built from a row restriction's SQL
     * condition.
     */
    protected static Comparator<String> strComparator = new Comparator<String>() {
        @Override
        public int compare(String s1, String s2) {
            return s1.compareTo(s2);
        }
    };

    /**
     * Orders business filters by identifier, handed to every AndOrImpl leaf built from a universe
     * Filter.
     */
    protected static Comparator<Filter> filterComparator = new Comparator<Filter>() {

        @Override
        public int compare(Filter s1, Filter s2) {
            return s1.getIdentifier().compareTo(s2.getIdentifier());
        }
    };

    /* *************** Only one operator *******************/

    public <T> void union(Collection<T> left, Collection<T> right) {
        // Appends to left, in right's iteration order, each element of right that left does not
        // already hold; left's existing order is kept. An empty left takes the whole of right
        // through addAll, duplicates included. For example, left [a] with right [b, a, b] gives
        // [a, b], while left [] gives [b, a, b].
        if (left.isEmpty()) {
            left.addAll(right);
            return;
        }
        if (right.isEmpty()) {
            return;
        }
        for (T element : right) {
            if (!left.contains(element)) {
                left.add(element);
            }
        }
    }

    /**
     * Removes each element of right from left through Collection.remove, which takes out one
     * occurrence per call. Nothing changes when either side is empty. For example, left [a, b, a]
     * with right [a] gives [b, a].
     */
    public <T> void diff(Collection<T> left, Collection<T> right) {
        if (left.isEmpty()) {
            return;
        }
        if (right.isEmpty()) {
            return;
        }
        for (T element : right) {
            if (left.contains(element)) {
                left.remove(element);
            }
        }
    }

    /**
     * Keeps only the elements of left that right contains, and an empty right clears left.
     * Removals are collected first and applied once after the loop, because removing from left
     * while iterating it would throw ConcurrentModificationException on the standard collections.
     * For example, left [a, b, c] with right [c, a] gives [a, c].
     */
    public <T> void inter(Collection<T> left, Collection<T> right) {
        if (left.isEmpty()) {
            return;
        }
        if (right.isEmpty()) {
            left.clear();
            return;
        }
        List<T> toRemove = new ArrayList<T>();
        for (T element : left) {
            if (!right.contains(element)) {
                toRemove.add(element);
            }
        }
        left.removeAll(toRemove);
    }

    public long max(long left, long right) {
        return left >= right ? left : right;
    }

    public long min(long left, long right) {
        return left <= right ? left : right;
    }

    /**
     * Merges one connection property of current into aggreg as the AND-style step. The result is
     * enabled when either side is enabled. The value is the smaller one when both are enabled,
     * current's when only current is enabled, and aggreg's own when current is disabled. For
     * example, 100 enabled with 50 enabled gives 50 enabled; 100 disabled with 50 enabled gives 50
     * enabled; 100 enabled with 50 disabled keeps 100 enabled.
     */
    private void minExt(AggregatedDFRestriction aggreg, AggregatedDFRestriction current, AggregatedDFRestriction.ConnectionProperty prop) {
        boolean aggregEnabled = aggreg.getOverloadedEnabledProperty(prop);
        boolean currentEnabled = current.getOverloadedEnabledProperty(prop);
        boolean resultFlag = aggregEnabled || currentEnabled;
        if (!currentEnabled) {
            aggreg.setProperty(prop, aggreg.getOverloadedProperty(prop), resultFlag);
        } else if (aggregEnabled) {
            aggreg.setProperty(prop, min(aggreg.getOverloadedProperty(prop), current.getOverloadedProperty(prop)), resultFlag);
        } else {
            aggreg.setProperty(prop, current.getOverloadedProperty(prop), resultFlag);
        }
    }

    /**
     * OR-style counterpart of minExt. The result is enabled only when both sides are enabled. The
     * value is the larger one when both are enabled, current's when only current is enabled, and
     * aggreg's own when current is disabled. For example, 100 enabled with 50 enabled gives 100
     * enabled; 100 enabled with 50 disabled gives 100 disabled; 100 disabled with 50 enabled gives
     * 50 disabled.
     */
    private void maxExt(AggregatedDFRestriction aggreg, AggregatedDFRestriction current, AggregatedDFRestriction.ConnectionProperty prop) {
        boolean aggregFlag = aggreg.getOverloadedEnabledProperty(prop);
        boolean currentFlag = current.getOverloadedEnabledProperty(prop);
        boolean resultFlag = aggregFlag && currentFlag;
        if (!currentFlag) {
            aggreg.setProperty(prop, aggreg.getOverloadedProperty(prop), resultFlag);
        } else if (aggregFlag) {
            aggreg.setProperty(prop, max(aggreg.getOverloadedProperty(prop), current.getOverloadedProperty(prop)), resultFlag);
        } else {
            aggreg.setProperty(prop, current.getOverloadedProperty(prop), resultFlag);
        }
    }

    /**
     * Folds into one expression, using a single mode, the SQL condition of every row restriction
     * of every principal in dsaMap whose restricted table is in tables; clauses and principals
     * play no part. The fold nests to the left in map iteration order, so c1, c2, c3 in AND mode
     * give (c1 and c2) and c3. Any mode other than AND acts as OR. Returns null when no
     * restriction touches the tables.
     */
    public AndOr<String> aggregateSingleRowRestrictions(List<Table> tables, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap, AggregationMode mode) {
        AndOrImpl<String> result = null;
        for (List<DataFoundationSecurityAccess> value : dsaMap.values()) {
            for (DataFoundationSecurityAccess dsa : value) {
                List<RowRestriction> rowRestrictions = dsa.getRowRestrictions();
                // A restriction with no row restriction list adds nothing and does not stop the
                // fold.
                if (rowRestrictions == null) {
                    continue;
                }
                for (RowRestriction rowRestriction : rowRestrictions) {
                    Table tab = rowRestriction.getRestrictedTable();
                    if (tables.contains(tab)) {
                        AndOrImpl<String> andorExpr = new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator);
                        if (result == null) {
                            result = andorExpr;
                        } else {
                            result = (mode == AggregationMode.AND) ? result.and(andorExpr) : result.or(andorExpr);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds one row condition for the given tables from a group membership. For one principal,
     * the conditions of a single restriction are ANDed; with several restrictions, each
     * restriction's conditions are ANDed and the restrictions are ORed. Principals within a clause
     * are ANDed, and clauses are ORed. The principal's own restrictions are then ANDed on top. For
     * example, clauses {A: x=1, B: y=2} and {C: z=3}, with the principal's own w=4, give ((x=1 and
     * y=2) or z=3) and w=4 before normalization.
     */
    @SuppressWarnings("unchecked")
    public AndOr<String> aggregateAndOrRowRestrictions(List<Table> tables, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap, GroupMembership<PrincipalInfo> membership) {
        AndOrImpl<String> result = null;
        for (Clause<PrincipalInfo> clause : membership.getClauses()) {
            AndOrImpl<String> clauseRow = null;
            for (PrincipalInfo pInfo : clause.getElements()) {

                Integer sid = pInfo.getPrincipalId();
                // A principal without an entry in dsaMap adds nothing to its clause; it does not
                // empty the clause.
                if (!dsaMap.containsKey(sid)) {
                    continue;
                }
                List<DataFoundationSecurityAccess> principalRestrictions = dsaMap.get(sid);
                // With exactly one restriction, every matching condition of that restriction is
                // ANDed straight into the clause expression.
                if (principalRestrictions.size() == 1) {
                    DataFoundationSecurityAccess restriction = principalRestrictions.get(0);
                    for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                        Table table = rowRestriction.getRestrictedTable();
                        if (tables.contains(table)) {
                            if (clauseRow == null) {
                                clauseRow = new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator);
                            } else {
                                clauseRow = clauseRow.and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                            }
                        }
                    }
                } else {
                    // With several restrictions, each restriction first gets its own AND of
                    // matching conditions. The restrictions are then ORed, so meeting any one of
                    // them is enough for this principal.
                    AndOrImpl<String> principalRow = null;
                    for (DataFoundationSecurityAccess dsp : principalRestrictions) {
                        AndOrImpl<String> andOr = null;
                        for (RowRestriction rowRestriction : dsp.getRowRestrictions()) {
                            Table table = rowRestriction.getRestrictedTable();
                            if (tables.contains(table)) {
                                if (andOr == null) {
                                    andOr = new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator);
                                } else {
                                    andOr = andOr.and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                                }
                            }
                        }
                        // A restriction with no condition on the requested tables is left out of
                        // the OR, instead of adding an empty term to it.
                        if (andOr != null) {
                            if (principalRow == null) {
                                principalRow = andOr;
                            } else {
                                principalRow = principalRow.or(andOr);
                            }
                        }
                    }
                    if (clauseRow == null) {
                        clauseRow = principalRow;
                    } else {
                        clauseRow = clauseRow.and(principalRow);
                    }
                }
            }
            // A clause that produced no condition is not ORed in, so it cannot add an empty
            // alternative to the result.
            if (clauseRow != null) {
                if (result == null) {
                    result = clauseRow;
                } else {
                    result = result.or(clauseRow);
                }
            }
        }

        // The principal's own entry is looked up by its id, and here no check is made on whether
        // the principal is a user.
        if (dsaMap.containsKey(membership.getPrincipal().getPrincipalId())) {
            List<DataFoundationSecurityAccess> restrictions = dsaMap.get(membership.getPrincipal().getPrincipalId());

            // A single own restriction has each matching condition ANDed onto the clause result.
            // For example, a result of (a or b) with an own condition c gives (a or b) and c.
            if (restrictions.size() == 1) {
                DataFoundationSecurityAccess restriction = restrictions.get(0);
                for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                    Table table = rowRestriction.getRestrictedTable();
                    if (tables.contains(table)) {
                        if (result == null) {
                            result = new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator);
                        } else {
                            result = result.and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                        }
                    }
                }
            } else {
                // Several own restrictions are ANDed internally, ORed with each other, and the
                // combination is ANDed onto the clause result.
                AndOrImpl<String> principalRow = null;

                for (DataFoundationSecurityAccess restriction : restrictions) {
                    AndOrImpl<String> restrictionRow = null;
                    for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                        Table table = rowRestriction.getRestrictedTable();
                        if (tables.contains(table)) {
                            if (restrictionRow == null) {
                                restrictionRow = new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator);
                            } else {
                                restrictionRow = restrictionRow.and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                            }
                        }
                    }
                    if (principalRow == null) {
                        principalRow = restrictionRow;
                    } else {
                        principalRow = principalRow.or(restrictionRow);
                    }
                }
                if (principalRow != null) {
                    if (result == null) {
                        result = principalRow;
                    } else {
                        result = result.and(principalRow);
                    }
                }
            }
        }

        AndOr<String> result2;
        // Null means no condition applies to the requested tables. Otherwise the tree is returned
        // in the form produced by normalize.
        if (result == null) {
            return null;
        }
        result2 = result.normalize();
        if (result2 != null) {
            return result2;
        } else {
            return result.normalize();
        }
    }

    /**
     * Uses the same clause structure as the row version, but over the internal filters of each
     * restriction's security filter. The filters of one restriction are ANDed, several
     * restrictions of one principal are ORed, principals in a clause are ANDed, clauses are ORed,
     * and the principal's own restrictions are ANDed last. Restrictions that have no filter, or no
     * internal filter list, are skipped. Returns null when no filter was found; otherwise the
     * normalized tree, or the raw tree if normalize returns null.
     */
    @SuppressWarnings("unchecked")
    public AndOr<Filter> aggregateAndOrFilter(Map<Integer, List<BusinessSecurityAccess>> securityMap, GroupMembership<Integer> membership) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateAndOrFilter starts");
        }

        //principal parameters
        Integer principal = membership.getPrincipal();
        // The membership principal here is a bare id, so its own restrictions apply whenever the
        // map has an entry for it, with no check on whether it is a user.
        boolean isCustom = securityMap.containsKey(principal);

        //start computation
        AndOrImpl<Filter> filterResult = null;
        for (Clause<Integer> clause : membership.getClauses()) {
            AndOrImpl<Filter> clauseFilter = null;
            for (Integer pSid : clause.getElements()) {

                if (!securityMap.containsKey(pSid)) {
                    continue;
                }
                List<BusinessSecurityAccess> restrictionList = securityMap.get(pSid);
                // With a single restriction, its internal filters are ANDed straight into the
                // clause expression, one leaf each.
                if (restrictionList.size() == 1) {
                    BusinessSecurityAccess restriction = restrictionList.get(0);
                    com.torvevia.mds.businesssecurityaccess.Filter filter = restriction.getFilter();
                    if (filter == null) {
                        continue;
                    }
                    List<Filter> businessFilters = filter.getInternalFilters();
                    if (businessFilters == null) {
                        continue;
                    }
                    for (Filter businessFilter : businessFilters) {
                        if (clauseFilter == null) {
                            clauseFilter = new AndOrImpl<Filter>(businessFilter, filterComparator);
                        } else {
                            clauseFilter = clauseFilter.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                        }
                    }
                } else {
                    // With several restrictions, each restriction's filters are ANDed into
                    // restrictionFilter, the restrictions are ORed into principalFilter, and that
                    // result is ANDed into the clause.
                    AndOrImpl<Filter> principalFilter = null;
                    for (BusinessSecurityAccess restriction : restrictionList) {
                        com.torvevia.mds.businesssecurityaccess.Filter filter = restriction.getFilter();
                        if (filter == null) {
                            continue;
                        }
                        List<Filter> businessFilters = filter.getInternalFilters();
                        if (businessFilters == null) {
                            continue;
                        }
                        AndOrImpl<Filter> restrictionFilter = null;
                        for (Filter businessFilter : businessFilters) {
                            if (restrictionFilter == null) {
                                restrictionFilter = new AndOrImpl<Filter>(businessFilter, filterComparator);
                            } else {
                                restrictionFilter = restrictionFilter.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                            }
                        }
                        if (restrictionFilter != null) {
                            if (principalFilter == null) {
                                principalFilter = restrictionFilter;
                            } else {
                                principalFilter = principalFilter.or(restrictionFilter);
                            }
                        }
                    }
                    if (principalFilter != null) {
                        if (clauseFilter == null) {
                            clauseFilter = principalFilter;
                        } else {
                            clauseFilter = clauseFilter.and(principalFilter);
                        }
                    }
                }
            }
            // Clauses without any filter are skipped, so they do not add an empty alternative to
            // the OR.
            if (clauseFilter != null) {
                if (filterResult == null) {
                    filterResult = clauseFilter;
                } else {
                    filterResult = filterResult.or(clauseFilter);
                }
            }
        }

        // The principal's own filters are applied after all clauses, so they narrow whatever the
        // clauses allowed. For example, clauses giving f1 or f2 and an own filter f3 yield (f1 or
        // f2) and f3.
        if (isCustom) {
            List<BusinessSecurityAccess> restrictionList = securityMap.get(principal);
            if (restrictionList.size() == 1) {
                BusinessSecurityAccess restriction = restrictionList.get(0);
                com.torvevia.mds.businesssecurityaccess.Filter filter = restriction.getFilter();
                if (filter != null) {
                    for (Filter businessFilter : filter.getInternalFilters()) {
                        if (filterResult == null) {
                            filterResult = new AndOrImpl<Filter>(businessFilter, filterComparator);
                        } else {
                            filterResult = filterResult.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                        }
                    }
                }
            } else {
                AndOrImpl<Filter> principalFilter = null;
                for (BusinessSecurityAccess restriction : restrictionList) {
                    com.torvevia.mds.businesssecurityaccess.Filter filter = restriction.getFilter();
                    if (filter == null) {
                        continue;
                    }
                    List<Filter> businessFilters = filter.getInternalFilters();
                    if (businessFilters == null) {
                        continue;
                    }
                    AndOrImpl<Filter> restrictionFilter = null;
                    for (Filter businessFilter : businessFilters) {
                        if (restrictionFilter == null) {
                            restrictionFilter = new AndOrImpl<Filter>(businessFilter, filterComparator);
                        } else {
                            restrictionFilter = restrictionFilter.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                        }
                    }
                    if (restrictionFilter != null) {
                        if (principalFilter == null) {
                            principalFilter = restrictionFilter;
                        } else {
                            principalFilter = principalFilter.or(restrictionFilter);
                        }
                    }
                }
                if (principalFilter != null) {
                    if (filterResult == null) {
                        filterResult = principalFilter;
                    } else {
                        filterResult = filterResult.and(principalFilter);
                    }
                }
            }
        }


        // normalize is declared to return AndOr, so it is cast back to AndOrImpl. A null from
        // normalize falls back to the raw tree.
        if (filterResult != null) {
            AndOrImpl<Filter> filterResultNormalized = (AndOrImpl<Filter>) filterResult.normalize();
            if (filterResultNormalized != null) {
                return filterResultNormalized;
            }
        }

        return filterResult;
    }

    /**
     * Builds, for each hierarchy, an expression over the named sets that restrict it, and returns
     * it in a new map that is empty when nothing applies. Sets on the same hierarchy within one
     * restriction are ANDed. A principal with one restriction is ANDed into the clause map, while
     * several restrictions are ORed per hierarchy and then ORed into the clause map. Clause maps
     * are ORed per hierarchy into the result. For example, clause 1 with sets s1 and s2 on H and
     * clause 2 with s3 on H give H: (s1 and s2) or s3.
     */
    @SuppressWarnings("unchecked")
    public Map<Hierarchy, AndOr<NamedSet>> aggregateAndOrNamedSet(Map<Integer, List<BusinessSecurityAccess>> securityMap, GroupMembership<Integer> membership) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateAndOrNamedSet starts");
        }

        // Membership parameters
        Integer principal = membership.getPrincipal();
        boolean isCustom = securityMap.containsKey(principal);

        // Start process
        Map<Hierarchy, AndOr<NamedSet>> setMap = new HashMap<Hierarchy, AndOr<NamedSet>>();

        for (Clause<Integer> clause : membership.getClauses()) {

            // Each clause gets a fresh map, so hierarchies are combined within the clause before
            // they meet other clauses.
            Map<Hierarchy, AndOr<NamedSet>> clauseSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
            for (Integer pSid : clause.getElements()) {

                if (!securityMap.containsKey(pSid)) {
                    continue;
                }

                List<BusinessSecurityAccess> principalList = securityMap.get(pSid);
                if (principalList.size() == 1) {

                    BusinessSecurityAccess restriction = principalList.get(0);
                    SecurityNamedSet securityNamedSet = restriction.getSecurityNamedSet();
                    if (securityNamedSet == null) {
                        continue;
                    }

                    // A hierarchy seen for the first time takes the named set as a single leaf;
                    // later sets on the same hierarchy are ANDed onto it.
                    for (NamedSet namedSet : securityNamedSet.getInternalNamedSets()) {
                        Hierarchy hier = namedSet.getHierarchy();
                        if (!containsKey(clauseSetMap, hier)) {
                            clauseSetMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                        } else {
                            put(clauseSetMap, hier, ((AndOrImpl<NamedSet>) get(clauseSetMap, hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                        }
                    }

                } else {

                    // Several restrictions of one principal: each gets its own per-hierarchy AND
                    // in restrictionSetMap, and these are ORed per hierarchy into principalSetMap.
                    Map<Hierarchy, AndOr<NamedSet>> principalSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
                    for (BusinessSecurityAccess restriction : principalList) {
                        SecurityNamedSet securityNamedSet = restriction.getSecurityNamedSet();
                        if (securityNamedSet == null) {
                            continue;
                        }

                        Map<Hierarchy, AndOr<NamedSet>> restrictionSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
                        for (NamedSet namedSet : securityNamedSet.getInternalNamedSets()) {
                            Hierarchy hier = namedSet.getHierarchy();
                            if (!containsKey(restrictionSetMap, hier)) {
                                restrictionSetMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                            } else {
                                put(restrictionSetMap, hier, ((AndOrImpl<NamedSet>) get(restrictionSetMap, hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                            }
                        }

                        for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : restrictionSetMap.entrySet()) {
                            Hierarchy hier = entry.getKey();
                            if (containsKey(principalSetMap, hier)) {
                                put(principalSetMap, hier, ((AndOrImpl<NamedSet>) get(principalSetMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                            } else {
                                principalSetMap.put(hier, entry.getValue());
                            }
                        }
                    }
                    // The principal's per-hierarchy ORs are merged into the clause map with OR,
                    // and hierarchies new to the clause are copied over as they are.
                    for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : principalSetMap.entrySet()) {
                        Hierarchy hier = entry.getKey();
                        if (containsKey(clauseSetMap, hier)) {
                            put(clauseSetMap, hier, ((AndOrImpl<NamedSet>) get(clauseSetMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                        } else {
                            clauseSetMap.put(hier, entry.getValue());
                        }
                    }
                }
            }

            // Clause results are ORed per hierarchy into the result. A hierarchy restricted by
            // only some clauses keeps just those clauses' expression.
            for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : clauseSetMap.entrySet()) {
                Hierarchy hier = entry.getKey();
                if (containsKey(setMap, hier)) {
                    put(setMap, hier, ((AndOrImpl<NamedSet>) get(setMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                } else {
                    setMap.put(hier, entry.getValue());
                }
            }
        }

        //If the user has custom restrictions, aggregate them
        if (isCustom) {

            // A single own restriction is ANDed per hierarchy onto the result. A hierarchy the
            // clauses did not restrict is restricted by the own named sets alone.
            List<BusinessSecurityAccess> restrictions = securityMap.get(membership.getPrincipal());
            if (restrictions.size() == 1) {

                BusinessSecurityAccess restriction = restrictions.get(0);
                SecurityNamedSet securityNamedSet = restriction.getSecurityNamedSet();

                if (securityNamedSet != null) {

                    for (NamedSet namedSet : securityNamedSet.getInternalNamedSets()) {
                        Hierarchy hier = namedSet.getHierarchy();
                        if (containsKey(setMap, hier)) {
                            put(setMap, hier, ((AndOrImpl<NamedSet>) get(setMap, hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                        } else {
                            setMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                        }
                    }
                }
            } else {
                // Several own restrictions are combined like a multi-restriction principal: AND
                // within each restriction, then OR across restrictions, and that result is ORed
                // per hierarchy into the result.
                Map<Hierarchy, AndOr<NamedSet>> principalSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
                for (BusinessSecurityAccess restriction : restrictions) {
                    SecurityNamedSet securityNamedSet = restriction.getSecurityNamedSet();
                    if (securityNamedSet == null) {
                        continue;
                    }
                    Map<Hierarchy, AndOr<NamedSet>> restrictionSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
                    for (NamedSet namedSet : securityNamedSet.getInternalNamedSets()) {
                        Hierarchy hier = namedSet.getHierarchy();
                        if (!containsKey(restrictionSetMap, hier)) {
                            restrictionSetMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                        } else {
                            put(restrictionSetMap, hier, ((AndOrImpl<NamedSet>) get(restrictionSetMap, hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                        }
                    }

                    for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : restrictionSetMap.entrySet()) {
                        Hierarchy hier = entry.getKey();
                        if (containsKey(principalSetMap, hier)) {
                            put(principalSetMap, hier, ((AndOrImpl<NamedSet>) get(principalSetMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                        } else {
                            principalSetMap.put(hier, (AndOrImpl<NamedSet>) entry.getValue());
                        }
                    }
                }
                for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : principalSetMap.entrySet()) {
                    Hierarchy hier = entry.getKey();
                    if (containsKey(setMap, hier)) {
                        put(setMap, hier, ((AndOrImpl<NamedSet>) get(setMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                    } else {
                        setMap.put(hier, entry.getValue());
                    }
                }
            }
        }
        return setMap;
    }

    /**
     * Runs the and/or aggregation for one business layer kind chosen by cl and writes the outcome
     * into aggregRestriction. NamedSet.class merges directly into the map returned by
     * getQueryTimeMemberSets, using the same per-hierarchy rules as aggregateAndOrNamedSet, so an
     * expression already held for a hierarchy is ORed with the clause results. The security-access
     * Filter class, not the universe Filter used for the leaves, builds the filter expression like
     * aggregateAndOrFilter and stores it with setQueryTimeFilter. Any other class does nothing.
     */
    @SuppressWarnings("unchecked")
    public <T> void aggregateAndOrBL(AggregatedBusinessRestriction aggregRestriction, Map<Integer, List<BusinessSecurityAccess>> securityMap, GroupMembership<PrincipalInfo> membership, Class<T> cl) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateAndOrBL starts");
        }

        // Membership parameters
        PrincipalInfo principal = membership.getPrincipal();
        // Own restrictions count only when the membership principal is a user; for a group
        // principal its map entry is ignored.
        boolean isCustom = false;
        if (principal.isUser()) {
            isCustom = securityMap.containsKey(principal.getPrincipalId());
        }

        if (cl == NamedSet.class) {

            Map<Hierarchy, AndOr<NamedSet>> setMap = aggregRestriction.getQueryTimeMemberSets();
            // Clauses are walked in membership order and merged into the restriction's own map,
            // not into a fresh one.
            for (Clause<PrincipalInfo> clause : membership.getClauses()) {

                Map<Hierarchy, AndOr<NamedSet>> clauseSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
                for (PrincipalInfo pInfo : clause.getElements()) {

                    if (!securityMap.containsKey(pInfo.getPrincipalId())) {
                        continue;
                    }

                    List<BusinessSecurityAccess> principalList = securityMap.get(pInfo.getPrincipalId());
                    // One restriction: its named sets on the same hierarchy are ANDed into the
                    // clause map.
                    if (principalList.size() == 1) {
                        BusinessSecurityAccess restriction = principalList.get(0);
                        SecurityNamedSet securityNamedSet = restriction.getSecurityNamedSet();

                        if (securityNamedSet == null) {
                            continue;
                        }

                        for (NamedSet namedSet : securityNamedSet.getInternalNamedSets()) {
                            Hierarchy hier = namedSet.getHierarchy();
                            if (!containsKey(clauseSetMap, hier)) {
                                clauseSetMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                            } else {
                                put(clauseSetMap, hier, ((AndOrImpl<NamedSet>) get(clauseSetMap, hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                            }
                        }
                    } else {
                        // Several restrictions: AND within each restriction, OR across the
                        // restrictions per hierarchy, then OR into the clause map.
                        Map<Hierarchy, AndOr<NamedSet>> principalSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
                        for (BusinessSecurityAccess restriction : principalList) {
                            SecurityNamedSet securityNamedSet = restriction.getSecurityNamedSet();
                            if (securityNamedSet == null) {
                                continue;
                            }

                            Map<Hierarchy, AndOr<NamedSet>> restrictionSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();

                            for (NamedSet namedSet : securityNamedSet.getInternalNamedSets()) {
                                Hierarchy hier = namedSet.getHierarchy();
                                if (!containsKey(restrictionSetMap, hier)) {
                                    restrictionSetMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                                } else {
                                    put(restrictionSetMap, hier, ((AndOrImpl<NamedSet>) get(restrictionSetMap, hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                                }
                            }

                            for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : restrictionSetMap.entrySet()) {
                                Hierarchy hier = entry.getKey();
                                if (containsKey(principalSetMap, hier)) {
                                    put(principalSetMap, hier, ((AndOrImpl<NamedSet>) get(principalSetMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                                } else {
                                    principalSetMap.put(hier, entry.getValue());
                                }
                            }
                        }
                        for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : principalSetMap.entrySet()) {
                            Hierarchy hier = entry.getKey();
                            if (containsKey(clauseSetMap, hier)) {
                                put(clauseSetMap, hier, ((AndOrImpl<NamedSet>) get(clauseSetMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                            } else {
                                clauseSetMap.put(hier, entry.getValue());
                            }
                        }
                    }
                }

                // A clause's per-hierarchy results are ORed onto whatever the restriction's map
                // already holds for that hierarchy.
                for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : clauseSetMap.entrySet()) {
                    Hierarchy hier = entry.getKey();
                    if (containsKey(setMap, hier)) {
                        put(setMap, hier, ((AndOrImpl<NamedSet>) get(setMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                    } else {
                        setMap.put(hier, entry.getValue());
                    }
                }
            }

            // Own restrictions are merged last. A single one is ANDed per hierarchy, while several
            // are first ORed together and then ORed in.
            if (isCustom) {
                List<BusinessSecurityAccess> restrictions = securityMap.get(membership.getPrincipal().getPrincipalId());
                if (restrictions.size() == 1) {
                    BusinessSecurityAccess restriction = restrictions.get(0);
                    SecurityNamedSet securityNamedSet = restriction.getSecurityNamedSet();
                    if (securityNamedSet != null) {
                        for (NamedSet namedSet : securityNamedSet.getInternalNamedSets()) {
                            Hierarchy hier = namedSet.getHierarchy();
                            if (containsKey(setMap, hier)) {
                                put(setMap, hier, ((AndOrImpl<NamedSet>) get(setMap, hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                            } else {
                                //restrict the dimension if restrict alone
                                setMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                            }
                        }
                    }
                } else {
                    Map<Hierarchy, AndOr<NamedSet>> principalSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
                    for (BusinessSecurityAccess restriction : restrictions) {
                        SecurityNamedSet securityNamedSet = restriction.getSecurityNamedSet();
                        if (securityNamedSet == null) {
                            continue;
                        }
                        Map<Hierarchy, AndOr<NamedSet>> restrictionSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
                        for (NamedSet namedSet : securityNamedSet.getInternalNamedSets()) {
                            Hierarchy hier = namedSet.getHierarchy();
                            if (restrictionSetMap.containsKey(hier)) {
                                put(restrictionSetMap, hier, ((AndOrImpl<NamedSet>) restrictionSetMap.get(hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                            } else {
                                restrictionSetMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                            }
                        }

                        for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : restrictionSetMap.entrySet()) {
                            Hierarchy hier = entry.getKey();
                            if (containsKey(principalSetMap, hier)) {
                                put(principalSetMap, hier, ((AndOrImpl<NamedSet>) get(principalSetMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                            } else {
                                principalSetMap.put(hier, (AndOrImpl<NamedSet>) entry.getValue());
                            }
                        }
                    }
                    for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : principalSetMap.entrySet()) {
                        Hierarchy hier = entry.getKey();
                        if (containsKey(setMap, hier)) {
                            put(setMap, hier, ((AndOrImpl<NamedSet>) get(setMap, hier)).or((AndOrImpl<NamedSet>) entry.getValue()));
                        } else {
                            setMap.put(hier, entry.getValue());
                        }
                    }
                }
            }

        } else if (cl == com.torvevia.mds.businesssecurityaccess.Filter.class) {

            // Builds the query-time filter with the same nesting as aggregateAndOrFilter: AND
            // within a restriction, OR across one principal's restrictions, AND across a clause,
            // OR across clauses.
            AndOrImpl<Filter> queryTimeResult = null;
            for (Clause<PrincipalInfo> clause : membership.getClauses()) {
                AndOrImpl<Filter> clauseQueryTimeFilter = null;
                for (PrincipalInfo pInfo : clause.getElements()) {

                    if (!securityMap.containsKey(pInfo.getPrincipalId())) {
                        continue;
                    }
                    List<BusinessSecurityAccess> restrictionList = securityMap.get(pInfo.getPrincipalId());

                    if (restrictionList.size() == 1) {
                        BusinessSecurityAccess restriction = restrictionList.get(0);
                        com.torvevia.mds.businesssecurityaccess.Filter filter = restriction.getFilter();
                        if (filter == null) {
                            continue;
                        }
                        List<Filter> businessFilters = filter.getInternalFilters();
                        if (businessFilters == null) {
                            continue;
                        }
                        for (Filter businessFilter : businessFilters) {
                            if (clauseQueryTimeFilter == null) {
                                clauseQueryTimeFilter = new AndOrImpl<Filter>(businessFilter, filterComparator);
                            } else {
                                clauseQueryTimeFilter = clauseQueryTimeFilter.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                            }
                        }
                    } else {
                        AndOrImpl<Filter> principalFilter = null;

                        for (BusinessSecurityAccess restriction : restrictionList) {
                            com.torvevia.mds.businesssecurityaccess.Filter filter = restriction.getFilter();

                            if (filter == null) {
                                continue;
                            }
                            List<Filter> businessFilters = filter.getInternalFilters();
                            if (businessFilters == null) {
                                continue;
                            }
                            AndOrImpl<Filter> restrictionFilter = null;
                            for (Filter businessFilter : businessFilters) {
                                if (restrictionFilter == null) {
                                    restrictionFilter = new AndOrImpl<Filter>(businessFilter, filterComparator);
                                } else {
                                    restrictionFilter = restrictionFilter.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                                }
                            }
                            if (restrictionFilter != null) {
                                if (principalFilter == null) {
                                    principalFilter = restrictionFilter;
                                } else {
                                    principalFilter = principalFilter.or(restrictionFilter);
                                }
                            }
                        }
                        if (principalFilter != null) {
                            if (clauseQueryTimeFilter == null) {
                                clauseQueryTimeFilter = principalFilter;
                            } else {
                                clauseQueryTimeFilter = clauseQueryTimeFilter.and(principalFilter);
                            }
                        }
                    }
                }
                if (clauseQueryTimeFilter != null) {
                    if (queryTimeResult == null) {
                        queryTimeResult = clauseQueryTimeFilter;
                    } else {
                        queryTimeResult = queryTimeResult.or(clauseQueryTimeFilter);
                    }
                }
            }

            // The user's own filters are ANDed onto the clause result, so they narrow it; several
            // own restrictions are ORed among themselves first.
            if (isCustom) {
                List<BusinessSecurityAccess> restrictionList = securityMap.get(principal.getPrincipalId());
                if (restrictionList.size() == 1) {
                    BusinessSecurityAccess restriction = restrictionList.get(0);
                    com.torvevia.mds.businesssecurityaccess.Filter filter = restriction.getFilter();
                    if (filter != null) {
                        for (Filter businessFilter : filter.getInternalFilters()) {
                            if (queryTimeResult == null) {
                                queryTimeResult = new AndOrImpl<Filter>(businessFilter, filterComparator);
                            } else {
                                queryTimeResult = queryTimeResult.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                            }
                        }
                    }
                } else {
                    AndOrImpl<Filter> principalFilter = null;

                    for (BusinessSecurityAccess restriction : restrictionList) {
                        com.torvevia.mds.businesssecurityaccess.Filter filter = restriction.getFilter();
                        if (filter == null) {
                            continue;
                        }
                        List<Filter> businessFilters = filter.getInternalFilters();
                        if (businessFilters == null) {
                            continue;
                        }
                        AndOrImpl<Filter> restrictionFilter = null;
                        for (Filter businessFilter : businessFilters) {
                            if (restrictionFilter == null) {
                                restrictionFilter = new AndOrImpl<Filter>(businessFilter, filterComparator);
                            } else {
                                restrictionFilter = restrictionFilter.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                            }
                        }
                        if (restrictionFilter != null) {
                            if (principalFilter == null) {
                                principalFilter = restrictionFilter;
                            } else {
                                principalFilter = principalFilter.or(restrictionFilter);
                            }
                        }
                    }
                    if (principalFilter != null) {
                        if (queryTimeResult == null) {
                            queryTimeResult = principalFilter;
                        } else {
                            queryTimeResult = queryTimeResult.and(principalFilter);
                        }
                    }
                }
            }
            // The filter is only replaced when something was found, so a restriction without
            // matching filters keeps any query-time filter it already had.
            if (queryTimeResult != null) {

                AndOrImpl<Filter> queryTimeResultNormalized = (AndOrImpl<Filter>) queryTimeResult.normalize();
                if (queryTimeResultNormalized != null) {
                    aggregRestriction.setQueryTimeFilter(queryTimeResultNormalized);
                } else {
                    aggregRestriction.setQueryTimeFilter(queryTimeResult);
                }
            }
        }
    }

    /**
     * Folds metadata and data controls through GrantedDenied.aggreg and writes the outcome into
     * the business restriction of aggregRestriction. Perspective.class folds the perspective
     * status, the granted and denied perspectives and the master view status. BusinessItem.class
     * runs the fold twice, first over data controls and then over the business item lists of
     * metadata controls. Each fold uses OR over one principal's restrictions, AND over the
     * principals in a clause, OR over clauses, and then AND with the user's own restrictions. The
     * universe argument is not read.
     */
    @SuppressWarnings("unchecked")
    public <T> void aggregateAndOrBL2(AggregatedBusinessRestriction aggregRestriction, Map<Integer, List<BusinessSecurityAccess>> securityMap, GroupMembership<PrincipalInfo> membership, Universe universe, Class<T> cl) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateAndOrBL starts");
        }

        // Membership parameters
        PrincipalInfo principal = membership.getPrincipal();
        // Own restrictions count only when the principal is a user.
        boolean isCustom = false;
        if (principal.isUser()) {
            isCustom = securityMap.containsKey(principal.getPrincipalId());
        }

        // Start process
        if (cl == Perspective.class) {
            // Get initial aggregation state
            BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();
            BusinessControl resultMetadata = bsa.getMetadataControl();
            if (resultMetadata == null) {
                resultMetadata = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
            }

            // Compute included_in_perspectives
            GrantedDenied<Perspective> aggregation1 = new GrantedDenied<Perspective>();

            for (Clause<PrincipalInfo> clause : membership.getClauses()) {

                GrantedDenied<Perspective> aggregation2 = new GrantedDenied<Perspective>();
                for (PrincipalInfo pInfo : clause.getElements()) {
                    // One accumulator per principal, so that the principal's several restrictions
                    // are ORed together before the principal meets the others in its clause.
                    GrantedDenied<Perspective> aggregation3 = new GrantedDenied<Perspective>();
                    if (!securityMap.containsKey(pInfo.getPrincipalId())) {
                        continue;
                    }
                    List<BusinessSecurityAccess> list = securityMap.get(pInfo.getPrincipalId());

                    // Aggregate all restrictions attached to a single principal
                    for (BusinessSecurityAccess restriction : list) {
                        BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null) {
                            continue;
                        }

                        // Aggregate over a single principal with "or"
                        aggregation3.aggreg(new GrantedDenied<Perspective>(ctrl.getPerspectiveStatus(), ctrl.getGrantedPerspectives(), ctrl.getDeniedPerspectives(), ctrl.getMasterViewStatus()), AggregationMode.OR);
                    }

                    // Only principals whose restrictions carried a metadata control take part in
                    // the clause's AND.
                    if (aggregation3.hasValue) {
                        // Aggregate over clauses with "and"
                        aggregation2.aggreg(aggregation3, AggregationMode.AND);
                    }
                }

                // Only clauses that produced a value are ORed into the overall result.
                if (aggregation2.hasValue) {
                    // Aggregate over clauses with "or"
                    aggregation1.aggreg(aggregation2, AggregationMode.OR);
                }
            }

            // With a single own restriction, its control is ANDed straight in. With several, they
            // are ORed in aggregation0 first and that result is ANDed in, so any one own
            // restriction is enough on its own side of the AND.
            if (isCustom) {
                List<BusinessSecurityAccess> userRestrictions = securityMap.get(principal.getPrincipalId());
                // User has custom restrictions?
                if (userRestrictions.size() == 1) {
                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null) {
                            continue;
                        }

                        // Aggregate user restrictions with the result of the previous process with "and"
                        aggregation1.aggreg(new GrantedDenied<Perspective>(ctrl.getPerspectiveStatus(), ctrl.getGrantedPerspectives(), ctrl.getDeniedPerspectives(), ctrl.getMasterViewStatus()), AggregationMode.AND);
                    }
                } else {
                    // Multiple user restrictions -> "or" between user restrictions
                    GrantedDenied<Perspective> aggregation0 = new GrantedDenied<Perspective>();

                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null) {
                            continue;
                        }

                        // Aggregate over a single user with "or" between user restrictions
                        aggregation0.aggreg(new GrantedDenied<Perspective>(ctrl.getPerspectiveStatus(), ctrl.getGrantedPerspectives(), ctrl.getDeniedPerspectives(), ctrl.getMasterViewStatus()), AggregationMode.OR);
                    }

                    if (aggregation0.hasValue) {
                        // Aggregate user restrictions with the result of the previous process with "and"
                        aggregation1.aggreg(aggregation0, AggregationMode.AND);
                    }
                }
            }

            // Update the end result of the aggregation
            if (aggregation1.hasValue) {
                // Nothing is written when no control was found anywhere, so an existing metadata
                // control stays as it was. A missing control is created and set back on bsa.
                BusinessControl result = bsa.getMetadataControl();
                if (result == null) {
                    result = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
                }
                Status resultStatus = aggregation1.status;
                result.setPerspectiveStatus(resultStatus);
                result.setMasterViewStatus(aggregation1.masterStatus);
                // The lists are appended to, not replaced. ALL_DENIED records only the granted
                // exceptions, ALL_GRANTED only the denied exceptions, and any other status records
                // both.
                if (resultStatus == Status.ALL_DENIED) {
                    result.getGrantedPerspectives().addAll(aggregation1.granted);
                } else if (resultStatus == Status.ALL_GRANTED) {
                    result.getDeniedPerspectives().addAll(aggregation1.denied);
                } else {
                    result.getDeniedPerspectives().addAll(aggregation1.denied);
                    result.getGrantedPerspectives().addAll(aggregation1.granted);
                }
                bsa.setMetadataControl(result);
            }

        } else if (cl == BusinessItem.class) {
            // Get initial aggregation state
            BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();
            // Compute universe's data control item
            GrantedDenied<BusinessItem> aggregation1 = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());

            for (Clause<PrincipalInfo> clause : membership.getClauses()) {
                GrantedDenied<BusinessItem> aggregation2 = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());
                for (PrincipalInfo pInfo : clause.getElements()) {
                    if (!securityMap.containsKey(pInfo.getPrincipalId())) {
                        continue;
                    }

                    List<BusinessSecurityAccess> accessList = securityMap.get(pInfo.getPrincipalId());
                    GrantedDenied<BusinessItem> aggregation3 = new GrantedDenied<BusinessItem>();

                    // Aggregate all restrictions attached to a single principal
                    for (BusinessSecurityAccess restriction : accessList) {
                        DataControl restrictionData = restriction.getDataControl();
                        if (restrictionData == null) {
                            continue;
                        }

                        // Aggregate over a single principal with "or"
                        aggregation3.aggreg(new GrantedDenied<BusinessItem>(restrictionData.getBusinessItemStatus(), restrictionData.getGrantedBusinessItems(), restrictionData.getDeniedBusinessItems()), AggregationMode.OR);
                    }

                    if (aggregation3.hasValue) {
                        // Aggregate over clauses with "and"
                        aggregation2.aggreg(aggregation3, AggregationMode.AND);
                    }
                }

                if (aggregation2.hasValue) {
                    // Aggregate over clauses with "or"
                    aggregation1.aggreg(aggregation2, AggregationMode.OR);
                }
            }

            if (isCustom) {

                List<BusinessSecurityAccess> userRestrictions = securityMap.get(membership.getPrincipal().getPrincipalId());
                // User has custom restrictions?
                if (userRestrictions.size() == 1) {

                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        DataControl ctrl = restriction.getDataControl();
                        if (ctrl == null) {
                            continue;
                        }

                        // Aggregate user restrictions with the result of the previous process with "and"
                        aggregation1.aggreg(new GrantedDenied<BusinessItem>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems()), AggregationMode.AND);
                    }
                } else {
                    // Multiple user restrictions -> "or" between user restrictions
                    GrantedDenied<BusinessItem> aggregation0 = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());

                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        DataControl ctrl = restriction.getDataControl();
                        if (ctrl == null) {
                            continue;
                        }

                        // Aggregate over a single user with "or" between user restrictions
                        aggregation0.aggreg(new GrantedDenied<BusinessItem>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems()), AggregationMode.OR);

                    }
                    if (aggregation0.hasValue) {
                        // Aggregate user restrictions with the result of the previous process with "and"
                        aggregation1.aggreg(aggregation0, AggregationMode.AND);
                    }
                }
            }

            // The result status decides which list is kept. Unlike the perspective write, the
            // opposite list is cleared here, so ALL_DENIED leaves only granted items and
            // ALL_GRANTED only denied items.
            if (aggregation1.hasValue) {
                DataControl result = bsa.getDataControl();
                if (result == null) {
                    result = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
                }
                Status resultStatus = aggregation1.status;
                result.setBusinessItemStatus(resultStatus);
                if (resultStatus == Status.ALL_DENIED) {
                    result.getGrantedBusinessItems().addAll(aggregation1.granted);
                    result.getDeniedBusinessItems().clear();
                } else if (resultStatus == Status.ALL_GRANTED) {
                    result.getDeniedBusinessItems().addAll(aggregation1.denied);
                    result.getGrantedBusinessItems().clear();
                } else {
                    result.getDeniedBusinessItems().addAll(aggregation1.denied);
                    result.getGrantedBusinessItems().addAll(aggregation1.granted);
                }
                bsa.setDataControl(result);
            }

            // Compute included_in_perspectives

            aggregation1 = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());

            for (Clause<PrincipalInfo> clause : membership.getClauses()) {
                GrantedDenied<BusinessItem> aggregation2 = new GrantedDenied<BusinessItem>();
                for (PrincipalInfo pInfo : clause.getElements()) {
                    if (!securityMap.containsKey(pInfo.getPrincipalId())) {
                        continue;
                    }

                    List<BusinessSecurityAccess> accessList = securityMap.get(pInfo.getPrincipalId());
                    GrantedDenied<BusinessItem> aggregation3 = new GrantedDenied<BusinessItem>();

                    // Aggregate all restrictions attached to a single principal
                    for (BusinessSecurityAccess restriction : accessList) {
                        BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null) {
                            continue;
                        }

                        // Aggregate over a single principal with "or"
                        aggregation3.aggreg(new GrantedDenied<BusinessItem>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems()), AggregationMode.OR);
                    }

                    if (aggregation3.hasValue) {
                        // Aggregate over clauses with "and"
                        aggregation2.aggreg(aggregation3, AggregationMode.AND);
                    }
                }

                if (aggregation2.hasValue) {
                    // Aggregate over clauses with "or"
                    aggregation1.aggreg(aggregation2, AggregationMode.OR);
                }
            }

            if (isCustom) {

                List<BusinessSecurityAccess> userRestrictions = securityMap.get(membership.getPrincipal().getPrincipalId());
                // User has custom restrictions?
                if (userRestrictions.size() == 1) {

                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null) {
                            continue;
                        }

                        // Aggregate user restrictions with the result of the previous process with "and"
                        aggregation1.aggreg(new GrantedDenied<BusinessItem>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems()), AggregationMode.AND);
                    }
                } else {
                    // Multiple user restrictions -> "or" between user restrictions
                    GrantedDenied<BusinessItem> aggregation0 = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());

                    for (BusinessSecurityAccess restriction : userRestrictions) {
                        BusinessControl ctrl = restriction.getMetadataControl();
                        if (ctrl == null) {
                            continue;
                        }

                        // Aggregate over a single user with "or" between od user restrictions
                        aggregation0.aggreg(new GrantedDenied<BusinessItem>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems()), AggregationMode.OR);

                    }
                    if (aggregation0.hasValue) {
                        // Aggregate user restrictions with the result of the previous process with "and"
                        aggregation1.aggreg(aggregation0, AggregationMode.AND);
                    }
                }
            }

            // Metadata business item lists are appended to without clearing the opposite list,
            // unlike the data control write above.
            if (aggregation1.hasValue) {
                BusinessControl result = bsa.getMetadataControl();
                if (result == null) {
                    result = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
                }
                Status resultStatus = aggregation1.status;
                result.setBusinessItemStatus(resultStatus);
                if (resultStatus == Status.ALL_DENIED) {
                    result.getGrantedBusinessItems().addAll(aggregation1.granted);
                } else if (resultStatus == Status.ALL_GRANTED) {
                    result.getDeniedBusinessItems().addAll(aggregation1.denied);
                } else {
                    result.getDeniedBusinessItems().addAll(aggregation1.denied);
                    result.getGrantedBusinessItems().addAll(aggregation1.granted);
                }
                bsa.setMetadataControl(result);
            }
        }
    }

    /**
     * Runs the and/or aggregation of data foundation restrictions of the kind chosen by cl and
     * writes into aggregRestriction. Connection properties use minExt inside a clause and maxExt
     * across clauses. SQL flags use AND inside a clause and OR across clauses, with
     * PREVENTCARTESIANPRODUCT taking the opposite operator at every step. Row restrictions build
     * per-table SQL expressions in the map from getRowRestrictions. A property is only touched
     * when some restriction overloads it, and the first overloaded value simply seeds the target.
     */
    public <T> void aggregateAndOrDF(AggregatedDFRestriction aggregRestriction, Map<Integer, List<DataFoundationSecurityAccess>> securityMap, GroupMembership<PrincipalInfo> membership, Class<T> cl) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateAndOrDF starts");
        }

        // Membership parameters
        PrincipalInfo principal = membership.getPrincipal();
        // Own restrictions count only when the principal is a user.
        boolean isCustom = false;
        if (principal.isUser()) {
            isCustom = securityMap.containsKey(principal.getPrincipalId());
        }

        if (cl == ConnectionControl.class) {
            for (Clause<PrincipalInfo> clause : membership.getClauses()) {
                SortedSet<PrincipalInfo> elements = clause.getElements();

                // A fresh, empty DataFoundationSecurityAccess wrapped as a scratch accumulator, so
                // one clause's principals are combined before the clause meets the others.
                DataFoundationSecurityAccess clauseRestriction = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
                AggregatedDFRestriction clauseAdaptedRestriction = new AggregatedDFRestrictionImpl(clauseRestriction);

                for (PrincipalInfo pInfo : elements) {
                    if (!securityMap.containsKey(pInfo.getPrincipalId())) {
                        continue;
                    }
                    List<DataFoundationSecurityAccess> list = securityMap.get(pInfo.getPrincipalId());
                    for (DataFoundationSecurityAccess restriction : list) {
                        AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(restriction);
                        // Every overloaded property of every restriction of every principal in the
                        // clause goes through minExt. For example, limits of 100 and 50, both
                        // enabled, leave the clause at 50.
                        for (ConnectionProperty property : AggregatedDFRestriction.ConnectionProperty.values()) {
                            if (adaptedRestriction.isPropertyOverloaded(property)) {
                                long val = adaptedRestriction.getOverloadedProperty(property);
                                boolean bval = adaptedRestriction.getOverloadedEnabledProperty(property);
                                if (clauseAdaptedRestriction.isPropertyOverloaded(property)) {
                                    minExt(clauseAdaptedRestriction, adaptedRestriction, property);
                                } else {
                                    clauseAdaptedRestriction.setProperty(property, val, bval);
                                }
                            }
                        }
                    }
                }
                // Clause results are merged with maxExt. For example, clause limits of 50 and 80,
                // both enabled, give 80, but the enabled flag stays on only if every merged clause
                // had it on.
                for (ConnectionProperty property : AggregatedDFRestriction.ConnectionProperty.values()) {
                    if (clauseAdaptedRestriction.isPropertyOverloaded(property)) {
                        long val = clauseAdaptedRestriction.getOverloadedProperty(property);
                        boolean bval = clauseAdaptedRestriction.getOverloadedEnabledProperty(property);
                        if (aggregRestriction.isPropertyOverloaded(property)) {
                            maxExt(aggregRestriction, clauseAdaptedRestriction, property);
                        } else {
                            aggregRestriction.setProperty(property, val, bval);
                        }
                    }
                }
            }

            if (isCustom) {
                List<DataFoundationSecurityAccess> restrictions = securityMap.get(membership.getPrincipal().getPrincipalId());
                // A single own restriction is merged with minExt, so it can only lower an enabled
                // limit that the clauses produced.
                if (restrictions.size() == 1) {
                    DataFoundationSecurityAccess restriction = restrictions.get(0);
                    for (ConnectionProperty prop : AggregatedDFRestriction.ConnectionProperty.values()) {
                        AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(restriction);
                        if (adaptedRestriction.isPropertyOverloaded(prop)) {
                            boolean bval = adaptedRestriction.getOverloadedEnabledProperty(prop);
                            if (aggregRestriction.isPropertyOverloaded(prop)) {
                                minExt(aggregRestriction, adaptedRestriction, prop);
                            } else {
                                aggregRestriction.setProperty(prop, adaptedRestriction.getOverloadedProperty(prop), bval);
                            }
                        }
                    }
                } else {
                    // Several own restrictions are first combined in a scratch accumulator with
                    // maxExt, then merged into the result with minExt. For example, own limits of
                    // 100 and 200 become 200, and against a clause result of 150 the final value
                    // is 150 when all are enabled.
                    DataFoundationSecurityAccess userRestriction = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
                    AggregatedDFRestriction userAdaptedRestriction = new AggregatedDFRestrictionImpl(userRestriction);
                    for (DataFoundationSecurityAccess restriction : restrictions) {
                        AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(restriction);
                        for (ConnectionProperty prop : AggregatedDFRestriction.ConnectionProperty.values()) {
                            if (adaptedRestriction.isPropertyOverloaded(prop)) {
                                boolean bval = adaptedRestriction.getOverloadedEnabledProperty(prop);
                                if (userAdaptedRestriction.isPropertyOverloaded(prop)) {
                                    maxExt(userAdaptedRestriction, adaptedRestriction, prop);
                                } else {
                                    userAdaptedRestriction.setProperty(prop, adaptedRestriction.getOverloadedProperty(prop), bval);
                                }
                            }
                        }
                    }
                    for (ConnectionProperty prop : AggregatedDFRestriction.ConnectionProperty.values()) {
                        if (userAdaptedRestriction.isPropertyOverloaded(prop)) {
                            boolean bval = userAdaptedRestriction.getOverloadedEnabledProperty(prop);
                            if (aggregRestriction.isPropertyOverloaded(prop)) {
                                minExt(aggregRestriction, userAdaptedRestriction, prop);
                            } else {
                                aggregRestriction.setProperty(prop, userAdaptedRestriction.getOverloadedProperty(prop), bval);
                            }
                        }
                    }

                }
            }

        } else if (cl == SQLControl.class) {
            for (Clause<PrincipalInfo> clause : membership.getClauses()) {
                SortedSet<PrincipalInfo> elements = clause.getElements();

                DataFoundationSecurityAccess clauseRestriction = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
                AggregatedDFRestriction clauseAdaptedRestriction = new AggregatedDFRestrictionImpl(clauseRestriction);

                for (PrincipalInfo pInfo : elements) {
                    if (!securityMap.containsKey(pInfo.getPrincipalId())) {
                        continue;
                    }
                    List<DataFoundationSecurityAccess> list = securityMap.get(pInfo.getPrincipalId());
                    for (DataFoundationSecurityAccess restriction : list) {
                        AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(restriction);
                        for (SqlProperty property : SqlProperty.values()) {
                            if (adaptedRestriction.isPropertyOverloaded(property)) {
                                // currentVal is read before checking whether the clause already
                                // set the property; it is only used when the clause did.
                                boolean val = adaptedRestriction.getOverloadedProperty(property);
                                boolean currentVal = clauseAdaptedRestriction.getOverloadedProperty(property);
                                if (clauseAdaptedRestriction.isPropertyOverloaded(property)) {
                                    // Inside a clause, PREVENTCARTESIANPRODUCT is ORed and the
                                    // other flags are ANDed. For example, two principals with true
                                    // and false give true for the cartesian flag and false for any
                                    // other flag.
                                    if (property == SqlProperty.PREVENTCARTESIANPRODUCT) {
                                        clauseAdaptedRestriction.setProperty(property, (currentVal || val));
                                    } else {
                                        clauseAdaptedRestriction.setProperty(property, (currentVal && val));
                                    }

                                } else {
                                    clauseAdaptedRestriction.setProperty(property, (val));
                                }
                            }
                        }
                    }
                }

                // Across clauses the operators swap: PREVENTCARTESIANPRODUCT is ANDed and the
                // other flags are ORed. For example, clause values true and false give false for
                // the cartesian flag and true for the others.
                for (SqlProperty property : SqlProperty.values()) {
                    if (clauseAdaptedRestriction.isPropertyOverloaded(property)) {
                        boolean val = clauseAdaptedRestriction.getOverloadedProperty(property);
                        boolean aggregVal = aggregRestriction.getOverloadedProperty(property);

                        if (aggregRestriction.isPropertyOverloaded(property)) {
                            if (property == SqlProperty.PREVENTCARTESIANPRODUCT) {
                                aggregRestriction.setProperty(property, (val && aggregVal));
                            } else {
                                aggregRestriction.setProperty(property, (val || aggregVal));
                            }

                        } else {
                            aggregRestriction.setProperty(property, val);
                        }
                    }
                }
            }
            if (isCustom) {
                List<DataFoundationSecurityAccess> restrictions = securityMap.get(membership.getPrincipal().getPrincipalId());
                // A single own restriction is combined with the clause result using the
                // inside-clause operators: OR for PREVENTCARTESIANPRODUCT, AND for the rest.
                if (restrictions.size() == 1) {
                    DataFoundationSecurityAccess restriction = restrictions.get(0);
                    for (SqlProperty prop : SqlProperty.values()) {
                        AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(restriction);
                        if (adaptedRestriction.isPropertyOverloaded(prop)) {

                            if (aggregRestriction.isPropertyOverloaded(prop)) {
                                if (prop == SqlProperty.PREVENTCARTESIANPRODUCT) {
                                    aggregRestriction.setProperty(prop, (adaptedRestriction.getOverloadedProperty(prop) || aggregRestriction.getOverloadedProperty(prop)));
                                } else {
                                    aggregRestriction.setProperty(prop, (adaptedRestriction.getOverloadedProperty(prop) && aggregRestriction.getOverloadedProperty(prop)));
                                }
                            } else {
                                aggregRestriction.setProperty(prop, adaptedRestriction.getOverloadedProperty(prop));
                            }
                        }
                    }
                } else {

                    // Several own restrictions are first combined with the across-clause operators
                    // (AND for PREVENTCARTESIANPRODUCT, OR for the rest), and then applied with
                    // the inside-clause operators.
                    DataFoundationSecurityAccess userRestriction = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
                    AggregatedDFRestriction userAdaptedRestriction = new AggregatedDFRestrictionImpl(userRestriction);

                    for (DataFoundationSecurityAccess restriction : restrictions) {
                        AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(restriction);

                        for (SqlProperty prop : SqlProperty.values()) {
                            if (adaptedRestriction.isPropertyOverloaded(prop)) {
                                if (userAdaptedRestriction.isPropertyOverloaded(prop)) {
                                    if (prop == SqlProperty.PREVENTCARTESIANPRODUCT) {

                                        userAdaptedRestriction.setProperty(prop, (userAdaptedRestriction.getOverloadedProperty(prop) && adaptedRestriction.getOverloadedProperty(prop)));
                                    } else {
                                        userAdaptedRestriction.setProperty(prop, (userAdaptedRestriction.getOverloadedProperty(prop) || adaptedRestriction.getOverloadedProperty(prop)));
                                    }

                                } else {
                                    userAdaptedRestriction.setProperty(prop, adaptedRestriction.getOverloadedProperty(prop));
                                }
                            }
                        }
                    }
                    for (SqlProperty prop : SqlProperty.values()) {
                        if (userAdaptedRestriction.isPropertyOverloaded(prop)) {
                            if (aggregRestriction.isPropertyOverloaded(prop)) {
                                if (prop == SqlProperty.PREVENTCARTESIANPRODUCT) {
                                    aggregRestriction.setProperty(prop, (userAdaptedRestriction.getOverloadedProperty(prop) || aggregRestriction.getOverloadedProperty(prop)));
                                } else {

                                    aggregRestriction.setProperty(prop, (userAdaptedRestriction.getOverloadedProperty(prop) && aggregRestriction.getOverloadedProperty(prop)));
                                }

                            } else {
                                aggregRestriction.setProperty(prop, userAdaptedRestriction.getOverloadedProperty(prop));
                            }
                        }
                    }
                }
            }
        } else if (cl == RowRestriction.class) {

            // Merges directly into the table-keyed map from getRowRestrictions, so conditions
            // already held for a table are ORed with the first clause's results.
            Map<Table, AndOr<String>> rowMap = aggregRestriction.getRowRestrictions();

            for (Clause<PrincipalInfo> clause : membership.getClauses()) {

                Map<Table, AndOr<String>> clauseRowMap = new HashMap<Table, AndOr<String>>();
                for (PrincipalInfo pInfo : clause.getElements()) {

                    if (!securityMap.containsKey(pInfo.getPrincipalId())) {
                        continue;
                    }

                    List<DataFoundationSecurityAccess> principalRestrictions = securityMap.get(pInfo.getPrincipalId());

                    // One restriction: its conditions on the same table are ANDed into the clause
                    // map.
                    if (principalRestrictions.size() == 1) {
                        DataFoundationSecurityAccess restriction = principalRestrictions.get(0);
                        for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                            Table table = rowRestriction.getRestrictedTable();

                            if (!clauseRowMap.containsKey(table)) {
                                clauseRowMap.put(table, new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                            } else {
                                clauseRowMap.put(table, ((AndOrImpl<String>) clauseRowMap.get(table)).and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator)));
                            }
                        }
                    } else {

                        // Several restrictions: the conditions of each restriction are ANDed per
                        // table, the restrictions are ORed per table, and the result is ANDed into
                        // the clause map.
                        Map<Table, AndOr<String>> principalRowMap = new HashMap<Table, AndOr<String>>();

                        for (DataFoundationSecurityAccess restriction : principalRestrictions) {
                            Map<Table, AndOr<String>> restrictionRowMap = new HashMap<Table, AndOr<String>>();
                            for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                                Table table = rowRestriction.getRestrictedTable();

                                if (!restrictionRowMap.containsKey(table)) {
                                    restrictionRowMap.put(table, new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                                } else {
                                    restrictionRowMap.put(table, ((AndOrImpl<String>) restrictionRowMap.get(table)).and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator)));
                                }
                            }

                            for (Map.Entry<Table, AndOr<String>> entry : restrictionRowMap.entrySet()) {
                                Table table1 = entry.getKey();

                                if (principalRowMap.containsKey(table1)) {
                                    principalRowMap.put(table1, ((AndOrImpl<String>) principalRowMap.get(table1)).or((AndOrImpl<String>) entry.getValue()));
                                } else {
                                    principalRowMap.put(table1, entry.getValue());
                                }
                            }
                        }
                        for (Map.Entry<Table, AndOr<String>> entry : principalRowMap.entrySet()) {
                            Table table = entry.getKey();

                            if (clauseRowMap.containsKey(table)) {
                                clauseRowMap.put(table, ((AndOrImpl<String>) clauseRowMap.get(table)).and((AndOrImpl<String>) entry.getValue()));

                            } else {
                                clauseRowMap.put(table, entry.getValue());
                            }
                        }

                    }
                }
                // Clause maps are ORed per table into the result. For example, clause 1 with r=1
                // and clause 2 with a principal holding r=2 and r=3 give (r=1) or (r=2 or r=3) for
                // that table.
                for (Map.Entry<Table, AndOr<String>> entry : clauseRowMap.entrySet()) {
                    Table table = entry.getKey();
                    if (rowMap.containsKey(table)) {
                        rowMap.put(table, ((AndOrImpl<String>) rowMap.get(table)).or((AndOrImpl<String>) entry.getValue()));

                    } else {
                        rowMap.put(table, entry.getValue());
                    }
                }
            }

            // Own restrictions are ANDed per table onto the result, so the example above with an
            // own s=1 becomes ((r=1) or (r=2 or r=3)) and s=1. A table that only the own
            // restrictions touch gets their condition alone.
            if (isCustom) {
                List<DataFoundationSecurityAccess> restrictions = securityMap.get(membership.getPrincipal().getPrincipalId());
                if (restrictions.size() == 1) {
                    DataFoundationSecurityAccess restriction = restrictions.get(0);
                    for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                        Table table = rowRestriction.getRestrictedTable();
                        if (rowMap.containsKey(table)) {
                            rowMap.put(table, ((AndOrImpl<String>) rowMap.get(table)).and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator)));
                        } else {
                            rowMap.put(table, new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                        }
                    }
                } else {

                    Map<Table, AndOr<String>> principalRowMap = new HashMap<Table, AndOr<String>>();

                    for (DataFoundationSecurityAccess restriction : restrictions) {
                        Map<Table, AndOr<String>> restrictionRowMap = new HashMap<Table, AndOr<String>>();
                        for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                            Table table = rowRestriction.getRestrictedTable();

                            if (restrictionRowMap.containsKey(table)) {
                                restrictionRowMap.put(table, ((AndOrImpl<String>) restrictionRowMap.get(table)).and(new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator)));
                            } else {
                                restrictionRowMap.put(table, new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator));
                            }
                        }

                        for (Map.Entry<Table, AndOr<String>> entry : restrictionRowMap.entrySet()) {
                            Table table = entry.getKey();
                            if (principalRowMap.containsKey(table)) {
                                principalRowMap.put(table, ((AndOrImpl<String>) principalRowMap.get(table)).or((AndOrImpl<String>) entry.getValue()));

                            } else {
                                principalRowMap.put(table, (AndOrImpl<String>) entry.getValue());
                            }
                        }
                    }
                    for (Map.Entry<Table, AndOr<String>> entry : principalRowMap.entrySet()) {
                        Table table = entry.getKey();

                        if (rowMap.containsKey(table)) {
                            rowMap.put(table, ((AndOrImpl<String>) rowMap.get(table)).and((AndOrImpl<String>) entry.getValue()));
                        } else {
                            rowMap.put(table, entry.getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a user's restrictions by list priority instead of combining them. The list is walked
     * from last to first and each overloaded value overwrites the target, so index 0 wins wherever
     * it sets a value. For example, [R0 limit 10, R1 limit 20] writes 20 first, then 10. A null
     * list does nothing. Table and connection mappings are merged by identifier into mappings
     * created on aggregRestriction before the loop.
     */
    @SuppressWarnings("unchecked")
    public <T> void aggregatePriority(AggregatedDFRestriction aggregRestriction, List<DataFoundationSecurityAccess> userRestrictions, Class<T> cl) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregatePriority starts");
        }
        if (userRestrictions == null) {
            return;
        }
        if (cl == SQLControl.class) {
            // Walking backwards lets earlier entries overwrite later ones for the same SQL flag.
            for (int i = userRestrictions.size() - 1; i >= 0; i--) {
                AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(userRestrictions.get(i));
                for (SqlProperty prop : SqlProperty.values()) {
                    if (adaptedRestriction.isPropertyOverloaded(prop)) {
                        aggregRestriction.setProperty(prop, adaptedRestriction.getOverloadedProperty(prop));
                    }
                }
            }
        } else if (cl == ConnectionControl.class) {
            // The value and its enabled flag are copied together from the same restriction, so
            // they are never mixed across restrictions.
            for (int i = userRestrictions.size() - 1; i >= 0; i--) {
                AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(userRestrictions.get(i));
                for (ConnectionProperty prop : AggregatedDFRestriction.ConnectionProperty.values()) {
                    if (adaptedRestriction.isPropertyOverloaded(prop)) {
                        aggregRestriction.setProperty(prop, adaptedRestriction.getOverloadedProperty(prop), adaptedRestriction.getOverloadedEnabledProperty(prop));
                    }
                }
            }
        } else if (cl == TableMapping.class) {

            aggregRestriction.createAggregatedDFRestrictionTableMapping();
            for (int i = userRestrictions.size() - 1; i >= 0; i--) {

                AggregatedDFRestriction userRestriction = new AggregatedDFRestrictionImpl(userRestrictions.get(i));
                TableMapping userTableMapping = userRestriction.getTableMapping();
                if (userTableMapping != null) {
                    EMap<Table, String> userTableMap = userTableMapping.getSwappedTablesMap();
                    EMap<Table, String> aggregatedTableMap = aggregRestriction.getTableMapping().getSwappedTablesMap();

                    // Tables with no replacement name are skipped. The others are matched against
                    // the aggregated keys by identifier rather than by object identity, so an
                    // equal table from a different restriction updates the existing entry instead
                    // of adding a second one.
                    for (Table table0 : userTableMap.keySet()) {
                        String value = userTableMap.get(table0);
                        if (value == null) {
                            continue;
                        }
                        boolean found = false;
                        for (Table table1 : aggregatedTableMap.keySet()) {
                            if (table0.getIdentifier().equals(table1.getIdentifier())) {
                                aggregatedTableMap.put(table1, value);
                                found = true;
                                break;
                            }
                        }
                        // A table not yet in the aggregated map is added under the user's own
                        // table key.
                        if (!found) {
                            aggregatedTableMap.put(table0, value);
                        }
                    }
                }
            }
        } else if (cl == ConnectionMapping.class) {

            aggregRestriction.createAggregatedDFRestrictionConnectionMapping();
            for (int i = userRestrictions.size() - 1; i >= 0; i--) {

                AggregatedDFRestriction userRestriction = new AggregatedDFRestrictionImpl(userRestrictions.get(i));
                if (userRestriction.getConnectionMapping() != null) {
                    ConnectionMapping userConnectionMapping = userRestriction.getConnectionMapping();
                    for (ConnectionSwap swappedConnection : userConnectionMapping.getSwappedConnections()) {
                        // A swap that lacks either its original or its replacement connection is
                        // ignored.
                        if (swappedConnection.getOriginalConnection() == null || swappedConnection.getReplacementConnection() == null) {
                            continue;
                        }

                        boolean found = false;
                        EList<ConnectionSwap> aggregatedSwappedConnections = aggregRestriction.getConnectionMapping().getSwappedConnections();
                        // An empty list and a not-found search both append a new ConnectionSwap.
                        // EcoreUtil.copy puts deep copies of both connections into the aggregated
                        // swap instead of the user's objects.
                        if (aggregatedSwappedConnections.size() == 0) {
                            // if list empty, create a new ConnectionSwap in the aggregated list
                            ConnectionSwap aggregatedSwappedConnection = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionSwap();
                            aggregatedSwappedConnection.setOriginalConnection(EcoreUtil.copy(swappedConnection.getOriginalConnection()));
                            aggregatedSwappedConnection.setReplacementConnection(EcoreUtil.copy(swappedConnection.getReplacementConnection()));
                            aggregatedSwappedConnections.add(aggregatedSwappedConnection);
                        } else {
                            // loop thought aggregated list to search for original connection
                            for (ConnectionSwap aggrSwap : aggregatedSwappedConnections) {
                                // Swaps are matched on the original connection's identifier, and
                                // the replacement is overwritten, so the lowest-index
                                // restriction's replacement wins.
                                if (aggrSwap.getOriginalConnection().getIdentifier().equals(swappedConnection.getOriginalConnection().getIdentifier())) {
                                    aggrSwap.setReplacementConnection(EcoreUtil.copy(swappedConnection.getReplacementConnection()));
                                    found = true;
                                    break;
                                }
                            }
                            // if not foundm, add it
                            if (!found) {
                                ConnectionSwap aggregatedDFRestrictionConnectionSwap = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionSwap();
                                aggregatedDFRestrictionConnectionSwap.setOriginalConnection(EcoreUtil.copy(swappedConnection.getOriginalConnection()));
                                aggregatedDFRestrictionConnectionSwap.setReplacementConnection(EcoreUtil.copy(swappedConnection.getReplacementConnection()));
                                aggregatedSwappedConnections.add(aggregatedDFRestrictionConnectionSwap);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Folds a flat list of business restrictions with one mode through GrantedDenied.aggreg.
     * Perspective.class updates the perspective status, master view status and perspective lists
     * of the business restriction's metadata control. BusinessItem.class folds the metadata
     * business item lists into the control from aggregRestriction.getMetadataControl, then the
     * data control lists into the business restriction's data control. Lists are appended to, and
     * nothing is written for a part when no restriction carried that control. The universe
     * argument is not read.
     */
    public <T> void aggregateSingleOperatorBL2(AggregatedBusinessRestriction aggregRestriction, List<BusinessSecurityAccess> userRestrictions, Class<T> cl, Universe universe, AggregationMode aggregMode) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateSingleOperatorBL starts");
        }

        if (cl == Perspective.class) {
            // Get initial aggregation state
            BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();

            // Compute included_in_perspectives
            GrantedDenied<Perspective> aggregation = new GrantedDenied<Perspective>(Status.NOT_ALL, new ArrayList<Perspective>(), new ArrayList<Perspective>());

            for (BusinessSecurityAccess restriction : userRestrictions) {
                BusinessControl ctrl = restriction.getMetadataControl();
                if (ctrl == null) {
                    continue;
                }

                aggregation.aggreg(new GrantedDenied<Perspective>(ctrl.getPerspectiveStatus(), ctrl.getGrantedPerspectives(), ctrl.getDeniedPerspectives(), ctrl.getMasterViewStatus()), aggregMode);
            }

            if (aggregation.hasValue) {
                BusinessControl result = bsa.getMetadataControl();
                if (result == null) {
                    result = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
                }
                Status resultStatus = aggregation.status;
                result.setPerspectiveStatus(resultStatus);
                result.setMasterViewStatus(aggregation.masterStatus);
                if (resultStatus == Status.ALL_DENIED) {
                    result.getGrantedPerspectives().addAll(aggregation.granted);

                } else if (resultStatus == Status.ALL_GRANTED) {
                    result.getDeniedPerspectives().addAll(aggregation.denied);
                } else {
                    result.getDeniedPerspectives().addAll(aggregation.denied);
                    result.getGrantedPerspectives().addAll(aggregation.granted);
                }
                bsa.setMetadataControl(result);
            }
        } else if (cl == BusinessItem.class) {
            // Get initial aggregation state
            BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();
            // The metadata target comes from aggregRestriction itself and the data target from its
            // business restriction. A new control is created when either is missing, and is only
            // set on bsa when the matching fold found a value.
            BusinessControl resultMetadata = aggregRestriction.getMetadataControl();
            if (resultMetadata == null) {
                resultMetadata = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
            }
            DataControl resultData = bsa.getDataControl();
            if (resultData == null) {
                resultData = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
            }
            // Compute included_in_perspectives
            GrantedDenied<BusinessItem> aggregation = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());

            for (BusinessSecurityAccess restriction : userRestrictions) {
                BusinessControl ctrl = restriction.getMetadataControl();
                if (ctrl == null) {
                    continue;
                }

                aggregation.aggreg(new GrantedDenied<BusinessItem>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems()), aggregMode);
            }

            if (aggregation.hasValue) {
                Status resultStatus = aggregation.status;
                resultMetadata.setBusinessItemStatus(resultStatus);
                if (resultStatus == Status.ALL_DENIED) {
                    resultMetadata.getGrantedBusinessItems().addAll(aggregation.granted);

                } else if (resultStatus == Status.ALL_GRANTED) {
                    resultMetadata.getDeniedBusinessItems().addAll(aggregation.denied);
                } else {
                    resultMetadata.getDeniedBusinessItems().addAll(aggregation.denied);
                    resultMetadata.getGrantedBusinessItems().addAll(aggregation.granted);
                }
                bsa.setMetadataControl(resultMetadata);
            }

            // A fresh accumulator for the data control pass, so the metadata results do not leak
            // into it.
            aggregation = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());

            for (BusinessSecurityAccess restriction : userRestrictions) {
                DataControl ctrl = restriction.getDataControl();
                if (ctrl == null) {
                    continue;
                }

                Status restrictionStatus = ctrl.getBusinessItemStatus();
                List<BusinessItem> deniedBusinessItems = ctrl.getDeniedBusinessItems();
                List<BusinessItem> grantedBusinessItems = ctrl.getGrantedBusinessItems();
                GrantedDenied<BusinessItem> grantedDeniedLocal = new GrantedDenied<BusinessItem>(restrictionStatus, grantedBusinessItems, deniedBusinessItems);
                aggregation.aggreg(grantedDeniedLocal, aggregMode);
            }

            if (aggregation.hasValue) {
                Status resultStatus = aggregation.status;
                resultData.setBusinessItemStatus(aggregation.status);
                if (resultStatus == Status.ALL_DENIED) {
                    resultData.getGrantedBusinessItems().addAll(aggregation.granted);

                } else if (resultStatus == Status.ALL_GRANTED) {
                    resultData.getDeniedBusinessItems().addAll(aggregation.denied);
                } else {
                    resultData.getDeniedBusinessItems().addAll(aggregation.denied);
                    resultData.getGrantedBusinessItems().addAll(aggregation.granted);
                }
                bsa.setDataControl(resultData);
            }

        }

    }

    /**
     * Folds a flat list of business restrictions with one mode. NamedSet.class merges into the map
     * returned by getQueryTimeMemberSets, ANDing or ORing per hierarchy; a hierarchy seen for the
     * first time takes the set alone. The security-access Filter class folds both the explicit and
     * the internal filters of each restriction, nesting to the left in list order, and stores the
     * raw tree with setQueryTimeFilter only when at least one filter was found.
     */
    @SuppressWarnings("unchecked")
    public <T> void aggregateSingleOperatorBL(AggregatedBusinessRestriction aggregRestriction, List<BusinessSecurityAccess> userRestrictions, Class<T> cl, AggregationMode aggregMode) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateSingleOperatorBL starts");
        }

        // Start process
        if (cl == NamedSet.class) {
            Map<Hierarchy, AndOr<NamedSet>> setQTMap = aggregRestriction.getQueryTimeMemberSets();

            for (BusinessSecurityAccess businessAccess : userRestrictions) {
                SecurityNamedSet secNamedSet = businessAccess.getSecurityNamedSet();
                if (secNamedSet == null) {
                    continue;
                }

                for (NamedSet namedSet : secNamedSet.getInternalNamedSets()) {
                    Hierarchy hier = namedSet.getHierarchy();
                    // Any mode other than AND acts as OR here.
                    if (setQTMap.containsKey(hier)) {

                        if (aggregMode == AggregationMode.AND) {
                            setQTMap.put(hier, ((AndOrImpl<NamedSet>) setQTMap.get(hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                        } else {
                            setQTMap.put(hier, ((AndOrImpl<NamedSet>) setQTMap.get(hier)).or(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                        }
                    } else {
                        setQTMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                    }
                }
            }
        } else if (cl == com.torvevia.mds.businesssecurityaccess.Filter.class) {
            AndOrImpl<Filter> queryTimeResult = null;
            for (BusinessSecurityAccess businessAccess : userRestrictions) {
                com.torvevia.mds.businesssecurityaccess.Filter filter = businessAccess.getFilter();

                if (filter == null) {
                    continue;
                }
                // The explicit filters are copied into a new ArrayList before the internal ones
                // are added, so the restriction's own list is not modified.
                List<Filter> filters = new ArrayList<Filter>(filter.getFilters());
                filters.addAll(filter.getInternalFilters());
                if (filters == null) {
                    continue;
                }

                for (Filter businessFilter : filters) {
                    // The first filter seeds the expression; later ones are joined with the mode.
                    // For example, f1, f2, f3 in OR mode give (f1 or f2) or f3.
                    if (queryTimeResult == null) {
                        queryTimeResult = new AndOrImpl<Filter>(businessFilter, filterComparator);
                    } else {
                        if (aggregMode == AggregationMode.AND) {
                            queryTimeResult = queryTimeResult.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                        } else {
                            queryTimeResult = queryTimeResult.or(new AndOrImpl<Filter>(businessFilter, filterComparator));
                        }
                    }
                }
            }
            if (queryTimeResult != null) {
                aggregRestriction.setQueryTimeFilter(queryTimeResult);
            }
        }
    }

    /**
     * Folds a flat list of data foundation restrictions with one mode. Each branch casts
     * aggregRestriction to AggregatedDFRestriction, so it must be one for any of the three kinds.
     * Row restrictions are merged per table into the map from getRowRestrictions. Connection
     * properties use minExt for AND and maxExt for OR. SQL flags use the mode's operator, except
     * PREVENTCARTESIANPRODUCT, which takes the opposite one.
     */
    public <T> void aggregateSingleOperatorDF(AggregatedRestriction aggregRestriction, List<DataFoundationSecurityAccess> userRestrictions, Class<T> cl, AggregationMode aggregMode) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateSingleOperatorDF starts");
        }

        if (cl == RowRestriction.class) {

            AggregatedDFRestriction aggregRestriction2 = (AggregatedDFRestriction) aggregRestriction;

            Map<Table, AndOr<String>> rowMap = aggregRestriction2.getRowRestrictions();

            for (DataFoundationSecurityAccess restriction : userRestrictions) {
                if (restriction.getRowRestrictions() == null) {
                    continue;
                }

                for (RowRestriction rowRestriction : restriction.getRowRestrictions()) {
                    Table table = rowRestriction.getRestrictedTable();
                    AndOr<String> andorExpr = new AndOrImpl<String>(rowRestriction.getSqlCondition(), strComparator);

                    // Any mode other than AND acts as OR for row conditions. A table seen for the
                    // first time takes its condition alone.
                    if (containsKey(rowMap, table)) {
                        if (aggregMode == AggregationMode.AND) {
                            put(rowMap, table, ((AndOrImpl<String>) get(rowMap, table)).and((AndOrImpl<String>) andorExpr));
                        } else {
                            put(rowMap, table, ((AndOrImpl<String>) get(rowMap, table)).or((AndOrImpl<String>) andorExpr));
                        }
                    } else {
                        rowMap.put(table, andorExpr);
                    }
                }
            }
        } else if (cl == ConnectionControl.class) {
            AggregatedDFRestriction aggregRestriction2 = (AggregatedDFRestriction) aggregRestriction;
            for (DataFoundationSecurityAccess restriction : userRestrictions) {
                AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(restriction);

                for (ConnectionProperty prop : AggregatedDFRestriction.ConnectionProperty.values()) {
                    if (adaptedRestriction.isPropertyOverloaded(prop)) {

                        boolean currentEnabled = adaptedRestriction.getOverloadedEnabledProperty(prop);
                        if (aggregRestriction2.isPropertyOverloaded(prop)) {
                            // AND mode keeps the smaller enabled limit and OR mode the larger.
                            // Modes other than these two throw, but only once a property is
                            // overloaded on both sides.
                            switch (aggregMode) {
                                case AND:
                                    minExt(aggregRestriction2, adaptedRestriction, prop);
                                    break;
                                case OR:
                                    maxExt(aggregRestriction2, adaptedRestriction, prop);
                                    break;
                                default:
                                    throw new IllegalArgumentException(aggregMode.toString());
                            }
                        } else {
                            aggregRestriction2.setProperty(prop, adaptedRestriction.getOverloadedProperty(prop), currentEnabled);
                        }
                    }
                }
            }
        } else if (cl == SQLControl.class) {
            AggregatedDFRestriction aggregRestriction2 = (AggregatedDFRestriction) aggregRestriction;
            for (DataFoundationSecurityAccess restriction : userRestrictions) {
                AggregatedDFRestriction adaptedRestriction = new AggregatedDFRestrictionImpl(restriction);

                for (SqlProperty prop : SqlProperty.values()) {
                    if (adaptedRestriction.isPropertyOverloaded(prop)) {
                        if (aggregRestriction2.isPropertyOverloaded(prop)) {
                            // For example, flags true and false give, in AND mode, true for
                            // PREVENTCARTESIANPRODUCT and false for the others; in OR mode, false
                            // for PREVENTCARTESIANPRODUCT and true for the others.
                            switch (aggregMode) {
                                case AND:
                                    if (prop == SqlProperty.PREVENTCARTESIANPRODUCT) {
                                        aggregRestriction2.setProperty(prop, (aggregRestriction2.getOverloadedProperty(prop) || adaptedRestriction.getOverloadedProperty(prop)));
                                    } else {
                                        aggregRestriction2.setProperty(prop, (aggregRestriction2.getOverloadedProperty(prop) && adaptedRestriction.getOverloadedProperty(prop)));
                                    }
                                    break;
                                case OR:
                                    if (prop == SqlProperty.PREVENTCARTESIANPRODUCT) {
                                        aggregRestriction2.setProperty(prop, (aggregRestriction2.getOverloadedProperty(prop) && adaptedRestriction.getOverloadedProperty(prop)));
                                    } else {
                                        aggregRestriction2.setProperty(prop, (aggregRestriction2.getOverloadedProperty(prop) || adaptedRestriction.getOverloadedProperty(prop)));
                                    }
                                    break;
                                default:
                                    throw new IllegalArgumentException(aggregMode.toString());
                            }
                        } else {
                            aggregRestriction2.setProperty(prop, adaptedRestriction.getOverloadedProperty(prop));
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the item's parent folder is directly contained by a Universe, meaning the item
     * sits in a top-level folder. An item with no parent folder gives false.
     */
    protected boolean isTopFolder(BusinessItem busItem) {
        boolean bTopFolder = false;

        Folder parentFolder = busItem.getParentFolder();
        if (parentFolder != null && parentFolder.eContainer() instanceof Universe) {
            bTopFolder = true;
        }
        return bTopFolder;
    }

    /**
     * Removes from each granted perspective's included items those denied directly or through any
     * ancestor folder, walking all the way up the folder chain. Perspectives left with no included
     * items are removed from grantedPerspectives, and both lists are changed in place. An empty
     * denied list returns early, leaving the perspectives as they were. For example, denying
     * folder F removes every included item under F, and a perspective that held only those items
     * disappears.
     */
    public void computeIncludedInPerspectives2(List<Perspective> grantedPerspectives, List<BusinessItem> deniedList) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("computeIncludedInPerspectives2 starts");
        }

        List<Perspective> hiddenPerspectives = new ArrayList<Perspective>();

        // if it is empty we needn't do any computation
        if (deniedList.size() == 0) {
            return;
        }

        for (Perspective grantedPersp : grantedPerspectives) {
            List<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            List<BusinessItem> includedItems = grantedPersp.getIncludedItems();
            for (BusinessItem item : includedItems) {

                if (contains(deniedList, item)) {
                    toRemove.add(item);
                } else {
                    Folder folder = item.getParentFolder();
                    while (folder != null) {
                        if (contains(deniedList, folder)) {
                            toRemove.add(item);
                            break;
                        }
                        folder = folder.getParentFolder();
                    }
                }
            }

            // Removals are collected first and applied after the iteration, which avoids changing
            // the list while it is being iterated.
            includedItems.removeAll(toRemove);
            if (grantedPersp.getIncludedItems().size() == 0) {
                hiddenPerspectives.add(grantedPersp);
            }
        }

        grantedPerspectives.removeAll(hiddenPerspectives);

    }

    public void computeALLDeniedInPerspectives(List<Perspective> grantedPerspectives, List<BusinessItem> grantedList) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("computeAllDeniedInPerspectives2 starts");
        }
        if (grantedList.size() == 0) {
            grantedPerspectives.clear();
            return;
        }

        List<Perspective> emptyPerspectives = new ArrayList<Perspective>();
        for (Perspective p : grantedPerspectives) {
            List<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            List<BusinessItem> includedItems = p.getIncludedItems();
            for (BusinessItem item : includedItems) {
                // if the item is not included in the gratedList : to remove
                if (!contains(grantedList, item)) {
                    toRemove.add(item);
                } else {

                    // check if all the ancestors of this fodler are in grantedList:
                    // otherwise : the item is hidden
                    Folder folder = item.getParentFolder();
                    // The loop stops before the folder that has no parent, so the top folder never
                    // needs to be in grantedList.
                    while (folder != null && folder.getParentFolder() != null) {
                        if (!contains(grantedList, folder)) {
                            toRemove.add(item);
                            break;
                        }
                        folder = folder.getParentFolder();
                    }
                }
            }
            includedItems.removeAll(toRemove);
            if (includedItems.size() == 0) {
                emptyPerspectives.add(p);
            }
        }

        grantedPerspectives.removeAll(emptyPerspectives);

    }

    /**
     * Prunes items denied directly or through an ancestor folder like
     * computeIncludedInPerspectives2, but perspectives that end up empty are kept in
     * grantedPerspectives.
     */
    public void computeALLGrantedInPerspectives(List<Perspective> grantedPerspectives, List<BusinessItem> deniedList) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("computeAllGrantedInPerspectives2 starts");
        }

        // if it is empty we needn't do any computation
        if (deniedList.size() == 0) {
            return;
        }

        for (Perspective p : grantedPerspectives) {
            List<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            List<BusinessItem> includedItems = p.getIncludedItems();
            for (BusinessItem item : includedItems) {

                if (contains(deniedList, item)) {
                    toRemove.add(item);
                } else {
                    BusinessItem folder = item.getParentFolder();
                    while (folder != null) {
                        if (contains(deniedList, folder)) {
                            toRemove.add(item);
                            break;
                        }
                        folder = folder.getParentFolder();
                    }
                }
            }
            includedItems.removeAll(toRemove);
        }

    }

    /**
     * Builds a new per-hierarchy map from a flat list, joining named sets on the same hierarchy
     * with AND or, for any other mode, OR. For example, s1 and s2 on H in OR mode give H: s1 or
     * s2. Restrictions without a security named set are skipped, and the map is empty when nothing
     * applies.
     */
    @SuppressWarnings("unchecked")
    public Map<Hierarchy, AndOr<NamedSet>> aggregateSingleOperatorNamedSets(List<BusinessSecurityAccess> userRestrictions, AggregationMode aggregMode) {
        Map<Hierarchy, AndOr<NamedSet>> setMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
        for (BusinessSecurityAccess businessAccess : userRestrictions) {
            SecurityNamedSet secNamedSet = businessAccess.getSecurityNamedSet();
            if (secNamedSet == null) {
                continue;
            }

            for (NamedSet namedSet : secNamedSet.getInternalNamedSets()) {
                Hierarchy hier = namedSet.getHierarchy();
                if (setMap.containsKey(hier)) {

                    if (aggregMode == AggregationMode.AND) {
                        setMap.put(hier, ((AndOrImpl<NamedSet>) setMap.get(hier)).and(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                    } else {
                        setMap.put(hier, ((AndOrImpl<NamedSet>) setMap.get(hier)).or(new AndOrImpl<NamedSet>(namedSet, nsComparator)));
                    }
                } else {
                    setMap.put(hier, new AndOrImpl<NamedSet>(namedSet, nsComparator));
                }
            }
        }
        return setMap;

    }

    /**
     * Folds the data control of each restriction, in list order with one mode, into an accumulator
     * that starts as NOT_ALL with empty lists. Restrictions without a data control are skipped,
     * and the accumulator is returned as it is, without forcing a status.
     */
    public GrantedDenied<BusinessItem> aggregateSingleOperatorDisplayData(List<BusinessSecurityAccess> userRestrictions, AggregationMode aggregMode) {
        // Compute universe's data control item
        GrantedDenied<BusinessItem> aggregation = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());
        aggregation = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());

        for (BusinessSecurityAccess restriction : userRestrictions) {
            DataControl ctrl = restriction.getDataControl();
            if (ctrl == null) {
                continue;
            }

            Status restrictionStatus = ctrl.getBusinessItemStatus();
            List<BusinessItem> deniedBusinessItems = ctrl.getDeniedBusinessItems();
            List<BusinessItem> grantedBusinessItems = ctrl.getGrantedBusinessItems();
            GrantedDenied<BusinessItem> grantedDeniedLocal = new GrantedDenied<BusinessItem>(restrictionStatus, grantedBusinessItems, deniedBusinessItems);
            aggregation.aggreg(grantedDeniedLocal, aggregMode);
        }
        return aggregation;

    }

    /**
     * Aggregates the data controls of the membership and returns the items of objectList that end
     * up not granted once folder inheritance is applied.
     */
    public List<BusinessItem> getScramblingAndOr(Map<Integer, List<BusinessSecurityAccess>> securityMap, GroupMembership<Integer> userMembership, List<BusinessItem> objectList) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getScramblingAndOr starts");
        }
        GrantedDenied<BusinessItem> grantedDenied = aggregateAndOrDisplayData(securityMap, userMembership);
        return applyInheritance(grantedDenied, objectList);
    }

    /**
     * The flat-list counterpart of getScramblingAndOr: the data controls are folded with one mode
     * before the same inheritance step.
     */
    public List<BusinessItem> getScramblingSingleOperator(List<BusinessSecurityAccess> bsas, List<BusinessItem> objectList, AggregationMode aggregMode) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getScramblingSingleOperator starts");
        }
        GrantedDenied<BusinessItem> grantedDenied = aggregateSingleOperatorDisplayData(bsas, aggregMode);
        return applyInheritance(grantedDenied, objectList);
    }

    /**
     * Folds data controls over a membership whose principals are bare ids: OR over one principal's
     * restrictions, AND within a clause, OR across clauses, then AND with the principal's own
     * restrictions. There is no user check here; own restrictions apply whenever the map holds the
     * principal's id.
     */
    @SuppressWarnings("unchecked")
    private GrantedDenied<BusinessItem> aggregateAndOrDisplayData(Map<Integer, List<BusinessSecurityAccess>> securityMap, GroupMembership<Integer> membership) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("aggregateAndOrDisplayData starts");
        }

        // Membership parameters
        Integer principal = membership.getPrincipal();
        boolean isCustom = securityMap.containsKey(principal);

        // Compute universe's data control item
        GrantedDenied<BusinessItem> aggregation1 = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());
        for (Clause<Integer> clause : membership.getClauses()) {
            GrantedDenied<BusinessItem> aggregation2 = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());
            for (Integer pSid : clause.getElements()) {
                if (!securityMap.containsKey(pSid)) {
                    continue;
                }
                List<BusinessSecurityAccess> accessList = securityMap.get(pSid);
                GrantedDenied<BusinessItem> aggregation3 = new GrantedDenied<BusinessItem>();
                for (BusinessSecurityAccess restriction : accessList) {
                    DataControl restrictionData = restriction.getDataControl();
                    if (restrictionData == null) {
                        continue;
                    }
                    aggregation3.aggreg(new GrantedDenied<BusinessItem>(restrictionData.getBusinessItemStatus(), restrictionData.getGrantedBusinessItems(), restrictionData.getDeniedBusinessItems()), AggregationMode.OR);
                }
                // Only principals whose restrictions carried a data control take part in the
                // clause's AND.
                if (aggregation3.hasValue) {
                    aggregation2.aggreg(aggregation3, AggregationMode.AND);
                }
            }
            if (aggregation2.hasValue) {
                aggregation1.aggreg(aggregation2, AggregationMode.OR);
            }
        }
        if (isCustom) {

            List<BusinessSecurityAccess> userRestrictions = securityMap.get(principal);
            // User has custom restrictions?
            if (userRestrictions.size() == 1) {
                for (BusinessSecurityAccess restriction : userRestrictions) {
                    DataControl ctrl = restriction.getDataControl();
                    if (ctrl == null) {
                        continue;
                    }

                    // Aggregate user restrictions with the result of the previous process with "and"
                    aggregation1.aggreg(new GrantedDenied<BusinessItem>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems()), AggregationMode.AND);
                }
            } else {
                // Multiple user restrictions -> "or" between user restrictions
                GrantedDenied<BusinessItem> aggregation0 = new GrantedDenied<BusinessItem>(Status.NOT_ALL, new ArrayList<BusinessItem>(), new ArrayList<BusinessItem>());

                for (BusinessSecurityAccess restriction : userRestrictions) {
                    DataControl ctrl = restriction.getDataControl();
                    if (ctrl == null) {
                        continue;
                    }

                    // Aggregate over a single user with "or" between user restrictions
                    aggregation0.aggreg(new GrantedDenied<BusinessItem>(ctrl.getBusinessItemStatus(), ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems()), AggregationMode.OR);

                }
                if (aggregation0.hasValue) {
                    // Aggregate user restrictions with the result of the previous process with "and"
                    aggregation1.aggreg(aggregation0, AggregationMode.AND);
                }
            }
        }

        // When no data control was found anywhere, the status is forced to ALL_DENIED, so
        // applyInheritance takes its ALL_DENIED branch.
        if (!aggregation1.hasValue) {
            aggregation1.status = Status.ALL_DENIED;
        }
        return aggregation1;

    }

    /**
     * Folds the explicit and internal filters of each restriction, in list order, with one mode,
     * nesting to the left. Any mode other than AND acts as OR. Returns the raw tree, or null when
     * no restriction had a filter.
     */
    public AndOr<Filter> aggregateSingleOperatorFilter(List<BusinessSecurityAccess> userRestrictions, AggregationMode aggregMode) {
        AndOrImpl<Filter> result = null;
        for (BusinessSecurityAccess businessAccess : userRestrictions) {
            com.torvevia.mds.businesssecurityaccess.Filter filter = businessAccess.getFilter();

            if (filter == null) {
                continue;
            }
            // Copying into a new ArrayList keeps the restriction's own filter list untouched when
            // the internal filters are appended.
            List<Filter> filters = new ArrayList<Filter>(filter.getFilters());
            filters.addAll(filter.getInternalFilters());
            if (filters == null) {
                continue;
            }

            for (Filter businessFilter : filters) {
                if (result == null) {
                    result = new AndOrImpl<Filter>(businessFilter, filterComparator);
                } else {
                    if (aggregMode == AggregationMode.AND) {
                        result = result.and(new AndOrImpl<Filter>(businessFilter, filterComparator));
                    } else {
                        result = result.or(new AndOrImpl<Filter>(businessFilter, filterComparator));
                    }
                }
            }

        }
        return result;
    }

    /**
     * Returns the items that are not granted under the aggregated status. ALL_GRANTED returns the
     * items that are denied themselves or through an ancestor folder, and none when the denied
     * list is empty. ALL_DENIED returns every item when nothing is granted, otherwise the items
     * missing from the simplified granted list. NOT_ALL returns every item when granted is null or
     * empty, otherwise those for which isGranted is false. Any other status returns an empty list.
     */
    private List<BusinessItem> applyInheritance(GrantedDenied<BusinessItem> grantedDenied, List<BusinessItem> items) {
        List<BusinessItem> result = new ArrayList<BusinessItem>();
        if (grantedDenied.status == Status.ALL_GRANTED) {
            List<BusinessItem> denieds = grantedDenied.denied;
            if (!denieds.isEmpty()) {
                for (BusinessItem item : items) {
                    if (isInside(denieds, item)) {
                        result.add(item);
                    }
                }
            }
            return result;
        } else if (grantedDenied.status == Status.ALL_DENIED) {
            List<BusinessItem> granted = grantedDenied.granted;
            if (granted.isEmpty()) {
                return items;
            }
            // The granted list is reduced with simplifyGranted before the membership test, so
            // granted folders themselves never match an item here.
            granted = simplifyGranted(granted);
            for (BusinessItem item : items) {
                if (!granted.contains(item)) {
                    result.add(item);
                }
            }
            return result;
        } else if (grantedDenied.status == Status.NOT_ALL) {
            if (grantedDenied.granted == null) {
                return items;
            }
            if (grantedDenied.granted.isEmpty()) {
                return items;
            }

            // Under NOT_ALL each item is judged through its folder chain, with denials taking
            // precedence over grants.
            for (BusinessItem item : items) {
                if (!isGranted(grantedDenied, item)) {
                    result.add(item);
                }
            }
        }
        return result;

    }

    private boolean isGranted(GrantedDenied<BusinessItem> grantedDenied, BusinessItem item) {

        List<BusinessItem> denied = grantedDenied.denied;
        if (denied != null) {
            if (denied.contains(item)) {
                return false;
            }
            Folder folder = item.getParentFolder();

            while (!folder.getBusinessName().equals("Root")) {

                if (denied.contains(folder)) {
                    return false;
                }

                folder = folder.getParentFolder();
            }
        }
        List<BusinessItem> granted = grantedDenied.granted;

        if (granted.contains(item)) {
            return true;
        }
        Folder folder = item.getParentFolder();
        while (!folder.getBusinessName().equals("Root")) {

            if (granted.contains(folder)) {
                return true;
            }

            folder = folder.getParentFolder();
        }

        return false;
    }

    private List<BusinessItem> simplifyGranted(List<BusinessItem> set) {
        List<BusinessItem> result = new ArrayList<BusinessItem>();
        for (BusinessItem item : set) {
            if (item instanceof Folder) {
                continue;
            }
            if (!set.contains(item)) {
                result.add(item);
            } else {
                Folder folder = item.getParentFolder();
                boolean found = false;
                while (!folder.getBusinessName().equals("Root")) {

                    if (!set.contains(folder)) {
                        found = true;
                        break;
                    }
                    folder = folder.getParentFolder();
                }
                if (found) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * True when the item itself, or any ancestor folder below the one whose business name is
     * "Root", is in the set. For example, an item two folders deep is inside a set that holds only
     * its grandparent folder.
     */
    private boolean isInside(List<BusinessItem> set, BusinessItem item) {
        if (set.contains(item)) {
            return true;
        } else {
            Folder folder = item.getParentFolder();
            while (!folder.getBusinessName().equals("Root")) {
                if (set.contains(folder)) {
                    return true;
                }
                folder = folder.getParentFolder();
            }
        }
        return false;
    }

}
