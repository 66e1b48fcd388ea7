package com.sap.sl.datasource.shallow;

/**
 * A representation of the model object '<em><b>Shallow Filter</b></em>'.
 * 
 *
 */
public interface ShallowFilter extends ShallowBusinessLayerItem { 
} // ShallowFilter
