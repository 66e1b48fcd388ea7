// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): marshals server
// responses.
package com.torvevia.sdk.core.server.internal.marshaling.xml;

import com.torvevia.sdk.core.server.IServerMessage;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;

/**
 * As the default marshaler, for responses only; the MESSAGE element also shows the return code
 * (RC).
 */
public class BasicResponseXMLMarshaler extends DefaultXMLMarshaler {

	@Override
	protected void writeAttributes(IServerMessage message, XmlWriter writer) {
		if (!(message instanceof IServerResponse)) {
			throw new XmlException(message.getClass().getName() + " is not a server response");
		}
		IServerResponse response = (IServerResponse) message;
		if (response.getTechnicalResponse() != null) {
			writer.attribute("RC", Integer.toString(response.getTechnicalResponse().getReturnCode()));
		}
	}
}
