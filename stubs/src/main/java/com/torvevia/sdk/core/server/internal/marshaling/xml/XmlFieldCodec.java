// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the XML form of the
// fields of server messages and of the objects they carry.
package com.torvevia.sdk.core.server.internal.marshaling.xml;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerMessage;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.torvevia.sdk.core.server.marshalling.IDataMarshaler;
import com.torvevia.sdk.core.server.marshalling.IServerMessageMarshaler;
import com.google.inject.Binding;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.name.Names;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Writes the non-static, non-transient fields of an object as FIELD elements (NAME, CLASS,
 * NULL attributes). Strings, numbers, booleans, characters and enums are written as text, byte
 * arrays in base 64, arrays and collections as ITEM children, maps as ENTRY children (a key ITEM
 * and a value ITEM); an object of a qualified type with a marshaler bound under its qualified
 * name is written by that marshaler (QNAME attribute); any other serializable object as its
 * serialized form in base 64 (SERIAL attribute).
 */
final class XmlFieldCodec {

	static final String FIELD = "FIELD";
	static final String ITEM = "ITEM";
	static final String ENTRY = "ENTRY";
	static final String NAME = "NAME";
	static final String CLASS = "CLASS";
	static final String NULL = "NULL";
	static final String QNAME = "QNAME";
	static final String SERIAL = "SERIAL";

	private final Injector injector;

	XmlFieldCodec(Injector injector) {
		this.injector = injector;
	}

	void writeFields(Object object, XmlWriter writer) {
		for (Field field : fieldsOf(object.getClass())) {
			try {
				writeValue(FIELD, field.getName(), field.get(object), writer);
			} catch (IllegalAccessException e) {
				throw new XmlException("cannot read field " + field.getName(), e);
			}
		}
	}

	/**
	 * Reads the FIELD children of the element the reader is at into the object; leaves the reader
	 * at that element's end element.
	 */
	void readFields(Object object, XmlReader reader) {
		if (reader.getEventType() != XmlEventType.START_ELEMENT) {
			throw new XmlException("expected the element of " + object.getClass().getName() + " at " + reader.getLocationDescription());
		}
		List<Field> fields = fieldsOf(object.getClass());
		int depth = reader.getDepth();
		reader.next();
		while (!(reader.getEventType() == XmlEventType.END_ELEMENT && reader.getDepth() == depth)) {
			if (reader.getEventType() == XmlEventType.START_ELEMENT && FIELD.equals(reader.getName())) {
				String name = reader.getAttributeValue(null, NAME);
				Field field = fieldOf(fields, object.getClass(), name);
				Object value = readValue(reader);
				try {
					field.set(object, value);
				} catch (IllegalAccessException e) {
					throw new XmlException("cannot set field " + name, e);
				}
			} else if (reader.getEventType() == XmlEventType.END_DOCUMENT) {
				throw new XmlException("unexpected end of document");
			}
			reader.next();
		}
	}

