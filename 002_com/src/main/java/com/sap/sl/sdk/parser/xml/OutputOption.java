/*
 * Describes one output request: the OutputComponent to produce, plus optional data provider id,
 * data source id, type, subtype and answers strings. Every constructor rejects a null component. A
 * non-null dpId is accepted only for components flagged as data-provider related, while the data
 * source fields are stored without checks. Fields are assigned only in the constructors and read
 * back through plain getters.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.contract.Check;

public final class OutputOption
{

	private OutputComponent component;
	private String dpId;
	private String dsId;
	private String dsType;
    private String dsSubType;
    private String dsAnswers;

	public OutputOption(final OutputComponent component)
	{
		Check.isNotNull(component, "component");

		this.component = component;
	}

	public OutputOption(final OutputComponent component, final String dpId)
	{
		Check.isNotNull(component, "component");
		// A null dpId passes for any component, but a non-null one fails Check.isTrue unless the
		// component is data-provider related. For example, REPORT with "DP1" is rejected, while
		// QUERY with "DP1" is kept.
		if (dpId != null)
		{
			Check.isTrue(component.isDpRelated(), "dpId");
		}

		this.component = component;
		this.dpId = dpId;
	}

    public OutputOption(final OutputComponent component, final String dpId, final String dsId)
    {
        Check.isNotNull(component, "component");
        if (dpId != null)
        {
            Check.isTrue(component.isDpRelated(), "dpId");
        }

        this.component = component;
        this.dpId = dpId;
        this.dsId = dsId;
    }
    
	public OutputOption(final OutputComponent component, final String dpId, final String dsId, final String dsType, final String dsSubType)
	{
		Check.isNotNull(component, "component");
		if (dpId != null)
		{
			Check.isTrue(component.isDpRelated(), "dpId");
		}

		this.component = component;
		this.dpId = dpId;
		this.dsId = dsId;
		this.dsType = dsType;
		this.dsSubType = dsSubType;
	}
	
	public OutputOption(final OutputComponent component, final String dpId, final String dsId, final String dsType, final String dsSubType, final String dsAnswers)
	{
	    // Delegating keeps the component and dpId checks in one place; dsAnswers can be set only
	    // through this constructor.
	    this(component, dpId, dsId, dsType, dsSubType);
	    this.dsAnswers = dsAnswers;
	}

	public OutputComponent getComponent()
	{
		return component;
	}

	public String getDpId()
	{
		return dpId;
	}

	public String getDsId()
    {
        return dsId;
    }

    public String getDsType()
    {
        return dsType;
    }

    public String getDsSubType()
    {
        return dsSubType;
    }

    public String getDsAnswers()
    {
        return dsAnswers;
    }
}
