// Stand-in for the OLAP server (a business warehouse system reached over RFC): a variable of a
// query, answered before the query runs. A member variable restricts its characteristic to the
// members of its value.
package com.sap.conn.jco.standin;

public final class BwVariable {

    /** What the variable stands for. */
    public enum Type {
        MEMBER, HIERARCHY, HIERARCHY_NODE, NUMERIC, TEXT
    }

    /** How many values the variable takes. */
    public enum Selection {
        SINGLE, MULTIPLE, INTERVAL, RANGE
    }

    private final String name;

    private final String text;

    private final Type type;

    private final String characteristic;

    private Selection selection = Selection.SINGLE;

    private boolean mandatory;

    private String defaultValue = "";

    BwVariable(String name, String text, Type type, String characteristic) {
        this.name = name;
        this.text = text;
        this.type = type;
        this.characteristic = characteristic;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public Type getType() {
        return type;
    }

    /** The characteristic the variable restricts (or whose hierarchy it picks), or null. */
    public String getCharacteristic() {
        return characteristic;
    }

    public Selection getSelection() {
        return selection;
    }

    public BwVariable setSelection(Selection selection) {
        this.selection = selection;
        return this;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public BwVariable setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        return this;
    }

    /** The value the variable has until answered, as an input string, or "". */
    public String getDefaultValue() {
        return defaultValue;
    }

    public BwVariable setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
}
