/*
 * Parses a connection-description XML string into a CSConnectionDescription tree.
 * getConnectionDescription builds a DOM, then walks the root's direct element children, turning
 * Parameter elements into CSParameter and Section elements into CSSection. Sections descend
 * through the protected create methods into groups, lists, selects, connection tests and help.
 * Each create method reads known attributes by name and leaves the object's defaults in place
 * where an attribute is absent. Element children with unrecognized names are skipped, and a failed
 * parse or a non-integer Min/Max surfaces as a RuntimeException; the class holds no state.
 */
package com.sap.sl.sdk.authoring.connection.internal.cs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/*
 * This class is responsible to parse the Connection Description which is in xml format.
 */
public class CSConnectionDescriptionParser {
	/**
	 * Element names are compared with equals against getNodeName, so matching is case-sensitive
	 * and an element named "parameter" is ignored.
	 */
	private static final String ELEMENT_PARAMETER = "Parameter";
	private static final String ELEMENT_SECTION = "Section";
	private static final String ELEMENT_SELECT = "Select";
	private static final String ELEMENT_HELP = "Help";
	private static final String ELEMENT_ENTRY = "Entry";
	private static final String ELEMENT_LIST = "List";
	private static final String ELEMENT_GROUP = "Group";
	private static final String ELEMENT_CONNECTIONTEST = "ConnectionTest";

	/**
	 * Flag attributes are compared with equalsIgnoreCase, so "yes" and "YES" give true while any
	 * other text, including an empty value, gives false.
	 */
	private static final String VALUE_YES = "Yes";
	private static final String VALUE_BOOLEAN = "Boolean";
	private static final String VALUE_STRING = "String";
	private static final String VALUE_INTEGER = "Integer";
	/**
	 * Only createCSSelect checks for "Enum"; in createCSParameter that text falls through to
	 * CSType.UNKNOWN.
	 */
	private static final String VALUE_ENUM = "Enum";

