/*
 * Adds an expression string to a data provider that can be set and read back.
 */
package com.sap.sl.dataprovider;

public interface ExpressionDataProvider extends DataProvider{	
	public abstract void setExpression(String expression);
	public abstract String getExpression();	
	
}
