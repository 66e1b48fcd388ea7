// Stand-in for the processing server (document-processing server and its cluster management): how a user session is opened.
package com.torvevia.common.CdzClusterMgmt;

public enum SessionOpeningType {
	/** From the user name, password and authentication mode of the spec. */
	USER_INFO
}
