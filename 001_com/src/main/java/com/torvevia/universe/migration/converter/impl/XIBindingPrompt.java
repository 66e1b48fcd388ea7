/*
 * Pairs an EntityBinding with an XIBOObjectItem so both can be passed around as one value. Both
 * are set once through the constructor and are only read through the getters afterwards. Neither
 * argument is checked for null.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;

public class XIBindingPrompt
{
    private EntityBinding entityBinding = null; 
    private XIBOObjectItem xiBOObjectItem = null; 
    
    public XIBindingPrompt(EntityBinding entityBinding, XIBOObjectItem xiBOObjectItem ) 
    {
        this.entityBinding = entityBinding; 
        this.xiBOObjectItem =xiBOObjectItem; 
    }

    /**
     * @return the entityBinding
     */
    public EntityBinding getEntityBinding()
    {
        return entityBinding;
    }

    /**
     * @return the xiBOObjectItem
     */
    public XIBOObjectItem getXiBOObjectItem()
    {
        return xiBOObjectItem;
    }


}
