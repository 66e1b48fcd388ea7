package com.sap.sl.queryspec;

/**
 * Queries can contain variables typed as Period.
 * A PeriodQueryPromptOperand represents such a variable.
 */
public interface PeriodQueryPromptOperand extends QueryPromptOperand
{
	/**
	 * Kind of period the prompt variable expects.
	 */
	PeriodType getPeriodType();
	void setPeriodType(PeriodType periodType);
	
	String getBusinessSetIdentifier();
	/**
	 * Identifier of the business set the period values come from.
	 */
	void setBusinessSetIdentifier(String businessSetIdentifier);
}
