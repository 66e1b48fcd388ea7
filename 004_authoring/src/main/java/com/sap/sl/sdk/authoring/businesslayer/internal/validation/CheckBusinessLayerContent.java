package com.sap.sl.sdk.authoring.businesslayer.internal.validation;

import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPath;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;
import com.sap.sl.sdk.authoring.checkintegrity.internal.AbstractSdkRuleExecutor;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
 * Checks if the content (folders, dimensions, measures...) of a business layer is valid.
 */ 
public class CheckBusinessLayerContent extends AbstractSdkRuleExecutor
{
	/**
	 * Rule that applies only to business layers and runs CheckBusinessLayerContent.
	 */
	private static class CheckBusinessLayerContentRule extends Rule
	{
		public static final String RULE_ID = "sl.sdk.bl.checkBusinessLayerContent"; //$NON-NLS-1$

		public CheckBusinessLayerContentRule()
		{
			super(
				RULE_ID,
				"Business Layer contents check", //$NON-NLS-1$
				null,
				Cost.LOW,
				null);
		}

		public boolean isFor(
			Object checkedObject,
			ITaskMonitor monitor)
		{
			return checkedObject instanceof BusinessLayer;
		}

		public IRuleExecutor createExecutor()
		{
			return new CheckBusinessLayerContent(this);
		}
	}

	public static Rule createRule()
	{

		return new CheckBusinessLayerContentRule();
	}

	public CheckBusinessLayerContent(CheckBusinessLayerContentRule rule)
	{
		super(rule);
	}

	protected IRuleStatus doExecute(
		Object checkedObject,
		ITaskMonitor monitor)
	{
		BusinessLayer businessLayer = (BusinessLayer) checkedObject;

		// Hiding the master view is reported only when there is no other view to show.
		if(businessLayer.isMasterViewHidden() && businessLayer.getBusinessLayerViews().isEmpty())
		addStatus(AuthoringError.ALONE_MASTER_VIEW_NOT_HIDDEN.createStatus(null));

		checkFolder(businessLayer.getRootFolder());

		checkViews(businessLayer);
		checkNavigationPath(businessLayer);

		List<IStatus> statuses =
			QueryScriptPropertyHelper.checkQueryScriptProperties(businessLayer, businessLayer.getName());
		for (IStatus status : statuses)
			addStatus(status);
		
		return null;
	}

	private void checkFolder(Folder folder)
	{
		// The name map is filled but never read, so same-named siblings are not reported here.
		Map<String, Set<Class<?>>> itemClassSets = new HashMap<String, Set<Class<?>>>();

		// Check that each child of the folder is of a supported type
		for (BlItem item : folder.getChildren())
		{
			String itemName = item.getName();
			Set<Class<?>> itemClassSet = itemClassSets.get(itemName);
			if (itemClassSet == null)
			{
				itemClassSet = new HashSet<Class<?>>();
				itemClassSets.put(itemName, itemClassSet);
			}

			if (item instanceof Folder)
			{
				checkFolder((Folder) item);
			}
			else if (item instanceof Dimension)
			{
				checkDimension((Dimension) item);
			}
			else if (item instanceof Measure)
			{
				checkMeasure((Measure) item);
			}
			else if (item instanceof NativeRelationalFilter)
			{
				checkNativeRelationalFilter((NativeRelationalFilter) item);
			}
			else if (item instanceof BusinessFilter)
			{
				checkBusinessFilter((BusinessFilter)item);
			}
			else
			{
				// A folder may hold only folders, dimensions, measures, native relational filters
				// and business filters; anything else is reported with its type.
				addStatus(AuthoringError.THIS_ITEM_CAN_NOT_CONTAIN_THIS_OBJECT_TYPE.createStatus(
					null,
					NamingHelper.getBlItemPath(folder),
					NamingHelper.getBlItemPath(item),
					NamingHelper.getType(item).getName()));
			}
		}

	}

	private void checkDimension(Dimension dimension)
	{
		//Check that each child of the dimension is an attribute
		 for (BlItem item : dimension.getChildren())
		{
			if (item instanceof Attribute)
			{
				checkAttribute((Attribute) item);
			}
			// Add an error to the logger if an object inside a dimension is not an attribute
			else
			{
				addStatus(AuthoringError.THIS_ITEM_CAN_NOT_CONTAIN_THIS_OBJECT_TYPE.createStatus(
					null,
					NamingHelper.getBlItemPath(dimension),
					NamingHelper.getBlItemPath(item),
					NamingHelper.getType(item).getName()));
			}
		}
	}

