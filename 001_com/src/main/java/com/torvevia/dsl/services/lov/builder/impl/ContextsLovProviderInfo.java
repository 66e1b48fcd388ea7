package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.ContextParameter;

/**
 * Immutable inputs for a list of contexts; unlike the other info types it carries no data source,
 * depth or mapping index.
 */
public class ContextsLovProviderInfo extends LovProviderInfo
{
	private final ContextParameter contextParameter;

	/**
	 * Constructs a ContextsLovProviderInfo object
	 * @param lovInfo Holder of Strings which should be returned by LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the lov.
	 * @param contextParameter The context parameter contains this lov provider. Objects of this class are
	 *        used to provide list of value support in a dsl parameter query.
	 */
	public ContextsLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings,
			final ContextParameter contextParameter)
	{
		// Shared string holder and structure settings go to the base class.
		super(lovInfo, lovProviderSettings);
		this.contextParameter = contextParameter;
	}

	/**
	 * Gets the context parameter that contains this lov provider. Objects of this class are used to provide
	 * list of value support in a parameter query.
	 * @return The context parameter that contains this lov provider. Objects of this class are used to
	 *         provide list of value support in a parameter query.
	 */
	public ContextParameter getContextParameter()
	{
		return contextParameter;
	}
}
