package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum DFDataType {

    /**
     * Each literal is the type name returned by toString; note that BOOLEAN gives "BIT" and STRING
     * gives "VARCHAR".
     */
    INTEGER("INTEGER"),
    BOOLEAN("BIT"),
    DOUBLE("DOUBLE"),
    DECIMAL("DECIMAL"),
    STRING("VARCHAR"),
    BINARY("BINARY"),
    BLOB("BLOB"),
    TIMESTAMP("TIMESTAMP"),
    TIME("TIME"),
    DATE("DATE"),
    //Better to write the UNKONWN type rather than, for exemple, return "null"
    UNKONWN("UNKONWN");

    private String literal = null;

    DFDataType(String literal)
    {
        this.literal = literal;
    }

    @Override
    public String toString()
    {
        return this.literal;
    }
}
