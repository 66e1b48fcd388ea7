// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ErrorID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads and writes the connection strings of this stand-in. A connection string is either
 * "XML=" followed by a ConnectionDefinition document (Parameter elements with Category, ID and
 * Type attributes and List elements of named parameters), or the older form KEY=value;KEY=value.
 * The parameters of the CREDENTIALS and IDENTIFICATION categories go into the connection string,
 * all others into the parameter string.
 */
public final class ConnectionStrings {

    /** One parameter of a connection definition. */
    public static final class Param {
        public final String id;
        public final String category;
        public final String type;
        public String value;
        /** The named entries of a List parameter, or null for a plain parameter. */
        public final List<String[]> entries;

        Param(String id, String category, String type, String value, List<String[]> entries) {
            this.id = id;
            this.category = category;
            this.type = type;
            this.value = value;
            this.entries = entries;
        }
    }

    private static final String XML_PREFIX = "XML=";

    private ConnectionStrings() {
    }

    /**
     * The parameters of a connection string or parameter string, by identifier; empty for null.
     */
    public static Map<String, Param> parse(String text) throws CSException {
        Map<String, Param> params = new LinkedHashMap<String, Param>();
        if (text == null) {
            return params;
        }
        String trimmed = text.trim();
        if (trimmed.startsWith(XML_PREFIX)) {
            // the document ('=' may be escaped as "\\=") can be followed by ";KEY=value" pairs
            String xml = trimmed.substring(XML_PREFIX.length());
            int end = xml.lastIndexOf('>') + 1;
            parseXml(xml.substring(0, end).replace("\\=", "="), params);
            if (xml.substring(end).trim().startsWith(";")) {
                params.putAll(parse(xml.substring(end).trim().substring(1)));
            }
        } else if (trimmed.startsWith("<")) {
            parseXml(trimmed, params);
        } else {
            for (String pair : trimmed.split(";")) {
                if (pair.trim().length() == 0) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = (eq < 0 ? pair : pair.substring(0, eq)).trim();
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                if (key.equalsIgnoreCase("SERVER")) {
                    key = "DATASOURCE";
                } else if (key.equalsIgnoreCase("UID") || key.equalsIgnoreCase("USER_NAME")) {
                    key = "USER";
                } else if (key.equalsIgnoreCase("PWD")) {
                    key = "PASSWORD";
                } else {
                    key = key.toUpperCase(java.util.Locale.ROOT);
                }
                params.put(key, new Param(key, "CREDENTIALS", "String", value, null));
            }
        }
        return params;
    }

    /**
     * The parameters of a connection string followed by those of its parameter string.
     */
    public static Map<String, Param> parse(String connectionString, String parameterString) throws CSException {
        Map<String, Param> params = parse(connectionString);
        params.putAll(parse(parameterString));
        return params;
    }

