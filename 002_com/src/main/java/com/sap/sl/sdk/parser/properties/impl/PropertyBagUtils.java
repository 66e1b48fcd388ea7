package com.sap.sl.sdk.parser.properties.impl;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.sdk.parser.properties.Property;
import com.sap.sl.sdk.parser.properties.PropertyBag;
import com.sap.sl.sdk.parser.properties.PropertyBagOwner;
import com.sap.sl.sdk.parser.properties.PropertyDef;
import com.sap.sl.sdk.parser.properties.PropertyDescription;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Various utils for property bag and properties
 */
public class PropertyBagUtils {
    /**
     * Created the property bag to be assigned to the object.
     * Will scan for all properties that can be defined by introspection.
     * 
     * @param obj the entity to be associated with a property bag
     * @return the newly created property bag that holds all the requested properties
     */
    public static final PropertyBag create(Object obj) {
        return create(obj, null);
    }
   
    /**
     * Created the property bag to be assigned to the object.
     * Will scan for all properties that can be defined by introspection.
     * 
     * @param obj the entity to be associated with a property bag
     * @param readOnlyHandler the read only handler; can be null
     * @return the newly created property bag that holds all the requested properties
     */
    public static final PropertyBag create(Object obj, ReadOnlyHandler readOnlyHandler) {
        Check.isNotNull(obj, "obj");
        PropertyBagImpl bag = new PropertyBagImpl(obj);
        bag.setReadOnlyHandler(readOnlyHandler);
        
        List<Property> properties = new ArrayList<Property>();
        // getFields lists only public fields, including inherited ones; their order is not fixed,
        // so bag order is not guaranteed.
        Field[] fields = obj.getClass().getFields();
        
        for (Field field : fields) {
            // Only fields declared exactly as PropertyDef qualify; a field of a subclass type is
            // skipped.
            if (PropertyDef.class.equals(field.getType())) { //no inheritance allowed
                boolean isPublic = Modifier.isPublic(field.getModifiers());
                boolean isStatic = Modifier.isStatic(field.getModifiers());
                // Only public static fields count, so each definition is shared by every instance
                // of the class while each bag gets its own PropertyImpl.
                if (isPublic && isStatic) {
                    PropertyDescription desc;
                    PropertyRestriction rest;
                    PropertyDef    def;
                    PropertyImpl   newProp;
                    
                    try {
                        desc = field.getAnnotation(PropertyDescription.class);
                        rest = field.getAnnotation(PropertyRestriction.class);
                        // For a static field the object argument is ignored; the value read can be
                        // null, and then the PropertyImpl constructor rejects it.
                        def = (PropertyDef) field.get(obj);
                        newProp = new PropertyImpl(def, bag);
                        
                        // The Java field name becomes the display name, while the binding uses the
                        // definition id to find the getter and setter.
                        newProp.setName(field.getName());
                        if (desc != null) {
                            newProp.setDescription(desc.value());
                        }
                        if (rest != null) {
                            // Without the annotation the property keeps the Restriction.NO set by
                            // its constructor.
                            newProp.setRestriction(rest.value());
                        }
                        
                        properties.add(newProp);
                    } catch (IllegalArgumentException e) {
                        // Reflection failures are wrapped unchecked, so a faulty field aborts
                        // creation of the whole bag.
                        throw new RuntimeException(e);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }            
        }
        
        // Properties are attached only after scanning finishes; lookups before this point would
        // fail.
        bag.setProperties(properties);
        
        return bag;
    }
    
    /**
     * Utility method to get a property (from a bag) and set its value
     * @param owner the owner of the property bag
     * @param def the property definition to be searched
     * @param val the new property value
     */
    public static final void setValue(PropertyBagOwner owner, PropertyDef def, Object val) {
        setValue(owner, def, val, true);
    }

    /**
     * Utility method to get a property (from a bag) and set its value.
     * Forces the value change even if the property is read-only.
     * @param owner the owner of the property bag
     * @param def the property definition to be searched
     * @param val the new property value
     */
    public static final void forceValue(PropertyBagOwner owner, PropertyDef def, Object val) {
        // Passes check=false, so the read-only state is never consulted.
        setValue(owner, def, val, false);
    }

    /**
     * @param owner the owner of the property bag
     * @param def the property definition to be searched
     * @param val the new property value
     * @param check whether to reject the change for read-only properties
     */
    private static final void setValue(PropertyBagOwner owner, PropertyDef def, Object val, boolean check) {
        // A def with no match yields null, and the value is then dropped silently; so is a
        // property that is not a PropertyImpl.
        Property property = owner.getPropertyBag().getPropertyByDef(def);
        if (property instanceof PropertyImpl) {
            ((PropertyImpl) property).setValue(val, check);
        }
    }
    
    /**
     * Pretty print a property bag to string - for debugging only.  
     * @param owner the property owner)
     * @return the string representation of the property bag
     */
    public static final String toString(PropertyBagOwner owner) {
        Check.isNotNull(owner, "owner");
        StringBuilder builder = new StringBuilder();
        Property[] props = owner.getPropertyBag().getProperties();
        for (Property property : props) {
            builder.append(toString(property));
        }
        
        return builder.toString();
    }

    /**
     * Pretty print a property to string - for debugging only.  
     * @param property the property 
     * @return the string representation of the property
     */
    public static final String toString(Property property) {
        Check.isNotNull(property, "property");
        StringBuilder builder = new StringBuilder();
        // Example for one property: "PROPERTY[", then tab-indented id, type, r/o, name, desc and
        // val lines, then "]".
        builder.append("PROPERTY["); builder.append('\n');
        builder.append('\t'); builder.append("id=");     builder.append(property.getID());          builder.append('\n');
        builder.append('\t'); builder.append("type=");   builder.append(property.getType());        builder.append('\n');
        builder.append('\t'); builder.append("r/o=");    builder.append(property.isReadOnly());     builder.append('\n');
        builder.append('\t'); builder.append("name=");   builder.append(property.getName());        builder.append('\n');
        builder.append('\t'); builder.append("desc=");   builder.append(property.getDescription()); builder.append('\n');
        // Reads through the binding, so this calls the owner's getter and can throw.
        builder.append('\t'); builder.append("val=");    builder.append(property.getValue());       builder.append('\n');
        builder.append(']');                             builder.append('\n');
        return builder.toString();
    }

  
    
}
