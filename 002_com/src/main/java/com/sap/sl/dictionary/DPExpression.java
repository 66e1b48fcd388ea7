/*
 * Dictionary expression with a settable hidden flag, extended by the expression subtypes.
 */
package com.sap.sl.dictionary;

public interface DPExpression extends DictionaryExpression {
	
	boolean isHidden();
	void setHidden(boolean hidden);

}
