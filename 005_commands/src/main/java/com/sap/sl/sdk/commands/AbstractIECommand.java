/*
 * Runs one session-operations call per command. The public execute reads the server token, session
 * ID and state mode from the server context and encodes them to bytes. It fetches the
 * IESessionOperations adapter and hands all of these to the subclass's protected execute. It then
 * wraps the holder text and the returned code in a BasicServerResponse. The holder is the
 * out-parameter shared by this method, the subclass and createServerResponse, so the subclass must
 * fill holder.value through its adapter call. Debug logging decodes the session ID before the call
 * and the holder text after it.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.StateMode;
import com.torvevia.sdk.core.server.internal.BasicServerResponse;
import com.torvevia.sdk.core.session.ISession;

import java.io.UnsupportedEncodingException;

public abstract class AbstractIECommand implements IServerCommand
{
	private static final GenericLogger  LOGGER   = LoggingHelper.getLogger(AbstractIECommand.class);
    public IServerResponse execute(IServerContext serverContext, IServerRequest request)
    {
        byte[] serverToken = encodeServerToken(serverContext);
        byte[] sessionIdentifier = encodeSessionIdentifier(serverContext);
        TokenMode tokenMode = encodeStateMode(serverContext); 
        UTF8StringHolder holder = new UTF8StringHolder();
        // The isDebug guard skips the byte-to-String decoding when debug is off. UTF-8 is a
        // charset every Java platform must support, so the catch branch is not expected to run.
        if(LOGGER.isDebug())
        {
            try
            {
                LOGGER.logDebug(String.format("execute id %s", new String(sessionIdentifier, "UTF-8")));
            }
            catch(UnsupportedEncodingException e)
            {
                LOGGER.logDebug("UnsupportedEncodingException happens on serverToken or sessionIdentifier");   
            }
        }
        IESessionOperations sessionOperations = serverContext.getAdapter(IESessionOperations.class);
        // Dispatches to the subclass overload, and its int result becomes the response's return
        // code unchanged.
        int returnCode = execute(sessionIdentifier, serverToken, tokenMode, request, sessionOperations, holder);
        if(LOGGER.isDebug())
        {
            try
            {
                // Reads holder.value, so the subclass must have set it; new String throws
                // NullPointerException on a null array.
                LOGGER.logDebug(String.format("execute returns %s ", new String(holder.value, "UTF-8")));
            }
            catch(UnsupportedEncodingException e)
            {
                LOGGER.logDebug("UnsupportedEncodingException happens on holder.value");   
            }
        }
        return createServerResponse(holder, returnCode);
    }

    /**
     * Subclass hook that receives already-encoded arguments, must leave the result text in
     * holder.value and returns the server's status code.
     */
    protected abstract int execute(byte[] sessionId, byte[] serverToken,
            TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder);

    protected static byte[] encodeSessionIdentifier(IServerContext serverContext)
    {
        ISession session = serverContext.getSession();
        // The session ID is cast to String, so an ID of any other type fails here with
        // ClassCastException.
        return OCCAConverter.encode( (String) session.getID());
    }
    
    
    protected static byte[] encodeServerToken(IServerContext serverContext)
    {
        // The token is looked up under the fixed context key and cast to String before encoding.
        String contextServerToken = (String) serverContext
                .getValue("ITechnicalResponse.server.token");
        return OCCAConverter.encode(contextServerToken);        
    }
    
    public static TokenMode encodeStateMode(IServerContext serverContext)
    {
        // The context value under "state.mode" is cast to StateMode. AnswerParametersCommand falls
        // back to this method when its request carries no state mode.
        StateMode stateMode = (StateMode) serverContext.getValue("state.mode");
        return OCCAConverter.convertToToken(stateMode);
    }
    
    protected IServerResponse createServerResponse(UTF8StringHolder dataHolder, int returnCode)
    {
        return new BasicServerResponse(dataHolder.value, returnCode);
    }
    
    /**
     * Null and empty input give a zero-length array without calling OCCAConverter; any other
     * string goes through OCCAConverter.encode.
     */
    protected static byte[] encode(String inputString) {
        byte[] encoded;
        if (inputString == null || inputString.isEmpty()) {
            encoded = new byte[0];
        } else {
            encoded = OCCAConverter.encode(inputString);
        }
        return encoded;
    }
}
