package com.torvevia.mds.universe.binding;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>MDX Data Source</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.MDXDataSource#getEndMDX <em>End MDX</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.MDXDataSource#getMeasuresHierarchyUniqueName <em>Measures Hierarchy Unique Name</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getMDXDataSource()
 * @model
 * @generated
 */
public interface MDXDataSource extends OLAPDataSource {
	/**
	 * Returns the value of the '<em><b>End MDX</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>End MDX</em>' attribute.
	 * @see #setEndMDX(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getMDXDataSource_EndMDX()
	 * @model required="true"
	 * @generated
	 */
	String getEndMDX();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.MDXDataSource#getEndMDX <em>End MDX</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>End MDX</em>' attribute.
	 * @see #getEndMDX()
	 * @generated
	 */
	void setEndMDX(String value);

	/**
	 * Returns the value of the '<em><b>Measures Hierarchy Unique Name</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Measures Hierarchy Unique Name</em>' attribute.
	 * @see #setMeasuresHierarchyUniqueName(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getMDXDataSource_MeasuresHierarchyUniqueName()
	 * @model required="true"
	 * @generated
	 */
	String getMeasuresHierarchyUniqueName();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.MDXDataSource#getMeasuresHierarchyUniqueName <em>Measures Hierarchy Unique Name</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Measures Hierarchy Unique Name</em>' attribute.
	 * @see #getMeasuresHierarchyUniqueName()
	 * @generated
	 */
	void setMeasuresHierarchyUniqueName(String value);

} // MDXDataSource
