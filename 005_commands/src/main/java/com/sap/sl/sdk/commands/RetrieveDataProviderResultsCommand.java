/*
 * Fetches data provider results with getDPResultsEx. The request's identifiers, output format,
 * text separators, encoding, size limit and flags are packed into one DPResultsParam and sent with
 * the session identifier and server token.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.DPOutputFormat;
import com.torvevia.corba.generic.container.IEPlugin.DPResultsParam;
import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;

/**
 * Return the results coming from data provider.
 * 
 *
 */


public class RetrieveDataProviderResultsCommand extends AbstractIECommand {
	
	/**
	 * The token mode parameter is not passed on to getDPResultsEx.
	 */
	@Override
	@SuppressWarnings("boxing")
	protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode mode,
			IServerRequest context, IESessionOperations session, UTF8StringHolder holder) {
		// Prepare the request
		RetrieveDataProviderResultsRequest request = (RetrieveDataProviderResultsRequest) context;
		
		// Encode the string parameters
		byte[] dataProviderIdentifier = encode(request.getDataProviderIdentifier());
		byte[] flowIdentifier = encode(request.getFlowIdentifier());
		// PUBLIC maps to DP_FC, COMMASEPARATEDVALUES to DP_CSV and LEGACY to DP_CDZ. Any other
		// format raises IllegalArgumentException before the session is called.
		DPOutputFormat dataProviderFormat = OCCAConverter.convertToDataProviderOutputFormat(request.getFormat());
		byte[] columnSeparator = encode(request.getColumnSeparator());
		byte[] charDelimiter = encode(request.getCharDelimiter());
		byte[] endOfLine = encode(request.getEndOfLine());
		byte[] encoding = encode(request.getEncoding());
		// The DPResultsParam constructor is positional, so the order of these values and of the
		// two boolean flags must follow it.
		byte[] sourceType = encode(request.getSourceType());
		
		// Prepare the parameter for OCCA
		DPResultsParam dataProviderResultsFormat = new DPResultsParam(dataProviderIdentifier, flowIdentifier,
				dataProviderFormat, request.isOutputAsBlob(), 
				columnSeparator, charDelimiter, endOfLine, encoding,
				request.getDataSizeLimit(), request.isDumpFormat(),
				sourceType);
		
		
		// Do the work
		return session.getDPResultsEx(sessionIdentifier, serverToken, dataProviderResultsFormat, holder);
	}//execute()
}//class RetrieveDataProviderResultsCommand
