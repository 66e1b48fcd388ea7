/*
 * Query object for a column that always reports itself as hidden and carries an active hierarchy
 * identifier, which is empty until set.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ColumnObject;

public class ColumnObjectImpl
       extends BOQueryObject
       implements ColumnObject {

  String activeHierarchyIdentifier = "";

  public ColumnObjectImpl(String identifier) {
    super(identifier);
  }

  @Override
  public boolean isVisible() {
    // Returns false whatever the identifier or hierarchy holds.
    return false;
  }

  public String getActiveHierarchyIdentifier() {
    return activeHierarchyIdentifier;
  }

  public void setActiveHierarchyIdentifier(String activeHierarchyIdentifier) {
    this.activeHierarchyIdentifier = activeHierarchyIdentifier;
  }

}
