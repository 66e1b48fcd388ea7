/*
 * EMF resource set for MD archives. create builds one with its own factory registry, holding one
 * MDResourceFactory per registered content type. It also installs a URI converter that opens
 * entries inside archive files and a content handler that works out a URI's content type. URIs
 * whose query starts with "extension=" are treated as extensions of the resource already in the
 * set under the same URI without the query. A static default key provider factory, set by the
 * activator, feeds a key provider that each set creates lazily.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ContentType;
import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ContentHandlerImpl;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class MDResourceSet extends ResourceSetImpl
{
  public static class MDContentHandler extends ContentHandlerImpl
  {
    /**
     * True when the URI's file extension equals the extension of any registered content type. A
     * URI with no extension never matches.
     */
    public boolean canHandle(URI uri)
    {
      String extension = uri.fileExtension();

      for (MDContentType mdContentType : MDContentType.Registry.getInstance().getAllTypes())
        if (mdContentType.getExtension().equals(extension))
          return true;

      return false;
    }

    public Map<String, Object> contentDescription(URI uri, InputStream inputStream, Map<?, ?> options,
                                                  Map<Object, Object> context) throws IOException
    {
      // The description starts INVALID and becomes VALID only if a content type is found.
      Map<String, Object> result = createContentDescription(ContentHandler.Validity.INVALID);

      String contentType = null;
      String scheme = uri.scheme();

      // For mdarchive URIs the content type is taken from the fragment and the stream is not read.
      if ("mdarchive".equals(scheme))
      {
        // mdarchive:/containedResourceURI#contentType
        contentType = uri.fragment();
      }
      else
      {
        // For any other URI the archive manifest is parsed from the stream, and a manifest without
        // a content type leaves the result INVALID.
        Archive.ArchiveManifest manifest = Archive.loadManifest(inputStream);
        ContentType ct = manifest.getContentType();

        if (ct != null)
        {
          contentType = ct.toString();
        }
      }

      if (contentType != null)
      {
        // These are the standard keys EMF reads from a content description: the content type id
        // and the validity.
        result.put("org.eclipse.emf.ecore:contentType", contentType);
        result.put("org.eclipse.emf.ecore:validity", ContentHandler.Validity.VALID);
      }

      return result;
    }
  }

  private class MDURIConverter extends ExtensibleURIConverterImpl
  {
    @Override
    public InputStream createInputStream(URI uri, Map<?,?> options) throws IOException
    {
      // A non-null extension name means the URI points to an extension entry inside an archive, so
      // the stream is opened from that entry.
      String extension = MDResource.URIHelper.getExtensionName(uri);
      if (extension != null)
      {
        // Without the query the URI names the archive itself, and a platform URI is first resolved
        // to a local file.
        URI mainURI = uri.trimQuery();
        String path = null;
        if (mainURI.isPlatform())
        {
          path = CommonPlugin.resolve(mainURI).toFileString();
        }
        else
        {
          path = uri.toFileString();
        }
        return Archive.getStream(new File(path), extension);
      }
      else
        return super.createInputStream(uri, options);
    }
    
  }

  /**
   * Private, so instances are made only through create, which sets up the registry and converter.
   */
  private MDResourceSet()
  {
  }

  /**
   * Called from the activator's start so the global EMF registry also knows the MD content types.
   */
  static public void initAllGlobalRegistries()
  {
    fillFactoryRegistry(org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE);
  }

  public static ResourceSet create()
  {
    MDResourceSet rs = new MDResourceSet();
    Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
    fillFactoryRegistry(registry);
    // An inner class instance, created on rs, so the converter belongs to this set.
    URIConverter uriConverter = rs.new MDURIConverter();
    ContentHandler handler = new MDContentHandler();
    uriConverter.getContentHandlers().add(handler);
    rs.setURIConverter(uriConverter);
    return rs;
  }

  private static void fillFactoryRegistry(org.eclipse.emf.ecore.resource.Resource.Factory.Registry registry)
  {
    final Map<String, Object> contentTypeToFactoryMap = registry.getContentTypeToFactoryMap();
    for (MDContentType mdContentType : MDContentType.Registry.getInstance().getAllTypes())
    {
      MDResourceFactory rsFactory = new MDResourceFactory();
      rsFactory.setContentType(mdContentType);
      // Keyed by content type id, so EMF picks this factory when a content description reports
      // that id. Two types with the same id leave only the later one.
      contentTypeToFactoryMap.put(mdContentType.getId(), rsFactory);
    }
  }

  static KeyProvider.KeyProviderFactory factory;

  static public void setDefaultKeyProviderFactory(KeyProvider.KeyProviderFactory factory)
  {
    MDResourceSet.factory = factory;
  }

  static public KeyProvider.KeyProviderFactory getDefaultKeyProviderFactory()
  {
    return factory;
  }
  
  KeyProvider keyProvider = null;
  
  /**
   * Created on the first call that finds a default factory, then reused. While no factory is set
   * it returns null and tries again on the next call.
   */
  public KeyProvider getKeyProvider()
  {        
    if (keyProvider == null && getDefaultKeyProviderFactory() != null)
    {
      keyProvider = getDefaultKeyProviderFactory().create();
    }
    
    return keyProvider;
  }

  /**
   * Creates a new provider on every call without caching it.
   */
  static public KeyProvider statGetKeyProvider()
  {
    return getDefaultKeyProviderFactory().create();
  }

  /**
   * For extension URIs, the main resource, found by the URI without its query, creates the
   * extension resource, which is then added to this set. The main resource must already be in the
   * set.
   */
  @Override
  protected Resource demandCreateResource(URI uri)
  { 
    String query = uri.query();
    
    if (isExtensionQuery(query))
    {
      URI trimmedURI = uri.trimQuery();
      // Find the resource
      MDResource mainResource = getMainResource(trimmedURI);
      ResourceImpl extensionResource = (ResourceImpl) mainResource.createExtensionResource(uri);
      getResources().add(extensionResource);
      return extensionResource;
    }
    else
    {
      return super.demandCreateResource(uri);
    }
    
  }
  
  /**
   * Linear scan by exact URI equality; returns null when no resource matches.
   */
  MDResource getMainResource(URI uri)
  {
    for (Resource resource : getResources())
    {
      if (resource.getURI().equals(uri))
      {
        return (MDResource) resource;
      }
    }
    return null;
  }

  /**
   * For extension URIs, the resource is created the normal way and then registered with its main
   * resource together with the full URI and content type.
   */
  @Override
  public Resource createResource(URI uri, String contentType)
  {
    Resource newResource = null;
    String query = uri.query();
    // Its an extension package
    if (isExtensionQuery(query))
    {
      URI trimmedURI = uri.trimQuery();
      // Find the resource
      MDResource mainResource = getMainResource(trimmedURI);      
      newResource = super.createResource(uri, contentType);            
      // Ask the resource to add it
      mainResource.addExtension(uri, contentType, newResource);
    }
    else
    {
      newResource = super.createResource(uri, contentType);
    }
    return newResource;
  }

  /**
   * For example, "extension=abc" qualifies, while a null query or one with another key does not.
   */
  private boolean isExtensionQuery(String query)
  {
    return ((query != null) && (query.startsWith("extension=")));
  }


}
