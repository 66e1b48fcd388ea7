package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EObject;

/**
 * Border styles for the four edges of a cell and for the horizontal and vertical center lines.
 */
public interface BorderFormat extends EObject {

	/**
	 * Get the left border style.
	 * @return the left border.
	 */
	BorderStyle getLeftBorder() ;
	
	/**
	 * Set the left border style.
	 * @param value of the left border style.
	 */
	void setLeftBorder(BorderStyle value) ;
	
	/**
	 * Get the horizontal center border style.
	 * @return the horizontal center border style.
	 */
	BorderStyle getHCenterBorder() ;
	
	/**
	 * Set the horizontal center border style.
	 * @param value of the horizontal center border style.
	 */
	void setHCenterBorder(BorderStyle value) ;
	
	/**
	 * Get the right border style.
	 * @return the right border style.
	 */
	BorderStyle getRightBorder() ;
	
	/**
	 * Set the right border style.
	 * @param value of the right border style.
	 */
	void setRightBorder(BorderStyle value) ;
	
	/**
	 * Get the top border style.
	 * @return the top border style.
	 */
	BorderStyle getTopBorder() ;
	
	/**
	 * Set the top border style.
	 * @param value of the top border style.
	 */
	void setTopBorder(BorderStyle value) ;
	
	
	/**
	 * Get the vertical center border style.
	 * @return the vertical center border style.
	 */
	BorderStyle getVCenterBorder() ;
	
	/**
	 * Set the vertical center border style.
	 * @param value of vertical center border style.
	 */
	void setVCenterBorder(BorderStyle value) ;
	
	
	/**
	 * Get the bottom border style.
	 * @return the bottom border style.
	 */
	BorderStyle getBottomBorder() ;
	
	/**
	 * Set the bottom border style.
	 * @param value of the bottom border style.
	 */
	void setBottomBorder(BorderStyle value) ;
}
