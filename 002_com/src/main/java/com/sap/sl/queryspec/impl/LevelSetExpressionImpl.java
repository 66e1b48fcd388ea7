/*
 * Represents a set expression tied to one level, adding a single string level identifier on top of
 * SetExpressionImpl. The getter returns the stored string, and the setter stores it and notifies
 * adapters with the old and new values. The reflective methods map the level-identifier feature ID
 * to these accessors and pass every other ID to the superclass, so typed and generic access share
 * one field.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Level Set Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.LevelSetExpressionImpl#getLevelIdentifier <em>Level Identifier</em>}</li>
 * </ul>
 */
public class LevelSetExpressionImpl extends SetExpressionImpl implements LevelSetExpression {
    /**
     * The default value of the '{@link #getLevelIdentifier() <em>Level Identifier</em>}' attribute.
     * @see #getLevelIdentifier()
     */
    protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLevelIdentifier() <em>Level Identifier</em>}' attribute.
     * @see #getLevelIdentifier()
     */
    protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

    /**
     * Protected; the level identifier starts as null, which is also its default, so a new object
     * reports it as unset.
     */
    protected LevelSetExpressionImpl() {
        super();
    }

    /**
     * Reports LEVEL_SET_EXPRESSION as the metaclass EMF uses to resolve this object's features.
     */
    @Override
	protected EClass eStaticClass() {
        return QueryspecPackage.Literals.LEVEL_SET_EXPRESSION;
    }

    @Override
	public String getLevelIdentifier() {
        return levelIdentifier;
    }

    /**
     * The setter does not compare with the old value, so setting the same string again still fires
     * a SET notification whenever adapters are present.
     */
    @Override
	public void setLevelIdentifier(String newLevelIdentifier) {
        String oldLevelIdentifier = levelIdentifier;
        levelIdentifier = newLevelIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER, oldLevelIdentifier, levelIdentifier));
    }

    /**
     * Returns the stored string as is, including null; other feature IDs go to SetExpressionImpl.
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
                return getLevelIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The cast accepts null, which leaves the feature unset; a newValue that is not a String
     * throws ClassCastException.
     */
    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
                setLevelIdentifier((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets to null through the setter, so listeners see the change like any other set.
     */
    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
                setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Because the default is null, the feature counts as set exactly when the identifier is
     * non-null; the equals branch is not reached for this feature.
     */
    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
                return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the superclass text. Otherwise the level identifier is appended in
     * parentheses and prints as null when unset.
     */
    @Override
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (levelIdentifier: ");
        result.append(levelIdentifier);
        result.append(')');
        return result.toString();
    }

} //LevelSetExpressionImpl
