/*
 * Sends answers to prompts for a session. The overridden public execute repeats the base flow,
 * except that a state mode on the request takes precedence over the context one. The protected
 * execute sends a list-of-values answer when the request carries a LOV ID and a plain answer
 * otherwise. Both overloads cast the request to AnswerParametersRequest, so any other request type
 * fails with ClassCastException.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.sdk.requests.AnswerParametersRequest;

import java.io.UnsupportedEncodingException;

public class AnswerParametersCommand extends AbstractIECommand{
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(AnswerParametersCommand.class);

    @Override
    public IServerResponse execute(IServerContext serverContext, IServerRequest request)
    {
        byte[] serverToken = encodeServerToken(serverContext);
        byte[] sessionIdentifier = encodeSessionIdentifier(serverContext);
        // A non-null state mode from the request is converted directly; null falls back to the
        // context's "state.mode" value, as in the base class.
        StateMode stateMode = ((AnswerParametersRequest) request).getStateMode();
        TokenMode tokenMode = null;
        if(stateMode == null){
            tokenMode = encodeStateMode(serverContext);
        }else{
            tokenMode = OCCAConverter.convertToToken(stateMode);            
        }        
        UTF8StringHolder holder = new UTF8StringHolder();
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
        // Calls the overload below with the token mode chosen above rather than the context one.
        int returnCode = execute(sessionIdentifier, serverToken, tokenMode, request, sessionOperations, holder);
        if(LOGGER.isDebug())
        {
            try
            {
                LOGGER.logDebug(String.format("execute returns %s ", new String(holder.value, "UTF-8")));
            }
            catch(UnsupportedEncodingException e)
            {
                LOGGER.logDebug("UnsupportedEncodingException happens on holder.value");   
            }
        }
        return createServerResponse(holder, returnCode);
    }

    @Override
    protected int execute(byte[] sessionId, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder) {
        
        // The command is encoded in both branches, while synchronous is passed only to
        // answerPrompts, since answerPromptsLov takes no such flag.
        String answersCommand = ((AnswerParametersRequest)request).getCommand();
        String answersLovId = ((AnswerParametersRequest)request).getLovId();
        boolean synchronous = ((AnswerParametersRequest)request).isSynchronous();
        byte[] command = OCCAConverter.encode(answersCommand);
        // Any non-null LOV ID, even an empty one, selects answerPromptsLov; only null selects
        // answerPrompts.
        if (answersLovId != null){
            byte[] lovId = OCCAConverter.encode(answersLovId);
            return sessionOperations.answerPromptsLov(sessionId, serverToken, tokenMode, lovId, command, holder);
        }else{
            return sessionOperations.answerPrompts(sessionId, serverToken, tokenMode,command, synchronous, holder);            
        }
    }

}
