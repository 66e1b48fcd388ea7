package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ParsedExecutePart</b></em>'.
 *
 * @generated
 */
public class ParsedExecutePart extends ParsedPart 
{
	/**
	 * The cached value of the '{@link #getReferencedLov() <em>referencedLov</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected EObject referencedLov;

	/**
	 * The default value of the '{@link #getColumnIndex() <em>columnIndex</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final int COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getColumnIndex() <em>columnIndex</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected int columnIndex = COLUMN_INDEX_EDEFAULT;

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
	 * @generated
	 */
	public ParsedExecutePart()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExpressionPackage.Literals.PARSED_EXECUTE_PART;
	}

	/**
	 * @generated
	 */
	public EObject getReferencedLov()
	{
		if (referencedLov != null && referencedLov.eIsProxy())
		{
			InternalEObject oldReferencedLov = (InternalEObject)referencedLov;
			referencedLov = (EObject)eResolveProxy(oldReferencedLov);
			if (referencedLov != oldReferencedLov)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV, oldReferencedLov, referencedLov));
			}
		}
		return referencedLov;
	}

	/**
	 * @generated
	 */
	public EObject basicGetReferencedLov()
	{
		return referencedLov;
	}

	/**
	 * @generated
	 */
	public void setReferencedLov(EObject newReferencedLov)
	{
		EObject oldReferencedLov = referencedLov;
		referencedLov = newReferencedLov;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV, oldReferencedLov, referencedLov));
	}

	/**
	 * @generated
	 */
	public int getColumnIndex()
	{
		return columnIndex;
	}

	/**
	 * @generated
	 */
	public void setColumnIndex(int newColumnIndex)
	{
		int oldColumnIndex = columnIndex;
		columnIndex = newColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX, oldColumnIndex, columnIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION, oldExpression, expression));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
				if (resolve) return getReferencedLov();
				return basicGetReferencedLov();
			case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
				return getColumnIndex();
			case ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION:
				return getExpression();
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
			case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
				setReferencedLov((EObject)newValue);
				return;
			case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
				setColumnIndex((Integer)newValue);
				return;
			case ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION:
				setExpression((String)newValue);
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
			case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
				setReferencedLov((EObject)null);
				return;
			case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
				setColumnIndex(COLUMN_INDEX_EDEFAULT);
				return;
			case ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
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
			case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
				return referencedLov != null;
			case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
				return columnIndex != COLUMN_INDEX_EDEFAULT;
			case ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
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
		result.append(" (columnIndex: ");
		result.append(columnIndex);
		result.append(", expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}

} //ParsedExecutePart
