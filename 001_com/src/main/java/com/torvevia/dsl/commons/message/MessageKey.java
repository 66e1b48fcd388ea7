package com.torvevia.dsl.commons.message;

import java.io.Serializable;

/**
 * Uniquely identifying localized message defintions.<br>
 * Acts as a keyword for a message bundle.<br>
 */

public interface MessageKey extends Serializable, Comparable<MessageKey>, Cloneable 
{
    /**
     * Gets the bundle key which is the property key used for message 
     * bundle retrieval as message key.
     *
     * @return <code>String</code> the message bundle key as property key.
     *         Should return <code>null</code> if no value is defined.
     */
    String getMessageBundleKey();
    
    /**
     * Gets the message code of the localized message.
     *
     * @return <code>int</code> the message code of the message.<br>
     *         <code>DefaultMessageKey.NO_MESSAGE_CODE</code> should be returned
     *         if no value is defined.
     */
    int getMessageCode();
    
}
