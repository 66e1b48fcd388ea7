package com.torvevia.dsl.commons.status;

import com.sap.tracelog.DevTrace;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A status object represents the outcome of an operation. A status carries a severity, a code, a 
 * message, and optionally an associated exception.
 * <p>
 * A <code>null</code> severity is replaced by <code>Severity.ERROR</code>. The message is read from a 
 * resource bundle; its syntax is the {@link java.text.MessageFormat} one, and it can contain placeholders 
 * for the parameters. Messages are localizable: they are computed for the default locale at creation time, 
 * and on demand for other locales.
 * <p>
 * This class can be subclassed; alternatively, {@link MultiStatus} can be used directly or subclassed. 
 * 
 * @see IStatus
 * @see MultiStatus
 */
public class Status implements IStatus
{
    /**
     * Shared constants built at class load time; their message is therefore resolved in the
     * default locale current at that moment.
     */
    public static final IStatus OK = new Status("ok", Severity.OK, null);
    public static final IStatus CANCEL = new Status("cancel", Severity.CANCEL, null);

    /**
     * Shared and zero-length, so it can be handed out without copying.
     */
    protected static final IStatus[] NO_CHILDREN = new IStatus[0];
    
    private static final String RESOURCE_BUNDLE = "com/torvevia/dsl/commons/status/StatusMessages";
    
    private Severity severity;
    private String code;
    private Throwable cause;
    
    private String resourceId;
    private ClassLoader classLoader;
    private String messageId;
    private Object[] arguments;
    
    private String defaultMessage;
    private Map<Locale, String> messages;
    
    /**
     * Returns an object representing the cancellation of an operation (severity <code>CANCEL</code>).
     * 
     * @param cause the cause (or <code>null</code>)
     * @return the object representing the cancellation
     */
    public static IStatus createCancel(Throwable cause)
    {
        return new Status("cancel", Severity.CANCEL, cause);
    }
    
    /**
     * Creates a status with the specified severity, optional cause and message.
     * <p>
     * The error code is read from the resource bundle entry <code>messageId + "_code"</code>, if any.
     * 
     * @param severity the severity; one of <code>OK</code>, <code>CANCEL</code>, <code>ERROR</code>,
     *     or <code>WARNING</code>
     * @param cause the cause (or <code>null</code>)
     * @param resourceId the resource bundle identifier
     * @param classLoader the classloader to use
     * @param messageId the resource bundle message identifier
     * @param arguments the list of message arguments
     * 
     * @exception IllegalArgumentException if the classloader is <code>null</code>
     */
    public Status(Severity severity, Throwable cause, String resourceId, ClassLoader classLoader, String messageId, Object... arguments)
    {
        // Only this public constructor rejects a null loader; the other constructors fall back to
        // the class's own loader.
        if (classLoader == null)
        {
            throw new IllegalArgumentException();
        }
        
        // initialize
        init(severity, null, cause);
        
        // build the message
        initMessage(resourceId, classLoader, messageId, arguments);
    }
    
    /**
     * Creates a status with the specified severity, cause, code, resource ids, and optional arguments.
     * <p>
     * If <code>code</code> is <code>null</code> or empty, the value of the resource bundle entry 
     * <code>messageId + "_code"</code> is used, or <code>""</code> if there is none.
     * 
     * @param severity the severity; one of <code>OK</code>, <code>CANCEL</code>, <code>ERROR</code>,
     *     or <code>WARNING</code>
     * @param code the status error code (or <code>null</code>)
     * @param cause the cause (or <code>null</code>)
     * @param resourceId the resource bundle id
     * @param messageId the resource bundle message identifier
     * @param arguments optional parameters to be inserted in the message (used only with a {@link java.text.MessageFormat})
     */
    protected Status(Severity severity, String code, Throwable cause, String resourceId, String messageId, Object... arguments)
    {
        // initialize
        init(severity, code, cause);
        
        // build the message
        initMessage(resourceId, null, messageId, arguments);
    }
    
    /*
     * Initializes the status with the default locale
     */
    private Status(String messageId, Severity severity, Throwable cause)
    {
        // initialize
        init(severity, null, cause);
        
        // initialize the fields having a default value
        initMessage(RESOURCE_BUNDLE, null, messageId);
    }
    
    /*
     * Initializes the default status fields.
     */
    private void init(Severity severity, String code, Throwable cause)
    {
        // Unlike SimpleStatus, a null severity is turned into ERROR instead of rejected.
        this.severity = (severity == null) ? Severity.ERROR : severity;
        this.code = (code == null) ? "" : code;
        this.cause = cause;
    }
    
    /*
     * Initializes the message fields. 
     */
    private void initMessage(String resourceId, ClassLoader classLoader, String messageId, Object... arguments)
    {
        this.resourceId = resourceId;
        // getClass() is the runtime subclass, so a subclass's bundle is looked up with that
        // subclass's loader.
        this.classLoader = (classLoader != null) ? classLoader : this.getClass().getClassLoader();
        this.messageId = messageId;
        
        // Read the line associated with the messageId within the resource bundle
        Locale locale = Locale.getDefault();
        ResourceBundle resourceBundle = getResourceBundle(locale);
        String messagePattern = getMessagePattern(resourceBundle, locale);
        
        // initialize the default message
        initDefaultMessage(messagePattern, arguments);
        
        // An explicit non-empty code takes precedence; the bundle entry messageId + "_code" is
        // read only when none was given. For messageId "login", the key is "login_code".
        if ((resourceBundle != null) && (this.code.length() == 0))
        {
            // Read the code associated with the messageId within the resource bundle 
            try
            {
                this.code = resourceBundle.getString(messageId + "_code").trim();
            }
            catch (MissingResourceException ignored)
            {
                this.code = "";
            }
        }
    }
    
