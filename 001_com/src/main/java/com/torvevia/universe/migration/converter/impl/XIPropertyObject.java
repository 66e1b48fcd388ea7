package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.xi.sdk.universe.XIBOObject;

/**
 * Associates a DSL attribute with the XI object it was converted from.
 */
public class XIPropertyObject
{
    private Attribute attribute = null; 
    private XIBOObject xiBOObject = null; 
    
    
    /**
     * @param attribute
     * @param xiBOObject
     */
    public XIPropertyObject(Attribute attribute, XIBOObject xiBOObject )
    {
        // Neither argument is checked, so either getter can return null. There are no setters, so
        // the pairing never changes after construction.
        this.attribute = attribute; 
        this.xiBOObject =xiBOObject; 
    }


    /**
     * @return the attribute
     */
    public Attribute getAttribute()
    {
        return attribute;
    }


    /**
     * @return the xiBOObject
     */
    public XIBOObject getXiBOObject()
    {
        return xiBOObject;
    }


 

}
