package com.torvevia.dsl.commons.message;

/**
 * Implements the MessageKey interface for a basic key. This key uses an int
 * code and an optional bundle key to represent a key.
 */
public class DefaultMessageKey implements MessageKey {
    
    /** Message code value that indicates that no message code has been set. */
    public static final int NO_MESSAGE_CODE = 0;

	/** Serial version UID for serializable data members. */
	private static final long serialVersionUID = 1L;

	/** Character indicating the beginning of bundle key representation. */
	private static final char BEGIN_BUNDLE_KEY = '[';

	/** Character indicating the end of bundle key representation. */
	private static final char END_BUNDLE_KEY = ']';

	/** Character indicating the separator bewteen bundle key and message code. */
	private static final char SEPARATOR = ' ';

	/** <code>String</code> parameter of this instance that is part of the unique key that
	 * identifies this instance among the other instances of this class.
	 * The unique key is either the instance or a combination of the message code
	 * and this message bundle key if the message bundle key is not <code>null</code>.
	 */
	private String messageBundleKey;

	/** <code>int</code> parameter of this instance that is part of the unique key that
	 * identifies this instance among the other instances of this class.
	 * The unique key is either the instance or a combination of the message code
	 * and this message bundle key if the message bundle key is not <code>null</code>.
	 */
	private int messageCode;

	/**
	 * Constructor with default/void.
	 */
	public DefaultMessageKey() {
		// NO_MESSAGE_CODE is 0, so this key prints as "0".
		this(null, NO_MESSAGE_CODE);
	}

	/**
	 * Constructor with message code.
	 * @param messageBundleKey key to get localized message.
	 * @param messageCode int code of the message.
	 */
	public DefaultMessageKey(String messageBundleKey, int messageCode) {
		this.messageBundleKey = messageBundleKey;
		this.messageCode = messageCode;
	}

	/**
	 * @see com.torvevia.dsl.commons.message.MessageKey#getMessageBundleKey()
	 */
	public String getMessageBundleKey() { return this.messageBundleKey; }

	/**
	 * @see com.torvevia.dsl.commons.message.MessageKey#getMessageCode()
	 */
	public int getMessageCode() { return this.messageCode; }

	/**
	 * Setter for message bundle key.
	 * 
	 * @param parMessageBundleKey to set.
	 */
	public void setMessageBundleKey(String parMessageBundleKey) {
		this.messageBundleKey = parMessageBundleKey;
	}

	/**
	 * Setter for message code.
	 * 
	 * @param parMessageCode to set.
	 */
	public void setMessageCode(int parMessageCode) {
		this.messageCode = parMessageCode;
	}

	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(MessageKey otherMessageKey) {
		// Reverse parameters order value
		return DefaultMessageKey.compareNotNull(otherMessageKey, this);
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override 
	public boolean equals(Object object) {
		if (object instanceof MessageKey) {
			// Equality rests on compareNotNull, which returns -1 for keys of different classes, so
			// a DefaultMessageKey never equals a MessageKey of another class.
			return (this.compareTo((MessageKey)object) == 0);
		}
		return false;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override 
	public int hashCode() {
		// Equal keys share code and bundle key, so both branches stay consistent with equals; a
		// non-zero code hashes to the code alone.
		return (this.messageCode == NO_MESSAGE_CODE && this.messageBundleKey != null) ? 
				this.messageBundleKey.hashCode() : this.messageCode;
	}

    /**
     * @see java.lang.Object#toString()
     */
    @Override 
    public String toString() {
    	StringBuffer stringRepresentation = new StringBuffer();
    	if (this.messageBundleKey != null) {
    		// Gives for example "[Key] 12"; a null bundle key gives only "12".
    		stringRepresentation.append(BEGIN_BUNDLE_KEY)
    		  .append(this.messageBundleKey).append(END_BUNDLE_KEY)
    		  .append(SEPARATOR);
    	}
    	stringRepresentation.append(Integer.toString(this.messageCode));
    	return stringRepresentation.toString();
    }

    /**
     * Compares two {@link MessageKey} instances, either of which may be <code>null</code>;
     * a <code>null</code> key is considered lower than a non-null one.
     * 
     * @param key1 the key to compare with another one.
     * @param key2 the key to compare with the first key.
     * @return >0 if the first key is considered as greater than the second one,
     *         0 if both keys are considered as equals or <0 otherwise.
     */
    public static int compare(final MessageKey key1, final MessageKey key2) {
        // A null key sorts lower than any non-null key.
        return (key1 == null) ? ((key2 == null) ? 0 : -1) : ((key2 == null) ? +1 : compareNotNull(key1, key2));
    }

    /**
     * Compares two non-null {@link MessageKey} instances by message code, then by bundle
     * key; keys of different classes are always considered lower.
     * @param key1 the key to compare with another one.
     * @param key2 the key to compare with the first key.
     * @return >0 if the first key is considered as greater than the second one,
     *         0 if both keys are considered as equals or <0 otherwise.
     */
    private static int compareNotNull(final MessageKey key1, final MessageKey key2) {
        int result = 0;

        // Comparison is by exact runtime class, so subclasses never compare equal to this class.
        if (key1.getClass().equals(key2.getClass())) {
            // Same class.
        	String messageBundleKey1 = key1.getMessageBundleKey();
        	String messageBundleKey2 = key2.getMessageBundleKey();

            final int code1 = key1.getMessageCode();
            final int code2 = key2.getMessageCode();

            // The code is compared first and the bundle key breaks ties, with a null bundle key
            // lower than any other.
            result = (code1 == code2) ? ( (messageBundleKey1 == null) ? 
            		                      ( (messageBundleKey2 == null) ? 0 : -1 )           :
            		                      ( (messageBundleKey2 == null) ? 1 : messageBundleKey1.compareTo(messageBundleKey2) ) ) :
            		                      ( (code1 < code2) ? -1 : 1 );
        } else { result = -1; }

        return result;
    }

}
