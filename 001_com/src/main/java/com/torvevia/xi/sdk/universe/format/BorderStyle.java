package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;

import org.eclipse.emf.ecore.EObject;

/**
 * The line type and color of a single border.
 */
public interface BorderStyle extends EObject {

	/**
	 * Get the border line type.
	 * @return the border line type.
	 */
	LineType getLineType() ;
	
	/**
	 * Set the border line type.
	 * @param value of border line type.
	 */
	void setLineType(LineType value) ;
	
	/**
	 * Get the color of the border.
	 * @return the color of the border.
	 */
	Color getColor() ;
	
	/**
	 * Set the color of the border.
	 * @param value of border color.
	 */
	void setColor(Color value) ;
	
}
