/*
 * Holds a single sub-query reference for an operand and plugs it into EMF's reflective feature
 * access. setSubQuery is the public entry point: it asks the old and new sub-query objects to
 * unlink and link through eInverseRemove and eInverseAdd, then basicSetSubQuery swaps the field.
 * All resulting notifications are gathered in one chain and dispatched once. eGet, eSet, eUnset
 * and eIsSet route the sub-query feature ID to these accessors and pass every other ID to
 * OperandImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SubQueryOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Sub Query Operand</b></em>'.
 */
public class SubQueryOperandImpl extends OperandImpl implements SubQueryOperand
{
	/**
	 * The cached value of the '{@link #getSubQuery() <em>Sub Query</em>}' reference.
	 * 
	 * @see #getSubQuery()
	 */
	protected BOSubQuery subQuery;

	protected SubQueryOperandImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return QueryspecPackage.Literals.SUB_QUERY_OPERAND;
	}

	public BOSubQuery getSubQuery()
	{
		return subQuery;
	}

	/**
	 * Swaps the field without touching the other end and returns the chain. When a notification is
	 * needed and no chain was passed, the new notification itself becomes the chain, so callers
	 * must dispatch the returned value.
	 */
	public NotificationChain basicSetSubQuery(BOSubQuery newSubQuery, NotificationChain msgs)
	{
		BOSubQuery oldSubQuery = subQuery;
		subQuery = newSubQuery;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, oldSubQuery, newSubQuery);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSubQuery(BOSubQuery newSubQuery)
	{
		// If it is the same object, no linking work is done, but listeners still get a SET
		// notification whose old and new values are equal.
		if (newSubQuery != subQuery)
		{
			NotificationChain msgs = null;
			if (subQuery != null)
				msgs = ((InternalEObject)subQuery).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newSubQuery != null)
				msgs = ((InternalEObject)newSubQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			// The field is swapped only after both inverse calls, so every queued notification
			// reaches listeners in the single dispatch below.
			msgs = basicSetSubQuery(newSubQuery, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY,
					newSubQuery, newSubQuery));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				// Called when the other end detaches. It clears the field directly rather than
				// through setSubQuery, so no inverse call goes back to the sub-query.
				return basicSetSubQuery(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				return getSubQuery();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				setSubQuery((BOSubQuery)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				// Goes through setSubQuery, so unsetting also detaches the current sub-query from
				// this operand.
				setSubQuery((BOSubQuery)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				return subQuery != null;
		}
		return super.eIsSet(featureID);
	}

} //SubQueryOperandImpl
