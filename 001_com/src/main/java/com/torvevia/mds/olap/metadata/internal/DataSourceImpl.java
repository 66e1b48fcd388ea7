/*
 * Models the data source at the top of the metadata tree. Its connection descriptors (URL,
 * provider name and type, authentication mode) are copied from the property list at construction.
 * Its catalogs are fetched through the client on the first getCatalogs call and then kept.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.IDataSource;

import java.util.List;

public class DataSourceImpl extends OlapEntityImpl implements IDataSource
{
	private String URL = "";
	private String providerName = "";
	private String providerType = "";
	private String authenticationMode = "";
	private IOlapCollection<ICatalog> catalogs = null;

	public DataSourceImpl(IOlapClient connection , String name , String description , String caption , String uniqueName ,
			List<IOlapProperty> properties)
	{
		super(connection , name , description , caption , uniqueName , properties);
		// No propertyExists check guards these reads, so each empty-string initializer is replaced
		// by whatever getStringProperty returns for the key.
		this.authenticationMode = this.getStringProperty("AuthenticationMode");
		this.providerName = this.getStringProperty("ProviderName");
		this.providerType = this.getStringProperty("ProviderType");
		URL = this.getStringProperty("URL");
	}

	@Override
	public String getAuthenticationMode()
	{
		return this.authenticationMode;
	}

	@Override
	public String getProviderName()
	{
		return this.providerName;
	}

	@Override
	public String getProviderType()
	{
		return this.providerType;
	}

	@Override
	public String getURL()
	{
		return this.URL;
	}

	@Override
	public String getMetadataTypeName()
	{
		return "DataSource";
	}

	@Override
	public IOlapCollection<ICatalog> getCatalogs() throws OlapException
	{
		if(this.catalogs == null)
		{
			// The data source is passed as the parent; CatalogImpl passes itself to the same
			// client call to list its sub-catalogs.
			this.catalogs = ((AbstractOlapClient)this.getOlapClient()).getCatalogs(this);
		}
		return this.catalogs;
	}
}
