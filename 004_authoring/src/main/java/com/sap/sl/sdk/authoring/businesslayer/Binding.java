/*
 * Empty type returned by BusinessObject.getBinding; declares no members.
 */
package com.sap.sl.sdk.authoring.businesslayer;

public interface Binding {}
