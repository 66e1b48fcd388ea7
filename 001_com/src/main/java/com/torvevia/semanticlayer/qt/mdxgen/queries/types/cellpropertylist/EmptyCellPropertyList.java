/*
 * The empty CellProperty list, kept as one shared instance. Its hash is computed once when the
 * class loads, the single prototype passes through the shared-object factory at the same time, and
 * make returns that instance. It has no children, converts to and from the zero-argument ATerm
 * EmptyCellPropertyList, and list walks in the parent class stop when they reach it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyCellPropertyList extends CellPropertyList implements Visitable {
    /**
     * Declared before proto because static fields initialise in source order. The hash must be set
     * before factory.build asks the new object for it.
     */
    private static int hashCode = hashFunction();
    private static EmptyCellPropertyList proto = (EmptyCellPropertyList) factory.build(new EmptyCellPropertyList());

    private EmptyCellPropertyList() {}

    /**
     * Returns the shared instance; no object is created here.
     */
    public static EmptyCellPropertyList make() {
        return proto;
    }
    public String symbolName() {
        return "EmptyCellPropertyList";
    }

    private static int getArity() {
        return 0;
    }

    public SharedObject duplicate() {
        return this;
    }
/*
 *     This object is already maximally shared => return this ! 
 */ 

    public   int compareToLPO(Object o) {
        // Orders by symbol name against other kinds of terms. An equal name on a different object
        // throws RuntimeException.
        queriesAbstractType ao = (queriesAbstractType) o;
        if (ao == this) { //Top-down approach or structural equality
            return 0;
        }
        int symbCmp = symbolName().compareTo( ao.symbolName() );
        if (symbCmp!=0) {
            return symbCmp;
        }
        throw new RuntimeException("Unable to compare");

    }
    /**
     * Compares the constant hash first, then the symbol name.
     */
    public int compareTo(Object o) {
        queriesAbstractType ao = (queriesAbstractType) o;

        if (ao == this) { //Top-down approach or structural equality
            return 0;
        }
        
        if (this.hashCode != ao.hashCode()) {
            return (this.hashCode < ao.hashCode() ?-1 :1);
        }

        int symbCmp = symbolName().compareTo( ao.symbolName() );
        if (symbCmp!=0) {
            return symbCmp;
        }
        throw new RuntimeException("Unable to compare");

    }
    public final  int hashCode() { 
        return this.hashCode; 
    }

    /**
     * Every empty list is equivalent to every other, since it carries no fields.
     */
    public final  boolean equivalent(SharedObject obj) {
        if(obj instanceof EmptyCellPropertyList) {
            return true;
        }
        return false;
    }

    public boolean isEmptyCellPropertyList() {
        return true;
    }

    public ATerm toATerm() {
        return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
            new ATerm[] {});
    }

    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList fromTerm(ATerm trm) {
        if(trm instanceof ATermAppl) {
            ATermAppl appl = (ATermAppl) trm;
            if (proto.symbolName().equals(appl.getName())) {
                return make();
            }
        }
        return null;
    }

    public int getChildCount() {
        return 0;
    }

    public Visitable getChildAt(int index) {
        switch(index) {
            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable setChildAt(int index, Visitable v) {
        switch(index) {
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Only an empty array is accepted, and it yields the shared instance; any other length throws.
     */
    public Visitable setChildren(Visitable[] childs) {
        if (childs.length == 0) {
            return make();
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }


    public Visitable[] getChildren() {
        Visitable[] children = new Visitable[getChildCount()];
        return children;
    }


    /**
     * Same mixing steps as the cons cell's hash, with a different fixed seed in b, arity 0 and no
     * child hashes, so the result is a constant.
     */
    protected static int hashFunction() {
        int a, b, c;
        a = 0x9e3779b9 /* the golden ratio */;
        b = 0x155a4100;
        c = getArity();

        a -= b; a -= c; a ^= (c>>13); 
        b -= c; b -= a; b ^= (a<<8); 
        c -= a; c -= b; c ^= (b>>13); 
        a -= b; a -= c; a ^= (c>>12);  
        b -= c; b -= a; b ^= (a<<16); 
        c -= a; c -= b; c ^= (b>>5); 
        a -= b; a -= c; a ^= (c>>3);  
        b -= c; b -= a; b ^= (a<<10); 
        c -= a; c -= b; c ^= (b>>15); 

        return c;
    }


}
