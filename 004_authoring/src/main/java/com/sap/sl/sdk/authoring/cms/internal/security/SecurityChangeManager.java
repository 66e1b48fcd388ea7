package com.sap.sl.sdk.authoring.cms.internal.security;

import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.SecurityProfile;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EReferenceImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Snoop all the changes made on SecurityProfile and the children of the SecurityProfile.
 * All the changes is stored in the field {@code changedAttributeValueMaps}.
 * Use the method {@code areChangedSecurityProfiles} to know if there are changes.
 */
public class SecurityChangeManager extends EContentAdapter {

	/**
	 * Map of the changed object and the changed AttributeValueMap of this object.
	 */
	private Map<Object,AttributeValueMap> changedAttributeValueMaps;


	/**
	 * Constructor of SecurityChangeManager.
	 */
	public SecurityChangeManager() {
		this.changedAttributeValueMaps = new HashMap<Object,AttributeValueMap>();
	}


	/**
	 * Initialize the manager with the passed {@code SecurityProfile}.
	 * 
	 * @param securityProfile the security profile to manage.
	 */
	public void watch(SecurityProfile securityProfile) {
		((EObjectImpl)securityProfile).eAdapters().add(this);
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.util.EContentAdapter#notifyChanged(org.eclipse.emf.common.notify.Notification)
	 */
	public void notifyChanged(Notification notification) 
	{
		// The superclass call must come first so the adapter attaches to newly added children and
		// keeps following the whole tree.
		super.notifyChanged(notification);
	    Object changedObject = notification.getNotifier();
	    Object changedObjectAttribute = notification.getFeature();
	    final Object oldValue = notification.getOldValue();
	    
	    // Adding or removing this adapter itself raises a notification whose old value is this
	    // manager; recording it would count as a change.
	    if (oldValue instanceof SecurityChangeManager)
	    {
	      return;
	    }
	    
	    // Changes made on principals themselves are not tracked.
	    if (changedObject instanceof Principal)
	    {
	      return;
	    }

	    if (changedObjectAttribute instanceof EReferenceImpl)
	    {
	      EReferenceImpl reference = (EReferenceImpl)changedObjectAttribute;
	      if (Principal.class.isAssignableFrom(reference.getEReferenceType().getInstanceClass()))
	      {
	    	//Changes on references to principals are ignored.
	        return;
	      }
	    }

	    // The first old value seen for a feature is kept as the original; later changes only
	    // compare against it.
	    AttributeValueMap changedAttributeValueMap= this.changedAttributeValueMaps.get(changedObject);

	    if (changedAttributeValueMap == null)
	    {
	      changedAttributeValueMap = new AttributeValueMap();
	      changedAttributeValueMap.put(changedObjectAttribute, oldValue);
	      this.changedAttributeValueMaps.put(changedObject, changedAttributeValueMap);
	    }
	    else if (changedAttributeValueMap.containsKey(changedObjectAttribute))
	    {
	    	//Case : we make a change and then return back to its original value,
	    	// in this case we remove this change from the attributes changed map
	    	Object originalPropertyValue = changedAttributeValueMap.get(changedObjectAttribute);
	    	// Null and equal values both mean the feature is back to its original value, so the
	    	// entry is dropped and no longer counts as a change.
	    	if (originalPropertyValue == null)
	    	{
	    		if (notification.getNewValue() == null)
	    		{
	    			changedAttributeValueMap.remove(changedObjectAttribute);
	    		}
	    	}
	    	else
	    	{
	    		if (originalPropertyValue.equals(notification.getNewValue()))
	    		{
	    			changedAttributeValueMap.remove(changedObjectAttribute);
	    		}
	    	}
	    }
	    else
	    {
	    	//Case : a property has changed for the first time.
	    	changedAttributeValueMap.put(changedObjectAttribute, oldValue);
	    }
	  }
	
	/**
	 * Determinate if the watched {@code SecurityProfile} objects received modifications.
	 * 
	 * @return True if a watched {@code SecurityProfile} has been changed.
	 */
	public boolean areChangedSecurityProfiles() {
		// An object whose changes were all reverted keeps an empty map, so entries are counted by
		// size, not by presence.
		for(AttributeValueMap changedAttributeValueMap : changedAttributeValueMaps.values())
		{
			if (changedAttributeValueMap.size() > 0) {
				return true;
			}
		}
		return false;
	}
	
}
