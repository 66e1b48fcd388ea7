package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.mds.olap.OlapException;
import com.sap.conn.jco.JCoException;

/**
 * Base class for Sap JCO Exceptions 
 */
public class JCOException extends OlapException
{
    /**
     * The SAP message details stay at their defaults (0, null or '\0') unless a constructor sets
     * them.
     */
    private int nGroup;
    private String szKey;
    private char cMessageType;
    private String szMessageNumber;

    private static final long serialVersionUID = 1559003056288721628L;
    
    /**
     * Returns the SAP message number.
     */
    public String getMessageNumber()
    {
        return szMessageNumber;
    }


    /**
     * Gets the group of the JCO exception message.
     */
    public int getGroup()
    {
        return nGroup;
    }


    /**
     * Gets the key of the JCO exception.
     */
    public String getKey()
    {
        return szKey;
    }


    /**
     * Gets the message type of the JCO exception.
     */
    public char getMessageType()
    {
        return cMessageType;
    }


    /**
     * Creates a JCOException with the specified string.
     */
    public JCOException(String string)
    {
        super(string);
    }


    /**
     * Creates a JCOException with the specified string and message number. 
     */
    public JCOException(String string, String messageNumber)
    {
        super(string);
        szMessageNumber = messageNumber;
    }
    

    /**
     * Constructs an JCOException from the given Throwable.
     */
    public JCOException(Throwable cause)
    {
        super(cause);
  
        // SAP message details are copied only when the cause is a JCo exception; any other cause
        // leaves them unset.
        if (cause instanceof JCoException)
        {
            JCoException e = (JCoException) cause;
            nGroup = e.getGroup();
            szKey = e.getKey();
            szMessageNumber = e.getMessageNumber();
            cMessageType = e.getMessageType();
        }
    }
    
    /**
     * Constructs an JCOException from the given Throwable and accompanying message.
     */
    public JCOException(String message, Throwable cause)
    {
        super(message, cause);
        
        // Same copying as the single-argument cause constructor, keeping the explicit message.
        if (cause instanceof JCoException)
        {
            JCoException e = (JCoException) cause;
            nGroup = e.getGroup();
            szKey = e.getKey();
            szMessageNumber = e.getMessageNumber();
            cMessageType = e.getMessageType();
        }
    }
    
    /**
     * Creates a JCOException with the given SAP message details.
     */
    public JCOException(String message, char messageType, String key, int group, String messageNumber) 
    {
        super(message);
        
        cMessageType = messageType;
        szKey = key;
        nGroup = group;
        szMessageNumber = messageNumber;
    }

    /**
     * Returns a string describing this exception
     */
    @Override
    public String toString()
    {
        // With no key, only the plain message is returned; otherwise group, type and number follow
        // on separate lines.
        if (szKey == null)
        {
            return getMessage();
        }
        
        StringBuilder buffer = new StringBuilder();
        // Example: key "K", group 3, type 'E' and number "001" give the lines "Key:   K", "Group:
        // 3", "Type:  E", "Number:001".
        buffer.append("Error: ").append(getMessage()).append("\n");
        buffer.append("Key:   ").append(szKey).append("\n");
        buffer.append("Group: ").append(nGroup).append("\n");
        buffer.append("Type:  ").append(cMessageType).append("\n");
        buffer.append("Number:").append(szMessageNumber);
        
        return buffer.toString();
    }
}
