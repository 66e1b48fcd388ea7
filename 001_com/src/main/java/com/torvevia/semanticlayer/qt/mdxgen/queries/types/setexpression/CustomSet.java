/*
 * Represents an immutable, hash-consed set-expression node whose only field is a text value. make
 * interns the text, caches a hash of it and passes the prototype to the shared factory. settext
 * and the Visitable setters route back through make, so they return another node and leave this
 * one unchanged. The node prints its text quoted and escaped, converts to an ATerm with the text
 * as a quoted constant, rebuilds itself from such a term in fromTerm, and orders itself against
 * others either by hash first (compareTo) or by symbol name and text (compareToLPO).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class CustomSet extends SetExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private CustomSet() {}
  /**
   * Static instance used only by fromTerm to read the symbol name; the local proto in make shadows
   * it.
   */
  private static CustomSet proto = new CustomSet();

  /** data fields */
  private String _text;

  public static CustomSet make(String _text)
  {
    // The text and hash must be set before build, because the shared factory matches the prototype
    // against existing instances by hashCode and equivalent. The result may be an earlier instance
    // with the same text.
    CustomSet proto = new CustomSet();
    proto.initHashCode(_text);
    return (CustomSet) factory.build(proto);
  }

  private void init(String _text, int hashCode)
  {
    this._text = (_text == null) ? null : _text.intern();
    this.hashCode = hashCode;
  }
  private void initHashCode(String _text)
  {
    // Interning lets equivalent and the comparisons test text by reference; a null text stays
    // null.
    this._text = (_text == null) ? null : _text.intern();
    // hashFunction reads _text, so it must be assigned first.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "CustomSet";
  }

  private int getArity()
  {
    return 1;
  }

  public SharedObject duplicate()
  {
    // No public method changes the text, so the instance itself serves as its own copy.
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CustomSet(");
    // A null text prints as the bare word null, while the text "null" prints in quotes, so the two
    // stay distinguishable: CustomSet(null) versus CustomSet("null").
    if (_text == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _text.length(); i++) {
        char c = _text.charAt(i);
        // Control characters, backslash and quote are escaped; a newline inside the text, for
        // example, is written as backslash and n, keeping the printed term on one line.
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
    // Different constructors are ordered by symbol name only; the cast below runs only when both
    // are CustomSet.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    CustomSet tco = (CustomSet) ao;
    // Equal interned texts share a reference and skip the comparison; null sorts first.
    if(_text != tco._text) {
      if(_text == null) { return -1; }
      if(tco._text == null) { return 1; }
      int _textCmp = _text.compareTo(tco._text);
      if(_textCmp != 0) { return _textCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Comparing the cached hashes first gives a cheap order that does not follow the text: a hash
    // of 3 sorts before a hash of 7, whatever the texts are.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    CustomSet tco = (CustomSet) ao;
    if(_text != tco._text) {
      if(_text == null) { return -1; }
      if(tco._text == null) { return 1; }
      int _textCmp = _text.compareTo(tco._text);
      if(_textCmp != 0) { return _textCmp; }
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
    if (obj instanceof CustomSet) {
      CustomSet peer = (CustomSet) obj;
      return
                     (this._text ==  peer._text);
    } else return false;
  }

  public boolean isCustomSet()
  {
    return true;
  }

  public String gettext()
  {
     return _text;
  }

  public SetExpression settext(String  set_arg)
  {
    // Returns the node for the new text; this node is unchanged.
    return make( set_arg);
  }


  public ATerm toATerm()
  {
    // The text is stored as a zero-arity quoted function symbol, the form fromTerm reads back.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeAppl(atermFactory.makeAFun(gettext(), 0, true))
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Argument 0 must be an ATermAppl whose name is the text; any other term fails the cast.
        return CustomSet.make(((ATermAppl)appl.getArgument(0)).getName()) ;
      }
    }
    // Null signals that the term is not a CustomSet, letting callers try other constructors.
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
      // The string is wrapped so that traversal strategies can visit it as a child.
      case 0: return new VisitableBuiltin(_text);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make(gettext());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 1) {
      // The single child must be a VisitableBuiltin holding a String, matching what getChildren
      // returns.
      return make((String)((VisitableBuiltin)childs[0]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = new VisitableBuiltin(_text);
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0x95a29d00;
    // c starts at the arity, 1, and b at a fixed seed for this constructor; a null text adds
    // nothing to a.
    c = len;
    //----------------------------------- handle the key
    a += ((_text == null) ? 0 : _text.hashCode());
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // The mixing rounds spread the text hash through a, b and c; c is the value returned.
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
