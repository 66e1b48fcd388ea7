package com.sap.sl.cdp.messages;

/**
 * The values are message keys, not texts, and are handed to CDPSLException to be resolved against
 * the plugin bundle.
 */
public class SLCDPMessages {
	// Error code returned is 'non-zero'/invalid http status code
	public static String ERROR_SERVER_RESPONSE = "InvalidSrvrResponse";
  
  // Error while getting response from server
  public static String ERROR_GETTING_RESPONSE = "ErrGetResponse";

  // Error while making a request to server
  public static String ERROR_REQUEST_TO_SERVER = "ErrSrvrRequest";
  /**
   * Used by the command factory whenever a required input is null.
   */
  public static String UNEXPECTED_ERROR = "UnexpectedError";

}
