// Stand-in for the OLAP server's analysis client API: an application, the session of a client on the
// business warehouse system (com.sap.conn.jco.standin.BwServer) its destination names. It makes query
// views of the system's InfoProviders and queries (or, for an ODA connection, of the cubes of an
// XML for Analysis source, see OdaSource) and the object services that browse them, and
// keeps the messages the system reports.
package com.sap.ip.bi.standin;

import com.sap.bip.jco.JCoManager;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.standin.BwCube;
import com.sap.conn.jco.standin.BwQuery;
import com.sap.conn.jco.standin.BwServer;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationEnvironmentBase;
import com.sap.ip.bi.base.application.IApplicationProperties;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.message.IMessageManager;
import com.sap.ip.bi.base.application.message.MessageEnumeration;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.base.application.statistic.IStatisticApplicationStep;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.IConnectionContainer;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.ISystemDescription;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.formatter.ParseException;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGatewayDescription;
import com.sap.ip.bi.shared.SharedText;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class StandInApplication implements IApplication {

    private final StandInServiceDescriptions.Application description;

    private final List<String> messages = new ArrayList<String>();

    private final Map<String, String> properties = new HashMap<String, String>();

    private IServiceCreationError lastServiceCreationError;

    private final List<Object> services = new ArrayList<Object>();

    public StandInApplication(StandInServiceDescriptions.Application description) {
        this.description = description;
    }

    // ---- systems ----

    /** The system of the alias: that of the destination of that name. */
    BwServer getSystem(String systemAlias) {
        final JCoDestination destination = JCoManager.getDestination(systemAlias);
        if (destination == null) {
            throw new BIBaseRuntimeException("No system " + systemAlias + " in the landscape");
        }
        try {
            return destination.getSystem();
        } catch (JCoException e) {
            throw new BIBaseRuntimeException(e.getMessage(), e);
        }
    }

    String getMasterSystemAlias() {
        return description.getMasterSystemAlias();
    }

    Locale getLocale() {
        return description.getLocale();
    }

    void addMessage(String message) {
        messages.add(message);
    }

    // ---- services ----

    public IQueryView createService(IQvServiceDescription serviceDescription, IApplicationBase owner) {
        final StandInServiceDescriptions.QueryView qvDescription = (StandInServiceDescriptions.QueryView) serviceDescription;
        lastServiceCreationError = null;
        if (qvDescription.getViewXml() != null) {
            return fail("Views saved as XML are not supported by this system");
        }
        final String alias = qvDescription.getSystemAlias();
        final String queryName = qvDescription.getPropertiesExt().get("QUERY");
        final String providerName = qvDescription.getPropertiesExt().get("INFO_PROVIDER");
        final ISystemDescription system = description.getConnectorLandscape() == null ? null
                : description.getConnectorLandscape().getSystemDescription(alias);
        if (system != null && OdaSource.isOda(system.getParameters())) {
            if (queryName != null) {
                return fail("Query " + queryName + " does not exist");
            }
            final BwCube cube = new OdaSource(system.getParameters()).load(providerName);
            if (cube == null) {
                return fail("Cube " + providerName + " does not exist");
            }
            final QueryViewImpl view = new QueryViewImpl(this, qvDescription, cube, null);
            services.add(view);
            return view;
        }
        return createJCoView(qvDescription, getSystem(alias), queryName, providerName);
    }

    private IQueryView createJCoView(StandInServiceDescriptions.QueryView qvDescription, BwServer system, String queryName, String providerName) {
        QueryViewImpl view = null;
        if (queryName != null) {
            final BwQuery query = system.getQuery(queryName);
            if (query == null) {
                return fail("Query " + queryName + " does not exist");
            }
            view = new QueryViewImpl(this, qvDescription, query.getCube(), query);
        } else if (providerName != null) {
            final BwCube cube = system.getCube(providerName);
            if (cube == null) {
                return fail("InfoProvider " + providerName + " does not exist");
            }
            view = new QueryViewImpl(this, qvDescription, cube, null);
        } else {
            return fail("No query or InfoProvider given");
        }
        services.add(view);
        return view;
    }

    private IQueryView fail(final String text) {
        messages.add(text);
        lastServiceCreationError = new IServiceCreationError() {
            public String getText() {
                return text;
            }
        };
        return null;
    }

    public IOsConsumerGateway createService(IOsConsumerGatewayDescription serviceDescription, IApplicationBase owner) {
        final IOsConsumerGateway gateway = new ObjectServices.Gateway(this);
        services.add(gateway);
        return gateway;
    }

    public void releaseService(Object service, IApplicationBase owner) {
        services.remove(service);
    }

    public void destroy() {
        services.clear();
        messages.clear();
    }

    public IServiceCreationError getLastServiceCreationError() {
        return lastServiceCreationError;
    }

    // ---- connections ----

    public IConnectorLandscape getConnectorLandscape() {
        return description.getConnectorLandscape();
    }

    public IConnectionPool getConnectionPool() {
        return new IConnectionPool() {
            public IConnectionContainer getConnection(String systemAlias, boolean exclusive) {
                final JCoDestination destination = JCoManager.getDestination(systemAlias);
                if (destination == null) {
                    throw new BIBaseRuntimeException("No destination " + systemAlias);
                }
                return new IConnectionContainer() {
                    public Object getConnection() {
                        return destination;
                    }
                };
            }

            public ISystemDescription getSystemDescription(String systemAlias) {
                final IConnectorLandscape landscape = description.getConnectorLandscape();
                return landscape == null ? null : landscape.getSystemDescription(systemAlias);
            }

            public void clearVirtualSystem(String systemAlias) {
            }
        };
    }

    // ---- services of the application ----

    public IMessageManager getMessageManager() {
        return new IMessageManager() {
            public MessageEnumeration getMessages() {
                final List<String> copy = new ArrayList<String>(messages);
                return new MessageEnumeration() {
                    private int index;

                    public boolean isEmpty() {
                        return copy.isEmpty();
                    }

                    public boolean hasMoreElements() {
                        return index < copy.size();
                    }

                    public Object nextElement() {
                        return copy.get(index++);
                    }
                };
            }

            public void allMessagesProcessed() {
                messages.clear();
            }
        };
    }

    public ILocalization getLocalizationService() {
        return new ILocalization() {
            public Locale getLocale() {
                return description.getLocale();
            }

            public String getLocalizedString(Class<?> textsClass, String key, String... parameters) {
                if (textsClass == SharedText.class && SharedText._TOO_MUCH_DATA_SELECTED3.equals(key)) {
                    return MessageFormat.format("Too much data selected: the result set has {0} cells, the limit is {1}", (Object[]) parameters);
                }
                return key;
            }
        };
    }

    public IApplicationProperties getProperties() {
        return new IApplicationProperties() {
            public String getStringValue(String name, String defaultValue) {
                final String value = properties.get(name);
                return value == null ? defaultValue : value;
            }
        };
    }

    public String getSessionId() {
        final String sessionId = description.getSessionId();
        return sessionId == null ? UUID.randomUUID().toString() : sessionId;
    }

    public boolean isProfilingActive() {
        return description.isProfilingMode();
    }

    public IApplicationEnvironmentBase getSettings() {
        return new IApplicationEnvironmentBase() {
            public IStatisticManagerBase getStatisticManager() {
                return new IStatisticManagerBase() {
                    public List<IStatisticApplicationStep> getApplicationSteps() {
                        return new ArrayList<IStatisticApplicationStep>();
                    }

                    public String getStatisticSessionUID() {
                        return getSessionId();
                    }
                };
            }
        };
    }

    /** Formats and parses values of the type: dates as yyyyMMdd (CALENDAR_DAY), numbers in plain notation. */
    public IFormatter getFormatter(final ValueType valueType) {
        return new IFormatter() {
            public String formatObject(Object value) {
                if (value == null) {
                    return "";
                }
                if (value instanceof Date) {
                    return new SimpleDateFormat(valueType == ValueType.DATE_TIME ? "yyyyMMddHHmmss" : "yyyyMMdd").format((Date) value);
                }
                if (value instanceof Number && valueType == ValueType.INTEGER) {
                    return Long.toString(((Number) value).longValue());
                }
                return value.toString();
            }

            public Object parseObject(String text) throws ParseException {
                try {
                    if (valueType != null && valueType.isDateTime()) {
                        return new SimpleDateFormat(valueType == ValueType.DATE_TIME ? "yyyyMMddHHmmss" : "yyyyMMdd").parse(text.trim());
                    }
                    if (valueType == ValueType.INTEGER) {
                        return Long.valueOf(text.trim());
                    }
                    if (valueType != null && valueType.isNumber()) {
                        return Double.valueOf(text.trim());
                    }
                    return text;
                } catch (java.text.ParseException e) {
                    throw new ParseException("Not a value of type " + valueType + ": " + text);
                } catch (NumberFormatException e) {
                    throw new ParseException("Not a value of type " + valueType + ": " + text);
                }
            }
        };
    }
}
