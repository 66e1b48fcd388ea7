/*
 * Defines the base of a boolean filter condition read from ATerm data, in six forms: constant
 * true, constant false, and, or, not, and filterSelection. fromString and fromStream parse input
 * into a term, and fromTerm picks the form. The accessors cover two FilterCondition operands t1
 * and t2, a single FilterCondition cond, and a FilterObject lhs with a Comparison rhs. All of them
 * throw in this base class, so callers check the kind with an is method before reading a child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.false_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.not;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition;

import java.io.IOException;
import java.io.InputStream;

public abstract class FilterCondition extends queriesAbstractType
{
	/*** Observers ***/

	public boolean istrue_condition() { return false; }
	public boolean isfalse_condition() { return false; }
	public boolean isand() { return false; }
	public boolean isor() { return false; }
	public boolean isnot() { return false; }
	public boolean isfilterSelection() { return false; }

	/**
	 * Because t1, t2 and cond are themselves FilterCondition values, conditions can nest to any
	 * depth.
	 */
	public FilterCondition gett2()
	{
            throw new UnsupportedOperationException("This FilterCondition has no t2");
        }

	public FilterCondition sett2(FilterCondition _arg)
	{
            throw new UnsupportedOperationException("This FilterCondition has no t2");
        }

	public FilterCondition getcond()
	{
            throw new UnsupportedOperationException("This FilterCondition has no cond");
        }

	public FilterCondition setcond(FilterCondition _arg)
	{
            throw new UnsupportedOperationException("This FilterCondition has no cond");
        }

	/**
	 * lhs and rhs are the only accessors here whose types are not FilterCondition, so they hold no
	 * nested condition.
	 */
	public FilterObject getlhs()
	{
            throw new UnsupportedOperationException("This FilterCondition has no lhs");
        }

	public FilterCondition setlhs(FilterObject _arg)
	{
            throw new UnsupportedOperationException("This FilterCondition has no lhs");
        }

	public Comparison getrhs()
	{
            throw new UnsupportedOperationException("This FilterCondition has no rhs");
        }

	public FilterCondition setrhs(Comparison _arg)
	{
            throw new UnsupportedOperationException("This FilterCondition has no rhs");
        }

	public FilterCondition gett1()
	{
            throw new UnsupportedOperationException("This FilterCondition has no t1");
        }

	public FilterCondition sett1(FilterCondition _arg)
	{
            throw new UnsupportedOperationException("This FilterCondition has no t1");
        }

	/**
	 * Tries true_condition, false_condition, and, or, not and filterSelection in that order and
	 * returns the first non-null result. A term that no variant accepts raises
	 * IllegalArgumentException naming it. The lowercase class names and, or and not are legal Java
	 * identifiers, since none of them is a reserved word.
	 */
	public static FilterCondition fromTerm(ATerm trm)
	{

		FilterCondition tmp;

		tmp = true_condition.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = false_condition.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = and.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = or.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = not.fromTerm(trm);
		if(tmp != null) { return tmp; }

		tmp = filterSelection.fromTerm(trm);
		if(tmp != null) { return tmp; }

		throw new IllegalArgumentException("This is not a FilterCondition " + trm);
	}

	/*** Constructors ***/

	public static FilterCondition fromString(String s)
	{
		return fromTerm(atermFactory.parse(s));
	}

	public static FilterCondition fromStream(InputStream stream)
	throws IOException
	{
		return fromTerm(atermFactory.readFromFile(stream));
	}

	/**
	 * A condition is not a list, so length and reverse throw IllegalArgumentException, unlike the
	 * UnsupportedOperationException from the child accessors.
	 */
	public int length() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
	public FilterCondition reverse() { throw new IllegalArgumentException("This " + getClass().getName() + " is not a list"); }
}
