/*
 * Creates the universe model's objects and converts its data types between values and text for
 * EMF. init returns the factory registered in the global registry under the package namespace URI,
 * and builds a new one only when that lookup returns null or throws. create maps each concrete
 * classifier ID to a method that constructs the matching implementation class, and
 * createFromString and convertToString send each data type ID to a pair of typed methods.
 * Enumerations are read by their literal and written with toString, Locale values use the
 * underscore-joined form that Locale.toString produces, and Properties values use the properties
 * file text format, so each read method undoes its paired write.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIExpressionFragment;
import com.torvevia.xi.sdk.universe.XIFragment;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Properties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the legacy universe model.
 */
public class UniverseFactoryImpl extends EFactoryImpl implements UniverseFactory {

	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static UniverseFactory init() {
		try {
			// If a factory of another type is registered under this URI, the cast throws
			// ClassCastException, which the catch below handles.
			UniverseFactory theUniverseFactory = (UniverseFactory)EPackage.Registry.INSTANCE.getEFactory(UniversePackage.eNS_URI);
			if (theUniverseFactory != null) {
				return theUniverseFactory;
			}
		}
		catch (Exception exception) {
			// The error is only logged; init then falls through and returns a new, unregistered
			// factory rather than failing.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UniverseFactoryImpl();
	}

	/**
	 * Calling this directly skips the registry lookup in init and gives a factory that is not
	 * registered.
	 */
	public UniverseFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Abstract classifiers have no case here, so passing one reaches the default, which throws
		// with the class name.
		switch (eClass.getClassifierID()) {
			case UniversePackage.XI_ENTITY: return createXIEntity();
			case UniversePackage.XIBO_OBJECT_ITEM: return createXIBOObjectItem();
			case UniversePackage.XIBO_CLASS: return createXIBOClass();
			case UniversePackage.XIBO_CONDITION: return createXIBOCondition();
			case UniversePackage.XIBO_OBJECT: return createXIBOObject();
			case UniversePackage.XI_TABLE: return createXITable();
			case UniversePackage.XI_COLUMN: return createXIColumn();
			case UniversePackage.XI_INPUT_COLUMN: return createXIInputColumn();
			case UniversePackage.XI_CONTEXT: return createXIContext();
			case UniversePackage.XI_CONNECTION: return createXIConnection();
			case UniversePackage.XI_FRAGMENT: return createXIFragment();
			case UniversePackage.XI_EXPRESSION_FRAGMENT: return createXIExpressionFragment();
			case UniversePackage.XI_GRAPHICAL_COMMENT: return createXIGraphicalComment();
			case UniversePackage.XI_HIERARCHY: return createXIHierarchy();
			case UniversePackage.XI_JOIN: return createXIJoin();
			case UniversePackage.XI_PARAMETERS: return createXIParameters();
			case UniversePackage.XI_PROMPT: return createXIPrompt();
			case UniversePackage.XI_REFERENCE: return createXIReference();
			case UniversePackage.XISQL_FRAGMENT: return createXISQLFragment();
			case UniversePackage.XI_UNIVERSE: return createXIUniverse();
			case UniversePackage.XI_UNIVERSE_REFERENCE: return createXIUniverseReference();
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO: return createXIUniverseCoreIDInfo();
			case UniversePackage.XI_COLUMN_MAPPING: return createXIColumnMapping();
			case UniversePackage.XI_LOV: return createXILov();
			case UniversePackage.XI_AGGREGATE_AWARE: return createXIAggregateAware();
			case UniversePackage.XI_KEY: return createXIKey();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The public typed methods below do the actual work, so code that already knows the data
		// type can call them directly.
		switch (eDataType.getClassifierID()) {
			case UniversePackage.XI_TABLE_STATE:
				return createXITableStateFromString(eDataType, initialValue);
			case UniversePackage.XI_DATA_TYPE:
				return createXIDataTypeFromString(eDataType, initialValue);
			case UniversePackage.XI_KEY_TYPE:
				return createXIKeyTypeFromString(eDataType, initialValue);
			case UniversePackage.XI_OUTER_TYPE:
				return createXIOuterTypeFromString(eDataType, initialValue);
			case UniversePackage.XI_ANSI92_LEVEL:
				return createXIAnsi92LevelFromString(eDataType, initialValue);
			case UniversePackage.XI_CARDINALITY:
				return createXICardinalityFromString(eDataType, initialValue);
			case UniversePackage.XI_DERIVED_DATE_TYPE:
				return createXIDerivedDateTypeFromString(eDataType, initialValue);
			case UniversePackage.XI_COMPULSORY_TYPE:
				return createXICompulsoryTypeFromString(eDataType, initialValue);
			case UniversePackage.LOCALE:
				// Locale and Properties are not enumerations, so their conversions parse text
				// instead of looking up a literal.
				return createLocaleFromString(eDataType, initialValue);
			case UniversePackage.PROPERTIES:
				return createPropertiesFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Every typed write method returns null for a null value, so null stays null for all ten
		// data types.
		switch (eDataType.getClassifierID()) {
			case UniversePackage.XI_TABLE_STATE:
				return convertXITableStateToString(eDataType, instanceValue);
			case UniversePackage.XI_DATA_TYPE:
				return convertXIDataTypeToString(eDataType, instanceValue);
			case UniversePackage.XI_KEY_TYPE:
				return convertXIKeyTypeToString(eDataType, instanceValue);
			case UniversePackage.XI_OUTER_TYPE:
				return convertXIOuterTypeToString(eDataType, instanceValue);
			case UniversePackage.XI_ANSI92_LEVEL:
				return convertXIAnsi92LevelToString(eDataType, instanceValue);
			case UniversePackage.XI_CARDINALITY:
				return convertXICardinalityToString(eDataType, instanceValue);
			case UniversePackage.XI_DERIVED_DATE_TYPE:
				return convertXIDerivedDateTypeToString(eDataType, instanceValue);
			case UniversePackage.XI_COMPULSORY_TYPE:
				return convertXICompulsoryTypeToString(eDataType, instanceValue);
			case UniversePackage.LOCALE:
				return convertLocaleToString(eDataType, instanceValue);
			case UniversePackage.PROPERTIES:
				return convertPropertiesToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public XIEntity createXIEntity() {
		// Each create method builds a new, empty object on every call; nothing is cached.
		XIEntityImpl xEntity = new XIEntityImpl();
		return xEntity;
	}

	public XIBOObjectItem createXIBOObjectItem() {
		XIBOObjectItemImpl xBOObjectItem = new XIBOObjectItemImpl();
		return xBOObjectItem;
	}

	public XIBOClass createXIBOClass() {
		XIBOClassImpl xBOClass = new XIBOClassImpl();
		return xBOClass;
	}

	public XIBOCondition createXIBOCondition() {
		XIBOConditionImpl xBOCondition = new XIBOConditionImpl();
		return xBOCondition;
	}

	public XIBOObject createXIBOObject() {
		XIBOObjectImpl xBOObject = new XIBOObjectImpl();
		return xBOObject;
	}

	public XITable createXITable() {
		XITableImpl xTable = new XITableImpl();
		return xTable;
	}

	public XIColumn createXIColumn() {
		XIColumnImpl xColumn = new XIColumnImpl();
		return xColumn;
	}

	public XIInputColumn createXIInputColumn() {
		XIInputColumnImpl xInputColumn = new XIInputColumnImpl();
		return xInputColumn;
	}

	public XIContext createXIContext() {
		XIContextImpl xContext = new XIContextImpl();
		return xContext;
	}

	public XIConnection createXIConnection() {
		XIConnectionImpl xConnection = new XIConnectionImpl();
		return xConnection;
	}

	public XIFragment createXIFragment() {
		XIFragmentImpl xFragment = new XIFragmentImpl();
		return xFragment;
	}

	public XIExpressionFragment createXIExpressionFragment() {
		XIExpressionFragmentImpl xExpressionFragment = new XIExpressionFragmentImpl();
		return xExpressionFragment;
	}

	public XIGraphicalComment createXIGraphicalComment() {
		XIGraphicalCommentImpl xGraphicalComment = new XIGraphicalCommentImpl();
		return xGraphicalComment;
	}

	public XIHierarchy createXIHierarchy() {
		XIHierarchyImpl xHierarchy = new XIHierarchyImpl();
		return xHierarchy;
	}

	public XIJoin createXIJoin() {
		XIJoinImpl xJoin = new XIJoinImpl();
		return xJoin;
	}

	public XIParameters createXIParameters() {
		XIParametersImpl xParameters = new XIParametersImpl();
		return xParameters;
	}

	public XIPrompt createXIPrompt() {
		XIPromptImpl xPrompt = new XIPromptImpl();
		return xPrompt;
	}

	public XIReference createXIReference() {
		XIReferenceImpl xReference = new XIReferenceImpl();
		return xReference;
	}

	public XISQLFragment createXISQLFragment() {
		XISQLFragmentImpl xSQLFragment = new XISQLFragmentImpl();
		return xSQLFragment;
	}

	public XIUniverse createXIUniverse() {
		XIUniverseImpl xUniverse = new XIUniverseImpl();
		return xUniverse;
	}

	public XIUniverseReference createXIUniverseReference() {
		XIUniverseReferenceImpl xUniverseReference = new XIUniverseReferenceImpl();
		return xUniverseReference;
	}

	public XIUniverseCoreIDInfo createXIUniverseCoreIDInfo() {
		XIUniverseCoreIDInfoImpl xUniverseCoreIDInfo = new XIUniverseCoreIDInfoImpl();
		return xUniverseCoreIDInfo;
	}

	public XIColumnMapping createXIColumnMapping() {
		XIColumnMappingImpl xColumnMapping = new XIColumnMappingImpl();
		return xColumnMapping;
	}

	public XILov createXILov() {
		XILovImpl xLov = new XILovImpl();
		return xLov;
	}

	public XIAggregateAware createXIAggregateAware() {
		XIAggregateAwareImpl xAggregateAware = new XIAggregateAwareImpl();
		return xAggregateAware;
	}

	public XIKey createXIKey() {
		XIKeyImpl xKey = new XIKeyImpl();
		return xKey;
	}

	public XITableState createXITableStateFromString(EDataType eDataType, String initialValue) {
		XITableState result = XITableState.get(initialValue);
		// A null result means no enumerator matched, and it becomes an IllegalArgumentException
		// naming the value and the data type, so this method never returns null; each of the
		// enumeration readers below follows the same rule.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXITableStateToString(EDataType eDataType, Object instanceValue) {
		// A round trip through createXITableStateFromString works only if toString returns the
		// same literal that get(String) matches; each enumeration writer below relies on this.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XIDataType createXIDataTypeFromString(EDataType eDataType, String initialValue) {
		XIDataType result = XIDataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXIDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XIKeyType createXIKeyTypeFromString(EDataType eDataType, String initialValue) {
		XIKeyType result = XIKeyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXIKeyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XIOuterType createXIOuterTypeFromString(EDataType eDataType, String initialValue) {
		XIOuterType result = XIOuterType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXIOuterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XIAnsi92Level createXIAnsi92LevelFromString(EDataType eDataType, String initialValue) {
		XIAnsi92Level result = XIAnsi92Level.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXIAnsi92LevelToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XICardinality createXICardinalityFromString(EDataType eDataType, String initialValue) {
		XICardinality result = XICardinality.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXICardinalityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XIDerivedDateType createXIDerivedDateTypeFromString(EDataType eDataType, String initialValue) {
		XIDerivedDateType result = XIDerivedDateType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXIDerivedDateTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public XICompulsoryType createXICompulsoryTypeFromString(EDataType eDataType, String initialValue) {
		XICompulsoryType result = XICompulsoryType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXICompulsoryTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reads a locale written by {@link #convertLocaleToString}, i.e. in the form of
	 * Locale.toString(): language, country and variant separated by underscores. An empty string
	 * gives null.
	 */
	public Locale createLocaleFromString(EDataType eDataType, String initialValue) {
		// Null and empty text both give null rather than a locale with empty fields.
		if (initialValue == null || initialValue.length() == 0) {
			return null;
		}
		// The limit of 3 keeps any further underscores inside the variant; for example "de_DE_A_B"
		// splits into "de", "DE" and "A_B".
		String[] parts = initialValue.split("_", 3);
		// A bare language such as "fr" gives one part and a locale with no country.
		if (parts.length == 1) {
			return new Locale(parts[0]);
		}
		// "en_US" gives two parts; "_US", the form Locale.toString writes for a country with no
		// language, gives an empty language with country US.
		if (parts.length == 2) {
			return new Locale(parts[0], parts[1]);
		}
		// Three parts also include a variant; for example "en__POSIX" splits into "en", an empty
		// country and "POSIX".
		return new Locale(parts[0], parts[1], parts[2]);
	}

	public String convertLocaleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reads properties written by {@link #convertPropertiesToString}, in the properties file
	 * format.
	 */
	public Properties createPropertiesFromString(EDataType eDataType, String initialValue) {
		// Only null gives null; an empty string loads into an empty Properties object.
		if (initialValue == null) {
			return null;
		}
		Properties properties = new Properties();
		try {
			// Properties.load parses the text as a properties file, handling comment lines,
			// key-value separators and escapes.
			properties.load(new StringReader(initialValue));
		}
		catch (IOException exception) {
			// Wrapping keeps the IOException as the cause and matches the unchecked
			// IllegalArgumentException that the enumeration readers throw for bad text.
			throw new IllegalArgumentException(exception);
		}
		return properties;
	}

	public String convertPropertiesToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null, matching createPropertiesFromString, so null round-trips in both
		// directions.
		if (instanceValue == null) {
			return null;
		}
		// store writes a timestamp comment line before the entries, and no other comment line
		// because the comments argument is null; load skips comment lines, so reading back gives
		// the same keys and values, but two conversions of equal properties can still produce
		// different text.
		StringWriter writer = new StringWriter();
		try {
			((Properties)instanceValue).store(writer, null);
		}
		catch (IOException exception) {
			// The checked IOException is rethrown unchecked, so callers of convertToString see the
			// same exception type as for an unknown data type.
			throw new IllegalArgumentException(exception);
		}
		// The text ends with a line separator after the last entry, and the order of the entries
		// follows the Properties table rather than insertion order.
		return writer.toString();
	}

	public UniversePackage getUniversePackage() {
		// The cast assumes that the package set on this factory is a UniversePackage; a package of
		// any other type would throw ClassCastException.
		return (UniversePackage)getEPackage();
	}

	/**
	 * @deprecated use {@link UniversePackage#eINSTANCE}
	 */
	@Deprecated
	public static UniversePackage getPackage() {
		// Returns the static package instance instead of the package set on this factory, which is
		// what getUniversePackage reads.
		return UniversePackage.eINSTANCE;
	}

} //UniverseFactoryImpl
