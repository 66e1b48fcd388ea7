// Stand-in for the OLAP server (a business warehouse system reached over RFC): a query defined on
// an InfoProvider: the characteristics it shows in rows and columns, the others it offers as free
// characteristics, and its variables.
package com.sap.conn.jco.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BwQuery {

    private final BwCube cube;

    private final String name;

    private final String text;

    private final List<String> rows = new ArrayList<String>();

    private final List<String> columns = new ArrayList<String>();

    private final List<BwVariable> variables = new ArrayList<BwVariable>();

    private boolean mdxEnabled = true;

    BwQuery(BwCube cube, String name, String text) {
        this.cube = cube;
        this.name = name;
        this.text = text;
    }

    public BwCube getCube() {
        return cube;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    /** Puts characteristics on the rows of the initial view. */
    public BwQuery setRows(String... characteristics) {
        rows.clear();
        Collections.addAll(rows, characteristics);
        return this;
    }

    /** Puts characteristics on the columns of the initial view (the key figures are always there). */
    public BwQuery setColumns(String... characteristics) {
        columns.clear();
        Collections.addAll(columns, characteristics);
        return this;
    }

    public List<String> getRows() {
        return Collections.unmodifiableList(rows);
    }

    public List<String> getColumns() {
        return Collections.unmodifiableList(columns);
    }

    public BwVariable addVariable(String variableName, String variableText, BwVariable.Type type, String characteristic) {
        final BwVariable variable = new BwVariable(variableName, variableText, type, characteristic);
        variables.add(variable);
        return variable;
    }

    public List<BwVariable> getVariables() {
        return Collections.unmodifiableList(variables);
    }

    public boolean isMdxEnabled() {
        return mdxEnabled;
    }

    public BwQuery setMdxEnabled(boolean mdxEnabled) {
        this.mdxEnabled = mdxEnabled;
        return this;
    }
}
