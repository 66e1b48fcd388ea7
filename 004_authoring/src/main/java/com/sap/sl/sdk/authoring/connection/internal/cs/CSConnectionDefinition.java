/*
 * Holds the top-level parameters and the named parameter lists of a connection definition, which
 * CSConnectionDefinitionSerializer writes out as XML.
 */
package com.sap.sl.sdk.authoring.connection.internal.cs;

import java.util.ArrayList;
import java.util.List;

public class CSConnectionDefinition {

    /**
     * Both lists start empty rather than null. The getters return the stored lists themselves, so
     * a caller's changes through a getter alter this object.
     */
    private List<CSParameter> parameters = new ArrayList<CSParameter>();
    private List<CSParameterList> parametersLists = new ArrayList<CSParameterList>();

    public List<CSParameter> getParameters() {
        return this.parameters;
    }

    public List<CSParameterList> getParametersLists() {
        return this.parametersLists;
    }

    public void setParameters(List<CSParameter> parameters) {
        this.parameters = parameters;
    }

    public void setParametersLists(List<CSParameterList> parametersLists) {
        this.parametersLists = parametersLists;
    }
}
