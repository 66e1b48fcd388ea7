package com.sap.sl.parameter.impl;

import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Answer Information</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getSelectionType <em>Selection Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getKeyType <em>Key Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getValueObjectType <em>Value Object Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getInputMask <em>Input Mask</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getUserPosition <em>User Position</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getPreviousAnswer <em>Previous Answer</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getDefaultAnswer <em>Default Answer</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#isWithKeyValues <em>With Key Values</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#isWithListOfValues <em>With List Of Values</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#isConstrainedToListOfValues <em>Constrained To List Of Values</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#isPersistent <em>Persistent</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#isUnicodeString <em>Unicode String</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getUnicodePattern <em>Unicode Pattern</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#isSearchPattern <em>Search Pattern</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getMemberSelectionMode <em>Member Selection Mode</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerInformationImpl#getLovInformation <em>Lov Information</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AnswerInformationImpl extends EObjectImpl implements AnswerInformation {
	/**
	 * The default value of the '{@link #getSelectionType() <em>Selection Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionType()
	 * @generated
	 * @ordered
	 */
	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getSelectionType() <em>Selection Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionType()
	 * @generated
	 * @ordered
	 */
	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.TEXT;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getKeyType() <em>Key Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKeyType()
	 * @generated
	 * @ordered
	 */
	protected static final DataType KEY_TYPE_EDEFAULT = DataType.NUMERIC;

	/**
	 * The cached value of the '{@link #getKeyType() <em>Key Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKeyType()
	 * @generated
	 * @ordered
	 */
	protected DataType keyType = KEY_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueObjectType() <em>Value Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueObjectType()
	 * @generated
	 * @ordered
	 */
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	/**
	 * The cached value of the '{@link #getValueObjectType() <em>Value Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueObjectType()
	 * @generated
	 * @ordered
	 */
	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInputMask() <em>Input Mask</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputMask()
	 * @generated
	 * @ordered
	 */
	protected static final String INPUT_MASK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInputMask() <em>Input Mask</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputMask()
	 * @generated
	 * @ordered
	 */
	protected String inputMask = INPUT_MASK_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserPosition() <em>User Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int USER_POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getUserPosition() <em>User Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserPosition()
	 * @generated
	 * @ordered
	 */
	protected int userPosition = USER_POSITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPreviousAnswer() <em>Previous Answer</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPreviousAnswer()
	 * @generated
	 * @ordered
	 */
	protected Answer previousAnswer;

	/**
	 * The cached value of the '{@link #getDefaultAnswer() <em>Default Answer</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultAnswer()
	 * @generated
	 * @ordered
	 */
	protected Answer defaultAnswer;

	/**
	 * The default value of the '{@link #isWithKeyValues() <em>With Key Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWithKeyValues()
	 * @generated
	 * @ordered
	 */
	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithKeyValues() <em>With Key Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWithKeyValues()
	 * @generated
	 * @ordered
	 */
	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWithListOfValues()
	 * @generated
	 * @ordered
	 */
	protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWithListOfValues()
	 * @generated
	 * @ordered
	 */
	protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isConstrainedToListOfValues() <em>Constrained To List Of Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConstrainedToListOfValues()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConstrainedToListOfValues() <em>Constrained To List Of Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConstrainedToListOfValues()
	 * @generated
	 * @ordered
	 */
	protected boolean constrainedToListOfValues = CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPersistent()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PERSISTENT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPersistent()
	 * @generated
	 * @ordered
	 */
	protected boolean persistent = PERSISTENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnicodeString() <em>Unicode String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUnicodeString()
	 * @generated
	 * @ordered
	 */
	protected static final boolean UNICODE_STRING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnicodeString() <em>Unicode String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUnicodeString()
	 * @generated
	 * @ordered
	 */
	protected boolean unicodeString = UNICODE_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnicodePattern() <em>Unicode Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnicodePattern()
	 * @generated
	 * @ordered
	 */
	protected static final String UNICODE_PATTERN_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getUnicodePattern() <em>Unicode Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnicodePattern()
	 * @generated
	 * @ordered
	 */
	protected String unicodePattern = UNICODE_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #isSearchPattern() <em>Search Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSearchPattern()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SEARCH_PATTERN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchPattern() <em>Search Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSearchPattern()
	 * @generated
	 * @ordered
	 */
	protected boolean searchPattern = SEARCH_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberSelectionMode() <em>Member Selection Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberSelectionMode()
	 * @generated
	 * @ordered
	 */
	protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.ANY;

	/**
	 * The cached value of the '{@link #getMemberSelectionMode() <em>Member Selection Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberSelectionMode()
	 * @generated
	 * @ordered
	 */
	protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLovInformation() <em>Lov Information</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLovInformation()
	 * @generated
	 * @ordered
	 */
	protected AnswerLovInformation lovInformation;

	protected AnswerInformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_INFORMATION;
	}

	public SelectionType getSelectionType() {
		return selectionType;
	}

	public void setSelectionType(SelectionType newSelectionType) {
		SelectionType oldSelectionType = selectionType;
		selectionType = newSelectionType == null ? SELECTION_TYPE_EDEFAULT : newSelectionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE, oldSelectionType, selectionType));
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DATA_TYPE, oldDataType, dataType));
	}

	public DataType getKeyType() {
		return keyType;
	}

	public void setKeyType(DataType newKeyType) {
		DataType oldKeyType = keyType;
		keyType = newKeyType == null ? KEY_TYPE_EDEFAULT : newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__KEY_TYPE, oldKeyType, keyType));
	}

	/**
	 * Returns the value of the '<em><b>Value Object Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.parameter.ValueObjectType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em><b>Value Object Type</b></em>' attribute.
	 * @see com.sap.sl.parameter.ValueObjectType
	 */
	@Deprecated
	public ValueObjectType getValueObjectType() {
		if (getLovInformation() != null) {
			AnswerLovInformation answerLovInformation = getLovInformation();
			if (answerLovInformation.getLovProperties() != null) {
				LovProperties lovProperties = answerLovInformation.getLovProperties();
				if (lovProperties.isHierarchical()) {
					return ValueObjectType.HIERARCHICAL;
				}
				else {
					return ValueObjectType.FLAT;
				}
			}
		}
		return VALUE_OBJECT_TYPE_EDEFAULT;
	}

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getValueObjectType <em>Value Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @param newValueObjectType the new value of the '<em>Value Object Type</em>' attribute.
	 * @see com.sap.sl.parameter.ValueObjectType
	 */
	@Deprecated
	public void setValueObjectType(ValueObjectType newValueObjectType) {
		AnswerLovInformation answerLovInformation = getLovInformation();
		if (answerLovInformation == null) {
			answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
			setLovInformation(answerLovInformation);
		}
		LovProperties lovProperties = answerLovInformation.getLovProperties();
		if (lovProperties == null) {
			lovProperties = LovFactory.eINSTANCE.createLovProperties();
			answerLovInformation.setLovProperties(lovProperties);
		}
		boolean hierarchical = newValueObjectType == ValueObjectType.HIERARCHICAL;
		((LovPropertiesImpl) lovProperties).setHierarchical(hierarchical);
	}

	public String getInputMask() {
		return inputMask;
	}

	public void setInputMask(String newInputMask) {
		String oldInputMask = inputMask;
		inputMask = newInputMask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__INPUT_MASK, oldInputMask, inputMask));
	}

	public int getUserPosition() {
		return userPosition;
	}

	public void setUserPosition(int newUserPosition) {
		int oldUserPosition = userPosition;
		userPosition = newUserPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__USER_POSITION, oldUserPosition, userPosition));
	}

	public Answer getPreviousAnswer() {
		return previousAnswer;
	}

	public NotificationChain basicSetPreviousAnswer(Answer newPreviousAnswer, NotificationChain msgs) {
		Answer oldPreviousAnswer = previousAnswer;
		previousAnswer = newPreviousAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, oldPreviousAnswer, newPreviousAnswer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPreviousAnswer(Answer newPreviousAnswer) {
		if (newPreviousAnswer != previousAnswer) {
			NotificationChain msgs = null;
			if (previousAnswer != null)
				msgs = ((InternalEObject)previousAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, null, msgs);
			if (newPreviousAnswer != null)
				msgs = ((InternalEObject)newPreviousAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, null, msgs);
			msgs = basicSetPreviousAnswer(newPreviousAnswer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, newPreviousAnswer, newPreviousAnswer));
	}

	public Answer getDefaultAnswer() {
		return defaultAnswer;
	}

	public NotificationChain basicSetDefaultAnswer(Answer newDefaultAnswer, NotificationChain msgs) {
		Answer oldDefaultAnswer = defaultAnswer;
		defaultAnswer = newDefaultAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, oldDefaultAnswer, newDefaultAnswer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDefaultAnswer(Answer newDefaultAnswer) {
		if (newDefaultAnswer != defaultAnswer) {
			NotificationChain msgs = null;
			if (defaultAnswer != null)
				msgs = ((InternalEObject)defaultAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, null, msgs);
			if (newDefaultAnswer != null)
				msgs = ((InternalEObject)newDefaultAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, null, msgs);
			msgs = basicSetDefaultAnswer(newDefaultAnswer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, newDefaultAnswer, newDefaultAnswer));
	}

	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	public void setWithKeyValues(boolean newWithKeyValues) {
		boolean oldWithKeyValues = withKeyValues;
		withKeyValues = newWithKeyValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES, oldWithKeyValues, withKeyValues));
	}

	public boolean isWithListOfValues() {
		return withListOfValues;
	}

	public void setWithListOfValues(boolean newWithListOfValues) {
		boolean oldWithListOfValues = withListOfValues;
		withListOfValues = newWithListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES, oldWithListOfValues, withListOfValues));
	}

	public boolean isConstrainedToListOfValues() {
		return constrainedToListOfValues;
	}

	public void setConstrainedToListOfValues(boolean newConstrainedToListOfValues) {
		boolean oldConstrainedToListOfValues = constrainedToListOfValues;
		constrainedToListOfValues = newConstrainedToListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES, oldConstrainedToListOfValues, constrainedToListOfValues));
	}

	public boolean isPersistent() {
		return persistent;
	}

	public void setPersistent(boolean newPersistent) {
		boolean oldPersistent = persistent;
		persistent = newPersistent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PERSISTENT, oldPersistent, persistent));
	}

	public boolean isUnicodeString() {
		return unicodeString;
	}

	public void setUnicodeString(boolean newUnicodeString) {
		boolean oldUnicodeString = unicodeString;
		unicodeString = newUnicodeString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING, oldUnicodeString, unicodeString));
	}

	public String getUnicodePattern() {
		return unicodePattern;
	}

	public void setUnicodePattern(String newUnicodePattern) {
		String oldUnicodePattern = unicodePattern;
		unicodePattern = newUnicodePattern;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN, oldUnicodePattern, unicodePattern));
	}

	/**
	 * Returns the value of the '<em><b>Search Pattern</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em><b>Search Pattern</b></em>' attribute.
	 */
	@Deprecated
	public boolean isSearchPattern() {
		if (getLovInformation() != null) {
			AnswerLovInformation answerLovInformation = getLovInformation();
			if (answerLovInformation.getLovProperties() != null) {
				LovProperties lovProperties = answerLovInformation.getLovProperties();
				return lovProperties.isDelegatedSearchMandatory();
			}
		}
		return false;
	}

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#isSearchPattern <em>Search Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @param newSearchPattern the new value of the '<em>Search Pattern</em>' attribute.
	 */
	@Deprecated
	public void setSearchPattern(boolean newSearchPattern) {
		AnswerLovInformation answerLovInformation = getLovInformation();
		if (answerLovInformation == null) {
			answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
			setLovInformation(answerLovInformation);
		}
		LovProperties lovProperties = answerLovInformation.getLovProperties();
		if (lovProperties == null) {
			lovProperties = LovFactory.eINSTANCE.createLovProperties();
			answerLovInformation.setLovProperties(lovProperties);
		}
		((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(newSearchPattern);
	}

	public MemberSelectionMode getMemberSelectionMode() {
		return memberSelectionMode;
	}

	public void setMemberSelectionMode(MemberSelectionMode newMemberSelectionMode) {
		MemberSelectionMode oldMemberSelectionMode = memberSelectionMode;
		memberSelectionMode = newMemberSelectionMode == null ? MEMBER_SELECTION_MODE_EDEFAULT : newMemberSelectionMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE, oldMemberSelectionMode, memberSelectionMode));
	}

	public AnswerLovInformation getLovInformation() {
		return lovInformation;
	}

	public NotificationChain basicSetLovInformation(AnswerLovInformation newLovInformation, NotificationChain msgs) {
		AnswerLovInformation oldLovInformation = lovInformation;
		lovInformation = newLovInformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, oldLovInformation, newLovInformation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLovInformation(AnswerLovInformation newLovInformation) {
		if (newLovInformation != lovInformation) {
			NotificationChain msgs = null;
			if (lovInformation != null)
				msgs = ((InternalEObject)lovInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, null, msgs);
			if (newLovInformation != null)
				msgs = ((InternalEObject)newLovInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, null, msgs);
			msgs = basicSetLovInformation(newLovInformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, newLovInformation, newLovInformation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				return basicSetPreviousAnswer(null, msgs);
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				return basicSetDefaultAnswer(null, msgs);
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				return basicSetLovInformation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
				return getSelectionType();
			case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
				return getDataType();
			case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
				return getKeyType();
			case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
				return getValueObjectType();
			case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
				return getInputMask();
			case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
				return new Integer(getUserPosition());
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				return getPreviousAnswer();
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				return getDefaultAnswer();
			case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
				return isWithKeyValues() ? Boolean.TRUE : Boolean.FALSE;
			case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
				return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
			case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
				return isConstrainedToListOfValues() ? Boolean.TRUE : Boolean.FALSE;
			case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
				return isPersistent() ? Boolean.TRUE : Boolean.FALSE;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
				return isUnicodeString() ? Boolean.TRUE : Boolean.FALSE;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
				return getUnicodePattern();
			case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
				return isSearchPattern() ? Boolean.TRUE : Boolean.FALSE;
			case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
				return getMemberSelectionMode();
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				return getLovInformation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
				setSelectionType((SelectionType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
				setKeyType((DataType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
				setValueObjectType((ValueObjectType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
				setInputMask((String)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
				setUserPosition(((Integer)newValue).intValue());
				return;
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				setPreviousAnswer((Answer)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				setDefaultAnswer((Answer)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
				setWithKeyValues(((Boolean)newValue).booleanValue());
				return;
			case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
				setWithListOfValues(((Boolean)newValue).booleanValue());
				return;
			case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
				setConstrainedToListOfValues(((Boolean)newValue).booleanValue());
				return;
			case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
				setPersistent(((Boolean)newValue).booleanValue());
				return;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
				setUnicodeString(((Boolean)newValue).booleanValue());
				return;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
				setUnicodePattern((String)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
				setSearchPattern(((Boolean)newValue).booleanValue());
				return;
			case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
				setMemberSelectionMode((MemberSelectionMode)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				setLovInformation((AnswerLovInformation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
				setSelectionType(SELECTION_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
				setKeyType(KEY_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
				setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
				setInputMask(INPUT_MASK_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
				setUserPosition(USER_POSITION_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				setPreviousAnswer((Answer)null);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				setDefaultAnswer((Answer)null);
				return;
			case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
				setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
				setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
				setConstrainedToListOfValues(CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
				setPersistent(PERSISTENT_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
				setUnicodeString(UNICODE_STRING_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
				setUnicodePattern(UNICODE_PATTERN_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
				setSearchPattern(SEARCH_PATTERN_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
				setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				setLovInformation((AnswerLovInformation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
				return selectionType != SELECTION_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
				return keyType != KEY_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
				return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
				return INPUT_MASK_EDEFAULT == null ? inputMask != null : !INPUT_MASK_EDEFAULT.equals(inputMask);
			case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
				return userPosition != USER_POSITION_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				return previousAnswer != null;
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				return defaultAnswer != null;
			case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
				return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
				return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
				return constrainedToListOfValues != CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
				return persistent != PERSISTENT_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
				return unicodeString != UNICODE_STRING_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
				return UNICODE_PATTERN_EDEFAULT == null ? unicodePattern != null : !UNICODE_PATTERN_EDEFAULT.equals(unicodePattern);
			case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
				return searchPattern != SEARCH_PATTERN_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
				return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				return lovInformation != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (selectionType: ");
		result.append(selectionType);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", keyType: ");
		result.append(keyType);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(", inputMask: ");
		result.append(inputMask);
		result.append(", userPosition: ");
		result.append(userPosition);
		result.append(", withKeyValues: ");
		result.append(withKeyValues);
		result.append(", withListOfValues: ");
		result.append(withListOfValues);
		result.append(", constrainedToListOfValues: ");
		result.append(constrainedToListOfValues);
		result.append(", persistent: ");
		result.append(persistent);
		result.append(", unicodeString: ");
		result.append(unicodeString);
		result.append(", unicodePattern: ");
		result.append(unicodePattern);
		result.append(", searchPattern: ");
		result.append(searchPattern);
		result.append(", memberSelectionMode: ");
		result.append(memberSelectionMode);
		result.append(')');
		return result.toString();
	}

} //AnswerInformationImpl
