/*
 * Builds direct OLAP access data source info objects from either a repository item or an inline
 * connection specification, with optional catalog and cube name overrides. Every method creates a
 * fresh DirectOlapAccessDataSourceInfoImpl and gets its caption from DataSourceInfoCaptionBuilder.
 * On the repository path the caption comes from the repository item itself. On the inline path the
 * connection and overrides are set first, and the caption is then built from the assembled info
 * object. The string overload parses the text into a specification and reuses the checked
 * single-specification overload.
 */
package com.sap.sl.datasourceinfo.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfoFactory;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.io.Serializable;

public class DirectOlapAccessDataSourceInfoFactoryImpl implements DirectOlapAccessDataSourceInfoFactory {

	/**
	 * Returns a new factory on every call rather than a shared instance.
	 */
	public static DirectOlapAccessDataSourceInfoFactory init() {
		return new DirectOlapAccessDataSourceInfoFactoryImpl();
	}

	@Override
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo) {
		DirectOlapAccessDataSourceInfoImpl directOlapAccessDataSourceInfo = new DirectOlapAccessDataSourceInfoImpl();

		// The caption comes straight from the repository item, so it can be set before the item is
		// attached as resource info.
		String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(repositoryItemInfo);
		directOlapAccessDataSourceInfo.setCaption(dataSourceInfoCaption);

		// the repositoryItemInfo is not explicitly validated
		directOlapAccessDataSourceInfo.setResourceInfo(repositoryItemInfo);
		return directOlapAccessDataSourceInfo;
	}

	@Override
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo,
			String catalogName, String cubeName) {
		DirectOlapAccessDataSourceInfoImpl directOlapAccessDataSourceInfo = new DirectOlapAccessDataSourceInfoImpl();

		String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(repositoryItemInfo);
		directOlapAccessDataSourceInfo.setCaption(dataSourceInfoCaption);

		// the repositoryItemInfo is not explicitly validated
		directOlapAccessDataSourceInfo.setResourceInfo(repositoryItemInfo);
		// Both overrides are stored exactly as passed, with no check, so a null value keeps the
		// default of null.
		directOlapAccessDataSourceInfo.setCatalogNameOverride(catalogName);
		directOlapAccessDataSourceInfo.setCubeNameOverride(cubeName);
		return directOlapAccessDataSourceInfo;
	}

	@Override
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(
			ConnectionSpecification connectionSpecification) {

		// A specification with no OLAP source is rejected before any object is built, and the
		// exception message carries the specification's text.
		if (!connectionSpecification.isOlapSourceSpecified()) {
			throw new UnspecifiedOlapSourceException(connectionSpecification);
		}

		DirectOlapAccessDataSourceInfoImpl directOlapAccessDataSourceInfo = new DirectOlapAccessDataSourceInfoImpl();
		// The connection is set before the caption is built because the builder receives the info
		// object, not the specification.
		directOlapAccessDataSourceInfo.setInlineConnection(connectionSpecification);

		String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(directOlapAccessDataSourceInfo);
		directOlapAccessDataSourceInfo.setCaption(dataSourceInfoCaption);

		return directOlapAccessDataSourceInfo;
	}

	@Override
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(
			ConnectionSpecification connectionSpecification, String catalogName, String cubeName) {
		// catalog/cube names may be optionally provided but may be null or
		// empty

		DirectOlapAccessDataSourceInfoImpl directOlapAccessDataSourceInfo = new DirectOlapAccessDataSourceInfoImpl();
		// Unlike the single-argument overload, this one does not call isOlapSourceSpecified, so it
		// accepts any specification.
		directOlapAccessDataSourceInfo.setInlineConnection(connectionSpecification);
		directOlapAccessDataSourceInfo.setCatalogNameOverride(catalogName);
		directOlapAccessDataSourceInfo.setCubeNameOverride(cubeName);

		// The caption is built only after the connection and both overrides are in place, so the
		// builder sees all three.
		String dataSourceInfoCaption = DataSourceInfoCaptionBuilder.buildCaption(directOlapAccessDataSourceInfo);
		directOlapAccessDataSourceInfo.setCaption(dataSourceInfoCaption);

		return directOlapAccessDataSourceInfo;
	}

	@Override
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(String connectionString) {
		// Any exception from parsing the string reaches the caller unchanged; delegating
		// afterwards means the OLAP source check still applies.
		ConnectionSpecification connectionSpecification = ConnectionSpecificationFactory.INSTANCE
				.createConnectionSpecification(connectionString);
		return createDirectOlapAccessDataSourceInfo(connectionSpecification);
	}

	public static final class UnspecifiedOlapSourceException extends BaseRuntimeException {

		/** The serial version UID for Java Serializable. */
		private static final long serialVersionUID = 1L;

		public UnspecifiedOlapSourceException(ConnectionSpecification connectionSpecification) {
			// The specification's toString result is passed as the single Serializable argument
			// for the message.
			super(Messages.UNSPECIFIED_OLAP_SOURCE, new Serializable[] { connectionSpecification.toString() });
		}
	}

}
