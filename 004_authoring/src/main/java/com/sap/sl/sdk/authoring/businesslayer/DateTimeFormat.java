/*
 * DataFormat subtype that CustomDateTimeFormat extends with its value formats.
 */
package com.sap.sl.sdk.authoring.businesslayer;

public interface DateTimeFormat extends DataFormat {
}
