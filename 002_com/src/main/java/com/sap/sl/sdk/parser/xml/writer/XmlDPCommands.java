/*
 * Turns a list of data provider commands into XML. writeXml opens one DPCOMMANDS element and walks
 * the list in order. For each command it picks an overload by the command's ProcessDPAction, and
 * that overload writes one DPCOMMAND element. Every overload starts with CID and CNAME attributes,
 * then writes command-specific attributes and child elements. All overloads except the
 * data-source-parameter one then append an XmlOutputMode block before closing. Element and
 * attribute names all come from the shared singleton struct instances, and each element's
 * attributes are written before its first child element.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlWriteable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.common.SortOrder;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.dictionary.GeoQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;
import com.sap.sl.sdk.parser.xml.ChangeSourceCommand;
import com.sap.sl.sdk.parser.xml.DPChangeDataSourceParameterCommand;
import com.sap.sl.sdk.parser.xml.DPChangeDictionaryExpressionGeoInfos;
import com.sap.sl.sdk.parser.xml.DPChangeMeasureRepresentationCommand;
import com.sap.sl.sdk.parser.xml.DPCommand;
import com.sap.sl.sdk.parser.xml.DPCustomQueryCommand;
import com.sap.sl.sdk.parser.xml.DPDataSourceParameterCommand;
import com.sap.sl.sdk.parser.xml.DPGetFormulaMembersCommand;
import com.sap.sl.sdk.parser.xml.DPLovCommand;
import com.sap.sl.sdk.parser.xml.DPUpdateCommand;
import com.sap.sl.sdk.parser.xml.GeoDataXMLCommand;
import com.sap.sl.sdk.parser.xml.IEEnumLiteral;
import com.sap.sl.sdk.parser.xml.OpenDataSourceCommand;
import com.sap.sl.sdk.parser.xml.ProcessDPAction;
import com.sap.sl.sdk.parser.xml.SynchroCommand;
import com.sap.sl.sdk.parser.xml.structure.DPCommandStruct;
import com.sap.sl.sdk.parser.xml.structure.DictionaryExpressionStruct;
import com.sap.sl.sdk.parser.xml.structure.FormulaMembersStruct;
import com.sap.sl.sdk.parser.xml.structure.GeoDataStruct;
import com.sap.sl.sdk.parser.xml.structure.LovStruct;
import com.sap.sl.sdk.parser.xml.structure.MeasureExpressionStruct;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps no state besides the command list, so the same instance can be written more than once and
 * gives the same output as long as the list and its commands are unchanged.
 */
