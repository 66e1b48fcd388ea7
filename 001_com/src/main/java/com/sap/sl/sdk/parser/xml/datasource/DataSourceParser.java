/*
 * Builds a DataSource from a server OUTPUT response in one of two ways. It either deserializes the
 * binary attachment with EObjectSerializer, or it converts a WAREHOUSE/DATASOURCE tree of FOLDER
 * elements into a business layer plus a single master perspective. parse() scans OUTPUT and checks
 * for ATTACHMENTS before and after each DP element; whichever source is read last becomes the
 * result. parseDSElement recurses over nested elements and reads each one's server object header.
 * createNode maps the qualification to a folder node or a business layer item, registering
 * dimensions, measures and filters in the shared dataSource. That is why createNode relies on
 * parseClassicDataSource having created dataSource first.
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
	 * Every ATTACHMENT element is read from these same bytes. It must be non-null whenever the
	 * response contains an ATTACHMENT, or getData() cannot be called.
	 */
	private final Attachement attachment;

	public DataSourceParser(XmlReader reader) {
		this(reader, (Attachement) null);
	}

	public DataSourceParser(XmlReader reader, Attachement att) {
		super();
		setReader(reader);
		attachment = att;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public DataSource parse() throws XmlException {
		// Reset so that a response with no data source ends in the exception below rather than
		// returning a previous result.
		dataSource = null;

		// Start with Root node
		readStartElement(TAGS.OUTPUT);
		while (!isEndElement(TAGS.OUTPUT)) {
			parseAttachments();
			if (isStartElement(TAGS.DP)) {
				readToStartElement(TAGS.DP);
				// Steps past the DP start so the first child can be tested. A DP whose first child
				// is not WAREHOUSE yields no data source.
				next();
				if (isStartElement(TAGS.WAREHOUSE)) {
					// Try to find the business layer
					dataSource = parseClassicDataSource();
				}
				// Skips to the DP end whatever was parsed, so the outer loop resumes after this
				// DP.
				readToEndElement(TAGS.DP);
				next();
			}
			parseAttachments();
			// Advances only when the current event is not one the next iteration handles.
			// Otherwise a DP or ATTACHMENTS start that was just reached would be stepped over.
			if (!isEndElement(TAGS.OUTPUT) && !isStartElement(TAGS.DP) && !isStartElement(TAGS.ATTACHMENTS)) {
				next();
			}
		}
		requireEndElement(TAGS.OUTPUT);
		if (dataSource == null) {
			// No business layer has been found in the server's response
			throw new NullPointerException("No business layer sent back from server");
		} else {
			return dataSource;
		}
	}

	private void parseAttachments() {
		if (isStartElement(TAGS.ATTACHMENTS)) {
			readToStartElement(TAGS.ATTACHMENTS);
			next();
			// Each ATTACHMENT replaces dataSource, so with several of them the last deserialized
			// one is kept.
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

	/**
	 * Parse the dsl datasource
	 */
	private DataSource parseDSLDataSource() {
		try {
			// An empty byte array is rejected before deserializing, and an IOException from the
			// serializer is wrapped as unchecked.
			if (attachment.getData().length == 0) {
				throw new RuntimeException("Empty DataSource attachment sent from Server");
			}
			dataSource = (DataSource) EObjectSerializer.fromBinaryBytes(attachment.getData());
		} catch (IOException eIO) {
			throw new RuntimeException("Error parsing DataSource attachment", eIO);
		}
		return dataSource;
	}

	/**
	 * Parse the classic datasource
	 */
	public DataSource parseClassicDataSource() throws XmlException {
		// Builds fresh model objects each call; the single perspective created here is also the
		// master perspective.
		dataSource = DatasourceFactory.eINSTANCE.createDataSource();
		BusinessLayer businessLayer = DatasourceFactory.eINSTANCE.createBusinessLayer();
		dataSource.setBusinessLayer(businessLayer);
		Perspective perspective = DatasourceFactory.eINSTANCE.createPerspective();
		dataSource.getPerspectives().add(perspective);
		dataSource.setMasterPerspective(perspective);
		readToStartElement(TAGS.WAREHOUSE);
		next();
		// The DATASOURCE start must be the event right after WAREHOUSE.
		requireStartElement(TAGS.DATASOURCE);
		XmlReaderState state = new XmlReaderState(reader);

		while (state.next()) {
			if (isStartElement(TAGS.FOLDER)) {
				// Only FOLDER elements directly visited in this loop become root nodes; other
				// children of DATASOURCE are not turned into nodes.
				perspective.getRootNodes().add(parseDSElement(null));
			}
		}
		requireEndElement(TAGS.DATASOURCE);
		next();
		requireEndElement(TAGS.WAREHOUSE);

		return dataSource;
	}

	/**
	 * Recursive method
	 * @return The TreeNode created for the current element
	 * @throws XmlException
	 */
	protected TreeNode parseDSElement(TreeNode parentNode) throws XmlException {
		ServerObjectParser soParser = new ServerObjectParser(getReader());
		// Reads the current element's server object header; the check below requires the reader to
		// still be on that element's start afterwards.
		ServerObject serverObject = soParser.parse();

		TreeNode node = createNode(serverObject, parentNode);

		requireStartElement(getReader().getName());
		XmlReaderState state = new XmlReaderState(reader);

		while (state.next()) {
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				// A DESCRIPTION child fills in the node's description. Every other child element
				// is treated as a nested node and parsed recursively.
				if (Cmp.equalsByReference(name, TAGS.DESCRIPTION.getName())) {
					ServerObjectParser soSubParser = new ServerObjectParser(reader);
					soSubParser.parserServerObjectDesc(node);
				} else {
					// The returned node is not needed here because createNode has already attached
					// it to this parent.
					parseDSElement(node);
				}
			}
		}

		requireEndElement(getReader().getName());
		return node;
	}

	private TreeNode createNode(ServerObject serverObject, TreeNode parentNode) {
		TreeNode currentNode = null;
		BusinessLayerItem businessLayerItem = null;
		// Qualifications not listed leave both currentNode and businessLayerItem null, so null is
		// returned and nothing is attached.
		switch (serverObject.getQualification()) {
			case CLASS: // Structure
				// Folders get an identifier, name and description only; they get no SNAME property
				// and no business layer entry.
				FolderNode folderNode = DatasourceFactory.eINSTANCE.createFolderNode();
				folderNode.setIdentifier(serverObject.getID());
				folderNode.setName(serverObject.getName());
				folderNode.setDescription(serverObject.getHelp());
				currentNode = folderNode;
				break;
			case DIMENSION: // Dimension
				Dimension dimension = DatasourceFactory.eINSTANCE.createDimension();
				dataSource.getBusinessLayer().getDimensions().add(dimension);
				businessLayerItem = dimension;
				break;
			case LINKED_DIMENSION: // Dimension
				Dimension linkedDimension = DatasourceFactory.eINSTANCE.createDimension();
				dataSource.getBusinessLayer().getDimensions().add(linkedDimension);
				businessLayerItem = linkedDimension;
				break;
			case DETAIL: // Attribute
				// Attributes are not added to the business layer lists; they are linked only to a
				// parent dimension, as below.
				Attribute attribute = DatasourceFactory.eINSTANCE.createAttribute();
				businessLayerItem = attribute;
				break;
			case MEASURE: // Measure
				Measure measure = DatasourceFactory.eINSTANCE.createMeasure();
				dataSource.getBusinessLayer().getMeasures().add(measure);
				businessLayerItem = measure;
				break;
			case PRE_CONDITION: // Filter
				Filter filter = DatasourceFactory.eINSTANCE.createFilter();
				dataSource.getBusinessLayer().getFilters().add(filter);
				businessLayerItem = filter;
				break;
		}
		if (businessLayerItem != null) {
			businessLayerItem.setIdentifier(serverObject.getID());
			businessLayerItem.setName(serverObject.getName());
			businessLayerItem.setDescription(serverObject.getHelp());
			// Every business layer item gets a custom property SNAME holding the server object's
			// snap name.
			Property snapProperty = DatasourceFactory.eINSTANCE.createProperty();
			snapProperty.setKey("SNAME");
			snapProperty.setValue(serverObject.getSnapName());
			businessLayerItem.getCustomProperties().add(snapProperty);
			if (businessLayerItem instanceof BusinessObject) {
				BusinessObject businessObject = (BusinessObject) businessLayerItem;
				businessObject.setDataType(serverObject.getType());
				businessObject.setForFilter(serverObject.isForFilter());
				businessObject.setForResult(serverObject.isForResult());
				businessObject.setForSort(serverObject.isForSort());
				businessObject.setWithListOfValues(serverObject.hasLov());
				// Only measures carry a default aggregation.
				if (businessLayerItem instanceof Measure) {
					Measure m = (Measure) businessObject;
					m.setDefaultAggregation(serverObject.getAggregationFunction());
				}
			}

			// Populate the item node
			ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
			itemNode.setItem(businessLayerItem);
			currentNode = itemNode;

			// A node with no parent is returned without being attached; the caller adds it, as for
			// root folders.
			if (parentNode != null) {
				// Add the node to the parent
				parentNode.getChildren().add(itemNode);

				// Example: FOLDER > DIMENSION > DETAIL puts the attribute in the dimension's
				// attributes and in the tree. A DETAIL directly under a FOLDER appears only in the
				// tree.
				if ((businessLayerItem instanceof Attribute) && (parentNode instanceof ItemNode) && (((ItemNode) parentNode).getItem() instanceof Dimension)) {
					// Add the attribute to the dimension if it is a direct child of that dimension
					Dimension dimension = (Dimension) ((ItemNode) parentNode).getItem();
					dimension.getAttributes().add((Attribute) businessLayerItem);
				}
			}
		} else {
			if ((parentNode != null) && (currentNode != null)) {
				// Add the folder node to the parent
				parentNode.getChildren().add(currentNode);
			}
		}

		return currentNode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IXmlNameTable prepareNameTable(final XmlReader xmlReader) {
		// Extends the base name table instead of replacing it, so names registered by
		// AbstractXMLParser stay available.
		IXmlNameTable table = super.prepareNameTable(xmlReader);

		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.DATASOURCE.getName());
		table.add(TAGS.WAREHOUSE.getName());
		table.add(TAGS.FOLDER.getName());
		table.add(TAGS.DESCRIPTION.getName());

		return table;
	}
}
