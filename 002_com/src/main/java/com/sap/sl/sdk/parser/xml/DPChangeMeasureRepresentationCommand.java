/*
 * Carries a measure expression for the CHANGE_MEASURE_REPRESENTATION action; each getter reads it
 * when called and throws ArgumentNullException if it is null.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.exception.common.ArgumentNullException;
import com.sap.sl.dictionary.MeasureExpression;

public class DPChangeMeasureRepresentationCommand extends DPCommand
{
	private MeasureExpression measureExpression;
	
	public DPChangeMeasureRepresentationCommand(MeasureExpression measureExp)
	{
		super(ProcessDPAction.CHANGE_MEASURE_REPRESENTATION);
		this.measureExpression=measureExp;
	}
 
	public String getMeasureExpressionID() 
	{
		if (this.measureExpression!=null)
		{
			return this.measureExpression.getID();
		}
		throw new ArgumentNullException();
	}

	public String getMeasureExpressionName() 
	{
		if (this.measureExpression!=null)
		{
			return this.measureExpression.getID();
		}
		throw new ArgumentNullException();
	}
	
	public String getMeasureExpressionDecimal() 
	{
		if (this.measureExpression!=null)
		{
			// The decimal flag is returned as text, "true" or "false", through Boolean.toString.
			return Boolean.toString(this.measureExpression.isDecimal());
		}
		throw new ArgumentNullException();
	}

}
