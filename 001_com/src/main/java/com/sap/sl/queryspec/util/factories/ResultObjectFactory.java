package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;

/**
 * Factory class for creating queryspec ResultObject instances.
 * 
 */
public class ResultObjectFactory
{
    /**
     * Creates a new ResultObject.
     * 
     * @param objectUuid the identifier for the result object
     * @return A new ResultObject.
     */
    public static ResultObject createResultObject(String objectUuid)
    {
        // The identifier is stored as given, with no check for null or empty; the result object is
        // not added to any query.
        ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
        resultObject.setIdentifier(objectUuid);
        return resultObject;
    }
}
