/*
 * Implements one property of a PropertyBagImpl by joining its PropertyDef (id and default value)
 * with a name, description and restriction that package code sets. The value is read and written
 * through a binding on the bag's owner. That binding is made lazily the first time the type or
 * value is needed, and it uses the property id as the accessor name. Writes test the read-only
 * state unless the caller turns the test off.
 */
package com.sap.sl.sdk.parser.properties.impl;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.sdk.parser.properties.Property;
import com.sap.sl.sdk.parser.properties.PropertyBag;
import com.sap.sl.sdk.parser.properties.PropertyBinding;
import com.sap.sl.sdk.parser.properties.PropertyDef;

public class PropertyImpl implements Property
{
    private PropertyBagImpl bag;
    private PropertyDef def;
    
    private String name;
    private String description;
    private Restriction restriction;
    
    private PropertyBinding binding;
    
    public PropertyImpl(PropertyDef def, PropertyBagImpl owner)
    {
        Check.isNotNull(def, "def");
        Check.isNotNull(owner, "owner");
        
        this.def = def;
        this.bag = owner;
        // A new property starts unrestricted until setRestriction changes it.
        this.restriction = Restriction.NO;
    }
    
    public PropertyBag getBag()
    {
        return this.bag;
    }
    
    public String getID()
    {
        return this.def.getID();
    }

    public String getName()
    {
        return this.name;
    }

    public String getDescription()
    {
        return this.description;
    }

    public boolean isReadOnly()
    {
        boolean readOnly = false;
        
        switch (getRestriction())
        {
            case NO:
                readOnly = false;
                break;
            case READ_ONLY:
                readOnly = true;
                break;
            case SOMETIMES_READ_ONLY:
                // Decided on each call by the bag's handler; with no handler set, the property
                // counts as writable.
                readOnly = 
                    (this.bag.getReadOnlyHandler() != null) ?
                    this.bag.getReadOnlyHandler().isReadOnly(this) :
                    false;
                break;
            default:
                readOnly = false;
        }
        
        return readOnly;
    }

    public Restriction getRestriction()
    {
        return this.restriction;
    }

    public Object getDefaultValue()
    {
        return this.def.getDefaultValue();
    }

    public Class<?> getType() 
    {
    	return getBinding().getType();
    }
    
    public Object getValue() 
    {
    	return getBinding().getValue();
    }

    public void setValue(Object newValue) 
    {
    	setValue(newValue, true);
    }

    public void setValue(Object newValue, boolean check) 
    {
        // Passing check=false skips the read-only test, so the write reaches the binding even for
        // a READ_ONLY property.
        if (check && this.isReadOnly())
        {
            throw new RuntimeException("Property '" + getName() + "' is read-only");
        }
        
    	getBinding().setValue(newValue);
    }
    
    public PropertyBag getPropertyBag()
    {
        return null;
    }

    void setName(String name)
    {
        this.name = name;
    }

    void setDescription(String description)
    {
        this.description = description;
    }

    void setRestriction(Restriction restriction)
    {
        this.restriction = restriction;
    }
    
    private PropertyBinding getBinding() 
    {
    	if (this.binding == null)
    	{
    		synchronized(this)
    		{
	    		// Checked again inside the lock so that two threads passing the first test
	    		// together create only one binding.
	    		if (this.binding == null)
	    		{
	    			// Binds to the owner as it is at this moment; if the weakly held owner has
	    			// been collected, the target is null.
	    			this.binding = new PropertyBindingByMethod(getBag().getOwner(), getID());
	    		}
    		}
    	}
    	
    	return this.binding;
    }
}
