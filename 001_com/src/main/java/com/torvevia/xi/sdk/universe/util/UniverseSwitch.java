/*
 * Dispatches an object of the universe model to a typed caseXXX callback. It tries the object's
 * own class first, then its model supertypes, until one callback returns non-null, so a subclass
 * overrides only the cases it needs and gets null elsewhere. doSwitch(EObject) starts from the
 * object's EClass. The EClass overload climbs past classes defined outside this package along the
 * first supertype. The int overload holds, for each classifier ID, the fixed chain of callbacks
 * for that class, ending in defaultCase. Every caseXXX here and defaultCase return null, so an
 * unextended switch always yields null.
 */
package com.torvevia.xi.sdk.universe.util;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIExpressionFragment;
import com.torvevia.xi.sdk.universe.XIFragment;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.torvevia.xi.sdk.universe.UniversePackage
 */
public class UniverseSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static UniversePackage modelPackage;

	/**
	 * Only the first instance assigns the static modelPackage. Later instances reuse it, so all
	 * switches compare against the same package object.
	 */
	public UniverseSwitch() {
		if (modelPackage == null) {
			modelPackage = UniversePackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		// Starts from the object's own EClass, so theEObject must not be null.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classifier IDs are only unique within a package, so the ID is used only when the class's
		// container is this exact package object. For example, a class from another package that
		// extends XITable first climbs to XITable and then takes the XI_TABLE chain.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed, so a class with several supertypes never
			// reaches the later ones. A class outside the package with no supertypes goes straight
			// to defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each case casts to the model interface for its ID and calls that class's callback, then its
	 * ancestors from nearest to XIEntity, then defaultCase. It stops at the first non-null result,
	 * so the earliest override in that order wins.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case UniversePackage.XI_ENTITY: {
				XIEntity xIEntity = (XIEntity)theEObject;
				T result = caseXIEntity(xIEntity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XIBO_OBJECT_ITEM: {
				XIBOObjectItem xIBOObjectItem = (XIBOObjectItem)theEObject;
				T result = caseXIBOObjectItem(xIBOObjectItem);
				if (result == null) result = caseXIEntity(xIBOObjectItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XIBO_CLASS: {
				XIBOClass xIBOClass = (XIBOClass)theEObject;
				T result = caseXIBOClass(xIBOClass);
				// For an XIBOClass the order is caseXIBOClass, caseXIBOObjectItem, caseXIEntity,
				// defaultCase. A switch that overrides both caseXIBOObjectItem and caseXIEntity
				// therefore gets the item result for classes, conditions and objects alike.
				if (result == null) result = caseXIBOObjectItem(xIBOClass);
				if (result == null) result = caseXIEntity(xIBOClass);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XIBO_CONDITION: {
				XIBOCondition xIBOCondition = (XIBOCondition)theEObject;
				T result = caseXIBOCondition(xIBOCondition);
				if (result == null) result = caseXIBOObjectItem(xIBOCondition);
				if (result == null) result = caseXIEntity(xIBOCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XIBO_OBJECT: {
				XIBOObject xIBOObject = (XIBOObject)theEObject;
				T result = caseXIBOObject(xIBOObject);
				if (result == null) result = caseXIBOObjectItem(xIBOObject);
				if (result == null) result = caseXIEntity(xIBOObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Tables, columns, input columns, contexts and connections each have XIEntity as their
			// only listed ancestor.
			case UniversePackage.XI_TABLE: {
				XITable xITable = (XITable)theEObject;
				T result = caseXITable(xITable);
				if (result == null) result = caseXIEntity(xITable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_COLUMN: {
				XIColumn xIColumn = (XIColumn)theEObject;
				T result = caseXIColumn(xIColumn);
				if (result == null) result = caseXIEntity(xIColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_INPUT_COLUMN: {
				XIInputColumn xIInputColumn = (XIInputColumn)theEObject;
				T result = caseXIInputColumn(xIInputColumn);
				if (result == null) result = caseXIEntity(xIInputColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_CONTEXT: {
				XIContext xIContext = (XIContext)theEObject;
				T result = caseXIContext(xIContext);
				if (result == null) result = caseXIEntity(xIContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_CONNECTION: {
				XIConnection xIConnection = (XIConnection)theEObject;
				T result = caseXIConnection(xIConnection);
				if (result == null) result = caseXIEntity(xIConnection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_FRAGMENT: {
				XIFragment xIFragment = (XIFragment)theEObject;
				T result = caseXIFragment(xIFragment);
				if (result == null) result = caseXIEntity(xIFragment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_EXPRESSION_FRAGMENT: {
				XIExpressionFragment xIExpressionFragment = (XIExpressionFragment)theEObject;
				T result = caseXIExpressionFragment(xIExpressionFragment);
				// An expression fragment passes through caseXIFragment before caseXIEntity, so
				// overriding caseXIFragment covers it too.
				if (result == null) result = caseXIFragment(xIExpressionFragment);
				if (result == null) result = caseXIEntity(xIExpressionFragment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_GRAPHICAL_COMMENT: {
				XIGraphicalComment xIGraphicalComment = (XIGraphicalComment)theEObject;
				T result = caseXIGraphicalComment(xIGraphicalComment);
				if (result == null) result = caseXIEntity(xIGraphicalComment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_HIERARCHY: {
				XIHierarchy xIHierarchy = (XIHierarchy)theEObject;
				T result = caseXIHierarchy(xIHierarchy);
				if (result == null) result = caseXIEntity(xIHierarchy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_JOIN: {
				XIJoin xIJoin = (XIJoin)theEObject;
				T result = caseXIJoin(xIJoin);
				if (result == null) result = caseXIEntity(xIJoin);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_PARAMETERS: {
				XIParameters xIParameters = (XIParameters)theEObject;
				T result = caseXIParameters(xIParameters);
				if (result == null) result = caseXIEntity(xIParameters);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_PROMPT: {
				XIPrompt xIPrompt = (XIPrompt)theEObject;
				T result = caseXIPrompt(xIPrompt);
				if (result == null) result = caseXIEntity(xIPrompt);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_REFERENCE: {
				XIReference xIReference = (XIReference)theEObject;
				T result = caseXIReference(xIReference);
				// An XIReference is also tried as an XIFragment, so caseXIFragment sees references
				// as well as expression fragments and plain fragments.
				if (result == null) result = caseXIFragment(xIReference);
				if (result == null) result = caseXIEntity(xIReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XISQL_FRAGMENT: {
				XISQLFragment xISQLFragment = (XISQLFragment)theEObject;
				T result = caseXISQLFragment(xISQLFragment);
				// An XISQLFragment goes straight from its own case to caseXIEntity, and
				// caseXIFragment is never called for it.
				if (result == null) result = caseXIEntity(xISQLFragment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_UNIVERSE: {
				XIUniverse xIUniverse = (XIUniverse)theEObject;
				T result = caseXIUniverse(xIUniverse);
				if (result == null) result = caseXIEntity(xIUniverse);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_UNIVERSE_REFERENCE: {
				XIUniverseReference xIUniverseReference = (XIUniverseReference)theEObject;
				// XIUniverseReference and the classes after it have no listed ancestor. After
				// their own case they go directly to defaultCase, and caseXIEntity is never tried.
				T result = caseXIUniverseReference(xIUniverseReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO: {
				XIUniverseCoreIDInfo xIUniverseCoreIDInfo = (XIUniverseCoreIDInfo)theEObject;
				T result = caseXIUniverseCoreIDInfo(xIUniverseCoreIDInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_COLUMN_MAPPING: {
				XIColumnMapping xIColumnMapping = (XIColumnMapping)theEObject;
				T result = caseXIColumnMapping(xIColumnMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_LOV: {
				XILov xILov = (XILov)theEObject;
				T result = caseXILov(xILov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_AGGREGATE_AWARE: {
				XIAggregateAware xIAggregateAware = (XIAggregateAware)theEObject;
				T result = caseXIAggregateAware(xIAggregateAware);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.XI_KEY: {
				XIKey xIKey = (XIKey)theEObject;
				T result = caseXIKey(xIKey);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID with no case listed here goes to defaultCase without any typed callback.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * The most widely reached fallback: every chain from XI_ENTITY through XI_UNIVERSE calls it
	 * before defaultCase, so overriding it gives one handler for all of those classes.
	 */
	public T caseXIEntity(XIEntity object) {
		return null;
	}

	/**
	 * Reached for XIBOObjectItem, XIBOClass, XIBOCondition and XIBOObject objects when their own
	 * case returns null.
	 */
	public T caseXIBOObjectItem(XIBOObjectItem object) {
		return null;
	}

	public T caseXIBOClass(XIBOClass object) {
		return null;
	}

	public T caseXIBOCondition(XIBOCondition object) {
		return null;
	}

	public T caseXIBOObject(XIBOObject object) {
		return null;
	}

	public T caseXITable(XITable object) {
		return null;
	}

	public T caseXIColumn(XIColumn object) {
		return null;
	}

	public T caseXIInputColumn(XIInputColumn object) {
		return null;
	}

	public T caseXIContext(XIContext object) {
		return null;
	}

	public T caseXIConnection(XIConnection object) {
		return null;
	}

	/**
	 * Reached for XIFragment, XIExpressionFragment and XIReference objects.
	 */
	public T caseXIFragment(XIFragment object) {
		return null;
	}

	public T caseXIExpressionFragment(XIExpressionFragment object) {
		return null;
	}

	public T caseXIGraphicalComment(XIGraphicalComment object) {
		return null;
	}

	public T caseXIHierarchy(XIHierarchy object) {
		return null;
	}

	public T caseXIJoin(XIJoin object) {
		return null;
	}

	public T caseXIParameters(XIParameters object) {
		return null;
	}

	public T caseXIPrompt(XIPrompt object) {
		return null;
	}

	public T caseXIReference(XIReference object) {
		return null;
	}

	public T caseXISQLFragment(XISQLFragment object) {
		return null;
	}

	public T caseXIUniverse(XIUniverse object) {
		return null;
	}

	public T caseXIUniverseReference(XIUniverseReference object) {
		return null;
	}

	public T caseXIUniverseCoreIDInfo(XIUniverseCoreIDInfo object) {
		return null;
	}

	public T caseXIColumnMapping(XIColumnMapping object) {
		return null;
	}

	public T caseXILov(XILov object) {
		return null;
	}

	public T caseXIAggregateAware(XIAggregateAware object) {
		return null;
	}

	public T caseXIKey(XIKey object) {
		return null;
	}

	/**
	 * Last step of every chain. Its return value becomes the switch result whenever no typed case
	 * returned non-null, including for objects whose class leads to no model class.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //UniverseSwitch
