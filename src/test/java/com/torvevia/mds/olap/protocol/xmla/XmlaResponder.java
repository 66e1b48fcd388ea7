/*
 * Before answering anything, the constructor fills rowsets with fixed rows and then starts a JDK
 * HttpServer on a free localhost port with one /xmla context. The handler reads the whole body,
 * then either returns 503 while unavailable is above zero, or hands the text to answer. answer
 * treats a body that contains a Statement element as Execute; any other body is read as Discover,
 * and its reply is built from the stored rows. Requests are taken apart with plain string searches
 * and one regular expression, so only flat restriction tags that hold plain text are understood.
 * answer is synchronized, so requests that arrive together add to statements one at a time.
 */
package com.torvevia.mds.olap.protocol.xmla;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small XMLA responder on localhost for the tests: catalog Demo, cube Sales with the dimensions
 * [Measures] (Amount) and [Region] (All, Europe, America). Discover requests are answered from
 * these rows, filtered by the restrictions of the request; Execute requests get a data set of the
 * two regions, or a SOAP fault when the statement holds "FAIL". The statements received are kept.
 */
public final class XmlaResponder implements AutoCloseable {

    /**
     * Matches an element with no attributes and only text inside, closed by the same name. For
     * example, <CATALOG_NAME>Demo</CATALOG_NAME> gives group 1 CATALOG_NAME and group 2 Demo.
     */
    private static final Pattern TAG = Pattern.compile("<(\\w+)>([^<]*)</\\1>");

    private final HttpServer server;

    /**
     * Text of every Execute statement in arrival order, including those answered with a fault.
     */
    public final List<String> statements = new ArrayList<String>();

    /** How many of the next requests are answered with 503 (service unavailable). */
    public volatile int unavailable;

    /**
     * Rowset name to its rows. The maps keep insertion order, so columns and rows are written back
     * in the order they were added.
     */
    private final Map<String, List<Map<String, String>>> rowsets = new LinkedHashMap<String, List<Map<String, String>>>();

    public XmlaResponder() throws IOException {
        // DataSourceInfo holds an equals sign of its own, and add keeps it because it splits each
        // column at the first one only.
        add("DISCOVER_DATASOURCES", "DataSourceName=Local|DataSourceDescription=Test cubes|DataSourceInfo=Provider=Test|ProviderName=Test OLAP");
        // One DISCOVER_SCHEMA_ROWSETS row for each rowset the responder can answer.
        for (String rowset : new String[] { "DBSCHEMA_CATALOGS", "MDSCHEMA_CUBES", "MDSCHEMA_DIMENSIONS", "MDSCHEMA_HIERARCHIES", "MDSCHEMA_LEVELS",
                "MDSCHEMA_MEMBERS", "MDSCHEMA_MEASURES" }) {
            add("DISCOVER_SCHEMA_ROWSETS", "SchemaName=" + rowset);
        }
        add("DBSCHEMA_CATALOGS", "CATALOG_NAME=Demo|DESCRIPTION=Demo catalog");
        add("MDSCHEMA_CUBES", "CATALOG_NAME=Demo|CUBE_NAME=Sales|CUBE_TYPE=CUBE|CUBE_CAPTION=Sales|DESCRIPTION=Sales cube");
        final String cube = "CATALOG_NAME=Demo|CUBE_NAME=Sales|";
        // The Measures dimension has type 2, which the client test expects to read as a measure
        // dimension; Region has type 3.
        add("MDSCHEMA_DIMENSIONS", cube + "DIMENSION_NAME=Measures|DIMENSION_UNIQUE_NAME=[Measures]|DIMENSION_CAPTION=Measures|DIMENSION_ORDINAL=0|DIMENSION_TYPE=2");
        add("MDSCHEMA_DIMENSIONS", cube + "DIMENSION_NAME=Region|DIMENSION_UNIQUE_NAME=[Region]|DIMENSION_CAPTION=Region|DIMENSION_ORDINAL=1|DIMENSION_TYPE=3");
        final String region = cube + "DIMENSION_UNIQUE_NAME=[Region]|HIERARCHY_UNIQUE_NAME=[Region]|";
        add("MDSCHEMA_HIERARCHIES", region + "HIERARCHY_NAME=Region|HIERARCHY_CAPTION=Region|DIMENSION_TYPE=3|ALL_MEMBER=[Region].[All]");
        add("MDSCHEMA_LEVELS", region + "LEVEL_NAME=(All)|LEVEL_UNIQUE_NAME=[Region].[(All)]|LEVEL_CAPTION=(All)|LEVEL_NUMBER=0|LEVEL_TYPE=1");
        add("MDSCHEMA_LEVELS", region + "LEVEL_NAME=Region|LEVEL_UNIQUE_NAME=[Region].[Region]|LEVEL_CAPTION=Region|LEVEL_NUMBER=1|LEVEL_TYPE=0");
        // The All member has an empty parent, and its CHILDREN_CARDINALITY of 2 matches the two
        // rows below.
        add("MDSCHEMA_MEMBERS", region + "LEVEL_UNIQUE_NAME=[Region].[(All)]|LEVEL_NUMBER=0|MEMBER_NAME=All|MEMBER_UNIQUE_NAME=[Region].[All]"
                + "|MEMBER_CAPTION=All regions|MEMBER_TYPE=2|CHILDREN_CARDINALITY=2|PARENT_UNIQUE_NAME=");
        for (String name : new String[] { "Europe", "America" }) {
            // Each region names [Region].[All] as its parent, which is the column that a TREE_OP 1
            // lookup of All's children matches.
            add("MDSCHEMA_MEMBERS", region + "LEVEL_UNIQUE_NAME=[Region].[Region]|LEVEL_NUMBER=1|MEMBER_NAME=" + name + "|MEMBER_UNIQUE_NAME=[Region].["
                    + name + "]|MEMBER_CAPTION=" + name + "|MEMBER_TYPE=1|CHILDREN_CARDINALITY=0|PARENT_UNIQUE_NAME=[Region].[All]");
        }
        add("MDSCHEMA_MEASURES", cube + "MEASURE_NAME=Amount|MEASURE_UNIQUE_NAME=[Measures].[Amount]|MEASURE_CAPTION=Amount|MEASURE_AGGREGATOR=1|DATA_TYPE=5");
        // Port 0 lets the system choose a free port, which url reads back; a backlog of 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/xmla", exchange -> {
            // The body is read before the 503 check, so a refused request is also read in full.
            final String request = read(exchange.getRequestBody());
            if (unavailable > 0) {
                unavailable--;
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
                return;
            }
            final byte[] answer = answer(request).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The byte length is known, so the response is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** The address of the responder, to set as the data source of a connection. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/xmla";
    }

