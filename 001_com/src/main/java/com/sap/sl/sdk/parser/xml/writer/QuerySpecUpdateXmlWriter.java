/*
 * Writes a data provider's query specification as XML, but only when its sampling, query spec or
 * query parameters have changed; otherwise nothing is written. For DSL, direct-access and PQUERY
 * sources the serialized spec goes out as one CDATA block. Other sources get a QuerySpecification
 * element with sampling attributes and tree content produced by the inherited doSwitch traversal.
 * The inherited dataProcessingCapability field is set from the data source before that traversal
 * runs.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

public class QuerySpecUpdateXmlWriter extends QuerySpecXmlWriter {

	private static final ILogger LOGGER = LoggerFactory
			.getLogger(QuerySpecUpdateXmlWriter.class);

	public QuerySpecUpdateXmlWriter(final XmlWriter xmlWriter) {
		super(xmlWriter);
	}

	public void write(final SdkDataProviderImpl dataProvider) {

		// All three flags are read up front, because they decide both whether anything is written
		// and how much of the spec is written.
		final boolean samplingChanged = dataProvider.hasSamplingChanged();
		final boolean querySpecChanged = dataProvider.isQuerySpecChanged();
		final boolean queryParametersChanged = dataProvider
				.isQueryParametersChanged();

		final QuerySpec querySpec = dataProvider.getQuerySpec();

		try {

			if (samplingChanged || querySpecChanged || queryParametersChanged) {

				final DataSourceType dsType = dataProvider.getDataSourceHeader()
						.getDataSourceInfo().getDataSourceType();
				// The source type is only looked up once a change is known, so an unchanged
				// provider never touches its data source header.
				if (dsType == DataSourceType.DSL
						|| dsType == DataSourceType.DIRECT_ACCESS
						|| dsType == DataSourceType.PQUERY) {
					// for dsl, direct access and pquery data sources, the
					// queryspec is written as a CDATA
					if (querySpec != null) {
						xmlWriter.cdata(QuerySpecSerializer.toXML(querySpec));
					}
					return;
				}
				else {
					final DataSource dataSource = dataProvider.getDataSource();
					final QueryCapability queryCapability = dataSource != null ? dataSource
							.getQueryCapability() : null;
					// This is reassigned on every write and becomes null when there is no data
					// source or no query capability, so no value carries over from an earlier
					// provider.
					dataProcessingCapability = queryCapability != null ? queryCapability
							.getDataProcessingCapability() : null;

					xmlWriter.startElement("QuerySpecification"); //$NON-NLS-1$
					// The sampling attributes are written right after the start tag, while the
					// element can still take attributes, and before any child content.
					writeSamplingAttributes(querySpec);

					// A change to the spec or to sampling rewrites the whole tree plus the
					// parameters. A change that touches only the parameters writes just the
					// parameter subtree, inside the same wrapper.
					if (querySpecChanged || samplingChanged) {
						// The querySpec and sampling are changed, then update
						// them as whole.
						doSwitch(querySpec);
						doSwitch(querySpec.getQueryParameters());
					}
					else if (queryParametersChanged) {
						doSwitch(querySpec.getQueryParameters());
					}


					xmlWriter.endElement("QuerySpecification"); //$NON-NLS-1$
				}
			}

		}
		catch (final XmlException e) {

			// Write failures are logged and rethrown, so the caller does not go on with output
			// that is only partly written.
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "write(final DataProviderImpl dataProvider)", e); //$NON-NLS-1$
			}
			throw e;
		}
		catch (final Exception e) {

			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "write(final DataProviderImpl dataProvider)", e); //$NON-NLS-1$
			}
			throw e;
		}
	}
}
