/*
 * Model object for an info query: a source that is not a folder, tagged INFO_QUERY as its source
 * type, with one boolean attribute saying whether it is MDX compliant. The attribute starts false
 * and changes only through setMdxCompliant, which the reflective eSet and eUnset both call, so
 * listeners are notified the same way on every path. Feature IDs this class does not own are
 * passed up to SapBwSourceImpl.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Info Query</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.InfoQueryImpl#isMdxCompliant <em>Mdx Compliant</em>}</li>
 * </ul>
 */
public class InfoQueryImpl extends SapBwSourceImpl implements InfoQuery {
	/**
	 * The default value of the '{@link #isMdxCompliant() <em>Mdx Compliant</em>}' attribute.
	 * @see #isMdxCompliant()
	 */
	protected static final boolean MDX_COMPLIANT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isMdxCompliant() <em>Mdx Compliant</em>}' attribute.
	 * @see #isMdxCompliant()
	 */
	protected boolean mdxCompliant = MDX_COMPLIANT_EDEFAULT;

	protected InfoQueryImpl() {
		super();
		this.folder = false;
		this.source = true;
		this.sapBwSourceType = SapBwSourceType.INFO_QUERY;
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.INFO_QUERY;
	}

	public boolean isMdxCompliant() {
		return mdxCompliant;
	}

	/**
	 * Sends a SET notification whenever listeners are attached, even when the new value equals the
	 * old one.
	 */
	public void setMdxCompliant(boolean newMdxCompliant) {
		boolean oldMdxCompliant = mdxCompliant;
		mdxCompliant = newMdxCompliant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.INFO_QUERY__MDX_COMPLIANT, oldMdxCompliant, mdxCompliant));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				// Boxes the primitive into the shared Boolean constants because the reflective API
				// returns Object.
				return isMdxCompliant() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				// The cast unboxes the value, so passing null here throws NullPointerException
				// instead of clearing the flag.
				setMdxCompliant((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				// Goes through the setter, so resetting to false still notifies listeners.
				setMdxCompliant(MDX_COMPLIANT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				// Since the default is false, this is true exactly when the flag is true.
				return mdxCompliant != MDX_COMPLIANT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass text; otherwise " (mdxCompliant: true)"
		// or "false" is appended.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mdxCompliant: ");
		result.append(mdxCompliant);
		result.append(')');
		return result.toString();
	}

} //InfoQueryImpl
