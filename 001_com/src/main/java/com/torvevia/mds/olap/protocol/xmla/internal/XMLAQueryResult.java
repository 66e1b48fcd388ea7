/*
 * Runs an MDX request through XMLAClient and parses the streamed response in one forward pass. The
 * constructor builds execute properties, sends the request, reads the OlapInfo header into an
 * IOlapInfo, and builds one axis for each non-slicer AxisInfo. Every tuple cursor, member cursor
 * and the cell cursor share the same XmlTextReader, so reading through one advances the position
 * the others see. The header must be fully parsed before parseAxis, because the axes are built
 * from the parsed axis and hierarchy info. dispose closes the response stream, and a parse failure
 * in the constructor disposes before rethrowing.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.common.Pair;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;
import com.torvevia.mds.olap.xml.XmlTextReader.XmlNodeType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XMLAQueryResult implements IQueryResult {
	private static GenericLogger logger = LoggingHelper.getLogger(XMLAQueryResult.class);

	private final static String TAG_OLAPINFO = "OlapInfo";
	private final static String TAG_CUBEINFO = "CubeInfo";
	private final static String TAG_CELLINFO = "CellInfo";

	private final static String TAG_CUBE = "Cube";
	private final static String TAG_CUBENAME = "CubeName";

	private final static String TAG_AXESINFO = "AxesInfo";
	private final static String TAG_AXISINFO = "AxisInfo";
	private final static String TAG_ATTRIBUTE_NAME = "name";


	private final static String TAG_HIERARCHYINFO = "HierarchyInfo";
	private final static String TAG_UNAME = "UName";
	private final static String TAG_CAPTION = "Caption";
	private final static String TAG_LNAME = "LName";
	private final static String TAG_LNUM = "LNum";
	private final static String TAG_DISPLAYINFO = "DisplayInfo";

	private XMLAClient pXMLAClient;
	private XMLACellCursor cellCursor;
	private List<IAxis> axisSet;

	/**
	 * Closes the stream at most once; nulling it makes later calls no-ops, and a close failure is
	 * only logged.
	 */
	public void dispose() {
		if (response != null) {
			try {
				response.close();
			} catch (IOException e) {
				logger.logError(e);
			}
			response = null;
		}
	}

	private IOlapInfo olapInfo;

	private XmlTextReader xmlTextReader;

	private InputStream response = null;


	public XMLAQueryResult(XMLAClient _pXMLAClient, String request) throws XMLAException {
		pXMLAClient = _pXMLAClient;

		logger.logInfo("XMLAQueryResult::XMLAQueryResult() -> Mdx Request: " + request);

		XMLAExecuteProperties p = new XMLAExecuteProperties();
		
		// Catalog and cube are copied only when non-empty, so blank connection settings are not
		// sent.
		p.setDataSourceInfo(pXMLAClient.getDataSourceInfo());
		String catalog= pXMLAClient.getConnectionSpecification().getCatalog();
		if (!StringHelper.StringIsNullOrEmpty(catalog) ) {
			p.setCatalog(catalog);
		}
		String cube = pXMLAClient.getConnectionSpecification().getCube();
		if (!StringHelper.StringIsNullOrEmpty(cube) ) {
			p.setCube(cube);
		}
		response = pXMLAClient.execute(request, p);
		try {
			// From here on a failure disposes the response, so the stream is not left open when
			// construction fails.
			xmlTextReader = XmlTextReader.CreateXmlTextReader(response);

			parseOlapInfo();
			parseAxis();
		} catch (OlapException e) {
			logger.logError(e);
			dispose();
			throw new XMLAException(e);
		}
	}

	/**
	 * The first loop skips everything before OlapInfo, handing error and warning elements to
	 * XMLAHelper along the way.
	 */
	private void parseOlapInfo() throws OlapException {
		olapInfo = QueryObjectFactory.createOlapInfo(this);

		while (xmlTextReader.read()) {
			if (xmlTextReader.getNodeType() != XmlNodeType.Element)
				continue;

			String nodeName = xmlTextReader.getName();

			if (nodeName.compareTo(TAG_OLAPINFO) == 0)
				break;

			if (XMLAHelper.isErrorNode(nodeName)) {
				XMLAHelper.createError(xmlTextReader);
			} else if (XMLAHelper.isWarningNode(nodeName)) {
				XMLAHelper.createWarning(xmlTextReader);
			}
		}

		// No OlapInfo before the end of the document: return with no cube, axis or cell info
		// parsed.
		if (xmlTextReader.getNodeType() == XmlNodeType.EndDocument)
			return;

		// Dispatches each header section until the closing OlapInfo; each section parser reads up
		// to its own end tag.
		while (xmlTextReader.read()) {
			if (xmlTextReader.getNodeType() == XmlNodeType.EndElement && xmlTextReader.getName().equals(TAG_OLAPINFO))
				break;

			if (xmlTextReader.getNodeType() != XmlNodeType.Element)
				continue;

			String nodeName = xmlTextReader.getName();

			if (nodeName.compareTo(TAG_CUBEINFO) == 0) {
				parseCubeInfo();
			} else if (nodeName.compareTo(TAG_AXESINFO) == 0) {
				parseAxesInfo();
			} else if (nodeName.compareTo(TAG_CELLINFO) == 0) {
				parseCellInfo();
			}
		}
	}

	private void parseCubeInfo() throws OlapException {
		// Every CubeName inside the Cube element is added as a cube name until Cube closes.
		xmlTextReader.findNode(TAG_CUBE);

		while (xmlTextReader.read()) {
			if (xmlTextReader.getNodeType() == XmlNodeType.EndElement && xmlTextReader.getName().equals(TAG_CUBE))
				break;

			if (xmlTextReader.getNodeType() != XmlNodeType.Element)
				continue;

			String nodeName = xmlTextReader.getName();

			if (nodeName.compareTo(TAG_CUBENAME) == 0) {
				INamed cube = OlapEntityFactory.createName(xmlTextReader.readString());
				olapInfo.getCubeInfo().getCubes().add(cube);
			}
		}
	}

	/**
	 * Each element under CellInfo becomes a property named by the element, with its name attribute
	 * as the value.
	 */
	private void parseCellInfo() throws OlapException {
		while (xmlTextReader.read()) {
			if (xmlTextReader.getNodeType() == XmlNodeType.EndElement && xmlTextReader.getName().equals(TAG_CELLINFO))
				break;

			if (xmlTextReader.getNodeType() != XmlNodeType.Element)
				continue;

			String nodeName = xmlTextReader.getName();
			String value = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);

			IOlapProperty property = OlapEntityFactory.createOlapProperty(nodeName, value);
			olapInfo.getCellInfo().getProperties().add(property);

		}
	}

	private void parseAxesInfo() throws OlapException {
		while (xmlTextReader.read()) {
			if (xmlTextReader.getNodeType() == XmlNodeType.EndElement && xmlTextReader.getName().equals(TAG_AXESINFO))
				break;

			if (xmlTextReader.getNodeType() != XmlNodeType.Element)
				continue;

			String nodeName = xmlTextReader.getName();

			if (nodeName.compareTo(TAG_AXISINFO) == 0) {
				String axisName = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);

				// The slicer axis is left out of axisInfo, so parseAxis numbers only the others,
				// e.g. Axis0, SlicerAxis, Axis1 get ids 0 and 1.
				if (axisName.compareTo("SlicerAxis") == 0) {
					continue;
				}

				parseAxisInfo(axisName);
			}
		}
	}

	private void parseAxisInfo(String axisName) throws OlapException {
		IAxisInfo axisInfo = QueryObjectFactory.createAxisInfo(olapInfo, axisName);
		olapInfo.getAxisInfo().add(axisInfo);

		logger.logDebug(String.format("XMLAQueryResult: parseAxisInfo(%s)", axisName));

		while (xmlTextReader.read()) {
			if (xmlTextReader.getNodeType() == XmlNodeType.EndElement && xmlTextReader.getName().equals(TAG_AXISINFO))
				break;

			if (xmlTextReader.getNodeType() != XmlNodeType.Element)
				continue;

			String nodeName = xmlTextReader.getName();

			if (nodeName.compareTo(TAG_HIERARCHYINFO) == 0) {
				String hierarchyName = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
				parseHierarchyInfo(hierarchyName, axisInfo);
			}

		}
	}

	/**
	 * Each child element is read only for its name attribute. The five known tags fill fixed
	 * values, and every other element becomes an (element name, attribute) pair in document order.
	 * XMLAMemberCursor relies on that order when it renames member properties.
	 */
	private void parseHierarchyInfo(String hierarchyName, IAxisInfo axisInfo) throws OlapException {
		String caption = "";
		String displayInfo = "";
		String levelName = "";
		String levelNumber = "";
		String uniqueName = "";

		List<Pair<String, String>> propertyNames = new ArrayList<Pair<String, String>>();

		while (xmlTextReader.read()) {
			if (xmlTextReader.getNodeType() == XmlNodeType.EndElement && xmlTextReader.getName().equals(TAG_HIERARCHYINFO))
				break;

			if (xmlTextReader.getNodeType() != XmlNodeType.Element)
				continue;

			String nodeName = xmlTextReader.getName();

			if (nodeName.compareTo(TAG_UNAME) == 0) {
				uniqueName = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
			} else if (nodeName.compareTo(TAG_CAPTION) == 0) {
				caption = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
			} else if (nodeName.compareTo(TAG_LNAME) == 0) {
				levelName = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
			} else if (nodeName.compareTo(TAG_LNUM) == 0) {
				levelNumber = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
			} else if (nodeName.compareTo(TAG_DISPLAYINFO) == 0) {
				displayInfo = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
			} else {
				String value = xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
				propertyNames.add(new Pair<String, String>(nodeName, value));

				logger.logDebug(String.format("Found DIMENSION PROPERTY: %s (%s)", nodeName, value));
			}

		}

		IHierarchyInfo hierarchyInfo = QueryObjectFactory.createHierarchyInfo(axisInfo, hierarchyName, uniqueName, caption, levelName, levelNumber,
				displayInfo, propertyNames);
		axisInfo.getHierarchyInfos().add(hierarchyInfo);

	}

	private void parseAxis() {
		axisSet = new ArrayList<IAxis>();

		int axisId = 0;
		for (IAxisInfo axisInfo : olapInfo.getAxisInfo()) {
			int axisTuples = -1;

			// The member cursor shares the reader and gets this axis's hierarchy infos for
			// property renaming.
			XMLAMemberCursor memberCursor = new XMLAMemberCursor(this.xmlTextReader, axisInfo.getHierarchyInfos());
			XMLATupleCursor tupleCursor = new XMLATupleCursor(this.xmlTextReader, memberCursor, axisId, axisInfo.getHierarchyInfos().size(), axisTuples);
			IAxis axis = QueryObjectFactory.createAxis(this, axisInfo.getName(), axisTuples, axisInfo.getHierarchyInfos().size(), tupleCursor);
			axisSet.add(axis);

			if (logger.isDebug()) {
				logger.logDebug(String.format("XMLAQueryResult::XMLAQueryResult() -> parseAxis() -> AxisName=%s Dimensions=%d Coordinates=%d\n", axisInfo.getName(), axisInfo.getHierarchyInfos().size(), -1));
			}
			
			axisId++;
		}

		// Created last on the same reader, so it reads whatever follows once the axes have been
		// consumed.
		cellCursor = new XMLACellCursor(this.xmlTextReader);
	}

	public IOlapInfo getOlapInfo() {
		return olapInfo;
	}

	public List<IAxis> getAxisSet() {
		return axisSet;
	}

	public ICellCursor getCellCursor() {
		return cellCursor;
	}
}
