package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.XIDataType;

import org.eclipse.emf.ecore.EObject;

/**
 * Base type for data formats. The data type shows which kind of value the format applies to.
 */
public interface DataFormat extends EObject {

	/** 
	 * Get the data type of the display format.
	 * @return the display format data type.
	 */
	XIDataType getDataType() ;
	
	/**
	 * Set the data type of the display format.
	 * @param value display format data type.
	 */
	void setDataType(XIDataType value) ;
	
}