    private static void parseXml(String xml, Map<String, Param> params) throws CSException {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            root = document.getDocumentElement();
        } catch (Exception e) {
            throw new CSException(ErrorID.E_INVALID_CONNECTION, "Invalid connection definition: " + e.getMessage(), e);
        }
        collect(root, params);
    }

    private static void collect(Element parent, Map<String, Param> params) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element element = (Element) node;
            String name = element.getNodeName();
            if (name.equals("Parameter") || name.equals("Select")) {
                String id = element.getAttribute("ID");
                if (id.length() == 0) {
                    id = element.getAttribute("Name");
                }
                String value = name.equals("Select") && element.hasAttribute("Selected") ? element.getAttribute("Selected")
                        : element.getTextContent();
                params.put(id, new Param(id, element.getAttribute("Category"), element.getAttribute("Type"), value, null));
            } else if (name.equals("List")) {
                List<String[]> entries = new ArrayList<String[]>();
                NodeList items = element.getElementsByTagName("Parameter");
                for (int j = 0; j < items.getLength(); j++) {
                    Element item = (Element) items.item(j);
                    String key = item.getAttribute("ID");
                    if (key.length() == 0) {
                        key = item.getAttribute("Name");
                    }
                    entries.add(new String[] { key, item.getTextContent() });
                }
                String id = element.getAttribute("ID");
                params.put(id, new Param(id, "LIST", "List", null, entries));
            } else if (name.equals("Section") || name.equals("Group")) {
                collect(element, params);
            }
        }
    }

    /**
     * Writes parameters as an "XML=" connection definition string.
     */
    public static String toXmlString(Iterable<Param> params) {
        StringBuilder xml = new StringBuilder(256);
        xml.append(XML_PREFIX).append("<ConnectionDefinition>");
        for (Param param : params) {
            if (param.entries != null) {
                xml.append("<List ID=\"").append(escape(param.id)).append("\">");
                for (String[] entry : param.entries) {
                    xml.append("<Parameter Name=\"").append(escape(entry[0])).append("\">").append(escape(entry[1]))
                            .append("</Parameter>");
                }
                xml.append("</List>");
            } else {
                xml.append("<Parameter Category=\"").append(escape(param.category)).append("\" ID=\"")
                        .append(escape(param.id)).append("\" Type=\"").append(escape(param.type)).append("\">")
                        .append(escape(param.value)).append("</Parameter>");
            }
        }
        xml.append("</ConnectionDefinition>");
        return xml.toString();
    }

    /**
     * Splits a connection definition document into the connection string (element 0) and the
     * parameter string (element 1).
     */
    public static List<String> buildBOStrings(String definitionXml) throws CSException {
        Map<String, Param> params = new LinkedHashMap<String, Param>();
        String xml = definitionXml.trim();
        parseXml(xml.startsWith(XML_PREFIX) ? xml.substring(XML_PREFIX.length()) : xml, params);
        List<Param> connection = new ArrayList<Param>();
        List<Param> options = new ArrayList<Param>();
        for (Param param : params.values()) {
            if (param.value == null && param.entries == null) {
                continue;
            }
            if ("CREDENTIALS".equalsIgnoreCase(param.category) || "IDENTIFICATION".equalsIgnoreCase(param.category)) {
                connection.add(param);
            } else {
                options.add(param);
            }
        }
        List<String> result = new ArrayList<String>(2);
        result.add(toXmlString(connection));
        result.add(options.isEmpty() ? "" : toXmlString(options));
        return result;
    }

    /**
     * The connection a connection string and parameter string describe. The network layer and
     * database are those of the string when it names them, else the given ones.
     */
    public static Connection explode(String networkLayer, String dataBase, String connectString, String paramString)
            throws CSException {
        Map<String, Param> params = parse(connectString, paramString);
        Connection.PropertySet properties = new Connection.PropertySet();
        for (Param param : params.values()) {
            Object value;
            if (param.entries != null) {
                StringBuilder text = new StringBuilder();
                for (String[] entry : param.entries) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(entry[0]).append('=').append(entry[1]);
                }
                value = text.toString();
            } else if (param.id.equals("AUTHENTICATION_MODE")) {
                value = authenticationMode(param.value);
            } else if ("Boolean".equalsIgnoreCase(param.type)) {
                value = Boolean.valueOf("true".equalsIgnoreCase(param.value) || "yes".equalsIgnoreCase(param.value));
            } else if ("Integer".equalsIgnoreCase(param.type) && param.value != null && param.value.trim().matches("-?\\d+")) {
                value = Integer.valueOf(param.value.trim());
            } else {
                value = param.value;
            }
            properties.put(param.id, new Connection.PropertySet.Entry(value));
        }
        if (!properties.containsKey("AUTHENTICATION_MODE")) {
            properties.put("AUTHENTICATION_MODE", new Connection.PropertySet.Entry(AuthenticationMode.ConfiguredIdentity));
        }
        if (!properties.containsKey("CONNECTIVITY_TYPE")) {
            properties.put("CONNECTIVITY_TYPE", new Connection.PropertySet.Entry("Relational"));
        }
        String layer = value(params, "NETWORKLAYER", networkLayer);
        String database = value(params, "DBMS", dataBase);
        return new Connection(layer, database, connectString, paramString, properties);
    }

    static AuthenticationMode authenticationMode(String value) throws CSException {
        if (value == null || value.trim().length() == 0) {
            return AuthenticationMode.ConfiguredIdentity;
        }
        for (AuthenticationMode mode : AuthenticationMode.values()) {
            if (mode.name().equalsIgnoreCase(value.trim())) {
                return mode;
            }
        }
        throw new CSException(ErrorID.E_INVALID_CONNECTION, "Unknown authentication mode: " + value);
    }

    private static String value(Map<String, Param> params, String id, String fallback) {
        Param param = params.get(id);
        return (param == null || param.value == null || param.value.length() == 0) ? fallback : param.value;
    }

    static String escape(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '&':
                escaped.append("&amp;");
                break;
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            default:
                escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
