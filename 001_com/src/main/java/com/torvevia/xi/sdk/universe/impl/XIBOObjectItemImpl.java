/*
 * Holds one object item of an EMF model: three boolean flags, a description, an integer position,
 * two contained SQL fragments (select and where), four containment lists of references and
 * aggregate-aware children, and three duplicate-free integer lists. Setters store the new value
 * and, when listeners are attached, send a SET notification carrying the old and new values.
 * Containment changes run through the basicSet methods and the eInverseAdd/eInverseRemove pair.
 * Their notifications gather in one NotificationChain that is dispatched once at the end. The
 * reflective eGet, eSet, eUnset and eIsSet switch on UniversePackage feature IDs and call the
 * typed accessors, so both paths read and write the same fields.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XIBO Object Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#isPrivate <em>Private</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getParentClass <em>Parent Class</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getSelectFragment <em>Select Fragment</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getWhereFragment <em>Where Fragment</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getSelectObjectReferences <em>Select Object References</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getWhereObjectReferences <em>Where Object References</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#isInherited <em>Inherited</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getSelectTables <em>Select Tables</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getWhereTables <em>Where Tables</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getExtraTables <em>Extra Tables</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getSelectAggregateAwares <em>Select Aggregate Awares</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getWhereAggregateAwares <em>Where Aggregate Awares</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getCoreUniversePosition <em>Core Universe Position</em>}</li>
 * </ul>
 * </p>
 */
