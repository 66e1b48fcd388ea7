package com.torvevia.dsl.services.completion.processing;

import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * The security universe visitor. It takes the security into account to only store allowed hierarchies.
 */
public class SecurityUniverseVisitor extends AbstractUniverseVisitor
{
    public SecurityUniverseVisitor(final Universe argUniverse)
    {
        super(argUniverse);
    }

    @Override
    protected boolean isBusinessItemDenied(final Universe argUniverse, final BusinessItem argBusinessItem)
    {
        // Denial is decided by the universe's security info, which the builder has already checked
        // is not null.
        return argUniverse.getSecurityInfo().isMetadataDenied(argBusinessItem);
    }
}
