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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The Switch for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to
 * invoke the <code>caseXXX</code> method for each class of the model, starting with the actual class of the object and
 * proceeding up the inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 */
public class ExpressionSwitch<T> {

    /**
     * The cached model package
     */
    protected static ExpressionPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public ExpressionSwitch() {
        // The static package cache is filled lazily and shared by every switch instance.
        if (modelPackage == null) {
            modelPackage = ExpressionPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    public T doSwitch(final EObject theEObject) {
        // The object's own class is the starting point; the class determines the dispatch, not the
        // object's Java type.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected T doSwitch(final EClass theEClass, final EObject theEObject) {
        // Classes owned by this package dispatch by classifier ID; any other class walks up its
        // first supertype until a model class is reached or none remain.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            final List<EClass> eSuperTypes = theEClass.getESuperTypes();
            // Only the first supertype is followed, so a foreign class that also inherits a model
            // type through a later supertype ends in defaultCase.
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected T doSwitch(final int classifierID, final EObject theEObject) {
        // Classifier IDs must match the order in ExpressionPackage; for example, 2 is
        // BusinessSQLEncodedExpression, which tries its own case, then SQL, then Encoded, then
        // defaultCase.
        switch (classifierID) {
            case ExpressionPackage.ENCODED_EXPRESSION: {
                // A classifier ID that does not match the object's real type fails here with
                // ClassCastException.
                final EncodedExpression encodedExpression = (EncodedExpression) theEObject;
                T result = caseEncodedExpression(encodedExpression);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.SQL_ENCODED_EXPRESSION: {
                final SQLEncodedExpression sqlEncodedExpression = (SQLEncodedExpression) theEObject;
                T result = caseSQLEncodedExpression(sqlEncodedExpression);
                if (result == null) {
                    result = caseEncodedExpression(sqlEncodedExpression);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION: {
                final BusinessSQLEncodedExpression businessSQLEncodedExpression = (BusinessSQLEncodedExpression) theEObject;
                T result = caseBusinessSQLEncodedExpression(businessSQLEncodedExpression);
                if (result == null) {
                    result = caseSQLEncodedExpression(businessSQLEncodedExpression);
                }
                if (result == null) {
                    result = caseEncodedExpression(businessSQLEncodedExpression);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // AggregateAwareCall has no model supertype in this chain, so it goes straight from
            // its own case to defaultCase.
            case ExpressionPackage.AGGREGATE_AWARE_CALL: {
                final AggregateAwareCall aggregateAwareCall = (AggregateAwareCall) theEObject;
                T result = caseAggregateAwareCall(aggregateAwareCall);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.SELECT_STATEMENT: {
                final SelectStatement selectStatement = (SelectStatement) theEObject;
                T result = caseSelectStatement(selectStatement);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.PARSED_PART: {
                final ParsedPart parsedPart = (ParsedPart) theEObject;
                T result = caseParsedPart(parsedPart);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.PARSED_TEXT_PART: {
                final ParsedTextPart parsedTextPart = (ParsedTextPart) theEObject;
                T result = caseParsedTextPart(parsedTextPart);
                if (result == null) {
                    result = caseParsedPart(parsedTextPart);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.PARSED_REFERENCE_PART: {
                final ParsedReferencePart parsedReferencePart = (ParsedReferencePart) theEObject;
                T result = caseParsedReferencePart(parsedReferencePart);
                if (result == null) {
                    result = caseParsedPart(parsedReferencePart);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART: {
                final ParsedLocalPromptPart parsedLocalPromptPart = (ParsedLocalPromptPart) theEObject;
                T result = caseParsedLocalPromptPart(parsedLocalPromptPart);
                if (result == null) {
                    result = caseParsedPart(parsedLocalPromptPart);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART: {
                final ParsedOuterSymbolPart parsedOuterSymbolPart = (ParsedOuterSymbolPart) theEObject;
                T result = caseParsedOuterSymbolPart(parsedOuterSymbolPart);
                if (result == null) {
                    result = caseParsedPart(parsedOuterSymbolPart);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // AggregateAwarePart is not routed through caseParsedPart, unlike the other Parsed
            // part classes.
            case ExpressionPackage.AGGREGATE_AWARE_PART: {
                final AggregateAwarePart aggregateAwarePart = (AggregateAwarePart) theEObject;
                T result = caseAggregateAwarePart(aggregateAwarePart);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case ExpressionPackage.PARSED_EXECUTE_PART: {
                final ParsedExecutePart parsedExecutePart = (ParsedExecutePart) theEObject;
                T result = caseParsedExecutePart(parsedExecutePart);
                if (result == null) {
                    result = caseParsedPart(parsedExecutePart);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default:
                // IDs not listed above, for example classes added to the package later, go to
                // defaultCase only.
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Encoded Expression</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Encoded Expression</em>'.
     * @see #doSwitch(EObject)
     * @see EncodedExpression
     */
    public T caseEncodedExpression(final EncodedExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Business SQL Encoded Expression</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Business SQL Encoded Expression</em>'.
     * @see #doSwitch(EObject)
     * @see BusinessSQLEncodedExpression
     */
    public T caseBusinessSQLEncodedExpression(final BusinessSQLEncodedExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Aggregate Aware Call</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Aggregate Aware Call</em>'.
     * @see #doSwitch(EObject)
     * @see AggregateAwareCall
     */
    public T caseAggregateAwareCall(final AggregateAwareCall object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Aggregate Aware Part</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Aggregate Aware Part</em>'.
     * @see #doSwitch(EObject)
     * @see AggregateAwarePart
     */
    public T caseAggregateAwarePart(final AggregateAwarePart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parsed Execute Part</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Parsed Execute Part</em>'.
     * @see #doSwitch(EObject)
     * @see ParsedExecutePart
     */
    public T caseParsedExecutePart(final ParsedExecutePart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Select Statement</em>'. This implementation
     * returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Select Statement</em>'.
     * @see #doSwitch(EObject)
     * @see SelectStatement
     */
    public T caseSelectStatement(final SelectStatement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parsed Part</em>'. This implementation
     * returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Parsed Part</em>'.
     * @see #doSwitch(EObject)
     * @see ParsedPart
     */
    public T caseParsedPart(final ParsedPart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parsed Text Part</em>'. This implementation
     * returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Parsed Text Part</em>'.
     * @see #doSwitch(EObject)
     * @see ParsedTextPart
     */
    public T caseParsedTextPart(final ParsedTextPart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parsed Reference Part</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Parsed Reference Part</em>'.
     * @see #doSwitch(EObject)
     * @see ParsedReferencePart
     */
    public T caseParsedReferencePart(final ParsedReferencePart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parsed Local Prompt Part</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Parsed Local Prompt Part</em>'.
     * @see #doSwitch(EObject)
     * @see ParsedLocalPromptPart
     */
    public T caseParsedLocalPromptPart(final ParsedLocalPromptPart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parsed Outer Symbol Part</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Parsed Outer Symbol Part</em>'.
     * @see #doSwitch(EObject)
     * @see ParsedOuterSymbolPart
     */
    public T caseParsedOuterSymbolPart(final ParsedOuterSymbolPart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SQL Encoded Expression</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SQL Encoded Expression</em>'.
     * @see #doSwitch(EObject)
     * @see SQLEncodedExpression
     */
    public T caseSQLEncodedExpression(final SQLEncodedExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This implementation returns
     * null; returning a non-null result will terminate the switch, but this is the last case anyway.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(EObject)
     * @see org.eclipse.emf.ecore.EObject
     */
    public T defaultCase(final EObject object) {
        // A null result here is what doSwitch returns when no case handled the object.
        return null;
    }

}
