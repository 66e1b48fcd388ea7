package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CalculatedColumn</b></em>'.
 *
 * @generated
 */
public class CalculatedColumnImpl extends ColumnImpl implements CalculatedColumn
{
	/**
	 * The default value of the '{@link #getExpression() <em>expression</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>expression</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEncodedExpression() <em>encodedExpression</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected EncodedExpression encodedExpression;

	/**
	 * The default value of the '{@link #isNativeExpression() <em>nativeExpression</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean NATIVE_EXPRESSION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNativeExpression() <em>nativeExpression</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean nativeExpression = NATIVE_EXPRESSION_EDEFAULT;

	/**
	 * @generated
	 */
	protected CalculatedColumnImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.CALCULATED_COLUMN;
	}

	/**
	 * @generated
	 */
	public String getExpression()
	{
		return expression;
	}

	/**
	 * @generated
	 */
	public void setExpression(String newExpression)
	{
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CALCULATED_COLUMN__EXPRESSION, oldExpression, expression));
	}

	/**
	 * @generated
	 */
	public EncodedExpression getEncodedExpression()
	{
		return encodedExpression;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs)
	{
		EncodedExpression oldEncodedExpression = encodedExpression;
		encodedExpression = newEncodedExpression;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION, oldEncodedExpression, newEncodedExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setEncodedExpression(EncodedExpression newEncodedExpression)
	{
		if (newEncodedExpression != encodedExpression)
		{
			NotificationChain msgs = null;
			if (encodedExpression != null)
				msgs = ((InternalEObject)encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION, null, msgs);
			if (newEncodedExpression != null)
				msgs = ((InternalEObject)newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION, null, msgs);
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION, newEncodedExpression, newEncodedExpression));
	}

	/**
	 * @generated
	 */
	public boolean isNativeExpression()
	{
		return nativeExpression;
	}

	/**
	 * @generated
	 */
	public void setNativeExpression(boolean newNativeExpression)
	{
		boolean oldNativeExpression = nativeExpression;
		nativeExpression = newNativeExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CALCULATED_COLUMN__NATIVE_EXPRESSION, oldNativeExpression, nativeExpression));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION:
				return basicSetEncodedExpression(null, msgs);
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
			case DatafoundationPackage.CALCULATED_COLUMN__EXPRESSION:
				return getExpression();
			case DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION:
				return getEncodedExpression();
			case DatafoundationPackage.CALCULATED_COLUMN__NATIVE_EXPRESSION:
				return isNativeExpression();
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
			case DatafoundationPackage.CALCULATED_COLUMN__EXPRESSION:
				setExpression((String)newValue);
				return;
			case DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression)newValue);
				return;
			case DatafoundationPackage.CALCULATED_COLUMN__NATIVE_EXPRESSION:
				setNativeExpression((Boolean)newValue);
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
			case DatafoundationPackage.CALCULATED_COLUMN__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression)null);
				return;
			case DatafoundationPackage.CALCULATED_COLUMN__NATIVE_EXPRESSION:
				setNativeExpression(NATIVE_EXPRESSION_EDEFAULT);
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
			case DatafoundationPackage.CALCULATED_COLUMN__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case DatafoundationPackage.CALCULATED_COLUMN__ENCODED_EXPRESSION:
				return encodedExpression != null;
			case DatafoundationPackage.CALCULATED_COLUMN__NATIVE_EXPRESSION:
				return nativeExpression != NATIVE_EXPRESSION_EDEFAULT;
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
		result.append(" (expression: ");
		result.append(expression);
		result.append(", nativeExpression: ");
		result.append(nativeExpression);
		result.append(')');
		return result.toString();
	}

} //CalculatedColumnImpl
