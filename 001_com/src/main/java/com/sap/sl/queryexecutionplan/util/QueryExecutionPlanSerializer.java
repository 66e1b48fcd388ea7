/*
 * Turns a QueryExecutionPlan into an XML string and back, using an EMF XML resource. toXML writes
 * a copy of the plan into a new resource and saves it as UTF-8 into a string. fromXML registers
 * the package under its namespace URI and loads the string with IDREF resolution deferred and
 * DOCTYPE declarations refused. It then returns the first root object. Both methods log an I/O
 * failure and rethrow it as a RuntimeException.
 */
package com.sap.sl.queryexecutionplan.util;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.impl.QueryexecutionplanPackageImpl;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage.Registry;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Serializer for the queryExecutionPlan package. Allows to create an queryExecutionPlan 
 * object from XML and to serialize an queryExecutionPlan object to XML.
 */
public class QueryExecutionPlanSerializer
   {
   private static GenericLogger LOGGER = LoggingHelper.getLogger (QueryExecutionPlanSerializer.class);
   
   public static String toXML (QueryExecutionPlan queryExecutionPlan)
      {
      StringWriter queryExecutionPlanWriter = new StringWriter ();
      XMLResourceImpl queryExecutionPlanResource = new XMLResourceImpl ();

      // A copy is added because adding an EObject to a resource's contents takes it out of its
      // current container, which would change the caller's plan.
      queryExecutionPlanResource.getContents ().add (EcoreUtil.copy (queryExecutionPlan));
      try
         {
         // The StringWriter is wrapped as an output stream so the resource can save into memory;
         // UTF-8 is the encoding used for that stream.
         URIConverter.WriteableOutputStream writeableOutputStream = new URIConverter.WriteableOutputStream (
            queryExecutionPlanWriter, "UTF-8");
         // Null options make the save use the resource's default settings.
         queryExecutionPlanResource.save (writeableOutputStream, null);
         }
      catch (IOException eIO)
         {
         LOGGER.logError("QueryExecutionPlanSerializer.toXML", eIO);
         throw new RuntimeException ("Cannot serialize QueryExecutionPlan", eIO);
         }

      return queryExecutionPlanWriter.toString ();
      }

   public static QueryExecutionPlan fromXML (String xml)
      {
      ResourceSet resourceSet = new ResourceSetImpl ();
      URIConverter.ReadableInputStream readableInputStream = new URIConverter.ReadableInputStream (xml, "UTF-8");
      XMLResourceImpl queryExecutionPlanResource = new XMLResourceImpl ();

      Registry packageRegistry = resourceSet.getPackageRegistry ();
      packageRegistry.put ("http://com.sap.sl.queryexecutionplan", QueryexecutionplanPackageImpl.eINSTANCE);

      try
         {
         // Map to hold intrinsic ID (XMIIDs) to their corresponding EObjects
         Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject> (5000);
         Map<Object, Object> loadOptions = new HashMap<Object, Object> ();

         // The resource fills this map during the load, mapping each intrinsic ID to its loaded
         // object.
         queryExecutionPlanResource.setIntrinsicIDToEObjectMap (intrinsicIDToEObjectMap);

         // Defer IDREF resolution until the complete model is loaded
         loadOptions.put (XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);

         // Reject DOCTYPE declarations so no external entities are resolved
         Map<String, Boolean> parserFeatures = new HashMap<String, Boolean> ();
         parserFeatures.put ("http://apache.org/xml/features/disallow-doctype-decl", Boolean.TRUE);
         loadOptions.put (XMLResource.OPTION_PARSER_FEATURES, parserFeatures);

         queryExecutionPlanResource.load (readableInputStream, loadOptions);
         }
      catch (IOException eIO)
         {
         LOGGER.logError("QueryExecutionPlan.fromXML", eIO);
         throw new RuntimeException ("Cannot load QueryExecutionPlan", eIO);
         }

      // Only the first root object is returned. An empty resource throws
      // IndexOutOfBoundsException, and a root of another type fails the cast.
      return (QueryExecutionPlan) queryExecutionPlanResource.getContents ()
         .get (0);
      }
   }
