package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.UniverseReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Inherited Data</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritedDataImpl#getCoreReference <em>Core Reference</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritedDataImpl#getCoreItemIdentifier <em>Core Item Identifier</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InheritedDataImpl extends EObjectImpl implements InheritedData
{
	/**
	 * The cached value of the '{@link #getCoreReference() <em>coreReference</em>}' reference.
	 * @see #getCoreReference()
	 * @generated
	 * @ordered
	 */
	protected UniverseReference coreReference;

	/**
	 * The default value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
	 * @see #getCoreItemIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String CORE_ITEM_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
	 * @see #getCoreItemIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String coreItemIdentifier = CORE_ITEM_IDENTIFIER_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InheritedDataImpl()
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
		return CommonsPackageImpl.Literals.INHERITED_DATA;
	}

	/**
	 * @generated
	 */
	public UniverseReference getCoreReference()
	{
		if (coreReference != null && ((EObject)coreReference).eIsProxy())
		{
			InternalEObject oldCoreReference = (InternalEObject)coreReference;
			coreReference = (UniverseReference)eResolveProxy(oldCoreReference);
			if (coreReference != oldCoreReference)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CommonsPackageImpl.INHERITED_DATA__CORE_REFERENCE, oldCoreReference, coreReference));
			}
		}
		return coreReference;
	}

	/**
	 * @generated
	 */
	public UniverseReference basicGetCoreReference()
	{
		return coreReference;
	}

	/**
	 * @generated
	 */
	public void setCoreReference(UniverseReference newCoreReference)
	{
		UniverseReference oldCoreReference = coreReference;
		coreReference = newCoreReference;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.INHERITED_DATA__CORE_REFERENCE, oldCoreReference, coreReference));
	}

	/**
	 * @generated
	 */
	public String getCoreItemIdentifier()
	{
		return coreItemIdentifier;
	}

	/**
	 * @generated
	 */
	public void setCoreItemIdentifier(String newCoreItemIdentifier)
	{
		String oldCoreItemIdentifier = coreItemIdentifier;
		coreItemIdentifier = newCoreItemIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.INHERITED_DATA__CORE_ITEM_IDENTIFIER, oldCoreItemIdentifier, coreItemIdentifier));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case CommonsPackageImpl.INHERITED_DATA__CORE_REFERENCE:
				if (resolve) return getCoreReference();
				return basicGetCoreReference();
			case CommonsPackageImpl.INHERITED_DATA__CORE_ITEM_IDENTIFIER:
				return getCoreItemIdentifier();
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
			case CommonsPackageImpl.INHERITED_DATA__CORE_REFERENCE:
				setCoreReference((UniverseReference)newValue);
				return;
			case CommonsPackageImpl.INHERITED_DATA__CORE_ITEM_IDENTIFIER:
				setCoreItemIdentifier((String)newValue);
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
			case CommonsPackageImpl.INHERITED_DATA__CORE_REFERENCE:
				setCoreReference((UniverseReference)null);
				return;
			case CommonsPackageImpl.INHERITED_DATA__CORE_ITEM_IDENTIFIER:
				setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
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
			case CommonsPackageImpl.INHERITED_DATA__CORE_REFERENCE:
				return coreReference != null;
			case CommonsPackageImpl.INHERITED_DATA__CORE_ITEM_IDENTIFIER:
				return CORE_ITEM_IDENTIFIER_EDEFAULT == null ? coreItemIdentifier != null : !CORE_ITEM_IDENTIFIER_EDEFAULT.equals(coreItemIdentifier);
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
		result.append(" (coreItemIdentifier: ");
		result.append(coreItemIdentifier);
		result.append(')');
		return result.toString();
	}

} //InheritedDataImpl
