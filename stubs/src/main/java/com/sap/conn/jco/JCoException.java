// Stand-in for the RFC connector's client API: the error an RFC call reports.
package com.sap.conn.jco;

public class JCoException extends Exception {

    private static final long serialVersionUID = 1L;

    public static final int JCO_ERROR_LOGON_FAILURE = 103;

    public static final int JCO_ERROR_COMMUNICATION = 102;

    public static final int JCO_ERROR_FUNCTION_NOT_FOUND = 122;

    public static final int JCO_ERROR_ABAP_EXCEPTION = 123;

    private final int group;

    private final String key;

    private final char messageType;

    private final String messageNumber;

    public JCoException(int group, String key, String message) {
        this(group, key, message, 'E', "000");
    }

    public JCoException(int group, String key, String message, char messageType, String messageNumber) {
        super(message);
        this.group = group;
        this.key = key;
        this.messageType = messageType;
        this.messageNumber = messageNumber;
    }

    public int getGroup() {
        return group;
    }

    public String getKey() {
        return key;
    }

    public char getMessageType() {
        return messageType;
    }

    public String getMessageNumber() {
        return messageNumber;
    }
}
