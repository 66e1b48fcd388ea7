package com.torvevia.dsl.commons.message;

import java.util.Locale;

/**
 * Defines <code>message bundle</code> resources retrieval, with locale aware.<br>
 */

public interface Localizer 
{
    // Accessors 
    //--------------------------------------------------------------------------------------------------
	
    /**
     * Gets the qualified name of the <code>Localizer</code> associated 
     * <code>message bundle</code> properties file(s).
     *  
     * @return <code>String</code> the bundle qualified name.
     *         is <code>null</code> if unknown.
     */
    String getBundleQualifiedName();
	
    // Resources retrieval 
    //--------------------------------------------------------------------------------------------------
    
    /**
     * Gets the locale dependent resource(or object) in the 
     * <code>ResourceBundle</code> identified by the specified 
     * key.<br>
     * This method is same as <code>#getResource(String,Locale)</code> method
     * using <code>null</code> <code>Locale</code>.
     * @param aKey <code>String</code> the resource search key.
     * @return <code>Object</code> the resource.
     *         If no locale dependent resource could be found for the specified
     *         <code>Locale</code> or if no resource is found in the 
     *         <code>ResourceBundle</code>, return <code>null</code>.
     */
    Object getResource( final String aKey );
    
    /**
     * Gets the locale dependent resource (or object) in the 
     * <code>ResourceBundle</code> identified by the specified 
     * key.<br>
     * The specified <code>Locale</code>'s related 
     * locale dependent <code>ResourceBundle</code> established when building the
     * <code>Localizer</code> is searched for resource identified by the specified 
     * key.<br>
     * If no resource is found for this <code>Locale</code> or if the 
     * <code>ResourceBundle</code> is not found, the values is <code>null</code>.
     * @param aKey <code>String</code> the resource search key.
     * @param aLocale <code>Locale</code> the <code>Locale</code> to look for values.
     *        Null value means that the a <code>Localizer</code> established 
     *        <code>default</code> <code>ResourceBundle</code> should be used. 
     * @return <code>Object</code> the resource.
     *         If no locale dependent resource could be found for the specified
     *         <code>Locale</code> or if no resource is found in the 
     *         <code>ResourceBundle</code>, return <code>null</code>.
     */
    Object getResource( final String aKey,
    								   final Locale aLocale );
    
    /**
     * Gets the locale dependent resource(or object) in the 
     * <code>ResourceBundle</code> identified by the specified 
     * key.<br>
     * This method is same as <code>#getAvailableResource(String,Locale)</code> 
     * method using <code>null</code> <code>Locale</code>.
     * @param aKey <code>String</code> the resource search key.
     * @return <code>Object</code> the resource.
     * @throws MissingResourceException 
     *         - if no object for the given key can be found or 
     *         - if resource is missing for the specified<code>Locale</code>. 
     */
    Object getAvailableResource( final String aKey );
    
    /**
     * Gets the locale dependent resource (or object) in the 
     * <code>ResourceBundle</code> identified by the specified 
     * <code>key</code>.<br>
     * The specified <code>locale</code>'s related 
     * locale dependent <code>ResourceBundle</code> established when 
     * building the <code>Localizer</code>
     * is searched for <code>resource</code> identified by the specified 
     * <code>key</code>.<br>
     * @param aKey <code>String</code> the resource search key.
     * @param aLocale <code>Locale</code> the <code>Locale</code> to look for values.
     *        Null value means that the a <code>Localizer</code> established 
     *        <code>default</code> <code>ResourceBundle</code> should be used.
     * @return <code>Object</code> the resource.
     * @throws MissingResourceException 
     *         - if no object for the given key can be found or 
     *         - if resource is missing for the specified<code>Locale</code>.
     */   
    Object getAvailableResource( final String aKey,
    									      final Locale aLocale ); 
    
    // Messages retrieval 
    //--------------------------------------------------------------------------------------------------
    
    /**
     * Gets the locale dependent <code>message</code> in the 
     * <code>ResourceBundle</code> identified by the specified 
     * <code>key</code>.<br>
     * This method is same as <code>#getMessage(MessageKey,Locale)</code> 
     * method using <code>null</code> <code>Locale</code>.
     * @param aKey <code>MessageKey</code> the <code>message</code> search key.
     * @return <code>String</code> the <code>message</code>.
     *         If no locale dependent <code>message</code> could be found for the specified
     *         <code>Locale</code> or if no <code>message</code> is found in the 
     *         <code>ResourceBundle</code>, return <code>null</code>.
     */
    String getMessage( final MessageKey aKey );
    
    /**
     * Gets the locale dependent <code>message</code> in the 
     * <code>ResourceBundle</code> identified by the specified 
     * <code>key</code>.<br>
     * The specified <code>locale</code>'s related 
     * locale dependent <code>ResourceBundle</code> established when 
     * building the <code>Localizer</code> is 
     * searched for <code>message</code> identified by the specified 
     * <code>key</code>.<br>
     * If no <code>message</code> is found for this <code>locale</code> 
     * or if the <code>ResourceBundle</code> is not found, the values is 
     * <code>null</code>.
     * @param aKey <code>MessageKey</code> the <code>message</code> search key.
     * @param aLocale <code>Locale</code> the <code>Locale</code> to look for values.
     *        Null value means that the a <code>Localizer</code> established 
     *        <code>default</code> <code>ResourceBundle</code> should be used.
     * @return <code>String</code> the <code>message</code>.
     *         If no locale dependent <code>message</code> could be found for the specified
     *         <code>Locale</code> or if no <code>message</code> is found in the 
     *         <code>ResourceBundle</code>, return <code>null</code>.
     */
    String getMessage( final MessageKey aKey,
    								      final Locale aLocale );
   
       
}
