package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Query Parameters</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getDuplicatedRowsProperty <em>Duplicated Rows Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getMaxRetrievalTimeInSecondsProperty <em>Max Retrieval Time In Seconds Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getRemoveEmptyRowsProperty <em>Remove Empty Rows Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getMaxRowsRetrievedProperty <em>Max Rows Retrieved Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getSampleSize <em>Sample Size</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getSamplingMode <em>Sampling Mode</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getDisplay <em>Display</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getStripQueryProperty <em>Strip Query Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getAllowOtherUserToEditQueryProperty <em>Allow Other User To Edit Query Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QueryParameters#getResetContextOnRefreshProperty <em>Reset Context On Refresh Property</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters()
 * @model
 * @generated
 */
public interface QueryParameters extends EObject {
	/**
	 * Returns the value of the '<em><b>Duplicated Rows Property</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Duplicated Rows Property</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Duplicated Rows Property</em>' containment reference.
	 * @see #setDuplicatedRowsProperty(BooleanQueryProperty)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_DuplicatedRowsProperty()
	 * @model containment="true"
	 * @generated
	 */
	BooleanQueryProperty getDuplicatedRowsProperty();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getDuplicatedRowsProperty <em>Duplicated Rows Property</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Duplicated Rows Property</em>' containment reference.
	 * @see #getDuplicatedRowsProperty()
	 * @generated
	 */
	void setDuplicatedRowsProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>Max Retrieval Time In Seconds Property</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Max Retrieval Time In Seconds Property</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Retrieval Time In Seconds Property</em>' containment reference.
	 * @see #setMaxRetrievalTimeInSecondsProperty(IntQueryProperty)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_MaxRetrievalTimeInSecondsProperty()
	 * @model containment="true"
	 * @generated
	 */
	IntQueryProperty getMaxRetrievalTimeInSecondsProperty();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getMaxRetrievalTimeInSecondsProperty <em>Max Retrieval Time In Seconds Property</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Max Retrieval Time In Seconds Property</em>' containment reference.
	 * @see #getMaxRetrievalTimeInSecondsProperty()
	 * @generated
	 */
	void setMaxRetrievalTimeInSecondsProperty(IntQueryProperty value);

	/**
	 * Returns the value of the '<em><b>Remove Empty Rows Property</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Remove Empty Rows Property</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Remove Empty Rows Property</em>' containment reference.
	 * @see #setRemoveEmptyRowsProperty(BooleanQueryProperty)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_RemoveEmptyRowsProperty()
	 * @model containment="true"
	 * @generated
	 */
	BooleanQueryProperty getRemoveEmptyRowsProperty();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getRemoveEmptyRowsProperty <em>Remove Empty Rows Property</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Remove Empty Rows Property</em>' containment reference.
	 * @see #getRemoveEmptyRowsProperty()
	 * @generated
	 */
	void setRemoveEmptyRowsProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>Max Rows Retrieved Property</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Max Rows Retrieved Property</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Rows Retrieved Property</em>' containment reference.
	 * @see #setMaxRowsRetrievedProperty(IntQueryProperty)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_MaxRowsRetrievedProperty()
	 * @model containment="true"
	 * @generated
	 */
	IntQueryProperty getMaxRowsRetrievedProperty();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getMaxRowsRetrievedProperty <em>Max Rows Retrieved Property</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Max Rows Retrieved Property</em>' containment reference.
	 * @see #getMaxRowsRetrievedProperty()
	 * @generated
	 */
	void setMaxRowsRetrievedProperty(IntQueryProperty value);

	/**
	 * Returns the value of the '<em><b>Sample Size</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Sample Size</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sample Size</em>' attribute.
	 * @see #setSampleSize(int)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_SampleSize()
	 * @model
	 * @generated
	 */
	int getSampleSize();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getSampleSize <em>Sample Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Sample Size</em>' attribute.
	 * @see #getSampleSize()
	 * @generated
	 */
	void setSampleSize(int value);

	/**
	 * Returns the value of the '<em><b>Sampling Mode</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Sampling Mode</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sampling Mode</em>' attribute.
	 * @see #setSamplingMode(SamplingMode)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_SamplingMode()
	 * @model
	 * @generated
	 */
	SamplingMode getSamplingMode();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getSamplingMode <em>Sampling Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Sampling Mode</em>' attribute.
	 * @see #getSamplingMode()
	 * @generated
	 */
	void setSamplingMode(SamplingMode value);

	/**
	 * Returns the value of the '<em><b>Display</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Display</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Display</em>' attribute.
	 * @see #setDisplay(String)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_Display()
	 * @model
	 * @generated
	 */
	String getDisplay();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getDisplay <em>Display</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Display</em>' attribute.
	 * @see #getDisplay()
	 * @generated
	 */
	void setDisplay(String value);

