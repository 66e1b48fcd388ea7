package com.sap.sl.queryspec;

/**
 * A Prompt Operand is a user-provided query parameter.
 */
public interface PromptOperand extends Operand
{
	/**
	 * Optional has an unset state distinct from false; check isSetOptional.
	 */
	boolean isOptional();
	void setOptional(boolean optional);
	void unsetOptional();
	boolean isSetOptional();
	
	/**
	 * Free also has an unset state; isSetFree tells an explicit false from an unset one.
	 */
	boolean isFree();
	void setFree(boolean free);
	void unsetFree();
	boolean isSetFree();
	
	/**
	 * Gives "this is the N-th parameter of the filter", allows sorting and indexing
	 */
	int getUserPosition();
	/**
	 * Position used to sort and index the filter's parameters; it can be unset.
	 */
	void setUserPosition(int userPosition);
	void unsetUserPosition();
	boolean isSetUserPosition();
	
	/**
	 * True if this parameter is a free value only (the values of the prompt do not have an hidden key)
	 */
	boolean isFreeKey();
	/**
	 * True when the prompt values carry no hidden key.
	 */
	void setFreeKey(boolean freeKeyPrompt);
}
