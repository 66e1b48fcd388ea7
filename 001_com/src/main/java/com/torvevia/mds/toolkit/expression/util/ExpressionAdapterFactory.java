package com.torvevia.mds.toolkit.expression.util;

import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.SelectStatement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model. It provides an adapter <code>createXXX</code> method for each class of the model.
 */
public class ExpressionAdapterFactory extends AdapterFactoryImpl {

    /**
     * The cached model package.
     */
    protected static ExpressionPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public ExpressionAdapterFactory() {
        // The static field is shared by all instances and filled on first construction; the null
        // check is not synchronized.
        if (modelPackage == null) {
            modelPackage = ExpressionPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. This implementation returns <code>true
     * </code> if the object is either the model's package or is an instance object of the model.
     * 
     * @return whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(final Object object) {
        // Supports the package object itself as well as instances of any class from this package.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // A subclass from another package does not count, even when it extends a class of this
            // model.
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected ExpressionSwitch<Adapter> modelSwitch = new ExpressionSwitch<Adapter>() {
        @Override
        public Adapter caseEncodedExpression(final EncodedExpression object) {
            return createEncodedExpressionAdapter();
        }

        @Override
        public Adapter caseSQLEncodedExpression(final SQLEncodedExpression object) {
            return createSQLEncodedExpressionAdapter();
        }

        @Override
        public Adapter caseBusinessSQLEncodedExpression(final BusinessSQLEncodedExpression object) {
            return createBusinessSQLEncodedExpressionAdapter();
        }

        @Override
        public Adapter caseAggregateAwareCall(final AggregateAwareCall object) {
            return createAggregateAwareCallAdapter();
        }

        @Override
        public Adapter caseSelectStatement(final SelectStatement object) {
            return createSelectStatementAdapter();
        }

        @Override
        public Adapter caseParsedPart(final ParsedPart object) {
            return createParsedPartAdapter();
        }

        @Override
        public Adapter caseParsedTextPart(final ParsedTextPart object) {
            return createParsedTextPartAdapter();
        }

        @Override
        public Adapter caseParsedReferencePart(final ParsedReferencePart object) {
            return createParsedReferencePartAdapter();
        }

        @Override
        public Adapter caseParsedLocalPromptPart(final ParsedLocalPromptPart object) {
            return createParsedLocalPromptPartAdapter();
        }

        @Override
        public Adapter caseParsedOuterSymbolPart(final ParsedOuterSymbolPart object) {
            return createParsedOuterSymbolPartAdapter();
        }

        @Override
        public Adapter caseAggregateAwarePart(final AggregateAwarePart object) {
            return createAggregateAwarePartAdapter();
        }

        @Override
        public Adapter caseParsedExecutePart(final ParsedExecutePart object) {
            return createParsedExecutePartAdapter();
        }

        @Override
        public Adapter defaultCase(final EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(final Notifier target) {
        // The cast means any target that is not an EObject throws ClassCastException.
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link EncodedExpression <em>Encoded Expression</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see EncodedExpression
     */
    public Adapter createEncodedExpressionAdapter() {
        // All of these hooks return null, so with no overrides createAdapter yields null for every
        // object.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link BusinessSQLEncodedExpression <em>Business SQL Encoded
     * Expression</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see BusinessSQLEncodedExpression
     */
    public Adapter createBusinessSQLEncodedExpressionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link AggregateAwareCall <em>Aggregate Aware Call</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see AggregateAwareCall
     */
    public Adapter createAggregateAwareCallAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link AggregateAwarePart <em>Aggregate Aware Part</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see AggregateAwarePart
     */
    public Adapter createAggregateAwarePartAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ParsedExecutePart <em>Parsed Execute Part</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see ParsedExecutePart
     */
    public Adapter createParsedExecutePartAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link SelectStatement <em>Select Statement</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see SelectStatement
     */
    public Adapter createSelectStatementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ParsedPart <em>Parsed Part</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see ParsedPart
     */
    public Adapter createParsedPartAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ParsedTextPart <em>Parsed Text Part</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see ParsedTextPart
     */
    public Adapter createParsedTextPartAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ParsedReferencePart <em>Parsed Reference Part</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see ParsedReferencePart
     */
    public Adapter createParsedReferencePartAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ParsedLocalPromptPart <em>Parsed Local Prompt Part</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see ParsedLocalPromptPart
     */
    public Adapter createParsedLocalPromptPartAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ParsedOuterSymbolPart <em>Parsed Outer Symbol Part</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see ParsedOuterSymbolPart
     */
    public Adapter createParsedOuterSymbolPartAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link SQLEncodedExpression <em>SQL Encoded Expression</em>}'.
     * <p>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see SQLEncodedExpression
     */
    public Adapter createSQLEncodedExpressionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <p>
     * This default implementation returns null.
     * 
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // Last fallback, used for classes outside this package and after every model case has
        // returned null.
        return null;
    }

}
