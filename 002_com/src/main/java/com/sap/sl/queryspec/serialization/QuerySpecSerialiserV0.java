/*
 * Saves a QuerySpec as XMI text wrapped in a small XML envelope carrying a model version, and
 * loads either that envelope or bare XMI back into a QuerySpec. generateXML saves through a
 * UUID-keyed XMIResource, then wrapQueryInContainer puts the XMI into a CDATA section beside the
 * version. loadFromXML buffers the input and parses it with DOM. It then either checks the version
 * and loads the CDATA text, or, when no envelope is found, rewinds and loads the whole input as
 * bare XMI with a migration error recorded. Each generate or load call replaces the errors list,
 * so getErrors reflects only the latest call.
 */
package com.sap.sl.queryspec.serialization;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.tracelog.TraceLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.XMLParserPool;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * Basic converter which loads and unloads QuerySpec objects to/from XML format. By default will try to
 * load older querySpecs and flag that they were the incorrect format.
 * getErrors() can be used to find out what errors happened when loading invalid contents.
 * Constructing with strict set to true throws an exception if there is a version mismatch.
 */
public class QuerySpecSerialiserV0 implements IQuerySpecSerialiser
{

	private static GenericLogger LOGGER = LoggingHelper.getLogger(QuerySpecSerialiserV0.class);

	private static final String WORKSPACE = "workspace";
	private static final String INFO = "info";
	private static final String QUERYMODEL = "queryModel";
	private static final String VERSION_ATTR = "version";
	/**
	 * Must match the path built by wrapQueryInContainer: workspace, then info, then queryModel
	 * with a version attribute.
	 */
	private static final String XPATH_VERSION = "/workspace/info/queryModel/@version";
	/**
	 * Null until the first generate or load call; hasErrors treats null as no errors.
	 */
	private List<String> errors;
	/**
	 * When true, loading an envelope whose version differs from CURRENT_VERSION fails instead of
	 * loading.
	 */
	private boolean verifyVersion;

	private static String CURRENT_VERSION = "0.0.1";
	private static XMLParserPool PARSER_POOL = new XMLParserPoolImpl();

	/**
	 * Default constructor
	 */
	public QuerySpecSerialiserV0()
	{
		this(false);
	}

	/**
	 * Constructor that can be passed to not load an older version of a queryspec - will result in a version mismatch
	 * exception instead.
	 */
	public QuerySpecSerialiserV0(boolean strict)
	{
		this.verifyVersion = strict;
	}

	public QuerySpecSerialiserV0(Map<String, Object> options)
	{
	}

	public String generateXML(QuerySpec querySpec)
	{
		errors = new ArrayList<String>();

		StringWriter querySpecWriter = new StringWriter();
		try
		{
			// Bytes the resource writes are decoded as UTF-8 into querySpecWriter, giving the XMI
			// as a String for the CDATA section.
			URIConverter.WriteableOutputStream writeableOutputStream = new URIConverter.WriteableOutputStream(querySpecWriter, "UTF-8");
			// With useUUIDs returning true, each saved object gets a generated xmi:id; the same
			// override appears in loadQuerySpec.
			XMIResourceImpl querySpecResource = new XMIResourceImpl()
			{
				@Override
				protected boolean useUUIDs()
				{
					return true;
				}
			};

			Map<Object, Object> saveOptions = new HashMap<Object, Object>();
			// Type information makes the saved XMI name each object's concrete class, so
			// subclasses load back as themselves.
			saveOptions.put(XMLResource.OPTION_SAVE_TYPE_INFORMATION, Boolean.TRUE);

			// The caller's object itself, not a copy, is added as a root of this temporary
			// resource, unlike QuerySpecSerializer.toXML, which saves a copy.
			querySpecResource.getContents().add(querySpec);
			querySpecResource.save(writeableOutputStream, saveOptions);
		}
		catch (IOException eIO)
		{
			LOGGER.logError("QuerySpecSerializer.toXML", eIO);
			throw new RuntimeException("Cannot serialize QuerySpec", eIO);
		}
		Document doc = createDocument();
		wrapQueryInContainer(doc, CURRENT_VERSION, querySpecWriter.toString());

		return documentToString(doc);
	}

