/*
 * Parses a server OUTPUT element holding DSINFOS entries into a map of DSInfo objects keyed by
 * data source key. parse walks OUTPUT and hands each DSINFOS to parseDSInfos, which reads the
 * entry's attributes and then walks its children. A DSPARAMS child goes to parseDSParams, which
 * also reads each parameter's PROPERTIES. A PROMPTDICT child goes to PromptDictParser. The params
 * and paramsEx fields carry one entry's results from these helpers back to parseDSInfos, so they
 * only describe the entry currently being read.
 */
package com.sap.sl.sdk.parser.xml.datasource;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.data.datasource.impl.DataSourceParameterImpl;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.prompt.PromptDictParser;
import com.sap.sl.sdk.parser.xml.structure.PromptStruct;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DSParamsParser extends AbstractXMLParser {

	static final ServerObjectStruct TAGS = ServerObjectStruct.getInstance();

	/**
	 * Allocated when a DSPARAMS element is met, handed to the current DSInfo, then set back to
	 * null once the entry is stored, so getDataSourceParameters returns an empty list after any
	 * complete entry.
	 */
	private List <DataSourceParameter> params; 
	private DataSourceType dsType = null;
	private String dsSubType = "" ;
	private String dsKey = null;
	private String dsId = null;
	private String dsName = null;
	private DataSourceStatus dsStatus =  null;
	private Map <String,DSInfo> dsInfos;	
	/**
	 * Holds the result of the last PROMPTDICT read; unlike params it is not cleared after an
	 * entry, so the getter returns the last entry's value.
	 */
	private ServerParameters <Parameter> paramsEx;
	
	public DSParamsParser(XmlReader reader) {
		setReader(reader);
	}

	/**
	 * The reader must sit on a DSINFOS start element; id, key and type are required attributes,
	 * while name, subtype and status may be absent, and an unknown or missing status becomes null
	 * through DataSourceStatus.getByName.
	 */
	public void parseDSInfos() throws XmlException{
		requireStartElement(TAGS.DSINFOS);	
		dsId = getReqAttrValue(TAGS.DSINFOS_DSID);
		dsName = getAttrValue(TAGS.DSINFOS_NAME);
		dsKey = getReqAttrValue(TAGS.DSINFOS_DSKEY);
		dsType = DataSourceType.getByName(getReqAttrValue(TAGS.DSINFOS_DSTYPE));	
		dsSubType = getAttrValue(TAGS.DSINFOS_DSSUBTYPE);			
		dsStatus = DataSourceStatus.getByName(getAttrValue(TAGS.DSINFOS_DSSTATUS));
		DSInfo dsInfo=new DSInfo();
		
		// an empty id or key falls back to the other one
		if(dsId.equals(""))
		{
			dsId=dsKey;
		}
		else if(dsKey.equals(""))
		{
			dsKey=dsId;
		}
		dsInfo.setDataSourceID(DSIdParser.parse(dsId));		
		dsInfo.setDataSourceName(dsName);
		dsInfo.setDataSourceKey(dsKey);
		dsInfo.setDataSourceType(dsType);	
		dsInfo.setDataSourceSubType(dsSubType);
		dsInfo.setDataSourceStatus(dsStatus);	
		paramsEx = null;
		XmlReaderState state = new XmlReaderState(reader);
		
		while (state.next()) {
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.DSPARAMS.getName())) {
					
					// A fresh list per DSPARAMS means a second DSPARAMS in the same entry replaces
					// the parameters of the first.
					params =  new ArrayList<DataSourceParameter>();
					parseDSParams();
				} 		
				else 
				{
					if (Cmp.equalsByReference(name, PromptStruct.getInstance().PROMPTDICT.getName())) {				
					parsePromptDict();			
									
				} 
				}
			}
		}
		
		// Created lazily so that calling parseDSInfos directly, without parse, still has a map to
		// fill.
		if(dsInfos==null){
			dsInfos = new HashMap();
		}
		dsInfo.setDataSourceParameters(params);		
		// paramsEx is reset for each DSINFOS element, so an entry without a PROMPTDICT gets none.
		dsInfo.setDataSourceParametersEx(paramsEx);
		// The key stored is the one after the id/key fallback, e.g. dsId "A1" with an empty dsKey
		// is stored under "A1"; an entry whose key repeats an earlier one replaces it.
		dsInfos.put(dsInfo.getDataSourceKey(), dsInfo);
		params = null;
		requireEndElement(TAGS.DSINFOS);

	}
	
	public Map <String,DSInfo> getDSInfos() {
		if (dsInfos == null) {
			return Collections.emptyMap();
		}
		return Collections.unmodifiableMap(dsInfos);
	}

	/**
	 * Each call starts a new map, so results from an earlier parse are discarded; the reader must
	 * be on the OUTPUT start element.
	 */
	public void parse() throws XmlException {
		requireStartElement(TAGS.OUTPUT); 
		XmlReaderState state = new XmlReaderState(reader);
		
		dsInfos = new HashMap();	
		
		while (state.next()) {
			if (isStartElement(TAGS.DSINFOS)) {
				parseDSInfos();
			} 				
			
		}
		requireEndElement(TAGS.OUTPUT);				
	}

	public List <DataSourceParameter> getDataSourceParameters() {
		if (params == null) {
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(params);
	}
	
    public ServerParameters<Parameter> getDataSourceParametersEx() {
		return paramsEx;
	}

	/**
	 * Relies on params already being allocated by parseDSInfos, since each DSPARAM is appended to
	 * it.
	 */
	void parseDSParams() throws XmlException {
		requireStartElement(TAGS.DSPARAMS);
		XmlReaderState state = new XmlReaderState(reader);
		DataSourceParameterImpl param = null;
		while (state.next()) {
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.DSPARAM.getName())) {			
					param =  new DataSourceParameterImpl();
					param.setName(getReqAttrValue(TAGS.DSPARAM_NAME));
					param.setValue(getReqAttrValue(TAGS.DSPARAM_VALUE));				
					params.add(param);
				} 
				else if (Cmp.equalsByReference(name, TAGS.PROPERTIES.getName()))
				{
					// PROPERTIES are attached to the most recently read DSPARAM; a PROPERTIES
					// element seen before any DSPARAM is not parsed.
					if(param!=null){
						parseProperties(param);
					}
				}
			}
		}
		requireEndElement(TAGS.DSPARAMS);
	}


	private void parsePromptDict() {		
		PromptDictParser parser = new PromptDictParser(reader);
		paramsEx=parser.parse();
	}

	private void parseProperties(DataSourceParameterImpl param) throws XmlException {
		requireStartElement(TAGS.PROPERTIES);
		XmlReaderState state = new XmlReaderState(reader);
		while (state.next()) {
			if (isStartElement(TAGS.PROPERTY)) {
				String name=getReqAttrValue(TAGS.NAME_ATTR);
				String value=getReqAttrValue(TAGS.VALUE);	
				param.addProperty(name, value);              				
			}
		}
		requireEndElement(TAGS.PROPERTIES);
	}


	/**
	 * Registers the tag and attribute names this parser looks up with the reader's name table,
	 * starting from the reader's own table.
	 */
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable table = xmlReader.getNameTable();
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DSPARAMS.getName());   	
		table.add(TAGS.DSPARAM.getName());
		table.add(TAGS.PROPERTIES.getName()); 
		table.add(TAGS.PROPERTY.getName());
		table.add(TAGS.NAME_ATTR.getName());
		table.add(TAGS.VALUE.getName());
		table.add(TAGS.DS_ID.getName());
		table.add(TAGS.DS_KEY.getName());
		table.add(TAGS.DSINFOS.getName());
		return table;
	}
}
