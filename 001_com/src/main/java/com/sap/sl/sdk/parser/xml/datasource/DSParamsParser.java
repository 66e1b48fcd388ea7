/*
 * Reads an OUTPUT element that holds DSINFOS blocks and builds one DSInfo per block, keyed by its
 * data source key. parse() walks OUTPUT and hands each DSINFOS block to parseDSInfos. parseDSInfos
 * reads the header attributes, then collects DSPARAMS parameters (with nested PROPERTIES) and a
 * prompt dictionary that PromptDictParser reads. params and paramsEx are instance fields shared by
 * these methods. params is set back to null after each block, while paramsEx keeps the last
 * block's value. Each parse method expects the reader to be on its start element.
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

	private List<DataSourceParameter> params;
	/**
	 * Keyed by data source key: a later block with the same key replaces the earlier DSInfo in the
	 * HashMap.
	 */
	private Map<String, DSInfo> dsInfos;
	private ServerParameters<Parameter> paramsEx;

	private DataSourceType dsType = null;
	private String dsSubType = "";
	private String dsKey = null;
	private String dsId = null;
	private String dsName = null;
	private DataSourceStatus dsStatus = null;

	public DSParamsParser(XmlReader reader) {
		super();
		this.reader = reader;
	}

	public void parseDSInfos() throws XmlException {
		requireStartElement(TAGS.DSINFOS);
		dsId = getReqAttrValue(TAGS.DSINFOS_DSID);
		dsName = getAttrValue(TAGS.DSINFOS_NAME);
		dsKey = getReqAttrValue(TAGS.DSINFOS_DSKEY);
		dsType = DataSourceType.getByName(getReqAttrValue(TAGS.DSINFOS_DSTYPE));
		dsSubType = getAttrValue(TAGS.DSINFOS_DSSUBTYPE);
		dsStatus = DataSourceStatus.getByName(getAttrValue(TAGS.DSINFOS_DSSTATUS));

		DSInfo dsInfo = new DSInfo();
		// Each identifier falls back to the other when empty: dsId "" with dsKey "K1" gives both
		// "K1". If both are empty, both stay "".
		if(dsId.equals("")) {
			dsId = dsKey;
		} else if(dsKey.equals("")) {
			dsKey = dsId;
		}
		dsInfo.setDataSourceID(DSIdParser.parse(dsId));
		dsInfo.setDataSourceName(dsName);
		dsInfo.setDataSourceKey(dsKey);
		dsInfo.setDataSourceType(dsType);
		dsInfo.setDataSourceSubType(dsSubType);
		dsInfo.setDataSourceStatus(dsStatus);

		// Cleared per block, so a value from a previous DSINFOS block is never carried over.
		paramsEx = null;
		XmlReaderState state = new XmlReaderState(reader);
		// Nested start elements are visited, but only DSPARAMS and the prompt dictionary are acted
		// on; other elements are passed over.
		while (state.next()) {
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.DSPARAMS.getName())) {
					// The list is created only when DSPARAMS appears. A block without it passes
					// null to setDataSourceParameters, because params was reset at the end of the
					// previous block.
					params = new ArrayList<DataSourceParameter>();
					parseDSParams();
				} else if (Cmp.equalsByReference(name, PromptStruct.getInstance().PROMPTDICT.getName())) {
					parsePromptDict();
				}
			}
		}
		// Created lazily for when parseDSInfos is called directly rather than through parse().
		if (dsInfos == null) {
			dsInfos = new HashMap<String, DSInfo>();
		}
		dsInfo.setDataSourceParameters(params);
		// paramsEx is reset per block, so a DSINFOS without a prompt dictionary gets no prompt
		// parameters.
		dsInfo.setDataSourceParametersEx(paramsEx);
		dsInfos.put(dsInfo.getDataSourceKey(), dsInfo);
		// Reset after the block is stored, so getDataSourceParameters returns an empty list once
		// parsing has finished.
		params = null;
		requireEndElement(TAGS.DSINFOS);
	}

	public Map<String, DSInfo> getDSInfos() {
		if (dsInfos == null) {
			return Collections.emptyMap();
		}
		return Collections.unmodifiableMap(dsInfos);
	}

	public void parse() throws XmlException {
		requireStartElement(TAGS.OUTPUT);

		XmlReaderState state = new XmlReaderState(reader);
		// A fresh map per call, so a second parse discards the results of the first.
		dsInfos = new HashMap<String, DSInfo>();

		while (state.next()) {
			if (isStartElement(TAGS.DSINFOS)) {
				parseDSInfos();
			}
		}
		requireEndElement(TAGS.OUTPUT);
	}

	public List<DataSourceParameter> getDataSourceParameters() {
		if (params == null) {
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(params);
	}

	public ServerParameters<Parameter> getDataSourceParametersEx() {
		return paramsEx;
	}

	/**
	 * Precondition: params must already be a list, which parseDSInfos creates just before calling
	 * this.
	 */
	void parseDSParams() throws XmlException {
		requireStartElement(TAGS.DSPARAMS);

		XmlReaderState state = new XmlReaderState(reader);
		// PROPERTIES attach to the most recent DSPARAM. A PROPERTIES element that comes before any
		// DSPARAM is ignored.
		DataSourceParameterImpl param = null;

		while (state.next()) {
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.DSPARAM.getName())) {
					param = new DataSourceParameterImpl();
					param.setName(getReqAttrValue(TAGS.DSPARAM_NAME));
					param.setValue(getReqAttrValue(TAGS.DSPARAM_VALUE));
					params.add(param);
				} else if (Cmp.equalsByReference(name, TAGS.PROPERTIES.getName())) {
					if (param != null) {
						parseProperties(param);
					}
				}
			}
		}
		requireEndElement(TAGS.DSPARAMS);
	}

	private void parsePromptDict() {
		PromptDictParser parser = new PromptDictParser(reader);
		// Replaces paramsEx: if a block has two prompt dictionaries, the later one wins.
		paramsEx = parser.parse();
	}

	private void parseProperties(DataSourceParameterImpl param) throws XmlException {
		requireStartElement(TAGS.PROPERTIES);

		XmlReaderState state = new XmlReaderState(reader);
		while (state.next()) {
			if (isStartElement(TAGS.PROPERTY)) {
				String propertyName = getReqAttrValue(TAGS.NAME_ATTR);
				String propertyValue = getReqAttrValue(TAGS.VALUE);
				param.addProperty(propertyName, propertyValue);
			}
		}
		requireEndElement(TAGS.PROPERTIES);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IXmlNameTable prepareNameTable(final XmlReader xmlReader) {
		// Registers names in the reader's name table so that element names can be compared by
		// reference with Cmp.equalsByReference.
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
		return table;
	}
}
