/*
 * Serializes a list of data-provider commands into XML. writeXml opens a commands element and
 * picks a type-specific writer for each command from its action kind, then closes the element.
 * Each writer emits a command element carrying the command's id and name, an optional DP element
 * whose type and subtype come from writeDPType, content for that kind of command, and for most
 * kinds an output-mode section written by XmlOutputMode. The LOV and data-source-parameter writers
 * share writeDSParameterValues for parameter lists, and the only instance state is the command
 * list given to the constructor.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlWriteable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.common.SortOrder;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.Link;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;
import com.sap.sl.sdk.parser.xml.DPChangeDataSourceParameterCommand;
import com.sap.sl.sdk.parser.xml.DPCommand;
import com.sap.sl.sdk.parser.xml.DPCustomQueryCommand;
import com.sap.sl.sdk.parser.xml.DPDataSourceParameterCommand;
import com.sap.sl.sdk.parser.xml.DPGetFormulaMembersCommand;
import com.sap.sl.sdk.parser.xml.DPLovCommand;
import com.sap.sl.sdk.parser.xml.DPUpdateCommand;
import com.sap.sl.sdk.parser.xml.IEEnumLiteral;
import com.sap.sl.sdk.parser.xml.ProcessDPAction;
import com.sap.sl.sdk.parser.xml.SynchroCommand;
import com.sap.sl.sdk.parser.xml.structure.DPCommandStruct;
import com.sap.sl.sdk.parser.xml.structure.FormulaMembersStruct;
import com.sap.sl.sdk.parser.xml.structure.LovStruct;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Writes a whole command batch at once through writeXml. Every helper writes an element's
 * attributes right after opening it and before any child element, and new output should follow
 * that same order.
 */
final public class XmlDPCommands implements IXmlWriteable {

	/**
	 * Tag-name structures fetched once when the class loads and shared by all instances, one each
	 * for LOV parameters, command elements and formula members.
	 */
	final static LovStruct			LOV_TAGS			= LovStruct.getInstance();
	final static DPCommandStruct DPCOMMAND_TAGS = DPCommandStruct.getInstance();
	final static FormulaMembersStruct FORMULA_MEMBERS_STRUCT = FormulaMembersStruct.getInstance();
	
	/**
	 * The constructor keeps the caller's list reference, so commands are read when writeXml runs
	 * and are written in list order.
	 */
	final List<DPCommand> cmds;

	/**
	 * Create support for an XML serialization of a DPCommands action.
	 * 
	 * @param cmds
	 *            The container of the DPCommands.
	 */
	public XmlDPCommands(List<DPCommand> cmds) {
		this.cmds = cmds;
	}

	/**
	 * Each branch compares the action with == and casts the command to its concrete class, which
	 * makes the compiler pick the matching writeDPCommand overload. A command whose action does
	 * not match its class fails with ClassCastException. GET_LOV and CLOSE_LOV share one writer,
	 * and so do SET_CUSTOMSQL and VALIDE_CUSTOMSQL.
	 */
	public void writeXml(XmlWriter writer) throws XmlException {
		writer.startElement(DPCOMMAND_TAGS.DPCOMMANDS.getName());
		for (DPCommand command : cmds) {
			if (command.getCommand() == ProcessDPAction.UPDATE_DP) {
				// Without this cast, the call would bind to the generic DPCommand overload and the
				// update-specific content would be lost.
				writeDPCommand((DPUpdateCommand) command, writer);
			} 
			else if (command.getCommand() == ProcessDPAction.GET_LOV) {
				writeDPLovCommand((DPLovCommand) command, writer);
			} 
			else if (command.getCommand() == ProcessDPAction.CLOSE_LOV) {
				writeDPLovCommand((DPLovCommand) command, writer);
			} 
			else if( command.getCommand() == ProcessDPAction.SET_CUSTOMSQL )
			{
				writeDPCommand((DPCustomQueryCommand)command, writer);
			}
			else if( command.getCommand() == ProcessDPAction.VALIDE_CUSTOMSQL )
			{
				writeDPCommand((DPCustomQueryCommand)command, writer);
			}
			else if (command.getCommand() == ProcessDPAction.SET_DSPARAM)
			{
				writeDPCommand((DPDataSourceParameterCommand) command, writer);
			}			
			else if (command.getCommand() == ProcessDPAction.CHANGE_DSPARAM)
			{
				writeDPCommand((DPChangeDataSourceParameterCommand) command, writer);
			}
			else if (command.getCommand() == ProcessDPAction.SYNCHRO) {
				writeDPCommand((SynchroCommand) command, writer);
			}
			else if (command.getCommand() == ProcessDPAction.GET_FORMULA_MEMBERS) {
				writeDPCommand((DPGetFormulaMembersCommand) command, writer);
			}
			else {
				// Any action not listed above gets only the common attributes plus the DP or
				// data-source block written by the generic overload.
				writeDPCommand(command, writer);
			}
		}
		writer.endElement(DPCOMMAND_TAGS.DPCOMMANDS.getName());
	}

