/*
 * Fetches data for a UI reference in a requested output format. execute borrows
 * AbstractIECommand's static encoders for the server token and session ID without extending that
 * class. It encodes the request's UI reference and output type and calls getDataFromUIRef. It then
 * returns the holder text and return code in a LessBasicServerResponse. No token mode is read for
 * this call.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.sdk.requests.GetDataFromUIRefRequest;
import com.sap.sl.sdk.requests.LessBasicServerResponse;

import java.io.UnsupportedEncodingException;

public class GetDataFromUIRefCommand implements IServerCommand {
    
    public IServerResponse execute(IServerContext serverContext, IServerRequest request)
    {
        byte[] serverToken = AbstractIECommand.encodeServerToken(serverContext);
        byte[] sessionIdentifier = AbstractIECommand.encodeSessionIdentifier(serverContext);
        // OCCAConverter.encode is applied directly, so null and empty strings skip the zero-length
        // handling that AbstractIECommand.encode gives them.
        byte[] uiref = OCCAConverter.encode(((GetDataFromUIRefRequest)request).getUIRef());
        byte[] fileFormat = OCCAConverter.encode(((GetDataFromUIRefRequest)request).getOutputType());
        IESessionOperations sessionOperations = serverContext.getAdapter(IESessionOperations.class);
        UTF8StringHolder holder = new UTF8StringHolder();
        if(LOGGER.isDebug())
            LOGGER.logDebug("GetDataFromUIRefCommand");
        int returnCode = sessionOperations.getDataFromUIRef(sessionIdentifier, serverToken, uiref, fileFormat, holder);
        if(LOGGER.isDebug())
        {
            LOGGER.logDebug("GetDataFromUIRefCommand returns");
            try {
                LOGGER.logDebug( new String(holder.value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LOGGER.logDebug("UnsupportedEncodingException happens on holder.value");
            }
        }
        // This constructor takes the return code first, the reverse of BasicServerResponse's
        // argument order in the base class.
        return new LessBasicServerResponse(returnCode, holder.value);
    }
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(GetDataFromUIRefCommand.class);
}
