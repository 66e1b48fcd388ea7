/*
 * Keeps the query script properties of a data foundation or business layer in step with a stored
 * string map, and checks them against a fixed table of predefined keys. The properties are
 * key/value pairs held in two lists on the SDK object, a current one and an original one. The
 * table is rebuilt from the object's type on every lookup, and each entry is a typed descriptor
 * that gives a key, its default as stored text, whether it is mandatory, and how a value is
 * validated and normalized. The public methods move pairs between the lists and the map through
 * two copy routines, filling in mandatory defaults where needed. checkQueryScriptProperties then
 * compares the current list with the table and with the original list, and returns error statuses
 * instead of throwing.
 */
package com.sap.sl.sdk.authoring.internal;

import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl;
import com.sap.sl.sdk.authoring.commons.BusinessLayerQueryScriptPropertyKey;
import com.sap.sl.sdk.authoring.commons.DataFoundationQueryScriptPropertyKey;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.internal.emf.util.CommonsFactory;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl;
import com.sap.tools.commons.status.IStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.Enumerator;

/**
 * Holds only static members and nested types. No state is kept between calls, because each lookup
 * builds its own descriptor table.
 */
public class QueryScriptPropertyHelper {

  /**
   * MANDATORY keys are filled in with their defaults by getMandatoryQueryScriptProperties, and
   * checkQueryScriptProperties reports them when they are dropped after being in the original
   * list. OPTIONAL keys are only type-checked when present.
   */
  public enum QueryScriptPropertyType {
    MANDATORY,
    OPTIONAL,
  }

  /**
   * Describes one predefined key: its name, its default already turned into stored text, and how a
   * raw string value is checked and written back. T is the Java type of the default that is passed
   * in, while every stored value is a string.
   */
  public static abstract class QueryScriptPropertyDescriptor<T> {
    public final String name;
    /**
     * getMandatoryQueryScriptProperties writes this text unchanged as the value of a defaulted
     * property.
     */
    public final String stringDefaultValue;
    public final QueryScriptPropertyHelper.QueryScriptPropertyType propertyType;

    public QueryScriptPropertyDescriptor(final Enumerator key,
                                         final T defaultValue,
                                         final QueryScriptPropertyHelper.QueryScriptPropertyType propertyType) {
      // The name is the enumerator's toString, so it must match the keys in the property lists and
      // the map exactly, including case, for lookups in the descriptor table to find it.
      this.name = key.toString();
      // The subclass override of toString is called here from the super constructor, before any
      // subclass field would be set. This works because none of the overrides reads an instance
      // field. For example, a Boolean descriptor with default false stores "No", and an Integer
      // one with default -1 stores "-1".
      this.stringDefaultValue = toString(defaultValue);
      this.propertyType = propertyType;
    }

    /**
     * Turns a default of type T into its stored text. The parameter is typed Object, so each
     * override casts it, and an argument of another type throws ClassCastException.
     */
    public abstract String toString(Object obj);

    /**
     * Validates value for this key. When the value is acceptable, it writes the possibly
     * normalized text into queryScriptProperty. Otherwise it leaves the property unchanged and
     * appends an error status naming the key and owner to statuses, rather than throwing.
     */
    public abstract void setValue(String value, QueryScriptProperty queryScriptProperty, List<IStatus> statuses, String owner);
  }

  public static class StringQueryScriptPropertyDescriptor extends QueryScriptPropertyDescriptor<String> {
    public StringQueryScriptPropertyDescriptor(final Enumerator key,
                                               final String defaultValue,
                                               final QueryScriptPropertyHelper.QueryScriptPropertyType propertyType) {
      super(key, defaultValue, propertyType);
    }

    @Override
    public String toString(final Object obj) {
      // String defaults are stored unchanged.
      return (String) obj;
    }

    @Override
    public void setValue(final String value, final QueryScriptProperty queryScriptProperty, final List<IStatus> statuses, final String owner) {
      // Any non-null text is accepted for a string key, including an empty string; only null is
      // rejected.
      if (value == null) {
        statuses.add(AuthoringError.NULL_QUERY_SCRIPT_PROPERTY_VALUE.createStatus(null, queryScriptProperty.getKey(), owner));
      } else {
        queryScriptProperty.setValue(value);
      }
    }
  }

