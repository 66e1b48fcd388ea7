package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Group that represents a family of {@link DataFormat format types} suitable for usage on {@link Measure measures}.
 * 
 */
public interface NumberFormat extends DataFormat
{
}
