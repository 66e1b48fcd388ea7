package com.sap.sl.sdk.datasource.strategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A <code>DataSourceStrategyRegistry</code> facilitates the retrieval of a {@link DataSourceStrategy} especially
 * appropriate for a data source type and sub type. The mapping of <code>DataSourceStrategy</code> to data source
 * type and sub type is based on the extension point {@link DataSourceStrategyContribution#EXTENSION_POINT_NAME} and
 * maps a data source strategy to a particular data and sub source type.
 */
public class DataSourceStrategyRegistry {

	/**
	 * Equal keys replace the map entry, but the list below still gets a second copy; lookup
	 * returns the first copy, which then yields the newest strategy from the map.
	 */
	private final transient Map<RegistrationKey, DataSourceStrategy> dataSourceStrategyMap = new HashMap<RegistrationKey, DataSourceStrategy>();
	/**
	 * Keeps insertion order, which decides which key wins when several match.
	 */
	private final transient List<RegistrationKey> registrationKeyList = new ArrayList<RegistrationKey>();

	// Public methods
	public void registerDataSourceStrategy(String dataSourceType,
			String dataSourceSubType, DataSourceStrategy dataSourceStrategy) {
		final RegistrationKey registrationKey = new RegistrationKey(
				dataSourceType, dataSourceSubType);

		this.dataSourceStrategyMap.put(registrationKey, dataSourceStrategy);
		this.registrationKeyList.add(registrationKey);
	}

	public DataSourceStrategy getDataSourceStrategy(String dataSourceType,
			String dataSourceSubType) {
		DataSourceStrategy dataSourceStrategy = null;
		RegistrationKey registrationKey = null;
		for (final RegistrationKey aRegistrationKey : this.registrationKeyList) {
			// The type must match exactly, and a null requested type throws NullPointerException
			// here.
			if (dataSourceType.equals(aRegistrationKey.getDataSourceType())) {
				final String aDataSourceSubType = aRegistrationKey
						.getDataSourceSubType();
				// An empty sub type matches a null one; otherwise the
				// registered sub type is used as a regular expression.
				if (equalOrEmpty(aDataSourceSubType, dataSourceSubType)
						|| (dataSourceSubType != null && Pattern.matches(aDataSourceSubType,
								dataSourceSubType))) {
					registrationKey = aRegistrationKey;
					break;
				}
			}
		}

		if (registrationKey != null) {
			dataSourceStrategy = this.dataSourceStrategyMap
					.get(registrationKey);
		}

		return dataSourceStrategy;
	}

	/**
	 * Like {@link String#equals(Object)}, but the invocation also considers the empty string "" to be equivalent to
	 * a <code>null</code> <code>String</code>.
	 * 
	 * @param string1
	 *            One of the strings to compare
	 * @param string2
	 *            The other string to compare
	 * @return <code>true</code> If <code>string1</code> and <code>string2</code> are equal
	 * 
	 * @see {@link String#equals(Object)}
	 */
	private static boolean equalOrEmpty(String string1, String string2) {
		final boolean equality;
		if (string1 == null) {
			// Null and "" count as equal, e.g. (null, "") gives true.
			equality = (string2 == null) || string2.isEmpty();
		}
		else if (string2 == null) {
			equality = string1.isEmpty();
		}
		else {
			equality = string1.equals(string2);
		}

		return equality;
	}

	/**
	 * A key used for matching a data source.
	 */
	private static final class RegistrationKey implements Cloneable,
			Comparable<RegistrationKey>, Serializable {

		private static final String SEPARATOR = "."; //$NON-NLS-1$

		private static final long serialVersionUID = 1L;

		private String dataSourceType;
		private String dataSourceSubType;

		public RegistrationKey(String dataSourceType, String dataSourceSubType) {
			this.dataSourceType = dataSourceType;
			this.dataSourceSubType = dataSourceSubType;
		}

		// Getter methods
		public String getDataSourceType() {
			return dataSourceType;
		}

		/**
		 * Notice that the data source subtype is allowed to be <code>null</code>.
		 * 
		 * @return The data source sub-type; this value may be <code>null</code>.
		 */
		public String getDataSourceSubType() {
			return dataSourceSubType;
		}

		// Methods from Object
		@Override
		public final boolean equals(Object object) {
			final boolean result;
			// Subclasses never equal this key, since the classes must be identical.
			if ((object == null) || (this.getClass() != object.getClass())) {
				result = false;
			}
			else {
				// Equality is defined by compareTo returning 0, which compares both the type and
				// the subtype.
				result = this.compareTo((RegistrationKey) object) == 0;
			}
			return result;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Uses the same fields as equals, so equal keys land in the same map bucket.
			result = prime * result + ((dataSourceType == null) ? 0 : dataSourceType.hashCode());
			result = prime * result + ((dataSourceSubType == null) ? 0 : dataSourceSubType.hashCode());
			return result;
		}

		@Override
		public final String toString() {
			final StringBuilder builder = new StringBuilder();
			builder.append(dataSourceType);
			// E.g. type "DSL" with subtype "HTTP" prints "DSL.HTTP", and with an empty subtype
			// prints just "DSL".
			if ((dataSourceSubType != null) && (dataSourceSubType.length() != 0)) {
				builder.append(SEPARATOR).append(dataSourceSubType);
			}
			return builder.toString();
		}

		// Methods implementing the Comparable interface
		@Override
		public final int compareTo(RegistrationKey registrationKey) {
			final int result;
			if (this == registrationKey) {
				result = 0;
			}
			else if ((dataSourceType == null) ? (registrationKey.dataSourceType != null)
					: !dataSourceType.equals(registrationKey.dataSourceType)) {
				result = 1;
			} else {
				if (dataSourceSubType == null) {
					if (registrationKey.dataSourceSubType != null) {
						result = 1;
					} else {
						result = 0;
					}
				}
				else if (!dataSourceSubType
						.equals(registrationKey.dataSourceSubType)) {
					result = 1;
				} else {
					result = 0;
				}
			}
			return result;
		}
	}
}
