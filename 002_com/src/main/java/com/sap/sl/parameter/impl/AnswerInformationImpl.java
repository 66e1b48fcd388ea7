/*
 * Holds the answer settings of a parameter as an EMF model object. These are data and key types,
 * input mask, user position, several flags, and four references to answers and list-of-values
 * information. Attribute setters store the value and, when listeners are attached, emit one SET
 * notification with the old and new values; enum setters replace null with the feature's default.
 * Reference setters detach the old object, attach the new one, and dispatch all resulting
 * notifications as one chain. Selection type, value object type and search pattern are derived:
 * the first maps to and from answerType plus multipleEntries, the other two read and write the
 * nested LOV properties. The reflective eGet, eSet, eUnset and eIsSet switch on ParameterPackage
 * feature IDs and route through these accessors.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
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
 * The constructor is protected, so code outside this package and its subclasses cannot create
 * instances with new.
 */
public class AnswerInformationImpl extends EObjectImpl implements AnswerInformation {

	/**
	 * Each *_EDEFAULT constant is its feature's default: the field starts at it, eUnset writes it
	 * back through the setter, and eIsSet reports the feature as set only when the stored field
	 * differs from it.
	 */
	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	/**
	 * getSelectionType does not read this stored field; it derives its result from answerType and
	 * multipleEntries. eIsSet and toString read the field directly.
	 */
	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.TEXT;

	protected DataType dataType = DATA_TYPE_EDEFAULT;
	protected static final DataType KEY_TYPE_EDEFAULT = DataType.NUMERIC;

	protected DataType keyType = KEY_TYPE_EDEFAULT;
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;
	protected static final String INPUT_MASK_EDEFAULT = null;

	protected String inputMask = INPUT_MASK_EDEFAULT;
	/**
	 * setUserPosition accepts any int without a range check; eIsSet reports the position as set
	 * for every value except -1.
	 */
	protected static final int USER_POSITION_EDEFAULT = -1;

	protected int userPosition = USER_POSITION_EDEFAULT;
	/**
	 * previousAnswer, defaultAnswer, lovInformation and dynamicDefaultAnswer change only through
	 * their set/basicSet pairs or eInverseRemove, so the referenced object's link back to this one
	 * stays in step with the field.
	 */
	protected Answer previousAnswer;

	protected Answer defaultAnswer;
	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;
	protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

	protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;
	protected static final boolean CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT = false;

	protected boolean constrainedToListOfValues = CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT;
	/**
	 * The default is true, so a fresh object is persistent, and eIsSet reports this feature as set
	 * only after it has been switched off.
	 */
	protected static final boolean PERSISTENT_EDEFAULT = true;

	protected boolean persistent = PERSISTENT_EDEFAULT;
	protected static final boolean UNICODE_STRING_EDEFAULT = false;

	protected boolean unicodeString = UNICODE_STRING_EDEFAULT;
	/**
	 * A non-null default means eIsSet counts a null pattern as set; see eIsSet.
	 */
	protected static final String UNICODE_PATTERN_EDEFAULT = "";

	protected String unicodePattern = UNICODE_PATTERN_EDEFAULT;
	protected static final boolean SEARCH_PATTERN_EDEFAULT = false;

	protected boolean searchPattern = SEARCH_PATTERN_EDEFAULT;
	protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.ANY;

	protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;
	protected AnswerLovInformation lovInformation;

	protected Answer dynamicDefaultAnswer;
	protected static final AnswerType ANSWER_TYPE_EDEFAULT = AnswerType.SINGLE_VALUE;

	/**
	 * answerType and multipleEntries together carry what the deprecated selection type expresses;
	 * getSelectionType and setSelectionType translate between the two forms.
	 */
	protected AnswerType answerType = ANSWER_TYPE_EDEFAULT;
	protected static final boolean MULTIPLE_ENTRIES_EDEFAULT = false;

	protected boolean multipleEntries = MULTIPLE_ENTRIES_EDEFAULT;

	protected AnswerInformationImpl() {
		super();
	}

