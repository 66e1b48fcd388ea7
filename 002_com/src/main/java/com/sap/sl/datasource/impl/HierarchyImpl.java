/*
 * Represents a hierarchy as an EMF object with a type, two flags, a depth value and four child
 * lists that are created on first use. Levels, calculated members and named sets are containment
 * lists with inverse links, so adding a child sets its back reference, and eInverseAdd and
 * eInverseRemove keep both ends in step. Attributes are contained without an inverse.
 * isDefaultHierarchy climbs the container chain to the owning dimension and compares that
 * dimension's chosen hierarchy with this one. The reflective switches route each feature id to the
 * typed accessors and pass unknown ids to BusinessObjectImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.NamedSet;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class HierarchyImpl extends BusinessObjectImpl implements Hierarchy {
	
	/**
	 * LEVEL_BASED is both the initial type and the value that a null argument to setType falls
	 * back to, so type is never null.
	 */
	protected static final HierarchyType TYPE_EDEFAULT = HierarchyType.LEVEL_BASED;
	protected HierarchyType type = TYPE_EDEFAULT;
	
	/**
	 * The four list fields stay null until their getter first runs; eIsSet checks for null before
	 * emptiness, so asking about an untouched list does not create it.
	 */
	protected EList<Level> levels;
	
	protected EList<CalculatedMember> calculatedMembers;

	protected EList<NamedSet> namedSets;

	protected EList<Attribute> attributes;
	
	protected static final boolean ALLOWS_MEMBER_SELECTION_EDEFAULT = true;
	protected boolean allowsMemberSelection = ALLOWS_MEMBER_SELECTION_EDEFAULT;
	protected static final boolean ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT = false;
	protected boolean allowsMemberSelectionCompletion = ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;
	/**
	 * Starts at 0; eIsSet reports maxDepth as set for any other value, negative ones included.
	 */
	protected static final int MAX_DEPTH_EDEFAULT = 0;
	protected int maxDepth = MAX_DEPTH_EDEFAULT;

	protected HierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.HIERARCHY;
	}
	
	public HierarchyType getType() {
		return type;
	}

	public void setType(HierarchyType newType) {
		HierarchyType oldType = type;
		// Null is replaced by the default, so setType(null) behaves like eUnset and the
		// notification reports LEVEL_BASED as the new value.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__TYPE, oldType, type));
	}

	public List<Level> getLevels() {
		if (levels == null)
			levels = new EObjectContainmentWithInverseEList<Level>(Level.class, this, DatasourcePackage.HIERARCHY__LEVELS, 18);
		return levels;
	}

	public List<CalculatedMember> getCalculatedMembers() {
		if (calculatedMembers == null)
			calculatedMembers = new EObjectContainmentWithInverseEList<CalculatedMember>(CalculatedMember.class, this, DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS, 7);
		return calculatedMembers;
	}
	
	public List<NamedSet> getNamedSets() {
		if (namedSets == null)
			namedSets = new EObjectContainmentWithInverseEList<NamedSet>(NamedSet.class, this, DatasourcePackage.HIERARCHY__NAMED_SETS, 7);
		return namedSets;
	}
	
	public List<Attribute> getAttributes() {
		if (attributes == null)
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.HIERARCHY__ATTRIBUTES);
		return attributes;
	}

	public boolean isAllowsMemberSelection() {
		return allowsMemberSelection;
	}

	public void setAllowsMemberSelection(boolean newAllowsMemberSelection) {
		boolean oldAllowsMemberSelection = allowsMemberSelection;
		allowsMemberSelection = newAllowsMemberSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION, oldAllowsMemberSelection, allowsMemberSelection));
	}

	public boolean isAllowsMemberSelectionCompletion() {
		return allowsMemberSelectionCompletion;
	}

	public void setAllowsMemberSelectionCompletion(boolean newAllowsMemberSelectionCompletion) {
		boolean oldAllowsMemberSelectionCompletion = allowsMemberSelectionCompletion;
		allowsMemberSelectionCompletion = newAllowsMemberSelectionCompletion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION, oldAllowsMemberSelectionCompletion, allowsMemberSelectionCompletion));
	}

	public int getMaxDepth() {
		return maxDepth;
	}

	public void setMaxDepth(int newMaxDepth) {
		int oldMaxDepth = maxDepth;
		maxDepth = newMaxDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__MAX_DEPTH, oldMaxDepth, maxDepth));
	}

	public boolean isDefaultHierarchy() {
		// Starts from this object and moves outward one container at a time. The first
		// AnalysisDimension or Dimension it meets decides the answer, even when another dimension
		// sits further out.
		EObject container = this;
		while (container != null) {
			// AnalysisDimension is tested before Dimension, so an object that is both is judged by
			// its default hierarchy rather than its active one.
			if (container instanceof AnalysisDimension) {
				AnalysisDimension analysisDimension = (AnalysisDimension)container;
				return (analysisDimension.getDefaultHierarchy() == this);
			}
			
			if (container instanceof Dimension) {
				Dimension dimension = (Dimension)container;
				return (dimension.getActiveHierarchy() == this);
			}
			
			container = container.eContainer();
		}
		
		// Reached when no dimension is found up to the root, for example for a hierarchy not yet
		// attached to any dimension.
		return false;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__LEVELS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getLevels()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCalculatedMembers()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getNamedSets()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Attributes appear here but not in eInverseAdd because EMF notifies the old container
		// when a contained attribute is detached, even though there is no inverse feature.
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__LEVELS:
				return ((InternalEList<?>)getLevels()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				return ((InternalEList<?>)getCalculatedMembers()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				return ((InternalEList<?>)getNamedSets()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__TYPE:
				return getType();
			case DatasourcePackage.HIERARCHY__LEVELS:
				return getLevels();
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				return getCalculatedMembers();
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				return getNamedSets();
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				return getAttributes();
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				return isAllowsMemberSelection() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				return isAllowsMemberSelectionCompletion() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.HIERARCHY__MAX_DEPTH:
				return new Integer(getMaxDepth());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__TYPE:
				setType((HierarchyType)newValue);
				return;
			case DatasourcePackage.HIERARCHY__LEVELS:
				getLevels().clear();
				getLevels().addAll((Collection<? extends Level>)newValue);
				return;
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				getCalculatedMembers().clear();
				getCalculatedMembers().addAll((Collection<? extends CalculatedMember>)newValue);
				return;
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				getNamedSets().clear();
				getNamedSets().addAll((Collection<? extends NamedSet>)newValue);
				return;
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;				
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				setAllowsMemberSelection(((Boolean)newValue).booleanValue());
				return;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				setAllowsMemberSelectionCompletion(((Boolean)newValue).booleanValue());
				return;
			case DatasourcePackage.HIERARCHY__MAX_DEPTH:
				setMaxDepth(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Lists are unset by clearing them, which detaches every contained child. Scalars go back
		// to their defaults through the setters, which still send SET notifications.
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DatasourcePackage.HIERARCHY__LEVELS:
				getLevels().clear();
				return;
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				getCalculatedMembers().clear();
				return;
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				getNamedSets().clear();
				return;
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				getAttributes().clear();
				return;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				setAllowsMemberSelection(ALLOWS_MEMBER_SELECTION_EDEFAULT);
				return;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				setAllowsMemberSelectionCompletion(ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT);
				return;
			case DatasourcePackage.HIERARCHY__MAX_DEPTH:
				setMaxDepth(MAX_DEPTH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Enum literals are singletons, so an identity comparison with the default is enough here.
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__TYPE:
				return type != TYPE_EDEFAULT;
			case DatasourcePackage.HIERARCHY__LEVELS:
				return levels != null && !levels.isEmpty();
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				return calculatedMembers != null && !calculatedMembers.isEmpty();
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				return namedSets != null && !namedSets.isEmpty();
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				return allowsMemberSelection != ALLOWS_MEMBER_SELECTION_EDEFAULT;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				return allowsMemberSelectionCompletion != ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;
			case DatasourcePackage.HIERARCHY__MAX_DEPTH:
				return maxDepth != MAX_DEPTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the scalar attributes are printed; the child lists are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", allowsMemberSelection: ");
		result.append(allowsMemberSelection);
		result.append(", allowsMemberSelectionCompletion: ");
		result.append(allowsMemberSelectionCompletion);
		result.append(", maxDepth: ");
		result.append(maxDepth);
		result.append(')');
		return result.toString();
	}

} //HierarchyImpl
