/*
 * Serializes a CSConnectionDefinition to an indented XML string using the JDK DOM and Transform
 * APIs. The root ConnectionDefinition element first receives one Parameter element for each
 * top-level parameter. It then receives one List element for each parameter list, each with an ID
 * attribute and its own Parameter children. One shared helper builds every Parameter element, so
 * top-level and listed parameters have the same shape. Parser configuration failures and transform
 * failures are rethrown as unchecked RuntimeException.
 */
package com.sap.sl.sdk.authoring.connection.internal.cs;

import com.sap.sl.sdk.authoring.internal.SdkHelper;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CSConnectionDefinitionSerializer {
    private static final String ELEMENT_CONNECTION_DEFINITION = "ConnectionDefinition";
    private static final String ELEMENT_PARAMETER = "Parameter";
    private static final String ELEMENT_LIST = "List";
    private static final String VALUE_ENUM = "Enum";
    private static final String VALUE_BOOLEAN = "Boolean";
    private static final String VALUE_STRING = "String";
    private static final String VALUE_INTEGER = "Integer";

    public static String getConnectionDefinitionXml(CSConnectionDefinition connectionDefinition) {   
        String strXmlResult = "";

        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = null;
        try {
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new RuntimeException("Error on parsing",e);
        }
        Document document = documentBuilder.newDocument();
        Element rootElement = document.createElement(ELEMENT_CONNECTION_DEFINITION);
        document.appendChild(rootElement);
        // All top-level parameters are written before any list, so in the output every Parameter
        // child of the root comes before every List element.
        for (CSParameter csParameter : connectionDefinition.getParameters()) {
            Element parameter = createParameterElement(document,
                    csParameter);
            rootElement.appendChild(parameter);
        }
        for (CSParameterList csParameterList : connectionDefinition
                .getParametersLists()) {
            Element parameterList = document.createElement(ELEMENT_LIST);
            // A list's ID is set without an emptiness check. This differs from a parameter's Name
            // and ID, which are dropped when empty.
            parameterList.setAttribute("ID", csParameterList.getID());
            for (CSParameter csParameter : csParameterList.getParameters()) {
                Element parameter = createParameterElement(document,
                        csParameter);
                parameterList.appendChild(parameter);
            }
            rootElement.appendChild(parameterList);
        }
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The identity transformer writes an XML declaration first unless told otherwise.
            // Indentation only adds whitespace between elements.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StreamResult result = new StreamResult(new StringWriter());
            DOMSource source = new DOMSource(document);
            transformer.transform(source, result);
            strXmlResult = result.getWriter().toString();
        } catch (Exception ex) {
            throw new RuntimeException("Error on writing", ex);
        }

        return strXmlResult;
    }

    /**
     * Maps the four CSType constants to their attribute text. Any constant not listed yields an
     * empty Type attribute, and a null type throws NullPointerException at the switch.
     */
    private static String getParameterTypeAsString(CSType parameterType) {
        switch (parameterType) {
        case BOOLEAN:
            return VALUE_BOOLEAN;
        case STRING:
            return VALUE_STRING;
        case INTEGER:
            return VALUE_INTEGER;
        case ENUM:
            return VALUE_ENUM;
        }
        return "";
    }

    private static Element createParameterElement(Document document, CSParameter csParameter) {
        Element parameter = document.createElement(ELEMENT_PARAMETER);
        // Category and Type are always written. The parameter value becomes the element's text
        // content, not an attribute.
        parameter.setAttribute("Category", csParameter.getCategory());
        setAttribute(parameter, "Name", csParameter.getName());
        setAttribute(parameter, "ID", csParameter.getID());
        parameter.setAttribute("Type", getParameterTypeAsString(csParameter.getType()));
        parameter.setTextContent(csParameter.getValue());
        return parameter;
    }

    private static void setAttribute(Element parameter, String attributeName, String value) {
        // Leaves the attribute out whenever SdkHelper.isEmpty reports the value as empty, so no
        // blank Name or ID attribute is written.
        if (!SdkHelper.isEmpty(value)) {
            parameter.setAttribute(attributeName, value);
        }
    }
}
