package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.parameter.lov.impl.LovImpl;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.UniverseLovPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Object Lov</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getBusinessObject <em>Business Object</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getQuery <em>Query</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getQueryOverrideExpression <em>Query Override Expression</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#isQueryOverride <em>Query Override</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getDimensions <em>Dimensions</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BusinessObjectLovImpl extends LovImpl implements BusinessObjectLov {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getType()
     * @generated
     * @ordered
     */
    protected static final BusinessObjectLovType TYPE_EDEFAULT = BusinessObjectLovType.QUERY;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getType()
     * @generated
     * @ordered
     */
    protected BusinessObjectLovType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getBusinessObject() <em>Business Object</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBusinessObject()
     * @generated
     * @ordered
     */
    protected BusinessObject businessObject;

    /**
     * The cached value of the '{@link #getQuery() <em>Query</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQuery()
     * @generated
     * @ordered
     */
    protected Query query;

    /**
     * The default value of the '{@link #getQueryOverrideExpression() <em>Query Override Expression</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQueryOverrideExpression()
     * @generated
     * @ordered
     */
    protected static final String QUERY_OVERRIDE_EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getQueryOverrideExpression() <em>Query Override Expression</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQueryOverrideExpression()
     * @generated
     * @ordered
     */
    protected String queryOverrideExpression = QUERY_OVERRIDE_EXPRESSION_EDEFAULT;

    /**
     * The default value of the '{@link #isQueryOverride() <em>Query Override</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isQueryOverride()
     * @generated
     * @ordered
     */
    protected static final boolean QUERY_OVERRIDE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isQueryOverride() <em>Query Override</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isQueryOverride()
     * @generated
     * @ordered
     */
    protected boolean queryOverride = QUERY_OVERRIDE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDimensions() <em>Dimensions</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDimensions()
     * @generated
     * @ordered
     */
    protected EList<Dimension> dimensions;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected BusinessObjectLovImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return UniverseLovPackage.Literals.BUSINESS_OBJECT_LOV;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public BusinessObjectLovType getType() {
        return type;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setType(BusinessObjectLovType newType) {
        final BusinessObjectLovType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE, oldType, type));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public BusinessObject getBusinessObject() {
        return businessObject;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setBusinessObject(BusinessObject newBusinessObject) {
        final BusinessObject oldBusinessObject = businessObject;
        businessObject = newBusinessObject;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT, oldBusinessObject, businessObject));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Query getQuery() {
        return query;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetQuery(Query newQuery, NotificationChain msgs) {
        final Query oldQuery = query;
        query = newQuery;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY, oldQuery, newQuery);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setQuery(Query newQuery) {
        if (newQuery != query) {
            NotificationChain msgs = null;
            if (query != null)
                msgs = ((InternalEObject) query).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY, null, msgs);
            if (newQuery != null)
                msgs = ((InternalEObject) newQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY, null, msgs);
            msgs = basicSetQuery(newQuery, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY, newQuery, newQuery));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getQueryOverrideExpression() {
        return queryOverrideExpression;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setQueryOverrideExpression(String newQueryOverrideExpression) {
        final String oldQueryOverrideExpression = queryOverrideExpression;
        queryOverrideExpression = newQueryOverrideExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION, oldQueryOverrideExpression,
                    queryOverrideExpression));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isQueryOverride() {
        return queryOverride;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setQueryOverride(boolean newQueryOverride) {
        final boolean oldQueryOverride = queryOverride;
        queryOverride = newQueryOverride;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE, oldQueryOverride, queryOverride));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList<Dimension> getDimensions() {
        if (dimensions == null) {
            dimensions = new EObjectEList<Dimension>(Dimension.class, this, UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS);
        }
        return dimensions;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            return basicSetQuery(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE:
            return getType();
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT:
            return getBusinessObject();
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            return getQuery();
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION:
            return getQueryOverrideExpression();
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE:
            return isQueryOverride() ? Boolean.TRUE : Boolean.FALSE;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS:
            return getDimensions();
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
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE:
            setType((BusinessObjectLovType) newValue);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT:
            setBusinessObject((BusinessObject) newValue);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            setQuery((Query) newValue);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION:
            setQueryOverrideExpression((String) newValue);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE:
            setQueryOverride((Boolean) newValue);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS:
            getDimensions().clear();
            getDimensions().addAll((Collection<? extends Dimension>) newValue);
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
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE:
            setType(TYPE_EDEFAULT);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT:
            setBusinessObject((BusinessObject) null);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            setQuery((Query) null);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION:
            setQueryOverrideExpression(QUERY_OVERRIDE_EXPRESSION_EDEFAULT);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE:
            setQueryOverride(QUERY_OVERRIDE_EDEFAULT);
            return;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS:
            getDimensions().clear();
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
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE:
            return type != TYPE_EDEFAULT;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT:
            return businessObject != null;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            return query != null;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION:
            return QUERY_OVERRIDE_EXPRESSION_EDEFAULT == null ? queryOverrideExpression != null : !QUERY_OVERRIDE_EXPRESSION_EDEFAULT.equals(queryOverrideExpression);
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE:
            return queryOverride != QUERY_OVERRIDE_EDEFAULT;
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS:
            return dimensions != null && !dimensions.isEmpty();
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
        if (eIsProxy())
            return super.toString();

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", queryOverrideExpression: ");
        result.append(queryOverrideExpression);
        result.append(", queryOverride: ");
        result.append(queryOverride);
        result.append(')');
        return result.toString();
    }

} //BusinessObjectLovImpl
