/*
 * Gathers the data source identifiers held by a QuerySpec's elements and builds result collections
 * from them. The inherited visitor finds ids on each descendant and calls one of four final
 * visitEObjectId* hooks, one per kind of id holder. Each hook resolves its holder's value(s) and
 * funnels every single id string into collectEObjectId(EObject, String), which does nothing here.
 * The nested classes override that method to fill a sorted id set, a map from id to the EClasses
 * of the objects carrying it, or a map from legacy ids to the ids the DataSource now reports.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public abstract class QuerySpecIdCollector extends QuerySpecIdVisitor {
    
    /**
     * Every path ends here; subclasses override this one method to decide what to record, and
     * receive null or empty strings unfiltered.
     */
    protected void collectEObjectId(EObject object, String theId) {
    }
    
    /**
     * An Id can yield several strings for one object; each is passed on separately.
     */
    protected void collectEObjectId(EObject object, Id id) {
        for (String theId : id.collectIds(object)) {
            collectEObjectId(object, theId);
        }
    }

    /**
     * Extra override point for single ids; by default it treats the value like any other id.
     */
    protected void collectEObjectIdOne(EObject object, String theId) {
        collectEObjectId(object, theId);
    }

    protected void collectEObjectIdOne(EObject object, IdOne id) {
        collectEObjectIdOne(object, id.get(object));
    }

    /**
     * The name is dropped by default; only the id is passed on, unless a subclass overrides this.
     */
    protected void collectEObjectIdName(EObject object, String theId, String theName) {
        collectEObjectIdOne(object, theId);
    }

    /**
     * Reads both the id and its companion name from the same object before delegating.
     */
    protected void collectEObjectIdName(EObject object, IdName id) {
        NameOne name = id.getName();
        collectEObjectIdName(object, id.get(object), name.get(object));
    }

    /**
     * Each string in the list is collected on its own, so duplicates in the list are reported
     * twice.
     */
    protected void collectEObjectIdMany(EObject object, EList<String> ids) {
        for (String theId : ids) {
            collectEObjectId(object, theId);
        }
    }

    protected void collectEObjectIdMany(EObject object, IdMany id) {
        collectEObjectIdMany(object, id.get(object));
    }
    
    /**
     * The visitor hooks are final so that subclasses customize collection only through the
     * collect* methods.
     */
    @Override
    protected final void visitEObjectId(EObject object, Id id) {
        collectEObjectId(object, id);
    }

    @Override
    protected final void visitEObjectIdOne(EObject object, IdOne id) {
        collectEObjectIdOne(object, id);
    }

    @Override
    protected final void visitEObjectIdName(EObject object, IdName id) {
        collectEObjectIdName(object, id);
    }

    @Override
    protected final void visitEObjectIdMany(EObject object, IdMany id) {
        collectEObjectIdMany(object, id);
    }

    /**
     * Collect the Set of unique ids found in a QuerySpec.
     */
    public static final class IdSet extends QuerySpecIdCollector {
        
        /**
         * The caller's set; ids are added to it directly, not to a copy.
         */
        private final Set<String> ids;
        
        private IdSet(Set<String> ids) {
            this.ids = ids;
        }

        /**
         * Runs the collector over the descendants of qs, adding to ids, and returns a read-only
         * view of that same set.
         */
        public static Set<String> of(QuerySpec qs, Set<String> ids) {
            IdSet collector = new IdSet(ids);
            collector.visitDescendants(qs);
            return collector.getSet();
        }

        /**
         * Equivalent to calling of(qs, new TreeSet()).
         */
        public static Set<String> of(QuerySpec qs) {
            // A TreeSet keeps the result sorted and without duplicates.
            return of(qs, new TreeSet<String>());
        }
        
        /**
         * Read-only view; later changes to the underlying set show through it.
         */
        public final Set<String> getSet() {
            return Collections.unmodifiableSet(ids);
        }
        
        @Override
        protected void collectEObjectId(EObject object, String id) {
            // Null and empty ids are skipped so they never appear in the set.
            if (id != null && id.length() != 0) {
                ids.add(id);
            }
        }
        
    }
    
    /**
     * Groups, per id, one value derived from every object carrying that id; GROUP decides whether
     * repeats are kept (List) or merged (Set).
     */
    public static abstract class Id2GroupMap<T, GROUP extends Collection<T>> extends QuerySpecIdCollector {
        
        private final Map<String, GROUP> id2group;

        protected Id2GroupMap(Map<String, GROUP> id2group) {
            this.id2group = id2group;
        }

        /**
         * The default TreeMap gives keys in sorted order.
         */
        protected Id2GroupMap() {
            this(new TreeMap<String, GROUP>());
        }
        
        public final Map<String, GROUP> getMap() {
            return Collections.unmodifiableMap(id2group);
        }
        
        @Override
        protected void collectEObjectId(EObject object, String id) {
            // Null and empty ids are skipped, just as in IdSet.
            if (id != null && id.length() != 0) {
                GROUP group;
                // The first time an id appears a fresh group is created from makeGroup and stored;
                // later occurrences add to that same group.
                if (id2group.containsKey(id)) {
                    group = id2group.get(id);
                }
                else {
                    group = makeGroup();
                    id2group.put(id, group);
                }
                
                // For example, id "X" found on two objects of one EClass and one of another gives
                // a group of three values before the Set in Id2ContainersEClassesMap merges it to
                // two.
                group.add(value(id, object));
            }
        }
        
        /**
         * Called once per distinct id, the first time that id is seen.
         */
        protected abstract GROUP makeGroup();
                
        /**
         * Maps an (id, object) pair to the value stored in the group; the id is passed so
         * implementations can use it.
         */
        protected abstract T value(String id, EObject object);
    }

    /**
     * Records, for each id, the EClasses of the objects on which it was found.
     */
    public static final class Id2ContainersEClassesMap extends Id2GroupMap<EClass, Set<EClass>> {
        
        public static Map<String, Set<EClass>> of(QuerySpec qs) {
            Id2ContainersEClassesMap collector = new Id2ContainersEClassesMap();
            collector.visitDescendants(qs);
            return collector.getMap();
        }

        @Override
        protected Set<EClass> makeGroup() {
            // A HashSet, so the same EClass is recorded once per id however often it occurs.
            return new HashSet<EClass>();
        }

        @Override
        protected EClass value(String key, EObject object) {
            // Only the object's type is kept; the key is not used.
            return object.eClass();
        }
    }

    public static final class LegacyIdsPatchedIdsMap extends QuerySpecIdCollector {
        
        /**
         * Legacy id to current id; supplied by the caller and filled in place.
         */
        private final Map<String, String> patchedIds;
        private final DataSource dataSource;

        private LegacyIdsPatchedIdsMap(Map<String, String>patchedIds, DataSource dataSource) {
            this.patchedIds = patchedIds;
            this.dataSource = dataSource;
        }

        /**
         * Adds the legacy ids found in <code>querySpecs</code> whose data source
         * element has a different id to <code>patchedIds</code>, mapped to that id,
         * and returns an unmodifiable view of <code>patchedIds</code>.
         */
        public static Map<String, String> of(Map<String, String>patchedIds, DataSource dataSource, Iterable<QuerySpec> querySpecs) {
            // One collector runs over all the QuerySpecs, so patches found in any of them end up
            // in the same map.
            LegacyIdsPatchedIdsMap collector = new LegacyIdsPatchedIdsMap(patchedIds, dataSource);
            for (QuerySpec querySpec : querySpecs) {
                collector.visitDescendants(querySpec);
            }
            // The view wraps the caller's map itself, so the caller can still see and change the
            // entries.
            return Collections.unmodifiableMap(collector.patchedIds);
        }
        
        public static Map<String, String> of(DataSource dataSource, Iterable<QuerySpec> querySpecs) {
            return of(new TreeMap<String, String>(), dataSource, querySpecs);
        }

        /**
         * Varargs form; wraps the array as a list and uses a new sorted map.
         */
        public static Map<String, String> of(DataSource dataSource, QuerySpec... querySpecs) {
            return of(dataSource, Arrays.asList(querySpecs));
        }

        /**
         * Returns the element's current id only when looking up the legacy id finds an element
         * whose identifier differs; otherwise null, meaning nothing to patch.
         */
        private String findPatchedId(String legacyIdOrNull) {
            DataSourceElement dsElementOrNull = findDSElement(legacyIdOrNull);
            if (dsElementOrNull != null) {
                String dsElementId = dsElementOrNull.getIdentifier();
                // For example, legacy "L1" resolving to an element with identifier "N1" counts as
                // patched; an element reporting "L1" itself is left alone.
                if (!dsElementId.equals(legacyIdOrNull)) { // patched
                    checkConsistency(legacyIdOrNull, dsElementId);
                    return Objects.nonNullOrThrow(dsElementOrNull.getIdentifier());
                }
            }
            return null;
        }

        /**
         * Null or empty ids are not looked up at all and count as not found.
         */
        private DataSourceElement findDSElement(String legacyIdOrNull) {
            if (legacyIdOrNull == null || legacyIdOrNull.length() == 0) {
                return null;
            }
            return dataSource.getDataSourceElement(legacyIdOrNull);
        }

        /**
         * A patched id must lead back to itself: looking up dsElementId has to return an element
         * whose identifier equals it.
         */
        private void checkConsistency(String legacyId, String dsElementId) {
            DataSourceElement foundDSElementOrNull = dataSource.getDataSourceElement(dsElementId);
            String foundDSElementIdOrNull = (foundDSElementOrNull != null) ? foundDSElementOrNull.getIdentifier() : null;
            // For example, if "N1" is missing or resolves to an element with a different
            // identifier, the map would point at an id the DataSource cannot resolve, so
            // collection stops with an exception.
            if (!dsElementId.equals(foundDSElementIdOrNull)) { // inconsistent
                throw new IllegalStateException(String.format("Legacy DSO id '%s' in QuerySpec is patched by DSO id '%s' inconsistently returned by DataSource as element with DSO id '%s'",
                        legacyId,
                        dsElementId,
                        foundDSElementIdOrNull));
            }
        }

        @Override
        protected final void collectEObjectId(EObject object, String legacyIdOrNull) {
            String patchedIdOrNull = findPatchedId(legacyIdOrNull);
            if (patchedIdOrNull != null) {
                patchedIds.put(legacyIdOrNull, patchedIdOrNull);
            }
        }

    }

}
