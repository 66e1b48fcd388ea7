package com.torvevia.mds.olap.configuration.enums;

/**
 * Authentication mode is the type of authentication to perform on the server side.
 */
public enum AUTHENTICATION_MODE{
    
    /**
     * User login and password
     */
    Credentials,
    
    /**
     * The user credentials are mapped to a generic one on the server
     */
    CredentialsMapping,
    
    /**
     * Windows Single Sign On
     */
    SSO,
    
    /**
     * SNC security
     */
    SNC,
    
    /**
     * User login and password via prompt
     */
    CredentialsPrompt;
    
}
