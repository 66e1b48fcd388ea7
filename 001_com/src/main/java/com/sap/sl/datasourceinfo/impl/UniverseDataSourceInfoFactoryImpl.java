package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Factory for information about Universes.
 */
public class UniverseDataSourceInfoFactoryImpl implements UniverseDataSourceInfoFactory {

	/**
	 * Name of UnivName property in data source identifier.
	 */
	private static final String UNIV_NAME = "UnivName";

	/**
	 * Name of UnivId property in data source identifier.
	 */
	private static final String UNIV_ID = "UnivId";

	/**
	 * Name of UnivCUID property in data source identifier.
	 */
	private static final String UNIV_CUID = "UnivCUID";

	/**
	 * Name of ShortName property in data source identifier.
	 */
	private static final String UNIV_SHORT_NAME = "ShortName";

	/**
	 * Regular expression pattern for detecting the values of the properties in
	 * the classic data source identifier.
	 */
	private static final String PATTERN = "([^,;]*)";

	/**
	 * Compiled regular expression pattern for detecting the UnivCUID= pattern
	 * in the classic data source identifier.
	 */
	private static final Pattern CLASSIC_UNIV_CUID = Pattern.compile(UNIV_CUID + "=" + PATTERN);

	/**
	 * Compiled regular expression pattern for detecting the UnivName= pattern
	 * in the classic data source identifier.
	 */
	private static final Pattern CLASSIC_UNIV_NAME = Pattern.compile(UNIV_NAME + "=" + PATTERN);

	/**
	 * Compiled regular expression pattern for detecting the UnivId= pattern in
	 * the classic data source identifier.
	 */
	private static final Pattern CLASSIC_UNIV_ID = Pattern.compile(UNIV_ID + "=" + PATTERN);

	/**
	 * Compiled regular expression pattern for detecting the ShortName= pattern
	 * in the classic data source identifier.
	 */
	private static final Pattern CLASSIC_UNIV_SHORT_NAME = Pattern.compile(UNIV_SHORT_NAME + "=" + PATTERN);

	/**
	 * Compiled regular expression pattern for detecting the UnivCUID: pattern
	 * in the classic data source identifier for Jupiter universes.
	 */
	private static final Pattern CLASSIC_JUPITER_UNIV_CUID = Pattern.compile(UNIV_CUID + ':' + PATTERN);

	/**
	 * Compiled regular expression pattern for detecting the UnivName: pattern
	 * in the classic data source identifier for Jupiter universes.
	 */
	private static final Pattern CLASSIC_JUPITER_UNIV_NAME = Pattern.compile(UNIV_NAME + ':' + PATTERN);

	/**
	 * Compiled regular expression pattern for detecting the UnivId: pattern in
	 * the classic data source identifier for Jupiter universes.
	 */
	private static final Pattern CLASSIC_JUPITER_UNIV_ID = Pattern.compile(UNIV_ID + ':' + PATTERN);

	/**
	 * Compiled regular expression pattern for detecting the ShortName: pattern
	 * in the classic data source identifier for Jupiter universes.
	 */
	private static final Pattern CLASSIC_JUPITER_UNIV_SHORT_NAME = Pattern.compile(UNIV_SHORT_NAME + ':' + PATTERN);

	/**
	 * Returns a new instance of the factory.
	 * 
	 * @return The {@code UniverseDataSourceInfoFactory} instance.
	 */
	public static UniverseDataSourceInfoFactory init() {
		// Each call returns a new, stateless factory; all parsing state lives in the static
		// compiled patterns.
		return new UniverseDataSourceInfoFactoryImpl();
	}

	@Override
	public XiUniverseDataSourceInfo createXiUniverseDataSourceInfo(RepositoryItemInfo repositoryItemInfo) {
		// Both create methods set the caption from the item info before attaching it, so the
		// caption reflects the info as passed in.
		XiUniverseDataSourceInfoImpl xiUniverseDataSourceInfo = new XiUniverseDataSourceInfoImpl();
		// Preparing the caption of the data source info.
		String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(repositoryItemInfo);
		xiUniverseDataSourceInfo.setCaption(dataSourceInfoCaption);
		xiUniverseDataSourceInfo.setResourceInfo(repositoryItemInfo);
		return xiUniverseDataSourceInfo;
	}

