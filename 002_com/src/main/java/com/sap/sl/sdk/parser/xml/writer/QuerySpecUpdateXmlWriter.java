/*
 * Writes the query specification part of a data provider update to XML, but only when the provider
 * reports a changed sampling, query spec or set of query parameters. The data source type decides
 * the form. External sources produce nothing. DSL, direct access, PQuery and direct relational
 * sources get the whole QuerySpec serialized into one CDATA block. Every other source gets a
 * QuerySpecification element filled through the inherited switch. XML and other exceptions are
 * logged at FATAL and rethrown.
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
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

public class QuerySpecUpdateXmlWriter extends QuerySpecXmlWriter {
    private static final ILogger LOGGER = LoggerFactory.getLogger(QuerySpecUpdateXmlWriter.class);

    public QuerySpecUpdateXmlWriter(XmlWriter xmlWriter) {
        super(xmlWriter);

    }

    public void write(SdkDataProviderImpl dataProvider) {
        boolean hasSamplingChanged = dataProvider.hasSamplingChanged();
        boolean isQuerySpecChanged = dataProvider.isQuerySpecChanged();
        boolean isQueryParametersChanged = dataProvider.isQueryParametersChanged();
        QuerySpec querySpec = dataProvider.getQuerySpec();

        try {
            // With all three flags false the method writes nothing and returns without reading the
            // data source header.
            if (hasSamplingChanged || isQuerySpecChanged || isQueryParametersChanged) {
                // check the data source info type

                DataSourceInfo dsInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
                DataSourceType dst = dsInfo.getDataSourceType();
                // EXT is checked first, so external queries skip both the serialized form and the
                // element form.
                if (dst == DataSourceType.EXT) {
                    return; // External queries are not written
                } else if (!(dst == DataSourceType.DSL
                        || dst == DataSourceType.DIRECT_ACCESS
                        || dst == DataSourceType.PQUERY
                        || DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dsInfo))) {
                    DataSource dataSource = dataProvider.getDataSource();
                    QueryCapability queryCapability = dataSource != null ? dataSource.getQueryCapability() : null;
                    // This inherited field is refreshed on each write before the switch runs. It
                    // stays null when the provider has no data source or the data source has no
                    // query capability.
                    dataProcessingCapability = queryCapability != null ? queryCapability.getDataProcessingCapability()
                            : null;

                    xmlWriter.startElement("QuerySpecification");
                    writeSamplingAttributes(querySpec);

                    // A changed spec or sampling rewrites the whole query tree and then the
                    // parameters, while a parameter-only change writes just the parameters. For
                    // example, a changed spec with a null queries tree and unchanged parameters
                    // leaves the element holding only its sampling attributes.
                    if ((isQuerySpecChanged || hasSamplingChanged)
                            && querySpec.getQueriesTree() != null) {
                        doSwitch(querySpec);
                        doSwitch(querySpec.getQueryParameters());
                    } else if (isQueryParametersChanged) {
                        doSwitch(querySpec.getQueryParameters());
                    }

                    xmlWriter.endElement("QuerySpecification");

                } else {
                    // DSL, direct access or PQuery: serialized query spec

                    if (querySpec != null) {
                        // A null spec writes nothing here, not even an empty CDATA block.
                        xmlWriter.cdata(QuerySpecSerializer.toXML(querySpec));
                    }
                }
            }
        } catch (XmlException e) {
            if (LOGGER.isEnabled(Level.FATAL)) {
                LOGGER.log(Level.FATAL, "write(final DataProviderImpl dataProvider)", e);
            }
            throw e;
        } catch (Exception e) {
            // Any other exception is logged and rethrown the same way, so the caller does not go
            // on with a QuerySpecification element opened but never closed.
            if (LOGGER.isEnabled(Level.FATAL)) {
                LOGGER.log(Level.FATAL, "write(final DataProviderImpl dataProvider)", e);
            }
            throw e;
        }

    }
}