	private void writeValue(String element, String name, Object value, XmlWriter writer) {
		writer.startElement(element);
		if (name != null) {
			writer.attribute(NAME, name);
		}
		if (value == null) {
			writer.attribute(NULL, "true");
			writer.endElement(element);
			return;
		}
		Class<?> type = value.getClass();
		if (value instanceof Enum) {
			writer.attribute(CLASS, ((Enum<?>) value).getDeclaringClass().getName());
			writer.text(((Enum<?>) value).name());
		} else if (isText(type)) {
			writer.attribute(CLASS, type.getName());
			writer.text(value.toString());
		} else if (value instanceof byte[]) {
			writer.attribute(CLASS, type.getName());
			writer.text(Base64.getEncoder().encodeToString((byte[]) value));
		} else if (type.isArray()) {
			writer.attribute(CLASS, type.getName());
			for (int i = 0; i < Array.getLength(value); i++) {
				writeValue(ITEM, null, Array.get(value, i), writer);
			}
		} else if (value instanceof Collection) {
			writer.attribute(CLASS, type.getName());
			for (Object item : (Collection<?>) value) {
				writeValue(ITEM, null, item, writer);
			}
		} else if (value instanceof Map) {
			writer.attribute(CLASS, type.getName());
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				writer.startElement(ENTRY);
				writeValue(ITEM, null, entry.getKey(), writer);
				writeValue(ITEM, null, entry.getValue(), writer);
				writer.endElement(ENTRY);
			}
		} else {
			Object marshaler = qualifiedMarshaler(type);
			if (marshaler != null) {
				String qname = type.getAnnotation(Qualified.class).value();
				writer.attribute(CLASS, type.getName());
				writer.attribute(QNAME, qname);
				if (marshaler instanceof IDataMarshaler) {
					((IDataMarshaler) marshaler).marshal(value, writer);
				} else {
					((IServerMessageMarshaler) marshaler).marshal((IServerMessage) value, writer);
				}
			} else if (value instanceof Serializable) {
				writer.attribute(CLASS, type.getName());
				writer.attribute(SERIAL, "true");
				writer.text(Base64.getEncoder().encodeToString(serialize(value)));
			} else {
				throw new XmlException("cannot marshal " + type.getName());
			}
		}
		writer.endElement(element);
	}

	/**
	 * Reads the value of the FIELD or ITEM element the reader is at; leaves the reader at its end
	 * element.
	 */
	private Object readValue(XmlReader reader) {
		int depth = reader.getDepth();
		String element = reader.getName();
		if ("true".equals(reader.getAttributeValue(null, NULL))) {
			toEnd(reader, depth);
			return null;
		}
		Class<?> type = classOf(reader.getAttributeValue(null, CLASS));
		String qname = reader.getAttributeValue(null, QNAME);
		Object value;
		if (qname != null) {
			Object marshaler = marshalerFor(qname);
			if (marshaler instanceof IDataMarshaler) {
				value = ((IDataMarshaler) marshaler).unmarshal(reader);
			} else {
				reader.readToStartElement(null, DefaultXMLMarshaler.MESSAGE);
				value = ((IServerMessageMarshaler) marshaler).unmarshal(reader);
			}
			toEnd(reader, depth);
			return value;
		}
		if ("true".equals(reader.getAttributeValue(null, SERIAL))) {
			return deserialize(Base64.getDecoder().decode(readElementText(reader, depth).trim()));
		}
		if (type.isEnum()) {
			return enumValue(type, readElementText(reader, depth).trim());
		}
		if (isText(type)) {
			return textValue(type, readElementText(reader, depth));
		}
		if (type == byte[].class) {
			return Base64.getDecoder().decode(readElementText(reader, depth).trim());
		}
		if (type.isArray() || Collection.class.isAssignableFrom(type)) {
			List<Object> items = new ArrayList<Object>();
			reader.next();
			while (!(reader.getEventType() == XmlEventType.END_ELEMENT && reader.getDepth() == depth)) {
				if (reader.getEventType() == XmlEventType.START_ELEMENT && ITEM.equals(reader.getName())) {
					items.add(readValue(reader));
				}
				reader.next();
			}
			if (type.isArray()) {
				Object array = Array.newInstance(type.getComponentType(), items.size());
				for (int i = 0; i < items.size(); i++) {
					Array.set(array, i, items.get(i));
				}
				return array;
			}
			@SuppressWarnings("unchecked")
			Collection<Object> collection = (Collection<Object>) newInstance(type);
			collection.addAll(items);
			return collection;
		}
		if (Map.class.isAssignableFrom(type)) {
			@SuppressWarnings("unchecked")
			Map<Object, Object> map = (Map<Object, Object>) newInstance(type);
			reader.next();
			while (!(reader.getEventType() == XmlEventType.END_ELEMENT && reader.getDepth() == depth)) {
				if (reader.getEventType() == XmlEventType.START_ELEMENT && ENTRY.equals(reader.getName())) {
					int entryDepth = reader.getDepth();
					List<Object> pair = new ArrayList<Object>(2);
					reader.next();
					while (!(reader.getEventType() == XmlEventType.END_ELEMENT && reader.getDepth() == entryDepth)) {
						if (reader.getEventType() == XmlEventType.START_ELEMENT && ITEM.equals(reader.getName())) {
							pair.add(readValue(reader));
						}
						reader.next();
					}
					map.put(pair.get(0), pair.get(1));
				}
				reader.next();
			}
			return map;
		}
		throw new XmlException("cannot unmarshal " + element + " of " + type.getName());
	}

	private Object qualifiedMarshaler(Class<?> type) {
		Qualified qualified = type.getAnnotation(Qualified.class);
		if (qualified == null) {
			return null;
		}
		return findMarshaler(qualified.value());
	}

	private Object findMarshaler(String qname) {
		Binding<IDataMarshaler> data = injector.getExistingBinding(Key.get(IDataMarshaler.class, Names.named(qname)));
		if (data != null) {
			return data.getProvider().get();
		}
		Binding<IServerMessageMarshaler> message = injector.getExistingBinding(Key.get(IServerMessageMarshaler.class, Names.named(qname + "/XMLSchema")));
		return message == null ? null : message.getProvider().get();
	}

	private Object marshalerFor(String qname) {
		Object marshaler = findMarshaler(qname);
		if (marshaler == null) {
			throw new XmlException("no marshaler is bound for " + qname);
		}
		return marshaler;
	}

	private static void toEnd(XmlReader reader, int depth) {
		while (!(reader.getEventType() == XmlEventType.END_ELEMENT && reader.getDepth() == depth)) {
			if (reader.getEventType() == XmlEventType.END_DOCUMENT) {
				throw new XmlException("unexpected end of document");
			}
			reader.next();
		}
	}

	private static String readElementText(XmlReader reader, int depth) {
		boolean ignoreWhiteSpace = reader.isIgnoreWhiteSpace();
		reader.setIgnoreWhiteSpace(false);
		StringBuilder text = new StringBuilder();
		reader.next();
		while (!(reader.getEventType() == XmlEventType.END_ELEMENT && reader.getDepth() == depth)) {
			if (reader.getEventType() == XmlEventType.TEXT) {
				text.append(reader.getText());
			}
			reader.next();
		}
		reader.setIgnoreWhiteSpace(ignoreWhiteSpace);
		return text.toString();
	}

	private static boolean isText(Class<?> type) {
		return type == String.class || type == Boolean.class || type == Character.class || type == Integer.class
				|| type == Long.class || type == Short.class || type == Byte.class || type == Double.class || type == Float.class;
	}

	private static Object textValue(Class<?> type, String text) {
		if (type == String.class) return text;
		if (type == Boolean.class) return Boolean.valueOf(text.trim());
		if (type == Character.class) return Character.valueOf(text.charAt(0));
		if (type == Integer.class) return Integer.valueOf(text.trim());
		if (type == Long.class) return Long.valueOf(text.trim());
		if (type == Short.class) return Short.valueOf(text.trim());
		if (type == Byte.class) return Byte.valueOf(text.trim());
		if (type == Double.class) return Double.valueOf(text.trim());
		return Float.valueOf(text.trim());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object enumValue(Class<?> type, String name) {
		return Enum.valueOf((Class) type, name);
	}

	private static Class<?> classOf(String name) {
		if (name == null) {
			throw new XmlException("value without class");
		}
		try {
			return Class.forName(name, false, XmlFieldCodec.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new XmlException("unknown class " + name, e);
		}
	}

	private static Object newInstance(Class<?> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new XmlException("cannot create " + type.getName(), e);
		}
	}

	static List<Field> fieldsOf(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
		return fields;
	}

	private static Field fieldOf(List<Field> fields, Class<?> type, String name) {
		for (Field field : fields) {
			if (field.getName().equals(name)) {
				return field;
			}
		}
		throw new XmlException(type.getName() + " has no field " + name);
	}

	private static byte[] serialize(Object value) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(value);
			out.close();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new XmlException("cannot serialize " + value.getClass().getName(), e);
		}
	}

	private static Object deserialize(byte[] bytes) {
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
			return in.readObject();
		} catch (IOException e) {
			throw new XmlException("cannot deserialize", e);
		} catch (ClassNotFoundException e) {
			throw new XmlException("cannot deserialize", e);
		}
	}
}
