package com.torvevia.dsl.commons.resource;

/**
 * This class contains extension identifiers supported by DI Platform. Those extensions IDs are used to declare which
 * type of file we are managing
 * 
 */
@SuppressWarnings("nls")
public class ExtensionTypes {

	public static final String CONNECTION_EXT = "cnx";

	public static final String PROXY_EXT = "cns";

	public static final String DATA_FOUNDATION_EXT = "dfx";

	public static final String BUSINESS_LAYER_EXT = "blx";

	public static final String UNIVERSE_EXT = "unx";

	public static final String QUERY_EXT = "qry";

	public static final String BUSINESS_QUERY_EXT = "qrx";

	public static final String LEGACY_UNIVERSE_EXT = "unv";

	public static final String PQUERY_EXT = "pquery";

	public static final String DSO_EXT = "dso";

	public static final String DSA_EXT = "dsa";

	public static final String BSO_EXT = "bso";

	public static final String BSA_EXT = "bsa";

	/**
	 * Archive extensions are the plain extension prefixed with '_', for example "_cnx" for
	 * CONNECTION_EXT "cnx". They carry no dot.
	 */
	public static final String CNX_ARCHIVE_EXT = "_cnx";

	public static final String BLX_ARCHIVE_EXT = "_blx";

	public static final String DAFO_ARCHIVE_EXT = "_dfx";

	public static final String CNXPROXY_ARCHIVE_EXT = "_cns";

	public static final String DSA_ARCHIVE_EXT = "_dsa";

	public static final String DSO_ARCHIVE_EXT = "_dso";

	public static final String BSA_ARCHIVE_EXT = "_bsa";

	public static final String BSO_ARCHIVE_EXT = "_bso";

	/**
	 * @param extension
	 *            is the file extension (without '.')
	 * @return dotted extension given extension
	 */
	public static String getDottedExtension(String extension) {
		// No check is made: "unx" gives ".unx", null gives ".null", and an argument that already
		// starts with '.' gets a second dot.
		return "." + extension;
	}
}
