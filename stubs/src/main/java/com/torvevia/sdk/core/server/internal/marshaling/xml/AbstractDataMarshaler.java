// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): marshals the
// objects server messages carry, field by field.
package com.torvevia.sdk.core.server.internal.marshaling.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.torvevia.sdk.core.server.marshalling.IDataMarshaler;
import com.google.inject.Inject;
import com.google.inject.Injector;

public abstract class AbstractDataMarshaler implements IDataMarshaler {

	@Inject
	private Injector injector;

	/** A new, empty object of the type this marshaler reads. */
	protected abstract Object createInstance();

	public void marshal(Object data, XmlWriter writer) {
		new XmlFieldCodec(injector).writeFields(data, writer);
	}

	public Object unmarshal(XmlReader reader) {
		Object data = createInstance();
		new XmlFieldCodec(injector).readFields(data, reader);
		return data;
	}
}