public class XIBOObjectItemImpl extends XIEntityImpl implements XIBOObjectItem {
	/**
	 * The default value of the '{@link #isPrivate() <em>Private</em>}' attribute.
	 * @see #isPrivate()
	 */
	protected static final boolean PRIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPrivate() <em>Private</em>}' attribute.
	 * @see #isPrivate()
	 */
	protected boolean private_ = PRIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSelectFragment() <em>Select Fragment</em>}' containment reference.
	 * @see #getSelectFragment()
	 */
	protected XISQLFragment selectFragment;

	/**
	 * The cached value of the '{@link #getWhereFragment() <em>Where Fragment</em>}' containment reference.
	 * @see #getWhereFragment()
	 */
	protected XISQLFragment whereFragment;

	/**
	 * The cached value of the '{@link #getSelectObjectReferences() <em>Select Object References</em>}' containment reference list.
	 * @see #getSelectObjectReferences()
	 */
	protected EList<XIReference> selectObjectReferences;

	/**
	 * The cached value of the '{@link #getWhereObjectReferences() <em>Where Object References</em>}' containment reference list.
	 * @see #getWhereObjectReferences()
	 */
	protected EList<XIReference> whereObjectReferences;

	/**
	 * The default value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * @see #isInherited()
	 */
	protected static final boolean INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * @see #isInherited()
	 */
	protected boolean inherited = INHERITED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSelectTables() <em>Select Tables</em>}' attribute list.
	 * @see #getSelectTables()
	 */
	protected EList<Integer> selectTables;

	/**
	 * The cached value of the '{@link #getWhereTables() <em>Where Tables</em>}' attribute list.
	 * @see #getWhereTables()
	 */
	protected EList<Integer> whereTables;

	/**
	 * The cached value of the '{@link #getExtraTables() <em>Extra Tables</em>}' attribute list.
	 * @see #getExtraTables()
	 */
	protected EList<Integer> extraTables;

	/**
	 * The cached value of the '{@link #getSelectAggregateAwares() <em>Select Aggregate Awares</em>}' containment reference list.
	 * @see #getSelectAggregateAwares()
	 */
	protected EList<XIAggregateAware> selectAggregateAwares;

	/**
	 * The cached value of the '{@link #getWhereAggregateAwares() <em>Where Aggregate Awares</em>}' containment reference list.
	 * @see #getWhereAggregateAwares()
	 */
	protected EList<XIAggregateAware> whereAggregateAwares;

	/**
	 * The default value of the '{@link #getCoreUniversePosition() <em>Core Universe Position</em>}' attribute.
	 * @see #getCoreUniversePosition()
	 */
	protected static final int CORE_UNIVERSE_POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCoreUniversePosition() <em>Core Universe Position</em>}' attribute.
	 * @see #getCoreUniversePosition()
	 */
	protected int coreUniversePosition = CORE_UNIVERSE_POSITION_EDEFAULT;

	/**
	 * Every field starts at its EDEFAULT value or null; the list fields stay null until their
	 * getters first create them.
	 */
	protected XIBOObjectItemImpl() {
		super();
	}

	/**
	 * The EMF runtime uses this metaclass for reflective feature lookup, so its feature IDs must
	 * match the UniversePackage constants used in the switches below.
	 */
	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XIBO_OBJECT_ITEM;
	}

	public boolean isPrivate() {
		return private_;
	}

	/**
	 * Nothing compares the old and new values here, so setting the current value again still sends
	 * a SET notification whose old and new values are equal.
	 */
	public void setPrivate(boolean newPrivate) {
		boolean oldPrivate = private_;
		private_ = newPrivate;
		// The eNotificationRequired check skips building a notification object when nothing is
		// listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__PRIVATE, oldPrivate, private_));
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__HIDDEN, oldHidden, hidden));
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Null is both the default and a legal value, and eIsSet counts a null description as unset.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__DESCRIPTION, oldDescription, description));
	}

	/**
	 * Returns null when this item has no container, and also when its container holds it through
	 * some other feature, even though eContainer() is then non-null.
	 */
	public XIBOClass getParentClass() {
		if (eContainerFeatureID != UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS) return null;
		return (XIBOClass)eContainer();
	}

	/**
	 * Only updates this object's container pointer and container feature ID and appends the
	 * notification to msgs; it never touches the parent's side, so callers must handle the inverse
	 * link themselves.
	 */
	public NotificationChain basicSetParentClass(XIBOClass newParentClass, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newParentClass, UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS, msgs);
		return msgs;
	}

	public void setParentClass(XIBOClass newParentClass) {
		// Full reparenting runs when the new parent differs from the current container, or when it
		// is the same object but currently holds this item through another feature. In every other
		// case (including setting null when already uncontained) only a touch notification with
		// equal old and new values is sent.
		if (newParentClass != eInternalContainer() || (eContainerFeatureID != UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS && newParentClass != null)) {
			// Refuses a parent that is this object or is contained, at any depth, beneath it,
			// since that would make a containment cycle; the exception is thrown before any state
			// changes.
			if (EcoreUtil.isAncestor(this, newParentClass))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The order matters: first leave the old container, then have the new parent add this
			// item on its side, then record the new container here, so listeners never see this
			// item held by two parents.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentClass != null)
				msgs = ((InternalEObject)newParentClass).eInverseAdd(this, 17, XIBOClass.class, msgs);
			msgs = basicSetParentClass(newParentClass, msgs);
			// All notifications gathered above go out together here, after both ends of the link
			// are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS, newParentClass, newParentClass));
	}

	public XISQLFragment getSelectFragment() {
		return selectFragment;
	}

	/**
	 * Swaps the field and starts the chain with this notification, or appends to an existing
	 * chain; the fragment's own container pointer is left to the caller.
	 */
	public NotificationChain basicSetSelectFragment(XISQLFragment newSelectFragment, NotificationChain msgs) {
		XISQLFragment oldSelectFragment = selectFragment;
		selectFragment = newSelectFragment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT, oldSelectFragment, newSelectFragment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSelectFragment(XISQLFragment newSelectFragment) {
		// Identity comparison: a different fragment instance with equal content still counts as a
		// change and is reattached.
		if (newSelectFragment != selectFragment) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a containment
			// with no opposite. It lets the old fragment clear its container pointer to this item
			// before the new fragment is attached and the field is swapped.
			if (selectFragment != null)
				msgs = ((InternalEObject)selectFragment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT, null, msgs);
			if (newSelectFragment != null)
				msgs = ((InternalEObject)newSelectFragment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT, null, msgs);
			msgs = basicSetSelectFragment(newSelectFragment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT, newSelectFragment, newSelectFragment));
	}

	public XISQLFragment getWhereFragment() {
		return whereFragment;
	}

	public NotificationChain basicSetWhereFragment(XISQLFragment newWhereFragment, NotificationChain msgs) {
		XISQLFragment oldWhereFragment = whereFragment;
		whereFragment = newWhereFragment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT, oldWhereFragment, newWhereFragment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setSelectFragment but on the where field. In EMF an object has one
	 * container, so attaching a fragment that already fills the select slot first detaches it
	 * there through eInverseRemove, leaving selectFragment null.
	 */
	public void setWhereFragment(XISQLFragment newWhereFragment) {
		if (newWhereFragment != whereFragment) {
			NotificationChain msgs = null;
			if (whereFragment != null)
				msgs = ((InternalEObject)whereFragment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT, null, msgs);
			if (newWhereFragment != null)
				msgs = ((InternalEObject)newWhereFragment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT, null, msgs);
			msgs = basicSetWhereFragment(newWhereFragment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT, newWhereFragment, newWhereFragment));
	}

	/**
	 * Created on first read as a containment list. Adding an XIReference makes this item its
	 * container and takes it out of any previous container; removing it clears that link.
	 */
	public EList<XIReference> getSelectObjectReferences() {
		if (selectObjectReferences == null) {
			selectObjectReferences = new EObjectContainmentEList<XIReference>(XIReference.class, this, UniversePackage.XIBO_OBJECT_ITEM__SELECT_OBJECT_REFERENCES);
		}
		return selectObjectReferences;
	}

	/**
	 * Same lazy containment list as the select references, under its own feature ID so the two
	 * lists never share members.
	 */
	public EList<XIReference> getWhereObjectReferences() {
		if (whereObjectReferences == null) {
			whereObjectReferences = new EObjectContainmentEList<XIReference>(XIReference.class, this, UniversePackage.XIBO_OBJECT_ITEM__WHERE_OBJECT_REFERENCES);
		}
		return whereObjectReferences;
	}

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__INHERITED, oldInherited, inherited));
	}

	/**
	 * A unique data-type list: adding an Integer already present is refused and the list stays as
	 * it was. For example, with [3, 7], adding 3 leaves [3, 7].
	 */
	public EList<Integer> getSelectTables() {
		if (selectTables == null) {
			selectTables = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XIBO_OBJECT_ITEM__SELECT_TABLES);
		}
		return selectTables;
	}

	/**
	 * Same lazy, duplicate-free Integer list, kept apart from the select list, so one value may
	 * appear in both.
	 */
	public EList<Integer> getWhereTables() {
		if (whereTables == null) {
			whereTables = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XIBO_OBJECT_ITEM__WHERE_TABLES);
		}
		return whereTables;
	}

	/**
	 * Third independent duplicate-free Integer list; eIsSet and toString read the field directly,
	 * so they never create it.
	 */
	public EList<Integer> getExtraTables() {
		if (extraTables == null) {
			extraTables = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XIBO_OBJECT_ITEM__EXTRA_TABLES);
		}
		return extraTables;
	}

	/**
	 * Lazy containment list of aggregate-aware children; like the reference lists, adding a child
	 * moves it here from any former container.
	 */
	public EList<XIAggregateAware> getSelectAggregateAwares() {
		if (selectAggregateAwares == null) {
			selectAggregateAwares = new EObjectContainmentEList<XIAggregateAware>(XIAggregateAware.class, this, UniversePackage.XIBO_OBJECT_ITEM__SELECT_AGGREGATE_AWARES);
		}
		return selectAggregateAwares;
	}

	/**
	 * Holds a separate set of aggregate-aware children from the select list under its own feature
	 * ID.
	 */
	public EList<XIAggregateAware> getWhereAggregateAwares() {
		if (whereAggregateAwares == null) {
			whereAggregateAwares = new EObjectContainmentEList<XIAggregateAware>(XIAggregateAware.class, this, UniversePackage.XIBO_OBJECT_ITEM__WHERE_AGGREGATE_AWARES);
		}
		return whereAggregateAwares;
	}

	public int getCoreUniversePosition() {
		return coreUniversePosition;
	}

	/**
	 * No range check is applied, so any int, negative included, is stored; 0 is the default, and
	 * eIsSet reports 0 as unset.
	 */
	public void setCoreUniversePosition(int newCoreUniversePosition) {
		int oldCoreUniversePosition = coreUniversePosition;
		coreUniversePosition = newCoreUniversePosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT_ITEM__CORE_UNIVERSE_POSITION, oldCoreUniversePosition, coreUniversePosition));
	}

	/**
	 * Not a modeled feature, so eGet has no case for it. It yields null when no select fragment is
	 * attached, otherwise whatever the fragment's getEncodedSQL returns, unchanged.
	 */
	public String getSelect() {
		if (selectFragment != null) {
			return selectFragment.getEncodedSQL(); 
		}
		return null;
	}

	/**
	 * Mirrors getSelect on the where fragment; a null result may mean either no fragment or a
	 * fragment whose encoded SQL is null.
	 */
	public String getWhere() {
		if (whereFragment != null) {
			return whereFragment.getEncodedSQL();
		}
		return null;
	}

	/**
	 * Runs when the parent side adds this item under the parent-class feature. This item first
	 * leaves its current container, then records the new parent without calling back, since the
	 * parent has already updated its own side. Every other feature ID falls through to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentClass((XIBOClass)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Runs when the other end drops its link to this item. Parent class and the two fragments are
	 * cleared through basicSet. The four lists use basicRemove, which removes without calling back
	 * into the child and so avoids an endless inverse loop. The list getters here may create an
	 * empty list just to remove from it.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS:
				return basicSetParentClass(null, msgs);
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT:
				return basicSetSelectFragment(null, msgs);
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT:
				return basicSetWhereFragment(null, msgs);
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_OBJECT_REFERENCES:
				return ((InternalEList<?>)getSelectObjectReferences()).basicRemove(otherEnd, msgs);
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_OBJECT_REFERENCES:
				return ((InternalEList<?>)getWhereObjectReferences()).basicRemove(otherEnd, msgs);
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_AGGREGATE_AWARES:
				return ((InternalEList<?>)getSelectAggregateAwares()).basicRemove(otherEnd, msgs);
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_AGGREGATE_AWARES:
				return ((InternalEList<?>)getWhereAggregateAwares()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When this item leaves a parent-class container, it asks that parent to drop it on the side
	 * named by the literal 17 and XIBOClass.class; any other container feature is handled by the
	 * superclass.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS:
				return eInternalContainer().eInverseRemove(this, 17, XIBOClass.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * Booleans and the position come back boxed, and the lists come back live, so changes made
	 * through the returned list change this model. resolve and coreType are only passed on to the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT_ITEM__PRIVATE:
				return isPrivate() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.XIBO_OBJECT_ITEM__HIDDEN:
				return isHidden() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.XIBO_OBJECT_ITEM__DESCRIPTION:
				return getDescription();
			case UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS:
				return getParentClass();
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT:
				return getSelectFragment();
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT:
				return getWhereFragment();
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_OBJECT_REFERENCES:
				return getSelectObjectReferences();
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_OBJECT_REFERENCES:
				return getWhereObjectReferences();
			case UniversePackage.XIBO_OBJECT_ITEM__INHERITED:
				return isInherited() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_TABLES:
				return getSelectTables();
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_TABLES:
				return getWhereTables();
			case UniversePackage.XIBO_OBJECT_ITEM__EXTRA_TABLES:
				return getExtraTables();
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_AGGREGATE_AWARES:
				return getSelectAggregateAwares();
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_AGGREGATE_AWARES:
				return getWhereAggregateAwares();
			case UniversePackage.XIBO_OBJECT_ITEM__CORE_UNIVERSE_POSITION:
				return new Integer(getCoreUniversePosition());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts are unchecked, so a wrong value type throws ClassCastException, and null for a boolean
	 * or int feature throws NullPointerException on unboxing. List features are replaced by clear
	 * then addAll. Clearing a containment list detaches its old children, and unique lists drop
	 * repeats, so setting select tables to [4, 4, 9] leaves [4, 9].
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT_ITEM__PRIVATE:
				setPrivate(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__HIDDEN:
				setHidden(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS:
				setParentClass((XIBOClass)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT:
				setSelectFragment((XISQLFragment)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT:
				setWhereFragment((XISQLFragment)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_OBJECT_REFERENCES:
				getSelectObjectReferences().clear();
				getSelectObjectReferences().addAll((Collection<? extends XIReference>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_OBJECT_REFERENCES:
				getWhereObjectReferences().clear();
				getWhereObjectReferences().addAll((Collection<? extends XIReference>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__INHERITED:
				setInherited(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_TABLES:
				getSelectTables().clear();
				getSelectTables().addAll((Collection<? extends Integer>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_TABLES:
				getWhereTables().clear();
				getWhereTables().addAll((Collection<? extends Integer>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__EXTRA_TABLES:
				getExtraTables().clear();
				getExtraTables().addAll((Collection<? extends Integer>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_AGGREGATE_AWARES:
				getSelectAggregateAwares().clear();
				getSelectAggregateAwares().addAll((Collection<? extends XIAggregateAware>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_AGGREGATE_AWARES:
				getWhereAggregateAwares().clear();
				getWhereAggregateAwares().addAll((Collection<? extends XIAggregateAware>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__CORE_UNIVERSE_POSITION:
				setCoreUniversePosition(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters, so listeners are notified. Unsetting the parent class removes
	 * this item from its container, and unsetting a fragment detaches it. Lists are cleared but
	 * kept, and an empty list reads as unset.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT_ITEM__PRIVATE:
				setPrivate(PRIVATE_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS:
				setParentClass((XIBOClass)null);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT:
				setSelectFragment((XISQLFragment)null);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT:
				setWhereFragment((XISQLFragment)null);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_OBJECT_REFERENCES:
				getSelectObjectReferences().clear();
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_OBJECT_REFERENCES:
				getWhereObjectReferences().clear();
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__INHERITED:
				setInherited(INHERITED_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_TABLES:
				getSelectTables().clear();
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_TABLES:
				getWhereTables().clear();
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__EXTRA_TABLES:
				getExtraTables().clear();
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_AGGREGATE_AWARES:
				getSelectAggregateAwares().clear();
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_AGGREGATE_AWARES:
				getWhereAggregateAwares().clear();
				return;
			case UniversePackage.XIBO_OBJECT_ITEM__CORE_UNIVERSE_POSITION:
				setCoreUniversePosition(CORE_UNIVERSE_POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Attributes are compared with their defaults, so explicitly setting false or 0 still reads as
	 * unset. Lists count as set only once created and non-empty. The parent class uses
	 * getParentClass, so a container reached through another feature does not count.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT_ITEM__PRIVATE:
				return private_ != PRIVATE_EDEFAULT;
			case UniversePackage.XIBO_OBJECT_ITEM__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
			case UniversePackage.XIBO_OBJECT_ITEM__DESCRIPTION:
				// DESCRIPTION_EDEFAULT is null, so the first branch applies and any non-null
				// description, even an empty one, counts as set.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case UniversePackage.XIBO_OBJECT_ITEM__PARENT_CLASS:
				return getParentClass() != null;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_FRAGMENT:
				return selectFragment != null;
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_FRAGMENT:
				return whereFragment != null;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_OBJECT_REFERENCES:
				return selectObjectReferences != null && !selectObjectReferences.isEmpty();
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_OBJECT_REFERENCES:
				return whereObjectReferences != null && !whereObjectReferences.isEmpty();
			case UniversePackage.XIBO_OBJECT_ITEM__INHERITED:
				return inherited != INHERITED_EDEFAULT;
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_TABLES:
				return selectTables != null && !selectTables.isEmpty();
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_TABLES:
				return whereTables != null && !whereTables.isEmpty();
			case UniversePackage.XIBO_OBJECT_ITEM__EXTRA_TABLES:
				return extraTables != null && !extraTables.isEmpty();
			case UniversePackage.XIBO_OBJECT_ITEM__SELECT_AGGREGATE_AWARES:
				return selectAggregateAwares != null && !selectAggregateAwares.isEmpty();
			case UniversePackage.XIBO_OBJECT_ITEM__WHERE_AGGREGATE_AWARES:
				return whereAggregateAwares != null && !whereAggregateAwares.isEmpty();
			case UniversePackage.XIBO_OBJECT_ITEM__CORE_UNIVERSE_POSITION:
				return coreUniversePosition != CORE_UNIVERSE_POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the superclass text and skips the attribute values below.
		if (eIsProxy()) return super.toString();

		// Appends the attributes and the three integer lists, but not the parent, the fragments or
		// the containment lists. Unread list fields print as null, because the fields are appended
		// directly instead of through their getters. For example: private: false, hidden: true,
		// description: null, inherited: false, selectTables: [2, 5], whereTables: null,
		// extraTables: null, coreUniversePosition: 0.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (private: ");
		result.append(private_);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(", description: ");
		result.append(description);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(", selectTables: ");
		result.append(selectTables);
		result.append(", whereTables: ");
		result.append(whereTables);
		result.append(", extraTables: ");
		result.append(extraTables);
		result.append(", coreUniversePosition: ");
		result.append(coreUniversePosition);
		result.append(')');
		return result.toString();
	}

} //XIBOObjectItemImpl
