/*
 * Represents the empty list of query objects as one shared instance: make always returns the
 * prototype created when the class loads. fromTerm and setChildren here, and the list helpers in
 * QueryObjects, all end a list with it. It has no children, so every child index is out of range,
 * and its term form is EmptyQueryObjects with no arguments. Its hash is fixed at class load from
 * the arity alone.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import tom.library.sl.Visitable;

public final class EmptyQueryObjects extends QueryObjects implements Visitable {
	private EmptyQueryObjects() {}
	/**
	 * Declared before proto so static initialisation computes the hash first. With the order
	 * swapped, the prototype would reach factory.build while hashCode() still returned 0.
	 */
	private static int hashCode = hashFunction();
	/**
	 * The single instance that make, and through it fromTerm and setChildren, hands out.
	 */
	private static EmptyQueryObjects proto = (EmptyQueryObjects) factory.build(new EmptyQueryObjects());

	public static EmptyQueryObjects make() {
		return proto;
	}


	
	public String symbolName() {
		return "EmptyQueryObjects";
	}

	private static int getArity() {
		return 0;
	}
	
	public shared.SharedObject duplicate() {
		return this;
	}

	/**
	 * Different constructor names decide the order. Equal names on a different object throw, since
	 * there are no children to compare.
	 */
	public int compareToLPO(Object o) {
		queriesAbstractType ao = (queriesAbstractType) o;
		if (ao == this) {
			return 0;
		}
		else { 
			int symbCmp = symbolName().compareTo(ao.symbolName());
			if (symbCmp != 0) {
				return symbCmp;
			} else { 
			throw new RuntimeException("Unable to compare");
		
			}
		}
	
	}

	public int compareTo(Object o) {
		queriesAbstractType ao = (queriesAbstractType) o;
		if (ao == this) {
			return 0;
		}
		else {
			if (this.hashCode() != ao.hashCode()) {
				return this.hashCode() < ao.hashCode() ? -1 : 1;
			}
			else {
				int symbCmp = symbolName().compareTo(ao.symbolName());
				if (symbCmp != 0) {
					return symbCmp;
				} else { 
				throw new RuntimeException("Unable to compare");
			
				}
			}
		}
	}

	public final int hashCode() {
		return hashCode;
	}
	
	/**
	 * Every EmptyQueryObjects matches, because the constructor carries no data.
	 */
	public final boolean equivalent(shared.SharedObject obj) {
		if (obj instanceof EmptyQueryObjects) {
			return true;
		} else
		{
			return false;
		}
	}
		
	public boolean isEmptyQueryObjects() {
		return true;
	}
	public aterm.ATerm toATerm() {
		
		return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
	new aterm.ATerm[] { 
		 	});
	}

	public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects fromTerm(aterm.ATerm trm) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects tmp;
		if (trm instanceof aterm.ATermAppl) {
			aterm.ATermAppl appl = (aterm.ATermAppl) trm;
			if (proto.symbolName().equals(appl.getName())) {
											return (tmp = make(
								)) == null ? null : tmp;
			}
		}
		return null;
	}
	  public int getChildCount() {
		return 0;
	}

	  /**
	   * Only a default branch exists, so any index, including 0, throws IndexOutOfBoundsException.
	   */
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

	  public Visitable setChildren(Visitable[] childs) {
			// Only an empty child array is accepted, and it returns the shared instance.
			if (childs.length == 0) return make();
			else throw new IndexOutOfBoundsException();
	}
	
	  public Visitable[] getChildren() {
			return new Visitable[0];
	}
	// mixes the arity into one hash value
	protected static int hashFunction() {
		int a, b, c;
		a = 0x9e3779b9;
		b = 0x53da7c00;
		c = getArity();
		a -= b; a -= c; a ^= (c >> 13);
		b -= c; b -= a; b ^= (a << 8);
		c -= a; c -= b; c ^= (b >> 13);
		a -= b; a -= c; a ^= (c >> 12);
		b -= c; b -= a; b ^= (a << 16);
		c -= a; c -= b; c ^= (b >> 5);
		a -= b; a -= c; a ^= (c >> 3);
		b -= c; b -= a; b ^= (a << 10);
		c -= a; c -= b; c ^= (b >> 15);
		return c;
	}
	
	}
