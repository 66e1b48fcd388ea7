/*
 * Checked exception for meta data object failures; both constructors take a cause, and one also
 * takes a message.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

public final class SLMetaDataInfoObjectException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SLMetaDataInfoObjectException(Throwable e)
    {
        super(e);
    }    

    public SLMetaDataInfoObjectException(String message, Throwable e)
    {
        super(message, e);
    } 
}
