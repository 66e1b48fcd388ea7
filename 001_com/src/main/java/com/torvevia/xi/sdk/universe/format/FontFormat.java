package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;

import org.eclipse.emf.ecore.EObject;

/**
 * A font format describes the font properties of the cell content.
 */
public interface FontFormat extends EObject {

	/**
	 * The font family (aka font name, ie, Arial)
	 * @return font family
	 */
	String getFontFamily() ;
	
	/**
	 * The font family (aka font name, ie, Arial)
	 * @param family font family 
	 */
	void setFontFamily(String family) ;

	/**
	 * Get the font size 
	 * @return the font size
	 */
	int getFontSize() ;
	
	/**
	 * The font size in CSS pt value.
	 * @param size font size.
	 */
	void setFontSize(int size) ;
	
	/**
	 * Get the font color
	 * @return font color
	 */
	Color getColor() ;
	
	/**
	 * The font color
	 * @param value font color 
	 */
	void setColor(Color value) ;

	/**
	 * Get the italicize mode
	 * @return italic mode
	 */
	boolean isItalic() ;
	
	/**
	 * Set the italicize mode
	 * @param italic italic mode
	 */
	void setItalic(boolean italic) ;

	
	/**
	 * Get the bold mode
	 * @return bold mode
	 */
	boolean isBold() ;
	
	/**
	 * Set the bold mode
	 * @param bold bold mode
	 */
	void setBold(boolean bold) ;
}
