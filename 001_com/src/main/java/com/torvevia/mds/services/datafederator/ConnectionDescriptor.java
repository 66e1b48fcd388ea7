/*
 * Holds a description of a connection as the query server sees it: its name, description,
 * deployment state, source kind, catalog name and catalog qualifier. All of these are set only by
 * the constructors; there are no setters. When no non-empty catalog name is given, the name is
 * taken from the qualifier's toString. Because of this, descriptors built from a qualifier alone
 * still carry a catalog name that DFConnectionManager.getConnectionDescriptor can match and
 * toString can show.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.QualifierType;

public class ConnectionDescriptor
{

	public enum State
	{
		NOT_DEPLOYED, DEPLOYED, NOT_SYNCHRONIZED
	};
	
	public enum SourceType
	{
		CS_CONNECTION, DF_SOURCE, VIRTAL_PROJECT
	}
	
	/**
	 * Keeps the given address unless it is null or empty and a qualifier exists, in which case the
	 * qualifier's toString is used; e.g. ("", q) gives q.toString(), while ("", null) gives "" and
	 * (null, null) gives null.
	 */
	private static String getWrapperAdress(String wrapperAdress, QualifierType catalog)
	{
		if ((wrapperAdress == null || wrapperAdress.length() == 0) && 
				catalog != null)
		{
			wrapperAdress = catalog.toString();
		}
		return wrapperAdress;
	}
	
	private String	name;
	private String	description;
	private State		state;
	private SourceType	sourceType;
	private String				catalogName;
	private QualifierType			catalog;

	public ConnectionDescriptor(String name, String description, State state, SourceType sourceType, String catalogName)
	{
		this(name, description, state, sourceType, catalogName, null);
	}
	
	public ConnectionDescriptor(String name, String description, State state, SourceType sourceType, QualifierType catalog)
	{
		this(name, description, state, sourceType, null, catalog);
	}
	
	/**
	 * The two shorter constructors both end here, passing null for whichever of catalogName or
	 * catalog they lack, so the fallback below applies to every descriptor.
	 */
	public ConnectionDescriptor(String name, String description, State state, SourceType sourceType, String catalogName, QualifierType catalog)
	{
		super();
		this.name = name;
		this.description = description;
		this.state = state;
		this.sourceType = sourceType;
		this.catalogName = getWrapperAdress(catalogName, catalog);
		this.catalog = catalog;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public State getState()
	{
		return state;
	}
	
	public SourceType getSourceType()
	{
		return sourceType;
	}
	
	public String getCatalogName()
	{
		return catalogName;
	}
	
	public QualifierType getCatalog()
	{
		return catalog;
	}	
	
	/**
	 * Falls back from name to the derived catalog name; descriptors made by
	 * DFConnectionManager.getConnections have a null name, so they display their catalog name.
	 */
	@Override
	public String toString()
	{
		if (name != null)
		{
			return name;
		}
		else if (catalogName != null)
		{
			return catalogName;
		}
		else
		{
			return super.toString();
		}
	}

}
