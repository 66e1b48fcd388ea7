/*
 * Fixed-size holder of row values set by index; an index out of range throws
 * ArrayIndexOutOfBoundsException.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

public class RolapRow
{
   public Object[] values;

   public RolapRow(int nbValues)
   {
      values = new Object[nbValues];
   }

   public void addValue(int index, Object value)
   {
      values[index] = value;
   }
}
