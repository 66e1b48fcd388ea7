package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>SubQueryCapability</b></em>'.
 *
 * @model
 */
public interface SubQueryCapability extends CorrelationTypeCapability {
} // SubQueryCapability
