package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

/**
 * Loads a universe for a session and a locale, using an ID with a name to fall back on.
 */
public interface UniverseProvider {
    
    /**
     * Loads universe from CMS repository.
     * 
     * @param resourceFallbackId universe ID along with path in repository
     * @param session managed session associated session
     * @param locale user selected locale
     * @return the loaded universe
     */
    Universe loadUniverse(ResourceFallbackID resourceFallbackId, ManagedSession session, Locale locale);


}
