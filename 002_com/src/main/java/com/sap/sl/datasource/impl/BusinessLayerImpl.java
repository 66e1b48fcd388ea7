/*
 * Implements the business layer model object on top of EMF, with one container link to a data
 * source and five child lists that are created lazily. Four of those lists (analysis dimensions,
 * filters, dimensions, measures) are kept in step with a back reference on each child, while
 * hierarchies use plain containment. Typed getters and setters hold the state. The reflective
 * eGet, eSet, eUnset and eIsSet switch on feature ids and call those accessors. eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature are the hooks EMF calls from the other end,
 * so both sides of a link change together. Feature ids not handled here go to the superclass.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Measure;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Business Layer</b></em>'. <!-- end-user-doc
 * --> <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getDataSource <em>Data Source</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getAnalysisDimensions <em>Analysis Dimensions</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getHierarchies <em>Hierarchies</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getFilters <em>Filters</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getDimensions <em>Dimensions</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getMeasures <em>Measures</em>}</li>
 * </ul>
 * </p>
 * <p>
 * Feature ids: 4 data source, 5 analysis dimensions, 6 hierarchies, 7 filters, 8 dimensions, 9 measures.
 * </p>
 */
public class BusinessLayerImpl extends DataSourceElementImpl implements BusinessLayer {

    /**
     * The cached value of the '{@link #getAnalysisDimensions() <em>Analysis Dimensions</em>}' containment reference
     * list.
     * 
     * @see #getAnalysisDimensions()
     */
    protected EList<AnalysisDimension> analysisDimensions;

    /**
     * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' containment reference list.
     * 
     * @see #getHierarchies()
     */
    protected EList<Hierarchy> hierarchies;

    /**
     * The cached value of the '{@link #getFilters() <em>Filters</em>}' containment reference list.
     * 
     * @see #getFilters()
     */
    protected EList<Filter> filters;

    /**
     * The cached value of the '{@link #getDimensions() <em>Dimensions</em>}' containment reference list.
     * 
     * @see #getDimensions()
     */
    protected EList<Dimension> dimensions;

    /**
     * The cached value of the '{@link #getMeasures() <em>Measures</em>}' containment reference list.
     * 
     * @see #getMeasures()
     */
    protected EList<Measure> measures;