    /**
     * Columns are separated by | and split at their first =; every column must contain = or
     * substring throws.
     */
    private void add(String rowset, String columns) {
        final Map<String, String> row = new LinkedHashMap<String, String>();
        for (String column : columns.split("\\|")) {
            final int eq = column.indexOf('=');
            row.put(column.substring(0, eq), column.substring(eq + 1));
        }
        rowsets.computeIfAbsent(rowset, k -> new ArrayList<Map<String, String>>()).add(row);
    }

    private static String read(InputStream in) throws IOException {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final byte[] chunk = new byte[4096];
        // Reads until read returns -1 at end of stream; a 0 is not expected because the chunk is
        // never empty.
        for (int n; (n = in.read(chunk)) > 0;) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }

    /**
     * Returns the text after the first open up to the next close, or "" if either is missing. For
     * example, between("<a>x</a>", "<a>", "</a>") gives "x".
     */
    private static String between(String text, String open, String close) {
        final int start = text.indexOf(open);
        final int end = start < 0 ? -1 : text.indexOf(close, start);
        return end < 0 ? "" : text.substring(start + open.length(), end);
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + body + "</soap:Body></soap:Envelope>";
    }

    private static String escape(String text) {
        // & is replaced first, so the & in the entities made for < and > is not escaped a second
        // time. For example, "a<b" becomes "a&lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private synchronized String answer(String request) {
        if (request.contains("<Statement")) {
            // Searching for ">" from "<Statement" skips the tag's attributes, so only the
            // statement text is kept. The text is not unescaped.
            final String text = between(request.substring(request.indexOf("<Statement")), ">", "</Statement>");
            statements.add(text);
            if (text.contains("FAIL")) {
                return envelope("<soap:Fault><faultcode>XMLAnalysisError</faultcode><faultstring>Query failed</faultstring><detail>"
                        + "<Error ErrorCode=\"3238658121\" Description=\"The statement could not be parsed\" Source=\"Test\"/></detail></soap:Fault>");
            }
            return envelope(dataSet());
        }
        // An unknown or missing RequestType finds no rows, and getOrDefault turns that into an
        // empty root.
        final String rowset = between(request, "<RequestType>", "</RequestType>");
        final Map<String, String> restrictions = new LinkedHashMap<String, String>();
        // The open is given without ">", so a RestrictionList with attributes is still found; the
        // rest of its start tag has no <name> element, so TAG skips it.
        final Matcher m = TAG.matcher(between(request, "<RestrictionList", "</RestrictionList>"));
        while (m.find()) {
            restrictions.put(m.group(1), m.group(2));
        }
        // TREE_OP is taken out so it is never compared as a column.
        final String treeOp = restrictions.remove("TREE_OP");
        final StringBuilder rows = new StringBuilder();
        for (Map<String, String> row : rowsets.getOrDefault(rowset, new ArrayList<Map<String, String>>())) {
            boolean keep = true;
            for (Map.Entry<String, String> r : restrictions.entrySet()) {
                String column = r.getKey();
                if ("1".equals(treeOp) && column.equals("MEMBER_UNIQUE_NAME")) {
                    column = "PARENT_UNIQUE_NAME";
                }
                // A restriction is ignored when the row lacks the column or the value is empty or
                // -1; otherwise the values must be equal. For example, LEVEL_UNIQUE_NAME
                // [Region].[Region] keeps Europe and America, and TREE_OP 1 with
                // MEMBER_UNIQUE_NAME [Region].[All] keeps the same two by parent.
                keep &= !row.containsKey(column) || r.getValue().isEmpty() || r.getValue().equals("-1") || r.getValue().equals(row.get(column));
            }
            if (keep) {
                rows.append("<row>");
                // Values are escaped; column names are written as they are.
                row.forEach((k, v) -> rows.append('<').append(k).append('>').append(escape(v)).append("</").append(k).append('>'));
                rows.append("</row>");
            }
        }
        return envelope("<DiscoverResponse xmlns=\"urn:schemas-microsoft-com:xml-analysis\"><return><root>" + rows + "</root></return></DiscoverResponse>");
    }

