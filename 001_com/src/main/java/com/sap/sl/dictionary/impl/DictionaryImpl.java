/*
 * Holds a dictionary model as an EMF object: three string-keyed maps of expression lists
 * (expressions, compatible objects, stripped objects) and two contained lists of variables and
 * links. Each internal getter creates its collection on first access. The public getters wrap
 * those same collections in read-only views, while the reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods route each feature ID to the matching internal collection. Lookups by
 * identifier go through a two-level cache that DictionarySearchHelper builds on first use and that
 * stays until clearDictionaryExpressions drops it. Nothing in this class rebuilds that cache when
 * the collections change, whereas name lookups scan the live lists.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.compatibility.DictionaryCompatibilityProcessor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Dictionary</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.sl.dictionary.impl.DictionaryImpl#getInternalExpressions <em>
 * Expressions</em>}</li>
 * <li>{@link com.sap.sl.dictionary.impl.DictionaryImpl#getInternalVariables
 * <em>Variables</em>}</li>
 * <li>{@link com.sap.sl.dictionary.impl.DictionaryImpl#getInternalLinks <em>
 * Links</em>}</li>
 * <li>{@link com.sap.sl.dictionary.impl.DictionaryImpl#getInternalCompatibleObjects
 * <em>Compatible Objects</em>}</li>
 * <li>{@link com.sap.sl.dictionary.impl.DictionaryImpl#getInternalStrippedObjects
 * <em>Stripped Objects</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class DictionaryImpl extends EObjectImpl implements Dictionary {
	/**
	 * The cached value of the '{@link #getInternalExpressions() <em>Expressions</em>}' map.
	 * 
	 * @see #getInternalExpressions()
	 */
	protected EMap<String, List<DPExpression>> internalExpressions;

	/**
	 * The cached value of the '{@link #getInternalVariables() <em>Variables</em>}' containment reference list.
	 * 
	 * @see #getInternalVariables()
	 */
	protected EList<Variable> internalVariables;

	/**
	 * The cached value of the '{@link #getInternalLinks() <em>Links</em>}' containment reference list.
	 * 
	 * @see #getInternalLinks()
	 */
	protected EList<Link> internalLinks;

	/**
	 * The cached value of the '{@link #getInternalCompatibleObjects() <em>Compatible Objects</em>}' map.
	 * 
	 * @see #getInternalCompatibleObjects()
	 */
	protected EMap<String, List<CompatibleObjectSet>> internalCompatibleObjects;

	/**
	 * The cached value of the '{@link #getInternalStrippedObjects() <em>Stripped Objects</em>}' map.
	 * 
	 * @see #getInternalStrippedObjects()
	 */
	protected EMap<String, List<DictionaryExpression>> internalStrippedObjects;

	/** Lazily built lookup of dictionary expressions, keyed by classifier and then by identifier. */
	private Map<Integer, Map<String, DictionaryExpression>> dictionaryExpressions;

	/**
	 * Base constructor to be used by objects inheriting from Dictionary.
	 * <em><b>Do not call externally</b></em>
	 */
	protected DictionaryImpl() {
		super();
	}

	/**
	 * Tells EMF reflection which metaclass describes this object, so the feature IDs handled below
	 * are resolved against DICTIONARY.
	 */
	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DICTIONARY;
	}

	/**
	 * Creates the backing EcoreEMap on first call and returns its java.util.Map view, which writes
	 * through to the dictionary. The map is bound to this object and to the
	 * DICTIONARY__INTERNAL_EXPRESSIONS feature, so its entries are owned and notified through that
	 * feature.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, List<DPExpression>> getInternalExpressions() {
		if (internalExpressions == null) {
			internalExpressions = new EcoreEMap<String, List<DPExpression>>(
					DictionaryPackage.Literals.ESTRING_TO_DP_EXPRESSION_MAP_ENTRY,
					EStringToDPExpressionMapEntryImpl.class, this, DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS);
		}
		// eGet, eSet and eInverseRemove cast the view returned here to EMap.InternalMapView to
		// reach the underlying entry list, so it must remain the EMap's own view and not a copy or
		// wrapper.
		return internalExpressions.map();
	}

	/**
	 * Containment list: adding a variable makes this dictionary its container and takes it out of
	 * any earlier container.
	 */
	public List<Variable> getInternalVariables() {
		if (internalVariables == null) {
			internalVariables = new EObjectContainmentEList<Variable>(Variable.class, this, DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES);
		}
		return internalVariables;
	}

	/**
	 * Same containment rule as the variables list, applied to links.
	 */
	public List<Link> getInternalLinks() {
		if (internalLinks == null) {
			internalLinks = new EObjectContainmentEList<Link>(Link.class, this, DictionaryPackage.DICTIONARY__INTERNAL_LINKS);
		}
		return internalLinks;
	}

	/**
	 * Lazily created map view bound to the compatible-objects feature, built the same way as the
	 * expressions map.
	 */
	public Map<String, List<CompatibleObjectSet>> getInternalCompatibleObjects() {
		if (internalCompatibleObjects == null) {
			internalCompatibleObjects = new EcoreEMap<String, List<CompatibleObjectSet>>(
					DictionaryPackage.Literals.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY,
					EStringToCompatibleObjectMapEntryImpl.class, this, DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS);
		}
		return internalCompatibleObjects.map();
	}

	/**
	 * Lazily created map view bound to the stripped-objects feature, built the same way as the
	 * expressions map.
	 */
	public Map<String, List<DictionaryExpression>> getInternalStrippedObjects() {
		if (internalStrippedObjects == null) {
			internalStrippedObjects = new EcoreEMap<String, List<DictionaryExpression>>(
					DictionaryPackage.Literals.ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY,
					EStringToDictionaryExpressionMapEntryImpl.class, this, DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS);
		}
		return internalStrippedObjects.map();
	}

	/**
	 * Read-only wrapper around the live internal list. It reflects later changes, but any write
	 * through it throws UnsupportedOperationException, so edits go through getInternalVariables.
	 */
	@Override
	public List<Variable> getVariables() {
		return Collections.unmodifiableList(getInternalVariables());
	}

	public List<Link> getLinks() {
		return Collections.unmodifiableList(getInternalLinks());
	}

	@Override
	public Map<String, List<CompatibleObjectSet>> getCompatibleObjects() {
		return Collections.unmodifiableMap(getInternalCompatibleObjects());
	}

	public Map<String, List<DictionaryExpression>> getStrippedObjects() {
		return Collections.unmodifiableMap(getInternalStrippedObjects());
	}

	/**
	 * Builds the cache if it is missing, then checks each classifier bucket in the map's iteration
	 * order and returns the value from the first bucket that contains the identifier. If the same
	 * identifier sits under two classifiers, that order decides which one is returned. The result
	 * is null when no bucket has the key, and a key mapped to null also yields null and ends the
	 * search.
	 */
	@Override
	public DictionaryExpression getDictionaryExpressionByID(String identifier) {
		if (dictionaryExpressions == null) {
			populateDictionaryExpressions();
		}
		for (Integer classifierKey : dictionaryExpressions.keySet()) {
			Map<String, DictionaryExpression> elements = dictionaryExpressions.get(classifierKey);
			if (elements.containsKey(identifier)) {
				return elements.get(identifier);
			}
		}
		return null;
	}

	/**
	 * Looks only in the bucket for the given classifier and never falls back to the others. For
	 * example, classifier VARIABLE with identifier "v1" returns what is stored under that pair, or
	 * null if either the bucket or the identifier is absent.
	 */
	@Override
	public DictionaryExpression getDictionaryExpressionByID(int classifier, String identifier) {
		if (dictionaryExpressions == null) {
			populateDictionaryExpressions();
		}
		// Boxes the int so it matches the Integer keys of the cache.
		final Integer classifierKey = classifier;
		if (dictionaryExpressions.containsKey(classifierKey)) {
			Map<String, DictionaryExpression> elements = dictionaryExpressions.get(classifierKey);
			return elements.get(identifier);
		}
		return null;
	}

	/**
	 * Uses the all-classifier search and casts the result. A hit on an expression that is not a
	 * DPExpression throws ClassCastException, while a miss returns null because null casts without
	 * error.
	 */
	@Override
	public DPExpression getDPExpressionByID(String identifier) {
		return (DPExpression) getDictionaryExpressionByID(identifier);
	}

	/**
	 * Does not use the cache: it reads the live expressions map, takes the list stored under the
	 * data provider identifier, and returns the first expression whose name equals the given name.
	 * It returns null when the key is missing or no name matches, and a null name argument matches
	 * nothing.
	 */
	@Override
	public DPExpression getDPExpressionByName(String dataProviderIdentifier, String name) {
		if (getInternalExpressions().containsKey(dataProviderIdentifier)) {
			List<DPExpression> dpExpressions = getInternalExpressions().get(dataProviderIdentifier);
			for (DPExpression dpExpression : dpExpressions) {
				if (dpExpression.getName().equals(name)) {
					return dpExpression;
				}
			}
		}
		return null;
	}

	/**
	 * Returns null when the VARIABLE bucket or the identifier is absent.
	 */
	@Override
	public Variable getVariableByID(String identifier) {
		// The VARIABLE classifier is the bucket this method treats as holding variables; the cast
		// fails if that bucket holds anything else.
		return (Variable) getDictionaryExpressionByID(DictionaryPackage.VARIABLE, identifier);
	}

	/**
	 * Linear scan of the live variables list in which the first match wins. Unlike
	 * getVariableByID, it sees variables added after the cache was built.
	 */
	@Override
	public Variable getVariableByName(String name) {
		for (Variable variable : getInternalVariables()) {
			if (variable.getName().equals(name)) {
				return variable;
			}
		}
		return null;
	}

	/**
	 * Returns null when the LINK bucket or the identifier is absent, and throws ClassCastException
	 * if that bucket holds a non-Link under the identifier.
	 */
	@Override
	public Link getLinkByID(String identifier) {
		// The LINK classifier is the bucket this method treats as holding links.
		return (Link) getDictionaryExpressionByID(DictionaryPackage.LINK, identifier);
	}

	/**
	 * Linear scan of the live links list, first match wins, independent of the cache.
	 */
	@Override
	public Link getLinkByName(String name) {
		for (Link link : getInternalLinks()) {
			if (link.getName().equals(name)) {
				return link;
			}
		}
		return null;
	}

	/**
	 * Builds a fresh processor bound to this dictionary on every call, so no processor state
	 * carries over between checks.
	 */
	@Override
	public boolean checkCompatibleObjects(List<DictionaryExpression> dictionaryObjects) {
		final DictionaryCompatibilityProcessor processor = new DictionaryCompatibilityProcessor(this);
		return processor.checkCompatibility(dictionaryObjects);
	}

	/**
	 * Read-only view of the live expressions map; writes go through getInternalExpressions.
	 */
	@Override
	public Map<String, List<DPExpression>> getExpressions() {
		return Collections.unmodifiableMap(getInternalExpressions());
	}

	/**
	 * Replaces the cache with the map the helper builds from this dictionary. Both ID lookups call
	 * it only while the field is null.
	 */
	private void populateDictionaryExpressions() {
		dictionaryExpressions = DictionarySearchHelper.getDictionaryExpressions(this);
	}

	/**
	 * Empties and drops the cache so that the next ID lookup rebuilds it from the current
	 * contents. It does nothing when no cache exists. Clearing before nulling also empties the map
	 * for any other holder of the same reference.
	 */
	public void clearDictionaryExpressions() {
		if (dictionaryExpressions != null) {
			dictionaryExpressions.clear();
			dictionaryExpressions = null;
		}
	}

	/**
	 * Called by EMF when a contained child leaves this dictionary. For the three map features the
	 * children are map entries, so removal goes to the EMap's entry list reached through
	 * InternalMapView.eMap(). The two plain lists remove directly, and unknown IDs go to the
	 * superclass.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS:
				return ((InternalEList<?>) ((EMap.InternalMapView<String, List<DPExpression>>) getInternalExpressions())
						.eMap()).basicRemove(otherEnd, msgs);
			case DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES:
				return ((InternalEList<?>) getInternalVariables()).basicRemove(otherEnd, msgs);
			case DictionaryPackage.DICTIONARY__INTERNAL_LINKS:
				return ((InternalEList<?>) getInternalLinks()).basicRemove(otherEnd, msgs);
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				return ((InternalEList<?>) ((EMap.InternalMapView<String, List<CompatibleObjectSet>>) getInternalCompatibleObjects())
						.eMap()).basicRemove(otherEnd, msgs);
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				return ((InternalEList<?>) ((EMap.InternalMapView<String, List<DictionaryExpression>>) getInternalStrippedObjects())
						.eMap()).basicRemove(otherEnd, msgs);
			default:
				return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	/**
	 * For the map features, coreType true returns the EMap itself (its entry list), as generic EMF
	 * code expects; otherwise it returns the java.util.Map view. List features return the live,
	 * modifiable lists either way, and the resolve flag is not used here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS:
				if (coreType) {
					return ((EMap.InternalMapView<String, List<DPExpression>>) getInternalExpressions()).eMap();
				} else {
					return getInternalExpressions();
				}
			case DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES:
				return getInternalVariables();
			case DictionaryPackage.DICTIONARY__INTERNAL_LINKS:
				return getInternalLinks();
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				if (coreType) {
					return ((EMap.InternalMapView<String, List<CompatibleObjectSet>>) getInternalCompatibleObjects())
							.eMap();
				} else {
					return getInternalCompatibleObjects();
				}
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				if (coreType) {
					return ((EMap.InternalMapView<String, List<DictionaryExpression>>) getInternalStrippedObjects())
							.eMap();
				} else {
					return getInternalStrippedObjects();
				}
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Map features are replaced through the EMap's Setting.set. List features are cleared and then
	 * refilled, so newValue must be a Collection of the right element type, and the old contents
	 * are removed before the new ones are added.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS:
				((EStructuralFeature.Setting) ((EMap.InternalMapView<String, List<DPExpression>>) getInternalExpressions())
						.eMap()).set(newValue);
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES:
				getInternalVariables().clear();
				getInternalVariables().addAll((Collection<? extends Variable>) newValue);
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_LINKS:
				getInternalLinks().clear();
				getInternalLinks().addAll((Collection<? extends Link>) newValue);
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				((EStructuralFeature.Setting) ((EMap.InternalMapView<String, List<CompatibleObjectSet>>) getInternalCompatibleObjects())
						.eMap()).set(newValue);
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				((EStructuralFeature.Setting) ((EMap.InternalMapView<String, List<DictionaryExpression>>) getInternalStrippedObjects())
						.eMap()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * An empty collection is the unset state for every feature here, which matches how eIsSet
	 * decides.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS:
				getInternalExpressions().clear();
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES:
				getInternalVariables().clear();
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_LINKS:
				getInternalLinks().clear();
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				getInternalCompatibleObjects().clear();
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				getInternalStrippedObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly so that asking about a feature never creates its collection. A
	 * collection that was never created and one that is empty both count as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS:
				return internalExpressions != null && !internalExpressions.isEmpty();
			case DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES:
				return internalVariables != null && !internalVariables.isEmpty();
			case DictionaryPackage.DICTIONARY__INTERNAL_LINKS:
				return internalLinks != null && !internalLinks.isEmpty();
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				return internalCompatibleObjects != null && !internalCompatibleObjects.isEmpty();
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				return internalStrippedObjects != null && !internalStrippedObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // DictionaryImpl
