/*
 * Contract for converting an XI universe into its DSL counterparts: connection, data foundation
 * and universe with their localizers, plus business and data-foundation security accesses and
 * options, joins and prompt values. XIToDSLConverterFactory builds the implementations, from
 * either a universe file or an XIUniverse, optionally switching the connection to JDBC. Core
 * universes can be listed by ID, and getDSLUniverse(List) converts against core universes already
 * converted and published.
 */
package com.torvevia.universe.migration.converter;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.universe.Universe;
import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface IXIToDSLUniverseConverter {

	public abstract XIUniverse getXIUniverse() throws ConversionException;

	public abstract Connection getDSLConnection();

	public abstract DataFoundation getDSLDataFoundation();

	public abstract Universe getDSLUniverse();

	public abstract EMFLocalizer getDSLUniverseLocalizer();

	public abstract EMFLocalizer getDSLDataFoundationLocalizer();

	/**
	 * Keyed by string, each entry holding an Object array per Locale.
	 */
	public abstract Map<String, Map<Locale, Object[]>> getXIPropmtTranValueMap();

	public abstract List<BusinessSecurityAccess> getBSAs();

	public abstract List<DataFoundationSecurityAccess> getDSAs();

	public abstract DataSecurityOptions getDSO();

	public abstract BusinessSecurityOptions getBSO();

	/**
	 * Converted joins, keyed by integer.
	 */
	public abstract Map<Integer, SQLJoin> getJoinsMap();

	public abstract void setCoreUniverseProvider(
			IXICoreUniverseProvider provider);

	public abstract Object getRightInfos();

	public abstract List<String> getCoreUniverseInfos()
			throws ConversionException;

	/**
	 * Same as {@link #getCoreUniverseInfos()}: the CUIDs of the core universes of the universe.
	 */
	public abstract List<String> getCoreUniverseIDs()
			throws ConversionException;

	/**
	 * Converts the universe, its core universes being the given ones, already converted and
	 * published.
	 */
	public abstract Universe getDSLUniverse(List<?> coreUniverseReferences);

	public abstract boolean checkSecurity();

	/**
	 * Statistic logger collecting conversion messages, which can be written to a file.
	 */
	public abstract IXIStatistic getStatLogger();

}
