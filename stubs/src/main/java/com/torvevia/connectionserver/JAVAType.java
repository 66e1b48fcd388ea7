// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * Java types a column value can be fetched as.
 */
public enum JAVAType {
    JAVA_String, JAVA_Int, JAVA_Long, JAVA_Short, JAVA_Byte, JAVA_Float, JAVA_Double, JAVA_BigDecimal,
    JAVA_Date, JAVA_Time, JAVA_Timestamp, JAVA_Binary
}