    protected BusinessLayerImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The reflective layer maps feature ids through this class literal, so the ids handled in
        // the switches below must belong to this class in the package.
        return DatasourcePackage.Literals.BUSINESS_LAYER;
    }

    @Override
    public DataSource getDataSource() {
        // The container is reported as the data source only when this object is held under the
        // data source feature; under any other containing feature, or with no container, the
        // result is null.
        if (eContainerFeatureID != DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE)
            return null;
        return (DataSource)eContainer();
    }

    /**
     * Records the new container and feature id and appends that change to msgs without touching
     * the data source side, so callers must pair it with the matching inverse add or remove, as
     * setDataSource and the inverse hooks do.
     */
    public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newDataSource, DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE,
            msgs);
        return msgs;
    }

    @Override
    public void setDataSource(DataSource newDataSource) {
        // Work is needed when the new data source is a different object, or when it is the current
        // container but holds this object under another feature; setting the same data source
        // again falls to the touch notification below, whose old and new values are equal.
        if (newDataSource != eInternalContainer()
            || eContainerFeatureID != DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE && newDataSource != null) {
            // Rejects a data source that this layer already contains at some depth, since making
            // it the container would form a cycle.
            if (EcoreUtil.isAncestor(this, newDataSource))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // The old container drops this object before the new one adds it, so the layer is
            // never listed by two data sources at once.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            // 0 is the business layer feature on the data source side
            if (newDataSource != null)
                msgs = ((InternalEObject)newDataSource).eInverseAdd(this, 0,
                    DataSource.class, msgs);
            // The container field is updated only after both ends have queued their changes.
            msgs = basicSetDataSource(newDataSource, msgs);
            // Notifications from the removal, the inverse add and the container change are all
            // sent together, once both sides agree.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE,
                newDataSource, newDataSource));
    }

    @Override
    public List<AnalysisDimension> getAnalysisDimensions() {
        // The list is created on first access and reused afterwards; the last constructor argument
        // is the child-side feature id that the list sets when a child is added and clears when it
        // is removed, so adding an analysis dimension here also makes this layer its owner.
        if (analysisDimensions == null) {
            analysisDimensions = new EObjectContainmentWithInverseEList<AnalysisDimension>(AnalysisDimension.class,
                this, DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS,
                10);
        }
        return analysisDimensions;
    }

    @Override
    public List<Hierarchy> getHierarchies() {
        if (hierarchies == null) {
            // With plain containment, a hierarchy gets this layer as its container but has no back
            // reference feature, which is why eInverseAdd has no hierarchies case.
            hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this,
                DatasourcePackage.BUSINESS_LAYER__HIERARCHIES);
        }
        return hierarchies;
    }

    @Override
    public List<Dimension> getDimensions() {
        if (dimensions == null) {
            // Built the same way as analysis dimensions, with its own child-side inverse feature
            // id.
            dimensions = new EObjectContainmentWithInverseEList<Dimension>(Dimension.class, this,
                DatasourcePackage.BUSINESS_LAYER__DIMENSIONS, 18);
        }
        return dimensions;
    }

    @Override
    public List<Filter> getFilters() {
        if (filters == null) {
            // Built the same way as analysis dimensions; a filter added here gets this layer
            // through its inverse feature.
            filters = new EObjectContainmentWithInverseEList<Filter>(Filter.class, this,
                DatasourcePackage.BUSINESS_LAYER__FILTERS, 7);
        }
        return filters;
    }

    @Override
    public List<Measure> getMeasures() {
        if (measures == null) {
            // Built the same way as dimensions, with the measure-side inverse feature id.
            measures = new EObjectContainmentWithInverseEList<Measure>(Measure.class, this,
                DatasourcePackage.BUSINESS_LAYER__MEASURES, 18);
        }
        return measures;
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        // Reached when a data source adopts this layer from its own side; the layer first leaves
        // any current container and then records the new one.
        case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            return basicSetDataSource((DataSource)otherEnd, msgs);
        case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
            // basicAdd inserts without calling back to the child, because the child started this
            // exchange and has already set its side.
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getAnalysisDimensions()).basicAdd(otherEnd, msgs);
        case DatasourcePackage.BUSINESS_LAYER__FILTERS:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getFilters()).basicAdd(otherEnd, msgs);
        case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getDimensions()).basicAdd(otherEnd, msgs);
        case DatasourcePackage.BUSINESS_LAYER__MEASURES:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getMeasures()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
            // Only the container record is cleared, since the data source making this call has
            // already dropped its own reference.
            return basicSetDataSource(null, msgs);
        case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
            return ((InternalEList<?>)getAnalysisDimensions()).basicRemove(otherEnd, msgs);
        case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
            // A contained hierarchy reaches this case when it is moved or removed from its own
            // side; it is taken out of the list without a call back to the child.
            return ((InternalEList<?>)getHierarchies()).basicRemove(otherEnd, msgs);
        case DatasourcePackage.BUSINESS_LAYER__FILTERS:
            return ((InternalEList<?>)getFilters()).basicRemove(otherEnd, msgs);
        case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
            return ((InternalEList<?>)getDimensions()).basicRemove(otherEnd, msgs);
        case DatasourcePackage.BUSINESS_LAYER__MEASURES:
            return ((InternalEList<?>)getMeasures()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        // When this layer is contained as a data source's layer, the data source is asked to drop
        // it through its inverse feature 0; any other kind of containment is left to the
        // superclass.
        switch (eContainerFeatureID) {
        case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
            return eInternalContainer().eInverseRemove(this, 0,
                DataSource.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The lists are returned live rather than copied, so a caller changing them changes this
        // layer; asking for a list also creates it if it does not yet exist.
        switch (featureID) {
        case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
            return getDataSource();
        case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
            return getAnalysisDimensions();
        case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
            return getHierarchies();
        case DatasourcePackage.BUSINESS_LAYER__FILTERS:
            return getFilters();
        case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
            return getDimensions();
        case DatasourcePackage.BUSINESS_LAYER__MEASURES:
            return getMeasures();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
            // Goes through setDataSource so that the data source side is updated and the cycle
            // check applies.
            setDataSource((DataSource)newValue);
            return;
        case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
            // A list feature is replaced whole: the current children are removed, which detaches
            // them, and then each element of newValue is added in order; newValue must be a
            // Collection or the cast fails.
            getAnalysisDimensions().clear();
            getAnalysisDimensions().addAll((Collection<? extends AnalysisDimension>)newValue);
            return;
        case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
            getHierarchies().clear();
            getHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
            return;
        case DatasourcePackage.BUSINESS_LAYER__FILTERS:
            getFilters().clear();
            getFilters().addAll((Collection<? extends Filter>)newValue);
            return;
        case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
            getDimensions().clear();
            getDimensions().addAll((Collection<? extends Dimension>)newValue);
            return;
        case DatasourcePackage.BUSINESS_LAYER__MEASURES:
            getMeasures().clear();
            getMeasures().addAll((Collection<? extends Measure>)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
            // Unsetting detaches this layer from its container by the same path as setting null.
            setDataSource((DataSource)null);
            return;
        case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
            // A list feature is unset by emptying it.
            getAnalysisDimensions().clear();
            return;
        case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
            getHierarchies().clear();
            return;
        case DatasourcePackage.BUSINESS_LAYER__FILTERS:
            getFilters().clear();
            return;
        case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
            getDimensions().clear();
            return;
        case DatasourcePackage.BUSINESS_LAYER__MEASURES:
            getMeasures().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
            return getDataSource() != null;
        case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
            // Lists are checked through the fields rather than the getters, so asking whether a
            // list is set never creates it; a list that exists but is empty counts as unset.
            return analysisDimensions != null && !analysisDimensions.isEmpty();
        case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
            return hierarchies != null && !hierarchies.isEmpty();
        case DatasourcePackage.BUSINESS_LAYER__FILTERS:
            return filters != null && !filters.isEmpty();
        case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
            return dimensions != null && !dimensions.isEmpty();
        case DatasourcePackage.BUSINESS_LAYER__MEASURES:
            return measures != null && !measures.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // BusinessLayerImpl
