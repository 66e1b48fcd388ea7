/*
 * Base type for the objects a query refers to, with four variants (dimension, calculated
 * dimension, measure and calculated measure) told apart by isX() tests that a variant overrides to
 * answer true. Every field accessor pair here throws UnsupportedOperationException, so a variant
 * supports a field only where it overrides that pair, and callers should check the variant before
 * reading a field. Terms enter through fromString or fromStream, both of which delegate to
 * fromTerm, which hands the term to each variant until one accepts it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;

public abstract class QueryObject extends queriesAbstractType {

  /**
   * All four tests return false here, so a test answers true only where a variant overrides it.
   */
  public boolean isDimensionObject() { return false; }
  public boolean isCalculatedDimensionObject() { return false; }
  public boolean isMeasureObject() { return false; }
  public boolean isCalculatedMeasureObject() { return false; }

  /**
   * Getters and setters throw instead of returning null, so asking a variant for a field it does
   * not carry fails at once rather than passing null onward; the message names the field that was
   * asked for.
   */
  public String getname() {
    throw new UnsupportedOperationException("This QueryObject has no name");
  }
  public QueryObject setname(String _arg) {
    throw new UnsupportedOperationException("This QueryObject has no name");
  }
  public ScalarExpression getexpr() {
    throw new UnsupportedOperationException("This QueryObject has no expr");
  }
  public QueryObject setexpr(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This QueryObject has no expr");
  }
  /**
   * referencedUserNamedSets and referencedCalculatedMembers share the MemberSelectionList type, so
   * mixing up the two accessors compiles without complaint.
   */
  public MemberSelectionList getreferencedUserNamedSets() {
    throw new UnsupportedOperationException("This QueryObject has no referencedUserNamedSets");
  }
  public QueryObject setreferencedUserNamedSets(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This QueryObject has no referencedUserNamedSets");
  }
  public DimensionProperty getproperty() {
    throw new UnsupportedOperationException("This QueryObject has no property");
  }
  public QueryObject setproperty(DimensionProperty _arg) {
    throw new UnsupportedOperationException("This QueryObject has no property");
  }
  public Level getlevel() {
    throw new UnsupportedOperationException("This QueryObject has no level");
  }
  public QueryObject setlevel(Level _arg) {
    throw new UnsupportedOperationException("This QueryObject has no level");
  }
  public MemberSelectionList getreferencedCalculatedMembers() {
    throw new UnsupportedOperationException("This QueryObject has no referencedCalculatedMembers");
  }
  public QueryObject setreferencedCalculatedMembers(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This QueryObject has no referencedCalculatedMembers");
  }
  /**
   * selection and fullSelection are separate fields of the same SetExpression type, as are expr
   * and fullExpr further down; this class states no relation between the members of each pair.
   */
  public SetExpression getselection() {
    throw new UnsupportedOperationException("This QueryObject has no selection");
  }
  public QueryObject setselection(SetExpression _arg) {
    throw new UnsupportedOperationException("This QueryObject has no selection");
  }
  public SetExpression getfullSelection() {
    throw new UnsupportedOperationException("This QueryObject has no fullSelection");
  }
  public QueryObject setfullSelection(SetExpression _arg) {
    throw new UnsupportedOperationException("This QueryObject has no fullSelection");
  }
  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This QueryObject has no hierarchy");
  }
  public QueryObject sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This QueryObject has no hierarchy");
  }
  public ScalarExpression getfullExpr() {
    throw new UnsupportedOperationException("This QueryObject has no fullExpr");
  }
  public QueryObject setfullExpr(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This QueryObject has no fullExpr");
  }
  public CalculatedMemberPropertyList getproperties() {
    throw new UnsupportedOperationException("This QueryObject has no properties");
  }
  public QueryObject setproperties(CalculatedMemberPropertyList _arg) {
    throw new UnsupportedOperationException("This QueryObject has no properties");
  }
  public CellProperty getcellProperty() {
    throw new UnsupportedOperationException("This QueryObject has no cellProperty");
  }
  public QueryObject setcellProperty(CellProperty _arg) {
    throw new UnsupportedOperationException("This QueryObject has no cellProperty");
  }
  /**
   * This field is a QueryObjects list, so one query object can refer to other QueryObject values,
   * giving the type a recursive shape.
   */
  public QueryObjects getreferencedCalculatedMeasures() {
    throw new UnsupportedOperationException("This QueryObject has no referencedCalculatedMeasures");
  }
  public QueryObject setreferencedCalculatedMeasures(QueryObjects _arg) {
    throw new UnsupportedOperationException("This QueryObject has no referencedCalculatedMeasures");
  }
  
  /*{ Conversion functions }*/

  static public QueryObject fromTerm(aterm.ATerm trm) {
    // Variants are tried in the order written and the first non-null result is returned; if two
    // variants accepted the same term, only the earlier one could ever be produced. Unrecognised
    // terms raise IllegalArgumentException with the term in the message.
    QueryObject tmp;

    tmp = DimensionObject.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = CalculatedDimensionObject.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = MeasureObject.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = CalculatedMeasureObject.fromTerm(trm);
    if(tmp != null) return tmp;
    throw new IllegalArgumentException("This is not a QueryObject " + trm);
  }

  static public QueryObject fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  static public QueryObject fromStream(java.io.InputStream stream) throws java.io.IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /*{ Common functions }*/

  public int length() {
    // length and reverse throw IllegalArgumentException, a different exception type from the field
    // accessors above, so a handler catching one will not catch the other.
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  
  public QueryObject reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
