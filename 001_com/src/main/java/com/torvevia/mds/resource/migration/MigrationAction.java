/*
 * Contract the resource handler uses: it checks isUnknown and isTaskFor, then sets content and
 * parent before calling migrate for each matching extension.
 */
package com.torvevia.mds.resource.migration;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.AnyType;

public interface MigrationAction  {
	public boolean isTaskFor(EObject ownerDataObject, AnyType data);
	public boolean migrate();
	public boolean isUnknown();	
	public String getIdentifier();
	public void setContent(AnyType objectExtension);
	public void setParent(EObject object);
	
	
}
