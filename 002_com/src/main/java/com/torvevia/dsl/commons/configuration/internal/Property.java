/*
 * Holds one typed configuration setting: a key, a fixed default of String, Integer or Boolean type
 * chosen by the public constructor, and a current value filled in by setValue from raw text.
 * setValue parses that text according to the declared type. It keeps the result only when it
 * parses and, for String and Integer, when the attached PropertyValidator accepts it; otherwise it
 * stores the default and writes a DevTrace debug line. The typed getters first compare the
 * declared type and throw IllegalStateException on a mismatch, and the value getters fall back to
 * the default while no value has been set. setValidator therefore has to run before setValue, or
 * String and Integer input always ends up as the default.
 */
package com.torvevia.dsl.commons.configuration.internal;

import com.torvevia.dsl.commons.configuration.DSLRuntimeConfig;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;

public final class Property implements Cloneable
{
    private final String          key;
    private final Object          defaultValue;
    private final DATATYPE        dataType;
    /**
     * Mutable and optional; only setValue reads it, and only for the String and Integer types,
     * where a null validator makes every non-null input fall back to the default.
     */
    private       PropertyValidator validator;
    /**
     * Stays null until setValue runs; getValue substitutes defaultValue in that state, while
     * toString prints the raw field.
     */
    private       Object          value;
    
    public static enum DATATYPE
    {
        String, Integer, Boolean; 
    }
    
    /**
     * Acts either as an inclusive integer range or as a list of allowed strings, depending on
     * which constructor built it; the unused side keeps its null bounds or empty list.
     */
    public static class PropertyValidator
    {
        Integer min = null;
        Integer max = null;
        List<String> values = new ArrayList<String>();
        
        public PropertyValidator(Integer min, Integer max)
        {
            this.min = min;
            this.max = max;
        }
        
        public PropertyValidator(List<String> values)
        {
            // Copies the entries into this validator's own list, so later changes to the caller's
            // list do not alter what check accepts.
            this.values.addAll(values);
        }
        
        public boolean check(Integer val)
        {
            // Both bounds are inclusive and are unboxed for the comparison; with min 1 and max 10,
            // the values 1 and 10 pass and 11 fails.
            return val >= this.min && val <= this.max; 
        }
        
        public boolean check(String val)
        {
            // Uses an exact, case-sensitive equals match; an empty list rejects every string.
            return values.contains(val);
        }
    }

    /**
     * The recorded dataType decides which getters may be called and how setValue parses text.
     */
    private Property(final String key, final Object defaultValue, final DATATYPE type)
    {
        this.key = key;
        this.defaultValue = defaultValue;
        this.dataType = type;
    }

    public Property(final String key, final String defaultValue)
    {
        this(key, defaultValue, DATATYPE.String);
    }

    public Property(final String key, final int defaultValue)
    {
        // The int is autoboxed to Integer here, which is what the cast in getDefaultAsInteger and
        // asInteger relies on.
        this(key, defaultValue, DATATYPE.Integer);
    }

    public Property(final String key, final boolean defaultValue)
    {
        this(key, defaultValue, DATATYPE.Boolean);
    }
    
    public String getKey()
    {
        return this.key;
    }
    
    private Object getDefaultValue()
    {
        return this.defaultValue;
    }
    
    public void setValidator(PropertyValidator validator)
    {
        this.validator = validator;
    }

    /**
     * Like the other getDefaultAs methods, this returns the constructor default regardless of any
     * value set, and throws when the declared type differs.
     */
    public String getDefaultAsString()
    {
        if (!this.dataType.equals(DATATYPE.String))
        {
            throw new IllegalStateException(String.format("%s Property has type %s, not %s", DSLRuntimeConfig.LOG_PREFIX, this.dataType, DATATYPE.String));
        }

        return (String)getDefaultValue();
    }

    public boolean getDefaultAsBoolean()
    {
        if (!this.dataType.equals(DATATYPE.Boolean))
        {
            throw new IllegalStateException(String.format("%s Property has type %s, not %s", DSLRuntimeConfig.LOG_PREFIX, this.dataType, DATATYPE.Boolean));
        }

        return (Boolean)getDefaultValue();
    }

    public int getDefaultAsInteger()
    {
        if (!this.dataType.equals(DATATYPE.Integer))
        {
            throw new IllegalStateException(String.format("%s Property has type %s, not %s", DSLRuntimeConfig.LOG_PREFIX, this.dataType, DATATYPE.Integer));
        }

        return (Integer)getDefaultValue();
    }

