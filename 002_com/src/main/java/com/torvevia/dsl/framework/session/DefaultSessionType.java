package com.torvevia.dsl.framework.session;

import java.io.Serializable;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Default implementation of an interface for a specific session type.
 *
 */
public final
class DefaultSessionType
implements SessionType, Cloneable, Serializable
{
   /**
    * Default version ID for the object serialization
    */
   private static final long serialVersionUID = 1L;
   /**
    * Session type value containing all possible values.
    */
   public static final String VALUE_ALL = "*";
   /**
    * Session type value containing all possible values but the
    * default value.
    */
   public static final String VALUE_ALL_BUT_DEFAULT = "+";

   // ----- Data Members -----

   /**
    * Map containing the session type elements.
    */
   private final Map<String, String> elements;

   // ----- Constructors -----

   /**
    * Public constructor instantiating a session type containing
    * key/value pairs.
    */
   public
   DefaultSessionType()
   {
      super();
      // A TreeMap keeps keys in ascending order, which toString(), and through it compareTo and
      // equals, rely on.
      elements = new TreeMap<String, String>();
   }

   // ----- DefaultSessionType Methods -----

   /**
    * Get the value of an element of this session type.
    *
    * @param key
    * A key to access an element of this session type.
    *
    * @return
    * A value corresponding to the key in this session type or
    * null if there is no matching value.
    */
   public String
   getValue (String key)
   {
      return elements.get(key);
   }

   /**
    * Set the value of an element of a session type.
    *
    * @param key
    * A key to associate to a value.
    *
    * @param value
    * A value to associate to a key.
    *
    * @return
    * The previous value associated to the key in the session type.
    */
   public String
   putValue (String key, String value)
   {
      return elements.put(key, value);
   }

   /**
    * Get the key set of the elements of a session type.
    *
    * @return
    * The Set view of the keys contained in this session type.
    * The set's iterator will return the keys in ascending order.
    */
   public Set<String>
   keySet ()
   {
      return elements.keySet();
   }

   // ----- SessionType Methods -----

   /**
    * {@inheritDoc}
    */
   public boolean
   compatibleWith (SessionType sessionType)
   {
      // Start by comparing this session type with the argument.

      boolean compatible = true;
      final Set<String> keySetOne = this.keySet();
      final Iterator<String> keyIteratorOne = keySetOne.iterator();
      while (compatible && keyIteratorOne.hasNext())
      {
         final String key = keyIteratorOne.next();
         final String valueOne = this.getValue(key);
         final String valueTwo
            = (sessionType == null) ? null :  sessionType.getValue(key);
         // Each key of this type must be compatible with the argument's value; a null argument
         // behaves as an empty type.
         compatible = isValueCompatible(valueOne, valueTwo);
      }

      // Now compare the argument with this session type but
      // consider only default values of this session type.

      if (compatible && (sessionType != null))
      {
         final Set<String> keySetTwo = sessionType.keySet();
         final Iterator<String> keyIteratorTwo = keySetTwo.iterator();
         while (compatible && keyIteratorTwo.hasNext())
         {
            final String key = keyIteratorTwo.next();
            final String valueOne = this.getValue(key);
            // Keys the argument has but this type leaves as default are checked too, so an
            // explicit value on the other side blocks the match unless it is a wildcard.
            if (isDefault(valueOne))
            {
               final String valueTwo = sessionType.getValue(key);
               compatible = isValueCompatible(valueOne, valueTwo);
            }
         }
      }

      return compatible;
   }

   /**
    * {@inheritDoc}
    */
   public boolean
   equals (Object other)
   {
      return (other instanceof DefaultSessionType)
      ? (this.compareTo((DefaultSessionType)other) == 0)
      : false;
   }

   /**
    * {@inheritDoc}
    */
   public int
   hashCode ()
   {
//    @eclipseBugWorkaround Format start.

      int shift = 3;
      // Default values are skipped so types that differ only by empty entries hash alike, matching
      // equals, which compares toString() where empty entries print nothing.
      int result = 1;
      final Collection<String> values = elements.values();
      final Iterator<String> iterator = values.iterator();
      while (iterator.hasNext())
      {
         /* only non-default values contribute */
         final String value = iterator.next();
         if (!isDefault(value))
         {
            // Older bits are shifted out, so only the last several non-default values affect the
            // hash.
            result = (result << shift) | value.hashCode();
         }
      }

//    @eclipseBugWorkaround Format end.

      return result;
   }

   /**
    * {@inheritDoc}
    */
   public String
   toString ()
   {
      final StringBuilder builder = new StringBuilder();
      final Set<String> keySet = this.elements.keySet();
      final Iterator<String> keyIterator = keySet.iterator();
      while (keyIterator.hasNext())
      {
         final String key = keyIterator.next();
         final String value = this.elements.get(key);
         // Default entries print nothing, not even a separator, so {a=x, b=""} prints as {a=x}.
         if ((builder.length() > 0) && !isDefault(value))
         {
            builder.append(';');
         }
         if (!isDefault(value))
         {
            builder.append(key).append('=').append(value);
         }
      }
      return builder.toString();
   }

   public int
   compareTo (SessionType other)
   {
//    @sonarRuleViolation UseEqualityForObjectReferenceCheck
      return (other == null)
      ? +1
      : toString().compareTo(other.toString());
   }

   // ---- Static Methods ----

   /**
    * Return true if for a given key the compatible value, otherwise
    * return false.
    * <p>The result is <code>true</code> if and only if the session type
    * values for a given key are compatible.
    *
    * @param valueOne
    * Original value of the session type to check.
    *
    * @param valueTwo
    * Value of the argument to check against the original value.
    *
    * @return true if for a given key the compatible value, otherwise false.
    */
   public static boolean
   isValueCompatible (String valueOne, String valueTwo)
   {
//    @eclipseBugWorkaround Format start.

      boolean compatible = true;
      // "*" on either side matches anything, including a default value.
      compatible
      = VALUE_ALL.equals(valueOne)
      || VALUE_ALL.equals(valueTwo)
      || (compareValues(valueOne, valueTwo) == 0);
      // "+" matches any explicit value but not a default one: isValueCompatible("+", "") is false
      // and isValueCompatible("+", "x") is true.
      if (!compatible && VALUE_ALL_BUT_DEFAULT.equals(valueOne))
      {
         compatible = !isDefault(valueTwo);
      }
      if (!compatible && VALUE_ALL_BUT_DEFAULT.equals(valueTwo))
      {
         compatible = !isDefault(valueOne);
      }

//    @eclipseBugWorkaround Format end.

      return compatible;
   }

   /**
    * Compare two session type values.
    * <p>A <code>null</code> or an empty value is considered to be smaller
    * than any non-empty string and equal to another <code>null</code>
    * or empty value. Otherwise this method returns the lexicographic
    * comparison of the two values.
    *
    * @param valueOne
    * The first value to compare.
    *
    * @param valueTwo
    * The second value to compare.
    *
    * @return
    * <ul>
    *    <li>&lt; 0 if the first value is less than the second;</li>
    *    <li>0 if both values are the same;</li>
    *    <li>&gt; 0 if the first value is greater than the second.</ul>
    * </li>
    */
   protected static int
   compareValues (String valueOne, String valueTwo)
   {
      return isDefault(valueOne)
      ? (isDefault(valueTwo) ? 0 : -1)
         : isDefault(valueTwo) ? +1 : valueOne.compareTo(valueTwo);
   }

   /**
    * Return <code>true</code> if the value is the default value for a session
    * type element; otherwise return <code>false</code>. The latter occurs when
    * the value represents a property explicitly set when defining a managed
    * session.
    *
    * @param value
    * A value to check as being the default value for a session type element.
    *
    * @return
    * <code>true</code> if the value is the default value for a session type
    * element; otherwise <code>false</code>. The latter occurs when the value
    * represents a property explicitly set when defining a managed session.
    */
   protected static boolean
   isDefault (String value)
   {
      // Null and the empty string both count as the default value.
      return (value == null) || (value.length() == 0);
   }

   // ----- Nested Classes -----

   /**
    * A session type comparator
    */
   public final static
   class SessionTypeComparator
   implements Comparator<SessionType>
   {
      /** @see java.util.Comparator <#compare (Object, Object)> **/
      public int
      compare (SessionType sessionTypeOne, SessionType sessionTypeTwo)
      {
         int result = 0;
         // The union of both key sets is walked in sorted order and the first key whose values
         // differ decides the result.
         final Set<String> keySet = new TreeSet<String>();
         keySet.addAll(sessionTypeOne.keySet());
         keySet.addAll(sessionTypeTwo.keySet());
         final Iterator<String> keyIterator = keySet.iterator();
         while ((result == 0) && keyIterator.hasNext())
         {
            final String key = keyIterator.next();
            final String valueOne = sessionTypeOne.getValue(key);
            final String valueTwo = sessionTypeTwo.getValue(key);
            result = compareValueSpecificity(valueOne, valueTwo);
         }
         return result;
      }

      private static boolean
      isMoreSpecific(String valueOne, String valueTwo)
      {
//       @eclipseBugWorkaround Format start.

         boolean result;
         // Specificity order: an explicit value ranks above "+", and "+" ranks above "*".
         if (VALUE_ALL.equals(valueOne))
         {
            result = false;
         }
         else
         if (VALUE_ALL_BUT_DEFAULT.equals(valueOne))
         {
            result = VALUE_ALL.equals(valueTwo);
         }
         else
         if (VALUE_ALL.equals(valueTwo) || VALUE_ALL_BUT_DEFAULT.equals(valueTwo))
         {
            result = true;
         }
         else
         {
            result = false ;
         }

//       @eclipseBugWorkaround Format end.

         return result;
      }

      private static int
      compareValueSpecificity(String valueOne, String valueTwo)
      {
//       @eclipseBugWorkaround Format start.

         int result;
         // Here a default value sorts before any explicit value or wildcard.
         if (isDefault(valueOne))
         {
            if (isDefault(valueTwo))
            {
               result = 0;
            }
            else
            {
               result = -1;
            }
         }
         else if (isDefault(valueTwo))
         {
            result = +1;
         }
         else if (isMoreSpecific(valueOne, valueTwo))
         {
            result = -1;
         }
         else if (isMoreSpecific(valueTwo, valueOne))
         {
            result = +1;
         }
         else
         {
            result = valueOne.compareTo(valueTwo);
         }

//       @eclipseBugWorkaround Format end.

         return result;
      }
   } // end class SessionTypeComparator
} // end class DefaultSessionType
