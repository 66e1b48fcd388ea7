package com.torvevia.mds.olap.protocol.xmla;

import com.torvevia.mds.olap.IOlapClient;

/**
 * Represents the public interface to dialog with XMLA engines.
 */
public interface IXMLAClient extends IOlapClient {}