    public String asString()
    {
        if (!this.dataType.equals(DATATYPE.String))
        {
            throw new IllegalStateException(String.format("%s Property has type %s, not %s", DSLRuntimeConfig.LOG_PREFIX, this.dataType, DATATYPE.String));
        }

        // getValue returns the set value, or the default while none is set.
        return (String)getValue();
    }

    public boolean asBoolean()
    {
        if (!this.dataType.equals(DATATYPE.Boolean))
        {
            throw new IllegalStateException(String.format("%s Property has type %s, not %s", DSLRuntimeConfig.LOG_PREFIX, this.dataType, DATATYPE.Boolean));
        }

        return (Boolean)getValue();
    }

    public int asInteger()
    {
        if (!this.dataType.equals(DATATYPE.Integer))
        {
            throw new IllegalStateException(String.format("%s Property has type %s, not %s", DSLRuntimeConfig.LOG_PREFIX, this.dataType, DATATYPE.Integer));
        }

        return (Integer)getValue();
    }

    /**
     * Protected in a final class, so only code in the same package can set values. Every branch
     * assigns value, so after any call other than one for an unsupported type, getValue never
     * needs the default fallback.
     */
    protected void setValue(final String val)
    {
        // A null input is treated as a missing setting rather than as invalid text.
        if (val == null)
        {
            DevTrace.Debug("%s No value found for Property %s, using default value '%s'", DSLRuntimeConfig.LOG_PREFIX, this.key, this.defaultValue);
            this.value = this.defaultValue;
            return;
        }

        switch (this.dataType)
        {
            case Boolean:
                // Only the literal words are accepted, in any letter case: "TRUE" becomes true,
                // while "yes" or "1" keeps the default. Boolean values are never passed to the
                // validator.
                if (val.equalsIgnoreCase("true") || val.equalsIgnoreCase("false"))
                {
                    this.value = Boolean.parseBoolean(val);
                }
                else
                {
                    DevTrace.Debug("%s Incorrect value '%s' for Property %s, using default value '%s'", DSLRuntimeConfig.LOG_PREFIX, val, this.key, this.defaultValue);
                    this.value = this.defaultValue;
                }
                break;
            case Integer:
                Integer i = null;
                try
                {
                    // Throws NumberFormatException for text such as "abc" or "3000000000", which
                    // is beyond int range; the catch below then uses the default.
                    i = Integer.valueOf(val);
                    // A parsed number survives only with a validator present that accepts it; with
                    // a range of 1 to 10, "5" is kept and "20" falls back.
                    if (this.validator != null && this.validator.check(i))
                    {
                        this.value = i;
                    }
                    else
                    {
                        DevTrace.Debug("%s Incorrect value '%s' for Property %s, using default value '%s'", DSLRuntimeConfig.LOG_PREFIX, val, this.key, this.defaultValue);
                        this.value = this.defaultValue;
                    }
                }
                catch (NumberFormatException nfe)
                {
                    DevTrace.Debug("%s Incorrect value '%s' for Property %s, using default value '%s'", DSLRuntimeConfig.LOG_PREFIX, val, this.key, this.defaultValue);
                    this.value = this.defaultValue;
                }
                break;
            case String:
                String s = val;
                // The raw text is compared against the validator's allowed list as is, with no
                // trimming.
                if (this.validator != null && this.validator.check(val))
                {
                    this.value = s;
                }
                else
                {
                    DevTrace.Debug("%s Incorrect value '%s' for Property %s, using default value '%s'", DSLRuntimeConfig.LOG_PREFIX, val, this.key, this.defaultValue);
                    this.value = this.defaultValue;
                }
                break;
            default:
                // Reached only by a DATATYPE constant that is not handled above.
                throw new IllegalArgumentException(String.format("%s Unsupported DataType '%s' for Property %s", DSLRuntimeConfig.LOG_PREFIX, this.dataType, this.key));
        }
    }

    private Object getValue()
    {
        Object retVal = this.value;
        if (null == retVal)
        {
            retVal = this.defaultValue;
        }
        
        return retVal;
    }
    
    @Override
    public String toString()
    {
        return String.format("%s : value=%s default=%s", this.key, this.value, this.defaultValue);
    }

}
