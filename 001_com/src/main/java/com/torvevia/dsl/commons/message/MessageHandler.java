package com.torvevia.dsl.commons.message;

import java.io.Serializable;
import java.util.Locale;

/**
 * Handles messages (both <i>raw</i> or localized messages) and give access
 * to message information.
 * A first type of information is the {@link MessageKey} identifying the
 * message pattern.
 * <br>
 * A second type of information is the parameter table sharing the message context
 * information, i.e. all runtime parameter information that we might want to store
 * and/or retrieve later.
 * <br>
 * Method {@link MessageHandler#getLocalizedMessage()} builds a customized message 
 * which uses all these informations, plus an optional pattern.
 */

public interface MessageHandler extends Serializable, Cloneable 
{
    // Accessors 
    //--------------------------------------------------------------------------------------------------
    
    /**
     * Gets the <code>Localizer</code> which describes localization 
     * specific informations, typically the <code>ressource bundles</code>.
     *
     * @return <code>Localizer</code> which describes localization specific
     *         informations
     */
    Localizer getLocalizer();
    
    /**
     * Gets a <code>MessageKey</code> uniquely identifying the 
     * message pattern (localized pattern and default message). 
     * Can be use to retrieve ID of the localized pattern to use.
     *
     * @return <code>MessageKey</code> uniquely identifying the 
     *         message pattern.  
     */
    MessageKey getMessageKey();
    
    /**
     * Gets a <code>Serializable</code> objects array which parameterize 
     * message.<br>
     * This array can hold any kind of useful objects related to the context.
     *
     * @return <code>Serializable[]</code> a <code>Serializable</code> objects array which parameterize 
     *         message.
     */
    Serializable[] getMessageParameters();
    
    /**
     * Gets the complete localized message using localized pattern and 
     * message parameters if message is localized. This method is equivalent 
     * to call method getLocalizedMessage( null ).
     *
     * @return <code>String</code> the complete localized message.
     * @see com.torvevia.dsl.commons.message.MessageHandler#getLocalizedMessage( Locale ) getLocalizedMessage( Locale )
     */
    String getLocalizedMessage();
    
    /**
     * Gets the complete localized message using localized pattern and 
     * message parameters if message is localized for the specified <code>Locale</code>.
     *
     * @param aLocale <code>Locale</code> can be null if the localized pattern 
     *        should be retrieved for the default <code>Locale</code>
     * @return <code>String</code> the complete localized message.
     */
    String getLocalizedMessage( final Locale aLocale );

}
