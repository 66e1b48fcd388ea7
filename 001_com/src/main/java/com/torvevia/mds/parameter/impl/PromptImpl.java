package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.UniverseReference;

/**
 * EMF model object for a prompt. Its own features use ids 1 to 24, and every id-keyed switch below
 * must use the same numbers. Ids 1 and 2 are also features 0 and 1 of Entity, id 3 is feature 0 of
 * PropertyBagSupport, and id 4 is feature 0 of HiddenSupport. Any id not handled here, including
 * 0, is passed to the superclass.
 */
public class PromptImpl extends IdentifiableImpl implements Prompt {
    protected static final String BUSINESS_NAME_EDEFAULT = null;

    /**
     * Null is the default. Because of that, eIsSet reports this feature as set for any non-null
     * value, including an empty string.
     */
    protected String businessName = BUSINESS_NAME_EDEFAULT;

    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * Containment (feature 3). The bag's container is this prompt, so always assign it through
     * setPropertyBag and not by writing the field directly.
     */
    protected PropertyBag propertyBag;

    protected static final boolean HIDDEN_EDEFAULT = false;

    protected boolean hidden = HIDDEN_EDEFAULT;

    /**
     * Created lazily by getDependantPrompts. It holds plain references, so adding a prompt here
     * does not change that prompt's container.
     */
    protected EList<Prompt> dependantPrompts;

    protected static final String QUESTION_EDEFAULT = null;

    protected String question = QUESTION_EDEFAULT;

    protected static final DataType DATA_TYPE_EDEFAULT = DataType.UNKNOWN;

    /**
     * Never null. Both the setter and eUnset map null to UNKNOWN, so a cleared data type and an
     * unset one look the same to eIsSet.
     */
    protected DataType dataType = DATA_TYPE_EDEFAULT;

    protected static final DataType KEY_DATA_TYPE_EDEFAULT = DataType.UNKNOWN;

    protected DataType keyDataType = KEY_DATA_TYPE_EDEFAULT;

    protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

    protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

    protected static final String LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT = null;

    protected String listOfValuesBusinessObjectIdentifier = LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT;

    /**
     * May hold an unresolved proxy. getListOfValues resolves it, while basicGetListOfValues
     * returns it as stored.
     */
    protected Lov listOfValues;

    protected static final int LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT = 0;

    protected int listOfValuesMappingIndex = LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT;

    protected static final boolean INDEX_AWARE_EDEFAULT = false;

    protected boolean indexAware = INDEX_AWARE_EDEFAULT;

    /**
     * Defaults to true. Calling setConstrained(false) is therefore what makes eIsSet report the
     * feature as set.
     */
    protected static final boolean CONSTRAINED_EDEFAULT = true;

    protected boolean constrained = CONSTRAINED_EDEFAULT;

    protected static final boolean PROMPT_TO_USER_EDEFAULT = true;

    protected boolean promptToUser = PROMPT_TO_USER_EDEFAULT;

    protected static final boolean DEFAULT_VALUES_ENABLED_EDEFAULT = true;

    protected boolean defaultValuesEnabled = DEFAULT_VALUES_ENABLED_EDEFAULT;

    /**
     * Containment list (feature 17), created lazily by getDefaultValues. A RowValue added here has
     * this prompt as its container.
     */
    protected EList<RowValue> defaultValues;

    /**
     * Containment (feature 18). It is managed the same way as propertyBag.
     */
    protected Answer defaultAnswer;

    protected static final String EDIT_MASK_EDEFAULT = null;

    protected String editMask = EDIT_MASK_EDEFAULT;

    protected static final boolean ALLOW_MULTI_VALUES_EDEFAULT = true;

    protected boolean allowMultiValues = ALLOW_MULTI_VALUES_EDEFAULT;

    protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.LEAF;

    protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;

    protected static final boolean KEEP_LAST_VALUES_EDEFAULT = true;

    protected boolean keepLastValues = KEEP_LAST_VALUES_EDEFAULT;

    protected static final int USER_POSITION_EDEFAULT = -1;

    /**
     * The default is -1, not 0. eIsSet treats only -1 as unset, so a position of 0 counts as set.
     */
    protected int userPosition = USER_POSITION_EDEFAULT;

    protected static final boolean OPTIONAL_EDEFAULT = false;

    protected boolean optional = OPTIONAL_EDEFAULT;

