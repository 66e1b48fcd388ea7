/*
 * Reads data provider results out of server responses. Row and flow counts come from parsing the
 * response XML, while the result data sits in a blob that the response identifies.
 * getBlobIdentifier is the shared first step: the other blob methods use its identifier to fetch
 * the blob through the IBlobFactory service of the given context. The blob is then either wrapped
 * in an AxisNodeImpl over a parser, or copied raw to a byte stream or decoded to a writer.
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

public class ResultSetServerResponseHelper {

	public static int getDataProviderResultsRowCount(
			IServerResponse serverResponse, int flowIndex) {

		ServerResponseXmlReader xmlReader = ServerResponseHelper
				.createServerResponseXmlReader(serverResponse);
		// Stays -1 if parsing throws XmlException, which is logged but not rethrown, so callers
		// must treat -1 as failure.
		int rowCount = -1;

		try {

			Map<String, Object> context = new HashMap<String, Object>();
			// Passes the flow index to the parser through the context map under this key; the int
			// is autoboxed to Integer.
			context.put("CTXKEY_FLOWINDEX", flowIndex);

			DPResultsInfoParser infoParser = new DPResultsInfoParser(xmlReader,
					context);

			rowCount = infoParser.parse();

		} catch (XmlException e) {
			TraceLog.Error(e, "");
		}

		return rowCount;
	}

	public static int getDataProviderResultsFlowCount(
			IServerResponse serverResponse) {

		ServerResponseXmlReader xmlReader = ServerResponseHelper
				.createServerResponseXmlReader(serverResponse);
		// Takes the same -1 fallback as the row count when an XmlException is logged.
		int flowCount = -1;

		try {

			// The context map stays empty here, unlike in the row count method.
			Map<String, Object> context = new HashMap<String, Object>();

			DPResultsInfoParser infoParser = new DPResultsInfoParser(xmlReader,
					context);

			flowCount = infoParser.parseFlowCount();

		} catch (XmlException e) {
			TraceLog.Error(e, "");
		}

		return flowCount;

	}

	public static String getBlobIdentifier(IServerResponse serverResponse) {
		ServerResponseXmlReader xmlReader = ServerResponseHelper
				.createServerResponseXmlReader(serverResponse);
		BlobParser blobParser = new BlobParser(xmlReader);
		return blobParser.parse();
	}

	public static ResultNode getResultNode(IServer server, IContext context,
			IServerResponse serverResponse, int axisCount,
			ResultProperties resultProperties) {

		String oid = getBlobIdentifier(serverResponse);
		IBlobFactory factory = Core.getService(IBlobFactory.class, context);

		AxisNodeImpl result = null;
		// The blob stream is handed to the parser and is not closed here.
		XmlReader xmlReader = new XmlReader(factory.create(oid, server)
				.getBlobStream());
		// The locale comes from the shared data of the context under ContextParams.LOCALE and is
		// cast to Locale.
		DataProviderResultParser dataParser = new DPResultsDataParser(
				xmlReader,
				(Locale) CoreContext.getSharedData(context,
						ContextParams.LOCALE), resultProperties);
		result = new AxisNodeImpl(dataParser, axisCount);
		return result;
	}

	/**
	 * Chunk size for both getResults overloads: 16 * 1024 = 16384 bytes or chars per read.
	 */
	static private int READ_SIZE = 16 * 1024;

	static public InputStream getBlobStream(IServer server, IContext context,
			IServerResponse serverResponse) {
		String oid = getBlobIdentifier(serverResponse);
		IBlobFactory factory = Core.getService(IBlobFactory.class, context);

		return factory.create(oid, server).getBlobStream();
	}

	static public void getResults(IServer server, IContext context,
			IServerResponse serverResponse, OutputStream blobStreamWriter)
			throws IOException {

		InputStream blobStreamReader = getBlobStream(server, context,
				serverResponse);

		try {
		byte buffer[] = new byte[READ_SIZE];
		int iReaded = 0;
		// read returns -1 only at end of stream, which ends the loop; a zero-length read writes
		// nothing and the loop reads again. A 40000-byte blob, for example, is copied as 16384,
		// 16384 and 7232 bytes.
		do {
			iReaded = blobStreamReader.read(buffer, 0, buffer.length);
			if (iReaded > 0) {
				blobStreamWriter.write(buffer, 0, iReaded);
			}
		} while (iReaded >= 0);
		// The input stream is closed here; the output stream is flushed but left open.
		blobStreamWriter.flush();
		} finally {
			// Runs even when reading or writing throws, so the blob stream is released on every
			// path.
			blobStreamReader.close();
		}
	}

	static public void getResults(IServer server, IContext context,
			IServerResponse serverResponse, Writer stringWriter)
			throws IOException {

		InputStream inputStream = getBlobStream(server, context, serverResponse);
		// The bytes are decoded as UTF-8 whatever the platform default charset is.
		InputStreamReader blobStreamReader = new InputStreamReader(inputStream,
				"UTF-8");

		try {
		char buffer[] = new char[READ_SIZE];
		int iReaded = 0;
		// flush after each chunk so the writer's consumer receives the data
		// as it is read
		do {
			iReaded = blobStreamReader.read(buffer, 0, buffer.length);
			if (iReaded > 0) {
				stringWriter.write(buffer, 0, iReaded);
				stringWriter.flush();
			}
		} while (iReaded >= 0);
		} finally {
			// Closing the reader also closes the blob input stream beneath it; the writer is left
			// open.
			blobStreamReader.close();
		}
	}

}
