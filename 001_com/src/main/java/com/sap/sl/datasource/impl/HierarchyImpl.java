/*
 * Models a hierarchy with a type, a member-selection flag and four lists of owned children:
 * levels, calculated members, named sets and attributes. Each list is created lazily on first
 * access. Three of the lists are bidirectional containment lists whose children point back to this
 * hierarchy, while attributes is a plain containment list. isDefaultHierarchy climbs the container
 * chain to the nearest dimension and asks whether this object is that dimension's chosen
 * hierarchy. The reflective methods route feature IDs to the typed accessors and pass the rest to
 * BusinessObjectImpl.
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

/**
 * An implementation of the model object '<em><b>Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.datasource.impl.HierarchyImpl#getType <em>Type</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.HierarchyImpl#getLevels <em>Levels</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.HierarchyImpl#getCalculatedMembers <em>Calculated Members</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.HierarchyImpl#getNamedSets <em>Named Sets</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.HierarchyImpl#getAttributes <em>Attributes</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.HierarchyImpl#isAllowsMemberSelection <em>Allows Member Selection</em>}</li>
 * </ul>
 * </p>
 */
public class HierarchyImpl extends BusinessObjectImpl implements Hierarchy
{
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final HierarchyType TYPE_EDEFAULT = HierarchyType.LEVEL_BASED;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected HierarchyType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getLevels() <em>Levels</em>}' containment reference list.
     * @see #getLevels()
     */
    protected EList<Level> levels;

    /**
     * The cached value of the '{@link #getCalculatedMembers() <em>Calculated Members</em>}' containment reference list.
     * @see #getCalculatedMembers()
     */
    protected EList<CalculatedMember> calculatedMembers;

    /**
     * The cached value of the '{@link #getNamedSets() <em>Named Sets</em>}' containment reference list.
     * @see #getNamedSets()
     */
    protected EList<NamedSet> namedSets;

    /**
     * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
     * @see #getAttributes()
     */
    protected EList<Attribute> attributes;

    /**
     * The default value of the '{@link #isAllowsMemberSelection() <em>Allows Member Selection</em>}' attribute.
     * @see #isAllowsMemberSelection()
     */
    protected static final boolean ALLOWS_MEMBER_SELECTION_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isAllowsMemberSelection() <em>Allows Member Selection</em>}' attribute.
     * @see #isAllowsMemberSelection()
     */
    protected boolean allowsMemberSelection = ALLOWS_MEMBER_SELECTION_EDEFAULT;

    protected HierarchyImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DatasourcePackage.Literals.HIERARCHY;
    }

    public HierarchyType getType()
    {
        return type;
    }

    /**
     * A null argument is replaced by TYPE_EDEFAULT (LEVEL_BASED), so the field is never null. The
     * notification reports the stored value, not the null that was passed.
     */
    public void setType(HierarchyType newType)
    {
        HierarchyType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__TYPE, oldType, type));
    }

    /**
     * Builds the list on first call and keeps it in the field, so later calls return the same live
     * instance. The trailing literal is the inverse feature ID on the Level side, which the list
     * uses to set each added level's back-reference to this hierarchy.
     */
    public List<Level> getLevels()
    {
        if (levels == null)
        {
            levels = new EObjectContainmentWithInverseEList<Level>(Level.class, this, DatasourcePackage.HIERARCHY__LEVELS, 14);
        }
        return levels;
    }

    /**
     * Lazily built like getLevels, with its own inverse literal for the calculated-member side.
     */
    public List<CalculatedMember> getCalculatedMembers()
    {
        if (calculatedMembers == null)
        {
            calculatedMembers = new EObjectContainmentWithInverseEList<CalculatedMember>(CalculatedMember.class, this, DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS, 5);
        }
        return calculatedMembers;
    }

    /**
     * Lazily built like getLevels, with its own inverse literal for the named-set side.
     */
    public List<NamedSet> getNamedSets()
    {
        if (namedSets == null)
        {
            namedSets = new EObjectContainmentWithInverseEList<NamedSet>(NamedSet.class, this, DatasourcePackage.HIERARCHY__NAMED_SETS, 5);
        }
        return namedSets;
    }

    /**
     * Uses a containment list without an inverse. An added attribute gets this hierarchy as its
     * container, but no separate back-reference on the attribute is maintained.
     */
    public List<Attribute> getAttributes()
    {
        if (attributes == null)
        {
            attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.HIERARCHY__ATTRIBUTES);
        }
        return attributes;
    }

    public boolean isAllowsMemberSelection()
    {
        return allowsMemberSelection;
    }

    /**
     * Stores the flag and notifies without checking for change. Because the default is true, only
     * false makes eIsSet return true.
     */
    public void setAllowsMemberSelection(boolean newAllowsMemberSelection)
    {
        boolean oldAllowsMemberSelection = allowsMemberSelection;
        allowsMemberSelection = newAllowsMemberSelection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION, oldAllowsMemberSelection, allowsMemberSelection));
    }

    /**
     * Starts at this object and walks eContainer upward. The first dimension it meets decides the
     * answer by identity comparison, so an equal but distinct hierarchy does not count.
     */
    public boolean isDefaultHierarchy()
    {
        // Walk up the containers until the owning dimension is found
        EObject eObj = this;
        while (eObj != null)
        {
            // AnalysisDimension is tested first, so an object that matches both types is judged by
            // its default hierarchy rather than its active one.
            if (eObj instanceof AnalysisDimension)
            {
                AnalysisDimension roleDim = (AnalysisDimension) eObj;
                return roleDim.getDefaultHierarchy() == this;
            }
            if (eObj instanceof Dimension)
            {
                Dimension rootDim = (Dimension) eObj;
                return rootDim.getActiveHierarchy() == this;
            }
            eObj = eObj.eContainer();
        }
        // Reached when no ancestor is a dimension, for example when the hierarchy is detached or
        // its top container is something else.
        return false;
    }

    /**
     * Called when a child's back-reference is set from the child's side. basicAdd inserts the
     * child without calling back to it, which keeps the two ends from invoking each other
     * endlessly. Attributes are absent here because their list has no inverse.
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case DatasourcePackage.HIERARCHY__LEVELS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getLevels()).basicAdd(otherEnd, msgs);
            case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getCalculatedMembers()).basicAdd(otherEnd, msgs);
            case DatasourcePackage.HIERARCHY__NAMED_SETS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getNamedSets()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Unlike eInverseAdd, this also covers attributes, so a contained attribute leaving this
     * hierarchy is removed through here even though its list has no inverse.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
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

    /**
     * Returns the live lists rather than copies, so callers that modify them change the hierarchy
     * directly. Calling this also creates any list that was still null.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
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
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each list case clears before adding, which detaches the previous children and replaces the
     * content. A newValue that is not a Collection throws ClassCastException only after the clear
     * has already happened.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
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
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Clearing a containment list detaches every child from this hierarchy. The type reverts to
     * LEVEL_BASED and the flag reverts to true.
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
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
        }
        super.eUnset(featureID);
    }

    /**
     * Reads the fields directly instead of calling the getters, so checking a list never allocates
     * one. A type equal to LEVEL_BASED or a flag equal to true reads as unset.
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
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
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        // Shows only the type and the flag; the four lists are left out. For a fresh hierarchy,
        // the text after the superclass part is " (type: " followed by the LEVEL_BASED literal's
        // text and ", allowsMemberSelection: true)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", allowsMemberSelection: ");
        result.append(allowsMemberSelection);
        result.append(')');
        return result.toString();
    }

} //HierarchyImpl
