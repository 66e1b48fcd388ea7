package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.datafoundationsecurityaccess.SecurityAccess;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Business
 * Security Access</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> <!-- end-model-doc -->
 * 
 * 
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess()
 * @model
 * @generated
 */
public interface BusinessSecurityAccess extends Identifiable, Entity, SecurityAccess {

	/**
	 * Returns the value of the '<em><b>Universe</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Universe</em>' reference.
	 * @see #setUniverse(Universe)
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_Universe()
	 * @model
	 * @generated
	 */
	Universe getUniverse();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getUniverse <em>Universe</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Universe</em>' reference.
	 * @see #getUniverse()
	 * @generated
	 */
	void setUniverse(Universe value);

	/**
	 * Returns the value of the '<em><b>Principals</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.toolkit.security.DataPrincipal}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Principals</em>' reference list.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_Principals()
	 * @model
	 * @generated
	 */
	EList<DataPrincipal> getPrincipals();

	/**
	 * Returns the value of the '<em><b>Metadata Control</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Metadata Control</em>' containment reference.
	 * @see #setMetadataControl(BusinessControl)
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_MetadataControl()
	 * @model
	 * @generated
	 */
	BusinessControl getMetadataControl();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getMetadataControl <em>Metadata Control</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Metadata Control</em>' containment reference.
	 * @see #getMetadataControl()
	 * @generated
	 */
	void setMetadataControl(BusinessControl value);

	/**
	 * Returns the value of the '<em><b>Data Control</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Data Control</em>' containment reference.
	 * @see #setDataControl(DataControl)
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_DataControl()
	 * @model
	 * @generated
	 */
	DataControl getDataControl();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getDataControl <em>Data Control</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Control</em>' containment reference.
	 * @see #getDataControl()
	 * @generated
	 */
	void setDataControl(DataControl value);

	/**
	 * Returns the value of the '<em><b>Filter</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Filter</em>' containment reference.
	 * @see #setFilter(Filter)
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_Filter()
	 * @model
	 * @generated
	 */
	Filter getFilter();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getFilter <em>Filter</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Filter</em>' containment reference.
	 * @see #getFilter()
	 * @generated
	 */
	void setFilter(Filter value);

	/**
	 * Returns the value of the '<em><b>Security Named Set</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Security Named Set</em>' containment reference.
	 * @see #setSecurityNamedSet(SecurityNamedSet)
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_SecurityNamedSet()
	 * @model
	 * @generated
	 */
	SecurityNamedSet getSecurityNamedSet();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getSecurityNamedSet <em>Security Named Set</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Security Named Set</em>' containment reference.
	 * @see #getSecurityNamedSet()
	 * @generated
	 */
	void setSecurityNamedSet(SecurityNamedSet value);

	/**
	 * Returns the value of the '<em><b>Invisible Principals</b></em>' list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Invisible Principals</em>' list.
	 * @see #setInvisiblePrincipals(List)
	 */
	List<DataPrincipal> getInvisiblePrincipals();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getInvisiblePrincipals <em>Invisible Principals</em>}' list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Invisible Principals</em>' list.
	 * @see #getInvisiblePrincipals()
	 */
	void setInvisiblePrincipals(List<DataPrincipal> value);

} // BusinessSecurityAccess
