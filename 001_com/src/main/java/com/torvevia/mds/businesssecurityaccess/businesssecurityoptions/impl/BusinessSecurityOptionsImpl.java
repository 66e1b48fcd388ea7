package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Universe;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Security Options</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl#getPerspectiveAggregationMode <em>Perspective Aggregation Mode</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl#getFilterAggregationMode <em>Filter Aggregation Mode</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl#getNamedSetAggregationMode <em>Named Set Aggregation Mode</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl#getUniverse <em>Universe</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl#isForceDisplayData <em>Force Display Data</em>}</li>
 * </ul>
 * @generated
 */
public class BusinessSecurityOptionsImpl extends IdentifiableImpl implements BusinessSecurityOptions {
    /**
     * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBusinessName()
     * @generated
     * @ordered
     */
    protected static final String BUSINESS_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBusinessName()
     * @generated
     * @ordered
     */
    protected String businessName = BUSINESS_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getPerspectiveAggregationMode() <em>Perspective Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPerspectiveAggregationMode()
     * @generated
     * @ordered
     */
    protected static final AggregationMode PERSPECTIVE_AGGREGATION_MODE_EDEFAULT = AggregationMode.AND_OR;

    /**
     * The cached value of the '{@link #getPerspectiveAggregationMode() <em>Perspective Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPerspectiveAggregationMode()
     * @generated
     * @ordered
     */
    protected AggregationMode perspectiveAggregationMode = PERSPECTIVE_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getFilterAggregationMode() <em>Filter Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getFilterAggregationMode()
     * @generated
     * @ordered
     */
    protected static final AggregationMode FILTER_AGGREGATION_MODE_EDEFAULT = AggregationMode.AND_OR;

    /**
     * The cached value of the '{@link #getFilterAggregationMode() <em>Filter Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getFilterAggregationMode()
     * @generated
     * @ordered
     */
    protected AggregationMode filterAggregationMode = FILTER_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getNamedSetAggregationMode() <em>Named Set Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getNamedSetAggregationMode()
     * @generated
     * @ordered
     */
    protected static final AggregationMode NAMED_SET_AGGREGATION_MODE_EDEFAULT = AggregationMode.AND_OR;

    /**
     * The cached value of the '{@link #getNamedSetAggregationMode() <em>Named Set Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getNamedSetAggregationMode()
     * @generated
     * @ordered
     */
    protected AggregationMode namedSetAggregationMode = NAMED_SET_AGGREGATION_MODE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUniverse() <em>Universe</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUniverse()
     * @generated
     * @ordered
     */
    protected Universe universe;

