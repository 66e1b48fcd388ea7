package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.SecurityProfile;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Security Profile</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityProfileImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityProfileImpl#getUniversePath <em>Universe Path</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityProfileImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityProfileImpl#getOriginalPrincipals <em>Original Principals</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityProfileImpl#getPrincipals <em>Principals</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class SecurityProfileImpl extends EObjectImpl implements SecurityProfile
{
	/**
	 * The default value of the '{@link #getName() <em>name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniversePath() <em>universePath</em>}' attribute.
	 * @see #getUniversePath()
	 * @generated
	 * @ordered
	 */
	protected static final String UNIVERSE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniversePath() <em>universePath</em>}' attribute.
	 * @see #getUniversePath()
	 * @generated
	 * @ordered
	 */
	protected String universePath = UNIVERSE_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>identifier</em>}' attribute.
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>identifier</em>}' attribute.
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOriginalPrincipals() <em>originalPrincipals</em>}' reference list.
	 * @see #getOriginalPrincipals()
	 * @generated
	 * @ordered
	 */
	protected EList<Principal> originalPrincipals;

	/**
	 * The cached value of the '{@link #getPrincipals() <em>principals</em>}' reference list.
	 * @see #getPrincipals()
	 * @generated
	 * @ordered
	 */
	protected EList<Principal> principals;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SecurityProfileImpl()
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
		return SecurityPackageImpl.Literals.SECURITY_PROFILE;
	}

	/**
	 * @generated
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @generated
	 */
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackageImpl.SECURITY_PROFILE__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public String getUniversePath()
	{
		return universePath;
	}

	/**
	 * @generated
	 */
	public void setUniversePath(String newUniversePath)
	{
		String oldUniversePath = universePath;
		universePath = newUniversePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackageImpl.SECURITY_PROFILE__UNIVERSE_PATH, oldUniversePath, universePath));
	}

	/**
	 * @generated
	 */
	public String getIdentifier()
	{
		return identifier;
	}

	/**
	 * @generated
	 */
	public void setIdentifier(String newIdentifier)
	{
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackageImpl.SECURITY_PROFILE__IDENTIFIER, oldIdentifier, identifier));
	}

	/**
	 * @generated
	 */
	public EList<Principal> getOriginalPrincipals()
	{
		if (originalPrincipals == null)
		{
			originalPrincipals = new EObjectContainmentEList<Principal>(Principal.class, this, SecurityPackageImpl.SECURITY_PROFILE__ORIGINAL_PRINCIPALS);
		}
		return originalPrincipals;
	}

	/**
	 * @generated
	 */
	public EList<Principal> getPrincipals()
	{
		if (principals == null)
		{
			principals = new EObjectContainmentEList<Principal>(Principal.class, this, SecurityPackageImpl.SECURITY_PROFILE__PRINCIPALS);
		}
		return principals;
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case SecurityPackageImpl.SECURITY_PROFILE__ORIGINAL_PRINCIPALS:
				return ((InternalEList<?>)getOriginalPrincipals()).basicRemove(otherEnd, msgs);
			case SecurityPackageImpl.SECURITY_PROFILE__PRINCIPALS:
				return ((InternalEList<?>)getPrincipals()).basicRemove(otherEnd, msgs);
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
			case SecurityPackageImpl.SECURITY_PROFILE__NAME:
				return getName();
			case SecurityPackageImpl.SECURITY_PROFILE__UNIVERSE_PATH:
				return getUniversePath();
			case SecurityPackageImpl.SECURITY_PROFILE__IDENTIFIER:
				return getIdentifier();
			case SecurityPackageImpl.SECURITY_PROFILE__ORIGINAL_PRINCIPALS:
				return getOriginalPrincipals();
			case SecurityPackageImpl.SECURITY_PROFILE__PRINCIPALS:
				return getPrincipals();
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
			case SecurityPackageImpl.SECURITY_PROFILE__NAME:
				setName((String)newValue);
				return;
			case SecurityPackageImpl.SECURITY_PROFILE__UNIVERSE_PATH:
				setUniversePath((String)newValue);
				return;
			case SecurityPackageImpl.SECURITY_PROFILE__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case SecurityPackageImpl.SECURITY_PROFILE__ORIGINAL_PRINCIPALS:
				getOriginalPrincipals().clear();
				getOriginalPrincipals().addAll((Collection<? extends Principal>)newValue);
				return;
			case SecurityPackageImpl.SECURITY_PROFILE__PRINCIPALS:
				getPrincipals().clear();
				getPrincipals().addAll((Collection<? extends Principal>)newValue);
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
			case SecurityPackageImpl.SECURITY_PROFILE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SecurityPackageImpl.SECURITY_PROFILE__UNIVERSE_PATH:
				setUniversePath(UNIVERSE_PATH_EDEFAULT);
				return;
			case SecurityPackageImpl.SECURITY_PROFILE__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case SecurityPackageImpl.SECURITY_PROFILE__ORIGINAL_PRINCIPALS:
				getOriginalPrincipals().clear();
				return;
			case SecurityPackageImpl.SECURITY_PROFILE__PRINCIPALS:
				getPrincipals().clear();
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
			case SecurityPackageImpl.SECURITY_PROFILE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SecurityPackageImpl.SECURITY_PROFILE__UNIVERSE_PATH:
				return UNIVERSE_PATH_EDEFAULT == null ? universePath != null : !UNIVERSE_PATH_EDEFAULT.equals(universePath);
			case SecurityPackageImpl.SECURITY_PROFILE__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case SecurityPackageImpl.SECURITY_PROFILE__ORIGINAL_PRINCIPALS:
				return originalPrincipals != null && !originalPrincipals.isEmpty();
			case SecurityPackageImpl.SECURITY_PROFILE__PRINCIPALS:
				return principals != null && !principals.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", universePath: ");
		result.append(universePath);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}

} //SecurityProfileImpl
