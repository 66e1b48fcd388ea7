/*
 * Declares nothing beyond CorrelationTypeCapability, but gives that capability a type of its own.
 */
package com.sap.sl.datasource;

public interface QueryOnQueryCapability extends CorrelationTypeCapability {

} // QueryOnQueryCapability
