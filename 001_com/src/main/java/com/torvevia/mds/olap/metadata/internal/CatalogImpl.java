/*
 * Models one catalog in the metadata tree, whose parent is either a data source or another
 * catalog, and finds its owning data source once at construction. Sub-catalogs and cubes are not
 * loaded up front: the first call to each getter asks the client to fetch them with this catalog
 * as the parent and keeps the result for later calls.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;

import java.util.List;

public class CatalogImpl extends OlapEntityImpl implements ICatalog
{

	private IDataSource dataSource;

	private ICatalog parentCatalog = null;

	private IOlapCollection<ICatalog> subCatalogs = null;

	private IOlapCollection<ICube> cubes = null;

	private CatalogType catalogType;

	public CatalogImpl(IOlapClient connection , IOlapEntity parent , String name , String description , String caption ,
			String uniqueName , List<IOlapProperty> properties)
	{
		super(connection , name , description , caption , uniqueName , properties);

		// A null parent fails instanceof, reaches the cast below and then throws
		// NullPointerException on getDataSource; a parent of any other type throws
		// ClassCastException.
		if(parent instanceof IDataSource) this.dataSource = (IDataSource)parent;
		else
		{
			this.parentCatalog = (ICatalog)parent;
			// A nested catalog takes the data source of its parent catalog.
			this.dataSource = this.parentCatalog.getDataSource();
		}

		// Without a CATALOG_TYPE property the type falls back to CATALOG.
		if(this.propertyExists("CATALOG_TYPE")) this.catalogType = Helper.getCatalogType(this
				.getStringProperty("CATALOG_TYPE"));
		else this.catalogType = CatalogType.CATALOG;

	}

	@Override
	public IDataSource getDataSource()
	{
		return this.dataSource;
	}

	@Override
	public String getMetadataTypeName()
	{
		return "Catalog";
	}

	@Override
	public IOlapCollection<ICatalog> getCatalogs() throws OlapException
	{

		// If the client returns null, nothing is cached and the next call fetches again.
		if(this.subCatalogs == null)
		{
			this.subCatalogs = ((AbstractOlapClient)this.getOlapClient()).getCatalogs(this);
		}
		return this.subCatalogs;
	}

	@Override
	public IOlapCollection<ICube> getCubes() throws OlapException
	{
		if(this.cubes == null)
		{
			this.cubes = ((AbstractOlapClient)this.getOlapClient()).getCubes(this);
		}
		return this.cubes;
	}

	@Override
	public CatalogType getCatalogType()
	{
		return this.catalogType;
	}

	@Override
	public ICatalog getParentCatalog()
	{
		return this.parentCatalog;
	}

}
