/*
 * Model object for a parameter: it keeps a name, a description, prompt settings such as prompt
 * text, data type and several boolean flags, a contained list of custom properties, a contained
 * inherited-data object, and two plain references, an associated LOV and a default answer, that
 * are resolved from proxies when read. Each setter stores the new value and then, if listeners are
 * attached, sends a SET notification. Reflective eGet, eSet, eUnset and eIsSet switch on feature
 * IDs from DataFoundationPackageImpl and pass other IDs to IdentifiableImpl. Name, custom
 * properties and inherited data also map to Nameable, Customizable and Inheritable IDs.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl;
import com.sap.sl.sdk.authoring.datafoundation.Answer;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#getName <em>Name</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#getCustomProperties <em>Custom Properties</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#getInheritedData <em>Inherited Data</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#isHidden <em>Hidden</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#isUserPrompted <em>User Prompted</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#getPromptText <em>Prompt Text</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#getDataType <em>Data Type</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#isMultipleValuesAllowed <em>Multiple Values Allowed</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#isKeepLastValuesEnabled <em>Keep Last Values Enabled</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#isIndexAwarePrompt <em>Index Aware Prompt</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#isSelectedOnlyFromList <em>Selected Only From List</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#getAssociatedLov <em>Associated Lov</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * ParameterImpl#getDefaultAnswer <em>Default Answer</em>}</li>
 * </ul>
 * 
 */
