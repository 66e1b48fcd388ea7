package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Text Format</b></em>'.
 */
public interface TextFormat extends EObject {
    /**
     * Returns the value of the '<em><b>Format</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Format</em>' attribute.
     * @see #setFormat
     * @model
     * @generated
     */
    String getFormat();

    /**
     * Sets the value of the '{@link com.torvevia.xi.sdk.universe.format.TextFormat#getFormat <em>Format</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Format</em>' attribute.
     * @see #getFormat
     * @generated
     */
    void setFormat(String value);

    /**
     * Returns the value of the '<em><b>Color</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Color</em>' attribute.
     * @see #setColor
     * @model
     * @generated
     */
    Color getColor();

    /**
     * Sets the value of the '{@link com.torvevia.xi.sdk.universe.format.TextFormat#getColor <em>Color</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Color</em>' attribute.
     * @see #getColor
     * @generated
     */
    void setColor(Color value);

}