	private void checkMeasure(Measure measure)
	{
		//Check that each child of the measure is an attribute
		 for (BlItem item : measure.getChildren())
		{
			if (item instanceof Attribute)
			{
				checkAttribute((Attribute) item);
			}
			// Add an error to the logger if an object inside a measure is not an attribute
			else
			{
				addStatus(AuthoringError.THIS_ITEM_CAN_NOT_CONTAIN_THIS_OBJECT_TYPE.createStatus(
					null,
					NamingHelper.getBlItemPath(measure),
					NamingHelper.getBlItemPath(item),
					NamingHelper.getType(item).getName()));
			}
		}
	}
	/**
	 * A native relational filter is expected to carry a where clause and no select clause.
	 */
	private void checkNativeRelationalFilter(NativeRelationalFilter filter)
	{
		RelationalBinding binding = filter.getBinding();

		String select = binding.getSelect();
		if (!SdkHelper.isEmpty(select))
		{
			addStatus(AuthoringError.INVALID_RELATIONAL_FILTER_SELECT.createStatus(null, filter.getName()));
		}
		
		String where = binding.getWhere();
		// Only null is rejected here; an empty where string passes.
		if (where == null)
		{
			// The where value passed to the message is always null at this point.
			addStatus(AuthoringError.INVALID_RELATIONAL_FILTER_WHERE.createStatus(null, where, filter.getName()));
		}
		
	}
	
	private void checkBusinessFilter(BusinessFilter item)
	{
	}
	
	private void checkAttribute(Attribute attribute)
	{
	}
	
	private void checkViews(BusinessLayer businessLayer)
	{
		Set<String> businessLayerViewNames = new HashSet<String>();
		for (BusinessLayerView businessLayerView : businessLayer.getBusinessLayerViews())
		{
			// Add an error to the logger if a view does not have a name
			if (SdkHelper.isEmpty(businessLayerView.getName()))
			{
				addStatus(AuthoringError.EMPTY_BUSINESS_VIEW_NAME.createStatus(null));
			}

			// Add an error to the logger if a view has the same name as another view
			if (businessLayerViewNames.contains(businessLayerView.getName()))
			{
				addStatus(AuthoringError.ALREADY_EXISTING_BUSINESS_VIEW_NAME.createStatus(null,businessLayerView.getName()));
			}
			businessLayerViewNames.add(businessLayerView.getName());
			List<BlItem> existingItems = new ArrayList<BlItem>();
			// Add an error to the logger if an object is contained in a view that does not belong to the logical layer or if it is an attribute
			for (BlItem item : businessLayerView.getObjects())
			{
				// The duplicate test uses contains on a list, so it relies on equals and is linear
				// in the number of objects in the view.
				if (existingItems.contains(item))
				{
					addStatus(AuthoringError.OBJECT_ALREADY_EXISTS_IN_VIEW.createStatus(null,item.getName(),businessLayerView.getName()));
				}
				else
				{
					existingItems.add(item);
				}
				// An item counts as part of the layer only if the lookup by identifier returns
				// that same instance; an equal copy is still reported.
				BlItem foundItem = getItemByIdentifier(item.getIdentifier(),businessLayer.getRootFolder());
				// Attributes are reported even when found, since they may not be placed in a view
				// directly.
				if (foundItem != item || (item instanceof Attribute))
				{
					addStatus(AuthoringError.UNSUPPORTED_VIEW_BUSINESS_ITEM.createStatus(null,item.getName()));
				}
			}
		}

	}

	private void checkNavigationPath(BusinessLayer businessLayer)
	{
		Set<String> navigationPathNames = new HashSet<String>();
		for (NavigationPath navigationPath : businessLayer.getCustomNavigationPaths())
		{
			// Add an error to the logger if an navigation path does not have a name
			if (SdkHelper.isEmpty(navigationPath.getName()))
			{
				addStatus(AuthoringError.EMPTY_NAVIGATION_PATH_NAME.createStatus(null));
			}

			// Add an error to the logger if a navigation path has the same name as another navigation path
			if (navigationPathNames.contains(navigationPath.getName()))
			{
				addStatus(AuthoringError.ALREADY_EXISTING_NAVIGATION_PATH_NAME.createStatus(null,navigationPath.getName()));
			}
			
			// Add a warning to the logger if a dimension contained in a navigation path doesn't belong to the logical layer
			for (Dimension dimension : navigationPath.getDimensions())
			{
				BlItem foundDimension = getItemByIdentifier(dimension.getIdentifier(),businessLayer.getRootFolder());
				// A dimension that is missing from the folder tree, or is a different instance
				// under the same identifier, gives only a warning.
				if (foundDimension != dimension)
				{
					addStatus(AuthoringError.UNKNOWN_NAVIGATION_PATH_DIMENSION.createWarning(dimension.getName(),navigationPath.getName()));
				}
			}

			// The name is recorded after its duplicate test, so the first occurrence of a name is
			// never reported.
			navigationPathNames.add(navigationPath.getName());
		}	
		
	}
	
	/**
	 * Depth-first search in child order over nested folders only, returning the first match or
	 * null. Items inside dimensions or measures are not reached. A child with a null identifier
	 * throws.
	 */
	public static BlItem getItemByIdentifier(String identifier, Folder folder)
	{
		for (BlItem childItem : folder.getChildren())
		{
			if (childItem.getIdentifier().equals(identifier))
				return childItem;
			if (childItem instanceof Folder)
			{
				BlItem item = getItemByIdentifier(identifier,(Folder)childItem);
				if (item != null)
					return item;
			}
		}
		return null;
	}
}
