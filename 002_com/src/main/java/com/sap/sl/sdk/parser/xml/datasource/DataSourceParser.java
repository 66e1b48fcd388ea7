/*
 * Builds a DataSource from a server OUTPUT response in one of two ways. An ATTACHMENTS block
 * causes the binary bytes of the attachment given to the constructor to be deserialized. A
 * WAREHOUSE element, bare or inside DP, is instead converted from XML. That conversion creates a
 * business layer and a single master perspective, then turns each FOLDER subtree into tree nodes
 * through recursive parseDSElement calls. createNode maps each server object's qualification to a
 * folder or to an item that is also registered in the business layer. The dataSource field is
 * shared by all these steps, and the last data source produced wins.
 */
package com.sap.sl.sdk.parser.xml.datasource;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.ServerObjectParser;
import com.sap.sl.sdk.parser.xml.structure.DataSourceStruct;
import com.sap.sl.sdk.requests.Attachement;

import java.io.IOException;

public class DataSourceParser extends AbstractXMLParser {

	static final DataSourceStruct TAGS = DataSourceStruct.getInstance();
	private DataSource dataSource = null;
	/**
	 * Supplies the bytes for the binary path; the XML of an ATTACHMENT element itself is not read
	 * for data.
	 */
	private final Attachement attachment;

	public DataSourceParser(XmlReader reader) {
		this(reader, (Attachement) null);
	}