	/**
	 * Returns the value of the '<em><b>Strip Query Property</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Strip Query Property</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Strip Query Property</em>' containment reference.
	 * @see #setStripQueryProperty(BooleanQueryProperty)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_StripQueryProperty()
	 * @model containment="true"
	 * @generated
	 */
	BooleanQueryProperty getStripQueryProperty();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getStripQueryProperty <em>Strip Query Property</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Strip Query Property</em>' containment reference.
	 * @see #getStripQueryProperty()
	 * @generated
	 */
	void setStripQueryProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>Allow Other User To Edit Query Property</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Allow Other User To Edit Query Property</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Allow Other User To Edit Query Property</em>' containment reference.
	 * @see #setAllowOtherUserToEditQueryProperty(BooleanQueryProperty)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_AllowOtherUserToEditQueryProperty()
	 * @model containment="true"
	 * @generated
	 */
	BooleanQueryProperty getAllowOtherUserToEditQueryProperty();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getAllowOtherUserToEditQueryProperty <em>Allow Other User To Edit Query Property</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Allow Other User To Edit Query Property</em>' containment reference.
	 * @see #getAllowOtherUserToEditQueryProperty()
	 * @generated
	 */
	void setAllowOtherUserToEditQueryProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>Reset Context On Refresh Property</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Reset Context On Refresh Property</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reset Context On Refresh Property</em>' containment reference.
	 * @see #setResetContextOnRefreshProperty(BooleanQueryProperty)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters_ResetContextOnRefreshProperty()
	 * @model containment="true"
	 * @generated
	 */
	BooleanQueryProperty getResetContextOnRefreshProperty();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QueryParameters#getResetContextOnRefreshProperty <em>Reset Context On Refresh Property</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reset Context On Refresh Property</em>' containment reference.
	 * @see #getResetContextOnRefreshProperty()
	 * @generated
	 */
	void setResetContextOnRefreshProperty(BooleanQueryProperty value);

	boolean isDuplicatedRows();

	void setDuplicatedRows(boolean value);

	void unsetDuplicatedRows();

	boolean isSetDuplicatedRows();

	boolean isDuplicatedRowsActivate();

	void setDuplicatedRowsActivate(boolean value);

	void unsetDuplicatedRowsActivate();

	boolean isSetDuplicatedRowsActivate();

	int getMaxRetrievalTimeInSeconds();

	void setMaxRetrievalTimeInSeconds(int value);

	void unsetMaxRetrievalTimeInSeconds();

	boolean isSetMaxRetrievalTimeInSeconds();

	boolean isMaxRetrievalTimeInSecondsActivate();

	void setMaxRetrievalTimeInSecondsActivate(boolean value);

	void unsetMaxRetrievalTimeInSecondsActivate();

	boolean isSetMaxRetrievalTimeInSecondsActivate();

	int getMaxRowsRetrieved();

	void setMaxRowsRetrieved(int value);

	void unsetMaxRowsRetrieved();

	boolean isSetMaxRowsRetrieved();

	boolean isMaxRowsRetrievedActivate();

	void setMaxRowsRetrievedActivate(boolean value);

	void unsetMaxRowsRetrievedActivate();

	boolean isSetMaxRowsRetrievedActivate();

	boolean isRemoveEmptyRows();

	void setRemoveEmptyRows(boolean value);

	boolean isRemoveEmptyRowsActivate();

	void setRemoveEmptyRowsActivate(boolean value);

	void unsetRemoveEmptyRowsActivate();

	boolean isSetRemoveEmptyRowsActivate();

	boolean isAllowOtherUserToEditQuery();

	void setAllowOtherUserToEditQuery(boolean value);

	boolean isAllowOtherUserToEditQueryActivate();

	void setAllowOtherUserToEditQueryActivate(boolean value);

	boolean isResetContextOnRefresh();

	void setResetContextOnRefresh(boolean value);

	boolean isResetContextOnRefreshActivate();

	void setResetContextOnRefreshActivate(boolean value);

	void unsetSampleSize();

	boolean isSetSampleSize();

	void unsetSamplingMode();

	boolean isSetSamplingMode();

	BooleanQueryProperty getUseBexQueryDefaultValue();

	void setUseBexQueryDefaultValue(BooleanQueryProperty value);

	BooleanQueryProperty getAddAlwaysGroupBy();

	void setAddAlwaysGroupBy(BooleanQueryProperty value);

} // QueryParameters
