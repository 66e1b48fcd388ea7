package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EObject;

/**
 * An alignment format describes the alignment of the cell content.
 */
public interface AlignmentFormat extends EObject {
	
	/**
	 * The horizontal alignment of the text.
	 */
	HorizontalAlignmentType getHorizontalAlignmentType() ;

	/**
	 * Sets the horizontal alignment of the text.
	 */
	void setHorizontalAlignmentType(HorizontalAlignmentType type) ;

	
	/**
	 * Get the indentation of the cell content 
	 * @return indentation
	 */
	int getHorizontalIndentation() ;

	/**
	 * Set the indentation of the cell content
	 * @param i indentation
	 */
	void setHorizontalIndentation(int i) ;


	/**
	 * Get the vertical alignment of the text
	 * @return alignment type
	 */
	VerticalAlignmentType getVerticalAlignmentType() ;

	
	/**
	 * Set the vertical alignment of the text
	 * @param type alignment type.
	 */
	void setVerticalAlignmentType(VerticalAlignmentType type) ;


	/**
	 * Check if cell is filled.
	 * @return true is filled.
	 */
	boolean isFilled() ;

	/**
	 * Set the filling behavior.
	 * @param fill filling
	 */
	void setFilled(boolean fill) ;


	/**
	 * Get the filling character.
	 * @return filling character.
	 */
	char getFillingCharacter() ;

	/**
	 * Set the filling character
	 * @param filling filling character
	 */
	void setFillingCharacter(char filling) ;


	/**
	 * Check if the text is wrapped.
	 * @return true if text is wrapped.
	 */
	boolean isTextWrapped() ;

	
	/**
	 * Set text wrapping.
	 * @param wrap wrapping
	 */
	void setTextWrapped(boolean wrap) ;

	
	/**
	 * Check the row auto fit behavior.
	 * @return true if the row autofit is on.
	 */
	boolean isRowAutoFit() ;

	
	/**
	 * Set the row auto fit.  Set this value to true if the row cells must resize for the content to fit.
	 * @param rowAutoFit autofit
	 */
	void setRowAutoFit(boolean rowAutoFit) ;


	/**
	 * Check page repetition
	 * @return true if page repeat is on.
	 */
	boolean isPageRepeated() ;

	
	/**
	 * Set page repetition.
	 * @param pageRepeated page repeat.
	 */
	void setPageRepeated(boolean pageRepeated) ;
}