    /*
     * Initializes the message string for the default locale
     */
    private void initDefaultMessage(String messagePattern, Object... arguments)
    {
        // Kept so that messages for other locales can be formatted later with the same arguments.
        this.arguments = arguments;
        
        // initialize the default message
        defaultMessage = format(messagePattern, Locale.getDefault(), arguments);
    }
    
    /*
     * @see IStatus#getSeverity()
     */
    public Severity getSeverity()
    {
        return severity;
    }
    
    /*
     * @see IStatus#getCode()
     */
    public String getCode()
    {
        return code;
    }

    /*
     * @see IStatus#getCause()
     */
    public Throwable getCause()
    {
        return cause;
    }
    
    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.status.IStatus#getMessage()
     */
    public String getMessage()
    {
        return defaultMessage;
    }
    
    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.status.IStatus#getMessage(java.util.Locale)
     */
    public String getMessage(Locale locale)
    {
        // if no locale is specified, look for the default one
        boolean defaultLocale = (locale == null) || Locale.getDefault().equals(locale); 
        String message = null;
        
        // A null locale or the current default locale returns the message computed at
        // construction, even if the default locale has changed since.
        if (defaultLocale)
        {
            message = defaultMessage;
        }
        else
        {
            // try to find in the list of known messages
            message = getMessageInMap(locale);
            // Falls back to the default-locale message when no bundle identifier is known.
            if (message == null)
            {
                message = defaultMessage;
            }
        }
        return message;
    }
    
    /*
     * Returns the message for the specified locale.
     */
    private String getMessageInMap(Locale locale)
    {
        String message = null;
        // protect the map of messages
        synchronized (this)
        {
            // try to find in the list of known messages
            if (messages != null)
            {
                message = messages.get(locale);
                // For fr_CA, a cached message for fr is reused before loading a bundle.
                if ((message == null) && (locale.getCountry().length() != 0))
                {   
                    // take the message in the main locale
                    message = messages.get(new Locale(locale.getLanguage()));
                }
            }
            
            // The result is cached under the exact requested locale, so the next lookup for it is
            // a plain map hit.
            if ((message == null) && (resourceId != null))
            {   
                // load the resource bundle for that locale
                String messagePattern = getMessagePattern(getResourceBundle(locale), locale);
                // apply the arguments and store the message in the set of messages
                message = format(messagePattern, locale, arguments);
                if (messages == null)
                {
                    messages = new HashMap<Locale, String>();
                }
                messages.put(locale, message);
            }
        }
        return message;
    }
    
    /*
     * @see IStatus#hasChildren()
     */
    public boolean hasChildren()
    {
        return false;
    }

    /*
     * @see IStatus#getChildren()
     */
    public IStatus[] getChildren()
    {
        return NO_CHILDREN;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return StatusHelper.getExceptionMessage(this, null);
    }
    
    /*
     * Returns a formatted message string, where the placeholders are replaced by the values
     *  contained in arguments
     */
    private String format(String messagePattern, Locale locale, Object... arguments)
    {
        String formatMessage = messagePattern;
        // Without arguments the pattern is returned unparsed, so quotes and braces in it stay
        // literal.
        if (arguments.length > 0)
        {   
            MessageFormat messageFormat = new MessageFormat(messagePattern, locale);
            formatMessage = messageFormat.format(arguments);
        }
        // Returns the existing defaultMessage instance when the text is equal, so the cache can
        // share one string.
        return (formatMessage.equals(defaultMessage)) ? defaultMessage : formatMessage;
    }
    
    /*
     * Extracts the format pattern of the message associated with the message Id
     */
    private String getMessagePattern(ResourceBundle bundle, Locale locale)
    {
        // Read the value associated with the message id within the resource bundle
        String message = null;
        if (bundle != null)
        {
            try
            {
                message = bundle.getString(messageId);
            }
            catch (MissingResourceException e)
            {
                DevTrace.Error(e, "Cannot obtain entry " + messageId + " in resource bundle " + resourceId);
            }
        }
        
        // A missing bundle or key still gives a non-null message, e.g. "*** login", so the status
        // can always be displayed.
        if (message == null)
        {
            message = "*** " + messageId;
        }
            
        return message;
    }

    /*
     * Returns a resource bundle object for the ID and locale passed in.
     */
    private ResourceBundle getResourceBundle(Locale locale)
    {
        ResourceBundle resourceBundle = null;
        try
        {
            resourceBundle = ResourceBundle.getBundle(resourceId, locale, classLoader);
        }
        catch (MissingResourceException e)
        {
            // Missing bundles are only traced; the caller receives null and uses the fallback
            // message.
            DevTrace.Error(e, e.getMessage());
        }
        return resourceBundle;
    }
}
