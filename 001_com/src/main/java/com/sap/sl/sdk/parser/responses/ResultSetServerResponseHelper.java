/*
 * Static helpers that read data provider results out of a server response. The response XML yields
 * a row count and a blob identifier. The blob itself, fetched through the context's blob factory,
 * is either parsed into a result node or copied raw to a caller's byte or character sink. Each
 * helper parses the response afresh through ServerResponseHelper, so they can be called in any
 * order on the same response. getResultNode does not compute a row count; it takes one as an
 * argument.
 */
package com.sap.sl.sdk.parser.responses;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.blob.IBlobFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.server.ServerResponseXmlReader;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.impl.AxisNodeImpl;
import com.sap.sl.resultset.impl.DataProviderResultParser;
import com.sap.sl.sdk.parser.xml.BlobParser;
import com.sap.sl.sdk.parser.xml.dataprovider.DPResultsDataParser;
import com.sap.sl.sdk.parser.xml.dataprovider.DPResultsInfoParser;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ResultSetServerResponseHelper 
{
	public static int getDataProviderResultsRowCount(IServerResponse serverResponse, int flowIndex)
	{
		ServerResponseXmlReader xmlReader = ServerResponseHelper.createServerResponseXmlReader(serverResponse);
			
        // Stays -1 when the XML cannot be parsed; the exception is logged and not rethrown, so
        // callers must treat -1 as no count.
        int rowCount = -1;
        try
        {
        	Map<String, Object> context = new HashMap<String, Object>();
        	// The flow index reaches the parser only through this context map, under this key.
        	context.put("CTXKEY_FLOWINDEX", flowIndex);

        	DPResultsInfoParser parser = new DPResultsInfoParser(xmlReader, context);
            rowCount = parser.parse();
        }
        catch (XmlException e)
        {
        	TraceLog.Error(e, "");
        }

        return rowCount;
	}
	
	public static String getBlobIdentifier(IServerResponse serverResponse)
	{
		ServerResponseXmlReader xmlReader = ServerResponseHelper.createServerResponseXmlReader(serverResponse);
		BlobParser blobParser = new BlobParser(xmlReader);
		return blobParser.parse();
	}
	
	public static ResultNode getResultNode(IServer server, IContext context, IServerResponse serverResponse, int rowCount, ResultProperties resultProperties)
	{
        String blobIdentifier = getBlobIdentifier(serverResponse);
        IBlobFactory blobFactory = Core.getService(IBlobFactory.class, context);
        XmlReader xmlReader = new XmlReader(blobFactory.create(blobIdentifier, server).getBlobStream());
		// The parser gets its locale from the context's shared data; the cast expects that entry
		// to be a Locale.
		DataProviderResultParser dataParser = new DPResultsDataParser(xmlReader, (Locale)CoreContext.getSharedData(context, ContextParams.LOCALE), resultProperties);
        // The node receives the parser and the caller's row count; this method does not close the
        // blob stream.
        return new AxisNodeImpl(dataParser, rowCount); 
	}

    /**
     * Buffer length for both getResults overloads, counted in bytes for the stream copy and in
     * chars for the writer copy.
     */
    private static int READ_SIZE = 16384;
	private static InputStream getBlobStream(IServer server, IContext context, IServerResponse serverResponse) 
	{
        String blobIdentifier = getBlobIdentifier(serverResponse);
        IBlobFactory blobFactory = Core.getService(IBlobFactory.class, context);
        return blobFactory.create(blobIdentifier, server).getBlobStream();
	}
	
    public static void getResults(IServer server, IContext context, IServerResponse serverResponse, OutputStream output) throws IOException
    {
    	InputStream blobStream = getBlobStream(server, context, serverResponse);
		
        try
        {
        byte[] inputByteArray = new byte[READ_SIZE];
        int bytesread;
        do
        { 
			// A read may return fewer bytes than asked for; the loop ends only at -1, and a
			// zero-length read just loops again. Example: a 40000-byte blob read in full chunks
			// copies 16384, 16384 and 7232 bytes, then sees -1.
			bytesread = blobStream.read(inputByteArray, 0, inputByteArray.length);
            if (bytesread > 0)
            {
            	output.write(inputByteArray, 0, bytesread);
            }
        }
        while (bytesread >= 0);
        // The blob stream is closed here, and the output stream is flushed but left open.
        output.flush();
        }
        finally
        {
            blobStream.close();
        }
	}

    public static void getResults(IServer server, IContext bridgeContext, IServerResponse resultNodeServerResponse, Writer writer) throws IOException
    {
    	InputStream blobStream = getBlobStream(server, bridgeContext, resultNodeServerResponse);
		// Decodes the blob as UTF-8 whatever the context locale is.
		InputStreamReader blobStreamReader = new InputStreamReader(blobStream, "UTF-8");
		
        try
        {
        char[] inputCharArray = new char[READ_SIZE];
        int bytesread;
        do
        { 
			bytesread = blobStreamReader.read(inputCharArray, 0, inputCharArray.length);
            if (bytesread > 0)
            {
            	writer.write(inputCharArray, 0, bytesread);
            	// Flushes after every chunk, unlike the byte version, which flushes once at the
            	// end.
            	writer.flush();
            }
        }
        while (bytesread >= 0);
        }
        finally
        {
            // Closing the reader also closes the blob stream beneath it; the writer stays open for
            // the caller.
            blobStreamReader.close();
        }
	}
}
