/*
 * Answer model object that holds an ordered list of TypedValue references, created on the first
 * getValues call. The list resolves proxies and does not contain its values, so each value keeps
 * its own container. The reflective eGet, eSet, eUnset and eIsSet handle the values feature ID and
 * hand every other ID to AnswerImpl.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Multiple Value Answer</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * MultipleValueAnswerImpl#getValues <em>Values</em>}</li>
 * </ul>
 * 
 */
public class MultipleValueAnswerImpl extends AnswerImpl implements MultipleValueAnswer
{
    /**
     * The cached value of the '{@link #getValues() <em>Values</em>}'
     * reference list.
     */
    protected EList<TypedValue> values;

    protected MultipleValueAnswerImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DataFoundationPackageImpl.Literals.MULTIPLE_VALUE_ANSWER;
    }

    /**
     * Later calls return the same list instance, so callers change it in place and the list itself
     * notifies listeners of those changes.
     */
    public List<TypedValue> getValues()
    {
        if (values == null)
        {
            // feature ID 0: values
            values = new EObjectResolvingEList<TypedValue>(TypedValue.class, this, DataFoundationPackageImpl.MULTIPLE_VALUE_ANSWER__VALUES);
        }
        return values;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // The live list is returned; resolve and coreType only matter for IDs passed on to
        // AnswerImpl.
        switch (featureID)
        {
        case DataFoundationPackageImpl.MULTIPLE_VALUE_ANSWER__VALUES:
            return getValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue)
    {
        switch (featureID)
        {
        case DataFoundationPackageImpl.MULTIPLE_VALUE_ANSWER__VALUES:
            // Contents are replaced: the list is cleared, then every element of newValue is added,
            // so newValue must be a Collection or the cast throws ClassCastException.
            getValues().clear();
            getValues().addAll((Collection<? extends TypedValue>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID)
    {
        switch (featureID)
        {
        case DataFoundationPackageImpl.MULTIPLE_VALUE_ANSWER__VALUES:
            // Only the contents are removed; the list object stays.
            getValues().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID)
    {
        switch (featureID)
        {
        case DataFoundationPackageImpl.MULTIPLE_VALUE_ANSWER__VALUES:
            // The field is read directly so asking does not create the list, and an empty list
            // reads as unset just like one never created.
            return values != null && !values.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // MultipleValueAnswerImpl