	public DataSourceParser(XmlReader reader, Attachement attachment) {
		setReader(reader);
		this.attachment = attachment;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Resets any earlier result, then steps through OUTPUT until its end tag; when both an
	 * attachment and a WAREHOUSE appear, whichever comes later sets the returned data source.
	 */
	public DataSource parse() throws XmlException {
		dataSource = null;
		readStartElement(TAGS.OUTPUT);
		while (!isEndElement(TAGS.OUTPUT)) {
			if (isStartElement(TAGS.ATTACHMENTS)) {
				parseAttachments();
			} else if (isStartElement(TAGS.DP)) {
				// Inside DP only a WAREHOUSE that is the first element after the DP start is
				// converted; anything else in DP is skipped up to its end tag.
				readToStartElement(TAGS.DP);
				next();
				if (isStartElement(TAGS.WAREHOUSE)) {
					dataSource = parseClassicDataSource();
				}
				readToEndElement(TAGS.DP);
				next();
			} else if (isStartElement(TAGS.WAREHOUSE)) {
				dataSource = parseClassicDataSource();
				next();
			} else {
				// Anything else (text, other elements) is stepped over.
				next();
			}
		}
		requireEndElement(TAGS.OUTPUT);
		// Neither an attachment nor a warehouse was found, which is reported as a
		// NullPointerException with a message.
		if (dataSource == null) {
			throw new NullPointerException("No business layer sent back from server");
		}
		return dataSource;
	}

	private void parseAttachments() {
		// Every ATTACHMENT element deserializes the same constructor-supplied bytes again, so
		// several elements still yield one data source.
		if (isStartElement(TAGS.ATTACHMENTS)) {
		      readToStartElement(TAGS.ATTACHMENTS);
		      next();
		      while (isStartElement(TAGS.ATTACHMENT)) {
		    	  readToStartElement(TAGS.ATTACHMENT);
		    	  dataSource = parseDSLDataSource();
		          readToEndElement(TAGS.ATTACHMENT);
		          next();
		        }

		      readToEndElement(TAGS.ATTACHMENTS);
		      next();
		}
	}
	
    private DataSource parseDSLDataSource() {
        	try {
        		// An empty byte array is rejected with a RuntimeException, and an IOException from
        		// deserialization is wrapped in one, so callers see unchecked exceptions here.
        		if(attachment.getData().length == 0){
        			throw new RuntimeException("Empty DataSource attachment sent from Server");
        		}
        		dataSource = (DataSource) EObjectSerializer.fromBinaryBytes(attachment.getData());
        	} catch (IOException eIO) {
        		throw new RuntimeException("Error parsing DataSource attachment", eIO);
        	}
        	return dataSource;
		}

	
	/**
	 * Always creates a new data source whose business layer and single perspective are shared by
	 * every node built from this warehouse, and createNode relies on dataSource being set here
	 * before it runs.
	 */
	public DataSource parseClassicDataSource() throws XmlException {
		dataSource = DatasourceFactory.eINSTANCE.createDataSource();
		BusinessLayer businessLayer = DatasourceFactory.eINSTANCE.createBusinessLayer();
		dataSource.setBusinessLayer(businessLayer);
		Perspective perspective = DatasourceFactory.eINSTANCE.createPerspective();
		dataSource.getPerspectives().add(perspective);
		dataSource.setMasterPerspective(perspective);
        readToStartElement(TAGS.WAREHOUSE);
		next();
		requireStartElement(TAGS.DATASOURCE);
		// The DATASOURCE caption serves as both the business layer's name and its description.
		businessLayer.setName(getAttrValue(TAGS.DATASOURCE_CAPTION));
		businessLayer.setDescription(getAttrValue(TAGS.DATASOURCE_CAPTION));
        XmlReaderState state = new XmlReaderState(reader);
		while (state.next()) {
			if (isStartElement(TAGS.FOLDER)) {
		        // Each FOLDER met becomes a root node of the master perspective, with its whole
		        // subtree parsed by parseDSElement.
		        perspective.getRootNodes().add(parseDSElement(null));
			}
		}
		requireEndElement(TAGS.DATASOURCE);
		next();
		requireEndElement(TAGS.WAREHOUSE);
		return dataSource;
	}

	/**
	 * Reads the current element's attributes into a ServerObject, builds its node, then walks its
	 * children. A DESCRIPTION child fills in the node's description, and every other child element
	 * is parsed recursively with this node as parent. The result is null for levels, hierarchies
	 * and constants, and their children are then built with no parent.
	 */
	protected TreeNode parseDSElement(TreeNode parentNode) throws XmlException {
		ServerObjectParser soParser = new ServerObjectParser(getReader());
		ServerObject serverObject = soParser.parse();
		TreeNode node = createNode(serverObject, parentNode);
		requireStartElement(getReader().getName());
        XmlReaderState state = new XmlReaderState(reader);
		while (state.next()) {
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.DESCRIPTION.getName())) {
					ServerObjectParser soSubParser = new ServerObjectParser(reader);
					soSubParser.parserServerObjectDesc(node);
				} else {
				    parseDSElement(node);					
				}				
			}
		}
		requireEndElement(getReader().getName());
		return node;
	}

	/**
	 * Returns a FolderNode for CLASS, an ItemNode wrapping a new business layer item for DETAIL,
	 * MEASURE, PRE_CONDITION, DIMENSION and LINKED_DIMENSION, or null for LEVEL, HIERARCHY and
	 * CONSTANT; any other qualification raises IllegalArgumentException.
	 */
	private TreeNode createNode(final ServerObject serverObject, TreeNode parentNode) {
		TreeNode currentNode = null;
		BusinessLayerItem businessLayerItem = null;
		switch(serverObject.getQualification()) {
		case DETAIL:
			// Attributes are not added to any business layer list; they are only linked to a
			// dimension further down, when their parent node wraps one.
			Attribute attribute = DatasourceFactory.eINSTANCE.createAttribute();
			businessLayerItem = attribute;
			break;
		case MEASURE:
			Measure measure = DatasourceFactory.eINSTANCE.createMeasure();
			dataSource.getBusinessLayer().getMeasures().add(measure);
			businessLayerItem = measure;
			break;
		case PRE_CONDITION:
			Filter filter = DatasourceFactory.eINSTANCE.createFilter();
			dataSource.getBusinessLayer().getFilters().add(filter);
			businessLayerItem= filter;
			break;
		case DIMENSION:
			Dimension dimension = DatasourceFactory.eINSTANCE.createDimension();
			dataSource.getBusinessLayer().getDimensions().add(dimension);
			businessLayerItem= dimension;
			break;
		case LINKED_DIMENSION:
			// A linked dimension is built and registered exactly like an ordinary dimension.
			Dimension linkedDimension = DatasourceFactory.eINSTANCE.createDimension();
			dataSource.getBusinessLayer().getDimensions().add(linkedDimension);
			businessLayerItem = linkedDimension;
			break;
		case LEVEL:
			break;
		case HIERARCHY:
			break;
		case CONSTANT:
			break;
		case CLASS: 
			final FolderNode folderNode = DatasourceFactory.eINSTANCE.createFolderNode();
			folderNode.setIdentifier(serverObject.getID());
			folderNode.setName(serverObject.getName());
			folderNode.setDescription(serverObject.getHelp());
			folderNode.setHidden(serverObject.isHidden());
			currentNode=folderNode;
			break;
		default:
			throw new IllegalArgumentException(serverObject.getQualification().toString());  
		}
		if (businessLayerItem != null) {
			businessLayerItem.setHidden(serverObject.isHidden());
			businessLayerItem.setIdentifier(serverObject.getID());
			businessLayerItem.setName(serverObject.getName());
			businessLayerItem.setDescription(serverObject.getHelp());
			
			// Every item gets an "SNAME" custom property holding the server object's snap name.
			Property snapProperty = DatasourceFactory.eINSTANCE.createProperty();
			snapProperty.setKey("SNAME");
			snapProperty.setValue(serverObject.getSnapName());
			businessLayerItem.getCustomProperties().add(snapProperty);
			
			if (businessLayerItem instanceof BusinessObject) {
				BusinessObject businessObject = (BusinessObject) businessLayerItem;
				businessObject.setDataType(serverObject.getType());
				businessObject.setFormat(serverObject.getFormat());
				businessObject.setForFilter(serverObject.isForFilter());
				businessObject.setForResult(serverObject.isForResult());
				businessObject.setForSort(serverObject.isForSort());
				businessObject.setWithListOfValues(serverObject.hasLov());
				businessObject.setPath(serverObject.getPath());
				businessObject.setFullPath(serverObject.getFullPath());
				businessObject.setIndexAware(serverObject.hasIndexed());
				if (businessLayerItem instanceof Measure) {
					((Measure)businessObject).setDefaultAggregation(serverObject.getAggregationFunction());
				}
			}
			ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
			itemNode.setItem(businessLayerItem);
			currentNode = itemNode;
			// Example: a DETAIL under a DIMENSION item node becomes both a child tree node and one
			// of that dimension's attributes, while a DETAIL under a folder is only a tree child.
			if (parentNode != null) {
				parentNode.getChildren().add(itemNode);
				if ((businessLayerItem instanceof Attribute) && (parentNode instanceof ItemNode) && (((ItemNode)parentNode).getItem() instanceof Dimension)) {
					Dimension dimension = (Dimension) ((ItemNode)parentNode).getItem();
					dimension.getAttributes().add((Attribute) businessLayerItem);
				}
			}
		} else if ((parentNode != null) && (currentNode != null)) {
			parentNode.getChildren().add(currentNode);
		}
		return currentNode;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Extends the inherited name table with the tags this parser looks up.
		IXmlNameTable table = super.prepareNameTable(xmlReader);
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.DATASOURCE.getName());
		table.add(TAGS.WAREHOUSE.getName());
		table.add(TAGS.FOLDER.getName());
		table.add(TAGS.MEASURE.getName());
		table.add(TAGS.BOFILTER.getName());
		table.add(TAGS.BODIMENSION.getName());
		table.add(TAGS.BODETAIL.getName());
		table.add(TAGS.DESCRIPTION.getName());
		table.add(TAGS.ATTACHMENTS.getName());
		table.add(TAGS.ATTACHMENT.getName());
		return table;
	}
}
