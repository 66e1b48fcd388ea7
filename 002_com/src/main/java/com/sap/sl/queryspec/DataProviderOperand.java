package com.sap.sl.queryspec;

/**
 * Contains a reference to a DataProvider object (ie: {@link DataProviderElement} or {@link DataProviderFilter}) in a sub query
 */
public interface DataProviderOperand extends Operand
{
	/**
	 * Gives the identifier of the filtered object, either local filter or data provider element
	 */
	String getReferencedDPObject();
	
	/**
	 * The referenced filter or data provider element should be part of a sub query
	 * @param dpObject
	 */
	void setReferencedDPObject(String dpObject);
}
