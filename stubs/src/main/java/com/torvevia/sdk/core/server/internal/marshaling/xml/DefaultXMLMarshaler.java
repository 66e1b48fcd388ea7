// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): marshals server
// messages field by field.
package com.torvevia.sdk.core.server.internal.marshaling.xml;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerMessage;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.torvevia.sdk.core.server.marshalling.IServerMessageMarshaler;
import com.google.inject.ConfigurationException;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.name.Names;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Writes a MESSAGE element with the message's qualified name (QNAME) and its fields; reading
 * creates the message bound under that name and sets its fields.
 */
public class DefaultXMLMarshaler implements IServerMessageMarshaler {

	static final String MESSAGE = "MESSAGE";

	@Inject
	private Injector injector;

	public void marshal(IServerMessage message, XmlWriter writer) {
		writer.startElement(MESSAGE);
		writer.attribute(XmlFieldCodec.QNAME, qualifiedName(message));
		writeAttributes(message, writer);
		new XmlFieldCodec(injector).writeFields(message, writer);
		writer.endElement(MESSAGE);
	}

	/** Lets a subclass add attributes to the MESSAGE element. */
	protected void writeAttributes(IServerMessage message, XmlWriter writer) {
	}

	public IServerMessage unmarshal(XmlReader reader) {
		String qname = reader.getAttributeValue(null, XmlFieldCodec.QNAME);
		if (qname == null) {
			throw new XmlException("message without qualified name at " + reader.getLocationDescription());
		}
		IServerMessage message;
		try {
			message = injector.getInstance(Key.get(IServerMessage.class, Names.named(qname)));
		} catch (ConfigurationException e) {
			throw new XmlException("no message is bound for " + qname, e);
		}
		new XmlFieldCodec(injector).readFields(message, reader);
		return message;
	}

	/**
	 * The name a message is known by: its Qualified name, else the value of its static QNAME
	 * field, else its class name.
	 */
	public static String qualifiedName(Object message) {
		Class<?> type = message.getClass();
		Qualified qualified = type.getAnnotation(Qualified.class);
		if (qualified != null) {
			return qualified.value();
		}
		try {
			Field field = type.getField("QNAME");
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
				return (String) field.get(null);
			}
		} catch (NoSuchFieldException e) {
			// no such field: the class name is used
		} catch (IllegalAccessException e) {
			throw new XmlException("cannot read " + type.getName() + ".QNAME", e);
		}
		return type.getName();
	}
}
