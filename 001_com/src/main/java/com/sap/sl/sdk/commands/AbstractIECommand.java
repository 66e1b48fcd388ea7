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

/**
 * Base for commands that call one IESessionOperations method; this class gathers the session id,
 * server token and state mode from the context, and the subclass supplies only the call itself.
 */
public abstract class AbstractIECommand implements IServerCommand {
  private static final GenericLogger LOGGER = LoggingHelper.getLogger(AbstractIECommand.class);
  /**
   * Calls "IESessionOperations" on-demand method described by a concrete subclass of this abstract class.
   * @return the server response as a IServerResponse object.
   */
  public IServerResponse execute(IServerContext serverContext, IServerRequest request) {
    // The token, id and mode are read once here and passed unchanged to the subclass, so a
    // subclass never reads them from the context itself.
    byte[] serverToken = encodeServerToken(serverContext);
    byte[] sessionIdentifier = encodeSessionIdentifier(serverContext);
    TokenMode tokenMode = encodeStateMode(serverContext);
    // The holder starts with no value; the subclass call fills it, and its value becomes the
    // response payload.
    UTF8StringHolder holder = new UTF8StringHolder(); 
    
    // The guard keeps the UTF-8 decoding of the id off the path when debug logging is off.
    if (LOGGER.isDebug()){
	    try{
	    	// The server token is a credential and is not written to the log
	    	LOGGER.logDebug(String.format("execute Token %s id %s", "***",new String(sessionIdentifier,"UTF-8")));
	    }catch (UnsupportedEncodingException e) {
	    	LOGGER.logDebug("UnsupportedEncodingException happens on serverToken or sessionIdentifier");
		}
    }
    
    // Use IESessionOperations to call on-demand functionalities
    IESessionOperations sessionOperations = serverContext.getAdapter(IESessionOperations.class);
    

    
    // Execute the overriding method of this abstract class
    int returnCode = execute(sessionIdentifier, serverToken, tokenMode, request, sessionOperations, holder);
    
    // This assumes the called operation set holder.value; decoding a null value here would throw,
    // and only when debug is on.
    if (LOGGER.isDebug()){
	    try{
	    	LOGGER.logDebug(String.format("execute returns %s ", new String(holder.value,"UTF-8")));
	    }catch (UnsupportedEncodingException e) {
	    	LOGGER.logDebug("UnsupportedEncodingException happens on holder.value");
		}
    }
    
    // The return code is passed on as it came, so a nonzero status reaches the caller inside the
    // response and is not thrown.
    return createServerResponse(holder, returnCode);
  }
  
  /**
   * All classes extending AbstractIECommand must implement this abstract method.
   * It will contain a specific call to the corresponding "IESessionOperations" on-demand method.
   * 
   * @param sessionIdentifier IN parameter used to send encoded session identifier.
   * @param serverToken IN parameter used to send encoded server token.
   * @param tokenMode IN parameter used to send the token mode.
   * @param request IN parameter object containing the command request parameters.
   * @param sessionOperations IN parameter allowing to call on-demand methods.
   * @param dataHolder OUT or INOUT parameter as defined in each method.
   * @return an integer containing the execution status (0 if successful).
   */
  protected abstract int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder dataHolder);
  
  /**
   * Returns the current encode session identifier from the current server context and stored IE session.
   * @param serverContext context containing the current encoded Session identifier.
   * @return encode Session Identifier.
   */
  protected static byte[] encodeSessionIdentifier(IServerContext serverContext) {
    // The session id is cast to String, so a session whose id is another type fails here with
    // ClassCastException.
    ISession session = serverContext.getSession();
    return OCCAConverter.encode((String)session.getID());
  }
  
  /**
   * Returns the current encode server token from the current server context and stored IE session.
   * @param serverContext context containing the encoded server token.
   * @return encode server token.
   */
  protected static byte[] encodeServerToken(IServerContext serverContext) {
    // The token is read under the context key "ITechnicalResponse.server.token"; the key must
    // match the one used when the value is stored.
    String contextServerToken = (String)serverContext.getValue("ITechnicalResponse.server.token");
    return OCCAConverter.encode(contextServerToken);
  }
  
  /**
   * Returns the current state mode from the current server context.
   * @param serverContext context containing the current stored state mode.
   * @return state mode as an IE token.
   */
  public static TokenMode encodeStateMode(IServerContext serverContext) {
    // The context value under "state.mode" must be a StateMode, or the cast fails.
    StateMode stateMode = (StateMode)serverContext.getValue("state.mode");
    return OCCAConverter.convertToToken(stateMode);
  }
  
  /**
   * Creates the {@link IServerResponse} to return from this command execution.
   * @param dataHolder the data holder as defined for each IESessionOperations on-demand method.
   * @param returnCode the execution return code from IESessionOperations.
   * @return the server response as a IServerResponse object.
   */
  protected IServerResponse createServerResponse(UTF8StringHolder dataHolder, int returnCode) {
    return new BasicServerResponse(dataHolder.value, returnCode);
  }
}