	/**
	 * EMF uses this metaclass for reflective feature lookup; the feature IDs in the switches below
	 * belong to it.
	 */
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_INFORMATION;
	}

	@Deprecated
	public SelectionType getSelectionType() {
		// The mapping is many-to-one on the SINGLE_VALUE branch. For example, answerType
		// SINGLE_VALUE with multipleEntries true yields MULTI_VALUE, and with false yields
		// SINGLE_VALUE. The other listed answer types map to the selection type of the same name
		// and ignore multipleEntries.
		switch (getAnswerType()) {
		case SINGLE_VALUE:
			if (isMultipleEntries()) {
				return SelectionType.MULTI_VALUE;
			} else
				return SelectionType.SINGLE_VALUE;
		case INTERVAL:
			return SelectionType.INTERVAL;
		case COMPLEX:
			return SelectionType.COMPLEX;
		case ERROR:
			return SelectionType.ERROR;
		case SKIPPED:
			return SelectionType.SKIPPED;
		}
		// Reached only by an answer type literal that the switch does not list. eGet on
		// SELECTION_TYPE calls this getter, so it throws there as well.
		throw new IllegalArgumentException(
				"answertype not supported : " + answerType.getName());
	}

	@Deprecated
	public void setSelectionType(SelectionType newSelectionType) {
		// A null argument throws NullPointerException at the switch, before the default branch is
		// considered. SINGLE_VALUE and MULTI_VALUE write two features and so may emit two
		// notifications.
		switch (newSelectionType) {
		case SINGLE_VALUE:
			setAnswerType(AnswerType.SINGLE_VALUE);
			setMultipleEntries(false);
			break;
		case MULTI_VALUE:
			setAnswerType(AnswerType.SINGLE_VALUE);
			setMultipleEntries(true);
			break;
		// INTERVAL, COMPLEX, ERROR and SKIPPED set only answerType and leave multipleEntries as it
		// was. A later switch of answerType back to SINGLE_VALUE therefore reads the old flag
		// again.
		case INTERVAL:
			setAnswerType(AnswerType.INTERVAL);
			break;
		case COMPLEX:
			setAnswerType(AnswerType.COMPLEX);
			break;
		case ERROR:
			setAnswerType(AnswerType.ERROR);
			break;
		case SKIPPED:
			setAnswerType(AnswerType.SKIPPED);
			break;
		default:
			throw new IllegalArgumentException(
					"SelectionType not supported : " + newSelectionType.getName());
		}
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		// Null is replaced by TEXT, so this setter never stores null. The notification carries the
		// substituted value, not the null that was passed in.
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		// The guard skips building a notification when no adapter is listening; the field is
		// assigned either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DATA_TYPE, oldDataType,
					dataType));
	}

	public DataType getKeyType() {
		return keyType;
	}

	public void setKeyType(DataType newKeyType) {
		DataType oldKeyType = keyType;
		// Null is replaced by NUMERIC, with the same notification rule as setDataType.
		keyType = newKeyType == null ? KEY_TYPE_EDEFAULT : newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__KEY_TYPE, oldKeyType,
					keyType));
	}

	@Deprecated
	public ValueObjectType getValueObjectType() {
		// The value is derived from lovInformation.lovProperties.isHierarchical(). FLAT is
		// returned when the LOV information or its properties are missing, so this getter never
		// returns null.
		if (getLovInformation() != null) {
			AnswerLovInformation answerLovInformation = getLovInformation();
			if (answerLovInformation.getLovProperties() != null) {
				LovProperties lovProperties = answerLovInformation
						.getLovProperties();
				if (lovProperties.isHierarchical()) {
					return ValueObjectType.HIERARCHICAL;
				} else {
					return ValueObjectType.FLAT;
				}
			}
		}
		return VALUE_OBJECT_TYPE_EDEFAULT;
	}

	@Deprecated
	public void setValueObjectType(ValueObjectType newValueObjectType) {
		// Writing the flag needs both objects, so the LOV information and its properties are
		// created and attached on demand. Even setting FLAT creates them when they are absent.
		AnswerLovInformation answerLovInformation = getLovInformation();
		if (answerLovInformation == null) {
			answerLovInformation = ParameterFactory.eINSTANCE
					.createAnswerLovInformation();
			setLovInformation(answerLovInformation);
		}

		LovProperties lovProperties = answerLovInformation.getLovProperties();
		if (lovProperties == null) {
			lovProperties = LovFactory.eINSTANCE.createLovProperties();
			answerLovInformation.setLovProperties(lovProperties);
		}

		// Any value other than HIERARCHICAL, including FLAT and null, stores false. The cast
		// requires the properties object to be a LovPropertiesImpl; any other implementation
		// throws ClassCastException.
		boolean hierarchical = (newValueObjectType == ValueObjectType.HIERARCHICAL);
		((LovPropertiesImpl) lovProperties).setHierarchical(hierarchical);
	}

	public String getInputMask() {
		return inputMask;
	}

	public void setInputMask(String newInputMask) {
		String oldInputMask = inputMask;
		// Unlike the enum setters, null is stored as given, and that matches this feature's null
		// default.
		inputMask = newInputMask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__INPUT_MASK,
					oldInputMask, inputMask));
	}

	public int getUserPosition() {
		return userPosition;
	}

	public void setUserPosition(int newUserPosition) {
		int oldUserPosition = userPosition;
		userPosition = newUserPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__USER_POSITION,
					oldUserPosition, userPosition));
	}

	public Answer getPreviousAnswer() {
		return previousAnswer;
	}

	/**
	 * Assigns the field without touching the referenced answer, and returns the notification chain
	 * for the caller to dispatch. The notification either starts a new chain or is appended to the
	 * chain passed in. setPreviousAnswer and eInverseRemove both use this method; eInverseRemove
	 * uses it when the other side has already handled its own end of the link.
	 */
	public NotificationChain basicSetPreviousAnswer(Answer newPreviousAnswer,
			NotificationChain msgs) {
		Answer oldPreviousAnswer = previousAnswer;
		previousAnswer = newPreviousAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, oldPreviousAnswer,
					newPreviousAnswer);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setPreviousAnswer(Answer newPreviousAnswer) {
		// Identity comparison: passing the object already held skips the detach and attach and
		// emits only a touch notification whose old and new values are equal.
		if (newPreviousAnswer != previousAnswer) {
			NotificationChain msgs = null;
			// The negative feature ID, EOPPOSITE_FEATURE_BASE minus this feature's ID, tells the
			// answer that this object holds it through this feature. Detaching the old answer
			// first clears its link back here before the new one is attached.
			if (previousAnswer != null)
				msgs = ((InternalEObject) previousAnswer).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, null, msgs);
			if (newPreviousAnswer != null)
				msgs = ((InternalEObject) newPreviousAnswer).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, null, msgs);
			// The field is assigned after both ends are updated, and all collected notifications
			// go out in one dispatch. Listeners therefore observe the change only once the model
			// is consistent.
			msgs = basicSetPreviousAnswer(newPreviousAnswer, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, newPreviousAnswer,
					newPreviousAnswer));
	}

	public Answer getDefaultAnswer() {
		return defaultAnswer;
	}

	/**
	 * Same protocol as basicSetPreviousAnswer, for the default answer.
	 */
	public NotificationChain basicSetDefaultAnswer(Answer newDefaultAnswer,
			NotificationChain msgs) {
		Answer oldDefaultAnswer = defaultAnswer;
		defaultAnswer = newDefaultAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, oldDefaultAnswer,
					newDefaultAnswer);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign and dispatch order as setPreviousAnswer; an identical object
	 * again yields only a touch notification.
	 */
	public void setDefaultAnswer(Answer newDefaultAnswer) {
		if (newDefaultAnswer != defaultAnswer) {
			NotificationChain msgs = null;
			if (defaultAnswer != null)
				msgs = ((InternalEObject) defaultAnswer).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, null, msgs);
			if (newDefaultAnswer != null)
				msgs = ((InternalEObject) newDefaultAnswer).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, null, msgs);
			msgs = basicSetDefaultAnswer(newDefaultAnswer, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, newDefaultAnswer,
					newDefaultAnswer));
	}

	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	public void setWithKeyValues(boolean newWithKeyValues) {
		boolean oldWithKeyValues = withKeyValues;
		withKeyValues = newWithKeyValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES,
					oldWithKeyValues, withKeyValues));
	}

	public boolean isWithListOfValues() {
		return withListOfValues;
	}

	public void setWithListOfValues(boolean newWithListOfValues) {
		boolean oldWithListOfValues = withListOfValues;
		withListOfValues = newWithListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES, oldWithListOfValues, withListOfValues));
	}

	public boolean isConstrainedToListOfValues() {
		return constrainedToListOfValues;
	}

	public void setConstrainedToListOfValues(boolean newConstrainedToListOfValues) {
		boolean oldConstrainedToListOfValues = constrainedToListOfValues;
		constrainedToListOfValues = newConstrainedToListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES,
					oldConstrainedToListOfValues, constrainedToListOfValues));
	}

	public boolean isPersistent() {
		return persistent;
	}

	public void setPersistent(boolean newPersistent) {
		boolean oldPersistent = persistent;
		persistent = newPersistent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PERSISTENT,
					oldPersistent, persistent));
	}

	public boolean isUnicodeString() {
		return unicodeString;
	}

	public void setUnicodeString(boolean newUnicodeString) {
		boolean oldUnicodeString = unicodeString;
		unicodeString = newUnicodeString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING,
					oldUnicodeString, unicodeString));
	}

	public String getUnicodePattern() {
		return unicodePattern;
	}

	public void setUnicodePattern(String newUnicodePattern) {
		String oldUnicodePattern = unicodePattern;
		unicodePattern = newUnicodePattern;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN, oldUnicodePattern, unicodePattern));
	}

	@Deprecated
	public boolean isSearchPattern() {
		// Reads delegatedSearchMandatory from the nested LOV properties and returns false when
		// either object is missing; the stored searchPattern field plays no part.
		if (getLovInformation() != null) {
			AnswerLovInformation answerLovInformation = getLovInformation();
			if (answerLovInformation.getLovProperties() != null) {
				LovProperties lovProperties = answerLovInformation
						.getLovProperties();
				return lovProperties.isDelegatedSearchMandatory();
			}
		}
		return false;
	}

	@Deprecated
	public void setSearchPattern(boolean newSearchPattern) {
		// As in setValueObjectType, missing LOV information and properties are created and
		// attached first, even when the flag is being set to false. The same LovPropertiesImpl
		// cast rule applies.
		AnswerLovInformation answerLovInformation = getLovInformation();
		if (answerLovInformation == null) {
			answerLovInformation = ParameterFactory.eINSTANCE
					.createAnswerLovInformation();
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
		// Null is replaced by ANY, so the field never holds null after this call.
		memberSelectionMode = newMemberSelectionMode == null ? MEMBER_SELECTION_MODE_EDEFAULT
				: newMemberSelectionMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE, oldMemberSelectionMode,
					memberSelectionMode));
	}

	public AnswerLovInformation getLovInformation() {
		return lovInformation;
	}

	/**
	 * Same chain-building protocol as the other basicSet methods, for the LOV information.
	 */
	public NotificationChain basicSetLovInformation(AnswerLovInformation newLovInformation,
			NotificationChain msgs) {
		AnswerLovInformation oldLovInformation = lovInformation;
		lovInformation = newLovInformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, oldLovInformation,
					newLovInformation);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replacing this object changes what getValueObjectType and isSearchPattern return, because
	 * both read through it. Setting null makes them fall back to FLAT and false.
	 */
	public void setLovInformation(AnswerLovInformation newLovInformation) {
		if (newLovInformation != lovInformation) {
			NotificationChain msgs = null;
			if (lovInformation != null)
				msgs = ((InternalEObject) lovInformation).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION,
						null, msgs);
			if (newLovInformation != null)
				msgs = ((InternalEObject) newLovInformation).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION,
						null, msgs);
			msgs = basicSetLovInformation(newLovInformation, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, newLovInformation,
					newLovInformation));
	}

	public Answer getDynamicDefaultAnswer() {
		return dynamicDefaultAnswer;
	}

	public NotificationChain basicSetDynamicDefaultAnswer(Answer newDynamicDefaultAnswer,
			NotificationChain msgs) {
		Answer oldDynamicDefaultAnswer = dynamicDefaultAnswer;
		dynamicDefaultAnswer = newDynamicDefaultAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER, oldDynamicDefaultAnswer,
					newDynamicDefaultAnswer);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDynamicDefaultAnswer(Answer newDynamicDefaultAnswer) {
		if (newDynamicDefaultAnswer != dynamicDefaultAnswer) {
			NotificationChain msgs = null;
			if (dynamicDefaultAnswer != null)
				msgs = ((InternalEObject) dynamicDefaultAnswer).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER,
						null, msgs);
			if (newDynamicDefaultAnswer != null)
				msgs = ((InternalEObject) newDynamicDefaultAnswer).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER,
						null, msgs);
			msgs = basicSetDynamicDefaultAnswer(newDynamicDefaultAnswer, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER,
					newDynamicDefaultAnswer, newDynamicDefaultAnswer));
	}

	public AnswerType getAnswerType() {
		return answerType;
	}

	public void setAnswerType(AnswerType newAnswerType) {
		AnswerType oldAnswerType = answerType;
		// Null is replaced by SINGLE_VALUE. Changing answerType alone also changes what
		// getSelectionType returns.
		answerType = newAnswerType == null ? ANSWER_TYPE_EDEFAULT : newAnswerType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE,
					oldAnswerType, answerType));
	}

	public boolean isMultipleEntries() {
		return multipleEntries;
	}

	public void setMultipleEntries(boolean newMultipleEntries) {
		boolean oldMultipleEntries = multipleEntries;
		// This flag affects getSelectionType only while answerType is SINGLE_VALUE.
		multipleEntries = newMultipleEntries;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES, oldMultipleEntries, multipleEntries));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called from the other side of a link, for example when a held answer or LOV information
		// is moved elsewhere. It clears the matching reference through basicSet only, so no call
		// goes back to the other object and the exchange does not recurse. Feature IDs not handled
		// here go to the superclass.
		switch (featureID) {
		case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
			return basicSetPreviousAnswer(null, msgs);
		case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
			return basicSetDefaultAnswer(null, msgs);
		case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
			return basicSetLovInformation(null, msgs);
		case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
			return basicSetDynamicDefaultAnswer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read. The three derived features go through their computed getters, so
	 * SELECTION_TYPE can throw IllegalArgumentException, and primitive features are returned
	 * boxed.
	 */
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
		case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
			return getDynamicDefaultAnswer();
		case ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE:
			return getAnswerType();
		case ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES:
			return isMultipleEntries() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write through the typed setters, which applies their null defaults and
	 * notifications. Null for an int or boolean feature throws NullPointerException on unboxing,
	 * and null for SELECTION_TYPE throws at its switch. A value of the wrong type fails the cast
	 * with ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
			setSelectionType((SelectionType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
			setKeyType((DataType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
			setValueObjectType((ValueObjectType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
			setInputMask((String) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
			setUserPosition(((Integer) newValue).intValue());
			return;
		case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
			setPreviousAnswer((Answer) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
			setDefaultAnswer((Answer) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
			setWithKeyValues(((Boolean) newValue).booleanValue());
			return;
		case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
			setWithListOfValues(((Boolean) newValue).booleanValue());
			return;
		case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
			setConstrainedToListOfValues(((Boolean) newValue).booleanValue());
			return;
		case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
			setPersistent(((Boolean) newValue).booleanValue());
			return;
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
			setUnicodeString(((Boolean) newValue).booleanValue());
			return;
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
			setUnicodePattern((String) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
			setSearchPattern(((Boolean) newValue).booleanValue());
			return;
		case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
			setMemberSelectionMode((MemberSelectionMode) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
			setLovInformation((AnswerLovInformation) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
			setDynamicDefaultAnswer((Answer) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE:
			setAnswerType((AnswerType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES:
			setMultipleEntries(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature's default through its setter, so listeners are notified. Unsetting
	 * SELECTION_TYPE resets both answerType and multipleEntries. Unsetting VALUE_OBJECT_TYPE or
	 * SEARCH_PATTERN writes FLAT or false into the LOV properties, creating them if missing rather
	 * than removing them.
	 */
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
		// Reference features have no default constant; null is their unset state and runs the full
		// detach path in the setter.
		case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
			setPreviousAnswer((Answer) null);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
			setDefaultAnswer((Answer) null);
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
			setLovInformation((AnswerLovInformation) null);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
			setDynamicDefaultAnswer((Answer) null);
			return;
		case ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE:
			setAnswerType(ANSWER_TYPE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES:
			setMultipleEntries(MULTIPLE_ENTRIES_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Compares stored fields with their defaults. For selection type, value object type and search
	 * pattern it reads the stored fields, not the values the derived getters compute.
	 */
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
			// The first branch runs because the default is null, so the mask counts as set exactly
			// when it is non-null.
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
			// With a non-null default, equals decides. A null pattern counts as set because
			// equals(null) is false, so eUnset does not set a null pattern back to null.
			return UNICODE_PATTERN_EDEFAULT == null ? unicodePattern != null : !UNICODE_PATTERN_EDEFAULT
					.equals(unicodePattern);
		case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
			return searchPattern != SEARCH_PATTERN_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
			return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
			return lovInformation != null;
		case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
			return dynamicDefaultAnswer != null;
		case ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE:
			return answerType != ANSWER_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES:
			return multipleEntries != MULTIPLE_ENTRIES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy has not been resolved, so only the superclass text is returned, with no feature
		// values.
		if (eIsProxy())
			return super.toString();

		// Appends attribute fields only; the four references are left out. The selectionType,
		// valueObjectType and searchPattern entries show the stored fields, which can differ from
		// what the derived getters return.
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
		result.append(", answerType: ");
		result.append(answerType);
		result.append(", multipleEntries: ");
		result.append(multipleEntries);
		result.append(')');
		return result.toString();
	}

}
