// Stand-in for the OLAP server's analysis client API: the ODA connection of an application to a
// multidimensional source reached by XML for Analysis over HTTP (the SERVER of the system is its
// address). A view of a cube of such a source reads the cube from the source: each dimension
// becomes a characteristic whose members are the leaf members of the dimension (the other members
// form a hierarchy), each measure a key figure, and the values of the measures for the leaf members
// (one MDX statement) the facts.
package com.sap.ip.bi.standin;

import com.sap.conn.jco.standin.BwCharacteristic;
import com.sap.conn.jco.standin.BwCube;
import com.sap.conn.jco.standin.BwHierarchy;
import com.sap.conn.jco.standin.BwServer;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.ConnectionParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a cube over XML for Analysis. load first checks with an MDSCHEMA_CUBES Discover that the
 * cube exists. It then copies into a BwCube, taken from BwServer.get with "oda:" plus the URL,
 * every dimension except type "2", each dimension's members sorted by level, and the measures.
 * Members without children become the characteristic's members; if any member has children, a
 * hierarchy is built, and a parent is linked only when it came earlier in that order. One Execute
 * of an MDX cross join of the leaf sets then gives the facts: cell ordinal r times the measure
 * count plus k is row r, measure k. post sends each request as a SOAP envelope, with basic
 * authentication when a user is set. It turns I/O errors, parse errors and SOAP faults into
 * BIBaseRuntimeException.
 */
final class OdaSource {

    private final String url;

    private final String catalog;

    private final String user;

    private final String password;

    OdaSource(Properties system) {
        this.url = system.getProperty(ConnectionParameter.SERVER.getName(), "");
        this.catalog = system.getProperty(ConnectionParameter.CATALOG.getName(), "");
        this.user = system.getProperty(ConnectionParameter.USER_NAME.getName(), "");
        this.password = system.getProperty(ConnectionParameter.PASSWORD.getName(), "");
    }

    /** Whether the properties of a system describe an ODA connection. */
    static boolean isOda(Properties system) {
        return system != null && "ODA".equals(system.getProperty(ConnectionParameter.CONNECTION_TYPE.getName()));
    }

    /** The cube of that name read from the source, or null when the source has no such cube. */
    BwCube load(String cubeName) {
        final String cubeRestriction = "<CATALOG_NAME>" + escape(catalog) + "</CATALOG_NAME><CUBE_NAME>" + escape(cubeName) + "</CUBE_NAME>";
        if (discover("MDSCHEMA_CUBES", cubeRestriction).isEmpty()) {
            return null;
        }
        final BwServer snapshot = BwServer.get("oda:" + url);
        final BwCube cube = snapshot.addCube(cubeName, cubeName, catalog);
        final List<String> leafSets = new ArrayList<String>();
        for (Map<String, String> dimension : discover("MDSCHEMA_DIMENSIONS", cubeRestriction)) {
            if ("2".equals(dimension.get("DIMENSION_TYPE"))) {
                continue;
            }
            final String unique = dimension.get("DIMENSION_UNIQUE_NAME");
            final BwCharacteristic characteristic = cube.addCharacteristic(unique, caption(dimension, "DIMENSION_CAPTION", "DIMENSION_NAME"));
            final List<Map<String, String>> members = discover("MDSCHEMA_MEMBERS",
                    cubeRestriction + "<DIMENSION_UNIQUE_NAME>" + escape(unique) + "</DIMENSION_UNIQUE_NAME>");
            Collections.sort(members, new Comparator<Map<String, String>>() {
                public int compare(Map<String, String> a, Map<String, String> b) {
                    return number(a.get("LEVEL_NUMBER")) - number(b.get("LEVEL_NUMBER"));
                }
            });
            final StringBuilder leaves = new StringBuilder();
            for (Map<String, String> member : members) {
                if (number(member.get("CHILDREN_CARDINALITY")) == 0) {
                    characteristic.addMember(member.get("MEMBER_UNIQUE_NAME"), caption(member, "MEMBER_CAPTION", "MEMBER_NAME"));
                    leaves.append(leaves.length() == 0 ? "" : ", ").append(member.get("MEMBER_UNIQUE_NAME"));
                }
            }
            if (members.size() > characteristic.getMemberKeys().size()) {
                final BwHierarchy hierarchy = characteristic.addHierarchy(dimension.get("DIMENSION_NAME"), characteristic.getText(), "");
                final List<String> added = new ArrayList<String>();
                for (Map<String, String> member : members) {
                    final String parent = member.get("PARENT_UNIQUE_NAME");
                    hierarchy.addNode(added.contains(parent) ? parent : null, member.get("MEMBER_UNIQUE_NAME"), caption(member, "MEMBER_CAPTION", "MEMBER_NAME"));
                    added.add(member.get("MEMBER_UNIQUE_NAME"));
                }
            }
            leafSets.add("{" + leaves + "}");
        }
        final StringBuilder measures = new StringBuilder();
        for (Map<String, String> measure : discover("MDSCHEMA_MEASURES", cubeRestriction)) {
            cube.addKeyFigure(measure.get("MEASURE_UNIQUE_NAME"), caption(measure, "MEASURE_CAPTION", "MEASURE_NAME"));
            measures.append(measures.length() == 0 ? "" : ", ").append(measure.get("MEASURE_UNIQUE_NAME"));
        }
        if (measures.length() > 0 && !leafSets.isEmpty()) {
            loadFacts(cube, "SELECT {" + measures + "} ON COLUMNS, NON EMPTY " + crossJoin(leafSets) + " ON ROWS FROM [" + cubeName + "]");
        }
        return cube;
    }

