/*
 * Retrieves a list of values. The request's public fields are copied into an LOVDescription, with
 * strings encoded as UTF-8 and flags and indexes passed as they are. The description goes to
 * retrieveListOfValuesEx with the session ID, server token, token mode and holder.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.LOVDescription;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.GetLovRequest;

import java.io.UnsupportedEncodingException;

public class GetLovCommand extends AbstractIECommand{
    private static final GenericLogger LOGGER   = LoggingHelper.getLogger(GetLovCommand.class);
    

    @Override
    protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder) {
        
        GetLovRequest lovRequest = (GetLovRequest)request;
        LOVDescription lovdescription = request2DLOVDescription(lovRequest);
        return sessionOperations.retrieveListOfValuesEx(sessionIdentifier, serverToken, tokenMode, lovdescription, holder);
    }
    private static LOVDescription request2DLOVDescription(GetLovRequest lovRequest)
    {
        // The argument order must match the LOVDescription constructor: object ID, LOV type,
        // report ID, sort order, case sensitivity, sorted column index, filter pattern, refresh,
        // start index, chunk size.
        return new LOVDescription(toByte(lovRequest.objectId), toByte(lovRequest.lovType), toByte(lovRequest.reportId), toByte(lovRequest.sortOrder),lovRequest.isSortCaseSensitive,
                lovRequest.sortedColumnIndex,  toByte(lovRequest.filterPattern),lovRequest.refresh,lovRequest.startIndex,lovRequest.chunkSize);
    }
    
    private static byte [] toByte(String s)
    {
        try
        {
            // Uses String.getBytes rather than OCCAConverter, so a null request field throws
            // NullPointerException here; UTF-8 is always supported, so the catch is not expected
            // to run.
            return s.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.logDebug("UnsupportedEncodingException happens in GetLovCommand");
            return null;
        }
    }

}
