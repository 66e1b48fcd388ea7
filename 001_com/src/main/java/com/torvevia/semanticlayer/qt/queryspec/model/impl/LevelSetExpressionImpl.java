/*
 * Set expression that names one level by identifier. The copy constructor copies the inherited
 * state first and then that identifier, which is null until setLevelIdentifier runs.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;

public class LevelSetExpressionImpl extends SetExpressionImpl implements LevelSetExpression {
    private String levelSetIdentifier=null;
    
	public LevelSetExpressionImpl() {
		super();
	}

	public LevelSetExpressionImpl(LevelSetExpressionImpl levelSetExpressionImpl) {
		super(levelSetExpressionImpl);
		copy(levelSetExpressionImpl);		
	}

    private void copy( LevelSetExpressionImpl levelSetExpression )
    {
        this.levelSetIdentifier = levelSetExpression.levelSetIdentifier;
    }
    
	/**
	 * Reads the levelSetIdentifier field under the shorter accessor name.
	 */
	public String getLevelIdentifier() {
		return levelSetIdentifier;
	}

	public void setLevelIdentifier(String levelSetIdentifier) {
		this.levelSetIdentifier = levelSetIdentifier;
	}
}
