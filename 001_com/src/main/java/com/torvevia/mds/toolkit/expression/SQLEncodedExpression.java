package com.torvevia.mds.toolkit.expression;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An encoded expression that additionally contains a list of select statements.
 * 
 * @see EncodedExpression
 * @see BusinessSQLEncodedExpression
 * @see SelectStatement
 */
public class SQLEncodedExpression extends EncodedExpression {

    /**
     * The cached value of the '{@link #getSelectStatements() <em>Select Statements</em>}' containment reference list.
     * 
     * @see #getSelectStatements()
     */
    protected EList<SelectStatement> selectStatements;

    /**
     * @return Returns the selectStatements.
     */
    public EList<SelectStatement> getSelectStatements() {
        // Lazy creation; eIsSet reads the field directly so that it does not create the list just
        // to report that nothing is set.
        if (selectStatements == null) {
            // Containment list on feature 2: adding a statement makes this expression its
            // container and takes it out of any previous container.
            selectStatements = new EObjectContainmentEList<SelectStatement>(SelectStatement.class, this, ExpressionPackage.SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS);
        }
        return selectStatements;
    }

    /**
     * @return Returns the static eClass of the object
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.SQL_ENCODED_EXPRESSION;
    }

    /**
     * @param otherEnd the notification end
     * @param featureID the feature ID
     * @param msgs the notification chain
     * @return the notification chain
     */
    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        // Feature 2 is the select statements; every other ID is handled by EncodedExpression.
        switch (featureID) {
            case ExpressionPackage.SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                // A contained statement moving to a new owner calls back here so that it is
                // dropped from this list without a second round of notifications.
                return ((InternalEList<?>) getSelectStatements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * @param featureID the feature ID
     * @param resolve indicate if the object should be resolved
     * @param coreType indicate if the type is to be used
     * @return the value of the feature requested
     */
    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                return getSelectStatements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @param featureID the feature ID
     * @param newValue the new value
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case ExpressionPackage.SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                // Clear and then add replaces the whole list; a value that is not a collection of
                // SelectStatement fails the cast with ClassCastException.
                getSelectStatements().clear();
                getSelectStatements().addAll((Collection<? extends SelectStatement>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @param featureID the feature ID
     */
    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case ExpressionPackage.SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                getSelectStatements().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @param featureID the feature ID
     * @return according the feature ID returns <code>true</code> is the object is set else <code>false</code>
     */
    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case ExpressionPackage.SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                // An empty list counts as unset, the same as a list that was never created.
                return selectStatements != null && !selectStatements.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
