package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;

/**
 * Browser entry point for BICS
 *
 */
public abstract class BICSBrowser {

    /**
     * Retrieves existing queries (name only) with a matching name
     * 
     * @param name
     * @param exactMatch
     *            true if full name match, false if partial name match
     * @return existing matching queries
     * @throws OlapException
     */
    public abstract IOlapCollection<ICube> findInfoQuery(String name, boolean exactMatch) throws OlapException;

    /**
     * Retrieves existing cubes (name only) with a matching name
     * 
     * @param name
     * @param exactMatch
     *            true if full name match, false if partial name match
     * @return existing matching cubes
     * @throws OlapException
     */
    public abstract IOlapCollection<ICube> findInfoProvider(String name, boolean exactMatch) throws OlapException;

    /**
     * Retrieves a Cube
     * 
     * @param catalog
     *            the catalog
     * @param name
     *            the cube name
     * @return the cube
     * 
     * @throws OlapException
     */
    public abstract IOlapCollection<ICube> getCube(ICatalog catalog, String name) throws OlapException;

    /**
     * Retrieves available Cubes
     * 
     * @param catalog
     *            the catalog
     * @return all cubes contained in a catalog
     * 
     * @throws OlapException
     */
    public abstract IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException;

    /**
     * Retrieves available Catalogs
     * 
     * @param catalog
     *            the parent catalog
     * @return all catalogs contained in a catalog
     * @throws OlapException
     */
    public abstract IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException;

    /**
     * Returns a Catalog with a given name of a given type.
     * The catalog may not exist and is not loaded
     * 
     * @param name
     * @param type
     * @return the catalog
     */
    public abstract ICatalog getCatalog(String name, CatalogType type);

    /**
     * Retrieves available Catalogs for a given data source
     * 
     * @param dataSource
     *            the data source
     * @return all catalogs contained in a datasource
     * @throws OlapException
     */
    public abstract IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException;

    /**
     * Sets the strategy used to judge MDX compliance; the browser keeps no other way to change it.
     */
    public abstract void setMdxComplianceAnalysisStrategy(MdxComplianceAnalysisStrategy strategy);
    
    /**
     * Returns the BICS system node that the browser uses to reach the server.
     */
    public abstract IOsConsumerNodeSystem getSystemNode();
}
