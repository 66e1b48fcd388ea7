// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): writes a server message as XML and reads it back; bound under the message's qualified name
// plus "/XMLSchema".
package com.torvevia.sdk.core.server.marshalling;

import com.torvevia.sdk.core.server.IServerMessage;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;

public interface IServerMessageMarshaler {

	void marshal(IServerMessage message, XmlWriter writer);

	/** Reads the message the reader is at (its start element). */
	IServerMessage unmarshal(XmlReader reader);
}
