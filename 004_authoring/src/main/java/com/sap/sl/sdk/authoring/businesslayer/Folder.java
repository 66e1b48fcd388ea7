/*
 * BlContainer with no extra members; its children come from getChildren.
 */
package com.sap.sl.sdk.authoring.businesslayer;

public interface Folder extends BlContainer {

}
