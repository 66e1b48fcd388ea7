package com.sap.sl.sdk.datasource.strategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class DataSourceStrategyRegistry {

	private final transient Map<RegistrationKey, DataSourceStrategy> dataSourceStrategyMap = new HashMap<DataSourceStrategyRegistry.RegistrationKey, DataSourceStrategy>();

	private final transient List<RegistrationKey> registrationKeyList = new ArrayList<DataSourceStrategyRegistry.RegistrationKey>();

	/**
	 * Registers a new data source strategy with the specified data source type and subtype.
	 */
	public void registerDataSourceStrategy(String dataSourceType, String dataSourceSubType, DataSourceStrategy dataSourceStrategy) {
		// The key is added to the list even when the same type and subtype are already registered,
		// so the map holds the newer strategy while lookup still stops at the first list entry
		// with that key.
		RegistrationKey registrationKey = new RegistrationKey(dataSourceType, dataSourceSubType);
		dataSourceStrategyMap.put(registrationKey, dataSourceStrategy);
		registrationKeyList.add(registrationKey);
	}

	/**
	 * Returns the data source strategy instance associated to the given data source type and subtype, or {@code null} if not found.<br>
	 * Registered subtypes are matched as regular expressions against the given subtype, in registration order.
	 */
	public DataSourceStrategy getDataSourceStrategy(String dataSourceType, String dataSourceSubType) {
		RegistrationKey foundRegistrationKey = null;
		// The list, not the map, drives lookup so that the first matching registration wins; a
		// broad pattern registered early hides later, more specific ones.
		for (RegistrationKey candidate : registrationKeyList) {
			// A null type throws NullPointerException here unless the list is empty.
			if (dataSourceType.equals(candidate.getDataSourceType())) {
				String candidateSubType = candidate.getDataSourceSubType();
				// The identity test lets a null subtype match only a registration made with a null
				// subtype; a non-null subtype is matched against the registered one as a
				// whole-string regular expression, so "abc" does not match "ab".
				if (dataSourceSubType == candidateSubType || (dataSourceSubType != null && candidateSubType != null && Pattern.matches(candidateSubType, dataSourceSubType))) {
					foundRegistrationKey = candidate;
					break;
				}
			}
		}
		DataSourceStrategy dataSourceStrategy;
		if (foundRegistrationKey != null) {
			// Reading through the map returns the strategy last registered under this exact key,
			// which can differ from the one registered with the first list entry.
			dataSourceStrategy = dataSourceStrategyMap.get(foundRegistrationKey);
		} else {
			dataSourceStrategy = null;
		}
		return dataSourceStrategy;
	}

	/**
	 * Equality and hashing use type and subtype, both possibly null, so two keys built from the
	 * same strings select the same map entry.
	 */
	private static final class RegistrationKey implements Cloneable, Comparable<RegistrationKey>, Serializable {

		private static final long serialVersionUID = 1L;
		private static final String SEPARATOR = ".";

		private String dataSourceType;
		private String dataSourceSubType;

		public RegistrationKey(String dataSourceType, String dataSourceSubType) {
			this.dataSourceType = dataSourceType;
			this.dataSourceSubType = dataSourceSubType;
		}

		public String getDataSourceType() {
			return dataSourceType;
		}

		public String getDataSourceSubType() {
			return dataSourceSubType;
		}

		/**
		 * Combines the hash codes of the type and subtype of this <code>RegistrationKey</code>, <code>null</code> counting as <code>0</code>.
		 */
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((dataSourceType == null) ? 0 : dataSourceType.hashCode());
			result = prime * result + ((dataSourceSubType == null) ? 0 : dataSourceSubType.hashCode());
			return result;
		}

		public final boolean equals(Object other) {
			if (other == null || getClass() != other.getClass()) {
				return false;
			}
			return compareTo((RegistrationKey) other) == 0;
		}

		/**
		 * Returns a string representation of this <code>RegistrationKey</code>
		 */
		public final String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append(dataSourceType);
			if (dataSourceSubType != null && dataSourceSubType.length() != 0) {
				builder.append(SEPARATOR).append(dataSourceSubType);
			}
			return builder.toString();
		}

		/**
		 * Returns <code>0</code> if the type and subtype of the two <code>RegistrationKey</code>s are equal, <code>1</code> otherwise.
		 */
		public final int compareTo(RegistrationKey other) {
			if (this == other) {
				return 0;
			}
			if (dataSourceType == null) {
				if (other.dataSourceType != null) {
					return 1;
				}
			} else if (!(dataSourceType.equals(other.dataSourceType))) {
				return 1;
			}
			if (dataSourceSubType == null) {
				if (other.dataSourceSubType != null) {
					return 1;
				}
			} else if (!(dataSourceSubType.equals(other.dataSourceSubType))) {
				return 1;
			}
			return 0;
		}
	}
}
