package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.Nameable;

/**
 * A representation of the model object '<em><b>Parameter</b></em>'.
 */
public interface Parameter extends Identifiable, Nameable, Customizable, Inheritable {
    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#getDescription <em>Description</em>}' attribute.
     *
     * @param value the new value of the '<em>Description</em>' attribute.
     */
    void setDescription(String value);

    /**
     * Returns the value of the '<em><b>Is Hidden</b></em>' attribute.
     */
    boolean isHidden();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#isHidden <em>Is Hidden</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Hidden</em>' attribute.
     */
    void setHidden(boolean value);

    /**
     * Returns the value of the '<em><b>Is User Prompted</b></em>' attribute.
     */
    boolean isUserPrompted();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#isUserPrompted <em>Is User Prompted</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>Is User Prompted</em>' attribute.
     */
    void setUserPrompted(boolean value);

    /**
     * Returns the value of the '<em><b>Prompt Text</b></em>' attribute.
     */
    String getPromptText();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#getPromptText <em>Prompt Text</em>}' attribute.
     *
     * @param value the new value of the '<em>Prompt Text</em>' attribute.
     */
    void setPromptText(String value);

    /**
     * Returns the value of the '<em><b>Data Type</b></em>' attribute.
     */
    LovParameterDataType getDataType();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#getDataType <em>Data Type</em>}' attribute.
     *
     * @param value the new value of the '<em>Data Type</em>' attribute.
     */
    void setDataType(LovParameterDataType value);

    /**
     * Returns the value of the '<em><b>Is Multiple Values Allowed</b></em>' attribute.
     */
    boolean isMultipleValuesAllowed();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#isMultipleValuesAllowed <em>Is Multiple Values
     * Allowed</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Multiple Values Allowed</em>' attribute.
     */
    void setMultipleValuesAllowed(boolean value);

    /**
     * Returns the value of the '<em><b>Is Keep Last Values Enabled</b></em>' attribute.
     */
    boolean isKeepLastValuesEnabled();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#isKeepLastValuesEnabled <em>Is Keep Last Values
     * Enabled</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Keep Last Values Enabled</em>' attribute.
     */
    void setKeepLastValuesEnabled(boolean value);

    /**
     * Returns the value of the '<em><b>Is Index Aware Prompt</b></em>' attribute.
     */
    boolean isIndexAwarePrompt();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#isIndexAwarePrompt <em>Is Index Aware
     * Prompt</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Index Aware Prompt</em>' attribute.
     */
    void setIndexAwarePrompt(boolean value);

    /**
     * Returns the value of the '<em><b>Is Selected Only From List</b></em>' attribute.
     */
    boolean isSelectedOnlyFromList();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#isSelectedOnlyFromList <em>Is Selected Only From
     * List</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Selected Only From List</em>' attribute.
     */
    void setSelectedOnlyFromList(boolean value);

    /**
     * Returns the value of the '<em><b>Associated Lov</b></em>' reference.
     */
    Object getAssociatedLov();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#getAssociatedLov <em>Associated Lov</em>}'
     * reference.
     *
     * @param value the new value of the '<em>Associated Lov</em>' reference.
     */
    void setAssociatedLov(Object value);

    /**
     * Returns the value of the '<em><b>Default Answer</b></em>' reference.
     */
    Answer getDefaultAnswer();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter#getDefaultAnswer <em>Default Answer</em>}'
     * reference.
     *
     * @param value the new value of the '<em>Default Answer</em>' reference.
     */
    void setDefaultAnswer(Answer value);
}
