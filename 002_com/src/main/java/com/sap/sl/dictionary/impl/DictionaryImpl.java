/*
 * Holds a dictionary's contents: data-provider expressions grouped under data provider
 * identifiers, variables, links, reference cells, compatible-object sets and stripped expressions.
 * Each store is created on first access, offered mutably through an internal getter and read-only
 * through a public one. ID lookups use a cache, built on first use by DictionarySearchHelper and
 * keyed by classifier ID, then identifier. The cache is not refreshed when the stores change, so
 * clearDictionaryExpressions must be called after edits for later ID lookups to see them. The
 * eGet, eSet, eUnset, eIsSet and eInverseRemove overrides expose the six stores to EMF's
 * reflective feature access.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.RefCell;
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

public class DictionaryImpl extends EObjectImpl implements Dictionary {
  /**
	 * The cached value of the '{@link #getInternalExpressions() <em>Internal Expressions</em>}' map.
	 * @see #getInternalExpressions()
	 */
	protected EMap<String, List<DPExpression>> internalExpressions;

  /**
	 * The cached value of the '{@link #getInternalVariables() <em>Internal Variables</em>}' containment reference list.
	 * @see #getInternalVariables()
	 */
	protected EList<Variable> internalVariables;

  /**
	 * The cached value of the '{@link #getInternalLinks() <em>Internal Links</em>}' containment reference list.
	 * @see #getInternalLinks()
	 */
	protected EList<Link> internalLinks;

  /**
   * The cached value of the '{@link #getInternalRefCells() <em>Internal RefCells</em>}' containment reference list.
   * @see #getInternalRefCells()
   */
  protected EList<RefCell> internalRefCells;

  /**
	 * The cached value of the '{@link #getInternalCompatibleObjects() <em>Internal Compatible Objects</em>}' map.
	 * @see #getInternalCompatibleObjects()
	 */
	protected EMap<String, List<CompatibleObjectSet>> internalCompatibleObjects;

  /**
	 * The cached value of the '{@link #getInternalStrippedObjects() <em>Internal Stripped Objects</em>}' map.
	 * @see #getInternalStrippedObjects()
	 */
	protected EMap<String, List<DictionaryExpression>> internalStrippedObjects;

  /**
	 * Lazily built lookup of expressions by classifier ID and identifier.
	 */
  private Map<Integer, Map<String, DictionaryExpression>> dictionaryExpressions;

	/**
	 * Protected, so code outside this package and its subclasses gets instances through
	 * DictionaryFactoryImpl.createDictionary.
	 */
	protected DictionaryImpl() {
		super();
	}

	/**
	 * Tells EMF reflection which EClass this object is an instance of; the DICTIONARY__ feature
	 * IDs in the switches below belong to that class.
	 */
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DICTIONARY;
	}

  /**
   * Creates the EcoreEMap on first call, giving it the entry class, this owner and the
   * INTERNAL_EXPRESSIONS feature ID. The double cast through EMap<?, ?> is needed because the raw
   * EcoreEMap cannot be cast straight to the parameterised type.
   */
  public Map<String,List<DPExpression>> getInternalExpressions() {
  	if(internalExpressions == null) {
			internalExpressions = (EMap<String, List<DPExpression>>) (EMap<?, ?>)new EcoreEMap(DictionaryPackage.Literals.ESTRING_TO_DP_EXPRESSION_MAP_ENTRY, EStringToDPExpressionMapEntryImpl.class, this, DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS);
		}
  	// map() returns the view that the reflective methods later cast back to EMap.InternalMapView
  	// to reach the underlying EMap.
  	return internalExpressions.map();
  }

  /**
   * Lazily created containment list: adding a Variable to it makes this dictionary that variable's
   * container.
   */
  public List<Variable> getInternalVariables() {
  	if (internalVariables == null) {
			internalVariables = new EObjectContainmentEList<Variable>(Variable.class, this, DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES);
		}
  	return internalVariables;
  }

  public List<Link> getInternalLinks() {
  	if (internalLinks == null) {
			internalLinks = new EObjectContainmentEList<Link>(Link.class, this, DictionaryPackage.DICTIONARY__INTERNAL_LINKS);
		}
  	return internalLinks;
  }

  /**
   * Same lazy containment list as for variables, here for reference cells under the
   * INTERNAL_REF_CELLS feature.
   */
  public List<RefCell> getInternalRefCells() {
    if (internalRefCells == null) {
      internalRefCells = new EObjectContainmentEList<RefCell>(RefCell.class, this, DictionaryPackage.DICTIONARY__INTERNAL_REF_CELLS);
    }
    return internalRefCells;
  }

  public Map<String,List<CompatibleObjectSet>> getInternalCompatibleObjects() {
  	if (internalCompatibleObjects == null) {
			internalCompatibleObjects = (EMap<String, List<CompatibleObjectSet>>)(EMap<?, ?>) new EcoreEMap<String, List<CompatibleObjectSet>>(DictionaryPackage.Literals.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY, EStringToCompatibleObjectMapEntryImpl.class, this, DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS);
		}
  	return internalCompatibleObjects.map();
  }

  public Map<String,List<DictionaryExpression>> getInternalStrippedObjects() {
  	if (internalStrippedObjects == null) {
			internalStrippedObjects = (EMap<String, List<DictionaryExpression>>) (EMap<?, ?>)new EcoreEMap<String, List<DictionaryExpression>>(DictionaryPackage.Literals.ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY, EStringToDictionaryExpressionMapEntryImpl.class, this, DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS);
		}
  	return internalStrippedObjects.map();
  }

	/**
	 * A read-only view over the same list, so changes made through getInternalVariables show
	 * through it. Calling it also creates the internal list if it does not exist yet.
	 */
	@Override
	public List<Variable> getVariables() {
		return Collections.<Variable>unmodifiableList(getInternalVariables());
	}

	@Override
	public List<Link> getLinks() {
		return Collections.<Link>unmodifiableList(getInternalLinks());
	}

  @Override
  public List<RefCell> getRefCells() {
    return Collections.<RefCell>unmodifiableList(getInternalRefCells());
  }

	/**
	 * Only the map is wrapped; the lists stored as its values are the same mutable lists held by
	 * the internal map.
	 */
	@Override
	public Map<String, List<CompatibleObjectSet>> getCompatibleObjects() {
		return Collections.<String, List<CompatibleObjectSet>>unmodifiableMap(getInternalCompatibleObjects());
	}

	@Override
	public Map<String, List<DictionaryExpression>> getStrippedObjects() {
  	return Collections.<String, List<DictionaryExpression>>unmodifiableMap(getInternalStrippedObjects());
	}

	/**
	 * Searches every classifier bucket of the cache and returns the first one holding the
	 * identifier, or null if none does. When one identifier appears under two classifiers, which
	 * one is returned depends on the iteration order of the helper's map.
	 */
	@Override
	public DictionaryExpression getDictionaryExpressionByID(String identifier) {
  	// Builds the cache on the first lookup, and on the first lookup after
  	// clearDictionaryExpressions.
  	if(dictionaryExpressions == null) populateDictionaryExpressions();
  	for(Integer classifierKey : dictionaryExpressions.keySet()) {
  		Map<String, DictionaryExpression> elements = dictionaryExpressions.get(classifierKey);
  		if(elements.containsKey(identifier)) return elements.get(identifier);
  	}
  	return null;
	}

  /**
   * Looks only in the bucket for the given classifier. Returns null if that bucket does not exist
   * or does not contain the identifier.
   */
  @Override
  public DictionaryExpression getDictionaryExpressionByID(int classifier, String identifier) {
    if(dictionaryExpressions == null) populateDictionaryExpressions();
    Integer classifierKey = classifier;
    if(dictionaryExpressions.containsKey(classifierKey)) {
      Map<String, DictionaryExpression> elements = dictionaryExpressions.get(classifierKey);
      return elements.get(identifier);
    } else {
      return null;
    }
  }  

  @Override
  public DPExpression getDPExpressionByID(String identifier) {
  	// If the hit is an expression of another type, this cast throws ClassCastException, so only
  	// identifiers of data-provider expressions belong here.
  	return (DPExpression)getDictionaryExpressionByID(identifier);
  }

  /**
   * Picks the provider's list from the internal expressions map, then returns the first expression
   * whose name equals name. An unknown provider, or a list with no match, gives null, and a null
   * name never matches. The cache is not used here.
   */
  @Override
  public DPExpression getDPExpressionByName(String dataProviderIdentifier, String name) {
  	if(getInternalExpressions().containsKey(dataProviderIdentifier)) {
  		List<DPExpression> dpExpressions = getInternalExpressions().get(dataProviderIdentifier);
  		for(DPExpression dpExpression : dpExpressions) {
  			if(dpExpression.getName().equals(name)) return dpExpression;
  		}
  	}
  	return null;
  }

  /**
	 * Looks the identifier up among plain variables first, then among grouping variables.
	 */
	@Override
	public Variable getVariableByID(String identifier) {
  	// 9 and 10 are the classifier IDs that DictionaryFactoryImpl.create maps to Variable and
  	// GroupingVariable. For example, an identifier stored only among grouping variables misses
  	// this lookup and is found by the second one, whose result is also cast to Variable.
  	Variable variable = (Variable)getDictionaryExpressionByID(9, identifier);
  	if(variable == null) {
  		variable =  (Variable)getDictionaryExpressionByID(10, identifier);
  	}
  	return variable;
	}

	/**
	 * Scans the internal list directly, so it sees changes at once, unlike the ID lookups that go
	 * through the cache.
	 */
	@Override
	public Variable getVariableByName(String name) {
  	for(Variable variable : getInternalVariables()) {
  		if(variable.getName().equals(name)) return variable;
  	}
  	return null;
	}

	@Override
	public Link getLinkByID(String identifier) {
  	// 8 is the classifier ID that DictionaryFactoryImpl.create maps to Link.
  	return (Link)getDictionaryExpressionByID(8, identifier);
	}

	@Override
	public Link getLinkByName(String name) {
  	for(Link link : getInternalLinks()) {
  		if(link.getName().equals(name)) return link;
  	}
  	return null;
	}

  @Override
  public RefCell getRefCellByID(String identifier) {
    // 12 is the classifier ID that DictionaryFactoryImpl.create maps to RefCell.
    return (RefCell)getDictionaryExpressionByID(12, identifier);
  }

  @Override
  public RefCell getRefCellByName(String name) {
    for(RefCell rc : getInternalRefCells()) {
      if(rc.getName().equals(name)) return rc;
    }
    return null;
  }  

	@Override
	public boolean checkCompatibleObjects(List<DictionaryExpression> expressions) {
  	// Builds a new processor with this dictionary on every call, so no compatibility state is kept
  	// between checks.
  	DictionaryCompatibilityProcessor processor = new DictionaryCompatibilityProcessor(this);
  	return processor.checkCompatibility(expressions);
	}

  @Override
  public Map<String, List<DPExpression>> getExpressions() {
    return Collections.<String, List<DPExpression>>unmodifiableMap(getInternalExpressions());
  }

	/**
	 * The helper's result is stored as it is; the ID lookups read it without checking it against
	 * the current stores.
	 */
	private void populateDictionaryExpressions() {
  	dictionaryExpressions = DictionarySearchHelper.getDictionaryExpressions(this);
  }

	/**
	 * Clears the map before dropping it, so any other holder of that map also sees it empty.
	 * Setting the field to null is what makes the next ID lookup rebuild the cache. Does nothing
	 * when no cache exists.
	 */
	public void clearDictionaryExpressions() {
		if(dictionaryExpressions != null) {
			dictionaryExpressions.clear();
			dictionaryExpressions = null;
		}			
	}

	/**
	 * Called by EMF when a contained object is detached from this dictionary. For the three map
	 * features, the entry is removed from the underlying EMap, reached by casting the Map view
	 * back to EMap.InternalMapView. For the three lists, basicRemove takes the object out without
	 * starting a further inverse update. Other feature IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS:
				return ((InternalEList<?>)((EMap.InternalMapView<?, ?>)getInternalExpressions()).eMap()).basicRemove(otherEnd, msgs);
			case DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES:
				return ((InternalEList<?>)getInternalVariables()).basicRemove(otherEnd, msgs);
			case DictionaryPackage.DICTIONARY__INTERNAL_LINKS:
				return ((InternalEList<?>)getInternalLinks()).basicRemove(otherEnd, msgs);
      case DictionaryPackage.DICTIONARY__INTERNAL_REF_CELLS:
        return ((InternalEList<?>)getInternalRefCells()).basicRemove(otherEnd, msgs);        
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				return ((InternalEList<?>)((EMap.InternalMapView<?, ?>)getInternalCompatibleObjects()).eMap()).basicRemove(otherEnd, msgs);
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				return ((InternalEList<?>)((EMap.InternalMapView<?, ?>)getInternalStrippedObjects()).eMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * With coreType true, the map features return the EMap itself rather than its Map view;
	 * otherwise the view is returned. Lists are returned as they are, and the resolve flag plays
	 * no part for these six features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS:
				if (coreType) return ((EMap.InternalMapView<?, ?>)getInternalExpressions()).eMap();
				else return getInternalExpressions();
			case DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES:
				return getInternalVariables();
			case DictionaryPackage.DICTIONARY__INTERNAL_LINKS:
				return getInternalLinks();
      case DictionaryPackage.DICTIONARY__INTERNAL_REF_CELLS:
        return getInternalRefCells();
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				if (coreType) return ((EMap.InternalMapView<?, ?>)getInternalCompatibleObjects()).eMap();
				else return getInternalCompatibleObjects();
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				if (coreType) return ((EMap.InternalMapView<?, ?>)getInternalStrippedObjects()).eMap();
				else return getInternalStrippedObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole content of a feature. A list is cleared, then filled from newValue, which
	 * must be a Collection of the right element type. A map delegates to the EMap's Setting.set.
	 * Neither path clears the ID cache.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY__INTERNAL_EXPRESSIONS:
				((EStructuralFeature.Setting)((EMap.InternalMapView<?, ?>)getInternalExpressions()).eMap()).set(newValue);
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_VARIABLES:
				getInternalVariables().clear();
				getInternalVariables().addAll((Collection<? extends Variable>)newValue);
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_LINKS:
				getInternalLinks().clear();
				getInternalLinks().addAll((Collection<? extends Link>)newValue);
				return;
      case DictionaryPackage.DICTIONARY__INTERNAL_REF_CELLS:
        getInternalRefCells().clear();
        getInternalRefCells().addAll((Collection<? extends RefCell>)newValue);
        return;				
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				((EStructuralFeature.Setting)((EMap.InternalMapView<?, ?>)getInternalCompatibleObjects()).eMap()).set(newValue);
				return;
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				((EStructuralFeature.Setting)((EMap.InternalMapView<?, ?>)getInternalStrippedObjects()).eMap()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a feature means emptying it: each store is cleared, and is created first if it did
	 * not exist yet.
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
      case DictionaryPackage.DICTIONARY__INTERNAL_REF_CELLS:
        getInternalRefCells().clear();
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
	 * Reads the fields directly instead of calling the getters, so checking a store that was never
	 * used does not create it. A store that exists but is empty counts as not set, which matches
	 * what eUnset leaves behind.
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
      case DictionaryPackage.DICTIONARY__INTERNAL_REF_CELLS:
        return internalRefCells != null && !internalRefCells.isEmpty();        
			case DictionaryPackage.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS:
				return internalCompatibleObjects != null && !internalCompatibleObjects.isEmpty();
			case DictionaryPackage.DICTIONARY__INTERNAL_STRIPPED_OBJECTS:
				return internalStrippedObjects != null && !internalStrippedObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DictionaryImpl
