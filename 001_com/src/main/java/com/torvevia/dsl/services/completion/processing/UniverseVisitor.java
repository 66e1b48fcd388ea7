package com.torvevia.dsl.services.completion.processing;

import com.torvevia.mds.universe.business.Hierarchy;

import java.util.HashMap;

/**
 * The universe visitor interface. The universe visitor only take care of hierarchies in the universe.
 */
public interface UniverseVisitor
{
    /**
     * Gets the hierarchy map.
     *
     * @return the hierarchies
     */
    HashMap<String, Hierarchy> getHierarchies();
}
