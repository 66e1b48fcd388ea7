package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Immutable inputs for a list of fixed values, needing no connection or session.
 */
public class StaticLovProviderInfo extends LovProviderInfo
{
	private final StaticLov staticLov;
	/**
	 * Stored unchecked and forwarded unchanged to the static provider factory.
	 */
	private final int       mappingIndex;

	/**
	 * Creates StaticLovProviderInfo object.
	 * @param lovInfo Holder of all the string values which should be returned by LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the lov.
	 * @param staticLov Holds a list of static values. This list can be used as a list of values feed for
	 *        prompts and parameters.
	 * @param mappingIndex Uses by connector to identify objects, which serve as the LOV provider.
	 */
	public StaticLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings,
			final StaticLov staticLov, final int mappingIndex)
	{
		// Shared string holder and structure settings go to the base class.
		super(lovInfo, lovProviderSettings);
		this.staticLov = staticLov;
		this.mappingIndex = mappingIndex;
	}

	/**
	 * Returns a list of static values, which serve as list of value source of the parameter and a static LOV
	 * provider.
	 * @return a list of static values.
	 */
	public StaticLov getStaticLov()
	{
		return staticLov;
	}

	/**
	 * Returns a index of the parameter created from the information, which this lov gathered from the
	 * source.
	 * @return a index of the parameter created from the information, which this lov gathered from the
	 *         source.
	 */
	public int getMappingIndex()
	{
		return mappingIndex;
	}
}
