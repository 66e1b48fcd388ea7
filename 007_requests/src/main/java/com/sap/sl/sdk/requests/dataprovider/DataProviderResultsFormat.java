/*
 * Lists three formats for data provider results: legacy, public and CSV.
 */
package com.sap.sl.sdk.requests.dataprovider;

public enum DataProviderResultsFormat
{
  LEGACY,
	PUBLIC,
	COMMASEPARATEDVALUES
}
