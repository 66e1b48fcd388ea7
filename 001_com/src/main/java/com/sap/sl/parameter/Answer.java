/*
 * Describes one answer to a parameter as an EMF object: the parameter id and DpId it belongs to,
 * its selection, data and value object types, and a definitive flag.
 */
package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

public interface Answer extends EObject {
	String getParameterId();

	void setParameterId(String value);

	String getDpId();

	void setDpId(String value);

	SelectionType getSelectionType();

	void setSelectionType(SelectionType value);

	DataType getDataType();

	void setDataType(DataType value);

	ValueObjectType getValueObjectType();

	void setValueObjectType(ValueObjectType value);

	boolean isDefinitive();

	void setDefinitive(boolean value);

}
