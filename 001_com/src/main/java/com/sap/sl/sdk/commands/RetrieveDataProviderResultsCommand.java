/*
 * Fetches a data provider's results from the server session in a requested format. The
 * identifiers, output format and text-formatting strings from the request are encoded and combined
 * with the blob flag, size limit and dump flag into one DPResultsParam. getDPResultsEx writes the
 * results into the holder, which the base class turns into the response.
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
 * Class used as a wrapper for <b>Retrieve Data Provider Results</b> feature
 * from the InfoView Extensibility API layer.
 */
public class RetrieveDataProviderResultsCommand extends AbstractIECommand {

	@Override
	protected int execute(byte[] sessionIdentifier, byte[] serverToken,
			TokenMode tokenMode, IServerRequest request,
			IESessionOperations sessionOperations,
			UTF8StringHolder holder) {
		
		RetrieveDataProviderResultsRequest retrieveDataProviderResultsRequest = (RetrieveDataProviderResultsRequest)request;
		
		byte[] dataProviderIdentifier = OCCAConverter.encode(retrieveDataProviderResultsRequest.getDataProviderIdentifier());
		byte[] flowIdentifier = OCCAConverter.encode(retrieveDataProviderResultsRequest.getFlowIdentifier());
		
		// The format string goes through its own converter because the parameter block expects a
		// DPOutputFormat value, not encoded bytes.
		DPOutputFormat dataProviderFormat = OCCAConverter.convertToDataProviderOutputFormat(retrieveDataProviderResultsRequest.getFormat());

		byte[] columnSeparator = OCCAConverter.encode(retrieveDataProviderResultsRequest.getColumnSeparator());
		byte[] charDelimiter = OCCAConverter.encode(retrieveDataProviderResultsRequest.getCharDelimiter());
		byte[] endOfLine = OCCAConverter.encode(retrieveDataProviderResultsRequest.getEndOfLine());
		byte[] encoding = OCCAConverter.encode(retrieveDataProviderResultsRequest.getEncoding());

		DPResultsParam dataProviderResultsFormat = new DPResultsParam(
				dataProviderIdentifier, flowIdentifier, dataProviderFormat, 
				retrieveDataProviderResultsRequest.isOutputAsBlob(), columnSeparator, 
				charDelimiter, endOfLine, encoding, retrieveDataProviderResultsRequest.getDataSizeLimit(), retrieveDataProviderResultsRequest.isDumpFormat());
		
		// Unlike the other commands, this call takes only the session identifier, server token,
		// parameter block and holder. The token mode handed in by the base class is not passed on.
		return sessionOperations.getDPResultsEx(sessionIdentifier, serverToken, 
    			dataProviderResultsFormat, holder);
	}

}
