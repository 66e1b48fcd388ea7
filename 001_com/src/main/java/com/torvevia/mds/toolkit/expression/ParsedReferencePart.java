package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ParsedReferencePart</b></em>'.
 *
 * @generated
 */
public class ParsedReferencePart extends ParsedPart 
{
	/**
	 * The default value of the '{@link #getReferenceType() <em>referenceType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final ReferenceType REFERENCE_TYPE_EDEFAULT = ReferenceType.COLUMN_AND_TABLE;

	/**
	 * The cached value of the '{@link #getReferenceType() <em>referenceType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected ReferenceType referenceType = REFERENCE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getReferencedObject() <em>referencedObject</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected EObject referencedObject;

	/**
	 * @generated
	 */
	public ParsedReferencePart()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExpressionPackage.Literals.PARSED_REFERENCE_PART;
	}

	/**
	 * @generated
	 */
	public ReferenceType getReferenceType()
	{
		return referenceType;
	}

	/**
	 * @generated
	 */
	public void setReferenceType(ReferenceType newReferenceType)
	{
		ReferenceType oldReferenceType = referenceType;
		referenceType = newReferenceType == null ? REFERENCE_TYPE_EDEFAULT : newReferenceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE, oldReferenceType, referenceType));
	}

	/**
	 * @generated
	 */
	public EObject getReferencedObject()
	{
		if (referencedObject != null && referencedObject.eIsProxy())
		{
			InternalEObject oldReferencedObject = (InternalEObject)referencedObject;
			referencedObject = (EObject)eResolveProxy(oldReferencedObject);
			if (referencedObject != oldReferencedObject)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT, oldReferencedObject, referencedObject));
			}
		}
		return referencedObject;
	}

	/**
	 * @generated
	 */
	public EObject basicGetReferencedObject()
	{
		return referencedObject;
	}

	/**
	 * @generated
	 */
	public void setReferencedObject(EObject newReferencedObject)
	{
		EObject oldReferencedObject = referencedObject;
		referencedObject = newReferencedObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT, oldReferencedObject, referencedObject));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
				return getReferenceType();
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
				if (resolve) return getReferencedObject();
				return basicGetReferencedObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
				setReferenceType((ReferenceType)newValue);
				return;
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
				setReferencedObject((EObject)newValue);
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
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
				setReferenceType(REFERENCE_TYPE_EDEFAULT);
				return;
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
				setReferencedObject((EObject)null);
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
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
				return referenceType != REFERENCE_TYPE_EDEFAULT;
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
				return referencedObject != null;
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
		result.append(" (referenceType: ");
		result.append(referenceType);
		result.append(')');
		return result.toString();
	}

} //ParsedReferencePart
