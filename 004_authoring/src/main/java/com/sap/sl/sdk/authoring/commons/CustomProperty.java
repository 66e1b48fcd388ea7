/*
 * Marks a key-value Property as a custom property; it adds no members.
 */
package com.sap.sl.sdk.authoring.commons;

public interface CustomProperty extends Property {

}
