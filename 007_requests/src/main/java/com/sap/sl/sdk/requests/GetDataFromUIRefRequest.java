/*
 * Bundles a UI reference and an output type into a server request, set through the two-argument
 * constructor and read back through getters, with no setters.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.server.IServerRequest;

public class GetDataFromUIRefRequest implements IServerRequest
{
    private static final long serialVersionUID = 1L;
    public static final String QNAME = "dsl.GetDataFromUIRefRequest";
    private String UIRef;
    private String outputType;
    
    /**
     * Leaves both fields null, so the getters return null.
     */
    public GetDataFromUIRefRequest() {
    }
    
    public GetDataFromUIRefRequest(final String UIRef, final String outputType) {
        this();
        this.UIRef = UIRef;
        this.outputType = outputType;
    }
    
    public String getUIRef() {
        return this.UIRef;
    }
    
    public String getOutputType() {
        return this.outputType;
    }
}
