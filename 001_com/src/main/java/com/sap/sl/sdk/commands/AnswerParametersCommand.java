/*
 * Answers prompts in the current session. The request's command text is encoded and sent through
 * the session operations, and the result text lands in the holder that the base class turns into
 * the server response.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.AnswerParametersRequest;

/**
 * Class used as a wrapper for <b>Answer Parameters</b> features 
 * from the InfoView Extensibility API layer.
 */
public class AnswerParametersCommand extends AbstractIECommand {
  
  @Override
  protected int execute(byte[] sessionId,
      byte[] serverToken,
      TokenMode tokenMode,
      IServerRequest request,
      IESessionOperations sessionOperations,
      UTF8StringHolder holder) {
    
	String answersCommand = ((AnswerParametersRequest)request).getCommand();
	String answersLovId = ((AnswerParametersRequest)request).getLovId();
	boolean synchronous = ((AnswerParametersRequest)request).isSynchronous();
    
    byte[] command = OCCAConverter.encode(answersCommand);
    
    // A non-null list-of-values id selects the LOV variant, which takes no synchronous flag.
    // Without an id, the plain answer call carries that flag instead.
    if (answersLovId != null){
    	byte[] lovId = OCCAConverter.encode(answersLovId);
    	return sessionOperations.answerPromptsLov(sessionId, serverToken, tokenMode, lovId, command, holder);
    }else{
    	return sessionOperations.answerPrompts(sessionId, serverToken, tokenMode, command, synchronous, holder);
    }
  }
}
