// Stand-in for the OLAP server (a business warehouse system reached over RFC): an MDX dataset, made
// from the text of a statement, checked, computed from the facts of the InfoProvider and read by
// axis and by cell through the dataset functions.
//
// The statements understood are a subset of MDX:
//   SELECT [NON EMPTY] set [DIMENSION PROPERTIES p, ...] ON COLUMNS|ROWS|AXIS(n)|n, ...
//   FROM [cube] [WHERE (member, ...)] [CELL PROPERTIES ...]
// where a set is {set, ...}, (member, ...), set * set, CrossJoin(set, set), Hierarchize(set),
// Descendants(member[, level number]), member, member.Children, hierarchy.Members,
// level.Members. Anything else (WITH, sub-selects, other functions) is reported as a syntax error.
package com.sap.conn.jco.standin;

import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BwDataset {

    static final int SLICER_AXIS = 255;

    private final String statement;

    private String error;

    private BwCube cube;

    /** The tuples of each axis, in axis order. */
    private final List<List<List<BwMember>>> axes = new ArrayList<List<List<BwMember>>>();

    private final List<Boolean> nonEmpty = new ArrayList<Boolean>();

    private final List<List<String>> axisProperties = new ArrayList<List<String>>();

    private List<BwMember> slicer = new ArrayList<BwMember>();

    private final Map<Integer, Double> cells = new HashMap<Integer, Double>();

    private final Map<Integer, BwKeyFigure> cellKeyFigures = new HashMap<Integer, BwKeyFigure>();

    private BwDataset(String statement) {
        this.statement = statement;
    }

    static void execute(BwServer server, JCoFunction function) throws JCoException {
        final String name = function.getName();
        final JCoParameterList in = function.getImportParameterList();
        final JCoParameterList out = function.getExportParameterList();
        final JCoParameterList tables = function.getTableParameterList();
        final JCoStructure ret = out.getStructure("RETURN");
        ret.setValue("TYPE", "S");
        ret.setValue("ID", "");
        ret.setValue("NUMBER", "000");
        ret.setValue("MESSAGE", "");
        if (name.equals("RSR_MDX_CREATE_OBJECT")) {
            final JCoTable text = tables.getTable("COMMAND_TEXT");
            final StringBuilder statement = new StringBuilder();
            for (int row = 0; row < text.getNumRows(); row++) {
                text.setRow(row);
                statement.append(text.getString("LINE"));
            }
            final BwDataset dataset = new BwDataset(statement.toString());
            dataset.prepare(server);
            out.setValue("DATASETID", server.addDataset(dataset));
            return;
        }
        final BwDataset dataset = server.getDataset(in.getString("DATASETID"));
        if (dataset == null) {
            fail(ret, "Dataset " + in.getString("DATASETID") + " does not exist", "010");
            return;
        }
        if (name.equals("BAPI_MDDATASET_DELETE_OBJECT")) {
            server.removeDataset(in.getString("DATASETID"));
        } else if (dataset.error != null) {
            fail(ret, dataset.error, "020");
        } else if (name.equals("RSR_MDX_GET_AXIS_INFO")) {
            dataset.axisInfo(tables.getTable("AXIS_INFO"), tables.getTable("AXIS_DIMENSIONS"));
        } else if (name.equals("RSR_MDX_GET_AXIS_DATA")) {
            dataset.axisData(in.getInt("AXIS"), in.getInt("START_TUPLE"), in.getInt("END_TUPLE"), tables.getTable("MNDTRY_PRPTYS"),
                    tables.getTable("OPTION_PRPTYS_KEYS"), tables.getTable("OPTION_PRPTYS_VALS"));
        } else if (name.equals("RSR_MDX_GET_CELL_DATA")) {
            dataset.cellData(in.getInt("START_CELL"), in.getInt("END_CELL"), tables.getTable("CELL_DATA"));
        }
    }

    private static void fail(JCoStructure ret, String message, String number) {
        ret.setValue("TYPE", "E");
        ret.setValue("ID", "MDX");
        ret.setValue("NUMBER", number);
        ret.setValue("MESSAGE", message);
    }

    // ---- parsing and computing ----

    private void prepare(BwServer server) {
        try {
            new Parser(server).query();
            compute();
        } catch (JCoException e) {
            error = e.getMessage();
        } catch (IllegalArgumentException e) {
            error = e.getMessage();
        }
    }

    private int cellCount() {
        int count = 1;
        for (List<List<BwMember>> axis : axes) {
            count *= axis.size();
        }
        return count;
    }

    private void compute() {
        final int count = cellCount();
        final int[] position = new int[axes.size()];
        for (int ordinal = 0; ordinal < count; ordinal++) {
            int rest = ordinal;
            for (int a = 0; a < axes.size(); a++) {
                position[a] = rest % axes.get(a).size();
                rest /= axes.get(a).size();
            }
            final List<BwMember> members = new ArrayList<BwMember>(slicer);
            for (int a = 0; a < axes.size(); a++) {
                members.addAll(axes.get(a).get(position[a]));
            }
            computeCell(ordinal, members);
        }
        for (int a = 0; a < axes.size(); a++) {
            if (nonEmpty.get(a)) {
                removeEmptyTuples(a);
            }
        }
    }

    private void computeCell(int ordinal, List<BwMember> members) {
        final Map<String, Set<String>> filter = new LinkedHashMap<String, Set<String>>();
        BwKeyFigure keyFigure = null;
        for (BwMember member : members) {
            if (member.isMeasure()) {
                keyFigure = member.getKeyFigure();
            } else if (member.getMemberKeys() != null) {
                final String characteristic = member.getCharacteristic().getName();
                final Set<String> keys = new HashSet<String>(member.getMemberKeys());
                if (filter.containsKey(characteristic)) {
                    keys.retainAll(filter.get(characteristic));
                }
                filter.put(characteristic, keys);
            }
        }
        if (keyFigure == null) {
            if (cube.getKeyFigures().isEmpty()) {
                return;
            }
            keyFigure = cube.getKeyFigures().get(0);
        }
        final double[] values = cube.aggregateAll(filter);
        if (values != null) {
            cells.put(ordinal, values[cube.getKeyFigures().indexOf(keyFigure)]);
            cellKeyFigures.put(ordinal, keyFigure);
        }
    }

    /** Removes the tuples of an axis whose cells are all empty, renumbering the cells. */
    private void removeEmptyTuples(int axis) {
        final int count = cellCount();
        final Set<Integer> kept = new HashSet<Integer>();
        for (int ordinal : cells.keySet()) {
            kept.add(coordinate(ordinal, axis));
        }
        final Map<Integer, Double> oldCells = new HashMap<Integer, Double>(cells);
        final Map<Integer, BwKeyFigure> oldFigures = new HashMap<Integer, BwKeyFigure>(cellKeyFigures);
        final List<List<BwMember>> oldTuples = new ArrayList<List<BwMember>>(axes.get(axis));
        final List<List<BwMember>> newTuples = new ArrayList<List<BwMember>>();
        final Map<Integer, Integer> renumber = new HashMap<Integer, Integer>();
        for (int t = 0; t < oldTuples.size(); t++) {
            if (kept.contains(t)) {
                renumber.put(t, newTuples.size());
                newTuples.add(oldTuples.get(t));
            }
        }
        final int[] oldSizes = new int[axes.size()];
        for (int a = 0; a < axes.size(); a++) {
            oldSizes[a] = axes.get(a).size();
        }
        axes.set(axis, newTuples);
        cells.clear();
        cellKeyFigures.clear();
        for (int ordinal = 0; ordinal < count; ordinal++) {
            if (!oldCells.containsKey(ordinal)) {
                continue;
            }
            int rest = ordinal;
            int newOrdinal = 0;
            int factor = 1;
            for (int a = 0; a < axes.size(); a++) {
                int coordinate = rest % oldSizes[a];
                rest /= oldSizes[a];
                if (a == axis) {
                    coordinate = renumber.get(coordinate);
                }
                newOrdinal += coordinate * factor;
                factor *= axes.get(a).size();
            }
            cells.put(newOrdinal, oldCells.get(ordinal));
            cellKeyFigures.put(newOrdinal, oldFigures.get(ordinal));
        }
    }

    private int coordinate(int ordinal, int axis) {
        int rest = ordinal;
        for (int a = 0; a < axis; a++) {
            rest /= axes.get(a).size();
        }
        return rest % axes.get(axis).size();
    }

    // ---- reading ----

    private static String hierarchyOf(BwMember member) {
        final String unique = member.getUniqueName();
        return unique.substring(0, unique.indexOf("].[") + 1);
    }

    private List<String> dimensions(List<List<BwMember>> tuples, List<BwMember> sample) {
        final List<String> result = new ArrayList<String>();
        final List<BwMember> first = sample != null ? sample : tuples.isEmpty() ? new ArrayList<BwMember>() : tuples.get(0);
        for (BwMember member : first) {
            result.add(hierarchyOf(member));
        }
        return result;
    }

    private void axisInfo(JCoTable info, JCoTable dimensions) {
        int dimKey = 0;
        for (int a = 0; a <= axes.size(); a++) {
            final boolean isSlicer = a == axes.size();
            final List<String> dims = isSlicer ? dimensions(null, slicer) : dimensions(axes.get(a), null);
            info.appendRow();
            info.setValue("AXIS", isSlicer ? SLICER_AXIS : a);
            info.setValue("COORDINATES", isSlicer ? 1 : axes.get(a).size());
            info.setValue("DIMS", dims.size());
            for (String dim : dims) {
                dimensions.appendRow();
                dimensions.setValue("AXIS", isSlicer ? SLICER_AXIS : a);
                dimensions.setValue("DIM_KEY", dimKey++);
                dimensions.setValue("DIM_UNAM", dim);
                dimensions.setValue("DIM_TYPE", dim.equals(BapiFunctions.MEASURES) ? "2" : "3");
            }
        }
    }

    private int firstDimKey(int axis) {
        int key = 0;
        for (int a = 0; a < axis && a < axes.size(); a++) {
            key += dimensions(axes.get(a), null).size();
        }
        return key;
    }

    private void axisData(int axis, int start, int end, JCoTable mandatory, JCoTable keys, JCoTable values) {
        final List<List<BwMember>> tuples = axis == SLICER_AXIS ? slicerTuples() : axis < axes.size() ? axes.get(axis) : new ArrayList<List<BwMember>>();
        final int firstKey = firstDimKey(axis == SLICER_AXIS ? axes.size() : axis);
        final List<String> properties = axis < axisProperties.size() ? axisProperties.get(axis) : new ArrayList<String>();
        final List<String> dims = dimensions(tuples, axis == SLICER_AXIS ? slicer : null);
        final Map<Integer, List<Object[]>> propertiesByDim = new LinkedHashMap<Integer, List<Object[]>>();
        int propertyKey = 0;
        for (int d = 0; d < dims.size(); d++) {
            final List<Object[]> own = new ArrayList<Object[]>();
            for (String property : properties) {
                if (property.equalsIgnoreCase("PARENT_UNIQUE_NAME") || property.toUpperCase().endsWith(".[PARENT_UNIQUE_NAME]")
                        || property.startsWith(dims.get(d).substring(0, dims.get(d).length() - 1))) {
                    own.add(new Object[] { property, propertyKey });
                    keys.appendRow();
                    keys.setValue("DIM_KEY", firstKey + d);
                    keys.setValue("PRPTY_KEY", propertyKey++);
                    keys.setValue("PRPTY_NAM", property);
                }
            }
            propertiesByDim.put(d, own);
        }
        for (int t = Math.max(0, start); t <= end && t < tuples.size(); t++) {
            final List<BwMember> tuple = tuples.get(t);
            for (int d = 0; d < tuple.size(); d++) {
                final BwMember member = tuple.get(d);
                final BwMember next = t + 1 < tuples.size() ? tuples.get(t + 1).get(d) : null;
                final BwMember previous = t > 0 ? tuples.get(t - 1).get(d) : null;
                mandatory.appendRow();
                mandatory.setValue("TUPLE_ORDINAL", t);
                mandatory.setValue("DIM_KEY", firstKey + d);
                mandatory.setValue("MEM_UNAM", member.getUniqueName());
                mandatory.setValue("MEM_CAP", member.getCaption());
                mandatory.setValue("LVL_UNAM", member.getLevelUniqueName());
                mandatory.setValue("LVL_NUMBER", member.getLevel());
                mandatory.setValue("CHILDREN", member.getChildren().size());
                mandatory.setValue("DRILLED_DOWN", next != null && next.getParent() == member ? "X" : "");
                mandatory.setValue("PARENT_SAME_AS_PREV", previous != null && previous.getParent() == member.getParent() ? "X" : "");
                for (Object[] property : propertiesByDim.get(d)) {
                    values.appendRow();
                    values.setValue("TUPLE_ORDINAL", t);
                    values.setValue("DIM_KEY", firstKey + d);
                    values.setValue("PRPTY_KEY", property[1]);
                    values.setValue("PRPTY_VAL", propertyValue(member, (String) property[0]));
                }
            }
        }
    }

    private List<List<BwMember>> slicerTuples() {
        final List<List<BwMember>> tuples = new ArrayList<List<BwMember>>();
        tuples.add(slicer);
        return tuples;
    }

    private static String propertyValue(BwMember member, String property) {
        if (property.toUpperCase().contains("PARENT_UNIQUE_NAME")) {
            return member.getParent() == null ? "" : member.getParent().getUniqueName();
        }
        final BwCharacteristic characteristic = member.getCharacteristic();
        if (characteristic == null || member.getMemberKeys() == null || member.getMemberKeys().size() != 1) {
            return "";
        }
        final String name = property.substring(property.lastIndexOf('[') + 1).replace("]", "");
        final BwAttribute attribute = characteristic.getAttribute(name);
        return attribute == null ? "" : attribute.getValue(member.getMemberKeys().iterator().next());
    }

    private void cellData(int start, int end, JCoTable out) {
        final int count = cellCount();
        for (int ordinal = Math.max(0, start); ordinal <= end && ordinal < count; ordinal++) {
            final Double value = cells.get(ordinal);
            if (value == null) {
                continue;
            }
            final BwKeyFigure keyFigure = cellKeyFigures.get(ordinal);
            out.appendRow();
            out.setValue("CELL_ORDINAL", ordinal);
            out.setValue("VALUE", keyFigure.isInteger() ? Long.toString(Math.round(value)) : Double.toString(value));
            out.setValue("FORMATTED_VALUE", keyFigure.format(value));
            out.setValue("VALUE_TYPE", keyFigure.isInteger() ? "INT4" : "FLTP");
            out.setValue("CURRENCY", keyFigure.getCurrency());
            out.setValue("UNIT", keyFigure.getUnit());
        }
    }

    // ---- the parser ----

    private final class Parser {

        private final BwServer server;

        private final List<String> tokens = new ArrayList<String>();

        private int index;

        private final Map<Integer, List<List<BwMember>>> axesByNumber = new LinkedHashMap<Integer, List<List<BwMember>>>();

        private final Map<Integer, Boolean> nonEmptyByNumber = new HashMap<Integer, Boolean>();

        private final Map<Integer, List<String>> propertiesByNumber = new HashMap<Integer, List<String>>();

        private final List<Object[]> pendingAxes = new ArrayList<Object[]>();

        Parser(BwServer server) {
            this.server = server;
            tokenize(statement);
        }

        private void tokenize(String text) {
            int i = 0;
            while (i < text.length()) {
                final char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '[') {
                    final StringBuilder name = new StringBuilder("[");
                    i++;
                    while (i < text.length()) {
                        if (text.charAt(i) == ']') {
                            if (i + 1 < text.length() && text.charAt(i + 1) == ']') {
                                name.append(']');
                                i += 2;
                                continue;
                            }
                            break;
                        }
                        name.append(text.charAt(i++));
                    }
                    tokens.add(name.append(']').toString());
                    i++;
                } else if (c == '\'' || c == '"') {
                    final int close = text.indexOf(c, i + 1);
                    tokens.add(text.substring(i, close + 1));
                    i = close + 1;
                } else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '!') {
                    final int from = i;
                    while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || "_$!".indexOf(text.charAt(i)) >= 0)) {
                        i++;
                    }
                    tokens.add(text.substring(from, i));
                } else {
                    tokens.add(String.valueOf(c));
                    i++;
                }
            }
        }

        private String peek() {
            return index < tokens.size() ? tokens.get(index) : "";
        }

        private boolean accept(String token) {
            if (peek().equalsIgnoreCase(token)) {
                index++;
                return true;
            }
            return false;
        }

        private void expect(String token) {
            if (!accept(token)) {
                throw new IllegalArgumentException("Syntax error: '" + token + "' expected instead of '" + peek() + "'");
            }
        }

        void query() throws JCoException {
            if (peek().equalsIgnoreCase("WITH")) {
                throw new IllegalArgumentException("Syntax error: WITH is not supported");
            }
            expect("SELECT");
            if (!peek().equalsIgnoreCase("FROM")) {
                do {
                    axisSpec();
                } while (accept(","));
            }
            expect("FROM");
            if (peek().equals("(")) {
                throw new IllegalArgumentException("Syntax error: sub-selects are not supported");
            }
            cube = BapiFunctions.cube(server, tokens.get(index++));
            final int afterCube = index;
            for (Object[] pending : pendingAxes) {
                final int number = (Integer) pending[0];
                index = (Integer) pending[1];
                axesByNumber.put(number, set());
            }
            index = afterCube;
            if (accept("WHERE")) {
                final List<List<BwMember>> where = set();
                if (where.size() != 1) {
                    throw new IllegalArgumentException("Syntax error: the slicer must be a single tuple");
                }
                slicer = where.get(0);
            }
            if (accept("CELL")) {
                expect("PROPERTIES");
                while (index < tokens.size() && !peek().equals(";")) {
                    index++;
                }
            }
            accept(";");
            if (index < tokens.size()) {
                throw new IllegalArgumentException("Syntax error near '" + peek() + "'");
            }
            for (int a = 0; a < axesByNumber.size(); a++) {
                if (!axesByNumber.containsKey(a)) {
                    throw new IllegalArgumentException("Syntax error: axis " + a + " is missing");
                }
                axes.add(axesByNumber.get(a));
                nonEmpty.add(nonEmptyByNumber.get(a));
                axisProperties.add(propertiesByNumber.get(a));
            }
        }

        /** Reads an axis, whose set is resolved once the cube is known. */
        private void axisSpec() {
            boolean isNonEmpty = false;
            if (accept("NON")) {
                expect("EMPTY");
                isNonEmpty = true;
            }
            final int setStart = index;
            skipSet();
            final List<String> properties = new ArrayList<String>();
            if (accept("DIMENSION")) {
                expect("PROPERTIES");
                do {
                    final StringBuilder property = new StringBuilder(tokens.get(index++));
                    while (accept(".")) {
                        property.append('.').append(tokens.get(index++));
                    }
                    properties.add(property.toString());
                } while (accept(","));
            }
            expect("ON");
            final int number;
            final String axis = tokens.get(index++);
            if (axis.equalsIgnoreCase("COLUMNS")) {
                number = 0;
            } else if (axis.equalsIgnoreCase("ROWS")) {
                number = 1;
            } else if (axis.equalsIgnoreCase("AXIS")) {
                expect("(");
                number = Integer.parseInt(tokens.get(index++));
                expect(")");
            } else {
                number = Integer.parseInt(axis);
            }
            pendingAxes.add(new Object[] { number, setStart });
            nonEmptyByNumber.put(number, isNonEmpty);
            propertiesByNumber.put(number, properties);
        }

        /** Skips a set expression: up to the DIMENSION PROPERTIES or ON at the outer level. */
        private void skipSet() {
            int depth = 0;
            while (index < tokens.size()) {
                final String t = peek();
                if (depth == 0 && (t.equalsIgnoreCase("ON") || t.equalsIgnoreCase("DIMENSION"))) {
                    return;
                }
                if (t.equals("(") || t.equals("{")) {
                    depth++;
                } else if (t.equals(")") || t.equals("}")) {
                    depth--;
                }
                index++;
            }
        }

        private List<List<BwMember>> set() throws JCoException {
            List<List<BwMember>> result = term();
            while (accept("*")) {
                result = crossJoin(result, term());
            }
            return result;
        }

        private List<List<BwMember>> term() throws JCoException {
            if (accept("{")) {
                final List<List<BwMember>> result = new ArrayList<List<BwMember>>();
                if (!accept("}")) {
                    do {
                        result.addAll(set());
                    } while (accept(","));
                    expect("}");
                }
                return result;
            }
            if (accept("(")) {
                List<List<BwMember>> result = set();
                while (accept(",")) {
                    result = crossJoin(result, set());
                }
                expect(")");
                return result;
            }
            final String word = peek();
            if (word.equalsIgnoreCase("CROSSJOIN")) {
                index++;
                expect("(");
                final List<List<BwMember>> left = set();
                expect(",");
                final List<List<BwMember>> right = set();
                expect(")");
                return crossJoin(left, right);
            }
            if (word.equalsIgnoreCase("HIERARCHIZE")) {
                index++;
                expect("(");
                final List<List<BwMember>> inner = set();
                expect(")");
                // Hierarchize hands back the inner set in the order it was written, without
                // reordering it. In MDX, Hierarchize sorts the members into hierarchical order,
                // with each parent placed before its children.
                return inner;
            }
            if (word.equalsIgnoreCase("DESCENDANTS")) {
                index++;
                expect("(");
                final List<List<BwMember>> start = set();
                int depth = -1;
                if (accept(",")) {
                    depth = Integer.parseInt(tokens.get(index++));
                }
                expect(")");
                final List<List<BwMember>> result = new ArrayList<List<BwMember>>();
                for (List<BwMember> tuple : start) {
                    descendants(tuple.get(0), 0, depth, result);
                }
                return result;
            }
            if (!word.startsWith("[")) {
                throw new IllegalArgumentException("Syntax error: '" + word + "' is not supported");
            }
            return path();
        }

        private void descendants(BwMember member, int distance, int depth, List<List<BwMember>> result) {
            if (depth < 0 || distance == depth) {
                result.add(single(member));
            }
            if (depth < 0 || distance < depth) {
                for (BwMember child : member.getChildren()) {
                    descendants(child, distance + 1, depth, result);
                }
            }
        }

        /** A member, hierarchy or level path, with an optional .Members or .Children. */
        private List<List<BwMember>> path() throws JCoException {
            final List<String> segments = new ArrayList<String>();
            segments.add(tokens.get(index++));
            String function = null;
            while (accept(".")) {
                final String next = tokens.get(index++);
                if (next.startsWith("[")) {
                    segments.add(next);
                } else {
                    function = next.toUpperCase();
                    break;
                }
            }
            final String hierarchy = segments.get(0);
            final List<BwMember> members = BwMember.members(cube, hierarchy);
            final List<List<BwMember>> result = new ArrayList<List<BwMember>>();
            if (segments.size() == 1) {
                if (function == null || !(function.equals("MEMBERS") || function.equals("ALLMEMBERS"))) {
                    throw new IllegalArgumentException("Syntax error: " + hierarchy + " is no member");
                }
                for (BwMember member : members) {
                    result.add(single(member));
                }
                return result;
            }
            final String unique = join(segments);
            final BwMember member = BwMember.find(members, unique);
            if (member == null) {
                boolean level = false;
                for (BwMember m : members) {
                    if (m.getLevelUniqueName().equalsIgnoreCase(unique)) {
                        level = true;
                        result.add(single(m));
                    }
                }
                if (!level || function == null || !function.equals("MEMBERS")) {
                    throw new IllegalArgumentException("Member " + unique + " does not exist");
                }
                return result;
            }
            if (function == null) {
                result.add(single(member));
            } else if (function.equals("CHILDREN")) {
                for (BwMember child : member.getChildren()) {
                    result.add(single(child));
                }
            } else {
                throw new IllegalArgumentException("Syntax error: ." + function + " is not supported");
            }
            return result;
        }

        private String join(List<String> segments) {
            final StringBuilder result = new StringBuilder();
            for (String s : segments) {
                if (result.length() > 0) {
                    result.append('.');
                }
                result.append(s);
            }
            return result.toString();
        }

        private List<BwMember> single(BwMember member) {
            final List<BwMember> tuple = new ArrayList<BwMember>();
            tuple.add(member);
            return tuple;
        }

        private List<List<BwMember>> crossJoin(List<List<BwMember>> left, List<List<BwMember>> right) {
            final List<List<BwMember>> result = new ArrayList<List<BwMember>>();
            for (List<BwMember> l : left) {
                for (List<BwMember> r : right) {
                    final List<BwMember> tuple = new ArrayList<BwMember>(l);
                    tuple.addAll(r);
                    result.add(tuple);
                }
            }
            return result;
        }
    }
}
