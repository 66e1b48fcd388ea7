/*
 * Set expression limited to a maximum level ordinal, which is fixed at construction and read-only
 * afterwards. The copy constructor takes both the inherited state and that ordinal from the
 * source.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;

public final class DepthSetExpressionImpl extends SetExpressionImpl implements DepthSetExpression {
    
	private final int maxLevelOrdinal;

    public DepthSetExpressionImpl( boolean isExcluded, int maxLevelOrdinal )
    {
        super();
        setExcluded( isExcluded );
        this.maxLevelOrdinal = maxLevelOrdinal;
    }
    
    public DepthSetExpressionImpl( DepthSetExpressionImpl depthSetExpressionImpl )
    {
        super( depthSetExpressionImpl );
        this.maxLevelOrdinal = depthSetExpressionImpl.getMaxLevelOrdinal();
    }

	@Override
	public int getMaxLevelOrdinal() {
		return maxLevelOrdinal;
	}

}