  public static class BooleanQueryScriptPropertyDescriptor extends QueryScriptPropertyDescriptor<Boolean> {
    public BooleanQueryScriptPropertyDescriptor(final Enumerator key,
                                                final boolean defaultValue,
                                                final QueryScriptPropertyHelper.QueryScriptPropertyType propertyType) {
      // The boolean default is autoboxed to Boolean before reaching the super constructor, where
      // toString unboxes it again.
      super(key, defaultValue, propertyType);
    }

    @Override
    public String toString(final Object obj) {
      // Unboxes the default, so true becomes "Yes" and false becomes "No", the same two spellings
      // that setValue writes.
      return (boolean) obj ? "Yes" : "No";
    }

    @Override
    public void setValue(final String value, final QueryScriptProperty queryScriptProperty, final List<IStatus> statuses, final String owner) {
      // Matching ignores case and normalizes it: "YES" or "yes" is rewritten as "Yes", and "nO" as
      // "No". Anything else, including null, "true" or "1", falls through to the error status
      // below.
      if (value != null) {
        if (value.equalsIgnoreCase("yes")) {
          queryScriptProperty.setValue("Yes");
          return;
        } else if (value.equalsIgnoreCase("no")) {
          queryScriptProperty.setValue("No");
          return;
        }
      }

      // The status reports the value currently held by the property. Nothing was written, so this
      // is the rejected text when the caller passed the property's own value.
      statuses.add(AuthoringError.INVALID_BOOLEAN_QUERY_SCRIPT_PROPERTY.createStatus(null,
                                                                                     queryScriptProperty.getKey(),
                                                                                     queryScriptProperty.getValue(),
                                                                                     owner));
    }
  }

  public static class IntegerQueryScriptPropertyDescriptor extends QueryScriptPropertyDescriptor<Integer> {
    public IntegerQueryScriptPropertyDescriptor(final Enumerator key,
                                                final int defaultValue,
                                                final QueryScriptPropertyHelper.QueryScriptPropertyType propertyType) {
      super(key, defaultValue, propertyType);
    }

    @Override
    public String toString(final Object obj) {
      // Concatenating with "" turns the unboxed int into its decimal text, so -1 becomes "-1".
      return ((int) obj) + "";
    }

    @Override
    public void setValue(final String value, final QueryScriptProperty queryScriptProperty, final List<IStatus> statuses, final String owner) {
      // parseInt is used only as a check and its result is dropped, so the text is stored exactly
      // as written. Values outside int range such as "3000000000", text with spaces such as " 5",
      // and null all raise NumberFormatException and end in the error status.
      try {
        Integer.parseInt(value);
        queryScriptProperty.setValue(value);
      } catch (NumberFormatException e) {
        statuses.add(AuthoringError.INVALID_INTEGER_QUERY_SCRIPT_PROPERTY.createStatus(null,
                                                                                       queryScriptProperty.getKey(),
                                                                                       queryScriptProperty.getValue(),
                                                                                       owner));
      }
    }
  }

  /**
   * A name-keyed table of descriptors backed by a HashMap, so each name appears at most once and
   * the iteration order over values is unspecified.
   */
  private static class QueryScriptPropertyDescriptors {
    private Map<String, QueryScriptPropertyHelper.QueryScriptPropertyDescriptor<?>> queryScriptPropertyDescriptors;

    public QueryScriptPropertyDescriptors() {
      this.queryScriptPropertyDescriptors = new HashMap<>();
    }

    public void add(QueryScriptPropertyHelper.QueryScriptPropertyDescriptor<?> queryScriptPropertyDescriptor) {
      // Adding a descriptor whose name is already present replaces the earlier one.
      this.queryScriptPropertyDescriptors.put(queryScriptPropertyDescriptor.name, queryScriptPropertyDescriptor);
    }

    /**
     * Returns the descriptor, or null when the name is absent or was already removed.
     * checkQueryScriptProperties relies on this to consume each predefined key once.
     */
    public QueryScriptPropertyHelper.QueryScriptPropertyDescriptor<?> remove(final String propertyName) {
      return queryScriptPropertyDescriptors.remove(propertyName);
    }

    /**
     * Returns the map's live values view, so descriptors removed earlier are not included.
     */
    public Collection<QueryScriptPropertyHelper.QueryScriptPropertyDescriptor<?>> values() {
      return queryScriptPropertyDescriptors.values();
    }

