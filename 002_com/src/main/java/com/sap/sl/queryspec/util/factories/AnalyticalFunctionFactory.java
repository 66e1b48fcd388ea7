/*
 * Gives a static shortcut that hands AnalyticalFunction creation to the shared QueryspecFactory
 * instance.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.QueryspecFactory;

public class AnalyticalFunctionFactory
{
	public static AnalyticalFunction createAnalyticalFunction() 
	{
		return QueryspecFactory.eINSTANCE.createAnalyticalFunction();
	}
}
