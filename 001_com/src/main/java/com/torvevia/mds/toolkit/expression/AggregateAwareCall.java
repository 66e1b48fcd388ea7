package com.torvevia.mds.toolkit.expression;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>AggregateAwareCall</b></em>'.
 *
 * @generated
 */
public class AggregateAwareCall extends EObjectImpl 
{
	/**
	 * The cached value of the '{@link #getParts() <em>parts</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<AggregateAwarePart> parts;

	/**
	 * The default value of the '{@link #isInherited() <em>inherited</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInherited() <em>inherited</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean inherited = INHERITED_EDEFAULT;

	/**
	 * @generated
	 */
	public AggregateAwareCall()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExpressionPackage.Literals.AGGREGATE_AWARE_CALL;
	}

	/**
	 * @generated
	 */
	public EList<AggregateAwarePart> getParts()
	{
		if (parts == null)
		{
			parts = new EObjectContainmentWithInverseEList<AggregateAwarePart>(AggregateAwarePart.class, this, ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS, 1);
		}
		return parts;
	}

	/**
	 * @generated
	 */
	public boolean isInherited()
	{
		return inherited;
	}

	/**
	 * @generated
	 */
	public void setInherited(boolean newInherited)
	{
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_CALL__INHERITED, oldInherited, inherited));
	}


	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getParts()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				return ((InternalEList<?>)getParts()).basicRemove(otherEnd, msgs);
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
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				return getParts();
			case ExpressionPackage.AGGREGATE_AWARE_CALL__INHERITED:
				return isInherited();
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
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				getParts().clear();
				getParts().addAll((Collection<? extends AggregateAwarePart>)newValue);
				return;
			case ExpressionPackage.AGGREGATE_AWARE_CALL__INHERITED:
				setInherited((Boolean)newValue);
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
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				getParts().clear();
				return;
			case ExpressionPackage.AGGREGATE_AWARE_CALL__INHERITED:
				setInherited(INHERITED_EDEFAULT);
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
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				return parts != null && !parts.isEmpty();
			case ExpressionPackage.AGGREGATE_AWARE_CALL__INHERITED:
				return inherited != INHERITED_EDEFAULT;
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
		result.append(" (inherited: ");
		result.append(inherited);
		result.append(')');
		return result.toString();
	}

} //AggregateAwareCall
