/*
 * Reads a report dictionary XML document from one shared reader into a DictionaryResponse. parse
 * walks the children of the warehouse element. A datasource with a key attribute yields the
 * data-provider expressions stored under that key. A datasource without a key is read as folders
 * of variables, grouping variables, links and reference cells. Links record only expression ids
 * while parsing; these ids wait in linkExpressions and are resolved once the whole document is
 * read, by lookup first in the data-provider dictionaries and then among the variables.
 */
package com.sap.sl.sdk.parser.xml.expression;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.GeoQualification;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.UnusedGroupStrategy;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.dictionary.impl.GroupImpl;
import com.sap.sl.dictionary.impl.GroupingVariableImpl;
import com.sap.sl.dictionary.impl.LinkImpl;
import com.sap.sl.dictionary.impl.RefCellImpl;
import com.sap.sl.dictionary.impl.VariableImpl;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.ServerObjectParser;
import com.sap.sl.sdk.parser.xml.structure.ReportDictionaryStruct;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * One instance serves one document: response is created once and linkExpressions is never cleared,
 * so calling parse again on the same instance adds to the earlier results.
 */
public final class DictionaryParser extends AbstractXMLParser {

	final static ReportDictionaryStruct TAGS = ReportDictionaryStruct.getInstance();
	
	private static final ILogger LOGGER = LoggerFactory.getLogger(DictionaryParser.class);
	
	/** Response object for <Dictionary> which returned on invoking the <code>parse</code> method. */
	private DictionaryResponse response;
	
	/** Container to store linked expression IDs for a particular link expression */
	protected Map<Link, List<String>> linkExpressions = new HashMap<Link, List<String>>();
	
	/**
	 * Constructor
	 * 
	 * @param reader
	 *        The XML reader used for parsing the XML
	 */
	public DictionaryParser(XmlReader reader) {
		setReader(reader);
	}
	
