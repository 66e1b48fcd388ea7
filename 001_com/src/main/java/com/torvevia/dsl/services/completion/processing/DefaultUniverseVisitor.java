/*
 * Gives the abstract visitor's deny check a constant false, so hierarchies are filtered only by
 * active state and by the value-based, level-free rule.
 */
package com.torvevia.dsl.services.completion.processing;

import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * The default universe visitor. It denies no business item.
 */
public class DefaultUniverseVisitor extends AbstractUniverseVisitor
{
    public DefaultUniverseVisitor(final Universe argUniverse)
    {
        super(argUniverse);
    }

    @Override
    protected boolean isBusinessItemDenied(final Universe argUniverse, final BusinessItem argBusinessItem)
    {
        return false;
    }
}
