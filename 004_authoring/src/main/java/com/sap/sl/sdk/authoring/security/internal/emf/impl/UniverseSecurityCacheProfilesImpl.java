package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.UniverseSecurityCacheProfiles;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Universe Security Cache Profiles</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.UniverseSecurityCacheProfilesImpl#getDataSecurityProfiles <em>Data Security Profiles</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.UniverseSecurityCacheProfilesImpl#getBusinessSecurityProfiles <em>Business Security Profiles</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UniverseSecurityCacheProfilesImpl extends EObjectImpl implements UniverseSecurityCacheProfiles
{
	/**
	 * The cached value of the '{@link #getDataSecurityProfiles() <em>dataSecurityProfiles</em>}' reference list.
	 * @see #getDataSecurityProfiles()
	 * @generated
	 * @ordered
	 */
	protected EList<DataSecurityProfile> dataSecurityProfiles;

	/**
	 * The cached value of the '{@link #getBusinessSecurityProfiles() <em>businessSecurityProfiles</em>}' reference list.
	 * @see #getBusinessSecurityProfiles()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessSecurityProfile> businessSecurityProfiles;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected UniverseSecurityCacheProfilesImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return SecurityPackageImpl.Literals.UNIVERSE_SECURITY_CACHE_PROFILES;
	}

	/**
	 * @generated
	 */
	public EList<DataSecurityProfile> getDataSecurityProfiles()
	{
		if (dataSecurityProfiles == null)
		{
			dataSecurityProfiles = new EObjectContainmentEList<DataSecurityProfile>(DataSecurityProfile.class, this, SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES);
		}
		return dataSecurityProfiles;
	}

	/**
	 * @generated
	 */
	public EList<BusinessSecurityProfile> getBusinessSecurityProfiles()
	{
		if (businessSecurityProfiles == null)
		{
			businessSecurityProfiles = new EObjectContainmentEList<BusinessSecurityProfile>(BusinessSecurityProfile.class, this, SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES);
		}
		return businessSecurityProfiles;
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES:
				return ((InternalEList<?>)getDataSecurityProfiles()).basicRemove(otherEnd, msgs);
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES:
				return ((InternalEList<?>)getBusinessSecurityProfiles()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES:
				return getDataSecurityProfiles();
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES:
				return getBusinessSecurityProfiles();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES:
				getDataSecurityProfiles().clear();
				getDataSecurityProfiles().addAll((Collection<? extends DataSecurityProfile>)newValue);
				return;
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES:
				getBusinessSecurityProfiles().clear();
				getBusinessSecurityProfiles().addAll((Collection<? extends BusinessSecurityProfile>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES:
				getDataSecurityProfiles().clear();
				return;
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES:
				getBusinessSecurityProfiles().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__DATA_SECURITY_PROFILES:
				return dataSecurityProfiles != null && !dataSecurityProfiles.isEmpty();
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES__BUSINESS_SECURITY_PROFILES:
				return businessSecurityProfiles != null && !businessSecurityProfiles.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //UniverseSecurityCacheProfilesImpl
