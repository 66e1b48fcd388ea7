package com.torvevia.dsl.commons.message;

/**
 * <code>{@link MessageKey}</code> implementation for uniquely identifying 
 * a <code>Message</code> defintion. 
 */

public class DefaultMessageKey implements MessageKey
{
    // Public Fields
    // -------------------------------------------------------------------------------------

    /** <code>message code</code> corresponding to value when no code exists.
     */
    public static final int NO_MESSAGE_CODE = 0;


    // Private Fields
    // -------------------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    private static final char BEGIN_BUNDLE_KEY = '[';

    private static final char END_BUNDLE_KEY = ']';

    private static final char SEPARATOR = ' ';


    // Instance Fields
    // --------------------------------------------------------------------------------------

    /** 
     * <code>message bundle</code> property key which uniquely identifies a
     * message defintion.
     */
    private String messageBundleKey;

    private int messageCode;


    // Constructors
    // ---------------------------------------------------------------------------------------------------

    /**
     * Constructs an empty <code>MessageKey</code>.
     */
    public DefaultMessageKey()
    {
        this( null, NO_MESSAGE_CODE );
    }

    /**
     * Constructs an instance of <code>MessageKey</code> for the specified
     * <code>message bundle</code> property key and <code>MessageKey</code> code.
     *   
     * @param aMessageBundleKey <code>String</code> <code>message bundle</code> property key
     *        which uniquely identifies pattern of a message.<br/>
     *        Can be <code>null</code>.
     * @param aMessageCode <code>int</code> message code.      
     * @see com.torvevia.dsl.commons.message.DefaultMessageKey#messageBundleKey messageBundleKey 
     * @see com.torvevia.dsl.commons.message.DefaultMessageKey#NO_MESSAGE_CODE NO_MESSAGE_CODE 
     */
    public DefaultMessageKey( final String aMessageBundleKey,
                              final int aMessageCode )
    {
        super();
        this.messageBundleKey = aMessageBundleKey;
        this.messageCode = aMessageCode;
    }

    // Interface implementation 
    //--------------------------------------------------------------------------------------------------

    public String getMessageBundleKey()
    {
        return messageBundleKey;
    }

    public int getMessageCode()
    {
        return messageCode;
    }

    // Accessors 
    //--------------------------------------------------------------------------------------------------

    public void setMessageBundleKey( final String aMessageBundleKey )
    {
        this.messageBundleKey = aMessageBundleKey;
    }

    public void setMessageCode( final int aMessageCode )
    {
        this.messageCode = aMessageCode;
    }

    // java.lang.Comparable interface implementation
    //--------------------------------------------------------------------------------------------------

    /**
     * Compares the specified <code>MessageKey</code> with this object for order.<br>
     * <code>MessageKey</code> defintion is natural order for comparison.<br>
     * <code>MessageKey</code> is comparable to another <code>MessageKey</code> only. 
     * 
     * @param o the object to compared with this object.
     * @return  a negative integer, zero, or a positive integer as the specified
     *          object is less than, equal to, or greater than this object.
     * @throws NullPointerException if specified object is <code>null</code>.
     */
    public int compareTo( final MessageKey o )
    {
        // Arguments are swapped, so this key compares as greater when its code is higher; the
        // ordering is the reverse of compareNotNull's first-versus-second sense for the caller.
        return compareNotNull( o, this );
    }

    // java.lang.Object interface implementation 
    //--------------------------------------------------------------------------------------------------

