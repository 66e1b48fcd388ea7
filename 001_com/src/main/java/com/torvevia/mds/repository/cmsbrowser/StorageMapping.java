/*
 * Translates between repository file types and the CMS kind strings stored on info objects, using
 * two static tables filled once when the class loads. The tables are not inverses. The forward
 * table covers the DSL file types that have a plugin kind, while the reverse table also recognises
 * native CMS kinds such as connections, pQuery and Set, and it lacks entries such as the business
 * layer. A lookup on a missing key returns null rather than throwing.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapping of {@link RepositoryFileType} and CMS "si_kind" values (see {IInfoObject#getKind}), used for specific kind (see {IInfoObject#getSpecificKind}. Allows to map back
 * and forward between two so you can go from one to another.
 */
public class StorageMapping {
	/**
	 * Forward table read by getPluginKindFromFileType; for example, CONNECTION gives
	 * DSL.Connection.
	 */
	private static Map<RepositoryFileType, String> fileType2pluginKind = new HashMap<RepositoryFileType, String>();
	/**
	 * Reverse table read by getFileTypeFromPluginSpecificKind. DSL.Connection has no entry here,
	 * so a round trip from CONNECTION ends in null, while UNIVERSE goes to DSL.Universe and back
	 * to UNIVERSE.
	 */
	private static Map<String, RepositoryFileType> pluginKind2fileType = new HashMap<String, RepositoryFileType>();

	static {
		fileType2pluginKind.put(RepositoryFileType.UNIVERSE, "DSL.Universe");
		fileType2pluginKind.put(RepositoryFileType.BUSINESS_SECURITY_PROFILE, "DSL.BusinessSecurityProfile");
		fileType2pluginKind.put(RepositoryFileType.BUSINESS_SECURITY_OPTIONS, "DSL.BusinessSecurityOptions");
		fileType2pluginKind.put(RepositoryFileType.DATA_SECURITY_PROFILE, "DSL.DataSecurityProfile");
		fileType2pluginKind.put(RepositoryFileType.DATA_SECURITY_OPTIONS, "DSL.DataSecurityOptions");
		fileType2pluginKind.put(RepositoryFileType.BUSINESS_LAYER, "DSL.BusinessLayer");
		fileType2pluginKind.put(RepositoryFileType.DATAFOUNDATION, "DSL.DataFoundation");
		fileType2pluginKind.put(RepositoryFileType.CONNECTION, "DSL.Connection");
		fileType2pluginKind.put(RepositoryFileType.CONNECTION_SHORTCUT, "DSL.ConnectionShortcut");
		fileType2pluginKind.put(RepositoryFileType.SIMPLE_FILE, "DSL.MetaDataFile");

		pluginKind2fileType.put("DSL.Universe", RepositoryFileType.UNIVERSE);
		// These native CMS kinds map onto connection and universe types that have no forward
		// entry, so such types can be recognised from a kind but never turned into one.
		pluginKind2fileType.put("CCIS.DataConnection", RepositoryFileType.RELATIONAL_CNX);
		pluginKind2fileType.put("CommonConnection", RepositoryFileType.OLAP_CNX);
		pluginKind2fileType.put("Universe", RepositoryFileType.UNV_UNIVERSE);
		pluginKind2fileType.put("DataFederator.DataSource", RepositoryFileType.DATAFEDERATOR_CNX);
		pluginKind2fileType.put("DSL.DataSecurityProfile", RepositoryFileType.DATA_SECURITY_PROFILE);
		pluginKind2fileType.put("DSL.DataSecurityOptions", RepositoryFileType.DATA_SECURITY_OPTIONS);
		pluginKind2fileType.put("DSL.BusinessSecurityProfile", RepositoryFileType.BUSINESS_SECURITY_PROFILE);
		pluginKind2fileType.put("DSL.BusinessSecurityOptions", RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
		pluginKind2fileType.put("pQuery", RepositoryFileType.PQUERY);
		pluginKind2fileType.put("Set", RepositoryFileType.SETS);
	}

	/**
	 * A null file type and an unmapped type both give null.
	 */
	public static String getPluginKindFromFileType(final RepositoryFileType fileType) {
		String pluginKind = null;
		if (fileType != null) {
			pluginKind = fileType2pluginKind.get(fileType);
		}
		return pluginKind;
	}

	/**
	 * Keys on the object's specific kind, not its kind. A null specific kind, or one with no entry
	 * such as DSL.BusinessLayer, yields null, and an SDKException from reading the kind reaches
	 * the caller.
	 */
	public static RepositoryFileType getFileTypeFromPluginSpecificKind(final IInfoObject object) throws SDKException {
		RepositoryFileType result = null;
		final String specificKind = object.getSpecificKind();
		if (specificKind != null) {
			result = pluginKind2fileType.get(specificKind);
		}
		return result;
	}
}
