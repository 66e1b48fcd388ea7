// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): writes an object carried by server messages as XML and reads it back; bound under the
// object's qualified name.
package com.torvevia.sdk.core.server.marshalling;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;

public interface IDataMarshaler {

	/** Writes the object's content into the element the writer is in. */
	void marshal(Object data, XmlWriter writer);

	/** Reads the object whose element the reader is at. */
	Object unmarshal(XmlReader reader);
}
