/*
 * Marks a key-value Property as a query script property; adds no members.
 */
package com.sap.sl.sdk.authoring.commons;

public interface QueryScriptProperty extends Property {

}
