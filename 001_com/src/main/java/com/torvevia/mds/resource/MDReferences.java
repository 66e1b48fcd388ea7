/*
 * Records references from objects in one resource to objects in other resources, and saves or
 * loads them as a versioned binary stream. addDependency groups each reference by the URI of the
 * resource that holds the referenced object. It stores both ends as a package namespace URI, a
 * class name and the URI fragment that identifies the object, plus the feature name. write emits
 * the whole map through XIOutputStream, and the static read rebuilds it from XIInputStream.
 * Because the format carries no field names, write and read must keep the same field order.
 */
package com.torvevia.mds.resource;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.Version;
import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class MDReferences
{
  private final static GenericLogger LOGGER = LoggingHelper.getLogger(MDReferences.class);

  /**
   * Holder of the seven strings that describe one reference. The private constructor means
   * instances come only from addDependency or read.
   */
  public static class MDReference
  {
    private String referencingObjectClassPackageURI;
    private String referencingObjectClassName;
    private String referencingObjectID;
    private String referencedObjectClassPackageURI;
    private String referencedObjectClassName;
    private String referencedObjectID;
    private String featureName;

    private MDReference()
    {

    }

    public String getReferencingObjectClassName()
    {
      return referencingObjectClassName;
    }

    public String getFeatureName()
    {
      return featureName;
    }

    public String getReferencingObjectID()
    {
      return referencingObjectID;
    }

    public String getReferencedObjectClassName()
    {
      return referencedObjectClassName;
    }

    public String getReferencedObjectID()
    {
      return referencedObjectID;
    }

    public void setReferencingObjectClassName(String referencingObjectClassName)
    {
      this.referencingObjectClassName = referencingObjectClassName;
    }

    public void setReferencingObjectID(String referencingObjectID)
    {
      this.referencingObjectID = referencingObjectID;
    }

    public void setReferencedObjectClassName(String referencedObjectClassName)
    {
      this.referencedObjectClassName = referencedObjectClassName;
    }

    public void setReferencedObjectID(String referencedObjectID)
    {
      this.referencedObjectID = referencedObjectID;
    }

    public void setFeatureName(String featureName)
    {
      this.featureName = featureName;
    }

    public String getReferencingObjectClassPackageURI()
    {
      return referencingObjectClassPackageURI;
    }

    public void setReferencingObjectClassPackageURI(String referencingObjectClassPackageURI)
    {
      this.referencingObjectClassPackageURI = referencingObjectClassPackageURI;
    }

    public String getReferencedObjectClassPackageURI()
    {
      return referencedObjectClassPackageURI;
    }

    public void setReferencedObjectClassPackageURI(String referencedObjectClassPackageURI)
    {
      this.referencedObjectClassPackageURI = referencedObjectClassPackageURI;
    }

    @Override
    public String toString()
    {
      // Short label such as "ClassA-feature-ClassB"; it leaves out package URIs and object IDs, so
      // distinct references can print alike.
      return String.format("%s-%s-%s",  referencingObjectClassName, featureName, referencedObjectClassName);
    }
  }

  /**
   * Keys are the URIs of referenced resources and each list keeps insertion order. Being a
   * HashMap, key order, and so the order of entries in written streams, is unspecified.
   */
  private final Map<URI, List<MDReference>> dependencies = new HashMap<URI, List<MDReference>>();
  /**
   * Null when the object was read from a 1.0 stream, which has no source URI.
   */
  private final String sourceURI;

  public MDReferences(String sourceURI)
  {
    this.sourceURI = sourceURI;
  }

  public String getSourceURI()
  {
    return sourceURI;
  }

  public void addDependency(URI referencedResourceURI, EObject referencingObject, EObject referencedObject,
                            EStructuralFeature structuralFeature)
  {
    // Creates and stores the list on the first reference to a given resource, so later calls
    // append to the same list.
    List<MDReference> references = dependencies.get(referencedResourceURI);

    if (references == null)
    {
      references = new ArrayList<MDReference>();
      dependencies.put(referencedResourceURI, references);
    }
    MDReference ref = new MDReference();
    ref.setReferencingObjectClassPackageURI(referencingObject.eClass().getEPackage().getNsURI());
    ref.setReferencingObjectClassName(referencingObject.eClass().getName());
    // The fragment of the object's EMF URI identifies the object within its resource, independent
    // of where that resource is stored.
    String referencingObjectId = EcoreUtil.getURI(referencingObject).fragment();
    ref.setReferencingObjectID(referencingObjectId);

    ref.setReferencedObjectClassPackageURI(referencedObject.eClass().getEPackage().getNsURI());
    ref.setReferencedObjectClassName(referencedObject.eClass().getName());
    String referencedObjectId = EcoreUtil.getURI(referencedObject).fragment();
    ref.setReferencedObjectID(referencedObjectId);
    ref.setFeatureName(structuralFeature.getName());
    references.add(ref);
  }

  public Map<URI, List<MDReference>> getDependencies()
  {
    // The map itself cannot be changed through this view, but the lists it returns are the live,
    // modifiable ones.
    return Collections.unmodifiableMap(dependencies);
  }

  public List<URI> getReferencedResourceURIS()
  {
    // A fresh copy of the keys, so changing it does not touch the map.
    return new ArrayList<URI>(dependencies.keySet());
  }

  public List<MDReference> getReferences(URI referencedResourceURI)
  {
    // Returns null for a resource with no recorded references, otherwise the live list.
    return dependencies.get(referencedResourceURI);
  }

  /**
   * read accepts both versions; write always produces V1_1.
   */
  static Version V1 = Version.build(1, 0);
  static Version V1_1 = Version.build(1, 1); // adds sourceURI to serialization


  public void write(final OutputStream out) throws IOException
  {
    if (LOGGER.isDebug())
      LOGGER.logDebug("MDReferences.write(final OutputStream in ) - start");

    XIOutputStream ostream = new XIOutputStream(out);

    // The version string comes first because read uses it to decide whether a source URI follows.
    ostream.writeUTF8String(V1_1.toString()); // version string

    // V1.1 changes
    ostream.writeUTF8String(sourceURI);


    // Layout: resource count, then per resource an object holding its URI string, a reference
    // count and one object per reference. For example, two resources with 3 and 1 references write
    // 2, then URI, 3, three reference objects, then URI, 1, one reference object.
    ostream.writeULong(dependencies.size());
    for (URI uri : dependencies.keySet())
    {
      // Every beginObject is closed by nextObject, and read makes the same calls in the same
      // nesting.
      ostream.beginObject();
      ostream.writeUTF8String(uri.toString());
      List<MDReference> refs = dependencies.get(uri);
      ostream.writeULong(refs.size());
      for (MDReference ref : refs)
      {
        ostream.beginObject();
        // These seven strings must stay in the same order as the setters in read.
        ostream.writeUTF8String(ref.getReferencingObjectClassPackageURI());
        ostream.writeUTF8String(ref.getReferencingObjectClassName());
        ostream.writeUTF8String(ref.getReferencingObjectID());
        ostream.writeUTF8String(ref.getReferencedObjectClassPackageURI());
        ostream.writeUTF8String(ref.getReferencedObjectClassName());
        ostream.writeUTF8String(ref.getReferencedObjectID());
        ostream.writeUTF8String(ref.getFeatureName());
        ostream.nextObject();
      }
      ostream.nextObject();
    }

    if (LOGGER.isDebug())
      LOGGER.logDebug("MDReferences.write(final OutputStream in ) - end");
  }

  public static MDReferences read(InputStream in) throws IOException
  {
    if (LOGGER.isDebug())
      LOGGER.logDebug("MDReferences.load(final InputStream in ) - start");

    XIInputStream istream = new XIInputStream(in, new HashMap<>());

    Version version = Version.build(istream.readUTF8String());
    // Any version other than 1.0 or 1.1 is rejected before more of the stream is read.
    if (!(V1.equals(version) || V1_1.equals(version)))
    {
      throw ArchiveException.buildInvalidReferencesVersion();
    }

    // Only 1.1 streams contain the source URI, so for 1.0 nothing is consumed here and the source
    // stays null.
    String sourceURI = V1_1.equals(version) ? istream.readUTF8String() : null;

    MDReferences references = new MDReferences(sourceURI);

    int size = istream.readULong();
    for (int i = 0; i < size; i++)
    {
      istream.beginObject();
      String suri = istream.readUTF8String();
      URI uri = URI.createURI(suri, true);
      int refSize = istream.readULong();
      // Presized to the count read from the stream.
      List<MDReference> refs = new ArrayList<MDReference>(refSize);
      for (int j = 0; j < refSize; j++)
      {
        istream.beginObject();
        MDReference ref = new MDReference();
        ref.setReferencingObjectClassPackageURI(istream.readUTF8String());
        ref.setReferencingObjectClassName(istream.readUTF8String());
        ref.setReferencingObjectID(istream.readUTF8String());
        ref.setReferencedObjectClassPackageURI(istream.readUTF8String());
        ref.setReferencedObjectClassName(istream.readUTF8String());
        ref.setReferencedObjectID(istream.readUTF8String());
        ref.setFeatureName(istream.readUTF8String());
        refs.add(ref);
        istream.nextObject(); // ref endObject
      }
      // Writes straight into the private map. Keys written by write are unique, and a repeated key
      // would replace the earlier list.
      references.dependencies.put(uri, refs);
      istream.nextObject(); // ref uri endObject
    }

    if (LOGGER.isDebug())
      LOGGER.logDebug("MDReferences.read(final InputStream in ) - end");

    return references;
  }
}