	/**
	 * Method called for parsing XML
	 * 
	 * @throws XmlException 
	 *         If a parsing error occurs
	 */
	public DictionaryResponse parse() throws XmlException {
		
		// The datasource elements are read as children of the warehouse element, so the reader is
		// moved to that element first.
		readToStartElement(TAGS.WAREHOUSE);
		
		// Each XmlReaderState loop in this class walks the content of the element the reader is
		// on. Afterwards the reader is expected at that element's end, which the requireEndElement
		// calls check.
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				if (Cmp.equalsByReference(name, TAGS.DATASOURCE.getName())) {
					// getAttrValue gives null when the key is absent; that case selects the
					// report-level folders instead of a data provider's expressions.
					String dpId = getAttrValue(TAGS.DATASOURCE_KEY);
					
					if(dpId != null) {
						DictionaryExpressionResponse<DPExpression> dictionaryResponse = parseDPExpressions();
						// The id list keeps document order. A repeated key adds the id twice to
						// the list, but the map keeps only the dictionary read last.
						getResponse().getDataProviderIds().add(dpId);
						getResponse().getDataProviderDictionaries().put(dpId, dictionaryResponse);
					}
					else {
						parseVariablesAndLinks();
					}
				}
				else {
					skipUnknownElement();
				}
			}
		}
		
		// Resolve the linked expression IDs kept while parsing, now that all expressions of the XML are known.
		for(Link link : linkExpressions.keySet()) {
			List<String> linkedExpressionIDs = linkExpressions.get(link);
			// Ids that match no expression are dropped with a warning, so this list can be shorter
			// than the id list.
			List<DictionaryExpression> linkedExpressions = getLinkedExpressions(linkedExpressionIDs);
			
			for(DictionaryExpression linkedExpression : linkedExpressions) {
				// Attribute expressions qualified as geo name, latitude or longitude go into the
				// link's attributes as copies made by EcoreUtil.copy. Every other expression,
				// including a geo attribute with another qualification, is added to the linked
				// expressions as the same object.
				if(linkedExpression instanceof AttributeExpression 
						&& linkedExpression.getGeoProperties() != null
						&& (linkedExpression.getGeoProperties().getGeoQualification() == GeoQualification.GEO_NAME
								|| linkedExpression.getGeoProperties().getGeoQualification() == GeoQualification.GEO_LAT
								|| linkedExpression.getGeoProperties().getGeoQualification() == GeoQualification.GEO_LONG)) {
					((LinkImpl) link).getInternalAttributes().add((AttributeExpression) EcoreUtil.copy(linkedExpression));
				}
				else {
					((LinkImpl) link).getInternalLinkedExpressions().add(linkedExpression);	
				}
			}
		
		}
		
		requireEndElement(TAGS.WAREHOUSE);
		
		return getResponse();
	}
	
	/**
	 * Dispatches on the required caption of each folder. Variables and GroupingVariables both feed
	 * one variable list. Synchronized objects and References set the links and reference cells.
	 * Formulas is skipped, and any other caption is logged at INFO and skipped.
	 */
	private void parseVariablesAndLinks() throws XmlException {
		requireStartElement(TAGS.DATASOURCE);
		
		DictionaryExpressionResponse<Variable> variableResponse = new DictionaryExpressionResponse<Variable>();
		variableResponse.setValues(new ArrayList<Variable>(10));
		
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.FOLDER.getName())) {
					String caption = getReqAttrValue(TAGS.FOLDER_CAPTION);
					
					if (caption.equals("Variables")) {
						List<Variable> variables = parseVariableFolder();
						if (variables != null) {
							variableResponse.getValues().addAll(variables);
						}
					}
					else if (caption.equals("Synchronized objects")) {
						// A second folder with this caption replaces the links set earlier;
						// References below behaves the same way.
						getResponse().setLinks(parseLinks());
					}
					else if (caption.equals("Formulas")) {
						reader.skip();
					}
					else if (caption.equals("GroupingVariables")) {
						List<Variable> groupings = parseGroupingVariableFolder();
						if (groupings != null) {
							variableResponse.getValues().addAll(groupings);
						}
					}
					else if (caption.equals("References")) {
						getResponse().setRefCells(parseRefCellFolder());
					}
					else {
						if(LOGGER.isEnabled(Level.INFO)) {
							LOGGER.log(Level.INFO, "Unknown report dictionary DATASOURCE element: " + caption);
						}
						skip();
					}
				}
				else {
					skipUnknownElement();
				}
			}
		}
		
		// Set after the loop, even when no variable folder was found, so getVariables is non-null
		// when parse later resolves link ids. Plain and grouping variables share this one list in
		// document order.
		getResponse().setVariables(variableResponse);
		
		requireEndElement(TAGS.DATASOURCE);
	}
	
	/**
	 * Gathers the dimension, measure and detail expressions of one data provider through
	 * DPExpressionParser, which can return several expressions per element.
	 */
	private DictionaryExpressionResponse<DPExpression> parseDPExpressions() throws XmlException {
	
		DictionaryExpressionResponse<DPExpression> dictionaryExpressionResponse = new DictionaryExpressionResponse<DPExpression>(); 
		List<DPExpression> expressions = new ArrayList<DPExpression>(10);
		requireStartElement(TAGS.DATASOURCE);
		
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.BODIMENSION.getName()) 
							|| Cmp.equalsByReference(name, TAGS.MEASURE.getName()) 
							|| Cmp.equalsByReference(name, TAGS.BODETAIL.getName())) {
					DPExpressionParser dpExpressionParser = new DPExpressionParser(reader);
					expressions.addAll(dpExpressionParser.parse());
				}
				else if (Cmp.equalsByReference(name, TAGS.FOLDER.getName())) {
					// the folder element itself is ignored, its children are read by this loop
				}
				else {
					skipUnknownElement();
				}
			}
			
		}
		
		dictionaryExpressionResponse.setValues(expressions);

		return dictionaryExpressionResponse;
	}
	
	
	/**
	 * Each VARIABLE child becomes one variable; any other child is skipped.
	 */
	private List<Variable> parseVariableFolder() throws XmlException {
		requireStartElement(TAGS.FOLDER);
		List<Variable> variables = new ArrayList<Variable>(10);
		
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				if (Cmp.equalsByReference(name, TAGS.VARIABLE.getName())) {
					variables.add(parseVariable());
				}
				else {
					skipUnknownElement();
				}
			}
		}
		
		requireEndElement(TAGS.FOLDER);
		
		return variables;
	}
	
	/**
	 * ServerObjectParser reads the shared object attributes first. The reader must still be on the
	 * VARIABLE start element afterwards, which the next check enforces.
	 */
	private Variable parseVariable() throws XmlException {
		VariableImpl variable = (VariableImpl) DictionaryFactory.eINSTANCE.createVariable();
		
		// Parse server object.
		ServerObjectParser serverObjectParser = new ServerObjectParser(getReader());
		ServerObject serverObject = serverObjectParser.parse();
		
		// Copy the server object's properties into the variable
		DictionaryExpressionParserHelper.update(serverObject, variable);
		
		requireStartElement(TAGS.VARIABLE);
		
		// The definition attribute is required. The data provider id and the help text may be
		// absent and then come back as null.
		variable.setDefinition(getReqAttrValue(TAGS.VARIABLE_VALUE));
		
		variable.setDataProviderID(getAttrValue(TAGS.VARIABLE_DPID));
		variable.setDescription(getAttrValue(TAGS.VARIABLE_HELP));
			
		// Geo child elements are read only for variables that carry a geo qualification.
		parseVariableGeoProperties(variable);
		
		return variable;
	}
	
	/**
	 * When geo properties are missing or GEO_NONE, nothing is read here. Any children of the
	 * variable are then left to the loop in parseVariableFolder, which skips them.
	 */
	private void parseVariableGeoProperties(final VariableImpl variable) {
		if(variable.getGeoProperties() == null 
				|| variable.getGeoProperties().getGeoQualification() == GeoQualification.GEO_NONE) {
			return;
		}
		
		List<DPExpression> expressions = new ArrayList<DPExpression>(3);
		
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				// Detail elements supply the variable's geo attribute expressions, and folders are
				// entered as in parseDPExpressions.
				if (Cmp.equalsByReference(name, TAGS.BODETAIL.getName())) {
					DPExpressionParser variableParser = new DPExpressionParser(reader);
					expressions.addAll(variableParser.parse());
				}
				else if (Cmp.equalsByReference(name, TAGS.FOLDER.getName())) {
					// the folder element itself is ignored, its children are read by this loop
				}
				else {
					skipUnknownElement();
				}
			}
		}
		
		for(int i = 0; i< expressions.size();i++) {
			// Each parsed expression is cast to AttributeExpression before it is added to the
			// variable's attributes.
			variable.getInternalAttributes().add((AttributeExpression) expressions.get(i));
		}
	}
		
	/**
	 * For each grouping variable the order is fixed: attributes first, then child groups and
	 * details, then the end-element check.
	 */
	private List<Variable> parseGroupingVariableFolder() throws XmlException {
		requireStartElement(TAGS.FOLDER);
		List<Variable> groupings = new ArrayList<Variable>(10);
		
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				if (Cmp.equalsByReference(name, TAGS.GROUPING_VARIABLE.getName())) {
					GroupingVariableImpl grouping = parseGroupingVariable();
					parseGroups(grouping);
					requireEndElement(TAGS.GROUPING_VARIABLE);
					groupings.add(grouping);
				}
				else {
					skipUnknownElement();
				}
			}
		}
		
		requireEndElement(TAGS.FOLDER);
		
		return groupings;
	}
	
	/**
	 * Collects GROUP children as groups and BODETAIL children as attribute expressions, then
	 * attaches both lists to the grouping variable.
	 */
	private void parseGroups(GroupingVariableImpl grouping) throws XmlException {
		requireStartElement(TAGS.GROUPING_VARIABLE);
		List<Group> groups = new ArrayList<Group>(10);
		List<DPExpression> expressions = new ArrayList<DPExpression>(3);
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				
				if (Cmp.equalsByReference(name, TAGS.GROUP.getName())) {
					groups.add(parseGroup());
				}
				else if (Cmp.equalsByReference(name, TAGS.BODETAIL.getName())) {
					DPExpressionParser variableParser = new DPExpressionParser(reader);
					expressions.addAll(variableParser.parse());
				}
				else {
					skipUnknownElement();
				}
			}
		}
		
		requireEndElement(TAGS.GROUPING_VARIABLE);
		
		// An empty group list is not added, so the grouping's group list is left untouched.
		if(groups.size() > 0) {
			grouping.getInternalGroups().addAll(groups);
		}
		
		for(int i = 0; i< expressions.size();i++) {
			grouping.getInternalAttributes().add((AttributeExpression) expressions.get(i));
		}
	}


	/**
	 * The label attribute is required. Each item element contributes its required label, with
	 * duplicates kept in document order.
	 */
	private Group parseGroup() throws XmlException {
		requireStartElement(TAGS.GROUP);
		GroupImpl group = (GroupImpl) DictionaryFactory.eINSTANCE.createGroup();
		group.setLabel(getReqAttrValue(TAGS.GROUP_LABEL));
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				
				if (Cmp.equalsByReference(name, TAGS.GROUP_ITEM.getName())) {
					group.getItems().add(getReqAttrValue(TAGS.ITEM_LABEL));
				}
				else {
					skipUnknownElement();
				}
			}
		}
		
		requireEndElement(TAGS.GROUP);
		
		return group;
	}
	
	/**
	 * Mirrors parseVariable: server-object attributes first, then a check that the reader is still
	 * on the grouping variable's start element.
	 */
	private GroupingVariableImpl parseGroupingVariable() throws XmlException {
		requireStartElement(TAGS.GROUPING_VARIABLE);
		GroupingVariableImpl grouping = (GroupingVariableImpl) DictionaryFactory.eINSTANCE.createGroupingVariable();
		
		// Parse server object.
		ServerObjectParser serverObjectParser = new ServerObjectParser(getReader());
		ServerObject serverObject = serverObjectParser.parse();
		
		// Copy the server object's properties into the grouping variable
		DictionaryExpressionParserHelper.update(serverObject, (DictionaryExpressionImpl) grouping);
		
		requireStartElement(TAGS.GROUPING_VARIABLE);
		
		// The parent key and the unused-group strategy are required. The unused-group label, data
		// provider id and help text are optional.
		grouping.setParentId(getReqAttrValue(TAGS.GROUPING_PARENT_KEY));
		UnusedGroupStrategy strategy = UnusedGroupStrategy.get(getReqAttrValue(TAGS.GROUPING_UNUSED_GRP_STRATEGY));
		grouping.setUnusedGroupStrategy(strategy);
		grouping.setUnusedGroupLabel(getAttrValue(TAGS.GROUPING_UNUSED_GRP_LABEL));
		
		grouping.setDataProviderID(getAttrValue(TAGS.DP_ID));
		grouping.setDescription(getAttrValue(TAGS.GROUPING_HELP));
		
		return grouping;
	}
	
	/**
	 * Parses the Links provided in the <Folder> element with captioned 'Synchronized objects'.
	 * 
	 * A Link is mapped to a generic object in XML representing one or more dimension, level or hierarchy. Hence, we need to 
	 * delay resolving the relationship between linked expressions. These links are resolved in the 
	 * parse() method. The link expressions are kept in a map (linkExpressions) to be processed later.
	 * 
	 * @return the response holding the parsed links
	 * @throws XmlException
	 *         If a parsing error occurs
	 */
	public DictionaryExpressionResponse<Link> parseLinks() throws XmlException {
		
		DictionaryExpressionResponse<Link> dictionaryExpressionResponse = new DictionaryExpressionResponse<Link>();
		
		requireStartElement(TAGS.FOLDER);
		
		dictionaryExpressionResponse.setValues(new ArrayList<Link>(4));
		
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				// Only SYNCDIMENSION children become links; each parseLink call reads one such
				// element through its end.
				if (Cmp.equalsByReference(name, TAGS.SYNCDIMENSION.getName())) {
					dictionaryExpressionResponse.getValues().add(parseLink());
				}
				else {
					skipUnknownElement();
				}
			}
		}
		
		requireEndElement(TAGS.FOLDER);
		
		return dictionaryExpressionResponse;
	}
	
	/**
	 * Actually parses the Link (Synchronized object) definition. It also keeps the linked expression Ids
	 * to be processed later
	 * 
	 * @return the parsed link
	 * @throws XmlException
	 *         If a parsing error occurs
	 */
	private Link parseLink() throws XmlException {

		// Reads one link. Its qualification comes from the role attribute, and its child elements
		// are recorded only as expression ids.
		LinkImpl link = (LinkImpl) DictionaryFactory.eINSTANCE.createLink();
		
		ServerObjectParser serverObjectParser = new ServerObjectParser(reader);
		
		ServerObject serverObject = serverObjectParser.parse();
		
		DictionaryExpressionParserHelper.update(serverObject, link);
		
		List<String> linkedExpressionIds = new ArrayList<String>();
		
		XmlReaderState state = new XmlReaderState(reader);
		
		// A do-while is needed because the first event is the SYNCDIMENSION start element itself,
		// whose role attribute must be read before the loop moves on.
		do {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				if (Cmp.equalsByReference(name, TAGS.SYNCDIMENSION.getName())) {
					String role = getAttrValue(TAGS.SO_ROLE);
					// A role of "hierarchy" gives HIERARCHY and "level" gives LEVEL. Any other
					// role, or no role, gives DIMENSION.
					if(role != null && role.equals("hierarchy")) {
						link.setQualification(ExpressionQualification.HIERARCHY);
					}
					else if(role != null && role.equals("level")) {
						link.setQualification(ExpressionQualification.LEVEL);
					}
					else {
						link.setQualification(ExpressionQualification.DIMENSION);	
					}
				}
				else if (Cmp.equalsByReference(name, TAGS.BODIMENSION.getName())) {
					// Dimension, detail, variable and grouping-variable children each add their
					// required key. For example, two dimension children keyed A and B record the
					// ids [A, B].
					linkedExpressionIds.add(getReqAttrValue(TAGS.SO_KEY));
				}
				else if (Cmp.equalsByReference(name, TAGS.BODETAIL.getName())) {
					linkedExpressionIds.add(getReqAttrValue(TAGS.SO_KEY));
				}
				else if (Cmp.equalsByReference(name, TAGS.VARIABLE.getName())) {
					linkedExpressionIds.add(getReqAttrValue(TAGS.SO_KEY));
				}
				else if (Cmp.equalsByReference(name, TAGS.GROUPING_VARIABLE.getName())) {
					linkedExpressionIds.add(getReqAttrValue(TAGS.SO_KEY));
				}
				else {
					skipUnknownElement();
				}
			}
		} while (state.next());
		
		// Keep the link Expression Ids so that those can be processed later
		if(!linkedExpressionIds.isEmpty()) {
			// Links without ids are left out of the map, so parse never visits them and their
			// linked lists stay empty.
			linkExpressions.put(link, linkedExpressionIds); 
		}
		
		requireEndElement(TAGS.SYNCDIMENSION);
		
		return link;
	}
	
	/**
	 * Resolves each id to a parsed expression, searching the data-provider dictionaries before the
	 * variables. A null list gives an empty result.
	 */
	private List<DictionaryExpression> getLinkedExpressions(List<String> linkedExpressionIDs) {
		
		if(linkedExpressionIDs == null) {
			return Collections.emptyList();
		}
		
		List<DictionaryExpression> linkedExpressions = new ArrayList<DictionaryExpression>(linkedExpressionIDs.size());
		
		Map<String, DictionaryExpressionResponse<DPExpression>> dataProviderDictionaries = getResponse().getDataProviderDictionaries();
		
		for(String linkedExpressionID : linkedExpressionIDs) {
		
			DictionaryExpression linkedExpression = null;
			
			// The first dictionary holding the id wins. Dictionaries are visited in HashMap key
			// order, so when two data providers share an id, which one is chosen is not fixed.
			for(String dataProviderID : dataProviderDictionaries.keySet()) {
				DictionaryExpressionResponse<DPExpression> dictionaryResponse = dataProviderDictionaries.get(dataProviderID);
				linkedExpression = dictionaryResponse.getValue(linkedExpressionID);
				if(linkedExpression != null) {
					break;
				}
			}
			
			// Lookup in Variables dictionary
			if(linkedExpression == null) {
				DictionaryExpressionResponse<Variable> variableDictionary = getResponse().getVariables();
				// Variables are searched only when no data provider has the id.
				linkedExpression = variableDictionary.getValue(linkedExpressionID);
			}
			
			if(linkedExpression != null) {
				linkedExpressions.add(linkedExpression);
			}
			else {
				// An id found nowhere is logged and left out; it does not stop parsing.
				TraceLog.Warning("Unknown expression id: %s when parsing link definition", new Object[] { linkedExpressionID });
			}
		}
		
		return linkedExpressions;
	}
	
	/**
	 * Each REFCELL child of the References folder becomes one reference cell; any other child is
	 * skipped.
	 */
	public DictionaryExpressionResponse<RefCell> parseRefCellFolder() throws XmlException {
		DictionaryExpressionResponse<RefCell> dictionaryExpressionResponse = new DictionaryExpressionResponse<RefCell>();
		requireStartElement(TAGS.FOLDER);
		dictionaryExpressionResponse.setValues(new ArrayList<RefCell>());
		
		XmlReaderState state = new XmlReaderState(this.reader);
		
		while (state.next()) {
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = this.reader.getName();
				if (Cmp.equalsByReference(name, TAGS.REFCELL.getName())) {
					dictionaryExpressionResponse.getValues().add(parseRefCell());
				}
				else {
					skipUnknownElement();
				}
			}
		}

		requireEndElement(TAGS.FOLDER);
		
		return dictionaryExpressionResponse;
	}
	
	private RefCell parseRefCell() throws XmlException  {
		RefCellImpl refcell = (RefCellImpl) DictionaryFactory.eINSTANCE.createRefCell();
		
		ServerObjectParser serverObjectParser = new ServerObjectParser(reader);
		
		ServerObject serverObject = serverObjectParser.parse();
		
		DictionaryExpressionParserHelper.update(serverObject, refcell);
		
		// The UI reference attribute is required, and the help text is optional.
		refcell.setUIRef(getReqAttrValue(TAGS.REFCELL_UIREF));
		refcell.setDescription(getAttrValue(TAGS.REFCELL_HELP));

		return refcell;
	}
	
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Adds the datasource, folder, expression, link, variable, grouping, group and
		// reference-cell element names to the reader's own name table, and returns that same
		// table.
		IXmlNameTable table = xmlReader.getNameTable();
		table.add(TAGS.DATASOURCE.getName());
		table.add(TAGS.FOLDER.getName());
		table.add(TAGS.BODIMENSION.getName());
		table.add(TAGS.MEASURE.getName());
		table.add(TAGS.BODETAIL.getName());
		table.add(TAGS.SYNCDIMENSION.getName());
		
		table.add(TAGS.VARIABLE.getName());
		table.add(TAGS.GROUPING_VARIABLE.getName());
		table.add(TAGS.GROUP.getName());
		table.add(TAGS.REFCELL.getName());
		
		return table;
	}
	
	
	/**
	 * Created on first use. The same instance is filled during parsing and returned by parse.
	 */
	public DictionaryResponse getResponse() {
		if (response == null) {
			response = new DictionaryResponse();
		}
		return response;
	}
}
