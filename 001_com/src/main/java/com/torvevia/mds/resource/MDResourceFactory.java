/*
 * EMF factory that creates an MDResource tied to the content type given earlier through
 * setContentType.
 */
package com.torvevia.mds.resource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class MDResourceFactory implements Resource.Factory
{
  private MDContentType mdContentType;

  public void setContentType(MDContentType mdContentType)
  {
    this.mdContentType = mdContentType;
  }

  public Resource createResource(URI uri)
  {
    return new MDResource(uri, mdContentType);
  }
}