    /**
     * The default value of the '{@link #isForceDisplayData() <em>Force Display Data</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isForceDisplayData()
     * @generated
     * @ordered
     */
    protected static final boolean FORCE_DISPLAY_DATA_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isForceDisplayData() <em>Force Display Data</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isForceDisplayData()
     * @generated
     * @ordered
     */
    protected boolean forceDisplayData = FORCE_DISPLAY_DATA_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected BusinessSecurityOptionsImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessSecurityOptionsPackage.Literals.BUSINESS_SECURITY_OPTIONS;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getBusinessName() {
        return businessName;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME, oldBusinessName, businessName));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getDescription() {
        return description;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION, oldDescription, description));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public AggregationMode getPerspectiveAggregationMode() {
        return perspectiveAggregationMode;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setPerspectiveAggregationMode(AggregationMode newPerspectiveAggregationMode) {
        AggregationMode oldPerspectiveAggregationMode = perspectiveAggregationMode;
        perspectiveAggregationMode = newPerspectiveAggregationMode == null ? PERSPECTIVE_AGGREGATION_MODE_EDEFAULT : newPerspectiveAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE, oldPerspectiveAggregationMode, perspectiveAggregationMode));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public AggregationMode getFilterAggregationMode() {
        return filterAggregationMode;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setFilterAggregationMode(AggregationMode newFilterAggregationMode) {
        AggregationMode oldFilterAggregationMode = filterAggregationMode;
        filterAggregationMode = newFilterAggregationMode == null ? FILTER_AGGREGATION_MODE_EDEFAULT : newFilterAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE, oldFilterAggregationMode, filterAggregationMode));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public AggregationMode getNamedSetAggregationMode() {
        return namedSetAggregationMode;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setNamedSetAggregationMode(AggregationMode newNamedSetAggregationMode) {
        AggregationMode oldNamedSetAggregationMode = namedSetAggregationMode;
        namedSetAggregationMode = newNamedSetAggregationMode == null ? NAMED_SET_AGGREGATION_MODE_EDEFAULT : newNamedSetAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__NAMED_SET_AGGREGATION_MODE, oldNamedSetAggregationMode, namedSetAggregationMode));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Universe getUniverse() {
        if (universe != null && universe.eIsProxy()) {
            InternalEObject oldUniverse = (InternalEObject)universe;
            universe = (Universe)eResolveProxy(oldUniverse);
            if (universe != oldUniverse) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE, oldUniverse, universe));
            }
        }
        return universe;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Universe basicGetUniverse() {
        return universe;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setUniverse(Universe newUniverse) {
        Universe oldUniverse = universe;
        universe = newUniverse;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE, oldUniverse, universe));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isForceDisplayData() {
        return forceDisplayData;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setForceDisplayData(boolean newForceDisplayData) {
        boolean oldForceDisplayData = forceDisplayData;
        forceDisplayData = newForceDisplayData;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FORCE_DISPLAY_DATA, oldForceDisplayData, forceDisplayData));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME:
                return getBusinessName();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION:
                return getDescription();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE:
                return getPerspectiveAggregationMode();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE:
                return getFilterAggregationMode();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__NAMED_SET_AGGREGATION_MODE:
                return getNamedSetAggregationMode();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE:
                if (resolve)
                    return getUniverse();
                return basicGetUniverse();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FORCE_DISPLAY_DATA:
                return isForceDisplayData() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE:
                setPerspectiveAggregationMode((AggregationMode)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE:
                setFilterAggregationMode((AggregationMode)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__NAMED_SET_AGGREGATION_MODE:
                setNamedSetAggregationMode((AggregationMode)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE:
                setUniverse((Universe)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FORCE_DISPLAY_DATA:
                setForceDisplayData((Boolean)newValue);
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
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE:
                setPerspectiveAggregationMode(PERSPECTIVE_AGGREGATION_MODE_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE:
                setFilterAggregationMode(FILTER_AGGREGATION_MODE_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__NAMED_SET_AGGREGATION_MODE:
                setNamedSetAggregationMode(NAMED_SET_AGGREGATION_MODE_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE:
                setUniverse((Universe)null);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FORCE_DISPLAY_DATA:
                setForceDisplayData(FORCE_DISPLAY_DATA_EDEFAULT);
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
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE:
                return perspectiveAggregationMode != PERSPECTIVE_AGGREGATION_MODE_EDEFAULT;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE:
                return filterAggregationMode != FILTER_AGGREGATION_MODE_EDEFAULT;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__NAMED_SET_AGGREGATION_MODE:
                return namedSetAggregationMode != NAMED_SET_AGGREGATION_MODE_EDEFAULT;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE:
                return universe != null;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FORCE_DISPLAY_DATA:
                return forceDisplayData != FORCE_DISPLAY_DATA_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            // maps to the Entity feature ids: business name 0, description 1
            switch (derivedFeatureID) {
                case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            // Entity feature ids: business name 0, description 1
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
        result.append(" (businessName: ");
        result.append(businessName);
        result.append(", description: ");
        result.append(description);
        result.append(", perspectiveAggregationMode: ");
        result.append(perspectiveAggregationMode);
        result.append(", filterAggregationMode: ");
        result.append(filterAggregationMode);
        result.append(", namedSetAggregationMode: ");
        result.append(namedSetAggregationMode);
        result.append(", forceDisplayData: ");
        result.append(forceDisplayData);
        result.append(')');
        return result.toString();
    }

} //BusinessSecurityOptionsImpl
