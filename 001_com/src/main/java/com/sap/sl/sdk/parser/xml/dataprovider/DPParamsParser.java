/*
 * Reads every DP element under OUTPUT into a DPParams that holds the DP id attribute and one
 * DataSourceParameterValue per PARAM found in its PARAMS. parse loops over the children of OUTPUT.
 * parseDP opens a new currentDPParam, which parseParams and parseValues then fill. The finished
 * entry is appended to dpParameters, so getDPParams lists providers in document order.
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
 * <code>DPParamsParser</code> parses the parameter values of each data provider.
 * 
 */
public class DPParamsParser extends AbstractXMLParser {

    /**
     * Constants representing xml tags.
     */
    static final DataProviderStruct TAGS = DataProviderStruct.getInstance();

    /**
     * Created once per parser and only ever appended to, so each parse call adds its DPs after
     * those already held.
     */
    private List<DPParams> dpParameters = new ArrayList<DPParams>();

    /**
     * Non-static inner class with public fields; an instance is filled while its DP element is
     * being read.
     */
    public class DPParams {
        public String dpId;
        public List<DataSourceParameterValue> values = new ArrayList<DataSourceParameterValue>();
    };

    /**
     * State shared between parseDP and parseParams: the DP being read. parseParams adds to it, so
     * parseDP must set it before any PARAMS is parsed.
     */
    DPParams currentDPParam;

    public DPParamsParser(XmlReader reader) {
        this.reader = reader;
    }

    public void parse() throws XmlException {
        requireStartElement(TAGS.OUTPUT);

        XmlReaderState state = new XmlReaderState(this.reader);
        while (state.next()) {
            if (isStartElement(TAGS.DP)) {
                parseDP();
            }
        }
        requireEndElement(TAGS.OUTPUT);
    }

    private void parseDP() throws XmlException {

        requireStartElement(TAGS.DP);
        // A fresh object per DP keeps one provider's values from running into the next.
        currentDPParam = new DPParams();
        {
            this.currentDPParam.dpId = getAttrValue(TAGS.DP_ID);
        }
        XmlReaderState state = new XmlReaderState(this.reader);
        while (state.next()) {
            if (isStartElement(TAGS.PARAMS)) {
                parseParams();
            }
        }
        // Added only after the whole DP content is walked, so a DP without PARAMS still yields an
        // entry with an empty values list.
        this.dpParameters.add(currentDPParam);
        requireEndElement(TAGS.DP);
    }

    private void parseParams() throws XmlException {
        requireStartElement(TAGS.PARAMS);
        XmlReaderState state = new XmlReaderState(this.reader);
        while (state.next()) {
            if (isStartElement(TAGS.PARAM)) {
                String paramId = getAttrValue(TAGS.PARAM_NAME);
                // When the ISDEFAULT attribute is true, no PARAM_VALUE children are read and the
                // value list stays empty; only non-default PARAMs go through parseValues.
                boolean isdefault = getAttrBoolValue(TAGS.ISDEFAULT);
                DataSourceParameterValueImpl dpdsvalue =
                    new DataSourceParameterValueImpl();
                dpdsvalue.setID(paramId);
                dpdsvalue.setIsDefault(isdefault);

                List<Object> parsedValues = dpdsvalue.getValues();

                if (!isdefault) {
                    parseValues(parsedValues);
                }
                currentDPParam.values.add(dpdsvalue);
            }
        }

        requireEndElement(TAGS.PARAMS);

    }

    private void parseValues(List<Object> parsedValues) throws XmlException {

        // Expects the reader on the PARAM start. For each PARAM_VALUE it steps once to the text
        // node, stores that text as a string, then reads to the PARAM_VALUE end. For example, a
        // PARAM_VALUE holding EUR adds "EUR".
        requireStartElement(TAGS.PARAM);
        XmlReaderState state = new XmlReaderState(this.reader);
        while (state.next()) {
            if (isStartElement(TAGS.PARAM_VALUE)) {
                state.next();
                final String value = this.reader.getText();
                parsedValues.add(value);
                readToEndElement(TAGS.PARAM_VALUE);
            }
        }

        requireEndElement(TAGS.PARAM);
    }

    public List<DPParams> getDPParams() {
        return this.dpParameters;
    }

    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
        IXmlNameTable table = xmlReader.getNameTable();
        table.add(TAGS.OUTPUT.getName());
        table.add(TAGS.DP.getName());
        table.add(TAGS.DP_ID.getName());
        table.add(TAGS.PARAMS.getName());
        table.add(TAGS.PARAM.getName());
        table.add(TAGS.PARAM_NAME.getName());
        table.add(TAGS.PARAM_VALUE.getName());
        return table;
    }
}
