/*
 * Builds one hash-consed term node that holds a single string name. make fills a fresh object,
 * computes its hash from the interned name, and passes it to the shared factory, which keeps one
 * instance per distinct value. equivalent depends on that interning. The node converts to and from
 * ATerm applications. It exposes its name to visitors as one builtin child, and every setter
 * returns a new made instance instead of changing this one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class Cube extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube implements Visitable
{
  /**
   * Computed once when the node is built and returned as is by hashCode, so the name must not
   * change afterwards.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private Cube() {}
  private static Cube proto = new Cube();

  /** data fields */
  private String _name;

  public static Cube make(String _name)
  {
    // Each call allocates a candidate, but factory.build may hand back an already shared equal
    // instance, so callers must use the returned value, not the candidate.
    Cube proto = new Cube();
    proto.initHashCode(_name);
    return (Cube) factory.build(proto);
  }

  private void init(String _name, int hashCode)
  {
    this._name = (_name == null) ? null : _name.intern();
    this.hashCode = hashCode;
  }
  private void initHashCode(String _name)
  {
    // Interning lets equivalent and the comparisons test names with ==; a non-interned copy of the
    // same text would otherwise count as different.
    this._name = (_name == null) ? null : _name.intern();
    // Must run after _name is set, because hashFunction reads it.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Cube";
  }

  private int getArity()
  {
    return 1;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Cube(");
    // A null name prints bare, so Cube(null) and Cube("null") stay distinguishable.
    if (_name == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _name.length(); i++) {
        char c = _name.charAt(i);
        // Escapes so the output reads as a quoted literal; for example, the name a"b prints as
        // Cube("a\"b").
        switch (c) {
          case '\n': buffer.append('\\'); buffer.append('n'); break;
          case '\t': buffer.append('\\'); buffer.append('t'); break;
          case '\b': buffer.append('\\'); buffer.append('b'); break;
          case '\r': buffer.append('\\'); buffer.append('r'); break;
          case '\f': buffer.append('\\'); buffer.append('f'); break;
          case '\\': buffer.append('\\'); buffer.append('\\'); break;
          case '\"': buffer.append('\\'); buffer.append('\"'); break;
          default: buffer.append(c);
        }
      }
      buffer.append('"');
    }
    buffer.append(")");
  }

  /**
   * Total order by symbol name, then field by field; reaching the end means two distinct
   * instances with equal fields, which hash-consing rules out.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Cube tco = (Cube) ao;
    // Interned equal names are the same reference and skip the string comparison; a null name
    // sorts before any non-null one.
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Orders by hash first, so this order differs from compareToLPO; names are compared only when
    // two hashes collide.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Cube tco = (Cube) ao;
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Cube) {
      Cube peer = (Cube) obj;
      return
                     (this._name ==  peer._name);
    } else return false;
  }

  public boolean isCube()
  {
    return true;
  }

  public String getname()
  {
     return _name;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube setname(String  set_arg)
  {
    return make( set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeAppl(atermFactory.makeAFun(getname(), 0, true))
      }
    );
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // The cast assumes argument 0 is an application; its function name becomes the new Cube's
        // name.
        return Cube.make(((ATermAppl)appl.getArgument(0)).getName()) ;
      }
    }
    // Null signals that the term is not a Cube, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 1;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      // Builds a new wrapper on each call so strategies can visit the name as a leaf.
      case 0: return new VisitableBuiltin(_name);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // Replacing the only child builds a new shared Cube; the casts require v to wrap a String.
      case 0: return make((String)((VisitableBuiltin)v).getBuiltin());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 1) {
      return make((String)((VisitableBuiltin)childs[0]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = new VisitableBuiltin(_name);
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    // The arity 1 seeds c, and a null name adds 0 to a.
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0xf7264e00;
    c = len;
    //----------------------------------- handle the key
    a += ((_name == null) ? 0 : _name.hashCode());
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Each round subtracts and shifts the three words into one another, spreading the name's hash
    // and the per-type constant in b across all bits of c. Names with equal string hashes
    // therefore still give equal results.
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);
    //-------------------------------------------- report the result
    return c;
  }
}
