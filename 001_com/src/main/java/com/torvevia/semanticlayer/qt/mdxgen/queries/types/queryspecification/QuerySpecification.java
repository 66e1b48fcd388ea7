/*
 * Represents an immutable node with two children, a BOQuery and a MetaData, and it can only be
 * created through make. make stores both children, caches a hash computed from them, and returns
 * what factory.build gives back for the new object. The setters, setChildAt and setChildren each
 * build a new node through make instead of changing fields. Generic visitors reach the children
 * through the child accessors, with index 0 for the query and index 1 for the metadata. Nodes can
 * also be printed, ordered two ways, and converted to and from ATerm form.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class QuerySpecification extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification implements Visitable  {
  
  private QuerySpecification() {}
  private int hashCode;
  /**
   * Only fromTerm uses this instance, and only to read its symbol name; its fields are never set.
   */
  private static QuerySpecification proto = new QuerySpecification();
  /**
   * Returns whatever factory.build returns for the prepared object, cast to this class, which need
   * not be newProto itself.
   */
  public static QuerySpecification make(BOQuery _query, MetaData _metadata) {
    QuerySpecification newProto = new QuerySpecification();
    newProto.initHashCode( _query, _metadata);
    return (QuerySpecification) factory.build(newProto);
  }

  private void init(BOQuery _query, MetaData _metadata, int hashCode) {
    this._query = _query;
    this._metadata = _metadata;
    this.hashCode = hashCode;
  }
  /**
   * Sets the fields before calling hashFunction, because hashFunction reads both children's hash
   * codes.
   */
  private void initHashCode(BOQuery _query, MetaData _metadata) {
    this._query = _query;
    this._metadata = _metadata;
    this.hashCode = hashFunction();
  }  
  public  String symbolName() {
    return "QuerySpecification";
  }

  /**
   * Arity 2 matches getChildCount. It is also the ATerm function arity and the starting value of c
   * in hashFunction.
   */
  private int getArity() {
    return 2;
  }

  /**
   * Returning this is enough because no shown method alters a node's fields after make.
   */
  public SharedObject duplicate() {
    return this;
  }
  /**
   * Produces QuerySpecification(Q,M), where Q and M are whatever the two children append for
   * themselves.
   */
  public void  toStringBuilder(StringBuilder buffer) {
    buffer.append("QuerySpecification(");
    _query.toStringBuilder(buffer);
    buffer.append(",");
    _metadata.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Orders by symbol name first, then by query, then by metadata, each through the child's own
   * compareToLPO. Hash codes play no part in this order.
   */
  public   int compareToLPO(Object o) {
    queriesAbstractType  peer;
    peer=(queriesAbstractType)o;
    if( peer == this )  {
      return 0;
    }
    int c1,c2;
    if((c1=symbolName().compareTo(peer.symbolName())) != 0)   {
      return c1;
    }

    // The cast is reached only when the symbol names match.
    QuerySpecification tco = (QuerySpecification) peer;
    if((c2=_query.compareToLPO(tco._query)) != 0)  {
      return c2;
    }

    if((c2=_metadata.compareToLPO(tco._metadata)) != 0)  {
      return c2;
    }

    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by cached hash code first: hashes 5 and 9 give -1 without the children being looked at.
   * Only equal hashes fall through to symbol name and then to the children's compareTo.
   */
  public   int compareTo(Object o)  {
    queriesAbstractType  peer;
    peer= (queriesAbstractType)  o;
    if( peer == this )   
      return 0;
    if(hashCode() != peer.hashCode()) {
      return ((hashCode() < peer.hashCode()) ? -1 : 1);
    }
    int c1, c2;
    if((c1=symbolName().compareTo(peer.symbolName())) != 0)   {
      return c1;
    }

    QuerySpecification tco = (QuerySpecification) peer;
    if((c2=_query.compareTo(tco._query)) != 0)  {
      return c2;
    }

    if((c2=_metadata.compareTo(tco._metadata)) != 0)  {
      return c2;
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode()  {
    return this.hashCode;
  }
  /**
   * Compares children by reference, so two nodes are equivalent only when they hold the very same
   * query and metadata objects.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof QuerySpecification)  {
      QuerySpecification peer =(QuerySpecification) obj;
      return (peer._query==_query) && (peer._metadata==_metadata);
    }
    return false;
  }
  public  boolean  isQuerySpecification() {
    return true;
  }
  private BOQuery _query;
  public  BOQuery getquery() {
    return _query;
  }

  /**
   * Returns a new node with the given query and the current metadata; this node keeps its old
   * query.
   */
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification setquery(BOQuery set_arg) {
    return  make(set_arg, _metadata) ;
  }

  private MetaData _metadata;
  public  MetaData getmetadata() {
    return _metadata;
  }

  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification setmetadata(MetaData set_arg) {
    return  make(_query, set_arg) ;
  }

  /**
   * Builds an ATerm application named after symbolName with arity 2, whose arguments are the
   * children's own ATerm forms; fromTerm reverses this.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { (aterm.ATerm)getquery().toATerm(),  (aterm.ATerm)getmetadata().toATerm() });
  }

  /**
   * Returns null when the term is not an application or its name differs. Otherwise argument 0 is
   * decoded as a BOQuery and argument 1 as a MetaData.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification fromTerm(aterm.ATerm trm) {
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(BOQuery.fromTerm(appl.getArgument(0)), MetaData.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _query;
      case 1: return _metadata;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * v must be a BOQuery at index 0 or a MetaData at index 1, or the cast throws
   * ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      case 0: return make((BOQuery) v, _metadata);
      case 1: return make(_query, (MetaData) v);
      default: throw new IndexOutOfBoundsException();
    }

  }


  /**
   * Needs exactly two children in query, metadata order; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 2 ){ return make((BOQuery) childs[0],(MetaData) childs[1]);
    } else  { throw new IndexOutOfBoundsException(); }
  }

  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[getChildCount()];
    children[0] = (tom.library.sl.Visitable)_query;
    children[1] = (tom.library.sl.Visitable)_metadata;
    return children;
  }

  // mixes the children's hash codes into a single value
  protected int hashFunction() {
    // a starts from a fixed constant, b from a constant of this class, and c from the arity. The
    // query hash is shifted left 8 bits before being added, so swapping the two children usually
    // changes a, and the top 8 bits of the query hash are lost.
    int a, b, c;
    a = 0x9e3779b9;
    b = 0xF13CEB00;
    c = this.getArity();
    a += _query.hashCode()<<8;
    a += _metadata.hashCode();
    // These subtract and xor-shift rounds mix a, b and c together; only c is returned and cached
    // as the hash code.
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