public final class	XmlDPCommands
implements IXmlWriteable{
	/**
	 * Singleton tag dictionaries shared by all instances; each constant's getName() supplies the
	 * literal element or attribute name written to the XML.
	 */
	static final LovStruct 							LOV_TAGS = LovStruct.getInstance();
	static final DPCommandStruct 					DPCOMMAND_TAGS =  DPCommandStruct.getInstance();
	static final FormulaMembersStruct 				FORMULA_MEMBERS_STRUCT = FormulaMembersStruct.getInstance();
	static final MeasureExpressionStruct			MEASURE_EXPR_STRUCT = MeasureExpressionStruct.getInstance();
	static final DictionaryExpressionStruct			DICTIONARY_EXPR_STRUCT = DictionaryExpressionStruct.getInstance();
	static final GeoDataStruct						GEO_DATA_STRUCT = GeoDataStruct.getInstance();
	
	/**
	 * Stored as passed in by the constructor and iterated in list order, so output order follows
	 * list order; a null list makes the for-each loop throw NullPointerException.
	 */
	final List<DPCommand>	cmds;
	
	public	XmlDPCommands( List<DPCommand> cmds ) { this.cmds=cmds; }
	@Override
	public void		writeXml( XmlWriter writer )
	  throws XmlException {
	  writer.startElement( DPCOMMAND_TAGS.DPCOMMANDS.getName() );
	  for ( DPCommand command : this.cmds ) {
		  // The cast in each branch fixes which overload runs, since overloads are chosen from the
		  // static type; without it every command would go to the generic DPCommand overload. A
		  // command whose action does not match its runtime class fails with ClassCastException.
		  // GET_LOV and CLOSE_LOV share one writer, SET_CUSTOMSQL and VALIDE_CUSTOMSQL share
		  // another, and GET_GEO_INFOS, RESET_GEO_INFOS and SET_GEO_INFOS share a third. Any
		  // action not listed falls through to the generic overload.
		  if ( command.getCommand()==ProcessDPAction.UPDATE_DP )
			  writeDPCommand( (DPUpdateCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.GET_LOV)
				writeDPLovCommand( (DPLovCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.CLOSE_LOV)
				writeDPLovCommand( (DPLovCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.SET_CUSTOMSQL)
				writeDPCommand( (DPCustomQueryCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.VALIDE_CUSTOMSQL)
			  	writeDPCommand( (DPCustomQueryCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.SET_DSPARAM)
				writeDPCommand( (DPDataSourceParameterCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.CHANGE_DSPARAM)
				writeDPCommand( (DPChangeDataSourceParameterCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.CHANGE_SOURCE)
				writeDPCommand( (ChangeSourceCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.SYNCHRO)
				writeDPCommand( (SynchroCommand) command, writer );
		  else if (command.getCommand()==ProcessDPAction.GET_FORMULA_MEMBERS)
			  writeDPCommand((DPGetFormulaMembersCommand)command, writer);
		  else if (command.getCommand()==ProcessDPAction.CHANGE_MEASURE_REPRESENTATION)
			  writeDPCommand((DPChangeMeasureRepresentationCommand)command, writer);
		  else if (command.getCommand()==ProcessDPAction.CHANGE_DICTIONARY_EXPRESSION_GEO_INFOS)
			  writeDPCommand((DPChangeDictionaryExpressionGeoInfos)command, writer);
		  else if (command.getCommand()==ProcessDPAction.GET_GEO_INFOS || command.getCommand()==ProcessDPAction.RESET_GEO_INFOS || command.getCommand()==ProcessDPAction.SET_GEO_INFOS)
			  writeDPCommand((GeoDataXMLCommand) command, writer);
		  else if (command.getCommand()==ProcessDPAction.OPEN_DATA_SOURCE)
			  writeDPCommand((OpenDataSourceCommand) command, writer);
		  else
				writeDPCommand( command, writer );
		  }
	  writer.endElement( DPCOMMAND_TAGS.DPCOMMANDS.getName() );
	  }
	
	/**
	 * Adds DP_TYPE, and DP_SUBTYPE when it is non-empty, to whatever element is open at the
	 * moment, so callers invoke it right after DP_ID and before any child of DP. The cast to
	 * SdkDataProviderImpl means any other DataProvider implementation throws ClassCastException.
	 */
	private void	writeDPType( DataProvider dataProvider, XmlWriter writer ) {
		writer.attribute( DPCOMMAND_TAGS.DP_TYPE.getName(), ((SdkDataProviderImpl)dataProvider).getType().toString() );
		String dsSubType = dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceSubType().toString();
		// An empty subtype string skips DP_SUBTYPE; for example a subtype whose toString() is ""
		// leaves only DP_TYPE on the element.
		if(dsSubType==null||dsSubType.length()<=0){
			return;
		}
		writer.attribute( DPCOMMAND_TAGS.DP_SUBTYPE.getName(),
										   dsSubType );
		}
	
	/**
	 * Writes GET_LOV and CLOSE_LOV commands, nesting LOVPARAM inside the DP element. DP carries
	 * DP_ID plus the type attributes when the dp id is non-empty. Otherwise it carries DSID when
	 * the data source id is non-empty. With both empty, DP has no id attribute at all.
	 */
	private void	writeDPLovCommand( DPLovCommand dplovcommand, XmlWriter writer )
	  throws XmlException {	  
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( dplovcommand.getID() ) ); 
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dplovcommand.getCommandName() );
		//get DS or DP id !
		writer.startElement(DPCOMMAND_TAGS.DP.getName());
		String dpid = dplovcommand.getDpID();
		String dsid = dplovcommand.getDsId();
	    // The dp id wins over the data source id when both are set, and only the dp id path calls
	    // writeDPType.
	    if(dpid != null && dpid.length() > 0) {
	        writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpid);
			writeDPType(dplovcommand.getDataProvider(), writer);
	    } else if(dsid != null && dsid.length() > 0){
	        writer.attribute(DPCOMMAND_TAGS.DSID.getName(), dsid);
	    }
		//write params
	    writer.startElement(LOV_TAGS.LOVPARAM.getName());
	  	LovInfo lovinfo = dplovcommand.getLovInfo();
	  	// CLOSE_LOV needs only the LOV id. GET_LOV writes the object id, the LOV type, an optional
	  	// parameter id and the full settings. Through writeXml only these two actions reach this
	  	// method, so the default branch leaves LOVPARAM empty.
	  	switch (dplovcommand.getCommand()) {
			case CLOSE_LOV:
				writer.attribute(LOV_TAGS.OBJECTID.getName(), dplovcommand.getLovId());
				break;
			case GET_LOV:
				writer.attribute(LOV_TAGS.OBJECTID.getName(), lovinfo.getObjectID());
	            writer.attribute(LOV_TAGS.LOVTYPE.getName(), IEEnumLiteral.toStr(lovinfo.getLovType()));	  	    	
	        	if (dplovcommand.getParameterIdentifier() != null) {
					writer.attribute(LOV_TAGS.PARAMID.getName(), dplovcommand.getParameterIdentifier());
				}
            	writeLovSettings(dplovcommand, writer);
	  			break;
	  		default:
	  	}
		writer.endElement(LOV_TAGS.LOVPARAM.getName());
		writer.endElement(DPCOMMAND_TAGS.DP.getName());
		// The output mode is written after DP is closed, so it sits as a sibling of DP directly
		// under DPCOMMAND.
		new XmlOutputMode( dplovcommand.getOutputMode() ).writeXml( writer );
		writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
	}
	
	private void	writeLovSettings( DPLovCommand dplovcommand, XmlWriter writer ) {
		String dsId = dplovcommand.getDsId();
	  	LovInfo lovinfo = dplovcommand.getLovInfo();
	  	LovProviderSettings lovsettings = dplovcommand.getSettings();
		// Paging attributes are always present; a start index of 0 with a chunk size of 100 gives
		// "0" and "100".
		writer.attribute(LOV_TAGS.STARTINDEX.getName(), Integer.toString(dplovcommand.getStartIndex()));
		writer.attribute(LOV_TAGS.MAXCOUNT.getName(), Integer.toString(dplovcommand.getChunkSize()));
		// Only the false case is written; when printing is on, PRINTITEMS is left out.
		if (!dplovcommand.isPrintValues())
			writer.attribute(LOV_TAGS.PRINTITEMS.getName(), Boolean.toString(false));

		// The cache-only flag appears only when a refresh is not forced, and then it is always
		// "true".
		if( !lovsettings.isForceRefresh() )
			writer.attribute(LOV_TAGS.LOV_ONLYCACHEVALUES.getName(), "true"); //$NON-NLS-1$
		
		// Report and block ids need the LovInfoImpl cast and are written only when non-empty.
		if (((LovInfoImpl)lovinfo).getReportID() != null && ((LovInfoImpl)lovinfo).getReportID().length() > 0) {
			writer.attribute(LOV_TAGS.REPORTID.getName(), ((LovInfoImpl)lovinfo).getReportID());
		}
		
		if (((LovInfoImpl)lovinfo).getBlockID() != null && ((LovInfoImpl)lovinfo).getBlockID().length() > 0) {
			writer.attribute(LOV_TAGS.BLOCKID.getName(), ((LovInfoImpl)lovinfo).getBlockID());
		}
		
		int sortedColumnIndex = lovsettings.getSortSettings().getSortedColumnIndex();		
		// All three sort attributes appear together or not at all. They require a sort order that
		// is non-null and not NONE, plus a column index of 0 or more. An ascending order with
		// index -1 writes nothing. Locale.ENGLISH keeps the upper-casing independent of the
		// default locale, such as one with dotless-i rules.
		if (lovsettings.getSortSettings().getSortOrder() != null && lovsettings.getSortSettings().getSortOrder() != SortOrder.NONE && sortedColumnIndex > -1) {
			writer.attribute(LOV_TAGS.SORTORDER.getName(),
					IEEnumLiteral.toStr(lovsettings.getSortSettings().getSortOrder()).toUpperCase(Locale.ENGLISH));
			writer.attribute(LOV_TAGS.SORTEDCOLUMNINDEX.getName(), Integer.toString(sortedColumnIndex));
			writer.attribute(LOV_TAGS.SORTCASESENSITIVE.getName(), Boolean.toString(lovsettings.getSortSettings().isCaseSensitive()));
		}
			
		// Identifiers from all filters are flattened into one space-separated string. Filters
		// holding [A, B] and [C] give "A B C". If the filters exist but none has identifiers, the
		// attribute is still written with an empty value.
		if (lovsettings.getFilterSettings() != null && lovsettings.getFilterSettings().getFilters().size() > 0) {
			StringBuilder restrictedStr = new StringBuilder();
			for (DataFilterSetting filter : lovsettings.getFilterSettings().getFilters()) {
				for(String expressionId: filter.getIdentifiers()){
					if(restrictedStr.length() > 0){
						restrictedStr.append(" " + expressionId); //$NON-NLS-1$
					} else{
						restrictedStr.append(expressionId);
					}
				}				
			}
			writer.attribute(LOV_TAGS.LOV_RESTRICTED.getName(), restrictedStr.toString());
		}
		
		// The search attributes depend on a non-empty pattern; without one, the key, delegated and
		// case flags are left out as well.
		String searchPattern = lovsettings.getSearchSettings().getSearchPattern();
		if (searchPattern != null && searchPattern.length() > 0) {			
			writer.attribute(LOV_TAGS.FILTERPATTERN.getName(), searchPattern);
			writer.attribute(LOV_TAGS.FILTERONKEY.getName(), Boolean.toString(lovsettings.getSearchSettings().isSearchOnKey()));
			writer.attribute(LOV_TAGS.FILTERDELEGATED.getName(), Boolean.toString(lovsettings.getSearchSettings().isDelegatedSearch()));
			writer.attribute(LOV_TAGS.FILTERCASESENSITIVE.getName(), Boolean.toString(lovsettings.getSearchSettings().isCaseSensitive()));
		}

	    
	    // REFRESH and LOVSOURCE are always written. DSID is written whenever it is non-null, even
	    // if it is empty, unlike the non-empty check used for the DP element above.
	    writer.attribute(LOV_TAGS.REFRESH.getName(), Boolean.toString(dplovcommand.isRefreshLov()));

        if (dsId != null)
            writer.attribute(LOV_TAGS.DSID.getName(), dsId);
		
	    writer.attribute(LOV_TAGS.LOVSOURCE.getName(), dplovcommand.getLovSource());	    
	    //	    <BOSCHEMA1:LOVRESTRICTION KEY="[BICS_EDU_ENT_23/CITY].[BICS_EDU_ENT_23/BICS_EDU_ENT_23_T].[NAME]/>
	    if (dplovcommand.getPath() != null && dplovcommand.getPath().size() > 0) {
	        // One LOVRESTRICTION per path member, in path order. KEY takes the member's key field
	        // and falls back to its caption field only when the key field is null.
	        for (Member member : dplovcommand.getPath()) {
	            writer.startElement(LOV_TAGS.LOVRESTRICTION.getName());
	            writer.attribute(LOV_TAGS.KEY.getName(), (member.getKeyField() != null) ? member.getKeyField().getString() : member.getCaptionField().getString());
	            writer.endElement(LOV_TAGS.LOVRESTRICTION.getName());
	        }
	    }
	    // Parameter values come last, after the LOVRESTRICTION children, and add nothing when the
	    // list is null or empty.
	    writeDSParameterValues(dplovcommand.getDataSourceParameterValues(), writer);
	}
	
	/**
	 * Writes custom SQL set and validate commands. When the dp id is non-null, DP holds the id,
	 * the type attributes and a CUSTOMSQL child filled by QueryExecutionPlanXmlWriter. When it is
	 * null, DPCOMMAND carries only CID, CNAME and the output mode.
	 */
	private void writeDPCommand	( DPCustomQueryCommand dpCustomQueryCommand, XmlWriter writer) throws XmlException {
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(dpCustomQueryCommand.getID())); 
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpCustomQueryCommand.getCommandName());
		
		String dpid = dpCustomQueryCommand.getDpID();
		//keep some else if if other cases...
		if(dpid != null) {
			DataProvider dp = dpCustomQueryCommand.getDataProvider();
			writer.startElement(DPCOMMAND_TAGS.DP.getName());
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpid);
			writeDPType(dp, writer);
			
			writer.startElement(DPCOMMAND_TAGS.CUSTOMSQL.getName());
			QueryExecutionPlanXmlWriter qepBOSLWriter = new QueryExecutionPlanXmlWriter(writer);
			// The data provider is cast to SdkDataProviderImpl for the plan writer, so its runtime
			// class must be that implementation.
			qepBOSLWriter.write((SdkDataProviderImpl) dp);
			writer.endElement(DPCOMMAND_TAGS.CUSTOMSQL.getName());
			
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
		}
		
		new XmlOutputMode( dpCustomQueryCommand.getOutputMode() ).writeXml( writer );
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );	
	}
	
	/**
	 * Writes update commands. getDpID() only decides whether DP is written; the DP_ID value itself
	 * comes from the data provider's getID(). What goes inside DP depends on the UpdateCmd kind.
	 */
	private void	writeDPCommand( DPUpdateCommand dpupdatecommand, XmlWriter writer )
	  throws XmlException {
		DPUpdateCommand.UpdateCmd updatecmd = dpupdatecommand.getUpdateCmd();	  
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( dpupdatecommand.getID() ) ); 
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpupdatecommand.getCommandName() );
		String dpid = dpupdatecommand.getDpID();
		//keep some else if if other cases...
		if(dpid != null) {
			writer.startElement(DPCOMMAND_TAGS.DP.getName());
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpupdatecommand.getDataProvider().getID());
			writeDPType(dpupdatecommand.getDataProvider(), writer);
			// XML_QUERY_SPEC delegates child content to QuerySpecUpdateXmlWriter. DPNAME and
			// DPORDER add one attribute each, from a new value that must be a String and an
			// Integer respectively, or the cast throws. Any other kind leaves DP with only its id
			// and type.
			if(updatecmd == DPUpdateCommand.UpdateCmd.XML_QUERY_SPEC) {
				QuerySpecUpdateXmlWriter querySpecBOSLWriter = new QuerySpecUpdateXmlWriter(writer);
				querySpecBOSLWriter.write(dpupdatecommand.getDataProvider());		
			} else if (updatecmd == DPUpdateCommand.UpdateCmd.DPNAME){
				writer.attribute( DPCOMMAND_TAGS.DP_NAME.getName(), (String)dpupdatecommand.getNewValue());
			} else if (updatecmd == DPUpdateCommand.UpdateCmd.DPORDER){
				writer.attribute(DPCOMMAND_TAGS.DP_ORDER.getName(), ((Integer)dpupdatecommand.getNewValue()).toString());
			}
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
		} 
		new XmlOutputMode( dpupdatecommand.getOutputMode() ).writeXml( writer );
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	}
	
	/**
	 * Fallback writer for any action without a dedicated overload. Each optional attribute appears
	 * only when its value is non-null or its flag is true. After that at most one child form is
	 * chosen, in priority order: DP with the dp id; SOURCEMAP mapping old to new data source ids;
	 * or DP wrapping a DS element. With none of these, only the output mode follows.
	 */
	private void	writeDPCommand( DPCommand dpcommand, XmlWriter writer )
	  throws XmlException {
	  writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	  writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( dpcommand.getID() ) ); 
	  writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpcommand.getCommandName() );
	  if (dpcommand.getCommandParameter()!=null)
		  writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CPARAM.getName(), dpcommand.getCommandParameter().getName() );
	  if(dpcommand.applyAndClose())
		  writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_APPLYANDCLOSE.getName(), "true");
	  if(dpcommand.isViewSQL())
		  writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_VIEWSQL.getName(), "true");	  
	  if (dpcommand.getDataProviderType()!=null)
		  writer.attribute( DPCOMMAND_TAGS.DP_TYPE.getName(), dpcommand.getDataProviderType().name() );
	  // The subtype may appear twice: here on DPCOMMAND, and again as DSSUBTYPE on DS when the
	  // last branch below runs.
	  if (dpcommand.getDataProviderSubType()!=null)
		  writer.attribute( DPCOMMAND_TAGS.DP_SUBTYPE.getName(), dpcommand.getDataProviderSubType() );
	  String dpid = dpcommand.getDpID();
	  if ( dpid != null ){

		writer.startElement( DPCOMMAND_TAGS.DP.getName() );
		writer.attribute( DPCOMMAND_TAGS.DP_ID.getName(), dpid );
		writeDPType(dpcommand.getDataProvider(), writer);
		writer.endElement( DPCOMMAND_TAGS.DP.getName() );
		} 
	else 
	  	if((dpcommand.getOldDSId() != null) && (dpcommand.getDsId() != null)){
	  		writer.startElement( DPCOMMAND_TAGS.SOURCEMAP.getName());
	  		writer.startElement( DPCOMMAND_TAGS.SOURCE.getName());
	  		writer.attribute( DPCOMMAND_TAGS.DSIDNEW.getName(), dpcommand.getDsId());
	  		writer.attribute( DPCOMMAND_TAGS.DSIDOLD.getName(), dpcommand.getOldDSId());
	  		writer.endElement( DPCOMMAND_TAGS.SOURCE.getName());
		  writer.endElement( DPCOMMAND_TAGS.SOURCEMAP.getName());
	  }  else if ( dpcommand.getDsId() != null || dpcommand.hasDSIDAsAttachment()) {		  
		writer.startElement( DPCOMMAND_TAGS.DP.getName() );
		writer.startElement( DPCOMMAND_TAGS.DS.getName() );
		if(dpcommand.getDsId() != null)
		  writer.attribute( DPCOMMAND_TAGS.DSID.getName(), dpcommand.getDsId() );
		writer.attribute( DPCOMMAND_TAGS.DSTYPE.getName(), dpcommand.getDsType() );
		if (dpcommand.getDataProviderSubType()!=null)
			writer.attribute( DPCOMMAND_TAGS.DSSUBTYPE.getName(), dpcommand.getDataProviderSubType() );
		writer.endElement( DPCOMMAND_TAGS.DS.getName() );
		writer.endElement( DPCOMMAND_TAGS.DP.getName() );

		  }  
	  new XmlOutputMode( dpcommand.getOutputMode() ).writeXml( writer );
	  writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	  }
	
	/**
	 * Writes data source parameter commands only when the value list is non-null; a null list
	 * produces no DPCOMMAND at all. A non-null empty list still writes DPCOMMAND and DP, but no
	 * parameter children. This is the one overload that writes no output mode, and DP_ID is
	 * written with the dp id as it comes.
	 */
	private void	writeDPCommand( DPDataSourceParameterCommand dpDSparamCommand, XmlWriter writer )
			  throws XmlException {
		if (dpDSparamCommand.getDSParamsValues()!=null)
		  {			  
			writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
			writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( dpDSparamCommand.getID() ) ); 
			writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpDSparamCommand.getCommandName() );
			String dpid = dpDSparamCommand.getDpID();
		    writer.startElement(DPCOMMAND_TAGS.DP.getName());
		    writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpid);
			writeDPType(dpDSparamCommand.getDataProvider(), writer);
					
			writeDSParameterValues( dpDSparamCommand.getDSParamsValues(), writer);
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
			
			writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	   }
	  }
	
	/**
	 * DP is optional here. The parameter answers are always written after it, as a sibling built
	 * by XmlAnswerDataSourceParameterCommand from the data source key and the answer list, and
	 * before the output mode.
	 */
	private void	writeDPCommand( DPChangeDataSourceParameterCommand dpChangeDSparamCommand, XmlWriter writer )
			  throws XmlException {			  
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( dpChangeDSparamCommand.getID() ) ); 
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpChangeDSparamCommand.getCommandName() );
		String dpid = dpChangeDSparamCommand.getDpID();
		if(dpid != null) {
		    writer.startElement(DPCOMMAND_TAGS.DP.getName());
		    writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpid);
			writeDPType(dpChangeDSparamCommand.getDataProvider(), writer);
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
			}				
		String dsID = dpChangeDSparamCommand.getDataSourceKey();
		List<Answer> answers = dpChangeDSparamCommand.getAnswers();
		XmlAnswerDataSourceParameterCommand xmlAnswer = new XmlAnswerDataSourceParameterCommand( dsID, answers );
        xmlAnswer.createDsParamAnswerCommand( writer );
		new XmlOutputMode( dpChangeDSparamCommand.getOutputMode() ).writeXml( writer );		
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	  
	}
	
	/**
	 * Writes change-source commands when the dp id is non-null. DP holds a DS child with the
	 * target data source's type and subtype, followed by the new query spec. The query spec is
	 * written with the current data provider's data source type and the command's new query spec.
	 * Without a dp id, only CID, CNAME and the output mode are written.
	 */
	private void	writeDPCommand( ChangeSourceCommand dpchangeSourcedAtasourceCommand, XmlWriter writer )
			  throws XmlException {
			  writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
			  writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( dpchangeSourcedAtasourceCommand.getID() ) ); 
			  writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpchangeSourcedAtasourceCommand.getCommandName() );
			  String dpid = dpchangeSourcedAtasourceCommand.getDpID();
			  if ( dpid != null ){
				writer.startElement( DPCOMMAND_TAGS.DP.getName() );
				writer.attribute( DPCOMMAND_TAGS.DP_ID.getName(), dpid );
				writer.startElement( DPCOMMAND_TAGS.DS.getName() );
				writer.attribute( DPCOMMAND_TAGS.DSTYPE.getName(), dpchangeSourcedAtasourceCommand.getTargetDataSourceIdentifier().getDataSourceInfo().getDataSourceType().toString());
				writer.attribute( DPCOMMAND_TAGS.DSSUBTYPE.getName(), dpchangeSourcedAtasourceCommand.getTargetDataSourceIdentifier().getDataSourceInfo().getDataSourceSubType().toString());
				writer.endElement( DPCOMMAND_TAGS.DS.getName() );
				QuerySpecXmlWriter querySpecBOSLWriter = new QuerySpecUpdateXmlWriter(writer);
					
				querySpecBOSLWriter.write(dpchangeSourcedAtasourceCommand.getDataProvider().getDataSourceHeader().getDataSourceInfo().getDataSourceType(), dpchangeSourcedAtasourceCommand.getNewQuerySpec());				    
				writer.endElement( DPCOMMAND_TAGS.DP.getName() );
			
				} 
			  
			  new XmlOutputMode( dpchangeSourcedAtasourceCommand.getOutputMode() ).writeXml( writer );
			  writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
			  }
	
	/**
	 * Writes synchronization links as one SYNC_DIMENSION per link inside SYNCHRO. Each
	 * SYNC_DIMENSION carries a caption and help text, and a key only when the link id is non-null.
	 * It holds one SYNC_ITEM with the expression id for each linked expression. An empty link list
	 * gives an empty SYNCHRO element.
	 */
	private void writeDPCommand( SynchroCommand synchroCommand, XmlWriter writer) 
			throws XmlException {
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( synchroCommand.getID() ) );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), synchroCommand.getCommandName() );
		
		writer.startElement(DPCOMMAND_TAGS.SYNCHRO.getName());
		List<Link> links = synchroCommand.getLinks();
	//<SYNO_DIMENSION CAPTION="lGifihYRw5GCKZzkmpgVtw==" HELP="">
		for (Link link : links) {			
			writer.startElement(DPCOMMAND_TAGS.SYNC_DIMENSION.getName());
			writer.attribute(DPCOMMAND_TAGS.CAPTION.getName(), link.getName());
			// notEmpty keeps HELP present on every dimension, turning a null description into an
			// empty value.
			writer.attribute(DPCOMMAND_TAGS.HELP.getName(), notEmpty(link.getDescription()));
			if (link.getID() != null) {
				writer.attribute(DPCOMMAND_TAGS.KEY.getName(), link.getID());
			}
			//	<SYNO_ITEM KEY="1LQ6rrV3MphGu7RLaBLoqg=="></SYNO_ITEM>
			for (DictionaryExpression expr : link.getLinkedExpressions()) {
				writer.startElement(DPCOMMAND_TAGS.SYNC_ITEM.getName());
				writer.attribute(DPCOMMAND_TAGS.KEY.getName(), expr.getID());
				writer.endElement(DPCOMMAND_TAGS.SYNC_ITEM.getName());
			}	
			writer.endElement(DPCOMMAND_TAGS.SYNC_DIMENSION.getName());
		}			
		writer.endElement(DPCOMMAND_TAGS.SYNCHRO.getName());
		new XmlOutputMode( synchroCommand.getOutputMode() ).writeXml( writer );
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	}
	
	/**
	 * Maps null to "" and returns every other string unchanged.
	 */
	private String notEmpty(String str){
		return (str != null) ? str : ""; //$NON-NLS-1$
	}

	/**
	 * Writes nothing for a null or empty list. Otherwise it writes one DSPARAMTOSET per parameter,
	 * named by its id. A default parameter gets ISDEFAULT="true" and no values, even if it holds
	 * some. A non-default one gets one DSPARAM_VALUE text element per value, using toString();
	 * values [5, "x"] give "5" and "x".
	 */
	private void writeDSParameterValues( List<DataSourceParameterValue> dsparamValuesList, XmlWriter writer ) 
			throws XmlException{
		if((dsparamValuesList != null) && !dsparamValuesList.isEmpty()){
			writer.startElement(LOV_TAGS.DSPARAMTOSETLIST.getName());
			for(DataSourceParameterValue dsparamvalue : dsparamValuesList){
				writer.startElement(LOV_TAGS.DSPARAMTOSET.getName());
				writer.attribute(LOV_TAGS.DSPARAM_NAME.getName(), dsparamvalue.getID());
				if(dsparamvalue.isDefault()){
					writer.attribute(LOV_TAGS.DSPARAM_ISDEFAULT.getName(), "true");	//$NON-NLS-1$
				} else{
					for(Object o : dsparamvalue.getValues()){
						writer.startElement(LOV_TAGS.DSPARAM_VALUE.getName());
							writer.text(o.toString());
						writer.endElement(LOV_TAGS.DSPARAM_VALUE.getName());
					}
				}                    
				writer.endElement(LOV_TAGS.DSPARAMTOSET.getName());
			}
			writer.endElement(LOV_TAGS.DSPARAMTOSETLIST.getName());
		}
	}
	
	/**
	 * Writes one DICT_OBJECT per map key, holding one MEMBER per member path. Keys follow the
	 * map's own keySet order, which depends on the Map implementation the command returns. A key
	 * with an empty path list yields a DICT_OBJECT with no MEMBER children.
	 */
	private void writeDPCommand(DPGetFormulaMembersCommand dpGetFormulaMembersCommand, XmlWriter writer) throws XmlException {
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( dpGetFormulaMembersCommand.getID() ) );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpGetFormulaMembersCommand.getCommandName() );
		
		writer.startElement(FORMULA_MEMBERS_STRUCT.FORMULA_MEMBERS.getName());		

		Map<String, List<String>> memberPaths = dpGetFormulaMembersCommand.getMemberPaths();
		
		for(String id : memberPaths.keySet()) {
			writer.startElement(FORMULA_MEMBERS_STRUCT.DICT_OBJECT.getName());
			writer.attribute(FORMULA_MEMBERS_STRUCT.DICT_OBJECT_KEY.getName(), id);
			
			for(String memberPath: memberPaths.get(id)) {
				writer.startElement(FORMULA_MEMBERS_STRUCT.MEMBER.getName());
				writer.attribute(FORMULA_MEMBERS_STRUCT.MEMBER_FORMULA.getName(), memberPath);
				writer.endElement(FORMULA_MEMBERS_STRUCT.MEMBER.getName());
			}
			
			writer.endElement(FORMULA_MEMBERS_STRUCT.DICT_OBJECT.getName());
		}
		writer.endElement(FORMULA_MEMBERS_STRUCT.FORMULA_MEMBERS.getName());
		
		new XmlOutputMode( dpGetFormulaMembersCommand.getOutputMode() ).writeXml( writer );
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	}
	
	/**
	 * Writes one MEASURE_EXPRESSION element holding the measure expression id and its decimal
	 * value. Both the ID and the NAME attributes carry getMeasureExpressionID().
	 */
	private void writeDPCommand(DPChangeMeasureRepresentationCommand dpChangeMeasureCommand, XmlWriter writer) throws XmlException {
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( dpChangeMeasureCommand.getID() ) );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpChangeMeasureCommand.getCommandName() );
		
		writer.startElement(MEASURE_EXPR_STRUCT.MEASURE_EXPRESSION.getName());	
		writer.attribute(MEASURE_EXPR_STRUCT.MEASURE_EXPRESSION_ID.getName(), dpChangeMeasureCommand.getMeasureExpressionID());
		writer.attribute(MEASURE_EXPR_STRUCT.MEASURE_EXPRESSION_NAME.getName(), dpChangeMeasureCommand.getMeasureExpressionID());
		writer.attribute(MEASURE_EXPR_STRUCT.MEASURE_EXPRESSION_DECIMAL.getName(), dpChangeMeasureCommand.getMeasureExpressionDecimal());
		writer.endElement(MEASURE_EXPR_STRUCT.MEASURE_EXPRESSION.getName());
		
		new XmlOutputMode( dpChangeMeasureCommand.getOutputMode() ).writeXml( writer );
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	}
	
	/**
	 * Shared by the get, reset and set geo actions, which all produce the same layout. GEO_DATA
	 * always carries the dictionary expression id. When the map is non-empty, each entry adds an
	 * ELEMENT keyed by the map key, whose GEO_INFOS child holds the ids, the label and the
	 * coordinates. A null or empty map leaves GEO_DATA with no children.
	 */
	private void	writeDPCommand(GeoDataXMLCommand command, XmlWriter writer) throws XmlException {
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( command.getID() ) );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), command.getCommandName() );
		
		writer.startElement(GEO_DATA_STRUCT.GEO_DATA.getName());	
		writer.attribute(GEO_DATA_STRUCT.GEO_DATA_DICTIONARY_EXPRESSION_ID.getName(), command.getDictionaryExpressionId());

		if (command.getGeoData() != null && command.getGeoData().size() > 0) {
			for (Map.Entry<String, GeoInfos> entry : command.getGeoData().entrySet()) {
				writer.startElement(GEO_DATA_STRUCT.ELEMENT.getName());	
				writer.attribute(GEO_DATA_STRUCT.ELEMENT_VALUE.getName(), entry.getKey());
				
				writer.startElement(GEO_DATA_STRUCT.GEO_INFOS.getName());	
				writer.attribute(GEO_DATA_STRUCT.GEO_INFOS_NAVTEQ_ID.getName(), entry.getValue().getNavteqId());
				writer.attribute(GEO_DATA_STRUCT.GEO_INFOS_NORMALIZED_LABEL.getName(), entry.getValue().getNormalizedLabel());
				// Coordinates are written with Double.toString, so a latitude of 48.85 becomes
				// "48.85".
				writer.attribute(GEO_DATA_STRUCT.GEO_INFOS_LATITUDE.getName(), Double.toString(entry.getValue().getLatitude()));
				writer.attribute(GEO_DATA_STRUCT.GEO_INFOS_LONGITUDE.getName(), Double.toString(entry.getValue().getLongitude()));
				writer.endElement(GEO_DATA_STRUCT.GEO_INFOS.getName());
				
				writer.endElement(GEO_DATA_STRUCT.ELEMENT.getName());
			}
		}
		
		writer.endElement(GEO_DATA_STRUCT.GEO_DATA.getName());
		
		new XmlOutputMode( command.getOutputMode() ).writeXml( writer );
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	}
	
	/**
	 * Writes a DICTIONARY_EXPRESSION whose GEO_PROP is the qualification's toString(). GEO_MAPS
	 * adds the geo level. GEO_MAPS_BY_LONG_LAT adds the ids of the latitude and longitude
	 * expressions. Any other qualification adds neither. ID and NAME both carry
	 * getDPExpressionID().
	 */
	private void	writeDPCommand(DPChangeDictionaryExpressionGeoInfos command, XmlWriter writer) throws XmlException {
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( command.getID() ) );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), command.getCommandName() );
		
		writer.startElement(DICTIONARY_EXPR_STRUCT.DICTIONARY_EXPRESSION.getName());	
		writer.attribute(DICTIONARY_EXPR_STRUCT.DICTIONARY_EXPRESSION_ID.getName(), command.getDPExpressionID());
		writer.attribute(DICTIONARY_EXPR_STRUCT.DICTIONARY_EXPRESSION_NAME.getName(), command.getDPExpressionID());
		
		writer.attribute(DICTIONARY_EXPR_STRUCT.DICTIONARY_EXPRESSION_GEO_PROP.getName(), command.getGeoQualification().toString());
		if (command.getGeoQualification() == GeoQualification.GEO_MAPS) {
			writer.attribute(DICTIONARY_EXPR_STRUCT.DICTIONARY_EXPRESSION_GEO_LEVEL.getName(), command.getDPExpressionGeoLevel());
		} else if (command.getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT) {
			writer.attribute(DICTIONARY_EXPR_STRUCT.DICTIONARY_EXPRESSION_LATITUDE.getName(), command.getLatitudeDictionaryExpressionId());
			writer.attribute(DICTIONARY_EXPR_STRUCT.DICTIONARY_EXPRESSION_LONGITUDE.getName(), command.getLongitudeDictionaryExpressionId());
		}
		
		writer.endElement(DICTIONARY_EXPR_STRUCT.DICTIONARY_EXPRESSION.getName());
		
		new XmlOutputMode( command.getOutputMode() ).writeXml( writer );
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	}
	
	/**
	 * Puts the data source id, type and subtype directly on DPCOMMAND rather than in a DP element,
	 * so the output mode is its only child.
	 */
	private void	writeDPCommand(OpenDataSourceCommand command, XmlWriter writer) throws XmlException {
		writer.startElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString( command.getID() ) );
		writer.attribute( DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), command.getCommandName() );
		writer.attribute( DPCOMMAND_TAGS.DSID.getName(), command.getDataSourceIdentifier() );
		writer.attribute( DPCOMMAND_TAGS.DSTYPE.getName(), command.getDataSourceType() );
		writer.attribute(DPCOMMAND_TAGS.DSSUBTYPE.getName(), command.getDataSourceSubType());
		new XmlOutputMode( command.getOutputMode() ).writeXml( writer );
		writer.endElement( DPCOMMAND_TAGS.DPCOMMAND.getName() );
	}
}
