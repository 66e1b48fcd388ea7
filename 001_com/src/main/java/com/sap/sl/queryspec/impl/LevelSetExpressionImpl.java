/*
 * Stores a single level identifier for a level set expression. setLevelIdentifier assigns the
 * value and sends an EMF SET notification when listeners need one. The reflective eGet, eSet,
 * eUnset and eIsSet switches map the level-identifier feature ID to that accessor and its null
 * default, passing other IDs to SetExpressionImpl. toString adds the identifier to the superclass
 * text.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class LevelSetExpressionImpl extends SetExpressionImpl implements LevelSetExpression {
    /**
     * Null default, so a new expression reports the identifier as unset.
     */
    protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;
    protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

    protected LevelSetExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.LEVEL_SET_EXPRESSION;
    }

    public String getLevelIdentifier() {
        return levelIdentifier;
    }

    /**
     * The old value is captured before the assignment so the notification can report both values.
     * No notification is built when eNotificationRequired is false.
     */
    public void setLevelIdentifier(String newLevelIdentifier) {
        String oldLevelIdentifier = levelIdentifier;
        levelIdentifier = newLevelIdentifier;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER, oldLevelIdentifier,
                    levelIdentifier));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
            return getLevelIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
            // Casts to String, so a value of another type throws ClassCastException before the
            // field changes.
            setLevelIdentifier((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
            // Goes through the setter so listeners see the reset to null.
            setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
            // Since the default is null, any non-null identifier, including "", counts as set.
            return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy returns only the superclass text, without the identifier.
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (levelIdentifier: ");
        result.append(levelIdentifier);
        result.append(')');
        return result.toString();
    }

} //LevelSetExpressionImpl
