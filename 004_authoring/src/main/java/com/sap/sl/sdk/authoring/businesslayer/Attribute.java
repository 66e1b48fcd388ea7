/*
 * Marker subtype of BusinessObject that declares no extra members.
 */
package com.sap.sl.sdk.authoring.businesslayer;

public interface Attribute extends BusinessObject {

}
