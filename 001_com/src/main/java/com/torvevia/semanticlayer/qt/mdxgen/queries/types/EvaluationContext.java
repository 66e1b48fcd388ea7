/*
 * Defines the base of an evaluation context read from ATerm data. Its forms are a list of
 * HierarchyContext entries built from cons cells and an empty end, a DefaultContext form, and a
 * further variant in the evaluationcontext package. Parsing goes through fromString or fromStream
 * to fromTerm, which tries each form in a fixed order. The head and tail accessors throw in this
 * base class, so test isConsEvaluationContext before reading them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.ConsEvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.DefaultContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EmptyEvaluationContext;

import java.io.IOException;
import java.io.InputStream;

public abstract class EvaluationContext extends queriesAbstractType
{
	/*** Observers ***/

	public boolean isConsEvaluationContext() { return false; }
	public boolean isEmptyEvaluationContext() { return false; }
	public boolean isDefaultContext() { return false; }

	public EvaluationContext getTailEvaluationContext()
	{
            throw new UnsupportedOperationException("This EvaluationContext has no TailEvaluationContext");
        }

	public EvaluationContext setTailEvaluationContext(EvaluationContext _arg)
	{
            throw new UnsupportedOperationException("This EvaluationContext has no TailEvaluationContext");
        }

	public HierarchyContext getHeadEvaluationContext()
	{
            throw new UnsupportedOperationException("This EvaluationContext has no HeadEvaluationContext");
        }

	/**
	 * Like the other setters, it declares the context type as its result rather than void, but
	 * this base version always throws.
	 */
	public EvaluationContext setHeadEvaluationContext(HierarchyContext _arg)
	{
            throw new UnsupportedOperationException("This EvaluationContext has no HeadEvaluationContext");
        }

	/**
	 * Tries cons, then empty, then DefaultContext, then the subpackage class, and the first
	 * non-null result wins. A term that none accepts raises IllegalArgumentException, so null is
	 * never returned.
	 */
	public static EvaluationContext fromTerm(ATerm trm)
	{

		EvaluationContext tmp;

		tmp = ConsEvaluationContext.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = EmptyEvaluationContext.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = DefaultContext.fromTerm(trm);
		if(tmp != null) { return tmp; }

		// Qualified because the simple name means this abstract class, whose fromTerm is this very
		// method and would recurse endlessly.
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EvaluationContext.fromTerm(trm);
		if(tmp != null) { return tmp; }

		throw new IllegalArgumentException("This is not a EvaluationContext " + trm);
	}

	/*** Constructors ***/

	public static EvaluationContext fromString(String s)
	{
		return fromTerm(atermFactory.parse(s));
	}

	public static EvaluationContext fromStream(InputStream stream)
	throws IOException
	{
		return fromTerm(atermFactory.readFromFile(stream));
	}

	public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
	public EvaluationContext reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
