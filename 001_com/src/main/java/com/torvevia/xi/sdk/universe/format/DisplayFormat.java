package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EObject;

/**
 * Groups the shading, font, alignment, border and data formats that make up how a cell is shown.
 */
public interface DisplayFormat extends EObject {

	/**
	 * Get the shading format.
	 * @return the shading format.
	 */
	ShadingFormat getShadingFormat() ;
	
	/**
	 * Set the shading format.
	 * @param value of shading format.
	 */
	void setShadingFormat(ShadingFormat value) ;
	
	/**
	 * Get the font format.
	 * @return the font format.
	 */
	FontFormat getFontFormat() ;
	
	/**
	 * Set the font format.
	 * @param value of font format.
	 */
	void setFontFormat(FontFormat value) ;
	
	
	/**
	 * Get the alignment format.
	 * @return the alignment format.
	 */
	AlignmentFormat getAlignmentFormat() ;
	
	/**
	 * Set the alignment format.
	 * @param value of alignment format.
	 */
	void setAlignmentFormat(AlignmentFormat value) ;
	
	/** 
	 * Get the border format.
	 * @return the border format.
	 */
	BorderFormat getBorderFormat() ;
	
	/**
	 * Set the border format.
	 * @param value of the border format.
	 */
	void setBorderFormat(BorderFormat value) ;
	
	/**
	 * Get the data format.
	 * @return the data format.
	 */
	DataFormat getDataFormat() ;
	
	/**
	 * Set the data format.
	 * @param value of the data format.
	 */
	void setDataFormat(DataFormat value)  ;
}
