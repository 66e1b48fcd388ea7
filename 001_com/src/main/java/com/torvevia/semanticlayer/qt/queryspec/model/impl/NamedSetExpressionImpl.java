/*
 * Set expression that refers to a named set by its identifier, which stays null until
 * setNamedSetIdentifier is called; everything else is inherited from SetExpressionImpl.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;

public class NamedSetExpressionImpl extends SetExpressionImpl implements NamedSetExpression {
	private String namedSetIdentifier = null;

	@Override
	public String getNamedSetIdentifier() {
		return namedSetIdentifier;
	}
	
	@Override
	public void setNamedSetIdentifier(String namedSetIdentifier) {
		this.namedSetIdentifier = namedSetIdentifier;
	}
}
