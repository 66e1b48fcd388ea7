/*
 * Query-stripping rule for MDX generation, built by the MDX query generator through the protected
 * constructor. Choosing candidates does nothing except call the base class's unstripQuerySpec.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.semanticlayer.qt.internal.AbstractOlapQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;

public final class MDXQueryStrippingRuler extends AbstractOlapQueryStrippingRuler
{

    protected MDXQueryStrippingRuler(QueryUniverseImpl queryUniverse, QuerySpec querySpec, QueryGenerator generator)
    {
        super(queryUniverse, querySpec, generator);
    }

    @Override
    public final void chooseQueryStrippingCandidates()
    {
        unstripQuerySpec();
    }
    
}
