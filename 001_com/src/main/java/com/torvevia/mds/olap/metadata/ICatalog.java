package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.CatalogType;

/**
 * Represents the explicit <code>Catalog</code> object as defined by OLEDB for Analysis Services specification. In the
 * OLEDB/OLAP specification terminology, a <code>Catalog</code> represents the database object.
 * 
 */
public interface ICatalog extends IOlapEntity {

    /**
     * Returns the type of a catalog.
     * 
     * @return an enum instance specifying the catalog type (see <code>CatalogType</code>).
     */
    CatalogType getCatalogType();

    /**
     * Returns the data source contains the catalog.
     * 
     * @return the data source object that this catalog resides in.
     * @see IDataSource
     */
    IDataSource getDataSource();

    /**
     * Returns the Parent catalog for this catalog.
     * 
     * @return Parent catalog of this catalog. Returns null if the current catalog does not have a parent catalog.
     */
    ICatalog getParentCatalog();

    /**
     * Returns collection of catalogs that are defined for a DSO data source.
     * 
     * @return returns the catalogs.
     * @throws OlapException throw when server has an error or communication fails.
     */
    IOlapCollection<ICatalog> getCatalogs() throws OlapException;

    /**
     * Returns collection of cubes that are defined in this catalog.
     * 
     * @return returns the cubes.
     * @throws OlapException throw when server has an error or communication fails.
     */
    IOlapCollection<ICube> getCubes() throws OlapException;
}
