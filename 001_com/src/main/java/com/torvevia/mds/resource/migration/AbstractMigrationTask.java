/*
 * Base for migration actions, holding the unknown-data content and owning object that the resource
 * handler sets just before calling migrate. unknown starts true, so the handler offers unknown
 * data to a subclass unless setUnkown(false) is called.
 */
package com.torvevia.mds.resource.migration;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.AnyType;

public abstract class AbstractMigrationTask implements MigrationAction {
	
	private boolean unknown=true;
	private AnyType content;
	private EObject parent;
	private String identifier;
	
	public boolean isUnknown() {
		return this.unknown;
	}

	public void setUnkown(boolean state) {
		unknown=state;
	}

	public AnyType getContent() {
		return content;
	}

	public void setContent(AnyType content) {
		this.content = content;
	}

	public String getIdentifier() {
		return this.identifier;
	}
	
	public void setIdentifier(String id)
	{
		this.identifier = id;
	}

	public EObject getParent() {
		return parent;
	}

	public void setParent(EObject parent) {
		this.parent = parent;
	}

	

	


}
