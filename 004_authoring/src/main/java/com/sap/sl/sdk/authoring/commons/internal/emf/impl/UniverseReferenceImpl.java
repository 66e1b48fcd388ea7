package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.UniverseReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Universe Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.UniverseReferenceImpl#getCuid <em>Cuid</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.UniverseReferenceImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.UniverseReferenceImpl#getRevisionNumber <em>Revision Number</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UniverseReferenceImpl extends EObjectImpl implements UniverseReference
{
    /**
     * The default value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCuid()
     * @generated
     * @ordered
     */
    protected static final String CUID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCuid()
     * @generated
     * @ordered
     */
    protected String cuid = CUID_EDEFAULT;

    /**
     * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPath()
     * @generated
     * @ordered
     */
    protected static final String PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPath()
     * @generated
     * @ordered
     */
    protected String path = PATH_EDEFAULT;

    /**
     * The default value of the '{@link #getRevisionNumber() <em>Revision Number</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRevisionNumber()
     * @generated
     * @ordered
     */
    protected static final int REVISION_NUMBER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getRevisionNumber() <em>Revision Number</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRevisionNumber()
     * @generated
     * @ordered
     */
    protected int revisionNumber = REVISION_NUMBER_EDEFAULT;

    /**
     * Creates a new <code>UniverseReferenceImpl</code> object.
     * 
     */
    protected UniverseReferenceImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return CommonsPackageImpl.Literals.UNIVERSE_REFERENCE;
    }

    @Override
    public String getCuid()
    {
        return this.cuid;
    }

    public void setCuid(String newCuid)
    {
        String oldCuid = this.cuid;
        this.cuid = newCuid;
        if (this.eNotificationRequired())
            this.eNotify(
                    new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.UNIVERSE_REFERENCE__CUID, oldCuid, this.cuid));
    }

    @Override
    public String getPath()
    {
        return this.path;
    }

    public void setPath(String newPath)
    {
        String oldPath = this.path;
        this.path = newPath;
        if (this.eNotificationRequired())
            this.eNotify(
                    new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.UNIVERSE_REFERENCE__PATH, oldPath, this.path));
    }

    @Override
    public int getRevisionNumber()
    {
        return this.revisionNumber;
    }

    public void setRevisionNumber(int newRevisionNumber)
    {
        int oldRevisionNumber = this.revisionNumber;
        this.revisionNumber = newRevisionNumber;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.UNIVERSE_REFERENCE__REVISION_NUMBER,
                    oldRevisionNumber, this.revisionNumber));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case CommonsPackageImpl.UNIVERSE_REFERENCE__CUID:
            return this.getCuid();
        case CommonsPackageImpl.UNIVERSE_REFERENCE__PATH:
            return this.getPath();
        case CommonsPackageImpl.UNIVERSE_REFERENCE__REVISION_NUMBER:
            return new Integer(this.getRevisionNumber());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case CommonsPackageImpl.UNIVERSE_REFERENCE__CUID:
            this.setCuid((String) newValue);
            return;
        case CommonsPackageImpl.UNIVERSE_REFERENCE__PATH:
            this.setPath((String) newValue);
            return;
        case CommonsPackageImpl.UNIVERSE_REFERENCE__REVISION_NUMBER:
            this.setRevisionNumber(((Integer) newValue).intValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case CommonsPackageImpl.UNIVERSE_REFERENCE__CUID:
            this.setCuid(CUID_EDEFAULT);
            return;
        case CommonsPackageImpl.UNIVERSE_REFERENCE__PATH:
            this.setPath(PATH_EDEFAULT);
            return;
        case CommonsPackageImpl.UNIVERSE_REFERENCE__REVISION_NUMBER:
            this.setRevisionNumber(REVISION_NUMBER_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case CommonsPackageImpl.UNIVERSE_REFERENCE__CUID:
            return CUID_EDEFAULT == null ? this.cuid != null : !CUID_EDEFAULT.equals(this.cuid);
        case CommonsPackageImpl.UNIVERSE_REFERENCE__PATH:
            return PATH_EDEFAULT == null ? this.path != null : !PATH_EDEFAULT.equals(this.path);
        case CommonsPackageImpl.UNIVERSE_REFERENCE__REVISION_NUMBER:
            return this.revisionNumber != REVISION_NUMBER_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (this.eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (cuid: ");
        result.append(this.cuid);
        result.append(", path: ");
        result.append(this.path);
        result.append(", revisionNumber: ");
        result.append(this.revisionNumber);
        result.append(')');
        return result.toString();
    }

} // UniverseReferenceImpl
