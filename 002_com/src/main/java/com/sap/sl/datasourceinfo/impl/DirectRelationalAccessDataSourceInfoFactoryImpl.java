/*
 * Builds open data source infos of subtype "DirectRelationalAccess" and reads their settings back.
 * Each setting is kept as a named string in the info's property bag. One creation path serializes
 * a repository item info to XMI into a single property, optionally followed by catalog, schema,
 * table or other caller-supplied entries. Another path copies the fields of a connection
 * specification. Every write goes through setProperty, which skips null names and values, so an
 * unset setting reads back as null. Every read goes through getProperty, which also returns null
 * when the info is not an OpenDataSourceInfo.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DirectRelationalAccessDataSourceInfoFactoryImpl implements
        DirectRelationalAccessDataSourceInfoFactory {

    /**
     * Keys under which each value is stored in the bag; the getters read with the same keys, so
     * renaming one makes values written earlier unreadable.
     */
    private static final String REPOSITORY_ITEM_INFO_PROPERTY = "REPOSITORY_ITEM_INFO_PROPERTY";
    private static final String IDENTIFIER_PROPERTY = "IDENTIFIER_PROPERTY";
    private static final String DESCRIPTION_PROPERTY = "DESCRIPTION_PROPERTY";
    private static final String NETWORK_LAYER_PROPERTY = "NETWORK_LAYER_PROPERTY";
    private static final String DATA_BASE_PROPERTY = "DATA_BASE_PROPERTY";
    private static final String CONNECTION_STRING_PROPERTY = "CONNECTION_STRING_PROPERTY";
    private static final String PARAMETER_STRING_PROPERTY = "PARAMETER_STRING_PROPERTY";
    private static final String CONNECTION_AVAILABLE_PROPERTY = "CONNECTION_AVAILABLE_PROPERTY";
    private static final String CONNECTION_URI_PROPERTY = "CONNECTION_URI_PROPERTY";
    private static final String CATALOG_NAME_PROPERTY = "CATALOG_NAME";
    private static final String SCHEMA_NAME_PROPERTY = "SCHEMA_NAME";
    private static final String TABLE_NAME_PROPERTY = "TABLE_NAME";

    /**
     * Written under DATA_BASE_PROPERTY only for a SAP_HANA1X connection specification; for any
     * other database that property stays unset and getDataBase returns null.
     */
    private static final String SAP_HANA_DATABASE = "SAP HANA database 1.0";

    /**
     * Returns a fresh instance on every call; the factory keeps no state of its own.
     */
    public static DirectRelationalAccessDataSourceInfoFactory init() {
        return new DirectRelationalAccessDataSourceInfoFactoryImpl();
    }

    /**
     * The caption comes from DataSourceInfoCaptionBuilder. If XMI serialization throws
     * IOException, the value becomes null and setProperty skips it, so the bag stays empty and
     * getRepositoryItemInfo later returns null for this info.
     */
    public DataSourceInfo createDirectRelationalAccessDataSourceInfo(final RepositoryItemInfo repositoryItemInfo) {
        final String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(repositoryItemInfo);
        final OpenDataSourceInfo openDataSourceInfo = createDirectRelationalAccessDataSourceInfo(dataSourceInfoCaption);
        final PropertyBag propertyBag = openDataSourceInfo.getPropertyBag();
        String repositoryItemInfoProperty;
        try {
            repositoryItemInfoProperty = EObjectSerializer.toXMI(repositoryItemInfo);
        } catch (IOException eIO) {
            repositoryItemInfoProperty = null;
        }
        setProperty(propertyBag, REPOSITORY_ITEM_INFO_PROPERTY, repositoryItemInfoProperty);
        return openDataSourceInfo;
    }

    public DataSourceInfo createDirectRelationalAccessDataSourceInfo(final RepositoryItemInfo repositoryItemInfo,
            final Map<String, String> additionalProperties) {
        // The cast holds because the one-argument overload returns the object built by the private
        // creation method. Extra entries are written after the serialized item.
        final OpenDataSourceInfo openDataSourceInfo = (OpenDataSourceInfo)createDirectRelationalAccessDataSourceInfo(repositoryItemInfo);
        setAdditionalProperties(openDataSourceInfo, additionalProperties);
        return openDataSourceInfo;
    }

    public DataSourceInfo createDirectRelationalAccessDataSourceInfo(final RepositoryItemInfo repositoryItemInfo,
            final String catalogName, final String schemaName, final String tableName) {
        // A null name here is not stored by setProperty: passing schemaName null leaves
        // SCHEMA_NAME unset, and getSchemaName then returns null.
        final Map<String, String> additionalProperties = new HashMap<String, String>();
        additionalProperties.put(CATALOG_NAME_PROPERTY, catalogName);
        additionalProperties.put(SCHEMA_NAME_PROPERTY, schemaName);
        additionalProperties.put(TABLE_NAME_PROPERTY, tableName);
        return createDirectRelationalAccessDataSourceInfo(repositoryItemInfo, additionalProperties);
    }

    public DataSourceInfo createDirectRelationalAccessDataSourceInfo(final ConnectionSpecification connectionSpecification,
            final Map<String, String> additionalProperties) {
        // No repository item exists on this path, so the caption is null and no XMI property is
        // written; getRepositoryItemInfo returns null for infos built here.
        final OpenDataSourceInfo openDataSourceInfo = createDirectRelationalAccessDataSourceInfo((String)null);
        final PropertyBag propertyBag = openDataSourceInfo.getPropertyBag();
        setProperty(propertyBag, NETWORK_LAYER_PROPERTY, connectionSpecification.getNetworkLayer());
        setProperty(propertyBag, CONNECTION_STRING_PROPERTY, connectionSpecification.getConnectionString());
        setProperty(propertyBag, PARAMETER_STRING_PROPERTY, connectionSpecification.getParameterString());
        // The flag is stored as the text "true" or "false", which is exactly what
        // getConnectionAvailable returns.
        setProperty(propertyBag, CONNECTION_AVAILABLE_PROPERTY,
                Boolean.toString(connectionSpecification.isConnectionAvailable()));
        setProperty(propertyBag, CONNECTION_URI_PROPERTY, connectionSpecification.getConnectionUri());
        // Calling equals on the constant means a null database simply fails the test instead of
        // throwing.
        if (DatabaseType.SAP_HANA1X.equals(connectionSpecification.getDatabase())) {
            setProperty(propertyBag, DATA_BASE_PROPERTY, SAP_HANA_DATABASE);
        }
        setAdditionalProperties(openDataSourceInfo, additionalProperties);
        return openDataSourceInfo;
    }

    /**
     * Reverses the repository-item creation path by deserializing the XMI property; the caller's
     * map is an output parameter. Example: a bag with the XMI and CATALOG_NAME=X returns the item
     * and adds CATALOG_NAME→X to the map.
     */
    public RepositoryItemInfo getRepositoryItemInfo(final DataSourceInfo dataSourceInfo,
            final Map<String, String> additionalProperties) {
        RepositoryItemInfo repositoryItemInfo;
        if (dataSourceInfo instanceof OpenDataSourceInfo) {
            final PropertyBag propertyBag = ((OpenDataSourceInfo)dataSourceInfo).getPropertyBag();
            final String repositoryItemInfoProperty = (propertyBag == null) ? null : propertyBag
                    .getPropertyValue(REPOSITORY_ITEM_INFO_PROPERTY);
            try {
                repositoryItemInfo = (RepositoryItemInfo)((repositoryItemInfoProperty == null) ? null : EObjectSerializer
                        .fromXMI(repositoryItemInfoProperty));
            } catch (IOException e) {
                repositoryItemInfo = null;
            }
            // The map is filled only when an item was recovered, a map was passed and a bag
            // exists; otherwise it is left untouched.
            if ((repositoryItemInfo != null) && (additionalProperties != null) && (propertyBag != null)) {
                final List<Property> propertyList = propertyBag.getProperties();
                for (Property property : propertyList) {
                    final String propertyName = property.getName();
                    // The serialized item is left out so the map receives only the extra settings.
                    if (!propertyName.equals(REPOSITORY_ITEM_INFO_PROPERTY)) {
                        final String propertyValue = property.getValue();
                        additionalProperties.put(propertyName, propertyValue);
                    }
                }
            }
        } else {
            repositoryItemInfo = null;
        }
        return repositoryItemInfo;
    }

    /**
     * Both tests must pass: the OPEN type and the exact subtype string that the private creation
     * method assigns.
     */
    public boolean isDirectRelationalAccessDataSourceInfo(final DataSourceInfo dataSourceInfo) {
        boolean directRelationalAccess;
        if (dataSourceInfo instanceof OpenDataSourceInfo) {
            directRelationalAccess = (DataSourceType.OPEN.equals(dataSourceInfo.getDataSourceType()))
                    && ("DirectRelationalAccess".equals(dataSourceInfo.getDataSourceSubType()));
        } else {
            directRelationalAccess = false;
        }
        return directRelationalAccess;
    }

    /**
     * Each getter below delegates to getProperty with its own key and returns null when the info
     * is not open, has no bag, or never had that property set.
     */
    public String getIdentifier(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, IDENTIFIER_PROPERTY);
    }

    public String getDescription(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, DESCRIPTION_PROPERTY);
    }

    public String getNetworkLayer(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, NETWORK_LAYER_PROPERTY);
    }

    public String getDataBase(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, DATA_BASE_PROPERTY);
    }

    public String getConnectionString(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, CONNECTION_STRING_PROPERTY);
    }

    public String getParameterString(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, PARAMETER_STRING_PROPERTY);
    }

    public String getConnectionAvailable(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, CONNECTION_AVAILABLE_PROPERTY);
    }

    public String getConnectionUri(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, CONNECTION_URI_PROPERTY);
    }

    public String getCatalogName(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, CATALOG_NAME_PROPERTY);
    }

    public String getSchemaName(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, SCHEMA_NAME_PROPERTY);
    }

    public String getTableName(final DataSourceInfo dataSourceInfo) {
        return getProperty(dataSourceInfo, TABLE_NAME_PROPERTY);
    }

    /**
     * Produces the empty instance that every public creation method fills; the caption may be
     * null. The casts require the object from DatasourceinfoFactory to extend DataSourceInfoImpl.
     */
    private static final OpenDataSourceInfo createDirectRelationalAccessDataSourceInfo(final String caption) {
        final OpenDataSourceInfo openDataSourceInfo = DatasourceinfoFactory.eINSTANCE.createOpenDataSourceInfo();
        final PropertyBag propertyBag = CommonFactory.eINSTANCE.createPropertyBag();
        openDataSourceInfo.setPropertyBag(propertyBag);
        ((DataSourceInfoImpl)openDataSourceInfo).setDataSourceType(DATA_SOURCE_TYPE);
        ((DataSourceInfoImpl)openDataSourceInfo).setDataSourceSubType("DirectRelationalAccess");
        ((DataSourceInfoImpl)openDataSourceInfo).setCaption(caption);
        return openDataSourceInfo;
    }

    /**
     * A null map is ignored. Entries are written in the map's iteration order, and entries with
     * null values are skipped by setProperty.
     */
    private static void setAdditionalProperties(final OpenDataSourceInfo openDataSourceInfo,
            final Map<String, String> additionalProperties) {
        if (additionalProperties != null) {
            final PropertyBag propertyBag = openDataSourceInfo.getPropertyBag();
            final Set<String> propertyNames = additionalProperties.keySet();
            for (String propertyName : propertyNames) {
                final String propertyValue = additionalProperties.get(propertyName);
                setProperty(propertyBag, propertyName, propertyValue);
            }
        }
    }

    private static String getProperty(final DataSourceInfo dataSourceInfo,
            final String propertyName) {
        String property;
        if (dataSourceInfo instanceof OpenDataSourceInfo) {
            final PropertyBag propertyBag = ((OpenDataSourceInfo)dataSourceInfo).getPropertyBag();
            property = (propertyBag == null) ? null : propertyBag.getPropertyValue(propertyName);
        } else {
            property = null;
        }
        return property;
    }

    /**
     * This guard is why a value that was never supplied reads back as null rather than being
     * stored.
     */
    private static void setProperty(final PropertyBag propertyBag,
            final String propertyName, final String propertyValue) {
        if ((propertyName != null) && (propertyValue != null)) {
            propertyBag.setPropertyValue(propertyName, propertyValue);
        }
    }

}
