/*
 * Builds one DPParams per <dp> element under <output>, holding the dp id and a
 * DataSourceParameterValueImpl for each <param> inside its <params> blocks. parse hands each <dp>
 * to parseDP, which creates currentDPParam before calling parseParams so that parseParams can
 * append to it. The finished object is added to dpParameters only after the <dp> loop ends. For a
 * <param> whose isdefault flag is false, parseValues collects the text of its value children;
 * default parameters keep an empty value list.
 */
package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;
import com.sap.sl.sdk.parser.data.datasource.impl.DataSourceParameterValueImpl;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DataProviderStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Parser for the data provider parameters XML response.
 */
public class DPParamsParser extends AbstractXMLParser {
	static final DataProviderStruct TAGS = DataProviderStruct.getInstance(); 

	/**
	 * Set by parseDP and filled by parseParams; it only has meaning while a <dp> is being parsed.
	 */
	DPParams currentDPParam;
	private List<DPParams> dpParameters = new ArrayList<DPParams>();
	public DPParamsParser(XmlReader reader) {
		this.setReader(reader);
	}

	/**
	 * Main parsing method
	 */
	public void parse() throws XmlException {
		requireStartElement(TAGS.OUTPUT);
		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next()) {
			if (this.isStartElement(TAGS.DP)) {
				this.parseDP();
			}
		}
		//check we read up to </output>
		requireEndElement(TAGS.OUTPUT);

	}

	/**
	 * Parses the parameters of a single data provider.
	 * @throws XmlException
	 */
	private void parseDP() throws XmlException {
		requireStartElement(TAGS.DP);

		currentDPParam = new DPParams();
		currentDPParam.dpId = this.getAttrValue(TAGS.DP_ID);
		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next()) {
			if (this.isStartElement(TAGS.PARAMS)) {
				this.parseParams();
			}
		}
		this.dpParameters.add(currentDPParam);
		requireEndElement(TAGS.DP);
	}
	
	/**
	 * Parses the parameter list.
	 * @throws XmlException
	 */
	private void parseParams() throws XmlException {
		requireStartElement(TAGS.PARAMS);
		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next()) {
			if (this.isStartElement(TAGS.PARAM)) {
				String paramId = this.getAttrValue(TAGS.PARAM_NAME);
				boolean isdefault = this.getAttrBoolValue(TAGS.ISDEFAULT);

				DataSourceParameterValueImpl dpdsvalue = new DataSourceParameterValueImpl();
				dpdsvalue.setID(paramId);
				dpdsvalue.setIsDefault(isdefault);

				// parseValues appends each value to the list that getValues returns here.
				List<Object> parsedValues = dpdsvalue.getValues();
				if (isdefault == false) {
					// Called while the reader still stands on the <param> start tag, which
					// parseValues requires before it walks the children.
					this.parseValues(parsedValues);
				}
				
				currentDPParam.values.add(dpdsvalue);
			}
		}
		requireEndElement(TAGS.PARAMS);
	}

	/**
	 * Parses prompt value from single parameter's value list.
	 * @param parsedValues
	 * @throws XmlException
	 */
	private void parseValues(List<Object> parsedValues) throws XmlException {
		requireStartElement(TAGS.PARAM);
		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next()) {
			if (this.isStartElement(TAGS.PARAM_VALUE)) {
				// Moves from the value start tag onto its text; for example, a value element
				// holding "A" adds "A" to the parameter's list.
				state.next();
				String value = this.reader.getText();
				parsedValues.add(value);
				this.readToEndElement(TAGS.PARAM_VALUE);
			}
		}
		requireEndElement(TAGS.PARAM);
	}

	public List<DPParams> getDPParams(){
		// Returns the internal list, one entry per <dp> in document order.
		return this.dpParameters;
	}
	
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable nt = xmlReader.getNameTable();
		nt.add(TAGS.OUTPUT.getName());
		nt.add(TAGS.DP.getName());
		nt.add(TAGS.DP_ID.getName());
		nt.add(TAGS.PARAMS.getName());
		nt.add(TAGS.PARAM.getName());
		nt.add(TAGS.PARAM_NAME.getName());
		nt.add(TAGS.PARAM_VALUE.getName());
		return nt;
	}

	/**
	 * Data Provider params.
	 */
	public class DPParams{
		/**
		 * Taken from the dp id attribute of the enclosing <dp> element.
		 */
		public String dpId;
		/**
		 * One entry per <param>, in the order the params appear.
		 */
		public List<DataSourceParameterValue> values = new ArrayList<DataSourceParameterValue>();
	}
}