	public QuerySpec loadFromXML(InputStream content)
	{

		errors = new ArrayList<String>();

		QuerySpec querySpec = null;
		String fatalErrorMessage = null;
		try
		{
			// The whole input is buffered so the stream can be rewound for a second parse when no
			// envelope is found; readAll leaves the caller's stream open.
			content = new ByteArrayInputStream(QuerySpecSerializer.readAll(content));
			DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
			domFactory.setNamespaceAware(true);
			// Reject DOCTYPE declarations so no external entities are resolved
			domFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = null;

			builder = domFactory.newDocumentBuilder();

			Document doc = builder.parse(content);

			if (isContained(doc))
			{
				String version = getVersion(doc);
				// Example: in strict mode, a stored version of 0.0.0 sets the message to "Your
				// queryspec is out of date, version found: 0.0.0 expected is: 0.0.1". Without
				// strict mode, any version goes on to load.
				if (verifyVersion && !CURRENT_VERSION.equals(version))
				{
					fatalErrorMessage = "Your queryspec is out of date, version found: " + version + " expected is: "
							+ CURRENT_VERSION;
					// The bare exception is caught below, where fatalErrorMessage is attached to
					// the RuntimeException the caller receives.
					throw new RuntimeException();
				}
				else
				{
					querySpec = getQueryContentsCDATA(doc);
				}
			}
			else
			{
				// The DOM parse has consumed the stream, so it is rewound and parsed again. The
				// content was read into a ByteArrayInputStream above, so reset is supported.
				content.reset();
				errors.add("The QuerySpec needs to be migrated as its created using QuerySpecSerialiser.");
				querySpec = loadQuerySpec(content);
			}

		}
		catch (Exception e)
		{
			// Every failure, including parse and load errors, reaches the caller as a
			// RuntimeException; its message is null except for a version mismatch.
			throw new RuntimeException(fatalErrorMessage, e);
		}
		return querySpec;
	}

	/**
	 * Looks for an element named workspace anywhere in the document, not only at the root. Because
	 * parsing is namespace-aware, an unprefixed XPath name matches only elements with no
	 * namespace, which is how wrapQueryInContainer writes them.
	 */
	private boolean isContained(Document doc)
	{
		boolean contained = true;
		try
		{
			XPath xpath = XPathFactory.newInstance().newXPath();

			// Compile XPath expression
			XPathExpression expr =

			xpath.compile("//" + WORKSPACE);
			Object result = expr.evaluate(doc, XPathConstants.NODE);
			if (result == null)
			{
				contained = false;
			}
		}
		catch (XPathExpressionException e)
		{
			throw new RuntimeException(e);
		}
		return contained;

	}

	private String getVersion(Document doc)
	{
		String version = "";

		try
		{
			XPath xpath = XPathFactory.newInstance().newXPath();

			// Compile XPath expression
			XPathExpression expr = xpath.compile(XPATH_VERSION);
			Object result = expr.evaluate(doc, XPathConstants.STRING);
			if (result != null)
			{
				version = result.toString();
			}
		}
		catch (XPathExpressionException e)
		{
			throw new RuntimeException(e);
		}
		return version;

	}

	/**
	 * Takes the first queryCDATA element in document order and reads its text, which is the XMI
	 * that generateXML wrapped.
	 */
	private QuerySpec getQueryContentsCDATA(Document doc) throws XPathExpressionException
	{
		String content = "";
		XPath xpath = XPathFactory.newInstance().newXPath();

		// Compile XPath expression
		XPathExpression expr =

		xpath.compile("//" + "queryCDATA");
		Object result = expr.evaluate(doc, XPathConstants.NODE);
		if (result != null)
			content = ((Element)result).getTextContent();

		URIConverter.ReadableInputStream readableInputStream = new URIConverter.ReadableInputStream(content, "UTF-8");

		return loadQuerySpec(readableInputStream);
	}

	public String getStringFromDocument(Node doc) throws TransformerException
	{
		DOMSource domSource = new DOMSource(doc);
		StringWriter writer = new StringWriter();
		StreamResult result = new StreamResult(writer);
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer transformer = tf.newTransformer();
		transformer.transform(domSource, result);
		return writer.toString();
	}

