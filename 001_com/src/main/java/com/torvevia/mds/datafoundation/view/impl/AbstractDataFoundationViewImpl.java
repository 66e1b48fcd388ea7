/*
 * Holds the shared state of a diagram view in an EMF model: a zoom factor, a scroll location,
 * contained table views and comments, and an optional container link to a DataFoundation. Each
 * setter stores the new value first and sends a SET notification only when listeners are attached.
 * The table-view list and the container link are bidirectional, so moving an object updates both
 * ends through eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature. The reflective
 * eGet, eSet, eUnset and eIsSet map ViewPackage feature IDs to these accessors and pass any other
 * ID to EntityImpl.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.impl.EntityImpl;
import com.torvevia.mds.toolkit.ui.Point;

import java.util.Collection;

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
 * An implementation of the model object '
 * <em><b>Abstract Data Foundation View</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.view.impl.AbstractDataFoundationViewImpl#getZoomFactor
 * <em>Zoom Factor</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.AbstractDataFoundationViewImpl#getTableViews
 * <em>Table Views</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.view.impl.AbstractDataFoundationViewImpl#getComments
 * <em>Comments</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.AbstractDataFoundationViewImpl#getScrollLocation
 * <em>Scroll Location</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.AbstractDataFoundationViewImpl#getDataFoundation
 * <em>Data Foundation</em>}</li>
 * </ul>
 * </p>
 */
