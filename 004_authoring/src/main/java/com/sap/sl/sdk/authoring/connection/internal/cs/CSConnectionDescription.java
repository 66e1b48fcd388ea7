/*
 * Holds the top-level parameters and the sections that describe a connection, as two lists that
 * callers can change.
 */
package com.sap.sl.sdk.authoring.connection.internal.cs;

import java.util.ArrayList;
import java.util.List;

public class CSConnectionDescription {

    /**
     * Both lists start empty. The setters replace the stored reference, and the getters return it
     * without copying.
     */
    private List<CSParameter> parameters = new ArrayList<CSParameter>();
    private List<CSSection> sections = new ArrayList<CSSection>();

    public List<CSParameter> getParameters() {
        return this.parameters;
    }

    public List<CSSection> getSections() {
        return this.sections;
    }

    public void setParameters(List<CSParameter> parameters) {
        this.parameters = parameters;
    }
    
    public void setSections(List<CSSection> sections) {
        this.sections = sections;
    }
}