	private QuerySpec loadQuerySpec(InputStream xml)
	{

		ResourceSet resourceSet = new ResourceSetImpl();
		final XMIResourceImpl querySpecResource = new XMIResourceImpl()
		{
			@Override
			protected boolean useUUIDs()
			{
				return true;
			}
		};
		resourceSet.getPackageRegistry().put("http://com.sap.sl.queryspec", QueryspecPackage.eINSTANCE);

		try
		{
			// Giving the resource an ID map makes it record each loaded object by its ID; the
			// initial capacity of 5000 only presizes the map.
			Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(5000);

			Map<Object, Object> loadOptions = new HashMap<Object, Object>();

			querySpecResource.setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
			// Deferred IDREF resolution resolves references after the whole document is read, so a
			// reference may point to an object that appears later.
			loadOptions.put(XMIResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);

			QuerySpecResourceHandler resourceHandler = new QuerySpecResourceHandler(true);
			// Unknown elements and attributes are kept in the resource's extension map instead of
			// failing the load; QuerySpecResourceHandler.postLoad then records them and applies
			// its migration rules.
			loadOptions.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
			loadOptions.put(XMLResource.OPTION_RESOURCE_HANDLER, resourceHandler);
			loadOptions.put(XMLResource.OPTION_USE_PARSER_POOL, PARSER_POOL);
			Map<String, Boolean> parserFeatures = new HashMap<String, Boolean>();
			// The XMI text is parsed here separately from the DOM pass in loadFromXML, so DOCTYPE
			// declarations are rejected on this parser too.
			parserFeatures.put("http://apache.org/xml/features/disallow-doctype-decl", Boolean.TRUE);
			loadOptions.put(XMLResource.OPTION_PARSER_FEATURES, parserFeatures);

			querySpecResource.load(xml, loadOptions);

			// The handler was created with recording on, so getErrors returns a list; its entries
			// are copied into this serialiser's errors.
			if (!resourceHandler.getErrors().isEmpty())
			{
				for (String error : resourceHandler.getErrors())
				{
					addError(error);
				}
			}
		}
		catch (IOException eIO)
		{
			LOGGER.logError("QuerySpecSerializer.fromXML", eIO);
			throw new RuntimeException("Cannot load QuerySpec", eIO);
		}

		// Returns the first root object; an empty contents list makes get(0) throw, and
		// loadFromXML wraps that in its RuntimeException.
		QuerySpec querySpec = (QuerySpec)querySpecResource.getContents().get(0);

		return querySpec;
	}

	private void addError(String error)
	{
		if (errors == null)
		{
			errors = new ArrayList<String>();
		}

		errors.add(error);
	}

	private Document createDocument()
	{
		Document dom = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try
		{
			DocumentBuilder db = dbf.newDocumentBuilder();
			dom = db.newDocument();
		}
		catch (ParserConfigurationException pce)
		{
			throw new RuntimeException("Error while trying to instantiate DocumentBuilder " + pce);
		}
		return dom;
	}

	/**
	 * Builds <workspace><info><queryModel
	 * version="0.0.1"/></info><queryCDATA>XMI</queryCDATA></workspace> for version 0.0.1. The XMI
	 * is held in a CDATA section so its markup stays text rather than becoming child elements.
	 */
	private void wrapQueryInContainer(Document dom, String version, String querySpec)
	{
		// Create the root element <workspace>
		Element rootEle = dom.createElement(WORKSPACE);
		dom.appendChild(rootEle);

		Element info = dom.createElement(INFO);
		rootEle.appendChild(info);

		Element versionE = dom.createElement(QUERYMODEL);
		info.appendChild(versionE);
		versionE.setAttribute(VERSION_ATTR, version);

		// create the queryCDATA element
		Element queryCdata = dom.createElement("queryCDATA");
		rootEle.appendChild(queryCdata);

		CDATASection cdataSection = dom.createCDATASection(querySpec);
		queryCdata.appendChild(cdataSection);

	}

	private String documentToString(Document doc)
	{
		StringWriter writer = new StringWriter();
		try
		{
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			StreamResult result = new StreamResult(writer);

			DOMSource source = new DOMSource(doc);

			transformer.transform(source, result);
		}
		catch (Exception ie)
		{
			throw new RuntimeException(ie);
		}

		return writer.toString();
	}

	public List<String> getErrors()
	{
		return errors;
	}

	public String getSupportedVersion()
	{
		return CURRENT_VERSION;
	}

	public boolean hasErrors()
	{
		return errors != null && errors.isEmpty() == false;
	}

	public QuerySpec loadFromXML(String xml)
	{

		ByteArrayInputStream readableInputStream = null;
		try
		{
			// The string is encoded as UTF-8 and then goes through the same buffering, envelope
			// detection and version check as the stream overload.
			readableInputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
		}
		catch (UnsupportedEncodingException e)
		{
			TraceLog.XS("UnsupportedEncodingException happens in QuerySpecSerialiserV0");
		}

		return loadFromXML(readableInputStream);
	}
}
