package com.torvevia.dsl.commons.message;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * <code>{@link MessageHandler}</code> implementation for handling message key
 * and parameters for a unique message.<br> 
 */

public class DefaultMessageHandler implements MessageHandler
{
    // Private Fields
    // -------------------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    private static final char BEGIN_KEY = '[';

    private static final char END_KEY = ']';

    private static final char SEPARATOR = ' ';

    private static final char DELIMITER = ',';

    private static final char BEGIN_VALUE = '<';

    private static final char END_VALUE = '>';


    // Instance Fields
    // --------------------------------------------------------------------------------------

    private transient Localizer localizer;

    private MessageKey messageKey;

    private Serializable[] messageParameters;

    private static final Serializable[] NULL_PARAMETERS = null;


    // Constructors
    // ---------------------------------------------------------------------------------------------------

    /**
     * Constructs a <code>MessageHandler</code> for the specified 
     * <code>Localizer</code> and <code>MessageKey</code>.
     *   
     * @param aLocalizer <code>Localizer</code> can be <code>null</code>.
     * @param aMessageKey <code>MessageKey</code> can be <code>null</code>. 
     */
    public DefaultMessageHandler( final Localizer aLocalizer,
                                  final MessageKey aMessageKey )
    {
        this( aLocalizer, aMessageKey, null );
    }

    /**
     * Constructs a <code>MessageHandler</code> for the specified 
     * <code>Localizer</code>, <code>MessageKey</code> and <code>message parameter</code>.
     *   
     * @param aLocalizer <code>Localizer</code> can be <code>null</code>.
     * @param aMessageKey <code>MessageKey</code> can be <code>null</code>. 
     * @param aMessageParameter <code>Serializable</code> can be <code>null</code>.
     */
    public DefaultMessageHandler( final Localizer aLocalizer,
                                  final MessageKey aMessageKey, 
                                  final Serializable aMessageParameter )
    {
        this( aLocalizer, aMessageKey,
              ( aMessageParameter == null ? null 
                                          : new Serializable[]
                                            {
                                                aMessageParameter
                                            } ) );
    }

    /**
     * Constructs a <code>MessageHandler</code> for the specified 
     * <code>Localizer</code>, 
     * <code>MessageKey</code> and <code>message parameters</code>.
     *   
     * @param aLocalizer <code>Localizer</code> can be <code>null</code>.
     * @param aMessageKey <code>MessageKey</code> can be <code>null</code>. 
     * @param someMessageParameters <code>Serializable[]</code> can be <code>null</code>.
     */
    public DefaultMessageHandler( final Localizer aLocalizer,
                                  final MessageKey aMessageKey, 
                                  final Serializable[] someMessageParameters )
    {
        super();

        this.localizer = aLocalizer;
        this.messageKey = aMessageKey;
        // The array is cloned so later changes to the caller's array do not alter this message.
        this.messageParameters = ( someMessageParameters == null ? NULL_PARAMETERS
                : someMessageParameters.clone() );
    }

    // Interface implementation 
    //--------------------------------------------------------------------------------------------------

    public Localizer getLocalizer()
    {
        return this.localizer;
    }

    public MessageKey getMessageKey()
    {
        return this.messageKey;
    }

    public Serializable[] getMessageParameters()
    {
        // A clone is returned so callers cannot change the stored parameters.
        return ( this.messageParameters == null ? NULL_PARAMETERS
                : this.messageParameters.clone() );
    }

    public String getLocalizedMessage()
    {
        return getLocalizedMessage( null );
    }

    public String getLocalizedMessage( final Locale aLocale )
    {
        // Uses the stored array directly, since formatting only reads it.
        return buildMessage( this.messageKey, this.messageParameters,
                             this.localizer, aLocale );
    }

    // Accessors 
    //--------------------------------------------------------------------------------------------------

    public void setLocalizer( final Localizer aLocalizer )
    {
        this.localizer = aLocalizer;
    }

    public void setMessageKey( final MessageKey aMessageKey )
    {
        this.messageKey = aMessageKey;
    }

    public void setMessageParameters( final Serializable[] someMessageParameters )
    {
        // Same defensive copy as in the constructor.
        this.messageParameters = ( someMessageParameters == null ? NULL_PARAMETERS
                : someMessageParameters.clone() );
    }

    // java.lang.Object interface implementation 
    //--------------------------------------------------------------------------------------------------

    /**
     * Gets string representation of the <code>MessageHandler</code>.
     *  
     *  @return <code>String</code> string representation of the 
     *          <code>MessageHandler</code>:<br/>
     *          <pre> <code>[messageKey]<SEPARATOR><paramValue1><DELIMITER>...<DELIMITER><paramValueN></code></pre>
     *  @see com.torvevia.dsl.commons.message.DefaultMessageHandler#buildDefaultMessage(MessageKey,Serializable[]) buildDefaultMessage(MessageKey,Serializable[])
     */
    public String toString()
    {
        return buildDefaultMessage( this.messageKey, this.messageParameters );
    }

    //--------------------------------------------------------------------------------------------------
    //
    //  Utilities
    //
    //--------------------------------------------------------------------------------------------------

