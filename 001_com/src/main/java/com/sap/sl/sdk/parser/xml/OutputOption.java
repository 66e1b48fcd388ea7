package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.contract.Check;

/**
 * <p> Contains a component to output and related additional settings if necessary </p>
 */
public final class OutputOption
{
	/**
	 * Always non-null, since every constructor checks it.
	 */
	private OutputComponent component;
	/**
	 * Null means no data provider was specified. When non-null, the component is data provider
	 * related.
	 */
	private String dpId;
	/**
	 * Not validated against the component, and it may be null even when dpId is set.
	 */
	private String dsId;
	
	public OutputOption(OutputComponent component)
	{
		Check.isNotNull(component, "component");
		this.component = component;
	}

	/**
	 * A non-null dpId is only accepted for a data provider related component
	 */
	public OutputOption(OutputComponent component, String dpId)
	{
		Check.isNotNull(component, "component");
		// Null is always allowed, even for data provider related components. Only a non-null id is
		// checked.
		if (dpId != null)
		{
			// For example, DOCUMENT_PROPERTIES with a dpId fails this check, while QUERY with one
			// passes.
			Check.isTrue(component.isDpRelated(), "dpId");
		}
		this.component = component;
		this.dpId = dpId;
	}

	/**
	 * A non-null dpId is only accepted for a data provider related component
	 */
	public OutputOption(OutputComponent component, String dpId, String dsId)
	{
		Check.isNotNull(component, "component");
		if (dpId != null)
		{
			// dsId is accepted as is, without any check.
			Check.isTrue(component.isDpRelated(), "dpId");
		}
		this.component = component;
		this.dpId = dpId;
		this.dsId = dsId;
	}
	
	/**
	 * @return the component
	 */
	public OutputComponent getComponent()
	{
		return component;
	}
	
	/**
	 * @return the dpId
	 */
	public String getDpId()
	{
		return dpId;
	}

	/**
	 * @return the dsId
	 */
	public String getDsId()
	{
		return dsId;
	}
}
