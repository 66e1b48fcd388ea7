/*
 * Implements an EMF model object that holds three attributes: a data source type, a sub type and a
 * caption. Each attribute starts at a default and has a typed getter and setter. When listeners
 * are attached, every setter sends a SET notification carrying the old and new value. The
 * reflective eGet, eSet, eUnset and eIsSet methods map EMF feature IDs onto those same accessors
 * and defaults. Any other feature ID is passed on to the superclass.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DataSourceInfoImpl extends EObjectImpl implements DataSourceInfo
{
    /**
     * This default is used three ways: as the initial type, as the value setDataSourceType stores
     * for null, and as the value eIsSet compares against.
     */
    protected static final DataSourceType DATA_SOURCE_TYPE_EDEFAULT = DataSourceType.QT;

    protected DataSourceType dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;

    /**
     * The sub type defaults to the empty string rather than null, so a null sub type counts as set
     * in eIsSet.
     */
    protected static final String DATA_SOURCE_SUB_TYPE_EDEFAULT = "";

    protected String dataSourceSubType = DATA_SOURCE_SUB_TYPE_EDEFAULT;

    /**
     * The caption default is null, so the caption counts as set in eIsSet whenever it is non-null.
     */
    protected static final String CAPTION_EDEFAULT = null;

    protected String caption = CAPTION_EDEFAULT;

    protected DataSourceInfoImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DatasourceinfoPackage.Literals.DATA_SOURCE_INFO;
    }

    public DataSourceType getDataSourceType()
    {
        return dataSourceType;
    }

    public void setDataSourceType(DataSourceType newDataSourceType)
    {
        DataSourceType oldDataSourceType = dataSourceType;
        // Null is replaced by the default, so this field never holds null. Example:
        // setDataSourceType(null) on an object whose type is EXT stores QT, and the notification
        // reports EXT to QT.
        dataSourceType = newDataSourceType == null ? DATA_SOURCE_TYPE_EDEFAULT
                : newDataSourceType;
        // The notification is only built when listeners exist. It is sent even when the stored
        // value did not change.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE, oldDataSourceType,
                    dataSourceType));
    }

    public String getDataSourceSubType()
    {
        return dataSourceSubType;
    }

    public void setDataSourceSubType(String newDataSourceSubType)
    {
        String oldDataSourceSubType = dataSourceSubType;
        // Unlike the type setter, this setter stores null as given.
        dataSourceSubType = newDataSourceSubType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE,
                    oldDataSourceSubType, dataSourceSubType));
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String newCaption)
    {
        String oldCaption = caption;
        caption = newCaption;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION, oldCaption, caption));
    }

    /**
     * Feature IDs not matched here go to EObjectImpl. The resolve and coreType flags are not used
     * for these three attributes.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
                return getDataSourceType();
            case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
                return getDataSourceSubType();
            case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
                return getCaption();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
                // These casts throw ClassCastException if a value of the wrong type is passed for
                // the feature ID.
                setDataSourceType((DataSourceType) newValue);
                return;
            case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
                setDataSourceSubType((String) newValue);
                return;
            case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
                setCaption((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
                // Unsetting calls the public setters, so listeners receive a SET notification back
                // to the default.
                setDataSourceType(DATA_SOURCE_TYPE_EDEFAULT);
                return;
            case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
                setDataSourceSubType(DATA_SOURCE_SUB_TYPE_EDEFAULT);
                return;
            case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
                setCaption(CAPTION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
                // An identity comparison is enough here because enum constants are singletons.
                return dataSourceType != DATA_SOURCE_TYPE_EDEFAULT;
            case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
                // Because the default is "", this returns true for any other string and also for
                // null. For example, "" gives false and null gives true.
                return DATA_SOURCE_SUB_TYPE_EDEFAULT == null ? dataSourceSubType != null
                        : !DATA_SOURCE_SUB_TYPE_EDEFAULT.equals(dataSourceSubType);
            case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
                return CAPTION_EDEFAULT == null ? caption != null
                        : !CAPTION_EDEFAULT.equals(caption);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the base description, without reading the attribute fields.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dataSourceType: ");
        result.append(dataSourceType);
        result.append(", dataSourceSubType: ");
        result.append(dataSourceSubType);
        result.append(", caption: ");
        result.append(caption);
        result.append(')');
        return result.toString();
    }

} //DataSourceInfoImpl
