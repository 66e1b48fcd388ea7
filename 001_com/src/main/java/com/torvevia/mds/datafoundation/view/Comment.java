package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Rectangle;

import org.eclipse.emf.ecore.EObject;

/** 
 * A representation of the model object '<em><b>Comment</b></em>'.
 */
public interface Comment extends EObject {
	/**
	 * Returns the value of the '<em><b>Text</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * The comment text.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Text</em>' attribute.
	 */
	String getText();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#getText <em>Text</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Text</em>' attribute
	 * @see #getText()
	 */
	void setText(String value);

	/**
	 * Returns the value of the '<em><b>Lock</b></em>' attribute.
	 *
	 * @return the value of the '<em>Lock</em>' attribute
	 * @see #setLock(boolean)
	 */
	boolean isLock();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#isLock <em>Lock</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Lock</em>' attribute
	 * @see #isLock()
	 */
	void setLock(boolean value);

	/**
	 * Returns the value of the '<em><b>Font</b></em>' attribute.
	 *
	 * @return the value of the '<em>Font</em>' attribute.
	 * @see #setFont(String)
	 */
	String getFont();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#getFont <em>Font</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Font</em>' attribute
	 * @see #getFont()
	 */
	void setFont(String value);

	/**
	 * Returns the value of the '<em><b>Opacity</b></em>' attribute.
	 *
	 * @return the value of the '<em>Opacity</em>' attribute
	 * @see #setOpacity(int)
	 */
	int getOpacity();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#getOpacity <em>Opacity</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Opacity</em>' attribute
	 * @see #getOpacity()
	 */
	void setOpacity(int value);

	/**
	 * Returns the value of the '<em><b>Collapsed</b></em>' attribute.
	 *
	 * @return the value of the '<em>Collapsed</em>' attribute
	 * @see #setCollapsed(boolean)
	 */
	boolean isCollapsed();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#isCollapsed <em>Collapsed</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Collapsed</em>' attribute
	 * @see #isCollapsed()
	 */
	void setCollapsed(boolean value);

	/**
	 * Returns the value of the '<em><b>Bounds</b></em>' attribute.
	 *
	 * @return the value of the '<em>Bounds</em>' attribute
	 * @see #setBounds(Rectangle)
	 */
	Rectangle getBounds();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#getBounds <em>Bounds</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Bounds</em>' attribute
	 * @see #getBounds()
	 */
	void setBounds(Rectangle value);

	/**
	 * Returns the value of the '<em><b>Border Color</b></em>' attribute.
	 *
	 * @return the value of the '<em>Border Color</em>' attribute
	 * @see #setBorderColor(Color)
	 */
	Color getBorderColor();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#getBorderColor <em>Border Color</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Border Color</em>' attribute
	 * @see #getBorderColor()
	 */
	void setBorderColor(Color value);

	/**
	 * Returns the value of the '<em><b>Font Color</b></em>' attribute.
	 *
	 * @return the value of the '<em>Font Color</em>' attribute
	 * @see #setFontColor(Color)
	 */
	Color getFontColor();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#getFontColor <em>Font Color</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Font Color</em>' attribute
	 * @see #getFontColor()
	 */
	void setFontColor(Color value);

	/**
	 * Returns the value of the '<em><b>Start Color</b></em>' attribute.
	 *
	 * @return the value of the '<em>Start Color</em>' attribute
	 * @see #setStartColor(Color)
	 */
	Color getStartColor();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#getStartColor <em>Start Color</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Start Color</em>' attribute
	 * @see #getStartColor()
	 */
	void setStartColor(Color value);

	/**
	 * Returns the value of the '<em><b>End Color</b></em>' attribute.
	 *
	 * @return the value of the '<em>End Color</em>' attribute
	 * @see #setEndColor(Color)
	 */
	Color getEndColor();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.Comment#getEndColor <em>End Color</em>}' attribute.
	 *
	 * @param value the new value of the '<em>End Color</em>' attribute
	 * @see #getEndColor()
	 */
	void setEndColor(Color value);

}
