package com.torvevia.semanticlayer.qt.bics.objectresolvers;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.services.helpers.olapbuilder.bics.BICSNameBuilder;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * This class creates an hierarchy identifier to business objects mapping. Several hierarchies can have the same BICS name,
 * so the mapping is not a one to one mapping.
 */
final class AmbiguousHierarchyIdentifiers {

    /**
     * Set of business item identifiers sharing one BICS hierarchy identifier; a set, so an
     * identifier reached twice is stored once.
     */
    static class ObjectIdentifiers extends HashSet<String> {
        private static final long serialVersionUID = 1L;
    }

    private final Map<String, ObjectIdentifiers> hierarchyName2objectIdentifers = new HashMap<>();

    /**
     * Builds the mapping by walking the given items recursively; an empty iterable gives an empty
     * mapping where every get returns null.
     */
    public static AmbiguousHierarchyIdentifiers create(Iterable<BusinessItem> businessItems) {
        AmbiguousHierarchyIdentifiers hierarchyNames = new AmbiguousHierarchyIdentifiers();
        browseBusinessItems(businessItems, hierarchyNames);
        return hierarchyNames;
    }

    private AmbiguousHierarchyIdentifiers() {
    }

    /**
     * Returns null when no hierarchy produced this identifier; otherwise a non-empty set, often
     * with several entries when hierarchies share a BICS name.
     */
    public ObjectIdentifiers get(String hierarchyName) {
        return hierarchyName2objectIdentifers.get(hierarchyName);
    }

    // associate an hierarchy to its hierarchy name. An identifier can be associated to several identifiers as defined above.
    private void put(String hierarchyName, String businessItemIdentifier) {
        // A HashMap accepts a null key, so hierarchies without a hierarchy name all gather under
        // the null entry.
        ObjectIdentifiers objectIdentifiers = hierarchyName2objectIdentifers.get(hierarchyName);
        if (objectIdentifiers == null) {
            objectIdentifiers = new AmbiguousHierarchyIdentifiers.ObjectIdentifiers();
            hierarchyName2objectIdentifers.put(hierarchyName, objectIdentifiers);
        }
        objectIdentifiers.add(businessItemIdentifier);
    }

    // recursively browse the business items
    private static void browseBusinessItems(Iterable<? extends BusinessItem> businessItems, AmbiguousHierarchyIdentifiers hierarchyNames) {
        // Only hierarchies are recorded; dimensions and folders are descended into, and any other
        // item type is ignored.
        for (BusinessItem businessItem : businessItems) {
            if (businessItem instanceof Hierarchy) {
                String businessItemIdentifier = businessItem.getIdentifier();
                String hierarchyIdentifier = buildHierarchyIdentifierFromHierarchyName((Hierarchy) businessItem);
                hierarchyNames.put(hierarchyIdentifier, businessItemIdentifier);
            } else if (businessItem instanceof Dimension) {
                browseBusinessItems(((Dimension) businessItem).getHierarchies(), hierarchyNames);
            } else if (businessItem instanceof Folder) {
                browseBusinessItems((((Folder) businessItem).getBusinessItems()), hierarchyNames);
            }
        }
    }

    // from an hierarchy, build its BICS hierarchy identifier from its hierarchy name and its dimension name; null when it has no hierarchy name.
    private static String buildHierarchyIdentifierFromHierarchyName(Hierarchy hierarchy) {
        String hierarchyName = BICSNameBuilder.extractHierarchyName(hierarchy);
        String hierarchyIdentifier;
        if (hierarchyName == null) {
            hierarchyIdentifier = null;
        } else {
            // Only the dimension part of the split is used; the hierarchy part comes from the
            // hierarchy name extracted above.
            Pair<String, String> dimensionAndHierarchyNames = BICSNameBuilder.splitHierarchyIdentifier(hierarchy.getIdentifier());
            String dimensionName = dimensionAndHierarchyNames.getFirst();
            hierarchyIdentifier = BICSNameBuilder.buildBicsHierarchyIdentifier(hierarchyName, dimensionName);
        }
        return hierarchyIdentifier;
    }
}
