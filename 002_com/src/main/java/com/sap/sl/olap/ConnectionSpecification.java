/*
 * Declares the connection settings of an OLAP source as twelve getter and setter pairs, one for
 * each feature ID 0 to 11 in OlapPackage, which gives a feature count of 12. Nine settings are
 * strings, one is a flag, and two take the NetworkLayerType and ProviderType enums beside the
 * string network layer and provider. An OLAP source points to one of these through its connection
 * specification reference.
 */
package com.sap.sl.olap;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ConnectionSpecification</b></em>'.
 *
 * @model
 */
public interface ConnectionSpecification extends EObject {
    String getConnectionString();

    void setConnectionString(String value);

    boolean isOlapSourceSpecified();

    void setOlapSourceSpecified(boolean value);

    String getNetworkLayer();

    void setNetworkLayer(String value);

    String getServer();

    void setServer(String value);

    String getProvider();

    void setProvider(String value);

    String getCatalogName();

    void setCatalogName(String value);

    String getCubeName();

    void setCubeName(String value);

    String getLanguage();

    void setLanguage(String value);

    String getUserName();

    void setUserName(String value);

    String getUserPassword();

    void setUserPassword(String value);

    NetworkLayerType getNetworkLayerType();

    void setNetworkLayerType(NetworkLayerType value);

    ProviderType getProviderType();

    void setProviderType(ProviderType value);
} // ConnectionSpecification
