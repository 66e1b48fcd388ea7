package com.sap.sl.member.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Member</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.member.impl.MemberImpl#getParent <em>Parent</em>}</li>
 * <li>{@link com.sap.sl.member.impl.MemberImpl#getKeyField <em>Key Field</em>}
 * </li>
 * <li>
 * {@link com.sap.sl.member.impl.MemberImpl#getCaptionField
 * <em>Caption Field</em>}</li>
 * <li>
 * {@link com.sap.sl.member.impl.MemberImpl#getIdentifier <em>Identifier</em>}
 * </li>
 * <li>{@link com.sap.sl.member.impl.MemberImpl#getName <em>Name</em>}</li>
 * <li>
 * {@link com.sap.sl.member.impl.MemberImpl#getLevelIdentifier
 * <em>Level Identifier</em>}</li>
 * <li>
 * {@link com.sap.sl.member.impl.MemberImpl#getMemberType <em>Member Type</em>}
 * </li>
 * <li>
 * {@link com.sap.sl.member.impl.MemberImpl#getLevelIndex <em>Level Index</em>}
 * </li>
 * <li>
 * {@link com.sap.sl.member.impl.MemberImpl#getChildrenCount
 * <em>Children Count</em>}</li>
 * <li>
 * {@link com.sap.sl.member.impl.MemberImpl#isWithChildren
 * <em>With Children</em>}</li>
 * <li>
 * {@link com.sap.sl.member.impl.MemberImpl#getProperties <em>Properties</em>}
 * </li>
 * </ul>
 * </p>
 * @generated
 */
public class MemberImpl extends EObjectImpl implements Member {
    /**
     * The cached value of the '{@link #getParent() <em>Parent</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getParent()
     * @generated
     * @ordered
     */
    @SuppressWarnings("deprecation")
    protected Member parent;

    /**
     * The cached value of the '{@link #getKeyField() <em>Key Field</em>}'
     * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getKeyField()
     * @generated
     * @ordered
     */
    protected Field keyField;

    /**
     * The cached value of the '{@link #getCaptionField() <em>Caption Field</em>}
     * ' containment reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @see #getCaptionField()
     * @generated
     * @ordered
     */
    protected Field captionField;

    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getIdentifier()
     * @generated
     * @ordered
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getIdentifier()
     * @generated
     * @ordered
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    @SuppressWarnings("deprecation")
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    @SuppressWarnings("deprecation")
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getLevelIdentifier() <em>Level Identifier</em>}
     * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getLevelIdentifier()
     * @generated
     * @ordered
     */
    protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLevelIdentifier() <em>Level
     * Identifier</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @see #getLevelIdentifier()
     * @generated
     * @ordered
     */
    protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getMemberType() <em>Member Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getMemberType()
     * @generated
     * @ordered
     */
    protected static final MemberType MEMBER_TYPE_EDEFAULT = MemberType.UNDEFINED;

    /**
     * The cached value of the '{@link #getMemberType() <em>Member Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getMemberType()
     * @generated
     * @ordered
     */
    protected MemberType memberType = MEMBER_TYPE_EDEFAULT;
    /**
     * The default value of the '{@link #getLevelIndex() <em>Level Index</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getLevelIndex()
     * @generated
     * @ordered
     */
    protected static final int LEVEL_INDEX_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLevelIndex() <em>Level Index</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getLevelIndex()
     * @generated
     * @ordered
     */
    protected int levelIndex = LEVEL_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #getChildrenCount()
     * <em>Children Count</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @see #getChildrenCount()
     * @generated
     * @ordered
     */
    protected static final int CHILDREN_COUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getChildrenCount()
     * <em>Children Count</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @see #getChildrenCount()
     * @generated
     * @ordered
     */
    protected int childrenCount = CHILDREN_COUNT_EDEFAULT;

    /**
     * The default value of the '{@link #isWithChildren() <em>With Children</em>}
     * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isWithChildren()
     * @generated
     * @ordered
     */
    @SuppressWarnings("deprecation")
    protected static final boolean WITH_CHILDREN_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWithChildren() <em>With Children</em>}
     * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isWithChildren()
     * @generated
     * @ordered
     */
    @SuppressWarnings("deprecation")
    protected boolean withChildren = WITH_CHILDREN_EDEFAULT;

    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}'
     * containment reference list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @see #getProperties()
     * @generated
     * @ordered
     */
    protected EList<MemberProperty> properties;

    /**
     * Protected constructor.
     * @generated
     */
    protected MemberImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return MemberPackage.Literals.MEMBER;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("deprecation")
    @Override
    public String getName() {
        return name;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__NAME, oldName, name));
        }

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getLevelIdentifier() {
        return levelIdentifier;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setLevelIdentifier(String newLevelIdentifier) {
        String oldLevelIdentifier = levelIdentifier;
        levelIdentifier = newLevelIdentifier;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__LEVEL_IDENTIFIER,
                    oldLevelIdentifier, levelIdentifier));
        }

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getIdentifier() {
        return identifier;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__IDENTIFIER, oldIdentifier,
                    identifier));
        }

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int getLevelIndex() {
        return levelIndex;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setLevelIndex(int newLevelIndex) {
        int oldLevelIndex = levelIndex;
        levelIndex = newLevelIndex;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__LEVEL_INDEX, oldLevelIndex,
                    levelIndex));
        }

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int getChildrenCount() {
        return childrenCount;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setChildrenCount(int newChildrenCount) {
        int oldChildrenCount = childrenCount;
        childrenCount = newChildrenCount;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CHILDREN_COUNT, oldChildrenCount,
                    childrenCount));
        }

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean isWithChildren() {
        return withChildren;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setWithChildren(boolean newWithChildren) {
        boolean oldWithChildren = withChildren;
        withChildren = newWithChildren;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__WITH_CHILDREN, oldWithChildren,
                    withChildren));
        }

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public List<MemberProperty> getProperties() {
        if (properties == null) {
            properties = new EObjectContainmentEList<MemberProperty>(MemberProperty.class, this,
                    MemberPackage.MEMBER__PROPERTIES);
        }
        return properties;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("deprecation")
    @Override
    public Member getParent() {
        return parent;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setParent(Member newParent) {
        Member oldParent = parent;
        parent = newParent;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__PARENT, oldParent, parent));
        }

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    @Override
    public Field getKeyField() {
        return keyField;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetKeyField(Field newKeyField, NotificationChain msgs) {
        Field oldKeyField = keyField;
        keyField = newKeyField;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__KEY_FIELD,
                    oldKeyField, newKeyField);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setKeyField(Field newKeyField) {
        if (newKeyField != keyField) {
            NotificationChain msgs = null;
            if (keyField != null)
                msgs = ((InternalEObject)keyField).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__KEY_FIELD, null, msgs);
            if (newKeyField != null)
                msgs = ((InternalEObject)newKeyField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__KEY_FIELD,
                        null, msgs);
            msgs = basicSetKeyField(newKeyField, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__KEY_FIELD, newKeyField, newKeyField));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    @Override
    public Field getCaptionField() {
        return captionField;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetCaptionField(Field newCaptionField, NotificationChain msgs) {
        Field oldCaptionField = captionField;
        captionField = newCaptionField;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CAPTION_FIELD,
                    oldCaptionField, newCaptionField);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setCaptionField(Field newCaptionField) {
        if (newCaptionField != captionField) {
            NotificationChain msgs = null;
            if (captionField != null)
                msgs = ((InternalEObject)captionField).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__CAPTION_FIELD, null, msgs);
            if (newCaptionField != null)
                msgs = ((InternalEObject)newCaptionField).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__CAPTION_FIELD, null, msgs);
            msgs = basicSetCaptionField(newCaptionField, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CAPTION_FIELD, newCaptionField,
                    newCaptionField));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public MemberType getMemberType() {
        return memberType;

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setMemberType(MemberType newMemberType) {
        MemberType oldMemberType = memberType;
        memberType = newMemberType == null ? MEMBER_TYPE_EDEFAULT : newMemberType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__MEMBER_TYPE, oldMemberType,
                    memberType));
        }

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case MemberPackage.MEMBER__KEY_FIELD:
                return basicSetKeyField(null, msgs);
            case MemberPackage.MEMBER__CAPTION_FIELD:
                return basicSetCaptionField(null, msgs);
            case MemberPackage.MEMBER__PROPERTIES:
                return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);

        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case MemberPackage.MEMBER__PARENT:
                return getParent();
            case MemberPackage.MEMBER__KEY_FIELD:
                return getKeyField();
            case MemberPackage.MEMBER__CAPTION_FIELD:
                return getCaptionField();
            case MemberPackage.MEMBER__IDENTIFIER:
                return getIdentifier();
            case MemberPackage.MEMBER__NAME:
                return getName();
            case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
                return getLevelIdentifier();
            case MemberPackage.MEMBER__MEMBER_TYPE:
                return getMemberType();
            case MemberPackage.MEMBER__LEVEL_INDEX:
                return new Integer(getLevelIndex());
            case MemberPackage.MEMBER__CHILDREN_COUNT:
                return new Integer(getChildrenCount());
            case MemberPackage.MEMBER__WITH_CHILDREN:
                return isWithChildren() ? Boolean.TRUE : Boolean.FALSE;
            case MemberPackage.MEMBER__PROPERTIES:
                return getProperties();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case MemberPackage.MEMBER__PARENT:
                setParent((Member)newValue);
                return;
            case MemberPackage.MEMBER__KEY_FIELD:
                setKeyField((Field)newValue);
                return;
            case MemberPackage.MEMBER__CAPTION_FIELD:
                setCaptionField((Field)newValue);
                return;
            case MemberPackage.MEMBER__IDENTIFIER:
                setIdentifier((String)newValue);
                return;
            case MemberPackage.MEMBER__NAME:
                setName((String)newValue);
                return;
            case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
                setLevelIdentifier((String)newValue);
                return;
            case MemberPackage.MEMBER__MEMBER_TYPE:
                setMemberType((MemberType)newValue);
                return;
            case MemberPackage.MEMBER__LEVEL_INDEX:
                setLevelIndex(((Integer)newValue).intValue());
                return;
            case MemberPackage.MEMBER__CHILDREN_COUNT:
                setChildrenCount(((Integer)newValue).intValue());
                return;
            case MemberPackage.MEMBER__WITH_CHILDREN:
                setWithChildren(((Boolean)newValue).booleanValue());
                return;
            case MemberPackage.MEMBER__PROPERTIES:
                getProperties().clear();
                getProperties().addAll((Collection<? extends MemberProperty>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("deprecation")
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case MemberPackage.MEMBER__PARENT:
                setParent((Member)null);
                return;
            case MemberPackage.MEMBER__KEY_FIELD:
                setKeyField((Field)null);
                return;
            case MemberPackage.MEMBER__CAPTION_FIELD:
                setCaptionField((Field)null);
                return;
            case MemberPackage.MEMBER__IDENTIFIER:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case MemberPackage.MEMBER__NAME:
                setName(NAME_EDEFAULT);
                return;
            case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
                setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
                return;
            case MemberPackage.MEMBER__MEMBER_TYPE:
                setMemberType(MEMBER_TYPE_EDEFAULT);
                return;
            case MemberPackage.MEMBER__LEVEL_INDEX:
                setLevelIndex(LEVEL_INDEX_EDEFAULT);
                return;
            case MemberPackage.MEMBER__CHILDREN_COUNT:
                setChildrenCount(CHILDREN_COUNT_EDEFAULT);
                return;
            case MemberPackage.MEMBER__WITH_CHILDREN:
                setWithChildren(WITH_CHILDREN_EDEFAULT);
                return;
            case MemberPackage.MEMBER__PROPERTIES:
                getProperties().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case MemberPackage.MEMBER__PARENT:
                return parent != null;
            case MemberPackage.MEMBER__KEY_FIELD:
                return keyField != null;
            case MemberPackage.MEMBER__CAPTION_FIELD:
                return captionField != null;
            case MemberPackage.MEMBER__IDENTIFIER:
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case MemberPackage.MEMBER__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
                return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null
                        : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
            case MemberPackage.MEMBER__MEMBER_TYPE:
                return memberType != MEMBER_TYPE_EDEFAULT;
            case MemberPackage.MEMBER__LEVEL_INDEX:
                return levelIndex != LEVEL_INDEX_EDEFAULT;
            case MemberPackage.MEMBER__CHILDREN_COUNT:
                return childrenCount != CHILDREN_COUNT_EDEFAULT;
            case MemberPackage.MEMBER__WITH_CHILDREN:
                return withChildren != WITH_CHILDREN_EDEFAULT;
            case MemberPackage.MEMBER__PROPERTIES:
                return properties != null && !properties.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(", name: ");
        result.append(name);
        result.append(", levelIdentifier: ");
        result.append(levelIdentifier);
        result.append(", memberType: ");
        result.append(memberType);
        result.append(", levelIndex: ");
        result.append(levelIndex);
        result.append(", childrenCount: ");
        result.append(childrenCount);
        result.append(", withChildren: ");
        result.append(withChildren);
        result.append(')');
        return result.toString();
    }

} //MemberImpl
