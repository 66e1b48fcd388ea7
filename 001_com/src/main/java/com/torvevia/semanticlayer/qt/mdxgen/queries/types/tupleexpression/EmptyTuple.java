/*
 * Represents the empty tuple as a single shared term with no children and arity 0. make hands out
 * the one instance built when the class loads. Comparison and equivalence treat every EmptyTuple
 * alike, and toATerm and fromTerm convert it to and from a zero-argument application named
 * "EmptyTuple".
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyTuple extends Tuple implements Visitable {
    private EmptyTuple() {}

    /**
     * Declared before proto so static initialization computes it first; in the other order
     * hashCode() would still return 0 while the prototype is passed to factory.build.
     */
    private static int hashCode = hashFunction();
    private static EmptyTuple proto = (EmptyTuple) factory.build(new EmptyTuple());

    /**
     * Every call returns the same object held in proto; the private constructor leaves no other
     * way to get one from outside this class.
     */
    public static EmptyTuple make() {
        return proto;
    }

    public String symbolName() {
        return "EmptyTuple";
    }

    private static int getArity() {
        return 0;
    }

    public SharedObject duplicate() {
        return this;
    }

    public int compareToLPO(Object o) {
        queriesAbstractType ao = (queriesAbstractType) o;
        if (ao == this) {
            return 0;
        }

        // A different symbol decides the order by lexicographic comparison of the names; any
        // object that is not this one but has the same symbol name reaches the throw below.
        int symbCmp = symbolName().compareTo(ao.symbolName());
        if (symbCmp != 0) {
            return symbCmp;
        }

        throw new RuntimeException("Unable to compare");
    }

    public int compareTo(Object o) {
        queriesAbstractType ao = (queriesAbstractType) o;
        if (ao == this) {
            return 0;
        }

        // Orders by hash code first, so this ordering does not follow symbol names; the names only
        // break ties between equal hashes.
        if (hashCode != ao.hashCode()) {
            return hashCode < ao.hashCode() ? -1 : 1;
        }

        int symbCmp = symbolName().compareTo(ao.symbolName());
        if (symbCmp != 0) {
            return symbCmp;
        }

        throw new RuntimeException("Unable to compare");
    }

    public final int hashCode() {
        return hashCode;
    }

    public final boolean equivalent(SharedObject obj) {
        // Any EmptyTuple counts as equivalent, since the type carries no fields to compare.
        if (obj instanceof EmptyTuple) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isEmptyTuple() {
        return true;
    }

    public ATerm toATerm() {
        return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
    }

    public static TupleExpression fromTerm(ATerm trm) {
        if (trm instanceof ATermAppl) {
            ATermAppl appl = (ATermAppl) trm;
            // Only the function name is checked, not the arity; a term that is not an application,
            // or one with another name, yields null.
            if (proto.symbolName().equals(appl.getName())) {
                return EmptyTuple.make();
            }
        }
        return null;
    }

    public int getChildCount() {
        return 0;
    }

    public tom.library.sl.Visitable getChildAt(int index) {
        switch (index) {
            // With no children, every index is out of bounds.
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
        switch (index) {
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
        // Only an empty child array is accepted; any other length throws
        // IndexOutOfBoundsException.
        if (childs.length == 0) {
            return EmptyTuple.make();
        }
        throw new IndexOutOfBoundsException();
    }

    public tom.library.sl.Visitable[] getChildren() {
        tom.library.sl.Visitable[] res = new tom.library.sl.Visitable[0];
        return res;
    }
    
    /**
     * Mixes the constants in a and b and the arity in c through fixed subtract and xor-shift
     * rounds; with no field input the result is the same on every run, and it is stored once in
     * the static hashCode.
     */
    protected static int hashFunction() {
        int a, b, c;
        a = 0x9e3779b9; // the golden ratio; an arbitrary value
        b = 2104294400;
        c = getArity();

        a -= b;
        a -= c;
        a ^= (c >> 13);
        b -= c;
        b -= a;
        b ^= (a << 8);
        c -= a;
        c -= b;
        c ^= (b >> 13);
        a -= b;
        a -= c;
        a ^= (c >> 12);
        b -= c;
        b -= a;
        b ^= (a << 16);
        c -= a;
        c -= b;
        c ^= (b >> 5);
        a -= b;
        a -= c;
        a ^= (c >> 3);
        b -= c;
        b -= a;
        b ^= (a << 10);
        c -= a;
        c -= b;
        c ^= (b >> 15);
        // ------------------------------------------- report the result
        return c;
    }
}
