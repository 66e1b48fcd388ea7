// Stand-in for the multidimensional server: MDX queries on a cube, through a cube view, and their
// data sets (axes of member tuples, cells computed from the data of the cube).
//
// The statements understood are a subset of MDX:
//   SELECT [NON EMPTY] set [DIMENSION PROPERTIES p, ...] ON COLUMNS|ROWS|AXIS(n)|n, ...
//   FROM [application].[cube] [WHERE (member, ...)]
// where a set is {set, ...}, (member, ...), set * set, CrossJoin(set, set), Hierarchize(set),
// Descendants(member[, depth]), a member ([name] or [dimension].[name]), member.Children,
// dimension.Members, dimension.Levels(n).Members, dimension.Generations(n).Members. Anything else
// is reported as a syntax error.
package com.essbase.api.standin;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssValueAny;
import com.essbase.api.dataquery.IEssCubeView;
import com.essbase.api.dataquery.IEssMdAxis;
import com.essbase.api.dataquery.IEssMdDataSet;
import com.essbase.api.dataquery.IEssMdMember;
import com.essbase.api.dataquery.IEssOpMdxQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class EssMdx {

    private EssMdx() {
    }

    /** A view on a cube, running MDX queries. */
    static final class CubeView implements IEssCubeView {

        private final EssCube cube;

        private DataSet dataSet;

        CubeView(EssCube cube) {
            this.cube = cube;
        }

        public IEssOpMdxQuery createIEssOpMdxQuery() {
            return new OpMdxQuery();
        }

        public void performOperation(IEssOpMdxQuery operation) throws EssException {
            dataSet = new DataSet(cube, ((OpMdxQuery) operation).query);
        }

        public IEssMdDataSet getMdDataSet() throws EssException {
            if (dataSet == null) {
                throw new EssException(1260046, "No query was run on the cube view");
            }
            return dataSet;
        }

        public void close() {
            dataSet = null;
        }
    }

    static final class OpMdxQuery implements IEssOpMdxQuery {

        String query = "";

        public void setQuerySpec(String mdx) {
            this.query = mdx;
        }

        /**
         * The XMLA mode, the member identifier type and each need flag below are ignored in this
         * stub. A query gives the same output however they are set, where the real query honours
         * them.
         */
        public void setXMLAMode(boolean xmlaMode) {
        }

        public void setMemberIdentifierType(EEssMemberIdentifierType type) {
        }

        public void setNeedFormattedCellValue(boolean need) {
        }

        public void setNeedSmartlistName(boolean need) {
        }

        public void setNeedFormatString(boolean need) {
        }

        public void setNeedCellAttributes(boolean need) {
        }

        public void setNeedMeaninglessCells(boolean need) {
        }
    }

    /** The result of a query. */
    static final class DataSet implements IEssMdDataSet {

        private final EssCube cube;

        private final List<List<List<EssMember>>> axes = new ArrayList<List<List<EssMember>>>();

        private final List<Boolean> nonEmpty = new ArrayList<Boolean>();

        private List<EssMember> slicer = new ArrayList<EssMember>();

        private final Map<Integer, Double> cells = new HashMap<Integer, Double>();

        DataSet(EssCube cube, String statement) throws EssException {
            this.cube = cube;
            try {
                new Parser(statement).query();
            } catch (IllegalArgumentException e) {
                throw new EssException(1260046, e.getMessage());
            }
            compute();
            for (int a = 0; a < axes.size(); a++) {
                if (nonEmpty.get(a)) {
                    removeEmpty(a);
                }
            }
        }

        private int cellCount() {
            int count = 1;
            for (List<List<EssMember>> axis : axes) {
                count *= axis.size();
            }
            return count;
        }

        private int[] coordinates(int ordinal, List<Integer> sizes) {
            final int[] result = new int[sizes.size()];
            int rest = ordinal;
            for (int a = 0; a < sizes.size(); a++) {
                result[a] = rest % sizes.get(a);
                rest /= sizes.get(a);
            }
            return result;
        }

        private List<Integer> sizes() {
            final List<Integer> sizes = new ArrayList<Integer>();
            for (List<List<EssMember>> axis : axes) {
                sizes.add(axis.size());
            }
            return sizes;
        }

        private void compute() {
            cells.clear();
            final List<Integer> sizes = sizes();
            for (int ordinal = 0; ordinal < cellCount(); ordinal++) {
                final int[] position = coordinates(ordinal, sizes);
                final List<EssMember> members = new ArrayList<EssMember>(slicer);
                for (int a = 0; a < axes.size(); a++) {
                    members.addAll(axes.get(a).get(position[a]));
                }
                final Double value = cube.cell(members);
                if (value != null) {
                    cells.put(ordinal, value);
                }
            }
        }

        private void removeEmpty(int axis) {
            final List<Integer> sizes = sizes();
            final Set<Integer> kept = new HashSet<Integer>();
            for (int ordinal : cells.keySet()) {
                kept.add(coordinates(ordinal, sizes)[axis]);
            }
            final List<List<EssMember>> tuples = new ArrayList<List<EssMember>>();
            for (int t = 0; t < axes.get(axis).size(); t++) {
                if (kept.contains(t)) {
                    tuples.add(axes.get(axis).get(t));
                }
            }
            axes.set(axis, tuples);
            compute();
        }

        public IEssMdAxis[] getAllAxes() {
            final IEssMdAxis[] result = new IEssMdAxis[axes.size() + 1];
            for (int a = 0; a < axes.size(); a++) {
                result[a] = new Axis(axes.get(a), false);
            }
            final List<List<EssMember>> slicerTuples = new ArrayList<List<EssMember>>();
            slicerTuples.add(slicer);
            result[axes.size()] = new Axis(slicerTuples, true);
            return result;
        }

        public int getCellCount() {
            return cellCount();
        }

        public boolean isMissingCell(int cellOffset) {
            return !cells.containsKey(cellOffset);
        }

        /**
         * No cell is reported as no-access or meaningless here, and the cell type and cell info
         * are always 0, so security and cell attributes are not modelled.
         */
        public boolean isNoAccessCell(int cellOffset) {
            return false;
        }

        public boolean isMeaninglessCell(int cellOffset) {
            return false;
        }

        public int getCellType(int cellOffset) {
            return 0;
        }

        public double getCellValue(int cellOffset) {
            final Double value = cells.get(cellOffset);
            return value == null ? 0 : value;
        }

        public String getSmartListName(int cellOffset) {
            // Smart List names are never given; the text is always empty.
            return "";
        }

        public int getCellInfo(int cellOffset) {
            return 0;
        }

        public String getFormattedValue(int cellOffset) {
            // Always two decimals in an English format, or #Missing, rather than the format
            // strings of the cube.
            final Double value = cells.get(cellOffset);
            return value == null ? "#Missing" : String.format(Locale.ENGLISH, "%.2f", value);
        }

        // ---- the parser ----

        private final class Parser {

            private final List<String> tokens = new ArrayList<String>();

            private int index;

            Parser(String statement) {
                int i = 0;
                while (i < statement.length()) {
                    final char c = statement.charAt(i);
                    if (Character.isWhitespace(c)) {
                        i++;
                    } else if (c == '[') {
                        // A name ends at the first ']', so the standard MDX escape of ']' as ']]'
                        // inside a bracketed name is not understood.
                        final int close = statement.indexOf(']', i);
                        if (close < 0) {
                            throw new IllegalArgumentException("Syntax error: ']' missing");
                        }
                        tokens.add(statement.substring(i, close + 1));
                        i = close + 1;
                    } else if (Character.isLetterOrDigit(c) || c == '_') {
                        final int from = i;
                        while (i < statement.length() && (Character.isLetterOrDigit(statement.charAt(i)) || statement.charAt(i) == '_')) {
                            i++;
                        }
                        tokens.add(statement.substring(from, i));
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

            void query() {
                if (peek().equalsIgnoreCase("WITH")) {
                    // WITH clauses, which MDX uses for calculated members and named sets, are
                    // rejected here.
                    throw new IllegalArgumentException("Syntax error: WITH is not supported");
                }
                expect("SELECT");
                final Map<Integer, List<List<EssMember>>> byNumber = new LinkedHashMap<Integer, List<List<EssMember>>>();
                final Map<Integer, Boolean> emptyByNumber = new HashMap<Integer, Boolean>();
                if (!peek().equalsIgnoreCase("FROM")) {
                    do {
                        final boolean isNonEmpty = accept("NON") && acceptEmpty();
                        final List<List<EssMember>> set = set();
                        // Requested dimension properties are skipped without effect. Every axis
                        // member carries the three properties set in MdMember, whatever is asked.
                        if (accept("DIMENSION")) {
                            expect("PROPERTIES");
                            do {
                                index++;
                                while (accept(".")) {
                                    index++;
                                }
                            } while (accept(","));
                        }
                        expect("ON");
                        final String axis = tokens.get(index++);
                        final int number;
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
                        byNumber.put(number, set);
                        emptyByNumber.put(number, isNonEmpty);
                    } while (accept(","));
                }
                expect("FROM");
                if (peek().equals("(")) {
                    throw new IllegalArgumentException("Syntax error: sub-selects are not supported");
                }
                index++;
                while (accept(".")) {
                    index++;
                }
                if (accept("WHERE")) {
                    final List<List<EssMember>> where = set();
                    if (where.size() != 1) {
                        throw new IllegalArgumentException("Syntax error: the slicer must be a single tuple");
                    }
                    slicer = where.get(0);
                }
                accept(";");
                if (index < tokens.size()) {
                    throw new IllegalArgumentException("Syntax error near '" + peek() + "'");
                }
                for (int a = 0; a < byNumber.size(); a++) {
                    if (!byNumber.containsKey(a)) {
                        throw new IllegalArgumentException("Syntax error: axis " + a + " is missing");
                    }
                    axes.add(byNumber.get(a));
                    nonEmpty.add(emptyByNumber.get(a));
                }
            }

            private boolean acceptEmpty() {
                expect("EMPTY");
                return true;
            }

            private List<List<EssMember>> set() {
                List<List<EssMember>> result = term();
                while (accept("*")) {
                    result = crossJoin(result, term());
                }
                return result;
            }

            private List<List<EssMember>> term() {
                if (accept("{")) {
                    final List<List<EssMember>> result = new ArrayList<List<EssMember>>();
                    if (!accept("}")) {
                        do {
                            result.addAll(set());
                        } while (accept(","));
                        expect("}");
                    }
                    return result;
                }
                if (accept("(")) {
                    List<List<EssMember>> result = set();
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
                    final List<List<EssMember>> left = set();
                    expect(",");
                    final List<List<EssMember>> right = set();
                    expect(")");
                    return crossJoin(left, right);
                }
                if (word.equalsIgnoreCase("HIERARCHIZE")) {
                    index++;
                    expect("(");
                    final List<List<EssMember>> inner = set();
                    expect(")");
                    // Hierarchize returns its set unchanged here, whereas in MDX it puts the
                    // members into hierarchical order, parents before their children.
                    return inner;
                }
                if (word.equalsIgnoreCase("DESCENDANTS")) {
                    index++;
                    expect("(");
                    final List<List<EssMember>> start = set();
                    int depth = -1;
                    if (accept(",")) {
                        depth = Integer.parseInt(tokens.get(index++));
                    }
                    expect(")");
                    final List<List<EssMember>> result = new ArrayList<List<EssMember>>();
                    for (List<EssMember> tuple : start) {
                        descendants(tuple.get(0), 0, depth, result);
                    }
                    return result;
                }
                if (!word.startsWith("[")) {
                    throw new IllegalArgumentException("Syntax error: '" + word + "' is not supported");
                }
                return path();
            }

            private void descendants(EssMember member, int distance, int depth, List<List<EssMember>> result) {
                if (depth < 0 || distance == depth) {
                    result.add(single(member));
                }
                if (depth < 0 || distance < depth) {
                    for (EssMember child : member.children()) {
                        descendants(child, distance + 1, depth, result);
                    }
                }
            }

            private List<List<EssMember>> path() {
                final List<String> segments = new ArrayList<String>();
                segments.add(name(tokens.get(index++)));
                String function = null;
                int functionArgument = -1;
                while (accept(".")) {
                    final String next = tokens.get(index++);
                    if (next.startsWith("[")) {
                        segments.add(name(next));
                    } else {
                        function = next.toUpperCase();
                        if (accept("(")) {
                            functionArgument = Integer.parseInt(tokens.get(index++));
                            expect(")");
                            expect(".");
                            final String members = tokens.get(index++);
                            if (!members.equalsIgnoreCase("MEMBERS")) {
                                throw new IllegalArgumentException("Syntax error: ." + members + " is not supported");
                            }
                        }
                        break;
                    }
                }
                EssMember member = null;
                if (segments.size() == 1) {
                    member = cube.member(segments.get(0));
                } else {
                    final EssMember dimension = cube.member(segments.get(0));
                    if (dimension != null) {
                        final List<EssMember> all = new ArrayList<EssMember>();
                        dimension.collect(all);
                        for (EssMember m : all) {
                            if (m.getName().equalsIgnoreCase(segments.get(segments.size() - 1))) {
                                member = m;
                            }
                        }
                    }
                }
                if (member == null) {
                    throw new IllegalArgumentException("Unknown member " + segments);
                }
                final List<List<EssMember>> result = new ArrayList<List<EssMember>>();
                if (function == null) {
                    result.add(single(member));
                } else if (function.equals("CHILDREN")) {
                    for (EssMember child : member.children()) {
                        result.add(single(child));
                    }
                } else if (function.equals("MEMBERS") || function.equals("LEVELS") || function.equals("GENERATIONS")) {
                    final List<EssMember> all = new ArrayList<EssMember>();
                    member.dimension().collect(all);
                    for (EssMember m : all) {
                        if (function.equals("MEMBERS") || (function.equals("LEVELS") && m.getLevelNumber() == functionArgument)
                                || (function.equals("GENERATIONS") && m.getGenerationNumber() == functionArgument)) {
                            result.add(single(m));
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Syntax error: ." + function + " is not supported");
                }
                return result;
            }

            private String name(String token) {
                return token.startsWith("[") ? token.substring(1, token.length() - 1) : token;
            }

            private List<EssMember> single(EssMember member) {
                final List<EssMember> tuple = new ArrayList<EssMember>();
                tuple.add(member);
                return tuple;
            }

            private List<List<EssMember>> crossJoin(List<List<EssMember>> left, List<List<EssMember>> right) {
                final List<List<EssMember>> result = new ArrayList<List<EssMember>>();
                for (List<EssMember> l : left) {
                    for (List<EssMember> r : right) {
                        final List<EssMember> tuple = new ArrayList<EssMember>(l);
                        tuple.addAll(r);
                        result.add(tuple);
                    }
                }
                return result;
            }
        }
    }

    /** An axis of a data set (or its slicer). */
    static final class Axis implements IEssMdAxis {

        private final List<List<EssMember>> tuples;

        private final boolean slicer;

        Axis(List<List<EssMember>> tuples, boolean slicer) {
            this.tuples = tuples;
            this.slicer = slicer;
        }

        public boolean isSlicerAxis() {
            return slicer;
        }

        public int getTupleCount() {
            return tuples.size();
        }

        public int getDimensionCount() {
            return tuples.isEmpty() ? 0 : tuples.get(0).size();
        }

        public IEssMdMember[] getAllDimensions() {
            final int count = getDimensionCount();
            final IEssMdMember[] result = new IEssMdMember[count];
            for (int d = 0; d < count; d++) {
                result[d] = new MdMember(tuples.get(0).get(d).dimension());
            }
            return result;
        }

        public IEssMdMember[] getAllTupleMembers(int tupleIndex) throws EssException {
            if (tupleIndex < 0 || tupleIndex >= tuples.size()) {
                throw new EssException(1260047, "No tuple " + tupleIndex);
            }
            final List<EssMember> tuple = tuples.get(tupleIndex);
            final IEssMdMember[] result = new IEssMdMember[tuple.size()];
            for (int d = 0; d < tuple.size(); d++) {
                result[d] = new MdMember(tuple.get(d));
            }
            return result;
        }
    }

    /** A member of an axis, with its properties: MEMBER_CAPTION, GEN_NUMBER, ANCESTOR_NAMES (quoted, nearest first). */
    static final class MdMember implements IEssMdMember {

        private final EssMember member;

        private final String[][] properties;

        MdMember(EssMember member) {
            this.member = member;
            final StringBuilder ancestors = new StringBuilder();
            for (EssMember m = member.parent(); m != null; m = m.parent()) {
                if (ancestors.length() > 0) {
                    ancestors.append(',');
                }
                ancestors.append('"').append(m.getName()).append('"');
            }
            final String alias = member.getAlias("Default");
            this.properties = new String[][] { { "MEMBER_CAPTION", alias.length() > 0 ? alias : member.getName() },
                    { "GEN_NUMBER", Integer.toString(member.getGenerationNumber()) }, { "ANCESTOR_NAMES", ancestors.toString() } };
        }

        public String getName() {
            return member.getName();
        }

        public IEssMdMember getDimension() {
            return new MdMember(member.dimension());
        }

        public int getCountProperties() {
            return properties.length;
        }

        public String getPropertyName(int index) {
            return properties[index][0];
        }

        public IEssValueAny getPropertyValueAny(int index) {
            return new StringValue(properties[index][1]);
        }
    }

    /** A text value. */
    static final class StringValue implements IEssValueAny {

        private final String value;

        StringValue(String value) {
            this.value = value;
        }

        public EEssDataType getDataType() {
            return EEssDataType.STRING;
        }

        public boolean getBoolean() {
            return Boolean.parseBoolean(value);
        }

        public Date getDate() {
            return null;
        }

        public double getDouble() {
            return Double.parseDouble(value);
        }

        public float getFloat() {
            return Float.parseFloat(value);
        }

        public int getInt() {
            return Integer.parseInt(value);
        }

        public long getLong() {
            return Long.parseLong(value);
        }

        public short getShort() {
            return Short.parseShort(value);
        }

        public String getString() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
