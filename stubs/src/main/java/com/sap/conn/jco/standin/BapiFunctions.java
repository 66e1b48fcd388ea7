// Stand-in for the OLAP server (a business warehouse system reached over RFC): the RFC functions of
// its MDX provider (catalogs, cubes, dimensions, hierarchies, levels, members, properties, measures,
// variables) and of its MDX datasets, answered from what the system holds.
//
// Names: the catalog "$INFOCUBE" holds the InfoProviders as cubes "$<provider>"; the catalog
// "<provider>" holds its queries as cubes "<provider>/<query>". A characteristic C is the
// dimension [C]; its flat hierarchy is [C], a hierarchy H of it is [C.H] (levels [..].[LEVEL01]...,
// members [..].[key], the top member of the flat hierarchy [C].[All]). The key figures are the
// members [Measures].[<name>] of the dimension [Measures].
package com.sap.conn.jco.standin;

import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRecord;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BapiFunctions {

    static final String INFOCUBE_CATALOG = "$INFOCUBE";

    static final String MEASURES = "[Measures]";

    private static final List<String> RETURN_FIELDS = Arrays.asList("TYPE", "ID", "NUMBER", "MESSAGE");

    /** Description of a function: its import and export fields, export structures and tables. */
    private static final class Template {
        final List<String> imports;
        final List<String> exports;
        final Map<String, List<String>> structures = new LinkedHashMap<String, List<String>>();
        final Map<String, List<String>> tables = new LinkedHashMap<String, List<String>>();

        Template(String imports, String exports) {
            this.imports = split(imports);
            this.exports = split(exports);
        }

        Template structure(String name, List<String> fields) {
            structures.put(name, fields);
            return this;
        }

        Template table(String name, String fields) {
            tables.put(name, split(fields));
            return this;
        }

        private static List<String> split(String names) {
            return names.length() == 0 ? Collections.<String> emptyList() : Arrays.asList(names.split(","));
        }
    }

    private static final Map<String, Template> TEMPLATES = new LinkedHashMap<String, Template>();

    static {
        TEMPLATES.put("BAPI_MDPROVIDER_GET_FUNCTIONS", new Template("", "")
                .table("FUNCTIONS", "FUNCTION,DSCRPTN,CAPTION,PARAM_LIST,RETURN_TYPE,ORIGIN,INTERFACE"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_CATALOGS", new Template("CAT_NAM", "")
                .table("CATALOGS", "CAT_NAM,DSCRPTN,CATALOG_TYPE"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_CUBES", new Template("CAT_NAM,CUBE_NAM,CUBE_TYPE", "")
                .table("CUBES", "CAT_NAM,CUBE_NAM,CUBE_TYPE,CUBE_UID,DSCRPTN"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_VARIABLES", new Template("CAT_NAM,CUBE_NAM,VAR_NAM", "")
                .table("VARIABLES", "CAT_NAM,CUBE_NAM,VAR_NAM,VAR_UID,VAR_ORDINAL,VAR_TYPE,VAR_CAP,DATA_TYPE,REF_DIM,REF_HRY,VAR_SELC_TYPE,VAR_ENTRY_TYPE,DEFAULT_LOW,DSCRPTN"));
        TEMPLATES.put("BAPI_CUBE_GETDETAIL", new Template("OBJVERS,INFOCUBE", "")
                .table("DIMENSIONS", "INFOCUBE,DIMENSION,TEXTLONG")
                .table("DIMENSIONINFOOBJECTS", "INFOCUBE,DIMENSION,INFOOBJECT"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_DIMENSIONS", new Template("CAT_NAM,CUBE_NAM,DIM_UNAM", "")
                .table("DIMENSIONS", "CAT_NAM,CUBE_NAM,DIM_NAM,DIM_UNAM,DIM_CAP,DIM_ORDINAL,DIM_TYPE,DIM_CARD,DFLT_HRY,DSCRPTN"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_HIERARCHYS", new Template("CAT_NAM,CUBE_NAM,DIM_UNAM,HRY_UNAM", "")
                .table("HIERARCHIES", "CAT_NAM,CUBE_NAM,DIM_UNAM,HRY_NAM,HRY_UNAM,HRY_CAP,DIM_TYPE,HRY_CARD,DFLT_MEM,ALL_MEM,STRUCTURE,DSCRPTN"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_LEVELS", new Template("CAT_NAM,CUBE_NAM,DIM_UNAM,HRY_UNAM,LVL_UNAM", "")
                .table("LEVELS", "CAT_NAM,CUBE_NAM,DIM_UNAM,HRY_UNAM,LVL_NAM,LVL_UNAM,LVL_CAP,LVL_NUMBER,LVL_CARD,LVL_TYPE,DSCRPTN"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_MEMBERS", new Template("CAT_NAM,CUBE_NAM,DIM_UNAM,HRY_UNAM,LVL_NUMBER,LVL_UNAM,MEM_NAM,MEM_UNAM,MEM_CAP,MEM_TYPE,TREEOP,START_ROW,END_ROW", "")
                .table("MEMBERS", "CAT_NAM,CUBE_NAM,DIM_UNAM,HRY_UNAM,LVL_UNAM,LVL_NUMBER,MEM_ORDINAL,MEM_NAM,MEM_UNAM,MEM_TYPE,MEM_CAP,CHILDREN,PARENT_LEVEL,PARENT_UNAM,DSCRPTN"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_PROPERTIES", new Template("CAT_NAM,CUBE_NAM,DIM_UNAM,HRY_UNAM,LVL_UNAM", "")
                .table("PROPERTIES", "CAT_NAM,CUBE_NAM,DIM_UNAM,HRY_UNAM,LVL_UNAM,PRPTY_NAM,PRPTY_CAP,PRPTY_TYPE,DATA_TYPE,DSCRPTN"));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_MEASURES", new Template("CAT_NAM,CUBE_NAM,MES_NAM,MES_UNAM", "")
                .table("MEASURES", "CAT_NAM,CUBE_NAM,MES_NAM,MES_UNAM,MES_CAP,MES_AGGREGATOR,DATA_TYPE,DSCRPTN")
                .table("AGGR_EXCEPTIONAL", "MES_UNAM,MES_AGGR_EXCEPTIONAL,MES_AGGR_REF_DIM"));
        TEMPLATES.put("BAPI_MDPROVIDER_RESOLVE_NAMES", new Template("CUBE_NAM", "")
                .table("OBJECTS", "OBJ_TYPE,OBJ_UNAM,IOBJNM"));
        TEMPLATES.put("BAPI_IOBJ_GETDETAIL", new Template("VERSION,INFOOBJECT", "")
                .structure("DETAILS", Arrays.asList("INFOOBJECT", "TEXTLONG", "UNINM", "FIXCUKY", "FIXUNIT")));
        TEMPLATES.put("BAPI_MDPROVIDER_SET_KEY_DATE", new Template("KEY_DATE", ""));
        TEMPLATES.put("BAPI_MDPROVIDER_GET_KEY_DATE", new Template("", "KEY_DATE"));
        TEMPLATES.put("RSR_MDX_CREATE_OBJECT", new Template("", "DATASETID")
                .structure("RETURN", RETURN_FIELDS)
                .table("COMMAND_TEXT", "LINE"));
        TEMPLATES.put("BAPI_MDDATASET_CHECK_SYNTAX", new Template("DATASETID", "").structure("RETURN", RETURN_FIELDS));
        TEMPLATES.put("BAPI_MDDATASET_SELECT_DATA", new Template("DATASETID", "").structure("RETURN", RETURN_FIELDS));
        TEMPLATES.put("BAPI_MDDATASET_DELETE_OBJECT", new Template("DATASETID", "").structure("RETURN", RETURN_FIELDS));
        TEMPLATES.put("RSR_MDX_GET_AXIS_INFO", new Template("DATASETID", "")
                .structure("RETURN", RETURN_FIELDS)
                .table("AXIS_INFO", "AXIS,COORDINATES,DIMS")
                .table("AXIS_DIMENSIONS", "AXIS,DIM_KEY,DIM_UNAM,DIM_TYPE"));
        TEMPLATES.put("RSR_MDX_GET_AXIS_DATA", new Template("DATASETID,AXIS,START_TUPLE,END_TUPLE", "")
                .structure("RETURN", RETURN_FIELDS)
                .table("MNDTRY_PRPTYS", "TUPLE_ORDINAL,DIM_KEY,MEM_UNAM,MEM_CAP,LVL_UNAM,LVL_NUMBER,CHILDREN,DRILLED_DOWN,PARENT_SAME_AS_PREV")
                .table("OPTION_PRPTYS_KEYS", "DIM_KEY,PRPTY_KEY,PRPTY_NAM")
                .table("OPTION_PRPTYS_VALS", "TUPLE_ORDINAL,DIM_KEY,PRPTY_KEY,PRPTY_VAL"));
        TEMPLATES.put("RSR_MDX_GET_CELL_DATA", new Template("DATASETID,START_CELL,END_CELL", "")
                .structure("RETURN", RETURN_FIELDS)
                .table("CELL_DATA", "CELL_ORDINAL,VALUE,FORMATTED_VALUE,VALUE_TYPE,CURRENCY,UNIT"));
    }

    private BapiFunctions() {
    }

    static JCoFunction create(String name) {
        final Template template = TEMPLATES.get(name);
        if (template == null) {
            return null;
        }
        final List<String> exportNames = new ArrayList<String>(template.exports);
        exportNames.addAll(template.structures.keySet());
        final JCoParameterList exports = new JCoParameterList("EXPORTING", exportNames);
        for (Map.Entry<String, List<String>> structure : template.structures.entrySet()) {
            exports.setValue(structure.getKey(), new JCoStructure(structure.getKey(), structure.getValue()));
        }
        final List<JCoRecord> tables = new ArrayList<JCoRecord>();
        for (Map.Entry<String, List<String>> table : template.tables.entrySet()) {
            tables.add(new JCoTable(table.getKey(), table.getValue()));
        }
        return new JCoFunction(name, new JCoParameterList("IMPORTING", template.imports), exports,
                JCoParameterList.ofTables("TABLES", tables.toArray(new JCoRecord[tables.size()])));
    }

    static void execute(BwServer server, JCoFunction function) throws JCoException {
        final String name = function.getName();
        final JCoParameterList in = function.getImportParameterList();
        final JCoParameterList tables = function.getTableParameterList();
        if (name.equals("BAPI_MDPROVIDER_GET_FUNCTIONS")) {
            getFunctions(tables.getTable("FUNCTIONS"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_CATALOGS")) {
            getCatalogs(server, in, tables.getTable("CATALOGS"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_CUBES")) {
            getCubes(server, in, tables.getTable("CUBES"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_VARIABLES")) {
            getVariables(server, in, tables.getTable("VARIABLES"));
        } else if (name.equals("BAPI_CUBE_GETDETAIL")) {
            getCubeDetail(server, in, tables.getTable("DIMENSIONS"), tables.getTable("DIMENSIONINFOOBJECTS"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_DIMENSIONS")) {
            getDimensions(server, in, tables.getTable("DIMENSIONS"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_HIERARCHYS")) {
            getHierarchies(server, in, tables.getTable("HIERARCHIES"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_LEVELS")) {
            getLevels(server, in, tables.getTable("LEVELS"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_MEMBERS")) {
            getMembers(server, in, tables.getTable("MEMBERS"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_PROPERTIES")) {
            getProperties(server, in, tables.getTable("PROPERTIES"));
        } else if (name.equals("BAPI_MDPROVIDER_GET_MEASURES")) {
            getMeasures(server, in, tables.getTable("MEASURES"), tables.getTable("AGGR_EXCEPTIONAL"));
        } else if (name.equals("BAPI_MDPROVIDER_RESOLVE_NAMES")) {
            resolveNames(tables.getTable("OBJECTS"));
        } else if (name.equals("BAPI_IOBJ_GETDETAIL")) {
            getInfoObjectDetail(server, in, function.getExportParameterList().getStructure("DETAILS"));
        } else if (name.equals("BAPI_MDPROVIDER_SET_KEY_DATE")) {
            keyDate = (Date) in.getValue("KEY_DATE");
        } else if (name.equals("BAPI_MDPROVIDER_GET_KEY_DATE")) {
            function.getExportParameterList().setValue("KEY_DATE", keyDate == null ? new Date() : keyDate);
        } else {
            BwDataset.execute(server, function);
        }
    }

    /**
     * One key date for the whole JVM, shared by every BwServer and destination; on a real system
     * the key date set through BAPI_MDPROVIDER_SET_KEY_DATE applies only to the session that set
     * it.
     */
    private static Date keyDate;

    // ---- metadata ----

    private static void getFunctions(JCoTable out) {
        // A fixed list of three functions in this stub; the real BAPI_MDPROVIDER_GET_FUNCTIONS
        // lists the MDX functions the system supports, far more than these.
        final String[][] functions = { { "CrossJoin", "Crossed product of two sets" }, { "Children", "Children of a member" },
                { "Members", "Members of a dimension, hierarchy or level" } };
        for (String[] f : functions) {
            out.appendRow();
            out.setValue("FUNCTION", f[0]);
            out.setValue("CAPTION", f[0]);
            out.setValue("DSCRPTN", f[1]);
            out.setValue("PARAM_LIST", "");
            out.setValue("RETURN_TYPE", "");
            out.setValue("ORIGIN", "1");
            out.setValue("INTERFACE", "");
        }
    }

    private static void getCatalogs(BwServer server, JCoParameterList in, JCoTable out) {
        final String wanted = in.getString("CAT_NAM");
        addCatalog(out, wanted, INFOCUBE_CATALOG, "InfoCubes");
        for (BwCube cube : server.getCubes()) {
            if (!cube.getQueries().isEmpty()) {
                addCatalog(out, wanted, cube.getName(), cube.getText());
            }
        }
    }

    private static void addCatalog(JCoTable out, String wanted, String name, String text) {
        if (wanted.length() > 0 && !wanted.equals(name)) {
            return;
        }
        out.appendRow();
        out.setValue("CAT_NAM", name);
        out.setValue("DSCRPTN", text);
        out.setValue("CATALOG_TYPE", "CATALOG");
    }

    private static void getCubes(BwServer server, JCoParameterList in, JCoTable out) {
        final String catalog = in.getString("CAT_NAM");
        final String wanted = in.getString("CUBE_NAM");
        for (BwCube cube : server.getCubes()) {
            if (catalog.length() == 0 || catalog.equals(INFOCUBE_CATALOG)) {
                addCube(out, wanted, INFOCUBE_CATALOG, "$" + cube.getName(), cube.getText());
            }
            if (catalog.length() == 0 || catalog.equals(cube.getName())) {
                for (BwQuery query : cube.getQueries()) {
                    addCube(out, wanted, cube.getName(), cube.getName() + "/" + query.getName(), query.getText());
                }
            }
        }
    }

    private static void addCube(JCoTable out, String wanted, String catalog, String name, String text) {
        if (wanted.length() > 0 && !wanted.equals(name)) {
            return;
        }
        out.appendRow();
        out.setValue("CAT_NAM", catalog);
        out.setValue("CUBE_NAM", name);
        out.setValue("CUBE_TYPE", "CUBE");
        out.setValue("CUBE_UID", name);
        out.setValue("DSCRPTN", text);
    }

    /** The InfoProvider of a cube name ("$PROVIDER" or "PROVIDER/QUERY"), or an error. */
    static BwCube cube(BwServer server, String cubeName) throws JCoException {
        String provider = cubeName;
        if (provider.startsWith("[") && provider.endsWith("]")) {
            provider = provider.substring(1, provider.length() - 1);
        }
        final int slash = provider.indexOf('/');
        if (slash > 0) {
            provider = provider.substring(0, slash);
        }
        if (provider.startsWith("$")) {
            provider = provider.substring(1);
        }
        final BwCube cube = server.getCube(provider);
        if (cube == null) {
            // A missing cube ends the call with a JCoException here; real BAPIs raise no
            // exceptions and report such errors as messages in their RETURN parameter, which these
            // provider templates lack.
            throw new JCoException(JCoException.JCO_ERROR_ABAP_EXCEPTION, "CUBE_NOT_FOUND", "Cube " + cubeName + " does not exist", 'E', "001");
        }
        return cube;
    }

    /** The query of a cube name "PROVIDER/QUERY", or null. */
    static BwQuery query(BwCube cube, String cubeName) {
        final int slash = cubeName.indexOf('/');
        return slash > 0 ? cube.getQuery(cubeName.substring(slash + 1).replace("]", "")) : null;
    }

    private static void getVariables(BwServer server, JCoParameterList in, JCoTable out) throws JCoException {
        final BwCube cube = cube(server, in.getString("CUBE_NAM"));
        final BwQuery query = query(cube, in.getString("CUBE_NAM"));
        if (query == null) {
            return;
        }
        int ordinal = 0;
        for (BwVariable variable : query.getVariables()) {
            ordinal++;
            if (in.getString("VAR_NAM").length() > 0 && !in.getString("VAR_NAM").equals(variable.getName())) {
                continue;
            }
            out.appendRow();
            out.setValue("CAT_NAM", in.getString("CAT_NAM"));
            out.setValue("CUBE_NAM", in.getString("CUBE_NAM"));
            out.setValue("VAR_NAM", variable.getName());
            out.setValue("VAR_UID", variable.getName());
            out.setValue("VAR_ORDINAL", Integer.toString(ordinal));
            out.setValue("VAR_TYPE", Integer.toString(variable.getType().ordinal() + 1));
            out.setValue("VAR_CAP", variable.getText());
            out.setValue("DATA_TYPE", "CHAR");
            out.setValue("REF_DIM", variable.getCharacteristic() == null ? "" : "[" + variable.getCharacteristic() + "]");
            out.setValue("REF_HRY", variable.getCharacteristic() == null ? "" : "[" + variable.getCharacteristic() + "]");
            out.setValue("VAR_SELC_TYPE", Integer.toString(variable.getSelection().ordinal() + 1));
            out.setValue("VAR_ENTRY_TYPE", variable.isMandatory() ? "1" : "0");
            out.setValue("DEFAULT_LOW", variable.getDefaultValue());
            out.setValue("DSCRPTN", variable.getText());
        }
    }

    private static void getCubeDetail(BwServer server, JCoParameterList in, JCoTable dimensions, JCoTable infoObjects) throws JCoException {
        final BwCube cube = cube(server, in.getString("INFOCUBE"));
        int index = 0;
        for (BwCharacteristic characteristic : cube.getCharacteristics()) {
            // Each characteristic gets a dimension of its own, named from the cube name and a
            // running number (the second characteristic of cube SALES lands in SALES2); in a real
            // InfoCube one dimension can group several characteristics.
            final String dimension = cube.getName() + (++index);
            dimensions.appendRow();
            dimensions.setValue("INFOCUBE", cube.getName());
            dimensions.setValue("DIMENSION", dimension);
            dimensions.setValue("TEXTLONG", characteristic.getText());
            infoObjects.appendRow();
            infoObjects.setValue("INFOCUBE", cube.getName());
            infoObjects.setValue("DIMENSION", dimension);
            infoObjects.setValue("INFOOBJECT", characteristic.getName());
        }
    }

    private static void getDimensions(BwServer server, JCoParameterList in, JCoTable out) throws JCoException {
        final String cubeName = in.getString("CUBE_NAM");
        final BwCube cube = cube(server, cubeName);
        final String wanted = in.getString("DIM_UNAM");
        int ordinal = 0;
        for (BwCharacteristic characteristic : cube.getCharacteristics()) {
            final String unique = "[" + characteristic.getName() + "]";
            ordinal++;
            if (wanted.length() > 0 && !wanted.equals(unique)) {
                continue;
            }
            out.appendRow();
            out.setValue("CAT_NAM", in.getString("CAT_NAM"));
            out.setValue("CUBE_NAM", cubeName);
            out.setValue("DIM_NAM", characteristic.getName());
            out.setValue("DIM_UNAM", unique);
            out.setValue("DIM_CAP", characteristic.getText());
            out.setValue("DIM_ORDINAL", Integer.toString(ordinal));
            out.setValue("DIM_TYPE", characteristic.getKeyType() == BwCharacteristic.KeyType.DATS ? "1" : "3");
            out.setValue("DIM_CARD", Integer.toString(characteristic.getMemberKeys().size() + 1));
            out.setValue("DFLT_HRY", unique);
            out.setValue("DSCRPTN", characteristic.getText());
        }
        if (wanted.length() == 0 || wanted.equals(MEASURES)) {
            out.appendRow();
            out.setValue("CAT_NAM", in.getString("CAT_NAM"));
            out.setValue("CUBE_NAM", cubeName);
            out.setValue("DIM_NAM", "Measures");
            out.setValue("DIM_UNAM", MEASURES);
            out.setValue("DIM_CAP", "Key Figures");
            out.setValue("DIM_ORDINAL", Integer.toString(ordinal + 1));
            out.setValue("DIM_TYPE", "2");
            out.setValue("DIM_CARD", Integer.toString(cube.getKeyFigures().size()));
            out.setValue("DFLT_HRY", MEASURES);
            out.setValue("DSCRPTN", "Key Figures");
        }
    }

    /** The characteristic of a dimension or hierarchy unique name ([C] or [C.H]), or null for [Measures]. */
    static BwCharacteristic characteristic(BwCube cube, String uniqueName) throws JCoException {
        if (uniqueName.equals(MEASURES)) {
            return null;
        }
        String name = uniqueName.replace("[", "").replace("]", "");
        final int dot = name.indexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        final BwCharacteristic characteristic = cube.getCharacteristic(name);
        if (characteristic == null) {
            // As with a missing cube, an unknown dimension throws here, where a BAPI would report
            // the error in RETURN.
            throw new JCoException(JCoException.JCO_ERROR_ABAP_EXCEPTION, "DIMENSION_NOT_FOUND", "Dimension " + uniqueName + " does not exist", 'E', "002");
        }
        return characteristic;
    }

    /** The hierarchy of a hierarchy unique name [C.H], or null for the flat hierarchy [C]. */
    static BwHierarchy hierarchy(BwCharacteristic characteristic, String hierarchyUniqueName) {
        final String name = hierarchyUniqueName.replace("[", "").replace("]", "");
        final int dot = name.indexOf('.');
        return dot > 0 ? characteristic.getHierarchy(name.substring(dot + 1)) : null;
    }

    static String hierarchyUniqueName(BwHierarchy hierarchy) {
        return "[" + hierarchy.getCharacteristic().getName() + "." + hierarchy.getUniqueName() + "]";
    }

    private static void getHierarchies(BwServer server, JCoParameterList in, JCoTable out) throws JCoException {
        final BwCube cube = cube(server, in.getString("CUBE_NAM"));
        final String dimension = in.getString("DIM_UNAM");
        final String wanted = in.getString("HRY_UNAM");
        if (dimension.equals(MEASURES)) {
            addHierarchy(out, in, MEASURES, "Measures", "Key Figures", "2", cube.getKeyFigures().size(), "");
            return;
        }
        final BwCharacteristic characteristic = characteristic(cube, dimension);
        if (wanted.length() == 0 || wanted.equals(dimension)) {
            addHierarchy(out, in, dimension, characteristic.getName(), characteristic.getText(), "3", characteristic.getMemberKeys().size() + 1,
                    dimension + ".[All]");
        }
        for (BwHierarchy hierarchy : characteristic.getHierarchies()) {
            final String unique = hierarchyUniqueName(hierarchy);
            if (wanted.length() == 0 || wanted.equals(unique)) {
                addHierarchy(out, in, unique, hierarchy.getName(), hierarchy.getText(), "3", hierarchy.getNodes().size(), "");
            }
        }
    }

    private static void addHierarchy(JCoTable out, JCoParameterList in, String unique, String name, String caption, String dimType, int cardinality,
            String allMember) {
        out.appendRow();
        out.setValue("CAT_NAM", in.getString("CAT_NAM"));
        out.setValue("CUBE_NAM", in.getString("CUBE_NAM"));
        out.setValue("DIM_UNAM", in.getString("DIM_UNAM"));
        out.setValue("HRY_NAM", name);
        out.setValue("HRY_UNAM", unique);
        out.setValue("HRY_CAP", caption);
        out.setValue("DIM_TYPE", dimType);
        out.setValue("HRY_CARD", Integer.toString(cardinality));
        out.setValue("DFLT_MEM", allMember);
        out.setValue("ALL_MEM", allMember);
        out.setValue("STRUCTURE", "2");
        out.setValue("DSCRPTN", caption);
    }

    static String levelUniqueName(String hierarchyUniqueName, int level) {
        return hierarchyUniqueName + ".[LEVEL" + String.format("%02d", level) + "]";
    }

    private static void getLevels(BwServer server, JCoParameterList in, JCoTable out) throws JCoException {
        final BwCube cube = cube(server, in.getString("CUBE_NAM"));
        final String hierarchyUniqueName = in.getString("HRY_UNAM");
        final String wanted = in.getString("LVL_UNAM");
        final List<String[]> levels = new ArrayList<String[]>();
        if (hierarchyUniqueName.equals(MEASURES)) {
            levels.add(new String[] { "MEASURES", "Key Figures", Integer.toString(cube.getKeyFigures().size()) });
        } else {
            final BwCharacteristic characteristic = characteristic(cube, hierarchyUniqueName);
            final BwHierarchy hierarchy = hierarchy(characteristic, hierarchyUniqueName);
            if (hierarchy == null) {
                levels.add(new String[] { "LEVEL00", "All", "1" });
                levels.add(new String[] { "LEVEL01", characteristic.getText(), Integer.toString(characteristic.getMemberKeys().size()) });
            } else {
                for (int l = 0; l < hierarchy.getLevelCount(); l++) {
                    int count = 0;
                    for (BwNode node : hierarchy.getNodes()) {
                        if (node.getLevel() == l) {
                            count++;
                        }
                    }
                    levels.add(new String[] { "LEVEL" + String.format("%02d", l + 1), hierarchy.getLevelText(l), Integer.toString(count) });
                }
            }
        }
        for (int l = 0; l < levels.size(); l++) {
            final String unique = hierarchyUniqueName.equals(MEASURES) ? MEASURES + ".[MEASURES]" : hierarchyUniqueName + ".[" + levels.get(l)[0] + "]";
            if (wanted.length() > 0 && !wanted.equals(unique)) {
                continue;
            }
            out.appendRow();
            out.setValue("CAT_NAM", in.getString("CAT_NAM"));
            out.setValue("CUBE_NAM", in.getString("CUBE_NAM"));
            out.setValue("DIM_UNAM", in.getString("DIM_UNAM"));
            out.setValue("HRY_UNAM", hierarchyUniqueName);
            out.setValue("LVL_NAM", levels.get(l)[0]);
            out.setValue("LVL_UNAM", unique);
            out.setValue("LVL_CAP", levels.get(l)[1]);
            out.setValue("LVL_NUMBER", Integer.toString(l));
            out.setValue("LVL_CARD", levels.get(l)[2]);
            out.setValue("LVL_TYPE", l == 0 && levels.size() > 1 && levels.get(0)[0].equals("LEVEL00") ? "1" : "0");
            out.setValue("DSCRPTN", levels.get(l)[1]);
        }
    }

    private static void getMembers(BwServer server, JCoParameterList in, JCoTable out) throws JCoException {
        final BwCube cube = cube(server, in.getString("CUBE_NAM"));
        String hierarchyUniqueName = in.getString("HRY_UNAM");
        if (hierarchyUniqueName.length() == 0) {
            hierarchyUniqueName = in.getString("DIM_UNAM");
        }
        final List<BwMember> all = BwMember.members(cube, hierarchyUniqueName);
        final List<BwMember> selected = new ArrayList<BwMember>();
        final String memberUniqueName = in.getString("MEM_UNAM");
        final int treeOp = in.getString("TREEOP").length() == 0 ? 0 : in.getInt("TREEOP");
        if (memberUniqueName.length() > 0) {
            final BwMember member = BwMember.find(all, memberUniqueName);
            if (member == null) {
                return;
            }
            selected.addAll(treeOp == 0 ? Collections.singletonList(member) : member.related(all, treeOp));
        } else {
            final String levelUniqueName = in.getString("LVL_UNAM");
            final String levelNumber = in.getString("LVL_NUMBER");
            final String name = in.getString("MEM_NAM");
            final String caption = in.getString("MEM_CAP");
            for (BwMember member : all) {
                if ((levelUniqueName.length() == 0 || levelUniqueName.equals(member.getLevelUniqueName()))
                        && (levelNumber.length() == 0 || Integer.parseInt(levelNumber) == member.getLevel())
                        && (name.length() == 0 || name.equals(member.getName()))
                        && (caption.length() == 0 || caption.equals(member.getCaption()))) {
                    selected.add(member);
                }
            }
        }
        final int start = in.getString("START_ROW").length() == 0 ? 0 : in.getInt("START_ROW");
        final int end = in.getString("END_ROW").length() == 0 ? selected.size() - 1 : Math.min(in.getInt("END_ROW"), selected.size() - 1);
        for (int i = start; i <= end; i++) {
            final BwMember member = selected.get(i);
            out.appendRow();
            out.setValue("CAT_NAM", in.getString("CAT_NAM"));
            out.setValue("CUBE_NAM", in.getString("CUBE_NAM"));
            out.setValue("DIM_UNAM", in.getString("DIM_UNAM"));
            out.setValue("HRY_UNAM", hierarchyUniqueName);
            out.setValue("LVL_UNAM", member.getLevelUniqueName());
            out.setValue("LVL_NUMBER", Integer.toString(member.getLevel()));
            out.setValue("MEM_ORDINAL", Integer.toString(all.indexOf(member)));
            out.setValue("MEM_NAM", member.getName());
            out.setValue("MEM_UNAM", member.getUniqueName());
            out.setValue("MEM_TYPE", member.isAll() ? "2" : member.isMeasure() ? "3" : "1");
            out.setValue("MEM_CAP", member.getCaption());
            out.setValue("CHILDREN", Integer.toString(member.getChildren().size()));
            out.setValue("PARENT_LEVEL", member.getParent() == null ? "0" : Integer.toString(member.getParent().getLevel()));
            out.setValue("PARENT_UNAM", member.getParent() == null ? "" : member.getParent().getUniqueName());
            out.setValue("DSCRPTN", member.getCaption());
        }
    }

    private static void getProperties(BwServer server, JCoParameterList in, JCoTable out) throws JCoException {
        final BwCube cube = cube(server, in.getString("CUBE_NAM"));
        final String hierarchyUniqueName = in.getString("HRY_UNAM").length() > 0 ? in.getString("HRY_UNAM") : in.getString("DIM_UNAM");
        final BwCharacteristic characteristic = characteristic(cube, hierarchyUniqueName);
        if (characteristic == null) {
            return;
        }
        for (BwAttribute attribute : characteristic.getAttributes()) {
            out.appendRow();
            out.setValue("CAT_NAM", in.getString("CAT_NAM"));
            out.setValue("CUBE_NAM", in.getString("CUBE_NAM"));
            out.setValue("DIM_UNAM", in.getString("DIM_UNAM"));
            out.setValue("HRY_UNAM", in.getString("HRY_UNAM"));
            out.setValue("LVL_UNAM", in.getString("LVL_UNAM"));
            out.setValue("PRPTY_NAM", "[" + attribute.getName() + "]");
            out.setValue("PRPTY_CAP", attribute.getText());
            out.setValue("PRPTY_TYPE", "1");
            // Every property is reported as CHAR whatever the attribute holds; the real function
            // gives each property its own data type.
            out.setValue("DATA_TYPE", "CHAR");
            out.setValue("DSCRPTN", attribute.getText());
        }
    }

    private static void getMeasures(BwServer server, JCoParameterList in, JCoTable out, JCoTable exceptional) throws JCoException {
        final BwCube cube = cube(server, in.getString("CUBE_NAM"));
        for (BwKeyFigure keyFigure : cube.getKeyFigures()) {
            final String unique = MEASURES + ".[" + keyFigure.getName() + "]";
            if ((in.getString("MES_NAM").length() > 0 && !in.getString("MES_NAM").equals(keyFigure.getName()))
                    || (in.getString("MES_UNAM").length() > 0 && !in.getString("MES_UNAM").equals(unique))) {
                continue;
            }
            out.appendRow();
            out.setValue("CAT_NAM", in.getString("CAT_NAM"));
            out.setValue("CUBE_NAM", in.getString("CUBE_NAM"));
            out.setValue("MES_NAM", keyFigure.getName());
            out.setValue("MES_UNAM", unique);
            out.setValue("MES_CAP", keyFigure.getText());
            out.setValue("MES_AGGREGATOR", Integer.toString(aggregator(keyFigure.getAggregation())));
            out.setValue("DATA_TYPE", keyFigure.isInteger() ? "INT4" : "FLTP");
            out.setValue("DSCRPTN", keyFigure.getText());
        }
        // Exceptional aggregation is never reported in this stub, since the table is emptied,
        // while the real function lists the key figures that aggregate differently along a
        // reference dimension.
        exceptional.deleteAllRows();
    }

    /** The aggregator code of the multidimensional provider interface. */
    private static int aggregator(BwKeyFigure.Aggregation aggregation) {
        switch (aggregation) {
            case SUM:
                return 1;
            case CNT:
                return 2;
            case MIN:
                return 3;
            case MAX:
                return 4;
            default:
                return 5;
        }
    }

    private static void resolveNames(JCoTable objects) {
        for (int row = 0; row < objects.getNumRows(); row++) {
            objects.setRow(row);
            final String unique = objects.getString("OBJ_UNAM");
            if (objects.getString("OBJ_TYPE").equals("06") && unique.startsWith(MEASURES + ".[")) {
                objects.setValue("IOBJNM", unique.substring(MEASURES.length() + 2, unique.length() - 1));
            }
        }
    }

    private static void getInfoObjectDetail(BwServer server, JCoParameterList in, JCoStructure details) {
        final String infoObject = in.getString("INFOOBJECT");
        details.setValue("INFOOBJECT", infoObject);
        details.setValue("UNINM", "");
        details.setValue("FIXCUKY", "");
        details.setValue("FIXUNIT", "");
        for (BwCube cube : server.getCubes()) {
            final BwKeyFigure keyFigure = cube.getKeyFigure(infoObject);
            if (keyFigure != null) {
                details.setValue("TEXTLONG", keyFigure.getText());
                details.setValue("FIXCUKY", keyFigure.getCurrency());
                details.setValue("FIXUNIT", keyFigure.getUnit());
                return;
            }
            final BwCharacteristic characteristic = cube.getCharacteristic(infoObject);
            if (characteristic != null) {
                details.setValue("TEXTLONG", characteristic.getText());
                return;
            }
        }
    }
}