	@Override
	public XiUniverseDataSourceInfo createXiUniverseDataSourceInfoFromSerializedIdentifier(String serializedIdentifier) {
		DataSourceInfo dataSourceInfo;
		try {
			// Only IOException triggers the fallback; an IllegalArgumentException from parsing,
			// such as for an id-only identifier, propagates to the caller.
			DataSourceIdentifier dataSourceIdentifier = parseToDataSourceIdentifier(serializedIdentifier);
			dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
		} catch (IOException e) {
			// On a parse failure the raw string itself is taken as the CMS identifier, with no
			// name.
			RepositoryItemInfo repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(
					serializedIdentifier, (String) null);
			dataSourceInfo = UniverseDataSourceInfoFactory.INSTANCE.createXiUniverseDataSourceInfo(
					repositoryItemInfo);
		}
		// The cast assumes the deserialized info is an XI universe; an XMI describing another data
		// source kind fails here with ClassCastException.
		return (XiUniverseDataSourceInfo) dataSourceInfo;
	}

	@Override
	public DslUniverseDataSourceInfo createDslUniverseDataSourceInfo(RepositoryItemInfo repositoryItemInfo) {
		DslUniverseDataSourceInfoImpl dslUniverseDataSourceInfo = new DslUniverseDataSourceInfoImpl();
		// Preparing the caption of the data source info.
		String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(repositoryItemInfo);
		dslUniverseDataSourceInfo.setCaption(dataSourceInfoCaption);
		dslUniverseDataSourceInfo.setResourceInfo(repositoryItemInfo);
		return dslUniverseDataSourceInfo;
	}

	/**
	 * Sub-type that marks a universe data source info as a universe authored on a BICS
	 * connection.
	 */
	private static final String BICS_AUTHORED_UNIVERSE_SUB_TYPE = "BicsAuthoredUniverse"; //$NON-NLS-1$

	@Override
	public DslUniverseDataSourceInfo createBicsAuthoredUniverseDataSourceInfo(RepositoryItemInfo repositoryItemInfo) {
		// A universe data source info like createDslUniverseDataSourceInfo gives, told apart by its
		// sub-type only.
		DslUniverseDataSourceInfo dslUniverseDataSourceInfo = createDslUniverseDataSourceInfo(repositoryItemInfo);
		((DataSourceInfoImpl) dslUniverseDataSourceInfo).setDataSourceSubType(BICS_AUTHORED_UNIVERSE_SUB_TYPE);
		return dslUniverseDataSourceInfo;
	}

	@Override
	public boolean isBicsAuthoredUniverseDataSourceInfo(DataSourceInfo dsi) {
		return dsi instanceof DslUniverseDataSourceInfo
				&& BICS_AUTHORED_UNIVERSE_SUB_TYPE.equals(dsi.getDataSourceSubType());
	}

