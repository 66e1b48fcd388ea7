/*
 * Turns a data source identifier string into a DataSourceIdentifier, or into its XMI text, through
 * the universe factory parser. parse and parseToDataSourceIdentifier handle a parse IOException
 * differently: parse returns the raw string, while parseToDataSourceIdentifier builds a universe
 * identifier from it. toXml serializes an identifier that already exists.
 */
package com.sap.sl.sdk.parser.xml.datasource;

import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.impl.UniverseDataSourceInfoFactoryImpl;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.io.IOException;

public class DSIdParser {

	/**
	 * - for universe return EMF xml of new DataSourceIdentifier
	 * - if the identifier cannot be parsed, return it unchanged
	 * - if the serialization fails, throw exception
	 */
	public static String parse(String identifier) {
		String result;
		try {
			DataSourceIdentifier dataSourceIdentifier = UniverseDataSourceInfoFactoryImpl.parseToDataSourceIdentifier(identifier);
			try {
				result = EObjectSerializer.toXMI(dataSourceIdentifier, false);
			} catch (IOException eIO) {
				// A serialization failure is reported with the original identifier as the message,
				// unlike a parse failure, which is absorbed.
				throw new IllegalArgumentException(identifier);
			}
		} catch (IOException eIO) {
			// Input that the universe parser rejects passes through unchanged, so callers may
			// receive either XMI or the raw identifier.
			result = identifier;
		}
		return result;
	}

	public static String toXml(DataSourceIdentifier dataSourceIdentifier) throws IOException {
		return EObjectSerializer.toXMI(dataSourceIdentifier, false);
	}

	public static DataSourceIdentifier parseToDataSourceIdentifier(String identifier) {
		DataSourceIdentifier dataSourceIdentifier;
		try {
			dataSourceIdentifier = UniverseDataSourceInfoFactoryImpl.parseToDataSourceIdentifier(identifier);
		} catch (IOException eIO) {
			// The fallback treats the raw string as a CMS item identifier with a null second
			// argument and wraps it as an XI universe data source info, instead of propagating the
			// IOException.
			RepositoryItemInfo repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(identifier, (String) null);
			DataSourceInfo dataSourceInfo = UniverseDataSourceInfoFactory.INSTANCE.createXiUniverseDataSourceInfo(repositoryItemInfo);
			dataSourceIdentifier = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo);
		}
		return dataSourceIdentifier;
	}
}
