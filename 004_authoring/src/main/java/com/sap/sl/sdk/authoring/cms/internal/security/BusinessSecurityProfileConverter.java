/*
 * Converts a business security profile between two object models: an MDS BusinessSecurityAccess
 * with its metadata and data controls, and an SDK BusinessSecurityProfile with three
 * SecuredElements groups. getSDKProfile reads each control's status and granted and denied items
 * into the matching group as path or name strings. getMDSProfile does the reverse and resolves
 * each string against the given Universe. Both directions pass statuses through the two private
 * mapping methods. The master view travels as an empty name in the SDK view lists and as a
 * separate status on the MDS side.
 */
package com.sap.sl.sdk.authoring.cms.internal.security;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.services.helpers.BusinessItemPathHelper;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.SecuredElements;
import com.sap.sl.sdk.authoring.security.SecurityFactory;
import com.sap.sl.sdk.authoring.security.SecurityStatus;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.BusinessSecurityProfileImpl;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public class BusinessSecurityProfileConverter
{
	/**
	 * Only used to create the empty SDK profile, whose three SecuredElements groups are then
	 * filled in place.
	 */
	private SecurityFactory securityFactory;

	public BusinessSecurityProfileConverter(SecurityFactory securityFactory)
	{
		this.securityFactory = securityFactory;
	}
	
	/**
	 * Builds a new SDK profile and fills it with the source's name, its three statuses and its
	 * granted and denied lists; the source object is only read.
	 */
	public BusinessSecurityProfileImpl getSDKProfile(BusinessSecurityAccess sourceMDS_BSP)
	{
		BusinessSecurityProfileImpl	targetSDK_BSP;
		BusinessControl 			businessControl;
		DataControl 				dataControl;
		SecuredElements 			createQuerySecuredObjects;
		SecuredElements 			createQuerySecuredViews;
		SecuredElements 			displayDataSecuredObjects;
		
		// The cast requires the injected factory to return BusinessSecurityProfileImpl, otherwise
		// a ClassCastException is thrown here.
		targetSDK_BSP = (BusinessSecurityProfileImpl)securityFactory.createBusinessSecurityProfile();
		
		businessControl = sourceMDS_BSP.getMetadataControl();
		dataControl 	= sourceMDS_BSP.getDataControl();

		createQuerySecuredObjects 	= targetSDK_BSP.getCreateQuerySecuredObjects();
		createQuerySecuredViews 	= targetSDK_BSP.getCreateQuerySecuredViews();
		displayDataSecuredObjects	= targetSDK_BSP.getDisplayDataSecuredObjects();

		targetSDK_BSP.setName(sourceMDS_BSP.getBusinessName());
		// There is no separate identifier on the MDS side, so the business name is reused as the
		// identifier.
		targetSDK_BSP.setIdentifier(sourceMDS_BSP.getBusinessName());
		
		createQuerySecuredObjects.setAllElementsStatus(getSDKStatus(businessControl.getBusinessItemStatus()));
		loadBusinessItems(businessControl.getGrantedBusinessItems(), createQuerySecuredObjects.getGrantedElements());
		loadBusinessItems(businessControl.getDeniedBusinessItems(), createQuerySecuredObjects.getDeniedElements());

		displayDataSecuredObjects.setAllElementsStatus(getSDKStatus(dataControl.getBusinessItemStatus()));
		loadBusinessItems (dataControl.getGrantedBusinessItems(), displayDataSecuredObjects.getGrantedElements());
		loadBusinessItems (dataControl.getDeniedBusinessItems(), displayDataSecuredObjects.getDeniedElements());
		
		// Views come only from the metadata control; the data control has no perspective lists in
		// this mapping.
		createQuerySecuredViews.setAllElementsStatus(getSDKStatus(businessControl.getPerspectiveStatus()));
		loadViews(businessControl.getGrantedPerspectives(), createQuerySecuredViews.getGrantedElements());
		loadViews(businessControl.getDeniedPerspectives(), createQuerySecuredViews.getDeniedElements());
		
		// The master view is represented by an empty view name
		switch (businessControl.getMasterViewStatus())
		{
		case ALL_GRANTED:
			createQuerySecuredViews.getGrantedElements().add("");
			break;
		case ALL_DENIED:
			createQuerySecuredViews.getDeniedElements().add("");
			break;
		}
		
		return targetSDK_BSP;
	}
	
	/**
	 * Builds a new MDS profile bound to the universe, checking each SDK group before copying it
	 * and throwing AuthoringException on a bad group or an unresolvable path or view name.
	 */
	public BusinessSecurityAccess getMDSProfile(BusinessSecurityProfile sourceSDK_BSP, Universe universe)
	{
		BusinessSecurityAccess targetMDS_BSP;
		
		targetMDS_BSP = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
		
		targetMDS_BSP.setBusinessName(sourceSDK_BSP.getName());
		// Fresh controls and a named set are attached first so that the getters below never return
		// null.
		targetMDS_BSP.setDataControl(BusinessSecurityAccessFactory.eINSTANCE.createDataControl());
		targetMDS_BSP.setMetadataControl(BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl());
		targetMDS_BSP.setSecurityNamedSet(BusinessSecurityAccessFactory.eINSTANCE.createSecurityNamedSet());
		targetMDS_BSP.setUniverse(universe);
		
		targetMDS_BSP.getMetadataControl().setBusinessItemStatus(getMDSStatus(sourceSDK_BSP.getCreateQuerySecuredObjects().getAllElementsStatus()));
		// The check runs after the status is set but before any item is resolved, so a
		// contradictory group fails without looking up paths.
		checkStatus(sourceSDK_BSP.getCreateQuerySecuredObjects(), "CreateQuerySecuredObjects");
		saveBusinessItems(sourceSDK_BSP.getCreateQuerySecuredObjects().getGrantedElements(), targetMDS_BSP.getMetadataControl().getGrantedBusinessItems(), universe);
		saveBusinessItems(sourceSDK_BSP.getCreateQuerySecuredObjects().getDeniedElements(), targetMDS_BSP.getMetadataControl().getDeniedBusinessItems(), universe);

		targetMDS_BSP.getDataControl().setBusinessItemStatus(getMDSStatus(sourceSDK_BSP.getDisplayDataSecuredObjects().getAllElementsStatus()));
		checkStatus(sourceSDK_BSP.getDisplayDataSecuredObjects(), "DisplayDataSecuredObjects");
		saveBusinessItems(sourceSDK_BSP.getDisplayDataSecuredObjects().getGrantedElements(), targetMDS_BSP.getDataControl().getGrantedBusinessItems(), universe);
		saveBusinessItems(sourceSDK_BSP.getDisplayDataSecuredObjects().getDeniedElements(), targetMDS_BSP.getDataControl().getDeniedBusinessItems(), universe);

		targetMDS_BSP.getMetadataControl().setPerspectiveStatus(getMDSStatus(sourceSDK_BSP.getCreateQuerySecuredViews().getAllElementsStatus()));
		checkStatus(sourceSDK_BSP.getCreateQuerySecuredViews(), "CreateQuerySecuredViews");
		saveViews(sourceSDK_BSP.getCreateQuerySecuredViews().getGrantedElements(), targetMDS_BSP.getMetadataControl().getGrantedPerspectives(), universe);
		saveViews(sourceSDK_BSP.getCreateQuerySecuredViews().getDeniedElements(), targetMDS_BSP.getMetadataControl().getDeniedPerspectives(), universe);
		// Denied is tested first, so an empty name in both lists yields ALL_DENIED.
		if (sourceSDK_BSP.getCreateQuerySecuredViews().getDeniedElements().contains(""))
		{
			targetMDS_BSP.getMetadataControl().setMasterViewStatus(Status.ALL_DENIED);
		}
		else if (sourceSDK_BSP.getCreateQuerySecuredViews().getGrantedElements().contains(""))
		{
			targetMDS_BSP.getMetadataControl().setMasterViewStatus(Status.ALL_GRANTED);
		}
		else
		{
			targetMDS_BSP.getMetadataControl().setMasterViewStatus(Status.NOT_ALL);
		}
		
		return targetMDS_BSP;
	}

	/**
	 * A group may not list exceptions that repeat its overall status: with status DENIED a
	 * non-empty denied list throws, and with GRANTED a non-empty granted list throws. UNSET
	 * accepts any lists, and the other list is always allowed.
	 */
	private void checkStatus(SecuredElements securedElements, String securedElementsName)
	{
		if (securedElements.getAllElementsStatus() == SecurityStatus.DENIED && !securedElements.getDeniedElements().isEmpty())
		{
			throw new AuthoringException(AuthoringError.INVALID_SECURED_ELEMENTS, null, securedElementsName, SecurityStatus.DENIED.toString());
		}
		else if (securedElements.getAllElementsStatus() == SecurityStatus.GRANTED && !securedElements.getGrantedElements().isEmpty())
		{
			throw new AuthoringException(AuthoringError.INVALID_SECURED_ELEMENTS, null, securedElementsName, SecurityStatus.GRANTED.toString());
		}
	}

	/**
	 * Inverse of getMDSStatus: NOT_ALL maps to UNSET, ALL_GRANTED to GRANTED and ALL_DENIED to
	 * DENIED. A null status fails in the switch itself with NullPointerException.
	 */
	private SecurityStatus getSDKStatus(Status mdsStatus)
	{
		switch (mdsStatus)
		{
		case NOT_ALL: 		return SecurityStatus.UNSET;
		case ALL_GRANTED: 	return SecurityStatus.GRANTED;
		case ALL_DENIED: 	return SecurityStatus.DENIED;
		default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Any constant not listed falls to the default and throws IllegalArgumentException rather than
	 * guessing a status.
	 */
	private Status getMDSStatus(SecurityStatus sdkStatus)
	{
		switch (sdkStatus)
		{
		case UNSET: 	return Status.NOT_ALL;
		case DENIED: 	return Status.ALL_DENIED;
		case GRANTED: 	return Status.ALL_GRANTED;
		default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Appends to the target without clearing it, which is enough because the SDK profile is always
	 * freshly created.
	 */
	private void loadBusinessItems(EList<BusinessItem> sourceMDSBusinessItems, List<String> targetSDKBusinessItemPaths)
	{
		for (BusinessItem sourceMDSBusinessItem: sourceMDSBusinessItems)
		{
			targetSDKBusinessItemPaths.add(BusinessItemPathHelper.getBlItemPath(sourceMDSBusinessItem));
		}
	}
	
	private void loadViews(EList<Perspective> sourceMDSViews, List<String> targetSDKViewNames)
	{
		for (Perspective sourceMDSView: sourceMDSViews)
		{
			targetSDKViewNames.add(sourceMDSView.getBusinessName());
		}
	}
	
	/**
	 * Clears the target first, so the MDS list ends up holding exactly the resolved items in
	 * source order.
	 */
	private void saveBusinessItems(List<String> sourceSDKBusinessItemPaths, EList<BusinessItem> targetMDSBusinessItems, Universe universe)
	{
		targetMDSBusinessItems.clear();
		for (String sourceSDKBusinessItemPath: sourceSDKBusinessItemPaths)
		{
			try
			{
				// Any RuntimeException from the path lookup is reported as
				// UNKNOWN_BUSINESS_ITEM_PATH carrying the offending path. For example, a path that
				// cannot be resolved under the root folder fails here, and the profile is not
				// returned.
				targetMDSBusinessItems.add(BusinessItemPathHelper.getBlItem(universe.getRootFolder(), sourceSDKBusinessItemPath, true));
			}
			catch (RuntimeException e)
			{
				throw new AuthoringException(AuthoringError.UNKNOWN_BUSINESS_ITEM_PATH, null, sourceSDKBusinessItemPath);
			}
		}
	}
	
	private void saveViews(List<String> sourceSDKViewNames, EList<Perspective> targetMDSViews, Universe universe)
	{
		targetMDSViews.clear();
		for (String sourceSDKViewName: sourceSDKViewNames)
		{
			// An empty name stands for the master view, handled separately
			if (sourceSDKViewName.length() > 0)
			{
				Perspective mdsView = null;
				
				// Linear search by exact, case-sensitive business name, keeping the first match.
				// mdsView is reset to null after each miss, so a loop that ends without a break
				// leaves it null.
				for (Object perspectiveObj: universe.getPerspectives())
				{
					mdsView = (Perspective) perspectiveObj;
					if (mdsView.getBusinessName().equals(sourceSDKViewName))
					{
						break;
					}
					mdsView = null;
				}
				// A name with no matching perspective aborts the whole conversion. Earlier names
				// stay added to the target list, which belongs to the unreturned profile.
				if (mdsView == null)
				{
					throw new AuthoringException(AuthoringError.INVALID_BUSINESS_LAYER_VIEW_NAME, null, sourceSDKViewName);
				}
				targetMDSViews.add(mdsView);
			}
		}
	}
	
}
