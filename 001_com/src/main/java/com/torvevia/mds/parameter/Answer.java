/*
 * Defines the base answer shape extended by single, multi and interval answers: a parameter id, a
 * data type and a value object type.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.toolkit.DataType;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Base interface for Answers.
 *
 */
public interface Answer extends EObject {

	String getParameterId();

	void setParameterId(String parameterId);
	
	DataType getDataType();

	void setDataType(DataType dataType);

	ValueObjectType getValueObjectType();

	void setValueObjectType(ValueObjectType valueObjectType);
}
