package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Shading Format</b></em>'.
 */
public interface ShadingFormat extends EObject {
    /**
	 * Returns the value of the '<em><b>Shading Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Shading Type</em>' attribute.
	 * @see #setShadingType(ShadingType)
	 */
    ShadingType getShadingType();

    /**
	 * Sets the value of the '{@link com.torvevia.xi.sdk.universe.format.ShadingFormat#getShadingType <em>Shading Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Shading Type</em>' attribute.
	 * @see #getShadingType()
	 * @generated
	 */
    void setShadingType(ShadingType value);

    /**
	 * Returns the value of the '<em><b>Foreground Color</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Foreground Color</em>' attribute.
	 * @see #setForegroundColor(Color)
	 */
    Color getForegroundColor();

    /**
	 * Sets the value of the '{@link com.torvevia.xi.sdk.universe.format.ShadingFormat#getForegroundColor <em>Foreground Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Foreground Color</em>' attribute.
	 * @see #getForegroundColor()
	 * @generated
	 */
    void setForegroundColor(Color value);

    /**
	 * Returns the value of the '<em><b>Background Color</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Background Color</em>' attribute.
	 * @see #setBackgroundColor(Color)
	 */
    Color getBackgroundColor();

    /**
	 * Sets the value of the '{@link com.torvevia.xi.sdk.universe.format.ShadingFormat#getBackgroundColor <em>Background Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
     * @param backgroundcolor the new value of the '<em>BackGroundColor</em>' attribute.
	 * @see #getBackgroundColor()
	 * @generated
	 */
    void setBackgroundColor(Color backgroundcolor);

}
