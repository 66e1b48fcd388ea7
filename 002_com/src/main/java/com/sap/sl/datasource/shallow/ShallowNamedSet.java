/*
 * Adds no members to ShallowBusinessLayerItem and is the type returned for a hierarchy's named
 * sets.
 */
package com.sap.sl.datasource.shallow;

public interface ShallowNamedSet extends ShallowBusinessLayerItem { 
} // ShallowNamedSet
