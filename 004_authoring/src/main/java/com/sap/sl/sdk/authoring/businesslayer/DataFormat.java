package com.sap.sl.sdk.authoring.businesslayer;

// Common supertype of DateTimeFormat and NumberFormat.
public interface DataFormat {
}
