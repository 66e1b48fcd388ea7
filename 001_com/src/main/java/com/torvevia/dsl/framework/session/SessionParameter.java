package com.torvevia.dsl.framework.session;

/**
 * One named session parameter, with a display name, default value, mutable value and required
 * flag.
 */
public interface SessionParameter
{
   public String getName();

   public String getDisplayName();

   /**
    * Getter for defaultValue
    *
    * @return Returns the defaultValue.
    */
   public String getDefaultValue();

   public String getValue();

   public void setValue(String value);

   public boolean isRequired();
}
