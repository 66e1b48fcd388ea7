package com.sap.sl.sdk.parser.properties.impl;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.sdk.parser.properties.Property;
import com.sap.sl.sdk.parser.properties.PropertyBag;
import com.sap.sl.sdk.parser.properties.PropertyBinding;
import com.sap.sl.sdk.parser.properties.PropertyDef;

/**
 * Default property implementation, bound to the getter/setter of the bag's owner.
 */
public class PropertyImpl implements Property {
    /**
     * the property bag that this property is part of
     */
    private PropertyBagImpl bag;
    /**
     * the property definition
     */
    private PropertyDef def;
    /**
     * the name of this property; if available
     */
    private String name;
    /**
     * the description of this property; if available
     */
    private String description;
    /**
     * the restriction of this property
     */
    private Restriction restriction;
    /**
     * the getter/setter of this property
     */
    private PropertyBinding binding;

    /**
     * Creates a property belonging to the given bag. 
     * 
     * @param def the property definition
     * @param owner the owning property bag
     */
    public PropertyImpl(PropertyDef def, PropertyBagImpl owner) {
        Check.isNotNull(def, "def");
        Check.isNotNull(owner, "owner");
        this.def = def;
        this.bag = owner;
        // Properties start editable until a restriction is assigned.
        this.restriction = Restriction.NO;
    }

    /**
     * {@inheritDoc}
     */
    public PropertyBag getBag() {
        return this.bag;
    }

    /**
     * {@inheritDoc}
     */
    public String getID() {
        return this.def.getID();
    }

    /**
     * {@inheritDoc}
     */
    public String getName() {
        return this.name;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription() {
        return this.description;
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isReadOnly() {
        boolean result = false;
        switch (getRestriction()) {
        case NO:
            result = false;
            break;
        case READ_ONLY:
            result = true;
            break;
        // With no handler on the bag, a sometimes-read-only property is treated as editable.
        case SOMETIMES_READ_ONLY:
            if (this.bag.getReadOnlyHandler() != null) {
                result = this.bag.getReadOnlyHandler().isReadOnly(this);
            }
            break;
        }
        return result;
    }

    /**
     * @return the restriction for this property. 
     */
    public Restriction getRestriction() {
        return this.restriction;
    }

    /**
     * {@inheritDoc}
     */
    public Object getDefaultValue() {
        return this.def.getDefaultValue();
    }
    
    /**
     * {@inheritDoc}
     */
    public Class<?> getType() {
        return getBinding().getType();
    }

    /**
     * {@inheritDoc}
     */
    public Object getValue() {
        return getBinding().getValue();
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(Object newValue) {
        setValue(newValue, true);
    }

    /**
     * Sets the new value.
     * @param newValue the new value
     * @param check whether to reject the change if the property is read-only
     */
    public void setValue(Object newValue, boolean check) {
        // The read-only state is evaluated on every set, because a handler's answer can change
        // with the owner's state.
        if (check && isReadOnly()) {
            throw new RuntimeException("Property '" + getName() + "' is read-only");
        }
        // Writing through the binding does not fire change events itself; listeners are notified
        // only if someone calls firePropertyChange.
        getBinding().setValue(newValue);
    }
    
    /**
     * @return always null
     */
    public PropertyBag getPropertyBag() {
        return null;
    }

    /**
     * Set the name of this property; 
     */
    void setName(String name) {
        this.name = name;
    }

    /**
     * Set the description of this property; 
     */
    void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the restriction of this property; 
     */
    void setRestriction(Restriction restriction) {
        this.restriction = restriction;
    }

    /**
     * @return the value binding for this property
     */
    private PropertyBinding getBinding() {
        // Double-checked lazy creation; the field is not volatile, so the outer read has no
        // ordering guarantee. The binding looks up the getter and setter by the definition id, not
        // by the field name.
        if (binding == null) {
            synchronized (this) {
                if (binding == null) {
                    // Captures the owner when the binding is first used; if the owner has been
                    // collected by then, the binding targets null.
                    binding = new PropertyBindingByMethod(getBag().getOwner(), getID()); 
                }
            }
        }
        return binding;
    }
}
