package com.torvevia.mds.services.helpers;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class that allows to find entity by business name in the list of entities.
 *
 */
public class EntityListHelper
{
    /**
     * @param entities  list of Entity objects; the list may not contain nulls
     * @param theBusinessName  business name of the entity that you would like to find.
     * @param <E> class of Entity object
     * @return instance of Entity with matching business name, the search is case sensitive
     *  returns null if no entity with that business name could be found.
     */
    public static <E extends Entity> E findByBusinessName(List<E> entities, String theBusinessName)
    {
        return findByBusinessName(entities, theBusinessName, true);
    }

    /**
     * @param entities  list of Entity objects; the list may not contain nulls
     * @param theBusinessName  business name of the entity that you would like to find.
     * @param matchCase indicates if the case has to match exactly
     * @param <E> class of Entity object
     * @return instance of Entity with matching business name
     *  returns null if no entity with that business name could be found.
     */
    public static <E extends Entity> E findByBusinessName(List<E> entities, String theBusinessName, boolean matchCase)
    {
        // A null or empty name matches nothing, and null is returned before the list is read.
        if (theBusinessName == null || theBusinessName.length() == 0)
            return null;

        if (matchCase)
        {
            for (E entity : entities)
            {
                // Calling equals on the search name keeps an entity whose business name is null
                // from throwing; it simply does not match.
                if (theBusinessName.equals(entity.getBusinessName()))
                    return entity;
            }
        }
        else
        {
            for (E entity : entities)
            {
                if (theBusinessName.equalsIgnoreCase(entity.getBusinessName()))
                    return entity;
            }
        }

        return null;
    }

    /**
     * @param entities  list of Entity objects; the list may not contain nulls
     * @param theBusinessName  business name of the entity that you would like to find.
     * @param <E> class of Entity object
     * @return list of ALL entities whose business name starts with the given prefix,
     * the search is case sensitive.
     */
    public static <E extends Entity> List<E> findStartingByBusinessName(List<E> entities,
            String theBusinessName)
    {
        return findStartingByBusinessName(entities, theBusinessName, true);
    }

    /**
     * @param entities  list of Entity objects; the list may not contain nulls
     * @param theBusinessName  business name of the entity that you would like to find.
     * @param matchCase indicates if the case has to match exactly
     * @param <E> class of Entity object
     * @return list of ALL entities whose business name starts with the given prefix.
     */
    public static <E extends Entity> List<E> findStartingByBusinessName(List<E> entities,
            String theBusinessName, boolean matchCase)
    {
        // An empty or null prefix yields null, not an empty list, so callers must check for null.
        if (theBusinessName == null || theBusinessName.length() == 0)
        {
            return null;
        }

        int nLength = theBusinessName.length();
        List<E> foundEntities;

        if (matchCase)
        {
            foundEntities = new ArrayList<E>();
            for (E entity : entities)
            {
                // The length check guards substring against shorter names. For example, prefix
                // "Cust" matches "Customer" but not "Cus". A null business name throws here,
                // unlike the exact lookups.
                if (entity.getBusinessName().length() >= nLength &&
                        entity. getBusinessName().substring(0, nLength).equals(theBusinessName))
                    foundEntities.add(entity);
            }
        }
        else
        {
            foundEntities = new ArrayList<E>();
            for (E  entity : entities)
            {
                // Only the leading characters are compared without regard to case, so "cust"
                // matches "Customer".
                if (entity.getBusinessName().length() >= nLength &&
                        entity.getBusinessName().substring(0, nLength).equalsIgnoreCase(theBusinessName))
                {
                    foundEntities.add(entity);
                }
            }
        }

        return foundEntities;
    }


    /**
     * @param entities  list of Entity objects; the list may not contain nulls
     * @param theBusinessName  business name of the entity that you would like to find.
     * @param <E> class of Entity object
     * @return instance of Entity with matching business name
     *  returns null if no entity with that business name could be found.
     * @deprecated
     */
    @Deprecated
    public static <E extends Entity> E findByUniqueName(List<E> entities, String theBusinessName)
    {
        return findByUniqueName(entities, theBusinessName, true);
    }

    /**
     * @param entities  list of Entity objects; the list may not contain nulls
     * @param theBusinessName  business name of the entity that you would like to find.
     * @param matchCase indicates if the case has to match exactly
     * @param <E> class of Entity object
     * @return instance of Entity with matching business name
     *  returns null if no entity with that business name could be found.
     * @deprecated
     */
    @Deprecated
    public static <E extends Entity> E findByUniqueName(List<E> entities, String theBusinessName, boolean matchCase)
    {
        // This is the same matching as findByBusinessName; it also compares business names, not
        // identifiers.
        if (theBusinessName == null || theBusinessName.length() == 0)
            return null;

        if (matchCase)
        {
            for (E entity : entities)
            {
                if (theBusinessName.equals(entity.getBusinessName()))
                    return entity;
            }
        }
        else
        {
            for (E entity : entities)
            {
                if (theBusinessName.equalsIgnoreCase(entity.getBusinessName()))
                    return entity;
            }
        }

        return null;
    }


    /**
     * @param entities  list of Identifiable objects; the list may not contain nulls
     * @param theIdentifier  identifier of the entity that you would like to find.
     * @param <E> class of Identifiable object
     * @return instance of Identifiable with matching identifier, the search is case sensitive;
     * returns null if no entity with that identifier could be found.
     */
    public static <E extends Identifiable> E findByIdentifier(List<E>  entities, String theIdentifier)
    {
        // A null or empty identifier returns null, so an empty identifier can never match.
        if (theIdentifier == null || theIdentifier.length() == 0)
            return null;

        for (E entity : entities)
        {
            if (theIdentifier.equals(entity.getIdentifier()))
                return entity;
        }

        return null;
    }

    /**
     * Merge two lists.
     * @param <E> class of element
     * @param firstList optional list
     * @param secondList optional list
     * @return combined list
     */
    public static <E>   List<E>  mergeLists(List<E> firstList, List<E> secondList)
    {
        List<E> combinedList = new ArrayList<E>();

        // All items of the first list are kept, including its duplicates; only items of the second
        // list are checked against what is already present.
        if (firstList != null)
            combinedList.addAll(firstList);

        if (secondList != null)
        {
            for (E entity : secondList)
            {
                // contains uses equals and scans linearly, so merging is quadratic in the list
                // sizes.
                if (!combinedList.contains(entity))
                    combinedList.add(entity);
            }
        }

        return combinedList;
    }
}
