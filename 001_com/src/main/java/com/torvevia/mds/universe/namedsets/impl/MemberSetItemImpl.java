package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>MemberSetItem</b></em>'.
 *
 * @generated
 */
public class MemberSetItemImpl extends SetItemImpl implements MemberSetItem
{
	/**
	 * The default value of the '{@link #getFunction() <em>function</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final MemberSelectionFunction FUNCTION_EDEFAULT = MemberSelectionFunction.SELF;

	/**
	 * The cached value of the '{@link #getFunction() <em>function</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected MemberSelectionFunction function = FUNCTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMemberPath() <em>memberPath</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<String> memberPath;

	/**
	 * The default value of the '{@link #getMemberCaption() <em>memberCaption</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String MEMBER_CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberCaption() <em>memberCaption</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String memberCaption = MEMBER_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelUniqueName() <em>levelUniqueName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String LEVEL_UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLevelUniqueName() <em>levelUniqueName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String levelUniqueName = LEVEL_UNIQUE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelIndex() <em>levelIndex</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final int LEVEL_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelIndex() <em>levelIndex</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected int levelIndex = LEVEL_INDEX_EDEFAULT;

	/**
	 * @generated
	 */
	protected MemberSetItemImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return NamedSetPackage.Literals.MEMBER_SET_ITEM;
	}

	/**
	 * @generated
	 */
	public MemberSelectionFunction getFunction()
	{
		return function;
	}

	/**
	 * @generated
	 */
	public void setFunction(MemberSelectionFunction newFunction)
	{
		MemberSelectionFunction oldFunction = function;
		function = newFunction == null ? FUNCTION_EDEFAULT : newFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__FUNCTION, oldFunction, function));
	}

	/**
	 * @generated
	 */
	public EList<String> getMemberPath()
	{
		if (memberPath == null)
		{
			memberPath = new EDataTypeUniqueEList<String>(String.class, this, NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH);
		}
		return memberPath;
	}

	/**
	 * @generated
	 */
	public String getMemberCaption()
	{
		return memberCaption;
	}

	/**
	 * @generated
	 */
	public void setMemberCaption(String newMemberCaption)
	{
		String oldMemberCaption = memberCaption;
		memberCaption = newMemberCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION, oldMemberCaption, memberCaption));
	}

	/**
	 * @generated
	 */
	public String getLevelUniqueName()
	{
		return levelUniqueName;
	}

	/**
	 * @generated
	 */
	public void setLevelUniqueName(String newLevelUniqueName)
	{
		String oldLevelUniqueName = levelUniqueName;
		levelUniqueName = newLevelUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME, oldLevelUniqueName, levelUniqueName));
	}

	/**
	 * @generated
	 */
	public int getLevelIndex()
	{
		return levelIndex;
	}

	/**
	 * @generated
	 */
	public void setLevelIndex(int newLevelIndex)
	{
		int oldLevelIndex = levelIndex;
		levelIndex = newLevelIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX, oldLevelIndex, levelIndex));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case NamedSetPackage.MEMBER_SET_ITEM__FUNCTION:
				return getFunction();
			case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH:
				return getMemberPath();
			case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION:
				return getMemberCaption();
			case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME:
				return getLevelUniqueName();
			case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX:
				return getLevelIndex();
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
			case NamedSetPackage.MEMBER_SET_ITEM__FUNCTION:
				setFunction((MemberSelectionFunction)newValue);
				return;
			case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH:
				getMemberPath().clear();
				getMemberPath().addAll((Collection<? extends String>)newValue);
				return;
			case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION:
				setMemberCaption((String)newValue);
				return;
			case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME:
				setLevelUniqueName((String)newValue);
				return;
			case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX:
				setLevelIndex((Integer)newValue);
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
			case NamedSetPackage.MEMBER_SET_ITEM__FUNCTION:
				setFunction(FUNCTION_EDEFAULT);
				return;
			case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH:
				getMemberPath().clear();
				return;
			case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION:
				setMemberCaption(MEMBER_CAPTION_EDEFAULT);
				return;
			case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME:
				setLevelUniqueName(LEVEL_UNIQUE_NAME_EDEFAULT);
				return;
			case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX:
				setLevelIndex(LEVEL_INDEX_EDEFAULT);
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
			case NamedSetPackage.MEMBER_SET_ITEM__FUNCTION:
				return function != FUNCTION_EDEFAULT;
			case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH:
				return memberPath != null && !memberPath.isEmpty();
			case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION:
				return MEMBER_CAPTION_EDEFAULT == null ? memberCaption != null : !MEMBER_CAPTION_EDEFAULT.equals(memberCaption);
			case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME:
				return LEVEL_UNIQUE_NAME_EDEFAULT == null ? levelUniqueName != null : !LEVEL_UNIQUE_NAME_EDEFAULT.equals(levelUniqueName);
			case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX:
				return levelIndex != LEVEL_INDEX_EDEFAULT;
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
		result.append(" (function: ");
		result.append(function);
		result.append(", memberPath: ");
		result.append(memberPath);
		result.append(", memberCaption: ");
		result.append(memberCaption);
		result.append(", levelUniqueName: ");
		result.append(levelUniqueName);
		result.append(", levelIndex: ");
		result.append(levelIndex);
		result.append(')');
		return result.toString();
	}

} //MemberSetItemImpl
