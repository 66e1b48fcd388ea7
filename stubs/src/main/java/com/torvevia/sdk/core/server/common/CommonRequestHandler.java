// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the handler of the
// requests answered by the processing server.
package com.torvevia.sdk.core.server.common;

import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.model.Instanciable;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerRequestHandler;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.ITechnicalResponse;
import com.torvevia.sdk.core.server.ServerException;
import com.torvevia.sdk.core.server.internal.TechnicalResponseImpl;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.server.ServerResponseXmlReader;

import java.io.ByteArrayInputStream;

/**
 * After the command, keeps the workspace token the server returned in the server context (under
 * "ITechnicalResponse." + the technical response key) and turns a non-zero return code into an
 * UnexpectedServerException whose cause is a ServerException with the server's message.
 */
public class CommonRequestHandler implements IServerRequestHandler, Instanciable {

	/** Prefix of the server context keys that hold values of technical responses. */
	public static final String TECHNICAL_RESPONSE = "ITechnicalResponse.";

	private static final ILogger LOGGER = LoggerFactory.getLogger(CommonRequestHandler.class);

	public CommonRequestHandler() {
	}

	public void beforeProcessing(IServerContext context, IServerRequest request) {
		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "processing " + request.getClass().getName() + " on server " + context.getValue("server.key"));
		}
	}

	public void afterProcessing(IServerContext context, IServerRequest request, IServerResponse response) {
		if (response == null) {
			return;
		}
		ITechnicalResponse technicalResponse = response.getTechnicalResponse();
		int returnCode = technicalResponse == null ? 0 : technicalResponse.getReturnCode();
		String token = null;
		String tokenType = null;
		String errorMessage = null;
		ServerResponseXmlReader reader = resultReader(response.getData());
		if (reader != null) {
			token = reader.getResultAttribute(ServerResponseXmlReader.TOKEN);
			tokenType = reader.getResultAttribute(ServerResponseXmlReader.TOKEN_TYPE);
			if (returnCode != 0) {
				errorMessage = reader.getErrorMessage();
			}
		}
		updateServerToken(token, tokenType, context, response);
		if (returnCode != 0) {
			String message = errorMessage != null ? errorMessage : "The server returned the code " + returnCode;
			ServerException serverException = new ServerException(message, null, technicalResponse.getCause());
			LOGGER.log(Level.ERROR, message);
			throw ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, serverException);
		}
	}

	/**
	 * Keeps a returned workspace token (and its type) in the server context and in the
	 * response's technical response; a null token changes nothing.
	 */
	public void updateServerToken(String serverToken, String serverTokenType, IServerContext context, IServerResponse response) {
		if (serverToken == null) {
			return;
		}
		context.setValue(TECHNICAL_RESPONSE + ITechnicalResponse.SERVER_TOKEN, serverToken);
		if (serverTokenType != null) {
			context.setValue(TECHNICAL_RESPONSE + ITechnicalResponse.SERVER_TOKEN_TYPE, serverTokenType);
		}
		if (response.getTechnicalResponse() instanceof TechnicalResponseImpl) {
			TechnicalResponseImpl technicalResponse = (TechnicalResponseImpl) response.getTechnicalResponse();
			technicalResponse.setValue(ITechnicalResponse.SERVER_TOKEN, serverToken);
			technicalResponse.setValue(ITechnicalResponse.SERVER_TOKEN_TYPE, serverTokenType);
		}
	}

	/** A reader of the data when they are an XML document, else null. */
	private static ServerResponseXmlReader resultReader(byte[] data) {
		if (data == null) {
			return null;
		}
		int i = 0;
		while (i < data.length && Character.isWhitespace(data[i])) {
			i++;
		}
		if (i == data.length || data[i] != '<') {
			return null;
		}
		try {
			return new ServerResponseXmlReader(new ByteArrayInputStream(data));
		} catch (XmlException e) {
			return null;
		}
	}
}
