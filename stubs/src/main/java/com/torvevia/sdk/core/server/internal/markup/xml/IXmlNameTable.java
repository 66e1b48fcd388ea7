// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the names of an XmlReader; a name added here is the very instance the reader returns, so
// names can be compared by reference.
package com.torvevia.sdk.core.server.internal.markup.xml;

public interface IXmlNameTable {

	/** Returns the table's instance of the name, adding it when absent. */
	String add(String name);

	/** Returns the table's instance of the name, or null when absent. */
	String get(String name);
}
