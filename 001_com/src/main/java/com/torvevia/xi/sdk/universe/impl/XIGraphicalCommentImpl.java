/*
 * A positioned comment entity: comment text plus integer x and y coordinates, on top of the name
 * and id from XIEntityImpl. Each setter stores its value and notifies attached adapters with the
 * old and new values. The reflective switches dispatch the three features declared here before
 * deferring to XIEntityImpl. The coordinates are primitive ints, so they are never null and start
 * at 0.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XI Graphical Comment</b></em>'.
 */
public class XIGraphicalCommentImpl extends XIEntityImpl implements XIGraphicalComment {

	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	/**
	 * Zero is both the starting coordinate and the default that eIsSet compares against; the same
	 * holds for y.
	 */
	protected static final int X_EDEFAULT = 0;

	protected int x = X_EDEFAULT;

	protected static final int Y_EDEFAULT = 0;

	protected int y = Y_EDEFAULT;

	protected XIGraphicalCommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_GRAPHICAL_COMMENT;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_GRAPHICAL_COMMENT__COMMENT, oldComment, comment));
	}

	public int getX() {
		return x;
	}

	public void setX(int newX) {
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_GRAPHICAL_COMMENT__X, oldX, x));
	}

	public int getY() {
		return y;
	}

	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_GRAPHICAL_COMMENT__Y, oldY, y));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_GRAPHICAL_COMMENT__COMMENT:
				return getComment();
			case UniversePackage.XI_GRAPHICAL_COMMENT__X:
				return getX();
			case UniversePackage.XI_GRAPHICAL_COMMENT__Y:
				return getY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_GRAPHICAL_COMMENT__COMMENT:
				setComment((String)newValue);
				return;
			case UniversePackage.XI_GRAPHICAL_COMMENT__X:
				// The value is cast to Integer and unboxed, so a null newValue throws
				// NullPointerException instead of resetting x; eUnset is the way back to 0.
				setX((Integer)newValue);
				return;
			case UniversePackage.XI_GRAPHICAL_COMMENT__Y:
				setY((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_GRAPHICAL_COMMENT__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case UniversePackage.XI_GRAPHICAL_COMMENT__X:
				setX(X_EDEFAULT);
				return;
			case UniversePackage.XI_GRAPHICAL_COMMENT__Y:
				setY(Y_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_GRAPHICAL_COMMENT__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case UniversePackage.XI_GRAPHICAL_COMMENT__X:
				// Set means different from 0, so after setX(0) the feature reports unset even
				// though it was assigned, while setX(12) makes it set.
				return x != X_EDEFAULT;
			case UniversePackage.XI_GRAPHICAL_COMMENT__Y:
				return y != Y_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For comment Note at x 10 and y 20, the result ends in " (comment: Note, x: 10, y: 20)"
		// after the XIEntityImpl part.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(')');
		return result.toString();
	}

} //XIGraphicalCommentImpl
