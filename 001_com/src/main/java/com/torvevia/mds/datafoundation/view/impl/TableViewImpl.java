/*
 * Holds one table's placement inside a data foundation view: a reference to the table and its
 * family, a display state, a bounds rectangle, and a back-pointer to the containing view. Each
 * setter stores the value and, when listeners are attached, sends a SET notification carrying the
 * old and new values. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs to
 * these accessors. Membership in a view's tableViews list is kept consistent on both sides through
 * setDataFoundationView, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class TableViewImpl extends EObjectImpl implements TableView {
	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' reference.
	 * 
	 * @see #getTable()
	 */
	protected Table table;

	/**
	 * The cached value of the '{@link #getFamily() <em>Family</em>}' reference.
	 * 
	 * @see #getFamily()
	 */
	protected Family family;

	/**
	 * The default value of the '{@link #getTableState() <em>Table State</em>}
	 * ' attribute.
	 * 
	 * @see #getTableState()
	 */
	protected static final TableState TABLE_STATE_EDEFAULT = TableState.EXPANDED;

	/**
	 * The cached value of the '{@link #getTableState() <em>Table State</em>}
	 * ' attribute.
	 * 
	 * @see #getTableState()
	 */
	protected TableState tableState = TABLE_STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * 
	 * @see #getBounds()
	 */
	protected static final Rectangle BOUNDS_EDEFAULT = (Rectangle) UiFactory.eINSTANCE
		.createFromString(
			UiPackage.eINSTANCE.getRectangle(), "[0,0,0,0]"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * 
	 * @see #getBounds()
	 */
	protected Rectangle bounds = BOUNDS_EDEFAULT;

	/**
	 * A new instance starts with no table, family or container, tableState EXPANDED, and bounds
	 * sharing the single BOUNDS_EDEFAULT instance.
	 */
	protected TableViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses this metaclass to resolve the TABLE_VIEW__* feature IDs that the reflective
		// methods below switch on.
		return ViewPackage.Literals.TABLE_VIEW;
	}

	public Table getTable() {
		return table;
	}

	public void setTable(Table newTable) {
		Table oldTable = table;
		table = newTable;
		// Listeners are checked only after the field is written, so a listener that reads the
		// object sees the new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				ViewPackage.TABLE_VIEW__TABLE, oldTable, table));
	}

	public Family getFamily() {
		return family;
	}

	public void setFamily(Family newFamily) {
		Family oldFamily = family;
		family = newFamily;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				ViewPackage.TABLE_VIEW__FAMILY, oldFamily, family));
	}

	public TableState getTableState() {
		return tableState;
	}

	public void setTableState(TableState newTableState) {
		TableState oldTableState = tableState;
		// Null is never stored and is mapped to EXPANDED instead. For example, setTableState(null)
		// while the state is COLLAPSED notifies COLLAPSED to EXPANDED.
		tableState =
			newTableState == null ? TABLE_STATE_EDEFAULT : newTableState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				ViewPackage.TABLE_VIEW__TABLE_STATE, oldTableState, tableState));
	}

	public AbstractDataFoundationView getDataFoundationView() {
		// A container held under any other feature does not count, so this returns null in that
		// case.
		if (eContainerFeatureID != ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW)
			return null;
		return (AbstractDataFoundationView) eContainer();
	}

	public NotificationChain basicSetDataFoundationView(
		AbstractDataFoundationView newDataFoundationView, NotificationChain msgs) {
		// Only the container pointer is changed here, and the notification is added to msgs. The
		// view's tableViews list is not touched, so callers must update that side themselves.
		msgs =
			eBasicSetContainer(
				(InternalEObject) newDataFoundationView,
				ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW, msgs);
		return msgs;
	}

	public void setDataFoundationView(
		AbstractDataFoundationView newDataFoundationView) {
		// Because && binds tighter than ||, real work is done when the new view differs from the
		// current container, or when the object is held under another feature and the new view is
		// non-null. Otherwise only a SET notification with equal old and new values is sent.
		if (newDataFoundationView != eInternalContainer()
			|| eContainerFeatureID != ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW
			&& newDataFoundationView != null) {
			// Making this object the parent of one of its own ancestors would create a containment
			// cycle, so the call is rejected before any state changes.
			if (EcoreUtil.isAncestor(this, newDataFoundationView))
				throw new IllegalArgumentException(
					"Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The object is detached from its old container first, so it never sits in two
			// tableViews lists at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new view adds this object to its tableViews list through the inverse path, which
			// does not call back into this setter.
			if (newDataFoundationView != null)
				msgs =
					((InternalEObject) newDataFoundationView).eInverseAdd(this,
						ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS,
						AbstractDataFoundationView.class, msgs);
			msgs =
				basicSetDataFoundationView(newDataFoundationView, msgs);
			// Notifications are held in the chain until both sides are consistent, then sent
			// together.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW,
				newDataFoundationView, newDataFoundationView));
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle newBounds) {
		Rectangle oldBounds = bounds;
		// Unlike setTableState, null is stored here as given, and eIsSet then reports bounds as
		// set.
		bounds = newBounds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				ViewPackage.TABLE_VIEW__BOUNDS, oldBounds, bounds));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
		NotificationChain msgs) {
		switch (featureID) {
		case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
			// This runs when a view adds this object to its tableViews list. The object leaves any
			// previous container first, then records the new one.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetDataFoundationView(
				(AbstractDataFoundationView) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
		int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
			// This runs when the view removes this object from its list. Only the container
			// pointer is cleared here.
			return basicSetDataFoundationView(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
		NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
			// When the object leaves a container it held through this feature, the container's
			// tableViews list drops it as well.
			return eInternalContainer().eInverseRemove(this,
				ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS,
				AbstractDataFoundationView.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ViewPackage.TABLE_VIEW__TABLE:
			return getTable();
		case ViewPackage.TABLE_VIEW__FAMILY:
			return getFamily();
		case ViewPackage.TABLE_VIEW__TABLE_STATE:
			return getTableState();
		case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
			return getDataFoundationView();
		case ViewPackage.TABLE_VIEW__BOUNDS:
			return getBounds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ViewPackage.TABLE_VIEW__TABLE:
			setTable((Table) newValue);
			return;
		case ViewPackage.TABLE_VIEW__FAMILY:
			setFamily((Family) newValue);
			return;
		case ViewPackage.TABLE_VIEW__TABLE_STATE:
			setTableState((TableState) newValue);
			return;
		case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
			setDataFoundationView((AbstractDataFoundationView) newValue);
			return;
		case ViewPackage.TABLE_VIEW__BOUNDS:
			setBounds((Rectangle) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ViewPackage.TABLE_VIEW__TABLE:
			setTable((Table) null);
			return;
		case ViewPackage.TABLE_VIEW__FAMILY:
			setFamily((Family) null);
			return;
		case ViewPackage.TABLE_VIEW__TABLE_STATE:
			// Unsetting restores the defaults: EXPANDED for the state and the shared default
			// rectangle for bounds. The references are cleared to null.
			setTableState(TABLE_STATE_EDEFAULT);
			return;
		case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
			setDataFoundationView((AbstractDataFoundationView) null);
			return;
		case ViewPackage.TABLE_VIEW__BOUNDS:
			setBounds(BOUNDS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ViewPackage.TABLE_VIEW__TABLE:
			return table != null;
		case ViewPackage.TABLE_VIEW__FAMILY:
			return family != null;
		case ViewPackage.TABLE_VIEW__TABLE_STATE:
			// Identity comparison works because enum literals are singletons. A state of EXPANDED
			// therefore reads as unset.
			return tableState != TABLE_STATE_EDEFAULT;
		case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
			return getDataFoundationView() != null;
		case ViewPackage.TABLE_VIEW__BOUNDS:
			// The null branch covers a default that failed to parse. Otherwise equals is used, so
			// a distinct rectangle equal to the default still counts as unset.
			return BOUNDS_EDEFAULT == null ? bounds != null
				: !BOUNDS_EDEFAULT.equals(bounds);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, because its own fields are not loaded.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tableState: "); //$NON-NLS-1$
		result.append(tableState);
		result.append(", bounds: "); //$NON-NLS-1$
		result.append(bounds);
		result.append(')');
		return result.toString();
	}
}