	/**
	 * 
	 * @param xml
	 *            - the connection description xml generated from CS
	 * @return Connection Description Object containing all parsed data from xml
	 */
	public static CSConnectionDescription getConnectionDescription(String xml) {
		CSConnectionDescription connectionDescription = new CSConnectionDescription();

		// Get builder
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
				.newInstance();
		DocumentBuilder documentBuilder = null;
		Document document = null;
		try {
			// A ParserConfigurationException from the factory is rethrown unchecked, so callers
			// see only RuntimeException from this method.
			documentBuilder = documentBuilderFactory.newDocumentBuilder();
			// resolve every external entity to an empty document so that
			// nothing external is loaded during parsing
			documentBuilder.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId,
						String systemId) throws SAXException, IOException {
					return new InputSource(new ByteArrayInputStream(
							"<?xml version='1.0' encoding='UTF-8'?>"
									.getBytes("UTF-8")));
				}
			});
		} catch (ParserConfigurationException ex) {
			throw new RuntimeException("Error on parsing the connection description", ex);
		}

		try {
			// A null xml throws NullPointerException here, and the catch below reports it as
			// "Wrong XML format" like any malformed markup.
			byte[] bytes = xml.getBytes("UTF-8");
			InputStream inputStream = new ByteArrayInputStream(bytes);
			document = documentBuilder.parse(inputStream);
			// Closing a ByteArrayInputStream has no effect, so skipping this line when parse
			// throws leaves nothing open.
			inputStream.close();
		} catch (Exception ex) {
			// Every exception, including SAXException for malformed markup, is wrapped with its
			// cause kept, so the original parser message stays reachable.
			throw new RuntimeException("Wrong XML format", ex);
		}

		Element rootElement = document.getDocumentElement();
		NodeList rootChildren = rootElement.getChildNodes();
		ArrayList<CSParameter> parameters = new ArrayList<CSParameter>();
		ArrayList<CSSection> sections = new ArrayList<CSSection>();

		// Only direct children of the root are examined, and the root's own name is never checked;
		// text and comment nodes fail the ELEMENT_NODE test and are skipped.
		for (int i = 0; i < rootChildren.getLength(); i++) {
			Node node = rootChildren.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				if (node.getNodeName().equals(ELEMENT_PARAMETER)) {
					CSParameter csParameter = createCSParameter(node);
					parameters.add(csParameter);
				} else if (node.getNodeName().equals(ELEMENT_SECTION)) {
					CSSection csSection = createCSSection(node);
					// The number is set before the add, so it is the zero-based position among
					// Section elements only; with Parameter, Section, Parameter, Section the
					// sections get 0 and 1.
					csSection.setSectionNumber(sections.size());
					sections.add(csSection);
				}
			}
		}
		// Root-level parameters are kept apart from those inside sections, which live in each
		// section's control list.
		connectionDescription.setParameters(parameters);
		connectionDescription.setSections(sections);

		return connectionDescription;
	}

	/**
	 * Builds a section whose controls keep document order in a list of mixed types; Help is stored
	 * separately rather than as a control, and with several Help children the last one wins.
	 */
	private static CSSection createCSSection(Node sectionNode) {
		CSSection csSection = new CSSection();
		NamedNodeMap namedNodeMap = sectionNode.getAttributes();
		Node node = null;
		
		node = namedNodeMap.getNamedItem("ID");
		if (node != null) {
			csSection.setID(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Label");
		if (node != null) {
			csSection.setLabel(node.getNodeValue());
		}

		// The attribute variable node is reused for children from here on, so attributes must be
		// read before this loop.
		ArrayList<Object> csControls = new ArrayList<Object>();
		NodeList sectionNodeChildren = sectionNode.getChildNodes();
		for (int i = 0; i < sectionNodeChildren.getLength(); i++) {
			node = sectionNodeChildren.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				if (node.getNodeName().equals(ELEMENT_PARAMETER)) {
					CSParameter parameter = createCSParameter(node);
					csControls.add(parameter);
				} else if (node.getNodeName().equals(ELEMENT_GROUP)) {
					CSGroup group = createCSGroup(node);
					csControls.add(group);
				} else if (node.getNodeName().equals(ELEMENT_LIST)) {
					CSParameterList list = createCSList(node);
					csControls.add(list);
				} else if (node.getNodeName().equals(ELEMENT_SELECT)) {
					CSSelect select = createCSSelect(node);
					csControls.add(select);
				} else if (node.getNodeName().equals(ELEMENT_CONNECTIONTEST)) {
					CSConnectionTest connectionTest = createCSConnectionTest(node);
					csControls.add(connectionTest);
				} else if (node.getNodeName().equals(ELEMENT_HELP)) {
					csSection.setHelp(createCSHelp(node));
				}
			}
		}
		csSection.setControls(csControls);
		return csSection;
	}

	/**
	 * Unlike selects and parameters, a list stores Activator as one unsplit string; only Parameter
	 * children are kept, so any other element inside a List is dropped.
	 */
	protected static CSParameterList createCSList(Node listNode) {
		CSParameterList csList = new CSParameterList();
		NamedNodeMap namedNodeMap = listNode.getAttributes();
		Node node = namedNodeMap.getNamedItem("ID");
		if (node != null) {
			csList.setID(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Label");
		if (node != null) {
			csList.setLabel(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Description");
		if (node != null) {
			csList.setDescription(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Editable");
		if (node != null) {
			csList.setEditable(node.getNodeValue().equalsIgnoreCase(VALUE_YES));
		}
		node = namedNodeMap.getNamedItem("Activator");
		if (node != null) {
			csList.setActivator(node.getNodeValue());
		}

		ArrayList<CSParameter> parameters = new ArrayList<CSParameter>();

		NodeList sectionNodeChildren = listNode.getChildNodes();
		for (int i = 0; i < sectionNodeChildren.getLength(); i++) {
			node = sectionNodeChildren.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE
					&& node.getNodeName().equals(ELEMENT_PARAMETER)) {
				CSParameter csParameter = createCSParameter(node);
				parameters.add(csParameter);
			}
		}
		csList.setParameters(parameters);

		return csList;
	}

	/**
	 * Entries are read before the attributes; the two steps touch different fields, so their order
	 * does not affect the result.
	 */
	protected static CSSelect createCSSelect(Node selectNode) {
		CSSelect csSelect = new CSSelect();

		ArrayList<CSEntry> entries = new ArrayList<CSEntry>();
		NodeList sectionNodeChildren = selectNode.getChildNodes();
		for (int i = 0; i < sectionNodeChildren.getLength(); i++) {
			Node node = sectionNodeChildren.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE
					&& node.getNodeName().equals(ELEMENT_ENTRY)) {
				CSEntry csEntry = createCSEntry(node);
				entries.add(csEntry);
			}
		}
		csSelect.setEntries(entries);

		NamedNodeMap namedNodeMap = selectNode.getAttributes();
		Node node = namedNodeMap.getNamedItem("ID");
		if (node != null) {
			csSelect.setID(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Label");
		if (node != null) {
			csSelect.setLabel(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Description");
		if (node != null) {
			csSelect.setDescription(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Category");
		if (node != null) {
			csSelect.setCategory(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Required");
		if (node != null) {
			csSelect.setRequired(node.getNodeValue().equalsIgnoreCase(VALUE_YES));
		}
		node = namedNodeMap.getNamedItem("Editable");
		if (node != null) {
			csSelect.setEditable(node.getNodeValue().equalsIgnoreCase(VALUE_YES));
		}
		node = namedNodeMap.getNamedItem("Selected");
		if (node != null) {
			// The Selected text is stored as given and is not checked against the entries; without
			// the attribute the selection stays null.
			csSelect.setSelection(node.getNodeValue());
		}
		// Type text outside the four known names becomes UNKNOWN; when Type is absent the CSSelect
		// default applies.
		node = namedNodeMap.getNamedItem("Type");
		if (node != null) {
			if (node.getNodeValue().equalsIgnoreCase(VALUE_BOOLEAN)) {
				csSelect.setType(CSType.BOOLEAN);
			} else if (node.getNodeValue().equalsIgnoreCase(VALUE_INTEGER)) {
				csSelect.setType(CSType.INTEGER);
			} else if (node.getNodeValue().equalsIgnoreCase(VALUE_STRING)) {
				csSelect.setType(CSType.STRING);
			} else if (node.getNodeValue().equalsIgnoreCase(VALUE_ENUM)) {
				csSelect.setType(CSType.ENUM);
			} else {
				csSelect.setType(CSType.UNKNOWN);
			}
		}
		node = namedNodeMap.getNamedItem("Inquiry");
		if (node != null) {
			// An empty attribute keeps the default empty array; split on a single space turns "a
			// b" into ["a","b"], while "a  b" gives ["a","","b"].
			if (node.getNodeValue().length() > 0) {
				String[] inquiry = node.getNodeValue().split(" ");
				csSelect.setInquiry(inquiry);
			}
		}
		node = namedNodeMap.getNamedItem("Activator");
		if (node != null) {
			if (node.getNodeValue().length() > 0) {
				String[] activators = node.getNodeValue().split(" ");
				csSelect.setActivators(activators);
			}
		}
		return csSelect;
	}

	/**
	 * Builds a parameter from its attributes and text; it is called for parameters at the root, in
	 * sections, in groups and in lists.
	 */
	protected static CSParameter createCSParameter(Node parameterNode) {
		CSParameter csParameter = new CSParameter();
		NamedNodeMap namedNodeMap = parameterNode.getAttributes();
		Node node = namedNodeMap.getNamedItem("ID");
		if (node != null) {
			csParameter.setID(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Name");
		if (node != null) {
			csParameter.setName(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Label");
		if (node != null) {
			csParameter.setLabel(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Description");
		if (node != null) {
			csParameter.setDescription(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Category");
		if (node != null) {
			csParameter.setCategory(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Required");
		if (node != null) {
			csParameter.setRequired(node.getNodeValue().equalsIgnoreCase(VALUE_YES));
		}
		node = namedNodeMap.getNamedItem("Editable");
		if (node != null) {
			csParameter.setEditable(node.getNodeValue().equalsIgnoreCase(VALUE_YES));
		}
		node = namedNodeMap.getNamedItem("Type");
		if (node != null) {
			if (node.getNodeValue().equalsIgnoreCase(VALUE_BOOLEAN)) {
				csParameter.setType(CSType.BOOLEAN);
			} else if (node.getNodeValue().equalsIgnoreCase(VALUE_INTEGER)) {
				csParameter.setType(CSType.INTEGER);
			} else if (node.getNodeValue().equalsIgnoreCase(VALUE_STRING)) {
				csParameter.setType(CSType.STRING);
			} else {
				csParameter.setType(CSType.UNKNOWN);
			}
		}
		node = namedNodeMap.getNamedItem("Private");
		if (node != null) {
			csParameter.setPrivate(node.getNodeValue().equalsIgnoreCase(VALUE_YES));
		}
		// Min and Max must parse as int, for example "10" gives 10; text like "1.5" or "" throws,
		// and since the caller does not catch it the whole parse is aborted.
		node = namedNodeMap.getNamedItem("Min");
		if (node != null) {
			int min = 0;
			try {
				min = Integer.parseInt(node.getNodeValue());
			} catch (NumberFormatException ex) {
				throw new RuntimeException("Attribute Min of the node should be an Integer", ex);
			}
			csParameter.setMinValue(min);
		}
		node = namedNodeMap.getNamedItem("Max");
		if (node != null) {
			int max = 0;
			try {
				max = Integer.parseInt(node.getNodeValue());
			} catch (NumberFormatException ex) {
				throw new RuntimeException("Attribute Max of the node should be an Integer", ex);
			}
			csParameter.setMaxValue(max);
		}
		node = namedNodeMap.getNamedItem("Unit");
		if (node != null) {
			csParameter.setUnit(node.getNodeValue());
		}
		// Inquiry and Activator are space-separated lists, split the same way as in
		// createCSSelect; empty text leaves them unset.
		node = namedNodeMap.getNamedItem("Inquiry");
		if (node != null) {
			if (node.getNodeValue().length() > 0) {
				String[] inquiry = node.getNodeValue().split(" ");
				csParameter.setInquiry(inquiry);
			}
		}
		node = namedNodeMap.getNamedItem("Activator");
		if (node != null) {
			if (node.getNodeValue().length() > 0) {
				String[] activators = node.getNodeValue().split(" ");
				csParameter.setActivators(activators);
			}
		}

		// getTextContent joins all descendant text, so an empty element yields "" and surrounding
		// whitespace is kept in the value.
		csParameter.setValue(parameterNode.getTextContent());
		return csParameter;
	}

	/**
	 * A ConnectionTest element contributes only its space-separated Activator names; its other
	 * attributes and content are ignored.
	 */
	protected static CSConnectionTest createCSConnectionTest(Node connectionTestNode) {
		CSConnectionTest csConnectionTest = new CSConnectionTest();
		NamedNodeMap namedNodeMap = connectionTestNode.getAttributes();

		Node node = namedNodeMap.getNamedItem("Activator");
		if (node != null) {
			if (node.getNodeValue().length() > 0) {
				String[] activators = node.getNodeValue().split(" ");
				csConnectionTest.setActivators(activators);
			}
		}
		return csConnectionTest;
	}

	/**
	 * An entry's value is the element's full text content, and CSEntry falls back to it for
	 * display when no label is set.
	 */
	protected static CSEntry createCSEntry(Node entryNode) {
		CSEntry csEntry = new CSEntry();
		NamedNodeMap namedNodeMap = entryNode.getAttributes();
		Node node = namedNodeMap.getNamedItem("ID");
		if (node != null) {
			csEntry.setID(node.getNodeValue());
		}
		node = namedNodeMap.getNamedItem("Label");
		if (node != null) {
			csEntry.setLabel(node.getNodeValue());
		}
		csEntry.setValue(entryNode.getTextContent());
		return csEntry;
	}

	/**
	 * The help text is the element's text content; Description is the only attribute read.
	 */
	protected static CSHelp createCSHelp(Node helpNode) {
		CSHelp csHelp = new CSHelp();
		NamedNodeMap namedNodeMap = helpNode.getAttributes();

		Node node = namedNodeMap.getNamedItem("Description");
		if (node != null) {
			csHelp.setDescription(node.getNodeValue());
		}
		csHelp.setValue(helpNode.getTextContent());
		return csHelp;
	}

	/**
	 * A group reads only its Label, and only Parameter, List and Select children are kept, so a
	 * nested Group, ConnectionTest or Help inside a group is dropped.
	 */
	protected static CSGroup createCSGroup(Node groupNode) {
		CSGroup csGroup = new CSGroup();
		NamedNodeMap namedNodeMap = groupNode.getAttributes();

		Node node = namedNodeMap.getNamedItem("Label");
		if (node != null) {
			csGroup.setLabel(node.getNodeValue());
		}

		ArrayList<Object> csControls = new ArrayList<Object>();
		NodeList groupNodeChildren = groupNode.getChildNodes();

		for (int i = 0; i < groupNodeChildren.getLength(); i++) {
			node = groupNodeChildren.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				if (node.getNodeName().equals(ELEMENT_PARAMETER)) {
					CSParameter parameter = createCSParameter(node);
					csControls.add(parameter);
				} else if (node.getNodeName().equals(ELEMENT_LIST)) {
					CSParameterList list = createCSList(node);
					csControls.add(list);
				} else if (node.getNodeName().equals(ELEMENT_SELECT)) {
					CSSelect select = createCSSelect(node);
					csControls.add(select);
				}
			}
		}
		csGroup.setControls(csControls);
		return csGroup;
	}
}
