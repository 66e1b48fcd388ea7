// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Runs a repository query:
 * SELECT [TOP n] * | fields | COUNT(field) FROM tables [WHERE condition] [ORDER BY field [ASC|DESC], ...].
 * Conditions compare properties (=, !=, <>, <, <=, >, >=, [NOT] IN (...), [NOT] LIKE, IS [NOT]
 * NULL) and combine them with AND, OR, NOT and parentheses; Children, Descendants, Parents and
 * Ancestors("SI_NAME='relation'", "condition") select objects related to those the inner
 * condition selects; the relation is named by its name or, for the folder hierarchy, its CUID.
 * "Folder Hierarchy" follows SI_PARENTID, "UserGroup-User" the group memberships, and any other
 * "A-B" relation the bags of linked IDs (SI_TOTAL and numbered IDs) an object of kind A holds,
 * towards objects of kind B (kinds compared on their last part; "Principal" stands for users and
 * groups). Strings compare without regard to case. Every object selected is returned whole;
 * objects the session's user may not view are left out.
 */
final class QueryEngine {

    /** The CUID of the folder hierarchy relation, which queries may name instead of its name. */
    private static final String FOLDER_HIERARCHY_CUID = "kkIKRl0ABoMEBw0AAQcAA7qEU2E";

    private final InfoStore infoStore;
    private final String text;
    private final List<String> tokens;
    private int position;

    private final Map<Integer, SDKPropertyBag> views = new HashMap<Integer, SDKPropertyBag>();

    QueryEngine(InfoStore infoStore, String text) throws SDKException {
        this.infoStore = infoStore;
        this.text = text;
        this.tokens = tokenize(text);
    }

    // ---------------------------------------------------------------- tokens

