package com.torvevia.dsl.services.completion.processing;

import com.torvevia.mds.universe.Universe;

/**
 * The Class UniverseVisitorBuilder.
 */
public class UniverseVisitorBuilder
{
    /**
     * Gets the universe visitor.
     *
     * @param argUniverse
     *            the universe
     * @return the universe visitor
     */
    public static UniverseVisitor getUniverseVisitor(final Universe argUniverse)
    {
        // Security filtering is applied only when the universe carries security info; otherwise
        // nothing is denied, as no security info can be checked.
        if (argUniverse.getSecurityInfo() != null)
        {
            return new SecurityUniverseVisitor(argUniverse);
        }
        else
        {
            return new DefaultUniverseVisitor(argUniverse);
        }
    }

}