    /**
     * Every Execute without FAIL gets this same data set, whatever the statement: Amount on axis
     * 0, Europe then America on axis 1, and two cells.
     */
    private static String dataSet() {
        final StringBuilder xml = new StringBuilder("<ExecuteResponse xmlns=\"urn:schemas-microsoft-com:xml-analysis\"><return><root>");
        xml.append("<OlapInfo><CubeInfo><Cube><CubeName>Sales</CubeName></Cube></CubeInfo><AxesInfo>");
        for (String[] axis : new String[][] { { "Axis0", "[Measures]" }, { "Axis1", "[Region]" } }) {
            xml.append("<AxisInfo name=\"").append(axis[0]).append("\"><HierarchyInfo name=\"").append(axis[1]).append("\">");
            for (String[] field : new String[][] { { "UName", "MEMBER_UNIQUE_NAME" }, { "Caption", "MEMBER_CAPTION" }, { "LName", "LEVEL_UNIQUE_NAME" },
                    { "LNum", "LEVEL_NUMBER" }, { "DisplayInfo", "DISPLAY_INFO" } }) {
                // Produces, for example, <UName name="[Region].[MEMBER_UNIQUE_NAME]"/>.
                xml.append('<').append(field[0]).append(" name=\"").append(axis[1]).append(".[").append(field[1]).append("]\"/>");
            }
            xml.append("</HierarchyInfo></AxisInfo>");
        }
        xml.append("</AxesInfo><CellInfo><Value name=\"VALUE\"/><FmtValue name=\"FORMATTED_VALUE\"/></CellInfo></OlapInfo><Axes>");
        xml.append("<Axis name=\"Axis0\"><Tuples>").append(tuple("[Measures]", "[Measures].[Amount]", "Amount", "[Measures].[MeasuresLevel]", 0));
        xml.append("</Tuples></Axis><Axis name=\"Axis1\"><Tuples>").append(tuple("[Region]", "[Region].[Europe]", "Europe", "[Region].[Region]", 1));
        xml.append(tuple("[Region]", "[Region].[America]", "America", "[Region].[Region]", 1)).append("</Tuples></Axis></Axes><CellData>");
        // With one column, ordinal 0 is the Europe row and ordinal 1 is America.
        xml.append("<Cell CellOrdinal=\"0\"><Value>120</Value><FmtValue>120.00</FmtValue></Cell>");
        xml.append("<Cell CellOrdinal=\"1\"><Value>80</Value><FmtValue>80.00</FmtValue></Cell>");
        return xml.append("</CellData></root></return></ExecuteResponse>").toString();
    }

    private static String tuple(String hierarchy, String uniqueName, String caption, String level, int levelNumber) {
        return "<Tuple><Member Hierarchy=\"" + hierarchy + "\"><UName>" + uniqueName + "</UName><Caption>" + caption + "</Caption><LName>" + level
                + "</LName><LNum>" + levelNumber + "</LNum><DisplayInfo>0</DisplayInfo></Member></Tuple>";
    }

    @Override
    public void close() {
        // Stops the server at once, with no delay for exchanges still open.
        server.stop(0);
    }
}