    /**
     * The cached value of the '{@link #getCoreReference() <em>coreReference</em>}' reference.
     * @generated
     * @ordered
     */
    protected UniverseReference coreReference;

    /**
     * The default value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CORE_ITEM_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
     * @generated
     * @ordered
     */
    protected String coreItemIdentifier = CORE_ITEM_IDENTIFIER_EDEFAULT;

    protected PromptImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.PROMPT;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__DESCRIPTION, oldDescription, description));
    }

    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    /**
     * Updates the field and queues a SET notification onto msgs without touching the inverse side.
     * It is safe only when the caller has already detached the old bag and attached the new one,
     * as setPropertyBag and eInverseRemove do. It returns the chain so the caller can dispatch
     * everything at once.
     */
    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag,
                    NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__PROPERTY_BAG, oldPropertyBag,
                            newPropertyBag);
            // A single notification can serve as the chain itself, so no chain object is allocated
            // until a second notification needs to be added.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * The old bag is detached first, then the new one is attached, and only after that is the
     * field updated. All resulting notifications go out in a single dispatch, so listeners see the
     * move only once it is complete.
     */
    public void setPropertyBag(PropertyBag newPropertyBag) {
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            // -4 is the opposite-feature id of the property bag containment (feature 3)
            if (propertyBag != null)
                msgs = ((InternalEObject) propertyBag).eInverseRemove(this, -4, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, -4, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            // The chain stays null when nothing needed notifying, for example when there are no
            // listeners and both bags are null.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__PROPERTY_BAG, newPropertyBag, newPropertyBag));
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType newDataType) {
        DataType oldDataType = dataType;
        // Null is replaced by UNKNOWN, so this feature never holds null.
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__DATA_TYPE, oldDataType, dataType));
    }

    public DataType getKeyDataType() {
        return keyDataType;
    }

    public void setKeyDataType(DataType newKeyDataType) {
        DataType oldKeyDataType = keyDataType;
        // Null becomes UNKNOWN, the same rule as for dataType.
        keyDataType = newKeyDataType == null ? KEY_DATA_TYPE_EDEFAULT : newKeyDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__KEY_DATA_TYPE, oldKeyDataType, keyDataType));
    }

    public boolean isWithListOfValues() {
        return withListOfValues;
    }

    public void setWithListOfValues(boolean newWithListOfValues) {
        boolean oldWithListOfValues = withListOfValues;
        withListOfValues = newWithListOfValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__WITH_LIST_OF_VALUES, oldWithListOfValues,
                            withListOfValues));
    }

    public String getListOfValuesBusinessObjectIdentifier() {
        return listOfValuesBusinessObjectIdentifier;
    }

    public void setListOfValuesBusinessObjectIdentifier(String newListOfValuesBusinessObjectIdentifier) {
        String oldListOfValuesBusinessObjectIdentifier = listOfValuesBusinessObjectIdentifier;
        listOfValuesBusinessObjectIdentifier = newListOfValuesBusinessObjectIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER,
                            oldListOfValuesBusinessObjectIdentifier,
                            listOfValuesBusinessObjectIdentifier));
    }

    /**
     * Resolves a proxy on first access and stores the result in place. A RESOLVE notification is
     * sent only when resolution returned a different object. If resolution fails, EMF returns the
     * proxy itself, so no event is sent and the proxy stays in place.
     */
    public Lov getListOfValues() {
        if (listOfValues != null && listOfValues.eIsProxy()) {
            InternalEObject oldListOfValues = (InternalEObject) listOfValues;
            listOfValues = (Lov) eResolveProxy(oldListOfValues);
            if (listOfValues != oldListOfValues) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                                    ParameterPackage.PROMPT__LIST_OF_VALUES, oldListOfValues,
                                    listOfValues));
            }
        }
        return listOfValues;
    }

    /**
     * Returns the stored value without resolving it. A proxy comes back as a proxy, and no
     * notification is sent.
     */
    public Lov basicGetListOfValues() {
        return listOfValues;
    }

    /**
     * This is a plain reference with no inverse, so nothing is detached or attached. The value is
     * stored exactly as given, whether or not it is a proxy.
     */
    public void setListOfValues(Lov newListOfValues) {
        Lov oldListOfValues = listOfValues;
        listOfValues = newListOfValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__LIST_OF_VALUES, oldListOfValues, listOfValues));
    }

    public int getListOfValuesMappingIndex() {
        return listOfValuesMappingIndex;
    }

    public void setListOfValuesMappingIndex(int newListOfValuesMappingIndex) {
        int oldListOfValuesMappingIndex = listOfValuesMappingIndex;
        listOfValuesMappingIndex = newListOfValuesMappingIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX,
                            oldListOfValuesMappingIndex, listOfValuesMappingIndex));
    }

    public boolean isConstrained() {
        return constrained;
    }

    public void setConstrained(boolean newConstrained) {
        boolean oldConstrained = constrained;
        constrained = newConstrained;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__CONSTRAINED, oldConstrained, constrained));
    }

    public boolean isPromptToUser() {
        return promptToUser;
    }

    public void setPromptToUser(boolean newPromptToUser) {
        boolean oldPromptToUser = promptToUser;
        promptToUser = newPromptToUser;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__PROMPT_TO_USER, oldPromptToUser, promptToUser));
    }

    public boolean isDefaultValuesEnabled() {
        return defaultValuesEnabled;
    }

    public void setDefaultValuesEnabled(boolean newDefaultValuesEnabled) {
        boolean oldDefaultValuesEnabled = defaultValuesEnabled;
        defaultValuesEnabled = newDefaultValuesEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED,
                            oldDefaultValuesEnabled, defaultValuesEnabled));
    }

    public boolean isAllowMultiValues() {
        return allowMultiValues;
    }

    public void setAllowMultiValues(boolean newAllowMultiValues) {
        boolean oldAllowMultiValues = allowMultiValues;
        allowMultiValues = newAllowMultiValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__ALLOW_MULTI_VALUES, oldAllowMultiValues,
                            allowMultiValues));
    }

    public MemberSelectionMode getMemberSelectionMode() {
        return memberSelectionMode;
    }

    public void setMemberSelectionMode(MemberSelectionMode newMemberSelectionMode) {
        MemberSelectionMode oldMemberSelectionMode = memberSelectionMode;
        // Null falls back to LEAF.
        memberSelectionMode = newMemberSelectionMode == null ? MEMBER_SELECTION_MODE_EDEFAULT
                        : newMemberSelectionMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__MEMBER_SELECTION_MODE, oldMemberSelectionMode,
                            memberSelectionMode));
    }

    public boolean isKeepLastValues() {
        return keepLastValues;
    }

    public void setKeepLastValues(boolean newKeepLastValues) {
        boolean oldKeepLastValues = keepLastValues;
        keepLastValues = newKeepLastValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__KEEP_LAST_VALUES, oldKeepLastValues,
                            keepLastValues));
    }

    public int getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(int newUserPosition) {
        int oldUserPosition = userPosition;
        userPosition = newUserPosition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__USER_POSITION, oldUserPosition, userPosition));
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean newOptional) {
        boolean oldOptional = optional;
        optional = newOptional;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__OPTIONAL, oldOptional, optional));
    }

    public boolean isIndexAware() {
        return indexAware;
    }

    public void setIndexAware(boolean newIndexAware) {
        boolean oldIndexAware = indexAware;
        indexAware = newIndexAware;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__INDEX_AWARE, oldIndexAware, indexAware));
    }

    /**
     * The list is created on first call, so this getter never returns null. Code that only needs
     * to inspect the list should check the field, as eIsSet does, to avoid creating an empty list.
     */
    public EList<RowValue> getDefaultValues() {
        if (defaultValues == null) {
            defaultValues = new EObjectContainmentEList(RowValue.class, this,
                            ParameterPackage.PROMPT__DEFAULT_VALUES);
        }
        return defaultValues;
    }

    public Answer getDefaultAnswer() {
        return defaultAnswer;
    }

    /**
     * Same contract as basicSetPropertyBag. No inverse handling is done here; it only changes the
     * field and adds to the chain.
     */
    public NotificationChain basicSetDefaultAnswer(Answer newDefaultAnswer,
                    NotificationChain msgs) {
        Answer oldDefaultAnswer = defaultAnswer;
        defaultAnswer = newDefaultAnswer;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__DEFAULT_ANSWER, oldDefaultAnswer,
                            newDefaultAnswer);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Follows the same detach, attach, assign, then dispatch order as setPropertyBag. Assigning
     * the current answer again still sends a SET notification.
     */
    public void setDefaultAnswer(Answer newDefaultAnswer) {
        if (newDefaultAnswer != defaultAnswer) {
            NotificationChain msgs = null;
            // -19 is the opposite-feature id of the default answer containment (feature 18)
            if (defaultAnswer != null)
                msgs = ((InternalEObject) defaultAnswer).eInverseRemove(this,
                                -19, null, msgs);
            if (newDefaultAnswer != null)
                msgs = ((InternalEObject) newDefaultAnswer).eInverseAdd(this,
                                -19, null, msgs);
            msgs = basicSetDefaultAnswer(newDefaultAnswer, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__DEFAULT_ANSWER, newDefaultAnswer,
                            newDefaultAnswer));
    }

    public String getEditMask() {
        return editMask;
    }

    public void setEditMask(String newEditMask) {
        String oldEditMask = editMask;
        editMask = newEditMask;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__EDIT_MASK, oldEditMask, editMask));
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean newHidden) {
        boolean oldHidden = hidden;
        hidden = newHidden;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__HIDDEN, oldHidden, hidden));
    }

    /**
     * Created lazily, like defaultValues. The list holds references only, not contained objects.
     */
    public EList<Prompt> getDependantPrompts() {
        if (dependantPrompts == null) {
            dependantPrompts = new EObjectEList(Prompt.class, this,
                            ParameterPackage.PROMPT__DEPENDANT_PROMPTS);
        }
        return dependantPrompts;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String newQuestion) {
        String oldQuestion = question;
        question = newQuestion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            ParameterPackage.PROMPT__QUESTION, oldQuestion, question));
    }
    /**
     * @generated
     */
    public UniverseReference getCoreReference() {
        if (coreReference != null && coreReference.eIsProxy()) {
            InternalEObject oldCoreReference = (InternalEObject)coreReference;
            coreReference = (UniverseReference)eResolveProxy(oldCoreReference);
            if (coreReference != oldCoreReference) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ParameterPackage.PROMPT__CORE_REFERENCE, oldCoreReference, coreReference));
            }
        }
        return coreReference;
    }

    /**
     * @generated
     */
    public UniverseReference basicGetCoreReference() {
        return coreReference;
    }

    /**
     * @generated
     */
    public void setCoreReference(UniverseReference newCoreReference) {
        UniverseReference oldCoreReference = coreReference;
        coreReference = newCoreReference;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__CORE_REFERENCE, oldCoreReference, coreReference));
    }

    /**
     * @generated
     */
    public String getCoreItemIdentifier() {
        return coreItemIdentifier;
    }

    /**
     * @generated
     */
    public void setCoreItemIdentifier(String newCoreItemIdentifier) {
        String oldCoreItemIdentifier = coreItemIdentifier;
        coreItemIdentifier = newCoreItemIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__CORE_ITEM_IDENTIFIER, oldCoreItemIdentifier, coreItemIdentifier));
    }


    /**
     * Called by EMF when a contained child is detached from this prompt or moved elsewhere. It
     * clears the matching slot without calling back into the child, which would otherwise cause
     * the inverse removal to run again.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
                    NotificationChain msgs) {
        switch (featureID) {
        case ParameterPackage.PROMPT__PROPERTY_BAG:
            return basicSetPropertyBag(null, msgs);
        case ParameterPackage.PROMPT__DEFAULT_VALUES:
            // Removes only the given element. The rest of the list is left as it is.
            return ((InternalEList) getDefaultValues()).basicRemove(otherEnd, msgs);
        case ParameterPackage.PROMPT__DEFAULT_ANSWER:
            return basicSetDefaultAnswer(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case ParameterPackage.PROMPT__BUSINESS_NAME:
            return getBusinessName();
        case ParameterPackage.PROMPT__DESCRIPTION:
            return getDescription();
        case ParameterPackage.PROMPT__PROPERTY_BAG:
            return getPropertyBag();
        case ParameterPackage.PROMPT__HIDDEN:
            // Canonical Boolean instances are returned, so callers never get a fresh Boolean
            // object.
            return isHidden() ? Boolean.TRUE : Boolean.FALSE;
        case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
            return getDependantPrompts();
        case ParameterPackage.PROMPT__QUESTION:
            return getQuestion();
        case ParameterPackage.PROMPT__DATA_TYPE:
            return getDataType();
        case ParameterPackage.PROMPT__KEY_DATA_TYPE:
            return getKeyDataType();
        case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
            return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
        case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
            return getListOfValuesBusinessObjectIdentifier();
        case ParameterPackage.PROMPT__LIST_OF_VALUES:
            if (resolve)
                return getListOfValues();
            return basicGetListOfValues();
        case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
            // A new Integer is created on each call, so compare results with equals and not with
            // ==.
            return new Integer(getListOfValuesMappingIndex());
        case ParameterPackage.PROMPT__INDEX_AWARE:
            return isIndexAware() ? Boolean.TRUE : Boolean.FALSE;
        case ParameterPackage.PROMPT__CONSTRAINED:
            return isConstrained() ? Boolean.TRUE : Boolean.FALSE;
        case ParameterPackage.PROMPT__PROMPT_TO_USER:
            return isPromptToUser() ? Boolean.TRUE : Boolean.FALSE;
        case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
            return isDefaultValuesEnabled() ? Boolean.TRUE : Boolean.FALSE;
        case ParameterPackage.PROMPT__DEFAULT_VALUES:
            return getDefaultValues();
        case ParameterPackage.PROMPT__DEFAULT_ANSWER:
            return getDefaultAnswer();
        case ParameterPackage.PROMPT__EDIT_MASK:
            return getEditMask();
        case ParameterPackage.PROMPT__ALLOW_MULTI_VALUES:
            return isAllowMultiValues() ? Boolean.TRUE : Boolean.FALSE;
        case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
            return getMemberSelectionMode();
        case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
            return isKeepLastValues() ? Boolean.TRUE : Boolean.FALSE;
        case ParameterPackage.PROMPT__USER_POSITION:
            return new Integer(getUserPosition());
        case ParameterPackage.PROMPT__OPTIONAL:
            return isOptional() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__CORE_REFERENCE:
                if (resolve) return getCoreReference();
                return basicGetCoreReference();
            case ParameterPackage.PROMPT__CORE_ITEM_IDENTIFIER:
                return getCoreItemIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ParameterPackage.PROMPT__BUSINESS_NAME:
            setBusinessName((String) newValue);
            return;
        case ParameterPackage.PROMPT__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case ParameterPackage.PROMPT__PROPERTY_BAG:
            setPropertyBag((PropertyBag) newValue);
            return;
        case ParameterPackage.PROMPT__HIDDEN:
            setHidden((Boolean) newValue);
            return;
        case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
            // Replaces the whole list: it is cleared, then refilled from newValue, which must be a
            // Collection. Passing the list's own instance would empty it during clear before
            // addAll runs.
            getDependantPrompts().clear();
            getDependantPrompts().addAll((Collection) newValue);
            return;
        case ParameterPackage.PROMPT__QUESTION:
            setQuestion((String) newValue);
            return;
        case ParameterPackage.PROMPT__DATA_TYPE:
            setDataType((DataType) newValue);
            return;
        case ParameterPackage.PROMPT__KEY_DATA_TYPE:
            setKeyDataType((DataType) newValue);
            return;
        case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
            setWithListOfValues((Boolean) newValue);
            return;
        case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
            setListOfValuesBusinessObjectIdentifier((String) newValue);
            return;
        case ParameterPackage.PROMPT__LIST_OF_VALUES:
            setListOfValues((Lov) newValue);
            return;
        case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
            setListOfValuesMappingIndex((Integer) newValue);
            return;
        case ParameterPackage.PROMPT__INDEX_AWARE:
            setIndexAware((Boolean) newValue);
            return;
        case ParameterPackage.PROMPT__CONSTRAINED:
            setConstrained((Boolean) newValue);
            return;
        case ParameterPackage.PROMPT__PROMPT_TO_USER:
            setPromptToUser((Boolean) newValue);
            return;
        case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
            setDefaultValuesEnabled((Boolean) newValue);
            return;
        case ParameterPackage.PROMPT__DEFAULT_VALUES:
            // Clearing a containment list detaches every current RowValue before the new ones are
            // added and attached.
            getDefaultValues().clear();
            getDefaultValues().addAll((Collection) newValue);
            return;
        case ParameterPackage.PROMPT__DEFAULT_ANSWER:
            setDefaultAnswer((Answer) newValue);
            return;
        case ParameterPackage.PROMPT__EDIT_MASK:
            setEditMask((String) newValue);
            return;
        case ParameterPackage.PROMPT__ALLOW_MULTI_VALUES:
            setAllowMultiValues((Boolean) newValue);
            return;
        case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
            setMemberSelectionMode((MemberSelectionMode) newValue);
            return;
        case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
            setKeepLastValues((Boolean) newValue);
            return;
        case ParameterPackage.PROMPT__USER_POSITION:
            setUserPosition((Integer) newValue);
            return;
        case ParameterPackage.PROMPT__OPTIONAL:
            setOptional((Boolean) newValue);
            return;
            case ParameterPackage.PROMPT__CORE_REFERENCE:
                setCoreReference((UniverseReference)newValue);
                return;
            case ParameterPackage.PROMPT__CORE_ITEM_IDENTIFIER:
                setCoreItemIdentifier((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ParameterPackage.PROMPT__BUSINESS_NAME:
            setBusinessName(BUSINESS_NAME_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__PROPERTY_BAG:
            // Clearing the contained bag goes through setPropertyBag, which also removes the bag's
            // link back to this prompt.
            setPropertyBag((PropertyBag) null);
            return;
        case ParameterPackage.PROMPT__HIDDEN:
            setHidden(HIDDEN_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
            getDependantPrompts().clear();
            return;
        case ParameterPackage.PROMPT__QUESTION:
            setQuestion(QUESTION_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__DATA_TYPE:
            setDataType(DATA_TYPE_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__KEY_DATA_TYPE:
            setKeyDataType(KEY_DATA_TYPE_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
            setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
            setListOfValuesBusinessObjectIdentifier(LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__LIST_OF_VALUES:
            setListOfValues((Lov) null);
            return;
        case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
            setListOfValuesMappingIndex(LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__INDEX_AWARE:
            setIndexAware(INDEX_AWARE_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__CONSTRAINED:
            setConstrained(CONSTRAINED_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__PROMPT_TO_USER:
            setPromptToUser(PROMPT_TO_USER_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
            setDefaultValuesEnabled(DEFAULT_VALUES_ENABLED_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__DEFAULT_VALUES:
            getDefaultValues().clear();
            return;
        case ParameterPackage.PROMPT__DEFAULT_ANSWER:
            setDefaultAnswer((Answer) null);
            return;
        case ParameterPackage.PROMPT__EDIT_MASK:
            setEditMask(EDIT_MASK_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__ALLOW_MULTI_VALUES:
            setAllowMultiValues(ALLOW_MULTI_VALUES_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
            setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
            setKeepLastValues(KEEP_LAST_VALUES_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__USER_POSITION:
            setUserPosition(USER_POSITION_EDEFAULT);
            return;
        case ParameterPackage.PROMPT__OPTIONAL:
            setOptional(OPTIONAL_EDEFAULT);
            return;
            case ParameterPackage.PROMPT__CORE_REFERENCE:
                setCoreReference((UniverseReference)null);
                return;
            case ParameterPackage.PROMPT__CORE_ITEM_IDENTIFIER:
                setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ParameterPackage.PROMPT__BUSINESS_NAME:
            return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT
                            .equals(businessName);
        case ParameterPackage.PROMPT__DESCRIPTION:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
                            .equals(description);
        case ParameterPackage.PROMPT__PROPERTY_BAG:
            return propertyBag != null;
        case ParameterPackage.PROMPT__HIDDEN:
            return hidden != HIDDEN_EDEFAULT;
        case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
            // Checks the field directly so that asking about an untouched list does not create it.
            // A list that exists but is empty counts as unset.
            return dependantPrompts != null && !dependantPrompts.isEmpty();
        case ParameterPackage.PROMPT__QUESTION:
            return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT
                            .equals(question);
        case ParameterPackage.PROMPT__DATA_TYPE:
            return dataType != DATA_TYPE_EDEFAULT;
        case ParameterPackage.PROMPT__KEY_DATA_TYPE:
            return keyDataType != KEY_DATA_TYPE_EDEFAULT;
        case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
            return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
        case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
            return LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT == null ? listOfValuesBusinessObjectIdentifier != null
                            : !LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT
                                            .equals(listOfValuesBusinessObjectIdentifier);
        case ParameterPackage.PROMPT__LIST_OF_VALUES:
            // Checks the raw field without resolving a proxy. An unresolved proxy still counts as
            // set.
            return listOfValues != null;
        case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
            return listOfValuesMappingIndex != LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT;
        case ParameterPackage.PROMPT__INDEX_AWARE:
            return indexAware != INDEX_AWARE_EDEFAULT;
        case ParameterPackage.PROMPT__CONSTRAINED:
            return constrained != CONSTRAINED_EDEFAULT;
        case ParameterPackage.PROMPT__PROMPT_TO_USER:
            return promptToUser != PROMPT_TO_USER_EDEFAULT;
        case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
            return defaultValuesEnabled != DEFAULT_VALUES_ENABLED_EDEFAULT;
        case ParameterPackage.PROMPT__DEFAULT_VALUES:
            return defaultValues != null && !defaultValues.isEmpty();
        case ParameterPackage.PROMPT__DEFAULT_ANSWER:
            return defaultAnswer != null;
        case ParameterPackage.PROMPT__EDIT_MASK:
            return EDIT_MASK_EDEFAULT == null ? editMask != null : !EDIT_MASK_EDEFAULT
                            .equals(editMask);
        case ParameterPackage.PROMPT__ALLOW_MULTI_VALUES:
            return allowMultiValues != ALLOW_MULTI_VALUES_EDEFAULT;
        case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
            return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
        case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
            return keepLastValues != KEEP_LAST_VALUES_EDEFAULT;
        case ParameterPackage.PROMPT__USER_POSITION:
            return userPosition != USER_POSITION_EDEFAULT;
        case ParameterPackage.PROMPT__OPTIONAL:
            return optional != OPTIONAL_EDEFAULT;
            case ParameterPackage.PROMPT__CORE_REFERENCE:
                return coreReference != null;
            case ParameterPackage.PROMPT__CORE_ITEM_IDENTIFIER:
                return CORE_ITEM_IDENTIFIER_EDEFAULT == null ? coreItemIdentifier != null : !CORE_ITEM_IDENTIFIER_EDEFAULT.equals(coreItemIdentifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
            case ParameterPackage.PROMPT__BUSINESS_NAME:
                return EntityPackage.ENTITY__BUSINESS_NAME;
            case ParameterPackage.PROMPT__DESCRIPTION:
                return EntityPackage.ENTITY__DESCRIPTION;
            default:
                return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (derivedFeatureID) {
            case ParameterPackage.PROMPT__PROPERTY_BAG:
                return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
            default:
                return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (derivedFeatureID) {
            case ParameterPackage.PROMPT__HIDDEN:
                return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
            case EntityPackage.ENTITY__BUSINESS_NAME:
                return ParameterPackage.PROMPT__BUSINESS_NAME;
            case EntityPackage.ENTITY__DESCRIPTION:
                return ParameterPackage.PROMPT__DESCRIPTION;
            default:
                return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (baseFeatureID) {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                return ParameterPackage.PROMPT__PROPERTY_BAG;
            default:
                return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (baseFeatureID) {
            case EntityPackage.HIDDEN_SUPPORT__HIDDEN:
                return ParameterPackage.PROMPT__HIDDEN;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // An unresolved proxy prints only the superclass text, and its attribute values are not
        // included.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessName: ");
        result.append(businessName);
        result.append(", description: ");
        result.append(description);
        result.append(", hidden: ");
        result.append(hidden);
        result.append(", question: ");
        result.append(question);
        result.append(", dataType: ");
        result.append(dataType);
        result.append(", keyDataType: ");
        result.append(keyDataType);
        result.append(", withListOfValues: ");
        result.append(withListOfValues);
        result.append(", listOfValuesBusinessObjectIdentifier: ");
        result.append(listOfValuesBusinessObjectIdentifier);
        result.append(", listOfValuesMappingIndex: ");
        result.append(listOfValuesMappingIndex);
        result.append(", indexAware: ");
        result.append(indexAware);
        result.append(", constrained: ");
        result.append(constrained);
        result.append(", promptToUser: ");
        result.append(promptToUser);
        result.append(", defaultValuesEnabled: ");
        result.append(defaultValuesEnabled);
        result.append(", editMask: ");
        result.append(editMask);
        result.append(", allowMultiValues: ");
        result.append(allowMultiValues);
        result.append(", memberSelectionMode: ");
        result.append(memberSelectionMode);
        result.append(", keepLastValues: ");
        result.append(keepLastValues);
        result.append(", userPosition: ");
        result.append(userPosition);
        result.append(", optional: ");
        result.append(optional);
        result.append(", coreItemIdentifier: ");
        result.append(coreItemIdentifier);
        result.append(')');
        return result.toString();
    }

}
