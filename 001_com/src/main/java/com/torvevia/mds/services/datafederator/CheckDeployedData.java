package com.torvevia.mds.services.datafederator;

import java.util.Date;

/**
 * This class is used to return the data instached by relational connection cuid.
 */
public class CheckDeployedData
{
	/** the internal object id */
	private int id;
	/** the cuid of a connection */
	private String cuid;
	/** the associated catalog or <code>null</code> if the connection as never been deployed */
	private String catalog;
	/** the last deployment date or null if the connection as never been deployed */
	private Date deployedTS;
	/** the last upddate date of the connection */
	private Date connectionUpdateTS;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getCuid()
	{
		return cuid;
	}

	public void setCuid(String cuid)
	{
		this.cuid = cuid;
	}

	public String getCatalog()
	{
		return catalog;
	}

	public void setCatalog(String catalog)
	{
		this.catalog = catalog;
	}

	public Date getDeployedTS()
	{
		return deployedTS;
	}

	public void setDeployedTS(Date deployedTS)
	{
		this.deployedTS = deployedTS;
	}

	public Date getConnectionUpdateTS()
	{
		return connectionUpdateTS;
	}

	public void setConnectionUpdateTS(Date connectionUpdateTS)
	{
		this.connectionUpdateTS = connectionUpdateTS;
	}

	/**
	 * @return <code>true</code> if the connection must be (re)deployed
	 */
	public boolean needUpdate()
	{
		// A null deployedTS means never deployed, so the connection needs deploying. When
		// deployedTS is set, connectionUpdateTS must not be null, because before() would throw.
		// Equal timestamps count as up to date.
		return deployedTS == null || deployedTS.before(connectionUpdateTS);
	}

}