    private static String crossJoin(List<String> sets) {
        String result = sets.get(0);
        for (int i = 1; i < sets.size(); i++) {
            result = "CrossJoin(" + result + ", " + sets.get(i) + ")";
        }
        return result;
    }

    /** Adds a fact for each row of the data set: its member keys, and the values of the key figures (0 for an empty cell). */
    private void loadFacts(BwCube cube, String mdx) {
        final Document answer = post("<Execute xmlns=\"urn:schemas-microsoft-com:xml-analysis\"><Command><Statement>" + escape(mdx)
                + "</Statement></Command><Properties><PropertyList><Catalog>" + escape(catalog)
                + "</Catalog><Format>Multidimensional</Format></PropertyList></Properties></Execute>");
        final List<List<String>> rows = new ArrayList<List<String>>();
        final NodeList axes = answer.getElementsByTagName("Axis");
        for (int a = 0; a < axes.getLength(); a++) {
            final Element axis = (Element) axes.item(a);
            if (!"Axis1".equals(axis.getAttribute("name"))) {
                continue;
            }
            final NodeList tuples = axis.getElementsByTagName("Tuple");
            for (int t = 0; t < tuples.getLength(); t++) {
                final List<String> keys = new ArrayList<String>();
                final NodeList names = ((Element) tuples.item(t)).getElementsByTagName("UName");
                for (int m = 0; m < names.getLength(); m++) {
                    keys.add(names.item(m).getTextContent().trim());
                }
                rows.add(keys);
            }
        }
        final int columns = cube.getKeyFigures().size();
        final Map<Integer, Double> cells = new LinkedHashMap<Integer, Double>();
        final NodeList cellNodes = answer.getElementsByTagName("Cell");
        for (int c = 0; c < cellNodes.getLength(); c++) {
            final Element cell = (Element) cellNodes.item(c);
            final NodeList values = cell.getElementsByTagName("Value");
            if (values.getLength() > 0) {
                try {
                    cells.put(Integer.parseInt(cell.getAttribute("CellOrdinal")), Double.parseDouble(values.item(0).getTextContent().trim()));
                } catch (NumberFormatException e) {
                    // a value that is no number is left out
                }
            }
        }
        for (int r = 0; r < rows.size(); r++) {
            if (rows.get(r).size() != cube.getCharacteristics().size()) {
                continue;
            }
            final double[] values = new double[columns];
            boolean any = false;
            for (int k = 0; k < columns; k++) {
                final Double value = cells.get(r * columns + k);
                values[k] = value == null ? 0 : value;
                any |= value != null;
            }
            if (any) {
                cube.addFact(rows.get(r).toArray(new String[0]), values);
            }
        }
    }

    private static String caption(Map<String, String> row, String caption, String name) {
        final String text = row.get(caption);
        return text == null || text.length() == 0 ? row.get(name) : text;
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The rows of a schema rowset of the source. */
    private List<Map<String, String>> discover(String rowset, String restrictions) {
        final Document answer = post("<Discover xmlns=\"urn:schemas-microsoft-com:xml-analysis\"><RequestType>" + rowset
                + "</RequestType><Restrictions><RestrictionList>" + restrictions + "</RestrictionList></Restrictions>"
                + "<Properties><PropertyList><Catalog>" + escape(catalog) + "</Catalog></PropertyList></Properties></Discover>");
        final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        final NodeList rowNodes = answer.getElementsByTagName("row");
        for (int r = 0; r < rowNodes.getLength(); r++) {
            final Map<String, String> row = new LinkedHashMap<String, String>();
            for (Node child = rowNodes.item(r).getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    row.put(child.getNodeName(), child.getTextContent().trim());
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /** Sends a SOAP request to the source; a fault of the source becomes an error. */
    private Document post(String body) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"urn:schemas-microsoft-com:xml-analysis:" + (body.startsWith("<Discover") ? "Discover" : "Execute") + "\"");
            if (user.length() > 0) {
                connection.setRequestProperty("Authorization",
                        "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
            }
            final String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
            final OutputStream out = connection.getOutputStream();
            try {
                out.write(envelope.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            final InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            final ByteArrayOutputStream content = new ByteArrayOutputStream();
            try {
                final byte[] chunk = new byte[8192];
                for (int n; in != null && (n = in.read(chunk)) > 0;) {
                    content.write(chunk, 0, n);
                }
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(content.toByteArray()));
            final NodeList faults = document.getElementsByTagNameNS("*", "Fault");
            final NodeList plainFaults = document.getElementsByTagName("soap:Fault");
            if (faults.getLength() > 0 || plainFaults.getLength() > 0) {
                final NodeList errors = document.getElementsByTagName("Error");
                final String description = errors.getLength() > 0 ? ((Element) errors.item(0)).getAttribute("Description") : "XMLA fault";
                throw new BIBaseRuntimeException("The source " + url + " reports: " + description);
            }
            return document;
        } catch (IOException e) {
            throw new BIBaseRuntimeException("The source " + url + " cannot be reached: " + e.getMessage(), e);
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new BIBaseRuntimeException(e.getMessage(), e);
        } catch (org.xml.sax.SAXException e) {
            throw new BIBaseRuntimeException("The source " + url + " answers no XML: " + e.getMessage(), e);
        }
    }
}
