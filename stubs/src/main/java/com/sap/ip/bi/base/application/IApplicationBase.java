// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.message.IMessageManager;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGatewayDescription;

public interface IApplicationBase {
    IQueryView createService(IQvServiceDescription description, IApplicationBase owner);

    IOsConsumerGateway createService(IOsConsumerGatewayDescription description, IApplicationBase owner);

    void releaseService(Object service, IApplicationBase owner);

    void destroy();

    IConnectionPool getConnectionPool();

    IConnectorLandscape getConnectorLandscape();

    IServiceCreationError getLastServiceCreationError();

    ILocalization getLocalizationService();

    IMessageManager getMessageManager();

    IApplicationProperties getProperties();

    String getSessionId();

    IApplicationEnvironmentBase getSettings();

    boolean isProfilingActive();

    IFormatter getFormatter(ValueType valueType);
}