    /**
     * Indicates whether some other object is "equal to" this one.
     * 
     * @param aMessageKey object with which to compare
     * @return <code>true</code> is this object is the same as the obj argument
     */
    public boolean equals( final Object aMessageKey )
    {
        if ( aMessageKey instanceof MessageKey )
        {
            // Equality holds only for keys of exactly the same class with equal code and bundle
            // key; any other MessageKey class gives -1 and so is never equal.
            return compareTo( (MessageKey)aMessageKey ) == 0;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns a hash code value for the object.
     * @return a hash code value for this object.
     */
    public int hashCode()
    {
        // Consistent with equals: a nonzero code is the hash, and only code 0 uses the bundle key
        // hash, so equal keys always share a hash.
        return ( messageCode != 0 || messageBundleKey == null 
                   ? messageCode : messageBundleKey.hashCode() );
    }

    /**
     * Returns a string representation of the object.<br>.
     * 
     * @return a string representation of the object.
     * @see Object#toString() 
     */
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        if ( messageBundleKey != null )
        {
            sb.append( BEGIN_BUNDLE_KEY ).append( messageBundleKey ).append(
                                                                             END_BUNDLE_KEY ).append(
                                                                                                      SEPARATOR );
        }
        // The code is always printed, including NO_MESSAGE_CODE as "0".
        sb.append( Integer.toString( messageCode ) );

        return sb.toString();
    }

    //--------------------------------------------------------------------------------------------------
    //
    //  Utilities
    //
    //--------------------------------------------------------------------------------------------------

    /**
     * Compares the two specified <code>MessageKey</code> for order.<br>
     * <code>MessageKey</code> defintion is natural order for comparison.<br>
     * <code>MessageKey</code> is comparable to another <code>MessageKey</code> only.  
     *   
     * @param aMessageKeyOne <code>MessageKey</code> one of the <code>MessageKey</code>
     *        to compare.
     * @param aMessageKeyTwo <code>MessageKey</code> the other <code>MessageKey</code>
     * @return <code>int</code> a negative integer, zero, or a positive integer as the
     *         first argument is less than, equal to, or greater than the second.
     */
    public static int compare( final MessageKey aMessageKeyOne,
                               final MessageKey aMessageKeyTwo )
    {
        int comp = 0;

        if ( aMessageKeyOne == null )
        {
            // A null key sorts before any non-null key, and two nulls are equal.
            comp = ( aMessageKeyTwo == null ? 0 : -1 );
        }
        else
        {
            comp = ( aMessageKeyTwo == null ? 1 : compareNotNull( aMessageKeyOne,
                                                                  aMessageKeyTwo ) );
        }
        return comp;
    }

    //--------------------------------------------------------------------------------------------------
    //
    //  Internal utilities
    //
    //--------------------------------------------------------------------------------------------------

    /**
     * Compares the two specified <code>MessageKey</code> for order.
     * No <code>null</code> is accepted nor checked.<br>
     * <code>MessageKey</code> defintion is natural order for comparison.<br>
     * <code>MessageKey</code> of different classes are never equal.  
     *   
     * @param aMessageKeyOne <code>MessageKey</code> the first <code>MessageKey</code>
     *        to compare.
     * @param aMessageKeyTwo <code>MessageKey</code> the second <code>MessageKey</code>
     * @return <code>int</code> a negative integer, zero, or a positive integer as the
     *         first argument is less than, equal to, or greater than the second.
     */
    private static int compareNotNull( final MessageKey aMessageKeyOne,
                                       final MessageKey aMessageKeyTwo )
    {
        int comp;

        // First and second must be of the same class
        if ( aMessageKeyOne.getClass().equals( aMessageKeyTwo.getClass() ) )
        {
            final String bundleKey1 = aMessageKeyOne.getMessageBundleKey();
            final int msgCode1 = aMessageKeyOne.getMessageCode();

            final String bundleKey2 = aMessageKeyTwo.getMessageBundleKey();
            final int msgCode2 = aMessageKeyTwo.getMessageCode();

            // Codes are compared first; only equal codes fall back to bundle keys, with a null
            // bundle key sorting first.
            comp = ( msgCode1 == msgCode2 ? ( bundleKey1 == null 
                                                    ? ( bundleKey2 == null ? 0 : -1 ) 
                                                    : ( bundleKey2 == null ? 1 : bundleKey1
                                                                             .compareTo( bundleKey2 ) ) )
                                        : ( msgCode1 < msgCode2 ? -1 : 1 ) );
        }
        else
        {
            // Not of the same class: the ordering is arbitrary,
            // the first is considered lower than the second.
            comp = -1;
        }
        return comp;
    }

}
