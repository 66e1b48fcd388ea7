// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): an object that writes itself as XML.
package com.torvevia.sdk.core.server.internal.markup.xml;

public interface IXmlWriteable {

	void writeXml(XmlWriter writer);
}
