package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Member Set Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSetExpressionImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSetExpressionImpl#getLevelIdentifier <em>Level Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSetExpressionImpl#getDistance <em>Distance</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSetExpressionImpl#getMemberDepth <em>Member Depth</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSetExpressionImpl#getMemberPaths <em>Member Paths</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSetExpressionImpl#getMemberCaption <em>Member Caption</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSetExpressionImpl#getMemberKey <em>Member Key</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MemberSetExpressionImpl extends SetExpressionImpl implements
		MemberSetExpression {

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final QuerySetType TYPE_EDEFAULT = QuerySetType.UNDEFINED;
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected QuerySetType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelIdentifier() <em>Level Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLevelIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String LEVEL_IDENTIFIER_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getLevelIdentifier() <em>Level Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLevelIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDistance() <em>Distance</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDistance()
	 * @generated
	 * @ordered
	 */
	protected static final int DISTANCE_EDEFAULT = -1;
	/**
	 * The cached value of the '{@link #getDistance() <em>Distance</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDistance()
	 * @generated
	 * @ordered
	 */
	protected int distance = DISTANCE_EDEFAULT;

	/**
	 * This is true if the Distance attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean distanceESet;

	/**
	 * The default value of the '{@link #getMemberDepth() <em>Member Depth</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberDepth()
	 * @generated
	 * @ordered
	 */
	protected static final int MEMBER_DEPTH_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getMemberDepth() <em>Member Depth</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberDepth()
	 * @generated
	 * @ordered
	 */
	protected int memberDepth = MEMBER_DEPTH_EDEFAULT;

	/**
	 * This is true if the Member Depth attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean memberDepthESet;

	/**
	 * The cached value of the '{@link #getMemberPaths() <em>Member Paths</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberPaths()
	 * @generated
	 * @ordered
	 */
	protected EList<String> memberPaths;

	/**
	 * The default value of the '{@link #getMemberCaption() <em>Member Caption</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberCaption()
	 * @generated
	 * @ordered
	 */
	protected static final String MEMBER_CAPTION_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getMemberCaption() <em>Member Caption</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberCaption()
	 * @generated
	 * @ordered
	 */
	protected String memberCaption = MEMBER_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberKey() <em>Member Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberKey()
	 * @generated
	 * @ordered
	 */
	protected static final String MEMBER_KEY_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getMemberKey() <em>Member Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberKey()
	 * @generated
	 * @ordered
	 */
	protected String memberKey = MEMBER_KEY_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MemberSetExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.MEMBER_SET_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public QuerySetType getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setType(QuerySetType newType) {
		QuerySetType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getLevelIdentifier() {
		return levelIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLevelIdentifier(String newLevelIdentifier) {
		String oldLevelIdentifier = levelIdentifier;
		levelIdentifier = newLevelIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER, oldLevelIdentifier, levelIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getDistance() {
		return distance;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDistance(int newDistance) {
		int oldDistance = distance;
		distance = newDistance;
		boolean oldDistanceESet = distanceESet;
		distanceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE, oldDistance, distance, !oldDistanceESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetDistance() {
		int oldDistance = distance;
		boolean oldDistanceESet = distanceESet;
		distance = DISTANCE_EDEFAULT;
		distanceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE, oldDistance, DISTANCE_EDEFAULT, oldDistanceESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetDistance() {
		return distanceESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getMemberDepth() {
		return memberDepth;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMemberDepth(int newMemberDepth) {
		int oldMemberDepth = memberDepth;
		memberDepth = newMemberDepth;
		boolean oldMemberDepthESet = memberDepthESet;
		memberDepthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH, oldMemberDepth, memberDepth, !oldMemberDepthESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetMemberDepth() {
		int oldMemberDepth = memberDepth;
		boolean oldMemberDepthESet = memberDepthESet;
		memberDepth = MEMBER_DEPTH_EDEFAULT;
		memberDepthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH, oldMemberDepth, MEMBER_DEPTH_EDEFAULT, oldMemberDepthESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetMemberDepth() {
		return memberDepthESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<String> getMemberPaths() {
		if (memberPaths == null) {
			memberPaths = new EDataTypeEList<String>(String.class, this, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS);
		}
		return memberPaths;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getMemberCaption() {
		return memberCaption;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMemberCaption(String newMemberCaption) {
		String oldMemberCaption = memberCaption;
		memberCaption = newMemberCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION, oldMemberCaption, memberCaption));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getMemberKey() {
		return memberKey;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMemberKey(String newMemberKey) {
		String oldMemberKey = memberKey;
		memberKey = newMemberKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY, oldMemberKey, memberKey));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE:
				return getType();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
				return getLevelIdentifier();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
				return new Integer(getDistance());
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
				return new Integer(getMemberDepth());
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
				return getMemberPaths();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
				return getMemberCaption();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
				return getMemberKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE:
				setType((QuerySetType)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
				setLevelIdentifier((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
				setDistance(((Integer)newValue).intValue());
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
				setMemberDepth(((Integer)newValue).intValue());
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
				getMemberPaths().clear();
				getMemberPaths().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
				setMemberCaption((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
				setMemberKey((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
				setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
				unsetDistance();
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
				unsetMemberDepth();
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
				getMemberPaths().clear();
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
				setMemberCaption(MEMBER_CAPTION_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
				setMemberKey(MEMBER_KEY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE:
				return type != TYPE_EDEFAULT;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
				return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
				return isSetDistance();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
				return isSetMemberDepth();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
				return memberPaths != null && !memberPaths.isEmpty();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
				return MEMBER_CAPTION_EDEFAULT == null ? memberCaption != null : !MEMBER_CAPTION_EDEFAULT.equals(memberCaption);
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
				return MEMBER_KEY_EDEFAULT == null ? memberKey != null : !MEMBER_KEY_EDEFAULT.equals(memberKey);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", levelIdentifier: ");
		result.append(levelIdentifier);
		result.append(", distance: ");
		if (distanceESet) result.append(distance); else result.append("<unset>");
		result.append(", memberDepth: ");
		if (memberDepthESet) result.append(memberDepth); else result.append("<unset>");
		result.append(", memberPaths: ");
		result.append(memberPaths);
		result.append(", memberCaption: ");
		result.append(memberCaption);
		result.append(", memberKey: ");
		result.append(memberKey);
		result.append(')');
		return result.toString();
	}

} //MemberSetExpressionImpl
