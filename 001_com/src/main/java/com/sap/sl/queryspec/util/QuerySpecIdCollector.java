/*
 * Turns the typed identifier callbacks of the visitor base class into calls on a single string
 * hook. Each of the four final visit methods routes to an overloadable collect method, and each
 * chain ends in collectEObjectId(EObject, String), which is called once for every identifier
 * string the node holds. The base hook does nothing. The nested collectors override it to gather
 * non-empty identifiers into a set, or into a map from each identifier to a group of values taken
 * from the referring objects. The static of methods build a collector, walk a QuerySpec's
 * descendants and return a read-only view of what was gathered.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.QuerySpec;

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

public abstract class QuerySpecIdCollector extends QuerySpecIdVisitor
{
    /**
     * Sink for one identifier string and empty by default. Null and empty values reach it
     * unfiltered, so overrides must screen them.
     */
    protected void collectEObjectId(final EObject eObject, final String id)
    {
    }

    protected void collectEObjectId(final EObject eObject, final Id id)
    {
        // An IdOne with no value yields an empty list, so nothing is collected for it.
        for (String theId : id.collectIds(eObject))
        {
            collectEObjectId(eObject, theId);
        }
    }

    protected void collectEObjectIdOne(final EObject eObject, final String id)
    {
        collectEObjectId(eObject, id);
    }

    protected void collectEObjectIdOne(final EObject eObject, final IdOne id)
    {
        collectEObjectIdOne(eObject, id.get(eObject));
    }

    protected void collectEObjectIdName(final EObject eObject, final String id, @SuppressWarnings("unused") final String name)
    {
        // The name is read by the caller but dropped here. A subclass may override this overload
        // to use it.
        collectEObjectIdOne(eObject, id);
    }

    protected void collectEObjectIdName(final EObject eObject, final IdName id)
    {
        NameOne name = id.getName();
        // Both the identifier and its paired name attribute are read from the same object before
        // delegating.
        collectEObjectIdName(eObject, id.get(eObject), name.get(eObject));
    }

    protected void collectEObjectIdMany(final EObject eObject, final EList<String> ids)
    {
        // Duplicates in the list are passed on one by one. The set or map collectors absorb them.
        for (String theId : ids)
        {
            collectEObjectId(eObject, theId);
        }
    }

    protected void collectEObjectIdMany(final EObject eObject, final IdMany id)
    {
        collectEObjectIdMany(eObject, id.get(eObject));
    }

    /**
     * Final, so subclasses change behaviour through the collect overloads rather than the visit
     * entry points.
     */
    @Override
    protected final void visitEObjectId(final EObject eObject, final Id id)
    {
        collectEObjectId(eObject, id);
    }

    @Override
    protected final void visitEObjectIdOne(final EObject eObject, final IdOne id)
    {
        collectEObjectIdOne(eObject, id);
    }

    @Override
    protected final void visitEObjectIdName(final EObject eObject, final IdName id)
    {
        collectEObjectIdName(eObject, id);
    }

    @Override
    protected final void visitEObjectIdMany(final EObject eObject, final IdMany id)
    {
        collectEObjectIdMany(eObject, id);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final class IdSet extends QuerySpecIdCollector
    {
        private final Set<String> ids;

        /**
         * The given set is filled in place, so a caller that passes its own set sees it grow.
         */
        private IdSet(final Set<String> ids)
        {
            this.ids = ids;
        }

        public static Set<String> of(final QuerySpec qs, final Set<String> ids)
        {
            // Example: a caller set already holding "a", with visited identifiers "b", "" and "b",
            // comes back as {a, b}. The empty string is dropped and the duplicate merges.
            IdSet collector = new IdSet(ids);
            collector.visitDescendants(qs);
            return collector.getSet();
        }

        public static Set<String> of(final QuerySpec qs)
        {
            // A TreeSet keeps the result sorted and free of duplicates.
            return of(qs, new TreeSet<String>());
        }

        public final Set<String> getSet()
        {
            // Read-only view over the collector's own set, not a copy.
            return Collections.unmodifiableSet(ids);
        }

        @Override
        protected void collectEObjectId(final EObject ignored, final String id)
        {
            // Skips nulls from unset single attributes and skips empty strings.
            if (id != null && id.length() != 0)
            {
                ids.add(id);
            }
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static abstract class Id2GroupMap<T, GROUP extends Collection<T>> extends QuerySpecIdCollector
    {
        private final Map<String, GROUP> id2group;

        protected Id2GroupMap(final Map<String, GROUP> id2group)
        {
            this.id2group = id2group;
        }

        protected Id2GroupMap()
        {
            this(new TreeMap<String, GROUP>());
        }

        public final Map<String, GROUP> getMap()
        {
            return Collections.unmodifiableMap(id2group);
        }

        @Override
        protected void collectEObjectId(final EObject eObject, final String id)
        {
            // Groups are created lazily. The first object referencing "x" makes a group through
            // makeGroup and stores it, and later objects add to that same group.
            if (id != null && id.length() != 0)
            {
                final GROUP group;
                if (id2group.containsKey(id))
                {
                    group = id2group.get(id);
                }
                else
                {
                    group = makeGroup();
                    id2group.put(id, group);
                }
                // Example: two objects of the same EClass that both reference "x" give one entry,
                // x -> {that EClass}, when the group is a set.
                group.add(value(id, eObject));
            }
        }

        /**
         * Called once for each distinct identifier, the first time that identifier is seen.
         */
        protected abstract GROUP makeGroup();

        /**
         * Derives the element stored for one occurrence of an identifier on one object.
         */
        protected abstract T value(String id, EObject eObject);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final class Id2ContainersEClassesMap extends Id2GroupMap<EClass, Set<EClass>>
    {
        public static Map<String, Set<EClass>> of(final QuerySpec qs)
        {
            // Uses the no-argument constructor, so the map is a TreeMap sorted by identifier.
            Id2ContainersEClassesMap collector = new Id2ContainersEClassesMap();
            collector.visitDescendants(qs);
            return collector.getMap();
        }

        @Override
        protected Set<EClass> makeGroup()
        {
            return new HashSet<EClass>();
        }

        @Override
        protected EClass value(final String id, final EObject eObject)
        {
            // The id is ignored. The stored element is the referring object's own EClass.
            return eObject.eClass();
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

}