    /**
     * Builds the message for the specified key and parameters.<br/>
     * If the <code>Localizer</code> gives a message pattern for the key, the
     * pattern is expanded with the parameters using <code>MessageFormat</code>.
     * Otherwise, the default message is built:<br/>
     * <pre> <code>[messageKey]<SEPARATOR>&lt;paramValue1&gt;<DELIMITER>...<DELIMITER>&lt;paramValueN&gt;</code></pre>
     *
     * @param aMessageKey       <code>MessageKey</code> which uniquely identifies
     *                          the localized message.
     * @param someMessageparams <code>Serializable[]</code> an array that contains
     *                          all parameters that made up the context of the message.
     * @param aLocalizer        <code>Localizer</code> the <code>Localizer</code> to be used for retrieving
     *                          the message pattern. Can be <code>null</code>.
     * @param aLocale           <code>Locale</code> the <code>Locale</code> of the message pattern.
     * @return <code>String</code> the expanded localized message if a pattern
     *         is found, or the default message.
     */
    public static String buildMessage( final MessageKey aMessageKey,
                                       final Serializable[] someMessageparams,
                                       final Localizer aLocalizer, 
                                       final Locale aLocale )
    {
        MessageFormat mf = null;

        if ( aLocalizer != null )
        {
            // The localizer receives a null key as is; the default localizer then returns null and
            // the default message is used.
            final String msgPattern = aLocalizer.getMessage( aMessageKey, aLocale );
            if ( msgPattern != null )
            {
                // The pattern is parsed with aLocale, or with the JVM default locale when aLocale
                // is null, so number and date formats follow the requested locale.
                mf = ( aLocale == null ? new MessageFormat( msgPattern )
                                       : new MessageFormat( msgPattern, aLocale ) );
            }
        }

        // With a null parameter array MessageFormat leaves placeholders such as "{0}" unformatted
        // in the output.
        final String locMessage = ( mf == null ? buildDefaultMessage( aMessageKey,
                                                                      someMessageparams ) 
                                                : mf.format( someMessageparams ) );

        return locMessage;
    }

    /**
     * Same as {@link #buildMessage(MessageKey, Serializable[], Localizer, Locale)}, the message
     * parameters given last.
     */
    public static String buildMessage( final MessageKey aMessageKey,
                                       final Localizer aLocalizer,
                                       final Locale aLocale,
                                       final Serializable... someMessageparams )
    {
        return buildMessage( aMessageKey, someMessageparams, aLocalizer, aLocale );
    }

    /**
     * Builds default <code>Message</code> containing the complete message
     * description (with all arguments)
     * Default structure of the resulting String is the following:<br/>
     * <pre> <code>[messageKey]<SEPARATOR>&lt;paramValue1&gt;<DELIMITER>...<DELIMITER>&lt;paramValueN&gt;</code></pre>
     *
     * @param aMessageKey       <code>MessageKey</code> which uniquely identifies
     *                          the message. Can be <code>null</code>.
     * @param someMessageparams <code>Serializable[]</code> an array that contains
     *                          all parameters that made up the context of the message.
     *                          Can be <code>null</code>.
     * @return <code>String</code> a message describing that message.
     */
    public static String buildDefaultMessage( final MessageKey aMessageKey,
                                              final Serializable[] someMessageparams )
    {
        final StringBuffer message = new StringBuffer();
        message.append( BEGIN_KEY );
        if ( aMessageKey != null )
        {
            // The key's own toString is used, so a DefaultMessageKey shows as "[[bundleKey]
            // code]", for example "[[err.io] 42]".
            message.append( aMessageKey.toString() );
        }
        message.append( END_KEY );

        // Append parameters
        final int nbParam = ( someMessageparams == null ? 0
                                                        : someMessageparams.length );
        // For example parameters "a", null, 3 give "[key] <a>,,<3>": a null keeps its delimiter
        // but has no angle brackets.
        for ( int i = 0; i < nbParam; ++i )
        {
            final Serializable param = someMessageparams[ i ];

            // Insert a space or a comma before each parameter
            message.append( i == 0 ? SEPARATOR : DELIMITER );

            if ( param != null )
            {
                message.append( BEGIN_VALUE );
                message.append( param.toString() );
                message.append( END_VALUE );
            }
        }

        return message.toString();
    }


    /**
     * Builds the message for the specified key, parameters and cause.
     * The cause, if any, is appended as the last parameter before calling
     * <code>buildMessage(MessageKey,Serializable[],Localizer,Locale)</code>.
     *
     * @param aMessageKey        <code>MessageKey</code> which uniquely identifies  
     *                           the localized message.
     * @param someMessageparams  <code>Serializable[]</code> an array that contains
     *                           all parameters that made up the context of the message.
     * @param aCause             <code>Throwable</code> the cause of the Exception.
     *                           Can be <code>null</code>.
     * @param aLocalizer         <code>Localizer</code> the <code>Localizer</code> to be used for retrieving
     *                           the message pattern. Can be <code>null</code>.
     * @param aLocale            <code>Locale</code> the <code>Locale</code> of the message pattern.
     * @return <code>String</code> the expanded localized message if a pattern
     *         is found, or the default message.
     */
    public static String buildMessage( final MessageKey aMessageKey, 
                                       final Serializable[] someMessageparams,
                                       final Throwable aCause,
                                       final Localizer aLocalizer,
                                       final Locale aLocale )
    {
        final Serializable[] params;
        if ( aCause == null )
        {
            params = someMessageparams;
        }
        else
        {
            // The cause is added as the last parameter
            final int nbParam = ( someMessageparams == null ? 0
                                                            : someMessageparams.length );
            // For example two parameters plus a cause give an array of three with the cause at
            // index 2, matching pattern placeholder "{2}".
            params = new Serializable[ nbParam + 1 ];
            params[ nbParam ] = aCause;
            if ( nbParam > 0 )
            {
                // Copying is skipped for a null or empty array, so a lone cause becomes the only
                // parameter.
                System.arraycopy( someMessageparams, 0, params, 0, nbParam );
            }
        }

        // With no cause the caller's array is passed on unchanged, not copied.
        return buildMessage( aMessageKey, params, aLocalizer, aLocale );
    }

 }
