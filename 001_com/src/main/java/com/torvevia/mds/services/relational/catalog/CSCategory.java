package com.torvevia.mds.services.relational.catalog;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of the Catalog CSElement 
 * 
 */
public class CSCategory {
   /**
    * Holds the name and an untyped list of children, kept free of duplicates by addChild.
    */
   private String category;
   private List<Object> children = new ArrayList<Object>();

   /**
    * Creates a category with the given name
    * 
    * @param category
    */
   public CSCategory(String category) {
      // Rejects a null or empty name at construction, although setCategory accepts any value
      // afterwards.
      if (category == null || category.length() == 0) {
         throw new IllegalArgumentException();
      }
      this.category = category;
   }

   /**
    * Gets the category name
    * 
    * @return the category name
    */
   public String getCategory() {
      return this.category;
   }

   /**
    * Sets the category name
    * 
    * @param category
    */
   public void setCategory(String category) {
      this.category = category;
   }

   /**
    * Gets the children elements
    * 
    * @return collection of all children
    */
   public List<Object> getChildren() {
      // Returns the live list, so callers can add to it directly and bypass the duplicate check.
      return this.children;
   }

   /**
    * Adds a new child element
    * 
    * @param child
    */
   public void addChild(Object child) {
      // Uses equals, so a child equal to one already present is ignored.
      if (!this.children.contains(child))
         this.children.add(child);
   }

   /**
    * Removes a child element
    * 
    * @param child
    */
   public void removeChild(Object child) {
      if (this.children.contains(child))
         this.children.remove(child);
   }
}
