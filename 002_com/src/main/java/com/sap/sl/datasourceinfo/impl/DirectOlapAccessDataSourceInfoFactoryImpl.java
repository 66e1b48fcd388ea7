package com.sap.sl.datasourceinfo.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.ProviderType;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of DirectOlapAccessDataSourceInfoFactory.
 */
public class DirectOlapAccessDataSourceInfoFactoryImpl implements DirectOlapAccessDataSourceInfoFactory
{
    /**
     * @return a new DirectOlapAccessDataSourceInfoFactory instance.
     */
    public static DirectOlapAccessDataSourceInfoFactory init()
    { 
        // The factory keeps no instance state, so every call returns an independent, equivalent
        // instance.
        return new DirectOlapAccessDataSourceInfoFactoryImpl();
    }
    
    /**
     * These are keys into the property bag of an open data source info. The repository item info
     * is stored there as an XMI string.
     */
    private static final String REPOSITORY_ITEM_INFO_PROPERTY = "REPOSITORY_ITEM_INFO_PROPERTY";
    private static final String CATALOG_NAME_PROPERTY = "CATALOG_NAME";
    private static final String CUBE_NAME_PROPERTY = "CUBE_NAME";

    /**
     * Creates a direct OLAP access data source info for the given repository item, without inline connection,
     * catalog name, cube name or data source subtype.
     */
    @Override
    public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo itemInfo)
    {
      return createDirectOlapAccessDataSourceInfo(itemInfo, (ConnectionSpecification) null, (String) null, (String) null, (String) null);
    }

    /**
     * Creates a direct OLAP access data source info for the given repository item with the given catalog and cube
     * name overrides.
     */
    @Override
    public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo itemInfo, String catalogName, String cubeName)
    {
      // Without a connection no subtype is derived, so the result has no subtype.
      return createDirectOlapAccessDataSourceInfo(itemInfo, (ConnectionSpecification) null, catalogName, cubeName, (String) null);
    }

    /**
     * Creates a direct OLAP access data source info for the given repository item with the given data source
     * subtype.
     */
    @Override
    public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo itemInfo,
                                                                            String dataSourceSubType)
    {
      // An explicit subtype bypasses derivation, but with a null connection and null names.
      return createDirectOlapAccessDataSourceInfo(itemInfo, (ConnectionSpecification) null, (String) null, (String) null, dataSourceSubType);
    }

    /**
     * Creates a direct OLAP access data source info for the given repository item with the given catalog and cube
     * name overrides and data source subtype.
     */
    @Override
    public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo itemInfo, String catalogName, String cubeName,
                                                                               String dataSourceSubType)
    {
      return createDirectOlapAccessDataSourceInfo(itemInfo, (ConnectionSpecification) null, catalogName, cubeName, dataSourceSubType);
    }

    /**
     * This method delegates to {@link #createDirectOlapAccessDataSourceInfo(RepositoryItemInfo,ConnectionSpecification)}
     * without a repository item.
     */
    @Override
    public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(ConnectionSpecification connectionSpecification)
    {
      // Connection-only creation: the resource info and caption source are null, and the names
      // come from the connection.
      return createDirectOlapAccessDataSourceInfo((RepositoryItemInfo) null, connectionSpecification);
    }

    /**
     * Creates a direct OLAP access data source info for the given inline connection with the given catalog and cube
     * name overrides.
     */
    @Override
    public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(ConnectionSpecification connectionSpecification,
                                                                            String catalogName, String cubeName)
    {
      return createDirectOlapAccessDataSourceInfo((RepositoryItemInfo) null, connectionSpecification, catalogName, cubeName,
                                               (String) null);
    }

    /**
     * This method delegates to {@link #createDirectOlapAccessDataSourceInfo(ConnectionSpecification)};
     * see the javadoc of this method for more details.
     */
    @Override
    public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(String connectionString)
    {
      // The string is parsed by ConnectionSpecificationFactory. Catalog and cube names are then
      // taken from the resulting specification, not from the string.
      ConnectionSpecification connectionSpecification =
        ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionString);
      
      return createDirectOlapAccessDataSourceInfo(connectionSpecification);
    }

    /**
     * Exception for a DirectOlapAccess data source whose type of OLAP source is not specified.
     */
    public static final class UnspecifiedOlapSourceException extends BaseRuntimeException
    {
      private static final long serialVersionUID = 1;

      /**
       * Defaults the message and parameters
       *
       * @param connectionSpecification the connection specification whose OLAP source is unspecified
       */
      public UnspecifiedOlapSourceException(ConnectionSpecification connectionSpecification)
      {
        // The connection specification must be non-null, since its string form becomes the message
        // parameter.
        super(Messages.UNSPECIFIED_OLAP_SOURCE, new Serializable[] { connectionSpecification.toString() });

      }
    }

    /**
     * Creates a direct OLAP access data source info for the given repository item and inline connection, taking
     * the catalog and cube names from the connection.
     */
    @Override
    public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo itemInfo,
                                                                               ConnectionSpecification connSpec)
    {
      String catalogName;
      String cubeName;

      // With no connection there is nothing to take names from, so both overrides stay null.
      if (connSpec == null)
      {
        catalogName = null;
        cubeName = null;
      }
      else
      {
        // The connection's catalog and cube names are copied into the overrides. Later
        // getCatalogName and getCubeName calls return them without consulting the connection.
        catalogName = connSpec.getCatalogName();
        cubeName = connSpec.getCubeName();
      }
      return createDirectOlapAccessDataSourceInfo(itemInfo, connSpec, catalogName, cubeName,
                                               (String) null);
    }
    
    /**
     * Checks whether the supplied data source info is a direct OLAP access source: either an open data source info of
     * type OPEN with the "DirectOlapAccess" subtype, or a <code>DirectOlapAccessDataSourceInfo</code> of type
     * DIRECT_ACCESS with an empty or "DirectOlapAccess" subtype.
     *
     * @param dataSourceInfo
     *          the data source info object representing the data source object whose type is to be checked
     * @return true if this instance represents a direct OLAP access information source, false
     *         otherwise
     */
    @Override
    public boolean isDirectOlapAccessDataSourceInfo(DataSourceInfo dataSourceInfo)
    {
      boolean result;

      // The open-info test runs first. An object that is both an OpenDataSourceInfo and a
      // DirectOlapAccessDataSourceInfo is judged only by the OPEN rule.
      if (dataSourceInfo instanceof OpenDataSourceInfo)
      {
        OpenDataSourceInfo openInfo = (OpenDataSourceInfo) dataSourceInfo;
        DataSourceType dst = openInfo.getDataSourceType();
        String subType = openInfo.getDataSourceSubType();
        result = DataSourceType.OPEN.equals(dst) && "DirectOlapAccess".equals(subType);
      }
      else if (dataSourceInfo instanceof DirectOlapAccessDataSourceInfo)
      {
        DirectOlapAccessDataSourceInfo dsInfo =
          (DirectOlapAccessDataSourceInfo) dataSourceInfo;
        DataSourceType dst = dsInfo.getDataSourceType();
        String cds = dsInfo.getDataSourceSubType();

        // A null or empty subtype is accepted because the factory leaves the subtype unset for BW
        // and HTTP providers, and when neither a connection nor a subtype is given.
        result = (DataSourceType.DIRECT_ACCESS.equals(dst)) && ((cds == null) || (cds.length() == 0)
                                                                || ("DirectOlapAccess".equals(cds)));
      }
      else
      {
        result = false;
      }
      return result;
    }

    /**
     * Every public creation overload ends here. The subtype rule is as follows. A supplied subtype
     * is stored as is. With no subtype and no connection, nothing is set. With no subtype and a
     * connection, a subtype is derived from the provider type.
     */
    private static DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo itemInfo,
                                                                                    ConnectionSpecification connSpec, String catalogName,
                                                                                    String cubeName, String dataSourceSubType)
    {
      DirectOlapAccessDataSourceInfoImpl ddsInfo = new DirectOlapAccessDataSourceInfoImpl();

      // The caption is derived from the item info alone. Connection-only overloads pass a null
      // item info here.
      String caption = DataSourceInfoCaptionBuilder.buildCaption(itemInfo);
      ddsInfo.setCaption(caption);
      ddsInfo.setResourceInfo(itemInfo);

      // The setter attaches the specification to this info through EMF's inverse add, so the
      // specification is linked back to this info.
      ddsInfo.setInlineConnection(connSpec);
      ddsInfo.setCatalogNameOverride(catalogName);
      ddsInfo.setCubeNameOverride(cubeName);

      // Any non-null value, including an empty string, counts as supplied and skips the provider
      // check.
      if (dataSourceSubType == null)
      {
        // Need to determine data source subtype.
        if (connSpec != null)
        {
          boolean badSubType = false;

          ProviderType connectionSpecType = connSpec.getProviderType();

          // SAP_BW3X, SAP_BW7X and HTTP providers keep no subtype.
          // isDirectOlapAccessDataSourceInfo still accepts them, because it treats a null subtype
          // as direct OLAP access.
          if ((ProviderType.SAP_BW3X.equals(connectionSpecType)) || (ProviderType.SAP_BW7X.equals(connectionSpecType))
              || (ProviderType.HTTP.equals(connectionSpecType)))
          {
            // BW and HTTP providers are left without a subtype.
            badSubType = true;
          }

          if (!badSubType)
          {
            // We have a good provider type, but no data source subtype.
            //  we default to the DirectOlapAccess subtype.
            ddsInfo.setDataSourceSubType("DirectOlapAccess");
          }
        }
      }
      else
      {
        //  Use supplied subtype.
        ddsInfo.setDataSourceSubType(dataSourceSubType);
      }


      return ddsInfo;
    }

    /**
     * Returns the repository item info associated with the supplied data source info.
     * 
     * @param dataSourceInfo
     *          the data source info representing the data Source whose repository item info is returned
     * @param additionalProperties
     *          the map in which all property name value pairs which exist within the property bag ( excluding the
     *          {@code REPOSITORY_ITEM_INFO_PROPERTY} property) will be recorded. May be null if such properties
     *          should not be returned.<br>
     *          The map must allow String keys and String values
     * @return the RepositoryItemInfo instance representing resource information for the supplied data source info (may
     *         be <code>null</code> if the data source info does not represent a valid resource location, e.g. the
     *         DataSourceInfo object may only have a caption set instead.
     */
    @Override
    public RepositoryItemInfo getRepositoryItemInfo(DataSourceInfo dataSourceInfo,
                                                   Map<String, String> additionalProperties)
    {
      RepositoryItemInfo itemInfo;

      if (dataSourceInfo instanceof DirectOlapAccessDataSourceInfo)
      {
        DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo = (DirectOlapAccessDataSourceInfo) dataSourceInfo;
        itemInfo = directOlapAccessDataSourceInfo.getResourceInfo();
      }
      else if (dataSourceInfo instanceof OpenDataSourceInfo)
      {
        OpenDataSourceInfo openDataSourceInfo = (OpenDataSourceInfo) dataSourceInfo;
        PropertyBag propBag = openDataSourceInfo.getPropertyBag();
        // A missing bag and a missing property both yield null, which skips deserialization.
        String serializedRepositoryItemInfo = (propBag == null) ? null : propBag.getPropertyValue(REPOSITORY_ITEM_INFO_PROPERTY);
        try
        {
          itemInfo =
            (serializedRepositoryItemInfo == null) ? null : (RepositoryItemInfo) EObjectSerializer
                .fromXMI(serializedRepositoryItemInfo);
        }
        catch (IOException ioException)
        {
          itemInfo = null;
        }
        // Extra properties are copied only when an item info was recovered. A missing or
        // unreadable REPOSITORY_ITEM_INFO_PROPERTY leaves the map untouched. Existing keys in the
        // map are overwritten.
        if ((itemInfo != null) && (additionalProperties != null) && (propBag != null))
        {
          List<Property> properties = propBag.getProperties();
          for (Iterator<Property> it = properties.iterator(); it.hasNext();)
          {
            Property property = it.next();
            String name = property.getName();
            // Each property name must be non-null, since the name is the receiver of equals.
            if (!name.equals(REPOSITORY_ITEM_INFO_PROPERTY))
            {
              String value = property.getValue();
              additionalProperties.put(name, value);
            }
          }
        }
      }
      else
      {
        itemInfo = null;
      }
      return itemInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCatalogName(DataSourceInfo dataSourceInfo)
    {
      return getProperty(dataSourceInfo, CATALOG_NAME_PROPERTY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCubeName(DataSourceInfo dataSourceInfo)
    {
      return getProperty(dataSourceInfo, CUBE_NAME_PROPERTY);
    }

    /**
     * For open infos the value comes from the property bag under the given key. For direct infos
     * it comes from the overrides, and only the catalog and cube keys are recognised. Any other
     * info type gives null.
     */
    private static String getProperty(DataSourceInfo dataSourceInfo, String propertyName)
    {
      String value;

      if (dataSourceInfo instanceof OpenDataSourceInfo)
      {
        OpenDataSourceInfo openDataSourceInfo = (OpenDataSourceInfo) dataSourceInfo;
        PropertyBag propBag = openDataSourceInfo.getPropertyBag();
        value = (propBag == null) ? null : propBag.getPropertyValue(propertyName);
      }
      else if (dataSourceInfo instanceof DirectOlapAccessDataSourceInfo)
      {
        DirectOlapAccessDataSourceInfo dds = (DirectOlapAccessDataSourceInfo) dataSourceInfo;
        if (CATALOG_NAME_PROPERTY.equals(propertyName))
        {
          value = dds.getCatalogNameOverride();
        }
        else if (CUBE_NAME_PROPERTY.equals(propertyName))
        {
          value = dds.getCubeNameOverride();
        }
        else
        {
          value = null;
        }
      }
      else
      {
        value = null;
      }
      return value;
    }
}
