/*
 * Holds one server property entry. Its type, required flag, value and access type are read from
 * the property list once at construction. The connection it came from is kept so callers can get
 * it back through getOlapConnection.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.enums.DatabasePropertyAccessType;

import java.util.List;

public class DatabasePropertyImpl extends OlapEntityImpl implements IDatabaseProperty
{

	private String type = "";
	private DatabasePropertyAccessType accessType = DatabasePropertyAccessType.Read;
	private Boolean isRequired = false;
	private String value = "";

	private IOlapClient connection = null;

	public DatabasePropertyImpl(IOlapClient connection , IOlapEntity dummy , String name , String description ,
			String caption , String uniqueName , List<IOlapProperty> properties)
	{
		super(connection , name , description , caption , uniqueName , properties);

		this.connection = connection;
		this.type = this.getStringProperty("PropertyType");
		// The boolean read here is boxed into the Boolean field.
		this.isRequired = this.getBooleanProperty("IsRequired");
		this.value = this.getStringProperty("Value");
		// Enum.valueOf needs the exact constant name, such as "ReadWrite"; any other text throws
		// IllegalArgumentException and construction fails.
		this.accessType = DatabasePropertyAccessType.valueOf(this.getStringProperty("PropertyAccessType"));

	}

	@Override
	public DatabasePropertyAccessType getAccessType()
	{
		return this.accessType;
	}

	@Override
	public Boolean getIsRequired()
	{
		return this.isRequired;
	}

	@Override
	public String getType()
	{
		return this.type;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	@Override
	public IOlapClient getOlapConnection()
	{
		return this.connection;
	}

	@Override
	public String getMetadataTypeName()
	{
		return "DatabaseProperty";
	}

}
