package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * Represents the implicit <code>DataSource</code> object as defined by OLEDB for OLAP specification.
 *
 */
public interface IDataSource extends IOlapEntity {
    /**
     * Returns the provider name.
     * 
     * @return The provider name.
     */
    public String getProviderName();

    /**
     * Returns the provider type.
     * 
     * @return The provider type.
     */
    public String getProviderType();

    /**
     * URL used to connect to the data source.
     * 
     * @return The URL used to connect to the data source.
     */
    public String getURL();

    /**
     * Returns the Authentication mode.
     * 
     * @return The Authentication mode.
     */
    public String getAuthenticationMode();

    /**
     * Returns collection of catalogs that are defined for a DSO data source.
     * 
     * @return Returns the catalogs.
     * @throws OlapException throw when server has an error or communication fails.
     */
    public IOlapCollection<ICatalog> getCatalogs() throws OlapException;
}