    private List<String> tokenize(String query) throws SDKException {
        List<String> result = new ArrayList<String>();
        int i = 0;
        int length = query.length();
        while (i < length) {
            char c = query.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'' || c == '"') {
                StringBuilder literal = new StringBuilder().append(c);
                i++;
                while (true) {
                    if (i >= length) {
                        throw new SDKException.InvalidQuery(query, "unterminated string");
                    }
                    char d = query.charAt(i);
                    if (d == c) {
                        if (i + 1 < length && query.charAt(i + 1) == c) {
                            literal.append(c);
                            i += 2;
                            continue;
                        }
                        i++;
                        break;
                    }
                    literal.append(d);
                    i++;
                }
                result.add(literal.toString());
            } else if (c == '(' || c == ')' || c == ',' || c == '*') {
                result.add(String.valueOf(c));
                i++;
            } else if (c == '<' || c == '>' || c == '!' || c == '=') {
                if (i + 1 < length && (query.charAt(i + 1) == '=' || (c == '<' && query.charAt(i + 1) == '>'))) {
                    result.add(query.substring(i, i + 2));
                    i += 2;
                } else {
                    result.add(String.valueOf(c));
                    i++;
                }
            } else {
                int start = i;
                while (i < length) {
                    char d = query.charAt(i);
                    if (Character.isWhitespace(d) || "()',=<>!*\"".indexOf(d) >= 0) {
                        break;
                    }
                    i++;
                }
                if (i == start) {
                    throw new SDKException.InvalidQuery(query, "unexpected " + c);
                }
                result.add(query.substring(start, i));
            }
        }
        return result;
    }

    private String peek() {
        return this.position < this.tokens.size() ? this.tokens.get(this.position) : null;
    }

    private boolean peekIs(String word) {
        String token = peek();
        return token != null && token.equalsIgnoreCase(word);
    }

    private String next() throws SDKException {
        if (this.position >= this.tokens.size()) {
            throw new SDKException.InvalidQuery(this.text, "unexpected end");
        }
        return this.tokens.get(this.position++);
    }

    private void expect(String word) throws SDKException {
        String token = next();
        if (!token.equalsIgnoreCase(word)) {
            throw new SDKException.InvalidQuery(this.text, "expected " + word + " but found " + token);
        }
    }

    // ---------------------------------------------------------------- query

    IInfoObjects run() throws SDKException {
        expect("SELECT");
        int top = -1;
        if (peekIs("TOP")) {
            next();
            top = Integer.parseInt(next());
        }
        String countField = null;
        if (peekIs("COUNT")) {
            next();
            expect("(");
            countField = next();
            expect(")");
        }
        while (peek() != null && !peekIs("FROM")) {
            next();
        }
        expect("FROM");
        // The table names after FROM are skipped and never used, so every stored entry is searched
        // whatever table is named; the repository server instead limits a query to the named
        // tables, such as CI_INFOOBJECTS, CI_SYSTEMOBJECTS and CI_APPOBJECTS, which hold different
        // objects.
        while (peek() != null && !peekIs("WHERE") && !peekIs("ORDER")) {
            next();
        }
        Condition where = null;
        if (peekIs("WHERE")) {
            next();
            where = parseOr();
        }
        final List<String[]> order = new ArrayList<String[]>();
        if (peekIs("ORDER")) {
            next();
            expect("BY");
            while (peek() != null) {
                String field = next();
                String direction = "ASC";
                if (peekIs("ASC") || peekIs("DESC")) {
                    direction = next().toUpperCase(Locale.ROOT);
                }
                order.add(new String[] { field, direction });
                if (peekIs(",")) {
                    next();
                } else {
                    break;
                }
            }
        }
        if (peek() != null) {
            throw new SDKException.InvalidQuery(this.text, "unexpected " + peek());
        }

        Store store = Store.get();
        Store.SessionData session = this.infoStore.sessionData();
        List<Store.Entry> selected = new ArrayList<Store.Entry>();
        for (Store.Entry entry : store.entries()) {
            if ((where == null || where.test(entry)) && store.rights.check(Rights.VIEW, null, session.userID, entry.id())) {
                selected.add(entry);
            }
        }
        InfoObjects result = new InfoObjects(this.infoStore);
        if (countField != null) {
            result.add(this.infoStore.count(countField, selected.size()));
            return result;
        }
        if (!order.isEmpty()) {
            Collections.sort(selected, new Comparator<Store.Entry>() {
                public int compare(Store.Entry a, Store.Entry b) {
                    for (String[] field : order) {
                        int c = compareValues(value(a, field[0]), value(b, field[0]));
                        if (c != 0) {
                            return field[1].equals("DESC") ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        for (Store.Entry entry : selected) {
            if (top >= 0 && result.size() >= top) {
                break;
            }
            result.add(this.infoStore.materialize(entry, view(entry)));
        }
        return result;
    }

    private SDKPropertyBag view(Store.Entry entry) {
        Integer id = Integer.valueOf(entry.id());
        SDKPropertyBag view = this.views.get(id);
        if (view == null) {
            view = this.infoStore.view(entry);
            this.views.put(id, view);
        }
        return view;
    }

    private Object value(Store.Entry entry, String field) {
        SDKPropertyBag view = view(entry);
        Property property = view.getItem(field);
        if (property == null) {
            property = view.getItem(field.toUpperCase(Locale.ROOT));
        }
        return property == null ? null : property.getValue();
    }

    // ---------------------------------------------------------------- conditions

    private interface Condition {
        boolean test(Store.Entry entry) throws SDKException;
    }

    private Condition parseOr() throws SDKException {
        Condition left = parseAnd();
        while (peekIs("OR")) {
            next();
            final Condition a = left;
            final Condition b = parseAnd();
            left = new Condition() {
                public boolean test(Store.Entry entry) throws SDKException {
                    return a.test(entry) || b.test(entry);
                }
            };
        }
        return left;
    }

    private Condition parseAnd() throws SDKException {
        Condition left = parseNot();
        while (peekIs("AND")) {
            next();
            final Condition a = left;
            final Condition b = parseNot();
            left = new Condition() {
                public boolean test(Store.Entry entry) throws SDKException {
                    return a.test(entry) && b.test(entry);
                }
            };
        }
        return left;
    }

    private Condition parseNot() throws SDKException {
        if (peekIs("NOT")) {
            next();
            final Condition inner = parseNot();
            return new Condition() {
                public boolean test(Store.Entry entry) throws SDKException {
                    return !inner.test(entry);
                }
            };
        }
        return parsePrimary();
    }

    private static boolean isRelation(String word) {
        return word.equalsIgnoreCase("CHILDREN") || word.equalsIgnoreCase("DESCENDANTS") || word.equalsIgnoreCase("PARENTS")
                || word.equalsIgnoreCase("ANCESTORS");
    }

    private Condition parsePrimary() throws SDKException {
        String token = next();
        if (token.equals("(")) {
            Condition inner = parseOr();
            expect(")");
            return inner;
        }
        if (isRelation(token) && peekIs("(")) {
            next();
            String relationCondition = unquote(next());
            expect(",");
            String objectCondition = unquote(next());
            expect(")");
            return relation(token.toUpperCase(Locale.ROOT), relationName(relationCondition), objectCondition);
        }
        final String field = token;
        String operator = next();
        boolean negate = false;
        if (operator.equalsIgnoreCase("NOT")) {
            negate = true;
            operator = next();
        }
        if (operator.equalsIgnoreCase("IS")) {
            final boolean notNull = peekIs("NOT");
            if (notNull) {
                next();
            }
            expect("NULL");
            return new Condition() {
                public boolean test(Store.Entry entry) {
                    return (value(entry, field) == null) != notNull;
                }
            };
        }
        if (operator.equalsIgnoreCase("IN")) {
            expect("(");
            final List<String> values = new ArrayList<String>();
            while (!peekIs(")")) {
                values.add(literal(next()));
                if (peekIs(",")) {
                    next();
                }
            }
            expect(")");
            final boolean not = negate;
            return new Condition() {
                public boolean test(Store.Entry entry) {
                    Object value = value(entry, field);
                    boolean found = false;
                    for (String candidate : values) {
                        if (value != null && compareToLiteral(value, candidate) == 0) {
                            found = true;
                            break;
                        }
                    }
                    return found != not;
                }
            };
        }
        if (operator.equalsIgnoreCase("LIKE")) {
            final Pattern pattern = likePattern(literal(next()));
            final boolean not = negate;
            return new Condition() {
                public boolean test(Store.Entry entry) {
                    Object value = value(entry, field);
                    return value != null && pattern.matcher(value.toString()).matches() != not;
                }
            };
        }
        final String op = operator;
        final String literal = literal(next());
        return new Condition() {
            public boolean test(Store.Entry entry) {
                Object value = value(entry, field);
                if (value == null) {
                    return op.equals("!=") || op.equals("<>");
                }
                int c = compareToLiteral(value, literal);
                if (op.equals("=")) {
                    // an object filed under a general kind is found by its specific kind too
                    return c == 0 || ("SI_KIND".equalsIgnoreCase(field) && literal.equals(value(entry, "SI_SPECIFIC_KIND")));
                } else if (op.equals("!=") || op.equals("<>")) {
                    return c != 0;
                } else if (op.equals("<")) {
                    return c < 0;
                } else if (op.equals("<=")) {
                    return c <= 0;
                } else if (op.equals(">")) {
                    return c > 0;
                } else if (op.equals(">=")) {
                    return c >= 0;
                }
                return false;
            }
        };
    }

    private static String unquote(String token) {
        if (token.length() > 0 && (token.charAt(0) == '"' || token.charAt(0) == '\'')) {
            return token.substring(1);
        }
        return token;
    }

    private static String literal(String token) {
        return unquote(token);
    }

    private static String relationName(String condition) {
        int quote = condition.indexOf('\'');
        int end = condition.lastIndexOf('\'');
        if (quote >= 0 && end > quote) {
            return condition.substring(quote + 1, end);
        }
        int eq = condition.indexOf('=');
        return eq >= 0 ? condition.substring(eq + 1).trim() : condition.trim();
    }

    private static Pattern likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < like.length(); i++) {
            char c = like.charAt(i);
            if (c == '%') {
                regex.append(".*");
            } else if (c == '_') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    static int compareToLiteral(Object value, String literal) {
        if (value instanceof Number) {
            try {
                return Double.compare(((Number) value).doubleValue(), Double.parseDouble(literal.trim()));
            } catch (NumberFormatException e) {
                return value.toString().compareToIgnoreCase(literal);
            }
        }
        if (value instanceof Boolean) {
            boolean expected = literal.equalsIgnoreCase("true") || literal.equals("1");
            return ((Boolean) value).booleanValue() == expected ? 0 : 1;
        }
        return value.toString().compareToIgnoreCase(literal);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareToIgnoreCase((String) b);
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareToIgnoreCase(b.toString());
    }

    // ---------------------------------------------------------------- relations

    private Condition relation(final String function, final String relation, String objectCondition) throws SDKException {
        QueryEngine inner = new QueryEngine(this.infoStore, "SELECT * FROM CI_INFOOBJECTS WHERE " + objectCondition);
        inner.position = 0;
        inner.expect("SELECT");
        inner.expect("*");
        inner.expect("FROM");
        inner.next();
        inner.expect("WHERE");
        final Condition anchor = inner.parseOr();
        return new Condition() {
            private Set<Integer> related;

            public boolean test(Store.Entry entry) throws SDKException {
                if (this.related == null) {
                    this.related = related(function, relation, anchor);
                }
                return this.related.contains(Integer.valueOf(entry.id()));
            }
        };
    }

    private Set<Integer> related(String function, String relation, Condition anchor) throws SDKException {
        Store store = Store.get();
        List<Store.Entry> all = new ArrayList<Store.Entry>(store.entries());
        Set<Integer> anchors = new LinkedHashSet<Integer>();
        for (Store.Entry entry : all) {
            if (anchor.test(entry)) {
                anchors.add(Integer.valueOf(entry.id()));
            }
        }
        boolean down = function.equals("CHILDREN") || function.equals("DESCENDANTS");
        boolean transitive = function.equals("DESCENDANTS") || function.equals("ANCESTORS");
        Set<Integer> result = new LinkedHashSet<Integer>();
        List<Integer> todo = new ArrayList<Integer>(anchors);
        Set<Integer> seen = new LinkedHashSet<Integer>(anchors);
        while (!todo.isEmpty()) {
            Integer current = todo.remove(0);
            for (Integer next : step(relation, current.intValue(), down, all)) {
                result.add(next);
                if (transitive && seen.add(next)) {
                    todo.add(next);
                }
            }
        }
        return result;
    }

    private Set<Integer> step(String relation, int id, boolean down, List<Store.Entry> all) {
        Store store = Store.get();
        Set<Integer> next = new LinkedHashSet<Integer>();
        if (relation.equalsIgnoreCase("Folder Hierarchy") || relation.equals(FOLDER_HIERARCHY_CUID)) {
            if (down) {
                for (Store.Entry entry : all) {
                    if (entry.parentID() == id) {
                        next.add(Integer.valueOf(entry.id()));
                    }
                }
            } else {
                Store.Entry entry = store.entry(id);
                if (entry != null && entry.parentID() != 0) {
                    next.add(Integer.valueOf(entry.parentID()));
                }
            }
        } else if (relation.equalsIgnoreCase("UserGroup-User")) {
            next.addAll(down ? store.directMembers(id) : store.directGroups(id));
        } else {
            int dash = relation.lastIndexOf('-');
            String childKind = dash >= 0 ? relation.substring(dash + 1) : "";
            String parentKind = dash >= 0 ? relation.substring(0, dash) : "";
            if (down) {
                Store.Entry entry = store.entry(id);
                if (entry != null && kindEndsWith(entry, parentKind)) {
                    for (Integer linked : IdLists.linkedIDs(entry.bag, null)) {
                        Store.Entry child = store.entry(linked.intValue());
                        if (child != null && kindEndsWith(child, childKind)) {
                            next.add(linked);
                        }
                    }
                }
            } else {
                Store.Entry self = store.entry(id);
                if (self != null && kindEndsWith(self, childKind)) {
                    for (Store.Entry entry : all) {
                        if (kindEndsWith(entry, parentKind) && IdLists.linkedIDs(entry.bag, null).contains(Integer.valueOf(id))) {
                            next.add(Integer.valueOf(entry.id()));
                        }
                    }
                }
            }
        }
        return next;
    }

    /**
     * Whether the kind of the object ends with the last part of the given kind ("Principal"
     * standing for users and groups).
     */
    private static boolean kindEndsWith(Store.Entry entry, String relationKind) {
        String kind = relationKind.substring(relationKind.lastIndexOf('.') + 1);
        if (kind.length() == 0) {
            return true;
        }
        if (kind.equals("Principal")) {
            return "User".equals(entry.kind()) || "UserGroup".equals(entry.kind());
        }
        String specific = entry.bag.getString("SI_SPECIFIC_KIND");
        String plain = entry.kind();
        return (specific != null && specific.endsWith(kind)) || (plain != null && plain.endsWith(kind));
    }
}