public class ParameterImpl extends IdentifiableImpl implements Parameter
{
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * 
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * 
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getCustomProperties() <em>Custom
     * Properties</em>}' containment reference list.
     * 
     * @see #getCustomProperties()
     */
    protected EList<CustomProperty> customProperties;

    /**
     * The cached value of the '{@link #getInheritedData() <em>Inherited Data</em>}
     * ' containment reference.
     * 
     * @see #getInheritedData()
     */
    protected InheritedData inheritedData;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}'
     * attribute.
     * 
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}'
     * attribute.
     * 
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
     * 
     * @see #isHidden()
     */
    protected static final boolean HIDDEN_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
     * 
     * @see #isHidden()
     */
    protected boolean hidden = HIDDEN_EDEFAULT;

    /**
     * The default value of the '{@link #isUserPrompted() <em>User Prompted</em>}' attribute.
     * @see #isUserPrompted()
     */
    protected static final boolean USER_PROMPTED_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isUserPrompted() <em>User Prompted</em>}' attribute.
     * @see #isUserPrompted()
     */
    protected boolean userPrompted = USER_PROMPTED_EDEFAULT;

    /**
     * The default value of the '{@link #getPromptText() <em>Prompt Text</em>}' attribute.
     * @see #getPromptText()
     */
    protected static final String PROMPT_TEXT_EDEFAULT = "Enter Parameter";

    /**
     * The cached value of the '{@link #getPromptText() <em>Prompt Text</em>}' attribute.
     * @see #getPromptText()
     */
    protected String promptText = PROMPT_TEXT_EDEFAULT;

    /**
     * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected static final LovParameterDataType DATA_TYPE_EDEFAULT = LovParameterDataType.STRING;

    /**
     * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected LovParameterDataType dataType = DATA_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleValuesAllowed() <em>Multiple Values Allowed</em>}' attribute.
     * @see #isMultipleValuesAllowed()
     */
    protected static final boolean MULTIPLE_VALUES_ALLOWED_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isMultipleValuesAllowed() <em>Multiple Values Allowed</em>}' attribute.
     * @see #isMultipleValuesAllowed()
     */
    protected boolean multipleValuesAllowed = MULTIPLE_VALUES_ALLOWED_EDEFAULT;

    /**
     * The default value of the '{@link #isKeepLastValuesEnabled() <em>Keep Last Values Enabled</em>}' attribute.
     * @see #isKeepLastValuesEnabled()
     */
    protected static final boolean KEEP_LAST_VALUES_ENABLED_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isKeepLastValuesEnabled() <em>Keep Last Values Enabled</em>}' attribute.
     * @see #isKeepLastValuesEnabled()
     */
    protected boolean keepLastValuesEnabled = KEEP_LAST_VALUES_ENABLED_EDEFAULT;

    /**
     * The default value of the '{@link #isIndexAwarePrompt() <em>Index Aware Prompt</em>}' attribute.
     * @see #isIndexAwarePrompt()
     */
    protected static final boolean INDEX_AWARE_PROMPT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isIndexAwarePrompt() <em>Index Aware Prompt</em>}' attribute.
     * @see #isIndexAwarePrompt()
     */
    protected boolean indexAwarePrompt = INDEX_AWARE_PROMPT_EDEFAULT;

    /**
     * The default value of the '{@link #isSelectedOnlyFromList() <em>Selected Only From List</em>}' attribute.
     * @see #isSelectedOnlyFromList()
     */
    protected static final boolean SELECTED_ONLY_FROM_LIST_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isSelectedOnlyFromList() <em>Selected Only From List</em>}' attribute.
     * @see #isSelectedOnlyFromList()
     */
    protected boolean selectedOnlyFromList = SELECTED_ONLY_FROM_LIST_EDEFAULT;

    /**
     * The cached value of the '{@link #getAssociatedLov() <em>Associated Lov</em>}' reference.
     * @see #getAssociatedLov()
     */
    protected EObject associatedLov;

    /**
     * The cached value of the '{@link #getDefaultAnswer() <em>Default Answer</em>}' reference.
     * @see #getDefaultAnswer()
     */
    protected Answer defaultAnswer;

    /**
     * Field initializers give every attribute its EDEFAULT value; customProperties stays null
     * until getCustomProperties first builds it, and inheritedData and the two references start as
     * null.
     */
    protected ParameterImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Reflective access looks up features on this EClass, and its feature IDs must match the
        // PARAMETER__ constants used by the switches below.
        return DataFoundationPackageImpl.Literals.PARAMETER;
    }

    public String getName()
    {
        return name;
    }

    /**
     * No equality check is made, so setting the same name again still sends a SET notification
     * when listeners are attached; the old value is captured before the assignment so the
     * notification can carry both values.
     */
    public void setName(final String newName)
    {
        final String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__NAME, oldName, name));
    }

    /**
     * Built on first access so a parameter without custom properties holds no list; as a
     * containment list it makes this parameter the container of each added property, taking it out
     * of any previous container, and it uses PARAMETER__CUSTOM_PROPERTIES so removals from the
     * child's side come back through eInverseRemove.
     */
    public List<CustomProperty> getCustomProperties()
    {
        if (customProperties == null)
        {
            customProperties = new EObjectContainmentEList<CustomProperty>(
                    CustomProperty.class, this,
                    DataFoundationPackageImpl.PARAMETER__CUSTOM_PROPERTIES);
        }
        return customProperties;
    }

    /**
     * Returns the contained object as stored; unlike the two references below, no proxy resolution
     * is done here.
     */
    public InheritedData getInheritedData()
    {
        return inheritedData;
    }

    /**
     * Changes only this side of the containment: it swaps the field and, when listeners are
     * attached, appends a SET notification to msgs or starts a new chain if msgs is null. Nothing
     * is dispatched here; the caller must dispatch the returned chain, as setInheritedData does,
     * while eInverseRemove hands it back to the framework.
     */
    public NotificationChain basicSetInheritedData(final InheritedData newInheritedData,
            NotificationChain msgs)
    {
        final InheritedData oldInheritedData = inheritedData;
        inheritedData = newInheritedData;
        if (eNotificationRequired())
        {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__INHERITED_DATA, oldInheritedData,
                    newInheritedData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Example: replacing child A with child B first has A drop this container, then has B leave
     * any former container and take this one, then swaps the field; every notification goes into
     * one chain that is dispatched once at the end, so listeners see the finished state. Passing
     * the object already held, null included, skips all of that and only sends a SET notification
     * whose old and new values are the same.
     */
    public void setInheritedData(final InheritedData newInheritedData)
    {
        if (newInheritedData != inheritedData)
        {
            NotificationChain msgs = null;
            // Subtracting the feature ID from EOPPOSITE_FEATURE_BASE tells the child that this is
            // a containment with no opposite feature on its side.
            if (inheritedData != null)
                msgs = ((InternalEObject) inheritedData).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.PARAMETER__INHERITED_DATA,
                        null, msgs);
            if (newInheritedData != null)
                msgs = ((InternalEObject) newInheritedData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - DataFoundationPackageImpl.PARAMETER__INHERITED_DATA, null, msgs);
            // Runs after both inverse calls so the field changes only once the old child is
            // detached and the new one attached; its notification joins the same chain.
            msgs = basicSetInheritedData(newInheritedData, msgs);
            // msgs is null when nothing was collected, for example when no object involved has
            // listeners.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__INHERITED_DATA, newInheritedData,
                    newInheritedData));
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Null is accepted and equals DESCRIPTION_EDEFAULT, so after setDescription(null) eIsSet
     * reports the description as unset; like the other setters, it notifies even when the value
     * does not change.
     */
    public void setDescription(final String newDescription)
    {
        final String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__DESCRIPTION, oldDescription, description));
    }

    public boolean isHidden()
    {
        return hidden;
    }

    /**
     * Stores the flag and notifies with the old and new booleans; since HIDDEN_EDEFAULT is false,
     * only true makes eIsSet report the feature as set.
     */
    public void setHidden(final boolean newHidden)
    {
        final boolean oldHidden = hidden;
        hidden = newHidden;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__HIDDEN, oldHidden, hidden));
    }

    public boolean isUserPrompted()
    {
        return userPrompted;
    }

    /**
     * USER_PROMPTED_EDEFAULT is true, so passing false is what makes eIsSet report this feature as
     * set.
     */
    public void setUserPrompted(final boolean newUserPrompted)
    {
        final boolean oldUserPrompted = userPrompted;
        userPrompted = newUserPrompted;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__USER_PROMPTED, oldUserPrompted,
                    userPrompted));
    }

    public String getPromptText()
    {
        return promptText;
    }

    /**
     * Null is stored as given; since PROMPT_TEXT_EDEFAULT is not null, eIsSet then reports the
     * prompt text as set, and only text equal to the default reads as unset.
     */
    public void setPromptText(final String newPromptText)
    {
        final String oldPromptText = promptText;
        promptText = newPromptText;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__PROMPT_TEXT, oldPromptText, promptText));
    }

    public LovParameterDataType getDataType()
    {
        return dataType;
    }

    public void setDataType(final LovParameterDataType newDataType)
    {
        final LovParameterDataType oldDataType = dataType;
        // A null argument is replaced by DATA_TYPE_EDEFAULT (STRING), so this setter never leaves
        // dataType null and the notification carries STRING rather than null; eSet and eUnset both
        // pass through here.
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__DATA_TYPE, oldDataType, dataType));
    }

    public boolean isMultipleValuesAllowed()
    {
        return multipleValuesAllowed;
    }

    /**
     * MULTIPLE_VALUES_ALLOWED_EDEFAULT is true, so only false makes eIsSet report this flag as
     * set.
     */
    public void setMultipleValuesAllowed(final boolean newMultipleValuesAllowed)
    {
        final boolean oldMultipleValuesAllowed = multipleValuesAllowed;
        multipleValuesAllowed = newMultipleValuesAllowed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__MULTIPLE_VALUES_ALLOWED, oldMultipleValuesAllowed, multipleValuesAllowed));
    }

    public boolean isKeepLastValuesEnabled()
    {
        return keepLastValuesEnabled;
    }

    /**
     * Same pattern as the other flags; the default is true, so false is the value eIsSet reports
     * as set.
     */
    public void setKeepLastValuesEnabled(final boolean newKeepLastValuesEnabled)
    {
        final boolean oldKeepLastValuesEnabled = keepLastValuesEnabled;
        keepLastValuesEnabled = newKeepLastValuesEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__KEEP_LAST_VALUES_ENABLED,
                    oldKeepLastValuesEnabled, keepLastValuesEnabled));
    }

    public boolean isIndexAwarePrompt()
    {
        return indexAwarePrompt;
    }

    /**
     * The default is false, so true is the value eIsSet reports as set.
     */
    public void setIndexAwarePrompt(final boolean newIndexAwarePrompt)
    {
        final boolean oldIndexAwarePrompt = indexAwarePrompt;
        indexAwarePrompt = newIndexAwarePrompt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__INDEX_AWARE_PROMPT, oldIndexAwarePrompt,
                    indexAwarePrompt));
    }

    public boolean isSelectedOnlyFromList()
    {
        return selectedOnlyFromList;
    }

    /**
     * The default is false, so true is the value eIsSet reports as set.
     */
    public void setSelectedOnlyFromList(final boolean newSelectedOnlyFromList)
    {
        final boolean oldSelectedOnlyFromList = selectedOnlyFromList;
        selectedOnlyFromList = newSelectedOnlyFromList;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__SELECTED_ONLY_FROM_LIST, oldSelectedOnlyFromList,
                    selectedOnlyFromList));
    }

    /**
     * When the cached reference is an unresolved proxy, eResolveProxy loads the target and the
     * result replaces the cache so later calls skip this step. A RESOLVE notification goes out
     * only when resolution produced a different object; if it fails, eResolveProxy returns the
     * proxy itself, which stays cached, and nothing is sent. Null is returned as is.
     */
    public Object getAssociatedLov()
    {
        if (associatedLov != null && associatedLov.eIsProxy())
        {
            final InternalEObject oldAssociatedLov = (InternalEObject) associatedLov;
            associatedLov = eResolveProxy(oldAssociatedLov);
            if (associatedLov != oldAssociatedLov && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        DataFoundationPackageImpl.PARAMETER__ASSOCIATED_LOV, oldAssociatedLov,
                        associatedLov));
        }
        return associatedLov;
    }

    /**
     * Returns the cached value, proxy or not, without resolving it; eGet uses this when asked not
     * to resolve.
     */
    public Object basicGetAssociatedLov()
    {
        return associatedLov;
    }

    public void setAssociatedLov(final Object newAssociatedLov)
    {
        // The reference is declared as Object but only null or an EObject may be stored; anything
        // else throws AuthoringException with INVALID_ASSOCIATED_LOV and this parameter's name
        // before any state or notification changes.
        if (newAssociatedLov != null && !(newAssociatedLov instanceof EObject))
        {
            throw new AuthoringException(AuthoringError.INVALID_ASSOCIATED_LOV, null, getName());
        }

        // The old value is read before the cast assignment so the notification carries both; no
        // proxy resolution is done on either value.
        final Object oldAssociatedLov = associatedLov;
        associatedLov = (EObject) newAssociatedLov;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__ASSOCIATED_LOV, oldAssociatedLov,
                    associatedLov));
    }

    public Answer getDefaultAnswer()
    {
        // The answer is cast to EObject to ask whether it is a proxy; the resolved object is cast
        // back to Answer, and a RESOLVE notification is sent only when the resolved object differs
        // from the proxy.
        if (defaultAnswer != null && ((EObject) defaultAnswer).eIsProxy())
        {
            final InternalEObject oldDefaultAnswer = (InternalEObject) defaultAnswer;
            defaultAnswer = (Answer) eResolveProxy(oldDefaultAnswer);
            if (defaultAnswer != oldDefaultAnswer && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        DataFoundationPackageImpl.PARAMETER__DEFAULT_ANSWER, oldDefaultAnswer,
                        defaultAnswer));
        }
        return defaultAnswer;
    }

    /**
     * Returns the stored answer, proxy or not, without resolving it.
     */
    public Answer basicGetDefaultAnswer()
    {
        return defaultAnswer;
    }

    /**
     * Unlike setInheritedData, no inverse calls are made: the answer is only referenced, so its
     * container is not changed.
     */
    public void setDefaultAnswer(final Answer newDefaultAnswer)
    {
        final Answer oldDefaultAnswer = defaultAnswer;
        defaultAnswer = newDefaultAnswer;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DataFoundationPackageImpl.PARAMETER__DEFAULT_ANSWER, oldDefaultAnswer,
                    defaultAnswer));
    }

    /**
     * Called when a contained child is removed from this parameter from the child's side, for
     * example when it is added to another container. Custom properties are dropped from the list
     * with basicRemove, and inherited data is cleared through basicSetInheritedData; notifications
     * are appended to msgs for the caller to dispatch. Any other feature ID goes to
     * IdentifiableImpl.
     */
    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs)
    {
        switch (featureID)
        {
        case DataFoundationPackageImpl.PARAMETER__CUSTOM_PROPERTIES: // custom properties
            // The cast gives access to basicRemove, which changes the list without calling back
            // into the removed child.
            return ((InternalEList<?>) getCustomProperties()).basicRemove(otherEnd, msgs);
        case DataFoundationPackageImpl.PARAMETER__INHERITED_DATA: // inherited data
            return basicSetInheritedData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType)
    {
        // Booleans come back boxed as the shared Boolean.TRUE or Boolean.FALSE; lists are returned
        // live, so changes to the returned list change this parameter. coreType is only passed on
        // to IdentifiableImpl for IDs not matched here.
        switch (featureID)
        {
        case DataFoundationPackageImpl.PARAMETER__NAME:
            return getName();
        case DataFoundationPackageImpl.PARAMETER__CUSTOM_PROPERTIES:
            return getCustomProperties();
        case DataFoundationPackageImpl.PARAMETER__INHERITED_DATA:
            return getInheritedData();
        case DataFoundationPackageImpl.PARAMETER__DESCRIPTION:
            return getDescription();
        case DataFoundationPackageImpl.PARAMETER__HIDDEN:
            return isHidden() ? Boolean.TRUE : Boolean.FALSE;
        case DataFoundationPackageImpl.PARAMETER__USER_PROMPTED:
            return isUserPrompted() ? Boolean.TRUE : Boolean.FALSE;
        case DataFoundationPackageImpl.PARAMETER__PROMPT_TEXT:
            return getPromptText();
        case DataFoundationPackageImpl.PARAMETER__DATA_TYPE:
            return getDataType();
        case DataFoundationPackageImpl.PARAMETER__MULTIPLE_VALUES_ALLOWED:
            return isMultipleValuesAllowed() ? Boolean.TRUE : Boolean.FALSE;
        case DataFoundationPackageImpl.PARAMETER__KEEP_LAST_VALUES_ENABLED:
            return isKeepLastValuesEnabled() ? Boolean.TRUE : Boolean.FALSE;
        case DataFoundationPackageImpl.PARAMETER__INDEX_AWARE_PROMPT:
            return isIndexAwarePrompt() ? Boolean.TRUE : Boolean.FALSE;
        case DataFoundationPackageImpl.PARAMETER__SELECTED_ONLY_FROM_LIST:
            return isSelectedOnlyFromList() ? Boolean.TRUE : Boolean.FALSE;
        case DataFoundationPackageImpl.PARAMETER__ASSOCIATED_LOV:
            // With resolve false the cached proxy is returned untouched, so a caller can read the
            // reference without loading its target.
            if (resolve)
                return getAssociatedLov();
            return basicGetAssociatedLov();
        case DataFoundationPackageImpl.PARAMETER__DEFAULT_ANSWER:
            if (resolve)
                return getDefaultAnswer();
            return basicGetDefaultAnswer();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue)
    {
        // Each case casts newValue to the feature's type, so a value of the wrong type throws
        // ClassCastException and a null for any boolean feature throws NullPointerException on
        // unboxing; the setters then notify as usual.
        switch (featureID)
        {
        case DataFoundationPackageImpl.PARAMETER__NAME:
            setName((String) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__CUSTOM_PROPERTIES:
            // The list is replaced wholesale: cleared first, then every element of newValue is
            // added, which makes this parameter the container of each added property.
            getCustomProperties().clear();
            getCustomProperties().addAll((Collection<? extends CustomProperty>) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__INHERITED_DATA:
            // Goes through setInheritedData so the old child is detached and the new one attached,
            // not just the field swapped.
            setInheritedData((InheritedData) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__HIDDEN:
            setHidden((Boolean) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__USER_PROMPTED:
            setUserPrompted((Boolean) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__PROMPT_TEXT:
            setPromptText((String) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__DATA_TYPE:
            setDataType((LovParameterDataType) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__MULTIPLE_VALUES_ALLOWED:
            setMultipleValuesAllowed((Boolean) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__KEEP_LAST_VALUES_ENABLED:
            setKeepLastValuesEnabled((Boolean) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__INDEX_AWARE_PROMPT:
            setIndexAwarePrompt((Boolean) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__SELECTED_ONLY_FROM_LIST:
            setSelectedOnlyFromList((Boolean) newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__ASSOCIATED_LOV:
            // Passed on uncast so the EObject check in setAssociatedLov also applies to reflective
            // sets.
            setAssociatedLov(newValue);
            return;
        case DataFoundationPackageImpl.PARAMETER__DEFAULT_ANSWER:
            setDefaultAnswer((Answer) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID)
    {
        // Each feature goes back to its EDEFAULT through the ordinary setter, so listeners get a
        // SET notification, not an UNSET one; for inherited data, setInheritedData(null) also
        // detaches the old child, and custom properties are cleared with the list kept.
        switch (featureID)
        {
        case DataFoundationPackageImpl.PARAMETER__NAME:
            setName(NAME_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__CUSTOM_PROPERTIES:
            getCustomProperties().clear();
            return;
        case DataFoundationPackageImpl.PARAMETER__INHERITED_DATA:
            setInheritedData((InheritedData) null);
            return;
        case DataFoundationPackageImpl.PARAMETER__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__HIDDEN:
            setHidden(HIDDEN_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__USER_PROMPTED:
            setUserPrompted(USER_PROMPTED_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__PROMPT_TEXT:
            setPromptText(PROMPT_TEXT_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__DATA_TYPE:
            setDataType(DATA_TYPE_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__MULTIPLE_VALUES_ALLOWED:
            setMultipleValuesAllowed(MULTIPLE_VALUES_ALLOWED_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__KEEP_LAST_VALUES_ENABLED:
            setKeepLastValuesEnabled(KEEP_LAST_VALUES_ENABLED_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__INDEX_AWARE_PROMPT:
            setIndexAwarePrompt(INDEX_AWARE_PROMPT_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__SELECTED_ONLY_FROM_LIST:
            setSelectedOnlyFromList(SELECTED_ONLY_FROM_LIST_EDEFAULT);
            return;
        case DataFoundationPackageImpl.PARAMETER__ASSOCIATED_LOV:
            // The (Object) cast picks the setter; null passes the EObject check, so this unset
            // does not throw.
            setAssociatedLov((Object) null);
            return;
        case DataFoundationPackageImpl.PARAMETER__DEFAULT_ANSWER:
            setDefaultAnswer((Answer) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID)
    {
        // A feature counts as set only when it differs from its default. Example: userPrompted
        // defaults to true, so after setUserPrompted(true) this returns false and after
        // setUserPrompted(false) it returns true. Lists count only when non-empty and references
        // only when non-null; fields are read directly so no list is created and no proxy
        // resolved.
        switch (featureID)
        {
        case DataFoundationPackageImpl.PARAMETER__NAME:
            // equals compares text, so a name equal to the default but held in a different String
            // object still reads as unset.
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        case DataFoundationPackageImpl.PARAMETER__CUSTOM_PROPERTIES:
            return customProperties != null && !customProperties.isEmpty();
        case DataFoundationPackageImpl.PARAMETER__INHERITED_DATA:
            return inheritedData != null;
        case DataFoundationPackageImpl.PARAMETER__DESCRIPTION:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
        case DataFoundationPackageImpl.PARAMETER__HIDDEN:
            return hidden != HIDDEN_EDEFAULT;
        case DataFoundationPackageImpl.PARAMETER__USER_PROMPTED:
            return userPrompted != USER_PROMPTED_EDEFAULT;
        case DataFoundationPackageImpl.PARAMETER__PROMPT_TEXT:
            return PROMPT_TEXT_EDEFAULT == null ? promptText != null : !PROMPT_TEXT_EDEFAULT.equals(promptText);
        case DataFoundationPackageImpl.PARAMETER__DATA_TYPE:
            // Compared by identity, which holds for enum constants; because setDataType maps null
            // to the default, setting null reads as unset.
            return dataType != DATA_TYPE_EDEFAULT;
        case DataFoundationPackageImpl.PARAMETER__MULTIPLE_VALUES_ALLOWED:
            return multipleValuesAllowed != MULTIPLE_VALUES_ALLOWED_EDEFAULT;
        case DataFoundationPackageImpl.PARAMETER__KEEP_LAST_VALUES_ENABLED:
            return keepLastValuesEnabled != KEEP_LAST_VALUES_ENABLED_EDEFAULT;
        case DataFoundationPackageImpl.PARAMETER__INDEX_AWARE_PROMPT:
            return indexAwarePrompt != INDEX_AWARE_PROMPT_EDEFAULT;
        case DataFoundationPackageImpl.PARAMETER__SELECTED_ONLY_FROM_LIST:
            return selectedOnlyFromList != SELECTED_ONLY_FROM_LIST_EDEFAULT;
        case DataFoundationPackageImpl.PARAMETER__ASSOCIATED_LOV:
            return associatedLov != null;
        case DataFoundationPackageImpl.PARAMETER__DEFAULT_ANSWER:
            return defaultAnswer != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps this class's name, custom properties and inherited data features
     * to the single feature of the corresponding mixin interface.
     */
    @Override
    public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass)
    {
        // Example: (PARAMETER__NAME, Nameable.class) gives NAMEABLE__NAME, while
        // (PARAMETER__HIDDEN, Nameable.class) gives -1 because only the name is mapped for
        // Nameable; any base class other than these three goes to IdentifiableImpl.
        if (baseClass == Nameable.class)
        {
            switch (derivedFeatureID)
            {
            case DataFoundationPackageImpl.PARAMETER__NAME:
                return CommonsPackageImpl.NAMEABLE__NAME;
            default:
                return -1;
            }
        }
        if (baseClass == Customizable.class)
        {
            switch (derivedFeatureID)
            {
            case DataFoundationPackageImpl.PARAMETER__CUSTOM_PROPERTIES:
                return CommonsPackageImpl.CUSTOMIZABLE__CUSTOM_PROPERTIES;
            default:
                return -1;
            }
        }
        if (baseClass == Inheritable.class)
        {
            switch (derivedFeatureID)
            {
            case DataFoundationPackageImpl.PARAMETER__INHERITED_DATA:
                return CommonsPackageImpl.INHERITABLE__INHERITED_DATA;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass)
    {
        // The inverse of eBaseStructuralFeatureID: a mixin feature ID is turned back into this
        // class's ID, and any other ID of that mixin gives -1. The two methods must stay in step,
        // so a mapping added to one needs its reverse in the other.
        if (baseClass == Nameable.class)
        {
            switch (baseFeatureID)
            {
            case CommonsPackageImpl.NAMEABLE__NAME:
                return DataFoundationPackageImpl.PARAMETER__NAME;
            default:
                return -1;
            }
        }
        if (baseClass == Customizable.class)
        {
            switch (baseFeatureID)
            {
            case CommonsPackageImpl.CUSTOMIZABLE__CUSTOM_PROPERTIES:
                return DataFoundationPackageImpl.PARAMETER__CUSTOM_PROPERTIES;
            default:
                return -1;
            }
        }
        if (baseClass == Inheritable.class)
        {
            switch (baseFeatureID)
            {
            case CommonsPackageImpl.INHERITABLE__INHERITED_DATA:
                return DataFoundationPackageImpl.PARAMETER__INHERITED_DATA;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // A proxy is an unresolved placeholder, so its attributes are not printed and only the
        // superclass text is returned.
        if (eIsProxy())
            return super.toString();

        // Only attributes are appended, read straight from the fields; custom properties,
        // inherited data and the two references are left out, so this part resolves no proxies.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", hidden: ");
        result.append(hidden);
        result.append(", userPrompted: ");
        result.append(userPrompted);
        result.append(", promptText: ");
        result.append(promptText);
        result.append(", dataType: ");
        result.append(dataType);
        result.append(", multipleValuesAllowed: ");
        result.append(multipleValuesAllowed);
        result.append(", keepLastValuesEnabled: ");
        result.append(keepLastValuesEnabled);
        result.append(", indexAwarePrompt: ");
        result.append(indexAwarePrompt);
        result.append(", selectedOnlyFromList: ");
        result.append(selectedOnlyFromList);
        result.append(')');
        return result.toString();
    }

} // ParameterImpl
