/*
 * Represents one non-empty cell of an immutable list of query objects: a head element plus a tail
 * list. Nodes are built only through make, which computes the hash first and then hands the new
 * node to factory.build. The setters, setChildAt and setChildren all return a fresh node from make
 * instead of changing fields. toATerm and fromTerm convert between a cell and a nested
 * ConsQueryObjects(head, tail) term, and the Visitable methods expose the head as child 0 and the
 * tail as child 1. Ordering, hashing and equivalence all work structurally over those same two
 * fields.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;

import tom.library.sl.Visitable;

public final class ConsQueryObjects extends QueryObjects implements Visitable {
	private int hashCode;
	private ConsQueryObjects() {}
	/**
	 * Prototype kept so the static fromTerm can call symbolName() without an instance at hand.
	 */
	private static ConsQueryObjects proto = new ConsQueryObjects();
	private QueryObject _HeadQueryObjects;
	private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _TailQueryObjects;
	
	/**
	 * Fills a new node and returns whatever factory.build hands back, cast to ConsQueryObjects;
	 * callers should keep the returned object, not the one created here.
	 */
	public static ConsQueryObjects make(QueryObject _HeadQueryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _TailQueryObjects) {
		ConsQueryObjects newProto = new ConsQueryObjects();
		// The hash must be set before build so hashCode() already yields the final value when the
		// factory receives the node.
		newProto.initHashCode( _HeadQueryObjects,  _TailQueryObjects);
		return (ConsQueryObjects) factory.build(newProto);

	}

	private void init(QueryObject _HeadQueryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _TailQueryObjects, int hashCode) {
		this._HeadQueryObjects = _HeadQueryObjects;
		this._TailQueryObjects = _TailQueryObjects;
		this.hashCode = hashCode;
	}
	private void initHashCode(QueryObject _HeadQueryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _TailQueryObjects) {
		this._HeadQueryObjects = _HeadQueryObjects;
		this._TailQueryObjects = _TailQueryObjects;

		this.hashCode = hashFunction();
	}

	public String symbolName() {
		return "ConsQueryObjects";
	}

	private int getArity() {
		return 2;
	}
	
	public shared.SharedObject duplicate() {
		return this;
	}

	/**
	 * Orders by constructor name first, so any ConsQueryObjects sorts before an EmptyQueryObjects
	 * ("C" precedes "E"). On equal names it compares the heads and, on a tie, the tails, recursing
	 * down the list.
	 */
	public int compareToLPO(Object o) {
		// An argument that is not a queriesAbstractType fails here with a ClassCastException.
		queriesAbstractType ao = (queriesAbstractType) o;
		if (ao == this) {
			return 0;
		}
		else { 
			int symbCmp = symbolName().compareTo(ao.symbolName());
			if (symbCmp != 0) {
				return symbCmp;
			} else {
				ConsQueryObjects tco = (ConsQueryObjects) ao;
				int _HeadQueryObjectsCmp = this._HeadQueryObjects.compareToLPO(tco._HeadQueryObjects);
				if (_HeadQueryObjectsCmp != 0) {
					return _HeadQueryObjectsCmp;
				} else {
					int _TailQueryObjectsCmp = this._TailQueryObjects.compareToLPO(tco._TailQueryObjects);
					if (_TailQueryObjectsCmp != 0) {
						return _TailQueryObjectsCmp;
					} else {
						throw new RuntimeException("Unable to compare");
					}
				}		
			}
		}
	
	}

	/**
	 * Orders first by cached hash code, which is cheap but unrelated to the contents; only equal
	 * hashes fall through to the name and child comparison. Example: hashes 5 and 9 give -1
	 * without touching the children.
	 */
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
					ConsQueryObjects tco = (ConsQueryObjects) ao;
					int _HeadQueryObjectsCmp = this._HeadQueryObjects.compareTo(tco._HeadQueryObjects);
					if (_HeadQueryObjectsCmp != 0) {
						return _HeadQueryObjectsCmp;
					} else {
						int _TailQueryObjectsCmp = this._TailQueryObjects.compareTo(tco._TailQueryObjects);
						if (_TailQueryObjectsCmp != 0) {
							return _TailQueryObjectsCmp;
						} else {
							throw new RuntimeException("Unable to compare");
						}
					}		
				}
				
			}
		}
		
	}

	public final int hashCode() {
		return hashCode;
	}
	
	/**
	 * Children are compared by reference, so two cells count as equivalent only when they hold the
	 * very same head and tail objects.
	 */
	public final boolean equivalent(shared.SharedObject obj) {
		if (obj instanceof ConsQueryObjects) {
			ConsQueryObjects peer = (ConsQueryObjects) obj;
			return _HeadQueryObjects ==  peer._HeadQueryObjects && _TailQueryObjects ==  peer._TailQueryObjects ;
		}
		    else {
		    	return false;
		    }
	}
	public boolean isConsQueryObjects() {
		return true;
	}
			
  public QueryObject getHeadQueryObjects() {
		return _HeadQueryObjects;
	}

  /**
   * Returns a new cell with the replaced head; the current list keeps its old head.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects setHeadQueryObjects(QueryObject set_arg) {
		return make(set_arg,
	_TailQueryObjects);
	}
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getTailQueryObjects() {
		return _TailQueryObjects;
	}

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects setTailQueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects set_arg) {
		return make(
_HeadQueryObjects,	set_arg);
	}
	public aterm.ATerm toATerm() {
		
		// Builds an unquoted function symbol named after this constructor with arity 2 and
		// converts both children recursively, yielding ConsQueryObjects(head, tail).
		return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
	new aterm.ATerm[] { 
getHeadQueryObjects().toATerm(), 
getTailQueryObjects().toATerm() 	});
	}

	/**
	 * Accepts only an application named ConsQueryObjects, rebuilding the head from argument 0 and
	 * the tail from argument 1; any other term gives null.
	 */
	public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects fromTerm(aterm.ATerm trm) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects tmp;
		if (trm instanceof aterm.ATermAppl) {
			aterm.ATermAppl appl = (aterm.ATermAppl) trm;
			if (proto.symbolName().equals(appl.getName())) {
											return (tmp = make(
QueryObject.fromTerm(appl.getArgument(0)),
com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects.fromTerm(appl.getArgument(1)) 
								)) == null ? null : tmp;
			}
		}
		return null;
	}
	  public int getChildCount() {
		return 2;
	}

	  public Visitable getChildAt(int index) {
		switch(index) {
			// These casts need the head and tail to implement Visitable; otherwise a
			// ClassCastException is thrown.
			case 0 : return (Visitable)getHeadQueryObjects();
			case 1 : return (Visitable)getTailQueryObjects();
			default: throw new IndexOutOfBoundsException();
		}
	}

	  public Visitable setChildAt(int index, Visitable v) {
		switch(index) {
      // Replaces one child by building a new cell; the argument is cast to that child's type, so a
      // mismatched visitable fails with a ClassCastException.
      case 0 : return make((QueryObject) v ,_TailQueryObjects);
      case 1 : return make(_HeadQueryObjects, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) v );
			default: throw new IndexOutOfBoundsException();
		}
	}

	  public Visitable setChildren(Visitable[] childs) {
			// Exactly two children are required, in head, tail order; any other length throws.
			if (childs.length == 2) return make((QueryObject) childs[0] ,(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) childs[1] );
			else throw new IndexOutOfBoundsException();
	}
	
	  public Visitable[] getChildren() {
			return new Visitable[] {_HeadQueryObjects, _TailQueryObjects};
	}
	// mixes the arity and the children's hash codes into one value
	protected int hashFunction() {
		int a, b, c;
		a = 0x9e3779b9;
		b = 0xde5ec900;
		c = getArity();
		// Shifting the head's hash by 8 before adding the tail's hash weights the two positions
		// differently, so swapping head and tail usually changes the result.
		a += (_HeadQueryObjects.hashCode() << 8); 
		a += (_TailQueryObjects.hashCode());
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
