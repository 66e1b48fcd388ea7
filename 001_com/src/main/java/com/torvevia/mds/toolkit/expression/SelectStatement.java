package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A select statement stored as part of an expression definition. It holds the expression as a <code>String</code>
 * and a contained {@link EncodedExpression}.
 * 
 * @see EncodedExpression
 */
public class SelectStatement extends EObjectImpl implements EObject {

    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * 
     * @see #getExpression()
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * 
     * @see #getExpression()
     */
    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getDFExpression() <em>DF Expression</em>}' containment reference.
     * 
     * @see #getDFExpression()
     */
    protected EncodedExpression dFExpression;

    /**
     * @return Returns the static eClass of the object
     */
    @Override
    protected EClass eStaticClass() {
        // Maps this object to SELECT_STATEMENT, classifier 4 in the switch.
        return ExpressionPackage.Literals.SELECT_STATEMENT;
    }

    /**
     * @return Returns the expression
     */
    public String getExpression() {
        return expression;
    }

    /**
     * @param newExpression The expression to set.
     */
    public void setExpression(final String newExpression) {
        final String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired()) {
            // Feature 0 is expression; the event is built only when adapters are listening, and it
            // is sent even when the old and new values are equal.
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECT_STATEMENT__EXPRESSION, oldExpression, expression));
        }
    }

    /**
     * @return Returns the DF expression
     */
    public EncodedExpression getDFExpression() {
        return dFExpression;
    }

    /**
     * @param newDFExpression the new DF expression
     * @param msgs the notification chain
     * @return the notification chain
     */
    public NotificationChain basicSetDFExpression(final EncodedExpression newDFExpression, final NotificationChain msgs) {
        // Sets the field and queues its notification on the chain without dispatching it, so the
        // caller can send all the related events together.
        NotificationChain theMsgs = msgs;
        final EncodedExpression oldDFExpression = dFExpression;
        dFExpression = newDFExpression;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, oldDFExpression,
                    newDFExpression);
            // If no chain was passed in, the notification itself becomes the chain.
            if (theMsgs == null) {
                theMsgs = notification;
            } else {
                theMsgs.add(notification);
            }
        }
        return theMsgs;
    }

    /**
     * @param newDFExpression the new DF expression
     */
    public void setDFExpression(final EncodedExpression newDFExpression) {
        // Detach the old child from this container before attaching the new one, then dispatch
        // every queued event at once.
        if (newDFExpression != dFExpression) {
            NotificationChain msgs = null;
            if (dFExpression != null) {
                // The negative opposite ID, EOPPOSITE_FEATURE_BASE - 1, marks a containment with
                // no declared opposite feature, here feature 1.
                msgs = ((InternalEObject) dFExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, null, msgs);
            }
            if (newDFExpression != null) {
                msgs = ((InternalEObject) newDFExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, null, msgs);
            }
            msgs = basicSetDFExpression(newDFExpression, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, newDFExpression, newDFExpression));
        }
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
        switch (featureID) {
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                // Called when the child is moved to another container; this clears only the field,
                // since the child has already left.
                return basicSetDFExpression(null, msgs);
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
            case ExpressionPackage.SELECT_STATEMENT__EXPRESSION:
                return getExpression();
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                return getDFExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @param featureID the feature ID
     * @param newValue the new value
     */
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case ExpressionPackage.SELECT_STATEMENT__EXPRESSION:
                setExpression((String) newValue);
                return;
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                setDFExpression((EncodedExpression) newValue);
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
            case ExpressionPackage.SELECT_STATEMENT__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                setDFExpression((EncodedExpression) null);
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
            case ExpressionPackage.SELECT_STATEMENT__EXPRESSION:
                // The default is null, so the expression counts as set whenever it is not null; an
                // empty string counts as set.
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                return dFExpression != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * @return see the parent class
     */
    @Override
    public String toString() {
        // A proxy has no loaded attributes, so only the base text is printed.
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (expression: "); //$NON-NLS-1$
        result.append(expression);
        result.append(')');
        return result.toString();
    }

}
