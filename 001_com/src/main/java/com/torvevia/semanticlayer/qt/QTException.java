package com.torvevia.semanticlayer.qt;

import com.torvevia.foundation.exception.CheckedException;

/**
 * Checked exception whose message is looked up through a resource bundle ID and a message ID.
 * getInternalErrorID() returns the message ID.
 */
public class QTException extends CheckedException
{
    private static final long serialVersionUID = -1761412407299217572L;

    /**
     * @param resourceID
     *            the ID of the resource bundle for this exception, as returned by the implementation of the getResourceID method of the message catalog.
     * @param strID
     *            the unique identifier of the message in the resource bundle specified by resourceID
     * @param arguments
     *            substitution arguments for the message
     * @param cause
     *            the cause of the exception, for nested exception support
     */
    public QTException(String resourceID, String strID, Object[] arguments, Throwable cause)
    {
        super(resourceID, strID, arguments, cause);
        // Field initializers run after super(...) returns, so this assignment must stay in the
        // body to replace the field's default.
        m_strID = strID;
    }

    /**
     * @param resourceID
     *            the ID of the resource bundle for this exception, as returned by the implementation of the getResourceID method of the message catalog.
     * @param strID
     *            the unique identifier of the message in the resource bundle specified by resourceID
     * @param arguments
     *            substitution arguments for the message
     */
    public QTException(String resourceID, String strID, Object[] arguments)
    {
        super(resourceID, strID, arguments);
        m_strID = strID;
    }

    public static String getResourceID()
    {
        // Static, so callers can pass the bundle name as resourceID before any exception exists.
        return "com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages";
    }

    /**
     * Returns the internal ID of the exception
     * 
     * @return m_strID
     */
    public String getInternalErrorID()
    {
        return m_strID;
    }

    private String m_strID = "";
}
