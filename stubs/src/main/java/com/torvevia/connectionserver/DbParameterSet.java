// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The SQL parameters of a database: configuration values by domain, functions, operators and date
 * operations, as the SQL generation reads them.
 */
public class DbParameterSet {

    /**
     * Kind of a function or operator.
     */
    public enum OperationType {
        All, Aggregate, Analytical, Character, Comparison, Conversion, Date, Logical, Numeric, Other
    }

    /**
     * An SQL function: its name, its SQL pattern with $1, $2... for the arguments, whether it
     * aggregates, and the kind of value it returns.
     */
    public static class Function {
        private final String name;
        private final String sql;
        private final boolean group;
        private final OperationType returnType;

        Function(String name, String sql, boolean group, OperationType returnType) {
            this.name = name;
            this.sql = sql;
            this.group = group;
            this.returnType = returnType;
        }

        public String Name() {
            return this.name;
        }

        public String Sql() {
            return this.sql;
        }

        public boolean Group() {
            return this.group;
        }

        public OperationType ReturnType() {
            return this.returnType;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * An SQL operator: its tag, its SQL text and its kind.
     */
    public static class Operator {
        private final String tag;
        private final String sql;
        private final OperationType type;

        Operator(String tag, String sql, OperationType type) {
            this.tag = tag;
            this.sql = sql;
            this.type = type;
        }

        public String Tag() {
            return this.tag;
        }

        public String Sql() {
            return this.sql;
        }

        public OperationType Type() {
            return this.type;
        }

        @Override
        public String toString() {
            return this.tag;
        }
    }

    /** Functions by identifier. */
    public static class FunctionSet extends LinkedHashMap<String, Function> {
        private static final long serialVersionUID = 1L;
    }

    /** Operators by tag. */
    public static class OperatorSet extends LinkedHashMap<String, Operator> {
        private static final long serialVersionUID = 1L;
    }

    /** SQL of the date operations (YEAR, QUARTER, MONTH...) with $D for the date. */
    public static class DateOperationSet extends LinkedHashMap<String, String> {
        private static final long serialVersionUID = 1L;
    }

    private final Map<String, Map<String, String>> configuration = new LinkedHashMap<String, Map<String, String>>();
    private final FunctionSet functions = new FunctionSet();
    private final OperatorSet operators = new OperatorSet();
    private final DateOperationSet dateOperations = new DateOperationSet();

    DbParameterSet() {
    }

    void configure(String domain, String key, String value) {
        Map<String, String> values = this.configuration.get(domain);
        if (values == null) {
            values = new LinkedHashMap<String, String>();
            this.configuration.put(domain, values);
        }
        values.put(key, value);
    }

    void function(String id, String name, String sql, boolean group, OperationType type) {
        this.functions.put(id, new Function(name, sql, group, type));
    }

    void operator(String tag, String sql, OperationType type) {
        this.operators.put(tag, new Operator(tag, sql, type));
    }

    void dateOperation(String key, String sql) {
        this.dateOperations.put(key, sql);
    }

    public Set<String> Domains() {
        return Collections.unmodifiableSet(this.configuration.keySet());
    }

    /**
     * The configuration values of one domain; empty for an unknown domain.
     */
    public Map<String, String> Configuration(String domain) {
        Map<String, String> values = this.configuration.get(domain);
        return values == null ? Collections.<String, String> emptyMap() : Collections.unmodifiableMap(values);
    }

    /**
     * The configuration values of all domains.
     */
    public Map<String, String> Configuration() {
        Map<String, String> all = new LinkedHashMap<String, String>();
        for (Map<String, String> values : this.configuration.values()) {
            all.putAll(values);
        }
        return all;
    }

    public FunctionSet Functions() {
        return this.functions;
    }

    public OperatorSet Operators() {
        return this.operators;
    }

    public DateOperationSet DateOperations() {
        return this.dateOperations;
    }
}
