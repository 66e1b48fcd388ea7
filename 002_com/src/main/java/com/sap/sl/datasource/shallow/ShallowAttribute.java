package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.AttributeType;

/**
 * A representation of the model object '<em><b>Shallow Dimension Attribute</b></em>'.
 * 
 *
 */
public interface ShallowAttribute extends ShallowBusinessObject {
				/**
	 * Returns the type of this attribute.
	 * 
	 * @return The type of this attribute.
	 *
	 */
				AttributeType getType();

	/**
	 * Returns the targetDimension of this attribute.
	 * 
	 * @return The targetDimension of this attribute.
	 *
	 */
				ShallowBusinessObjectReference getTargetDimension();
} // ShallowAttribute