public abstract class AbstractDataFoundationViewImpl extends EntityImpl
		implements AbstractDataFoundationView {
	/**
	 * The default value of the '{@link #getZoomFactor() <em>Zoom Factor</em>}'
	 * attribute.
	 * 
	 * @see #getZoomFactor()
	 */
	protected static final double ZOOM_FACTOR_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getZoomFactor() <em>Zoom Factor</em>}'
	 * attribute.
	 * 
	 * @see #getZoomFactor()
	 */
	protected double zoomFactor = ZOOM_FACTOR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTableViews() <em>Table Views</em>}'
	 * containment reference list.
	 * 
	 * @see #getTableViews()
	 */
	protected EList<TableView> tableViews;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}'
	 * containment reference list.
	 * 
	 * @see #getComments()
	 */
	protected EList<Comment> comments;

	/**
	 * The default value of the '{@link #getScrollLocation()
	 * <em>Scroll Location</em>}' attribute.
	 * 
	 * @see #getScrollLocation()
	 */
	protected static final Point SCROLL_LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScrollLocation()
	 * <em>Scroll Location</em>}' attribute.
	 * 
	 * @see #getScrollLocation()
	 */
	protected Point scrollLocation = SCROLL_LOCATION_EDEFAULT;

	protected AbstractDataFoundationViewImpl() {
		super();
	}

	/**
	 * Concrete subclasses override this again to report their own EClass, so reflective code sees
	 * the most specific type.
	 */
	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.ABSTRACT_DATA_FOUNDATION_VIEW;
	}

	public double getZoomFactor() {
		return zoomFactor;
	}

	/**
	 * The old value is kept so listeners receive both values; a notification is sent even when the
	 * new value equals the old one.
	 */
	public void setZoomFactor(double newZoomFactor) {
		double oldZoomFactor = zoomFactor;
		zoomFactor = newZoomFactor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR,
					oldZoomFactor, zoomFactor));
	}

	/**
	 * Built on first call, so the field stays null until someone reads it, which eIsSet treats as
	 * unset; adding a TableView here sets this view as its container, and removing it clears that.
	 */
	public EList<TableView> getTableViews() {
		if (tableViews == null) {
			// 3 is this list's feature and also the opposite feature on TableView
			tableViews = new EObjectContainmentWithInverseEList<TableView>(
					TableView.class, this, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS, 3);
		}
		return tableViews;
	}

	/**
	 * Plain containment list with no opposite on Comment, so eInverseAdd has no case for it, while
	 * eInverseRemove does, for when a contained comment is detached by being placed elsewhere.
	 */
	public EList<Comment> getComments() {
		if (comments == null) {
			comments = new EObjectContainmentEList<Comment>(Comment.class, this,
					ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS);
		}
		return comments;
	}

	public Point getScrollLocation() {
		return scrollLocation;
	}

	public void setScrollLocation(Point newScrollLocation) {
		Point oldScrollLocation = scrollLocation;
		scrollLocation = newScrollLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION,
					oldScrollLocation, scrollLocation));
	}

	/**
	 * Returns the container only when this view is held through the DataFoundation feature; when
	 * it is uncontained or held through another feature the result is null.
	 */
	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID != ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION)
			return null;
		return (DataFoundation) eContainer();
	}

	/**
	 * Sets only this side (container pointer and feature ID) and queues its notification into
	 * msgs; the DataFoundation's side must be updated by the caller.
	 */
	public NotificationChain basicSetDataFoundation(
			DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer(
				(InternalEObject) newDataFoundation,
				ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION,
				msgs);
		return msgs;
	}

	/**
	 * The first branch runs when the container changes, or when the same object holds this view
	 * through another feature; the else branch only sends a notification whose old and new values
	 * are both the current container.
	 */
	public void setDataFoundation(DataFoundation newDataFoundation) {
		if (newDataFoundation != eInternalContainer()
				|| (eContainerFeatureID != ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION && newDataFoundation != null)) {
			// If the new foundation is this view or lies inside it, adding it as container would
			// form a containment loop.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			// Steps run in order: leave the old container, join the new one's opposite list, set
			// this side, then dispatch all queued notifications together.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 8 is the opposite feature on DataFoundation
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this,
						8, DataFoundation.class,
						msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION,
					newDataFoundation, newDataFoundation));
	}

	/**
	 * Called from the other end of a bidirectional link, so it updates only this side; basicAdd
	 * inserts without calling back into the TableView, which would otherwise recurse.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getTableViews())
					.basicAdd(otherEnd, msgs);
		// The previous container is left first, so a view is never held by two containers at once.
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Mirror of eInverseAdd: each case removes this side only, without calling back to the other
	 * end.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
			return ((InternalEList<?>) getTableViews()).basicRemove(otherEnd,
					msgs);
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
			return ((InternalEList<?>) getComments()).basicRemove(otherEnd,
					msgs);
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
			return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When this view leaves a DataFoundation, the foundation is told to drop it from its feature
	 * 8; any other container feature is handled by EntityImpl.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
			return eInternalContainer().eInverseRemove(
					this,
					8, DataFoundation.class,
					msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * The resolve and coreType flags are not used for this class's features; the double zoom
	 * factor is boxed so it fits the Object return type.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
			return new Double(getZoomFactor());
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
			return getTableViews();
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
			return getComments();
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
			return getScrollLocation();
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
			return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match each feature's type: a non-null Double for the zoom factor, since
	 * unboxing null throws, and a collection of the right element type for the lists, else a
	 * ClassCastException follows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
			setZoomFactor((Double) newValue);
			return;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
			// Clearing first detaches every current table view before the new ones are added, so
			// the list is replaced, not merged.
			getTableViews().clear();
			getTableViews().addAll((Collection<? extends TableView>) newValue);
			return;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
			getComments().clear();
			getComments().addAll((Collection<? extends Comment>) newValue);
			return;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
			setScrollLocation((Point) newValue);
			return;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
			setDataFoundation((DataFoundation) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case restores the default; for the container link this detaches the view from its
	 * DataFoundation and updates that side too.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
			setZoomFactor(ZOOM_FACTOR_EDEFAULT);
			return;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
			getTableViews().clear();
			return;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
			getComments().clear();
			return;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
			setScrollLocation(SCROLL_LOCATION_EDEFAULT);
			return;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
			setDataFoundation((DataFoundation) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default; an empty list counts as unset, just as a
	 * list never created does.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
			// Example: a zoom of 1.0 gives false, 1.5 gives true.
			return zoomFactor != ZOOM_FACTOR_EDEFAULT;
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
			return tableViews != null && !tableViews.isEmpty();
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
			return comments != null && !comments.isEmpty();
		// The default is null, so this is true exactly when a scroll location is stored.
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
			return SCROLL_LOCATION_EDEFAULT == null ? scrollLocation != null
					: !SCROLL_LOCATION_EDEFAULT.equals(scrollLocation);
		case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
			return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited form; otherwise zoom and scroll are appended, giving for
	 * example " (zoomFactor: 1.0, scrollLocation: null)".
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (zoomFactor: "); //$NON-NLS-1$
		result.append(zoomFactor);
		result.append(", scrollLocation: "); //$NON-NLS-1$
		result.append(scrollLocation);
		result.append(')');
		return result.toString();
	}

} // AbstractDataFoundationViewImpl
