/*
 * Maps a pair of data source type and subtype to a builder. Registering stores the builder in a
 * map and appends its key to a list. Lookup walks that list in registration order, matching the
 * type exactly and using each stored subtype as a regular expression against the requested one. It
 * then fetches the builder from the map by the first key that matched.
 */
package com.torvevia.dsl.services.workspace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

abstract class AbstractDataProviderBuilderRegistry<BUILDER extends DataProviderBuilderBase> {

	private final transient Map<RegistrationKey, BUILDER> dataProviderBuilderMap;
	/**
	 * Keeps keys in registration order, duplicates included, because lookup scans this list rather
	 * than the map.
	 */
	private final transient List<RegistrationKey> registrationKeyList;
		
	public AbstractDataProviderBuilderRegistry() {
		this.dataProviderBuilderMap = new HashMap<RegistrationKey,BUILDER>();
		this.registrationKeyList = new ArrayList<RegistrationKey>();
	}
	
	@SuppressWarnings("hiding")
	public void registerDataProviderBuilder(final String dataSourceType, final String dataSourceSubType, final BUILDER dataProviderBuilder) {
		final RegistrationKey registrationKey = new RegistrationKey(dataSourceType, dataSourceSubType);
		this.dataProviderBuilderMap.put(registrationKey, dataProviderBuilder);
		this.registrationKeyList.add(registrationKey);
	}
	
	@SuppressWarnings("hiding")
	public BUILDER getDataProviderBuilder(final String dataSourceType, final String dataSourceSubType) {
		
		RegistrationKey foundRegistrationKey = null;
		for (final RegistrationKey candidate : this.registrationKeyList) {
			if (!dataSourceType.equals(candidate.getDataSourceType())) {
				continue;
			}
			
			final String candidateSubType = candidate.getDataSourceSubType();
			// The reference comparison covers both subtypes being null; a null on only one side
			// never matches.
			if (dataSourceSubType == candidateSubType || (dataSourceSubType != null && candidateSubType != null && Pattern.matches(candidateSubType, dataSourceSubType))) {
				foundRegistrationKey = candidate;
				break;
			}
		}
		
		final BUILDER dataProviderBuilder;
		if (foundRegistrationKey != null) {
			dataProviderBuilder = this.dataProviderBuilderMap.get(foundRegistrationKey);
		}
		else {
			dataProviderBuilder = null;
		}
		return dataProviderBuilder;
	}
	
	
	/**
	 * Serves as the key for both the map and the list; equals and hashCode both use the two fields
	 * with nulls allowed, so they agree.
	 */
	private final static class RegistrationKey implements Cloneable, Comparable<RegistrationKey>, Serializable {

		private static final long serialVersionUID = 1L;
		private static final String SEPARATOR = ".";

		private String dataSourceType;
		private String dataSourceSubType;

		@SuppressWarnings("hiding")
		public RegistrationKey(final String dataSourceType, final String dataSourceSubType) {
			super();
			this.dataSourceType = dataSourceType;
			this.dataSourceSubType = dataSourceSubType;
		}

		public String getDataSourceType() {
			return this.dataSourceType;
		}

		public String getDataSourceSubType() {
			return this.dataSourceSubType;
		}

		@Override
		public final boolean equals(final Object other) {
			return other != null && this.getClass() == other.getClass() &&
			       0 == this.compareTo((RegistrationKey)other);
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + (this.dataSourceType == null ? 0 : this.dataSourceType.hashCode());
			result = prime * result + (this.dataSourceSubType == null ? 0 : this.dataSourceSubType.hashCode());
			return result;
		}

		@Override
		public final String toString() {
			final StringBuilder builder = new StringBuilder();
			
			builder.append(this.dataSourceType);
			if (this.dataSourceSubType != null && this.dataSourceSubType.length() != 0) {
				builder.append(SEPARATOR).append(this.dataSourceSubType);
			}
			
			return builder.toString();
		}

		/**
		 * Yields 0 when both fields are equal, with two nulls counting as equal, and 1 otherwise,
		 * so it acts as an equality test for equals rather than an ordering.
		 */
		public final int compareTo(final RegistrationKey other) {
			int returnValue = 0;
			if (this != other) {
				if (this.dataSourceType == null) {
					if (other.dataSourceType != null) {
						returnValue = 1;
					}
				}
				else if (!this.dataSourceType.equals(other.dataSourceType)) {
					returnValue = 1;
				}
				if (returnValue == 0) {
					if (this.dataSourceSubType == null) {
						if (other.dataSourceSubType != null) {
							returnValue = 1;
						}
					}
					else if (!this.dataSourceSubType.equals(other.dataSourceSubType)) {
						returnValue = 1;
					}
				}
			}
			
			return returnValue;
		}
	}
}
