package com.sap.sl.member;

import com.sap.sl.common.Field;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>
 * Property</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link MemberProperty#getName <em>Name</em>}</li>
 *   <li>{@link MemberProperty#getValue <em>Value</em>}</li>
 *   <li>{@link MemberProperty#getField <em>Field</em>}</li>
 *   <li>{@link MemberProperty#isAdvanced <em>Advanced</em>}</li>
 * </ul>
 * </p>
 *
 * @see MemberPackage#getMemberProperty()
 * @model
 * @generated
 */
public interface MemberProperty extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @see MemberPackage#getMemberProperty_Name()
     * @model
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link MemberProperty#getName <em>Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param value
     *        the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     * @see MemberPackage#getMemberProperty_Value()
     * @model
     * @generated
     */
    @Deprecated
    String getValue();

    /**
     * Sets the value of the '{@link MemberProperty#getValue <em>Value</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param value
     *        the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     * @generated
     */
    @Deprecated
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Field</b></em>' reference.
     *
     * @return the value of the '<em>Field</em>' reference.
     * @see #setField(Field)
     * @see MemberPackage#getMemberProperty_Field()
     * @model
     * @generated
     */
    Field getField();

    /**
     * Sets the value of the '{@link MemberProperty#getField <em>Field</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param value
     *        the new value of the '<em>Field</em>' reference.
     * @see #getField()
     * @generated
     */
    void setField(Field value);

    /**
     * Returns the value of the '<em><b>Advanced</b></em>' attribute.
     *
     * @return the value of the '<em>Advanced</em>' attribute.
     * @see #setAdvanced(boolean)
     * @see MemberPackage#getMemberProperty_Advanced()
     * @model
     * @generated
     */
    boolean isAdvanced();

    /**
     * Sets the value of the '
     * {@link MemberProperty#isAdvanced <em>Advanced</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @param value
     *        the new value of the '<em>Advanced</em>' attribute.
     * @see #isAdvanced()
     * @generated
     */
    void setAdvanced(boolean value);
}