	/**
	 * Parses a supported old serialization for universe data source identifier
	 * and converts it to {@link DataSourceIdentifier}
	 * 
	 * @param id
	 *            serialized universe data source identifier
	 * @return {@link DataSourceIdentifier} object which represents a data
	 *         source identifier specified by {@code id} string.
	 * @throws IOException
	 *             if the serialized input cannot be parsed.
	 * @throws IllegalArgumentException
	 *             if the identifier is null or empty, or names a classic
	 *             universe only by its CMS short identifier.
	 */
	public static DataSourceIdentifier parseToDataSourceIdentifier(String id) throws IOException {
		// Null or empty input is rejected with an IllegalArgumentException, not an IOException, so
		// callers that only catch IOException see it propagate.
		if (id == null || id.length() == 0) {
			TraceLog.Error("Empty or null data source identifier \"%s\".", id);
			throw new IllegalArgumentException("Empty data source identifier");
		}

		Matcher univCuidMatcher = CLASSIC_UNIV_CUID.matcher(id);
		Matcher univNameMatcher = CLASSIC_UNIV_NAME.matcher(id);
		Matcher univIdMatcher = CLASSIC_UNIV_ID.matcher(id);
		Matcher shortNameMatcher = CLASSIC_UNIV_SHORT_NAME.matcher(id);

		boolean cuidFound = univCuidMatcher.find();
		boolean univNameFound = univNameMatcher.find();
		boolean univIdFound = univIdMatcher.find();
		boolean shortNameFound = shortNameMatcher.find();
		// The '=' form is tried first, and the ':' form only when none of the four '=' keys occur
		// at all; a string mixing both forms yields only its '=' values.
		if (!cuidFound && !univNameFound && !univIdFound && !shortNameFound) {
			// This is not classic data source identifier, use alternative
			// format for Jupiter universe
			univCuidMatcher = CLASSIC_JUPITER_UNIV_CUID.matcher(id);
			univNameMatcher = CLASSIC_JUPITER_UNIV_NAME.matcher(id);
			univIdMatcher = CLASSIC_JUPITER_UNIV_ID.matcher(id);
			shortNameMatcher = CLASSIC_JUPITER_UNIV_SHORT_NAME.matcher(id);
			cuidFound = univCuidMatcher.find();
			univNameFound = univNameMatcher.find();
			univIdFound = univIdMatcher.find();
			shortNameFound = shortNameMatcher.find();
		}

		// Each value runs up to the next ',' or ';' and may be empty, e.g.
		// "UnivCUID=;UnivName=Sales" gives an empty CUID, which still counts as present and wins
		// over the name.
		String univCuid = cuidFound ? univCuidMatcher.group(1) : null;
		String univName = univNameFound ? univNameMatcher.group(1) : null;
		String shortName = shortNameFound ? shortNameMatcher.group(1) : null;
		String univId = univIdFound ? univIdMatcher.group(1) : null;

		RepositoryItemInfo repositoryItemInfo;
		// Precedence is CUID, then name or short name, then id alone; changing this order changes
		// which repository item is built for identifiers carrying several keys.
		if (univCuid != null) {
			// the cuid identifies the universe uniquely
			repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(univCuid, univName);
		} else if (univName != null || shortName != null) {
			// either the UnivName or the ShortName is only enough to identify the
			// universe
			if (shortName == null) {
				repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE
						.createCmsItemInfo((String) null, univName);
			} else {
				// When both are present the full UnivName is used as the file name, e.g.
				// "UnivName=Sales,ShortName=S" gives file "Sales".
				String fileName = univName == null ? shortName : univName;
				repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo(fileName);
			}
		} else if (univId != null) {
			/*
			 * "UnivId" without "UnivCUID", "UnivName" or "ShortName" is no
			 * longer supported and is an invalid argument.
			 */
			TraceLog.Error("Classic universe with a CMS short identifier \"%s\" no longer supported.", id);
			throw new IllegalArgumentException(id);
		} else {
			// neither cuid, univ name, short name nor univ id parameters
			repositoryItemInfo = null;
		}

		// without classic properties, the id is a serialized data source
		// identifier
		DataSourceIdentifier dataSourceIdentifier;
		// With no recognised key the whole string is read as an XMI serialization; an unparseable
		// string surfaces as the IOException declared by this method.
		if (repositoryItemInfo == null) {
			dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromXMI(id);
		} else {
			DataSourceInfo dataSourceInfo = UniverseDataSourceInfoFactory.INSTANCE
					.createXiUniverseDataSourceInfo(repositoryItemInfo);
			dataSourceIdentifier = DataSourceIdentifierFactory.INSTANCE
					.createDataSourceIdentifier(dataSourceInfo);
		}
		return dataSourceIdentifier;
	}
}