    /**
     * Builds a new table on every call, so a caller may remove entries without affecting any other
     * call. A DataFoundation gets 17 keys, 14 of them mandatory. A BusinessLayer gets the same 17
     * keys with a different mandatory/optional split plus 10 keys of its own, 8 mandatory in all.
     * Any other object gets an empty table.
     */
    public static QueryScriptPropertyHelper.QueryScriptPropertyDescriptors getPredefinedQueryScriptPropertyDescriptors(final QueryScriptCustomizable sdkQueryScriptCustomizable) {
      QueryScriptPropertyHelper.QueryScriptPropertyDescriptors predefinedPropertyDescriptors = new QueryScriptPropertyHelper.QueryScriptPropertyDescriptors();

      // Here only COMPARE_CONTEXTS_WITH_JOINS, INNERJOIN_IN_WHERE and SELFJOINS_IN_WHERE are
      // optional. The integer keys default to -1 and SHORTCUT_BEHAVIOR defaults to "ShortestPath".
      if (sdkQueryScriptCustomizable instanceof DataFoundation) {
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.ANSI92,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.AUTO_UPDATE_QUERY,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.StringQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.BEGIN_SQL,
                                                                                                            "",
                                                                                                            QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.BLOB_COMPARISON,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.IntegerQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.BOUNDARY_WEIGHT_TABLE,
                                                                                                             -1,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.COMPARE_CONTEXTS_WITH_JOINS,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.StringQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.END_SQL,
                                                                                                            "",
                                                                                                            QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.FORCE_SORTED_LOV,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.INNERJOIN_IN_WHERE,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.JOIN_BY_SQL,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.IntegerQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.MAX_INLIST_VALUES,
                                                                                                             -1,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.REPLACE_COMMA_BY_CONCAT,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.SELFJOINS_IN_WHERE,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.StringQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.SHORTCUT_BEHAVIOR,
                                                                                                            "ShortestPath",
                                                                                                            QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.THOROUGH_PARSE,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.UNICODE_STRINGS,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.USE_ENHANCED_QUERY_STRIPPING,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
      }
      // The two type checks do not exclude each other. An object matching both gets this block
      // after the first, and since add replaces by name, the business layer's type and mandatory
      // flag win for every shared key.
      if (sdkQueryScriptCustomizable instanceof BusinessLayer) {
        // For a business layer only AUTO_UPDATE_QUERY, FORCE_SORTED_LOV and
        // USE_ENHANCED_QUERY_STRIPPING stay mandatory among the keys it shares with a data
        // foundation.
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.ANSI92,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.AUTO_UPDATE_QUERY,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.StringQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.BEGIN_SQL,
                                                                                                            "",
                                                                                                            QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.BLOB_COMPARISON,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.IntegerQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.BOUNDARY_WEIGHT_TABLE,
                                                                                                             -1,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.COMPARE_CONTEXTS_WITH_JOINS,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.StringQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.END_SQL,
                                                                                                            "",
                                                                                                            QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.FORCE_SORTED_LOV,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.INNERJOIN_IN_WHERE,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.JOIN_BY_SQL,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.IntegerQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.MAX_INLIST_VALUES,
                                                                                                             -1,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.REPLACE_COMMA_BY_CONCAT,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.SELFJOINS_IN_WHERE,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.StringQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.SHORTCUT_BEHAVIOR,
                                                                                                            "ShortestPath",
                                                                                                            QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.THOROUGH_PARSE,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.UNICODE_STRINGS,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(DataFoundationQueryScriptPropertyKey.USE_ENHANCED_QUERY_STRIPPING,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.CUMULATIVE_OBJECT_WHERE,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        // DISTINCT_VALUES is a string key, so any non-null text passes validation. Its mandatory
        // default is "DISTINCT".
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.StringQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.DISTINCT_VALUES,
                                                                                                            "DISTINCT",
                                                                                                            QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.EVAL_WITHOUT_PARENTHESIS,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.FILTER_IN_FROM,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.GROUPBY_PRIMARY_KEY,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.NO_CUSTOM_SQL_CHECK,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.SMART_AGGREGATE,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        // This is the only predefined boolean whose default is true, so its text is "Yes". Because
        // it is optional, getMandatoryQueryScriptProperties does not add it.
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.THOROUGH_AGGREGATE_AWARE,
                                                                                                             true,
                                                                                                             QueryScriptPropertyType.OPTIONAL));
        predefinedPropertyDescriptors.add(new QueryScriptPropertyHelper.BooleanQueryScriptPropertyDescriptor(BusinessLayerQueryScriptPropertyKey.TRUST_CARDINALITIES,
                                                                                                             false,
                                                                                                             QueryScriptPropertyType.MANDATORY));
      }
      return predefinedPropertyDescriptors;
    }
  }

  /**
   * Writes the object's current properties into the map, replacing the map's whole contents. Since
   * overwrite is true, a key listed twice ends with the value of its last occurrence. No mandatory
   * defaults are added here, and the original list is not touched.
   */
  public static void convertSdkQueryScriptProperties(final QueryScriptCustomizable sdkQueryScriptCustomizable,
                                                     final EMap<String, String> mdsQueryScriptProperties) {
    // Clearing first makes keys deleted from the SDK list disappear from the map as well.
    mdsQueryScriptProperties.clear();
    copySdkMdsQueryScriptProperties(sdkQueryScriptCustomizable.getQueryScriptProperties(), mdsQueryScriptProperties, true);
  }

  /**
   * Loads the map into the SDK object in three steps. The original list gets exactly the stored
   * pairs, the map gains any mandatory defaults it lacked, and the current list gets the stored
   * pairs plus those defaults. The caller's map is modified in the process.
   */
  public static void convertMdsQueryScriptProperties(final EMap<String, String> mdsQueryScriptProperties,
                                                     final QueryScriptCustomizable sdkQueryScriptCustomizable) {
    List<QueryScriptProperty> sdkCurrentQueryScriptProperties = sdkQueryScriptCustomizable.getQueryScriptProperties();
    List<QueryScriptProperty> sdkOriginalQueryScriptProperties = getOriginalQueryScriptProperties(sdkQueryScriptCustomizable);
    List<QueryScriptProperty> sdkMandatoryQueryScriptProperties = getMandatoryQueryScriptProperties(sdkQueryScriptCustomizable);

    // The original list is filled before defaults are merged in, so it records only what was
    // stored. If these steps were swapped, defaults that were never stored would count as
    // original, and removing them later would be reported by checkQueryScriptProperties.
    copyMdsSdkQueryScriptProperties(mdsQueryScriptProperties, sdkOriginalQueryScriptProperties);
    // With overwrite false, stored values win over defaults. Take a data foundation whose map
    // holds only ANSI92=Yes: ANSI92 stays Yes and the 13 other mandatory keys are added with their
    // defaults. The current list then ends with 14 entries while the original list has 1.
    copySdkMdsQueryScriptProperties(sdkMandatoryQueryScriptProperties, mdsQueryScriptProperties, false);
    copyMdsSdkQueryScriptProperties(mdsQueryScriptProperties, sdkCurrentQueryScriptProperties);
  }

  /**
   * Sets up a fresh object: both the current and the original list become the mandatory defaults,
   * for example 14 pairs for a data foundation. Anything already in either list is discarded.
   */
  public static void initializeQueryScriptProperties(final QueryScriptCustomizable sdkQueryScriptCustomizable) {
    List<QueryScriptProperty> sdkCurrentQueryScriptProperties = sdkQueryScriptCustomizable.getQueryScriptProperties();
    List<QueryScriptProperty> sdkOriginalQueryScriptProperties = getOriginalQueryScriptProperties(sdkQueryScriptCustomizable);
    List<QueryScriptProperty> sdkMandatoryQueryScriptProperties = getMandatoryQueryScriptProperties(sdkQueryScriptCustomizable);
    EMap<String, String> mdsQueryScriptProperties = new BasicEMap<String, String>();

    // The temporary map starts empty, so overwrite true and false give the same result here, apart
    // from duplicate keys, which the descriptor table cannot produce.
    copySdkMdsQueryScriptProperties(sdkMandatoryQueryScriptProperties, mdsQueryScriptProperties, true);
    // Both lists are filled from the same map, and each copy reads the map without changing it, so
    // the two lists end with equal pairs but no shared property objects.
    copyMdsSdkQueryScriptProperties(mdsQueryScriptProperties, sdkCurrentQueryScriptProperties);
    copyMdsSdkQueryScriptProperties(mdsQueryScriptProperties, sdkOriginalQueryScriptProperties);
  }

  /**
   * Puts the current list back to the mandatory defaults only, dropping optional and custom keys.
   * The original list is kept, so a later check still compares against what was loaded.
   */
  public static void resetQueryScriptProperties(final QueryScriptCustomizable sdkQueryScriptCustomizable) {
    List<QueryScriptProperty> sdkCurrentQueryScriptProperties = sdkQueryScriptCustomizable.getQueryScriptProperties();
    List<QueryScriptProperty> sdkMandatoryQueryScriptProperties = getMandatoryQueryScriptProperties(sdkQueryScriptCustomizable);
    EMap<String, String> mdsQueryScriptProperties = new BasicEMap<String, String>();

    copySdkMdsQueryScriptProperties(sdkMandatoryQueryScriptProperties, mdsQueryScriptProperties, true);
    copyMdsSdkQueryScriptProperties(mdsQueryScriptProperties, sdkCurrentQueryScriptProperties);
  }

  /**
   * The list is cleared and refilled in place rather than replaced, with one new property per map
   * entry in the map's entry order. Because new objects are created for every entry, two lists
   * filled from the same map never share instances.
   */
  private static void copyMdsSdkQueryScriptProperties(final EMap<String, String> mdsQueryScriptProperties,
                                                      final List<QueryScriptProperty> sdkQueryScriptProperties) {
    sdkQueryScriptProperties.clear();
    for (Map.Entry<String, String> mdsQueryScriptProperty : mdsQueryScriptProperties.entrySet()) {
      QueryScriptProperty sdkQueryScriptProperty = CommonsFactory.INSTANCE.createQueryScriptProperty();
      sdkQueryScriptProperty.setKey(mdsQueryScriptProperty.getKey());
      sdkQueryScriptProperty.setValue(mdsQueryScriptProperty.getValue());
      sdkQueryScriptProperties.add(sdkQueryScriptProperty);
    }
  }

  /**
   * Copies each property's key and value into the map. With overwrite true every pair is written,
   * and for a key listed twice the last one wins. With overwrite false only keys not yet in the
   * map are added, so existing entries and the first of any duplicate are kept.
   */
  public static void copySdkMdsQueryScriptProperties(final List<QueryScriptProperty> sdkQueryScriptProperties,
                                                     final EMap<String, String> mdsQueryScriptProperties,
                                                     final boolean overwrite) {
    for (QueryScriptProperty sdkQueryScriptProperty : sdkQueryScriptProperties) {
      if (overwrite || !mdsQueryScriptProperties.containsKey(sdkQueryScriptProperty.getKey())) {
        mdsQueryScriptProperties.put(sdkQueryScriptProperty.getKey(), sdkQueryScriptProperty.getValue());
      }
    }
  }

  /**
   * Picks the original list by type. A DataFoundation is cast to DataFoundationImpl, and anything
   * else is cast to BusinessLayerImpl, so the argument must be one of those two implementations or
   * the cast throws ClassCastException.
   */
  private static List<QueryScriptProperty> getOriginalQueryScriptProperties(final QueryScriptCustomizable sdkQueryScriptCustomizable) {
    if (sdkQueryScriptCustomizable instanceof DataFoundation) {
      return ((DataFoundationImpl) sdkQueryScriptCustomizable).getOriginalQueryScriptProperties();
    }
    return ((BusinessLayerImpl) sdkQueryScriptCustomizable).getOriginalQueryScriptProperties();
  }

  /**
   * Builds a new list with one fresh property per mandatory descriptor, using the default text as
   * the value. For a data foundation this gives pairs such as BOUNDARY_WEIGHT_TABLE=-1 or
   * FORCE_SORTED_LOV=No. The order follows the HashMap and is not fixed, and for an object of
   * neither type the list is empty.
   */
  private static List<QueryScriptProperty> getMandatoryQueryScriptProperties(final QueryScriptCustomizable sdkQueryScriptCustomizable) {
    List<QueryScriptProperty> queryScriptProperties = new ArrayList<QueryScriptProperty>();

    for (QueryScriptPropertyDescriptor<?> propertyDescriptor : QueryScriptPropertyDescriptors.getPredefinedQueryScriptPropertyDescriptors(sdkQueryScriptCustomizable).values()) {
      if (propertyDescriptor.propertyType == QueryScriptPropertyType.MANDATORY) {
        QueryScriptProperty queryScriptProperty = CommonsFactory.INSTANCE.createQueryScriptProperty();
        queryScriptProperty.setKey(propertyDescriptor.name);
        queryScriptProperty.setValue(propertyDescriptor.stringDefaultValue);

        queryScriptProperties.add(queryScriptProperty);
      }
    }

    return queryScriptProperties;
  }

  /**
   * Validates the current properties and returns every problem found as a status, or an empty list
   * when all pass; bad data never causes a throw. As a side effect, boolean values that pass are
   * rewritten with normalized case. The owner string is only passed into each status.
   */
  public static List<IStatus> checkQueryScriptProperties(final QueryScriptCustomizable sdkQueryScriptCustomizable, final String owner) {
    QueryScriptPropertyDescriptors predefinedQueryScriptPropertyDescriptors = QueryScriptPropertyDescriptors.getPredefinedQueryScriptPropertyDescriptors(sdkQueryScriptCustomizable);
    List<IStatus> statuses = new ArrayList<IStatus>();
    Set<String> propertyNames = new HashSet<String>();

    // Entries are checked in list order, in this sequence: empty name, repeated name, null value,
    // then a type check against the entry's predefined descriptor when one exists.
    for (QueryScriptProperty sdkQueryScriptProperty : sdkQueryScriptCustomizable.getQueryScriptProperties()) {
      String propertyName = sdkQueryScriptProperty.getKey();
      String propertyValue = sdkQueryScriptProperty.getValue();

      // A name that SdkHelper.isEmpty treats as empty is reported, but processing goes on, so the
      // same entry can also produce duplicate or null-value statuses.
      if (SdkHelper.isEmpty(propertyName)) {
        statuses.add(AuthoringError.EMPTY_QUERY_SCRIPT_PROPERTY_NAME.createStatus(null, owner));
      }

      // The set's add returns false on a repeat, so a name occurring three times gives two
      // duplicate statuses.
      if (!propertyNames.add(propertyName)) {
        statuses.add(AuthoringError.QUERY_SCRIPT_PROPERTY_ALREADY_EXISTS.createStatus(null,
                                                                                      propertyName,
                                                                                      owner));
      }

      // Removing the descriptor here, before the null check, marks the key as present even when
      // its value is null. A mandatory key with a null value therefore gets a null-value status
      // but not also a removed-key status. It also means only the first occurrence of a repeated
      // key is type-checked, since later removals return null.
      QueryScriptPropertyDescriptor<?> propertyDescriptor = predefinedQueryScriptPropertyDescriptors.remove(propertyName);

      if (propertyValue == null) {
        statuses.add(AuthoringError.NULL_QUERY_SCRIPT_PROPERTY_VALUE.createStatus(null,
                                                                                  propertyName,
                                                                                  owner));
        continue;
      }

      // Names outside the predefined table are accepted with any non-null value.
      if (propertyDescriptor == null) {
        continue;
      }

      // The value is non-null at this point, so a string key always passes, a boolean key may be
      // normalized, and an integer key is kept only if it parses.
      propertyDescriptor.setValue(propertyValue, sdkQueryScriptProperty, statuses, owner);
    }

    // After the loop, the table holds only the predefined keys that are missing from the current
    // list.
    List<QueryScriptProperty> sdkOriginalQueryScriptProperties = getOriginalQueryScriptProperties(sdkQueryScriptCustomizable);

    // Mandatory predefined properties that existed originally but are now missing
    for (QueryScriptPropertyDescriptor<?> propertyDescriptor : predefinedQueryScriptPropertyDescriptors.values()) {
      // Optional keys may be dropped freely. A mandatory key is reported only when the original
      // list contained it, so keys that were never loaded are not demanded. The break gives at
      // most one status per key, even if the original list repeats it.
      if (propertyDescriptor.propertyType == QueryScriptPropertyType.MANDATORY) {
        for (QueryScriptProperty sdkOriginalQueryScriptProperty : sdkOriginalQueryScriptProperties) {
          if (sdkOriginalQueryScriptProperty.getKey().equals(propertyDescriptor.name)) {
            statuses.add(AuthoringError.REMOVED_PREDEFINED_QUERY_SCRIPT_PROPERTY.createStatus(null,
                                                                                               propertyDescriptor.name,
                                                                                               owner));
            break;
          }
        }
      }
    }

    return statuses;
  }
}
