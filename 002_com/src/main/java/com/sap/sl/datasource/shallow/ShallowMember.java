/*
 * Adds no members to ShallowBusinessLayerItem and is the type returned for a hierarchy's
 * calculated members.
 */
package com.sap.sl.datasource.shallow;

public interface ShallowMember extends ShallowBusinessLayerItem { 
} // ShallowMember
