/*
 * Writes readable traces of path search and shortcut application into one static StringBuilder.
 * The entry points that take no builder do nothing until setValidationStream installs one, so
 * callers must set it before tracing. Passing null to it turns tracing off again. A path prints as
 * table business names joined by "-", taken from its edges' endpoints without repeats and in
 * first-seen order. An edge prints as "(left-right)".
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;

import java.util.ArrayList;
import java.util.Collection;

public class GraphTools
{    
  /**
   * Platform line separator, appended to end each traced line.
   */
  public static String endl = System.getProperty("line.separator");
    
  /**
   * Static, so every caller in the class loader shares it; null means tracing is off.
   */
  private static StringBuilder builder = null;
 
  /**
   * Replaces any earlier builder; passing null disables tracing.
   */
  public static void setValidationStream(StringBuilder builder) { 
     GraphTools.builder = builder;
  }

  public static  StringBuilder getValidationStream() {
    return builder;
  }

  public static boolean hasValidationStream() {
    return builder != null;
  }

  /**
   * Writes a banner, then the initial path on its own line, then all candidate shortcuts on one
   * line.
   */
  public static void traceCandidateShortcuts(GraphAnalyser.ShortcutApplication shortcutBehavior, ArrayList<GraphEdge> initialPath,  ArrayList<GraphShortcut> usefulShortcuts){

    if(!hasValidationStream())
      return;

    StringBuilder pvstream = getValidationStream();

    pvstream.append(".-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-");
    pvstream.append(endl);
    pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.");
    pvstream.append(endl);
    // If shortcutBehavior matches none of the three values, for example null, the title line holds
    // only the line separator.
    if(shortcutBehavior == GraphAnalyser.ShortcutApplication.Global)
         pvstream.append("-.-.-.-.-.-      GLOBAL SHORTCUTS APPLICATION          .-.-.-.-.-.-.");
    else if(shortcutBehavior == GraphAnalyser.ShortcutApplication.Successive)
         pvstream.append("-.-.-.-.-.-    SUCCESSIVES SHORTCUTS APPLICATIONS      .-.-.-.-.-.-.");
    else if(shortcutBehavior == GraphAnalyser.ShortcutApplication.ShortestPath)
         pvstream.append("-.-.-.-.-.-  SHORTEST PATH  SHORCUTS APPLICATIONS   .-.-.-.-.-.-.");

     pvstream.append(endl);
     pvstream.append(".-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-");
     pvstream.append(endl);
     pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.");
     pvstream.append(endl);
               
     pvstream.append("INITIAL FOUND PATH : ");
     traceIntermediaryPathFromJoins(pvstream, initialPath); 

     pvstream.append("CANDIDATE SHORTCUTS : ");
     // A separator goes before every item but the first, so three shortcuts print as "(A-B),
     // (C-D), (E-F)".
     for(int i=0; i<usefulShortcuts.size(); ++i){
       if(i > 0) {
         pvstream.append(", ");
       }

       traceLink(pvstream, usefulShortcuts.get(i));  
     }    

     pvstream.append(endl);
  }

  /**
   * Does not check for a validation stream and needs a non-null path. For example, edges A-B and
   * B-C give the vertices [A, B, C], which print as "A-B-C".
   */
  public static void traceIntermediaryPathFromJoins(StringBuilder pvstream, ArrayList<GraphEdge> path){

    ArrayList<GraphVertex> tables = new ArrayList<GraphVertex>();

    for (GraphEdge join : path) {
      addIfNotPresent(tables, join.leftVertex);
      addIfNotPresent(tables, join.rightVertex);
    }
    
    tracePath(pvstream, tables);

    pvstream.append(endl);
  }

  public static void traceShortcutApplicationStatus(GraphShortcut sc, boolean bOk, ArrayList<GraphEdge> path){

    if(hasValidationStream()){
      StringBuilder pvstream  = getValidationStream();
  
      traceLink(pvstream, sc);
      pvstream.append("Shortcut ");
      // No line separator is added here; the path trace or the else branch ends the line.
      pvstream.append( bOk?"... -->" : "...doesn't reduct the current path");
     
      if(path != null) {
        traceIntermediaryPathFromJoins(pvstream, path);
      }
      else pvstream.append(endl);
    }
  }

  public static void traceGlobalShortcutsApplicationStatus(boolean bOk){

    if(!hasValidationStream())
      return;

    StringBuilder pvstream = getValidationStream();

    if(bOk){
      pvstream.append("GLOBAL SHORTCUTS APPLICATION SUCCEEDED");
      }
    else
      pvstream.append("SHORTCUTS APPLICATION FAILED (CARTESIAN PRODUCT)");

    pvstream.append(endl);
  }

  /**
   * Both ends go through traceTable, so a non-table end prints as empty, as in "(-B)".
   */
  public static void traceLink(StringBuilder pvstream, GraphEdge edge){

    pvstream.append("(");
    traceTable(pvstream, edge.leftVertex);
    pvstream.append("-");
    traceTable(pvstream, edge.rightVertex);
    pvstream.append(")");
  }

  /**
   * Appends nothing for a null vertex, a vertex that is not a TableVertex, or a null table.
   */
  public static void traceTable(StringBuilder pvstream, GraphVertex vertex){
 
   if(vertex == null)
     return;
   // only table vertices carry a printable name
   if(!(vertex instanceof TableVertex))
     return;

  Table table = ((TableVertex)vertex).dfTable;
    if(table != null)
      pvstream.append(table.getBusinessName());
  }

  public static void tracePath(StringBuilder pvstream, ArrayList<GraphVertex> vertices)
  {
    for (int i=0; i < vertices.size(); ++i) {
      traceTable(pvstream, vertices.get(i));
        
      // The dash goes only between items, but vertices that traceTable prints as empty still get
      // their dashes.
      if(i < (vertices.size()-1)) {
        pvstream.append("-");
      }
    }
  }

  /**
   * contains compares with equals and scans the whole collection, so each call costs time linear
   * in its size.
   */
  public static<T>void addIfNotPresent(Collection<T> items, T newItem)
  {
    if(!items.contains(newItem)) {
      items.add(newItem);
    }
  }
}