	/**
	 * Write the DataProvider type in the XML.
	 * 
	 * @param dataProvider
	 *            The DataProvider that needs to be written.
	 * @param writer
	 *            The XML writer.
	 */
	private void writeDPType(DataProvider dataProvider, XmlWriter writer) {
		// The data provider must be an SdkDataProviderImpl, because the type is read through that
		// class; any other DataProvider implementation throws ClassCastException here.
		writer.attribute(DPCOMMAND_TAGS.DP_TYPE.getName(), ((SdkDataProviderImpl)dataProvider).getType().toString());

		String subType = dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceSubType().toString();
		// add subtype information when available    
		if (subType != null && subType.length() > 0) {
			writer.attribute(DPCOMMAND_TAGS.DP_SUBTYPE.getName(), subType);
		}
	}
	
	/**
	 * Produce XML for a DPLovCommand object.
	 * 
	 * @param cmd
	 *            The command that needs to be written.
	 * @param writer
	 *            The XML writer.
	 * @throws XmlException
	 *             If a problem occurred.
	 */
	private void writeDPLovCommand(DPLovCommand cmd, XmlWriter writer) throws XmlException {
		// Builds the nesting DPCOMMAND > DP > LOVPARAM, closes DP, and then adds the output mode
		// as the last child of DPCOMMAND.
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());

		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(cmd.getID()));
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), cmd.getCommandName());
		
		// add DP
		writer.startElement(DPCOMMAND_TAGS.DP.getName());
		String dpId = cmd.getDpID();
		// When the command has no DP id, the DP element is still written without id or type
		// attributes, because LOVPARAM always nests inside it.
		if (dpId != null) {
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpId);
			writeDPType(cmd.getDataProvider(),writer);
		}
		
		writer.startElement(LOV_TAGS.LOVPARAM.getName());
		LovInfo lovInfo = cmd.getLovInfo();
		// Only the two LOV actions routed here are handled; for any other action LOVPARAM would be
		// written with no attributes.
		switch (cmd.getCommand()) {
			case CLOSE_LOV: {
				// Closing uses the LOV id kept on the command rather than the LovInfo, so lovInfo
				// is not read on this path.
				writer.attribute(LOV_TAGS.OBJECTID.getName(), cmd.getLovId());
				break;
			}
			case GET_LOV: {
				// GET_LOV needs a non-null LovInfo, because its object id and LOV type become
				// attributes here.
				writer.attribute(LOV_TAGS.OBJECTID.getName(), lovInfo.getObjectID());
				writer.attribute(LOV_TAGS.LOVTYPE.getName(), IEEnumLiteral.toStr(lovInfo.getLovType()));
				if (cmd.getParameterIdentifier() != null) {
					writer.attribute(LOV_TAGS.PARAMID.getName(), cmd.getParameterIdentifier());
				}
				// Runs last for LOVPARAM because writeLovSettings adds further attributes and then
				// child elements. The optional parameter identifier written above must come before
				// it.
				writeLovSettings(cmd, writer);
				break;
			}
		}
		writer.endElement(LOV_TAGS.LOVPARAM.getName());
		
		writer.endElement(DPCOMMAND_TAGS.DP.getName());
		
		// add output attributes & elements
		XmlOutputMode xom = new XmlOutputMode(cmd.getOutputMode());
		xom.writeXml(writer);
		
		writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
	}

	/**
	 * Adds paging, caching, sort, filter and source attributes to the already-open LOVPARAM
	 * element, then appends restriction and parameter-value children. It expects non-null settings
	 * with sort and search settings, and a LovInfo that is a LovInfoImpl, since the report id is
	 * read through that class.
	 */
	private void writeLovSettings(DPLovCommand cmd, XmlWriter writer) {

		String dataSourceIdentifier = cmd.getDsId();
		LovInfo lovInfo = cmd.getLovInfo();
		LovProviderSettings settings = cmd.getSettings();

		// Paging window: for example, start index 0 and chunk size 100 produce STARTINDEX="0" and
		// MAXCOUNT="100".
		writer.attribute(LOV_TAGS.STARTINDEX.getName(), Integer.toString(cmd.getStartIndex()));
		writer.attribute(LOV_TAGS.MAXCOUNT.getName(), Integer.toString(cmd.getChunkSize()));

		//PRINT ITEMS
		if (!cmd.isPrintValues()){
			// Printing is written only when it is off; when values are printed, no attribute
			// appears.
			writer.attribute(LOV_TAGS.PRINTITEMS.getName(), Boolean.toString(false));
		}

		// FORCE REFRESH
		if (!settings.isForceRefresh()) {
			// The cache-only flag is written as "true" only when force refresh is off; otherwise
			// it is left out.
			writer.attribute(LOV_TAGS.LOV_ONLYCACHEVALUES.getName(), "true");
		}

		//REPORT ID
		if (((LovInfoImpl)lovInfo).getReportID() != null && ((LovInfoImpl)lovInfo).getReportID().length() > 0)
			writer.attribute(LOV_TAGS.REPORTID.getName(), ((LovInfoImpl)lovInfo).getReportID());

		//SORTING
		int sortedColumn = settings.getSortSettings().getSortedColumnIndex();
		// Sort attributes appear only when an order other than NONE is set and the column index is
		// 0 or more. For example, order set with column 2 writes the upper-cased order, index "2"
		// and the case flag, while index -1 writes none of them.
		if (	settings.getSortSettings().getSortOrder()!=null && settings.getSortSettings().getSortOrder() != SortOrder.NONE &&									
				sortedColumn > -1) {
			// Upper-casing uses Locale.ENGLISH so the order literal does not change with the
			// default locale, as it would for letters like i under a Turkish locale.
			writer.attribute(LOV_TAGS.SORTORDER.getName(), IEEnumLiteral.toStr(settings.getSortSettings().getSortOrder()).toUpperCase(Locale.ENGLISH));
			writer.attribute(LOV_TAGS.SORTEDCOLUMNINDEX.getName(), Integer.toString(sortedColumn));
			writer.attribute(LOV_TAGS.SORTCASESENSITIVE.getName(), Boolean.toString(settings.getSortSettings().isCaseSensitive()));
		}

		//FILTER
		String searchPattern = settings.getSearchSettings().getSearchPattern();
		// An empty pattern counts as no filter, like null, so all four filter attributes are
		// written together or not at all.
		if (searchPattern != null && searchPattern.length() > 0) {
			writer.attribute(LOV_TAGS.FILTERPATTERN.getName(), searchPattern);
			writer.attribute(LOV_TAGS.FILTERONKEY.getName(), Boolean.toString(settings.getSearchSettings().isSearchOnKey()));
			writer.attribute(LOV_TAGS.FILTERDELEGATED.getName(), Boolean.toString(settings.getSearchSettings().isDelegatedSearch()));
			writer.attribute(LOV_TAGS.FILTERCASESENSITIVE.getName(), Boolean.toString(settings.getSearchSettings().isCaseSensitive()));
		}

		//REFRESH
		writer.attribute(LOV_TAGS.REFRESH.getName(), Boolean.toString(cmd.isRefreshLov()));

		//DSID
		if (dataSourceIdentifier != null) {
			// The data-source id is optional and is written only when the command carries one.
			writer.attribute(LOV_TAGS.DSID.getName(), dataSourceIdentifier);
		}

		//LOV SOURCE
		writer.attribute(LOV_TAGS.LOVSOURCE.getName(), cmd.getLovSource());

		//RESTRICTION
		if(cmd.getPath()!=null && cmd.getPath().size()>0){
			// One LOVRESTRICTION child per member of the path, in path order, written after all
			// LOVPARAM attributes.
			for(Member member: cmd.getPath()){
				writer.startElement(LOV_TAGS.LOVRESTRICTION.getName());
				// The key field is used when present; otherwise the caption field's string is
				// used, so each member needs at least one of the two.
				writer.attribute(LOV_TAGS.KEY.getName(), member.getKeyField()!=null? member.getKeyField().getString():member.getCaptionField().getString());
				writer.endElement(LOV_TAGS.LOVRESTRICTION.getName());				
			}
		}
		
		// DSParam
		writeDSParameterValues(cmd.getDataSourceParameterValues(), writer);
	}

	/**
	 * Produce XML for a DPCustomQueryCommand object. 
	 * 
	 * @param cmd The command that needs to be written.
	 * @param writer The XML writer.
	 * @throws XmlException If a problem occurred. 
	 *
	 */
	private void writeDPCommand(DPCustomQueryCommand cmd, XmlWriter writer) throws XmlException {
		// DP and CUSTOMSQL are written only when a DP id exists; without one, the command holds
		// just its id, name and output mode.
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		//add command
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(cmd.getID()));		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), cmd.getCommandName());
		//get dp id
		String dpId = cmd.getDpID();
		if (dpId!=null){
			DataProvider dataProvider = cmd.getDataProvider();
			//add dp tag
			writer.startElement(DPCOMMAND_TAGS.DP.getName());
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpId);
			writeDPType(dataProvider,writer);
			//add customsql tag
			writer.startElement(DPCOMMAND_TAGS.CUSTOMSQL.getName());
			// The plan writer emits its content inside the open CUSTOMSQL element, so it must run
			// between that element's start and end.
			QueryExecutionPlanXmlWriter queryExecutionPlanXmlWriter = new QueryExecutionPlanXmlWriter(writer);
			queryExecutionPlanXmlWriter.write((SdkDataProviderImpl)dataProvider);
			//close customsql tag
			writer.endElement(DPCOMMAND_TAGS.CUSTOMSQL.getName());	
			//close dp tag
			writer.endElement(DPCOMMAND_TAGS.DP.getName());	
		}
		// add output attributes & elements
		XmlOutputMode xom = new XmlOutputMode(cmd.getOutputMode());
		xom.writeXml(writer);
		
		writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
	}	
	
	/**
	 * Produce XML for a DPUpdateCommand object. 
	 * 
	 * @param cmd The command that needs to be written.
	 * @param writer The XML writer.
	 * @throws XmlException If a problem occurred. 
	 *
	 */
	private void writeDPCommand(DPUpdateCommand cmd, XmlWriter writer) throws XmlException {
		// The update kind read here decides what goes inside the DP element further down.
		DPUpdateCommand.UpdateCmd updatecmd =  cmd.getUpdateCmd();
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(cmd.getID()));		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), cmd.getCommandName());
		
		String dpId = cmd.getDpID();
		if (dpId!=null) {			
			writer.startElement(DPCOMMAND_TAGS.DP.getName());
			// The id value comes from the data provider's own ID; the command's DP id only decides
			// whether the element is written.
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), cmd.getDataProvider().getID());	
			writeDPType(cmd.getDataProvider(),writer);
			// Query-spec updates delegate to QuerySpecUpdateXmlWriter, name updates write the new
			// value as a String, and order updates write it as an Integer. Any other kind leaves
			// DP with only its id and type. A new value of the wrong class throws
			// ClassCastException.
			if (updatecmd==DPUpdateCommand.UpdateCmd.XML_QUERY_SPEC){
				QuerySpecUpdateXmlWriter querySpecUpdateXmlWriter = new QuerySpecUpdateXmlWriter(writer);
				querySpecUpdateXmlWriter.write(cmd.getDataProvider());
			} else if (updatecmd==DPUpdateCommand.UpdateCmd.DPNAME) {
				writer.attribute(DPCOMMAND_TAGS.DP_NAME.getName(), (String)cmd.getNewValue());
			} else if (updatecmd==DPUpdateCommand.UpdateCmd.DPORDER) {
				// For example, a new value of 3 is written as DP_ORDER="3".
				writer.attribute(DPCOMMAND_TAGS.DP_ORDER.getName(), ((Integer)cmd.getNewValue()).toString());
			}
			
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
		}
		
		// add output attributes & elements
		XmlOutputMode xom = new XmlOutputMode(cmd.getOutputMode());
		xom.writeXml(writer);
		
		writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
	}	
	
	/**
	 * Produce XML for a DPCommand object. 
	 * 
	 * @param cmd The command that needs to be written.
	 * @param writer The XML writer.
	 * @throws XmlException If a problem occurred. 
	 *
	 */
	private void writeDPCommand(DPCommand cmd, XmlWriter writer) throws XmlException {
		// Fallback writer for actions with no dedicated overload.
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(cmd.getID()));		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), cmd.getCommandName());
		
		// The command parameter is written by its name, and only when one is set.
		if (cmd.getCommandParameter()!= null){
			writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CPARAM.getName(), cmd.getCommandParameter().getName());
		}
		
		// get dp id
		String dpId = cmd.getDpID();
		// Three exclusive cases, checked in this order: a DP id gives a DP element; otherwise both
		// old and new data-source ids give a source map; otherwise a data-source id or attachment
		// gives DP/DS. With none of these, no element is written. For example, no DP id, old "A"
		// and new "B" gives SOURCE with DSIDNEW="B" and DSIDOLD="A".
		if (dpId!=null) {
			writer.startElement(DPCOMMAND_TAGS.DP.getName());
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpId);	
			writeDPType(cmd.getDataProvider(),writer);
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
		} else if (cmd.getOldDSId()!=null && cmd.getDsId()!=null) {
			writer.startElement(DPCOMMAND_TAGS.SOURCEMAP.getName());
			writer.startElement(DPCOMMAND_TAGS.SOURCE.getName());
			writer.attribute(DPCOMMAND_TAGS.DSIDNEW.getName(), cmd.getDsId());
			writer.attribute(DPCOMMAND_TAGS.DSIDOLD.getName(), cmd.getOldDSId());
			writer.endElement(DPCOMMAND_TAGS.SOURCE.getName());
			writer.endElement(DPCOMMAND_TAGS.SOURCEMAP.getName());			
		} else if(cmd.getDsId()!=null || cmd.hasDSIDAsAttachment()) {
			writer.startElement(DPCOMMAND_TAGS.DP.getName());			
			writer.startElement(DPCOMMAND_TAGS.DS.getName());
			if (cmd.getDsId()!=null)
				writer.attribute(DPCOMMAND_TAGS.DSID.getName(), cmd.getDsId());				
			// The data-source type is written even when the id travels as an attachment and DSID
			// is left out.
			writer.attribute(DPCOMMAND_TAGS.DSTYPE.getName(), cmd.getDsType());
			writer.endElement(DPCOMMAND_TAGS.DS.getName());
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
		}
		
		// add output attributes & elements
		XmlOutputMode xom = new XmlOutputMode(cmd.getOutputMode());
		xom.writeXml(writer);
		
		writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
	}
	

	
	/**
	 * Produce XML for a DPDataSourceParameterCommand object. 
	 * 
	 * @param cmd The command that needs to be written.
	 * @param writer The XML writer.
	 * @throws XmlException If a problem occurred.
	 */
	private void writeDPCommand(DPDataSourceParameterCommand cmd, XmlWriter writer) throws XmlException {
		// A null value list skips the command entirely, with no element at all. This writer never
		// adds an output-mode section; an empty list still writes the command with an empty DP
		// element.
		if (cmd.getDSParamsValues() != null)
		{
			writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
			writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(cmd.getID()));		
			writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), cmd.getCommandName());
	
			// get dp id
			String dpId = cmd.getDpID();
			// The DP element is written here in every case and holds the parameter list as its
			// child.
			writer.startElement(DPCOMMAND_TAGS.DP.getName());
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpId);
			writeDPType(cmd.getDataProvider(), writer);
			
			// write dsparams list
			writeDSParameterValues(cmd.getDSParamsValues(), writer);
	
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
			writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		}			
	}

	/**
	 * Produce XML for a DPChangeDataSourceParameterCommand object. 
	 * 
	 * @param cmd The command that needs to be written.
	 * @param writer The XML writer.
	 * @throws XmlException If a problem occurred. 
	 *
	 */
	private void writeDPCommand(DPChangeDataSourceParameterCommand cmd, XmlWriter writer) throws XmlException
	{
		// Writes an optional DP element, then the parameter answers as a sibling, then the output
		// mode, all inside one command element.
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(cmd.getID()));		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), cmd.getCommandName());
		// get dp id
		String dpId = cmd.getDpID();
		if (dpId!=null) {
			writer.startElement(DPCOMMAND_TAGS.DP.getName());
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpId);
			writeDPType(cmd.getDataProvider(),writer);
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
		}
		// write the answers for the data source parameters
		String dataSourceKey = cmd.getDataSourceKey();
		List<Answer> answers = cmd.getAnswers();
		// The answer writer receives the data-source key and the answer list and emits its
		// elements after DP has closed, but still inside DPCOMMAND.
		XmlAnswerDataSourceParameterCommand commandWriter = new XmlAnswerDataSourceParameterCommand(dataSourceKey, answers);
		commandWriter.createDsParamAnswerCommand(writer);	
		XmlOutputMode xom = new XmlOutputMode(cmd.getOutputMode());
		xom.writeXml(writer);
		writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
	}
	
	/**
	 * Writes a SYNCHRO element with one SYNC_DIMENSION per dictionary link, and inside each one a
	 * SYNC_ITEM per linked expression, holding that expression's id.
	 */
	private void writeDPCommand(SynchroCommand cmd, XmlWriter writer) throws XmlException {
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(cmd.getID()));		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), cmd.getCommandName());
		
		writer.startElement(DPCOMMAND_TAGS.SYNCHRO.getName());

	    Dictionary dictionary = cmd.getDictionary();
	    
	    for (Link link : dictionary.getLinks()) {
			
			writer.startElement(DPCOMMAND_TAGS.SYNC_DIMENSION.getName());
			writer.attribute(DPCOMMAND_TAGS.CAPTION.getName(), link.getName());
			// HELP is always written; notEmpty turns a null description into an empty string.
			writer.attribute(DPCOMMAND_TAGS.HELP.getName(), notEmpty(link.getDescription()));
			// KEY is written only for links that have an ID.
			if(link.getID()!=null) {
				writer.attribute(DPCOMMAND_TAGS.KEY.getName(), link.getID()); 
			}
			
			for (DPExpression linkedExpression : link.getLinkedExpressions()) {
				writer.startElement(DPCOMMAND_TAGS.SYNC_ITEM.getName());
				writer.attribute(DPCOMMAND_TAGS.KEY.getName(), linkedExpression.getID());
				writer.endElement(DPCOMMAND_TAGS.SYNC_ITEM.getName());
			}
			
			writer.endElement(DPCOMMAND_TAGS.SYNC_DIMENSION.getName());
		}
		
		writer.endElement(DPCOMMAND_TAGS.SYNCHRO.getName());
		
		// add output attributes & elements
		XmlOutputMode xom = new XmlOutputMode(cmd.getOutputMode());
		xom.writeXml(writer);
		
		writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		
	}	
	
	/**
	 * Produce XML for a list of DataSourceParameter values. 
	 * 
	 * @param dsparamvalues The list of DataSourceParameter values that should be written in the xml.
	 * @param writer The XML writer.
	 * @throws XmlException If a problem occurred.
	 */
	private void writeDSParameterValues(List<DataSourceParameterValue> dsparamvalues, XmlWriter writer) throws XmlException {
		
		// A null or empty list writes nothing. Otherwise each value gets a DSPARAMTOSET element
		// named by its ID. A default value is flagged with DSPARAM_ISDEFAULT="true" and its values
		// are left out. A non-default value writes one text element per entry, for example entries
		// 1 and "x" give texts "1" and "x". toString is called on each entry, so entries must be
		// non-null.
		if (dsparamvalues != null && !dsparamvalues.isEmpty()){
			// write dsparams list
			writer.startElement(LOV_TAGS.DSPARAMTOSETLIST.getName());
			for(DataSourceParameterValue dsparamvalue : dsparamvalues){				
				writer.startElement(LOV_TAGS.DSPARAMTOSET.getName() );
				writer.attribute(LOV_TAGS.DSPARAM_NAME.getName(), dsparamvalue.getID());
				if(dsparamvalue.isDefault()){
					writer.attribute(LOV_TAGS.DSPARAM_ISDEFAULT.getName(), "true");
				}else{
					for(Object obj : dsparamvalue.getValues()){
						writer.startElement(LOV_TAGS.DSPARAM_VALUE.getName() );
						writer.text(obj.toString());
						writer.endElement(LOV_TAGS.DSPARAM_VALUE.getName() );				
					}		
				}				
				writer.endElement(LOV_TAGS.DSPARAMTOSET.getName() );
			}
			writer.endElement(LOV_TAGS.DSPARAMTOSETLIST.getName());
		}
	}

	/**
	 * Produce XML for a DPGetFormulaMembersCommand object. 
	 * 
	 * @param cmd The command that needs to be written.
	 * @param writer The XML writer.
	 * @throws XmlException If a problem occurred. 
	 *
	 */
	private void writeDPCommand(DPGetFormulaMembersCommand cmd, XmlWriter writer) throws XmlException  {
		// Writes one DICT_OBJECT per map key, in the map's iteration order. Each holds one MEMBER
		// per path in that key's list, with the path as MEMBER_FORMULA.
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(cmd.getID()));		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), cmd.getCommandName());
		
		writer.startElement(FORMULA_MEMBERS_STRUCT.FORMULA_MEMBERS.getName());

	    Map<String, List<String>> memberPaths = cmd.getMemberPaths();
	    
	    for (String key : memberPaths.keySet()) {
	    	
			writer.startElement(FORMULA_MEMBERS_STRUCT.DICT_OBJECT.getName());
			writer.attribute(FORMULA_MEMBERS_STRUCT.DICT_OBJECT_KEY.getName(), key);
			
			for (String memberPath : memberPaths.get(key)) {
				writer.startElement(FORMULA_MEMBERS_STRUCT.MEMBER.getName());
				writer.attribute(FORMULA_MEMBERS_STRUCT.MEMBER_FORMULA.getName(), memberPath);
				writer.endElement(FORMULA_MEMBERS_STRUCT.MEMBER.getName());
			}
			
			writer.endElement(FORMULA_MEMBERS_STRUCT.DICT_OBJECT.getName());
		}
		
		writer.endElement(FORMULA_MEMBERS_STRUCT.FORMULA_MEMBERS.getName());
		
		// add output attributes & elements
		XmlOutputMode xom = new XmlOutputMode(cmd.getOutputMode());
		xom.writeXml(writer);
		
		writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());		
	}
		
	/**
	 * Gets not empty value from the given argument.     
	 *
	 * @param value The value which is used to extract not empty value      
	 * @return Not empty value.
	 */	
	private String notEmpty(String value)
	{	  
		// Returns the value unchanged, or an empty string when it is null, so attributes that are
		// always written get a value.
		return (value != null) ? value : "";
	}	
	
}
