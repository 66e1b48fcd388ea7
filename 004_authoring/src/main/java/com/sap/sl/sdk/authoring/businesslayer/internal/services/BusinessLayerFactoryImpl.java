/*
 * Builds business layer model objects through the internal EMF factory singleton, names them and
 * links each one into its owner: a business layer list, a parent folder or a business object's
 * display format. createRelationalBusinessLayer resolves the data foundation path, attaches a
 * fresh root folder and registers the layer as volatile through a registry fetched lazily from the
 * context. createBlItem picks the item kind by class identity and gives binding-capable items a
 * new relational binding; its identifier overload first searches the whole folder tree for
 * duplicates. Most list, parameter, answer and value methods just delegate to FactoryHelper with
 * the owner's collection. initialize must run before createRelationalBusinessLayer, because the
 * registry lookup reads the stored context.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView;
import com.sap.sl.sdk.authoring.businesslayer.BusinessObject;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.DisplayFormat;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPath;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.RootFolder;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BlItemImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessObjectImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.NativeRelationalFilterImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RelationalBusinessLayerImpl;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsFactoryImpl;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;
import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.FactoryHelper;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.spi.ContextService;

import java.io.File;
import java.util.Date;

/**
 * Serves both as the public factory and as a context service; the context passed to initialize is
 * only read when the registry is first needed.
 */
public class BusinessLayerFactoryImpl implements BusinessLayerFactory, ContextService
{
	/**
	 * Null until getRegistry first looks it up, then cached for the lifetime of this factory.
	 */
	private ResourcesRegistryService registry;

	/**
	 * Set by initialize; getRegistry dereferences it, so creating a relational business layer
	 * before initialize ends in a NullPointerException.
	 */
	private SlContext context;

	public void initialize(SlContext context)
	{
		this.context = context;
	}

	/**
	 * Nothing is released, and the cached registry is kept.
	 */
	public void close()
	{
	}

	@Override
	public RelationalBusinessLayer createRelationalBusinessLayer(String businessName, String datafoundationPath)
	{
		// Only the path form of the resolved File is stored on the layer.
		File datafoundationFile = SdkHelper.checkIsFile(datafoundationPath);

		RelationalBusinessLayerImpl businessLayer = (RelationalBusinessLayerImpl) com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createRelationalBusinessLayer();
		businessLayer.setName(businessName);
		// The root folder is attached up front so items can be created under it and so
		// getRootFolder has a top to stop at when identifiers are checked.
		RootFolder rootFolder = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createRootFolder();
		((BusinessLayerImpl)businessLayer).setRootFolder(rootFolder);
		businessLayer.setDataFoundationPath(datafoundationFile.getPath());
		// This is the step that needs the context, through the lazily fetched registry.
		registerAsVolatile(businessLayer);

		// Query script properties are initialized last, after the layer has its name, root folder
		// and data foundation path.
		QueryScriptPropertyHelper.initializeQueryScriptProperties(businessLayer);

		return businessLayer;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends BlItem> T createBlItem(Class<T> type, String name, BlContainer parent)
	{
		// The type is matched by exact class identity, so only the six listed interfaces are
		// accepted; any other class, including an implementation class, reaches the invalid-class
		// exception.
		BlItem blItem = null;
		if (type == Folder.class)
		{
			blItem = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createFolder();
		}
		else if (type == Dimension.class)
		{
			blItem = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createDimension();
		}
		else if (type == Measure.class)
		{
			blItem = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createMeasure();
		}
		else if (type == Attribute.class)
		{
			blItem = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createAttribute();
		}
		else if (type == NativeRelationalFilter.class)
		{
			blItem = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createNativeRelationalFilter();
		}
		else if (type == BusinessFilter.class)
		{
			blItem = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createBusinessFilter();
		}
		else
		{
			// Thrown before anything is named or attached, so an unsupported type leaves the
			// parent unchanged.
			throw SdkHelper.createInvalidClassException(type);
		}

		blItem.setName(name);

		// Only items that are BusinessObject or NativeRelationalFilter instances get a new
		// relational binding; a folder or business filter gets none unless it also implements one
		// of those types.
		if((blItem instanceof BusinessObject) || (blItem instanceof NativeRelationalFilter))
		{
			createBinding(blItem);
		}
		// A null parent gives a detached item; otherwise the item is appended to the parent's
		// children and from then on is seen by isExisting scans.
		if (parent != null)
		{
			parent.getChildren().add(blItem);
		}

		// Each branch created the interface that matches type, so this cast holds.
		return type.cast(blItem);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends BlItem> T createBlItem(Class<T> type, String name, BlContainer parent, String identifier)
	{
		// Null, empty and already used identifiers all fail with the same
		// INVALID_OBJECT_IDENTIFIER error; parent must not be null here, since getRootFolder
		// dereferences it.
		if(null == identifier || identifier.isEmpty() || isExisting(identifier, getRootFolder(parent)))
		{
			throw new AuthoringException(AuthoringError.INVALID_OBJECT_IDENTIFIER, null, name, identifier);
		}
		// The duplicate check ran before the item was created, so the new item is never compared
		// with itself; the identifier is set once it is already in the parent's children.
		BlItem blItem = createBlItem(type, name, parent);
		((BlItemImpl)blItem).setIdentifier(identifier);
		return (T)blItem;
	}

	/**
	 * Climbs getParent until it meets a RootFolder; for a folder F directly under root R,
	 * getRootFolder(F) calls getRootFolder(R), which returns R. A chain that never reaches a
	 * RootFolder ends in a NullPointerException.
	 */
	private RootFolder getRootFolder(BlContainer parent)
	{
		if(parent instanceof RootFolder)
		{
			return (RootFolder)parent;
		}
		return getRootFolder(parent.getParent());
	}

	/**
	 * Depth-first search that checks the folder's own identifier, then each child, recursing only
	 * into Folder children; with root R holding folder A that holds a dimension with identifier X,
	 * isExisting("X", R) misses on R and on A, recurses into A and returns true at the dimension.
	 */
	private boolean isExisting(String identifier, Folder parent)
	{
		if(parent.getIdentifier().equals(identifier))
		{
			return true;
		}
		for (BlItem child : parent.getChildren())
		{
			if(child.getIdentifier().equals(identifier))
			{
				return true;
			}
			if(child instanceof Folder)
			{
				if(isExisting(identifier, (Folder)child))
				{
					return true;
				}
			}
		}

		return false;
	}


	/**
	 * The three custom property overloads differ only in the owner handed to FactoryHelper.
	 */
	@Override
	public CustomProperty createCustomProperty(String name, String value, BusinessLayer businessLayer)
	{
		return FactoryHelper.createCustomProperty(name, value, businessLayer);
	}

	@Override
	public CustomProperty createCustomProperty(String name, String value, BlItem blItem)
	{
		return FactoryHelper.createCustomProperty(name, value, blItem);
	}

	@Override
	public CustomProperty createCustomProperty(String name, String value, Parameter parameter)
	{
		return FactoryHelper.createCustomProperty(name, value, parameter);
	}

	@Override
	public BusinessLayerView createBusinessLayerView(String businessName, BusinessLayer businessLayer)
	{
		// The view is named and appended to the layer's view list before it is returned.
		BusinessLayerView businessLayerView = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createBusinessLayerView();
		businessLayerView.setName(businessName);
		businessLayer.getBusinessLayerViews().add(businessLayerView);
		return businessLayerView;
	}

	@Override
	public StaticLov createStaticLov(String businessName, BusinessLayer containerBl)
	{
		// Each business-layer list of values is created in the layer's lovs collection; columns
		// and rows are created against the given list of values instead.
		return FactoryHelper.createStaticLov(businessName, containerBl.getLovs());
	}

	@Override
	public StaticLovColumn createStaticLovColumn(String businessName, StaticLov lov)
	{
		return FactoryHelper.createStaticLovColumn(businessName, lov);
	}

	@Override
	public StaticLovRow createStaticLovRow(StaticLov lov)
	{
		return FactoryHelper.createStaticLovRow(lov);
	}

	@Override
	public SQLQueryLov createSQLQueryLov(String businessName, BusinessLayer containerBl)
	{
		return FactoryHelper.createSQLQueryLov(businessName, containerBl.getLovs());
	}

	@Override
	public BusinessHierarchicalLov createBusinessHierarchicalLov(String businessName, BusinessLayer containerBl)
	{
		return FactoryHelper.createBusinessHierarchicalLov(businessName, containerBl.getLovs());
	}

	@Override
	public BusinessHierarchicalLovColumn createBusinessHierarchicalLovColumn(BusinessHierarchicalLov lov, Dimension dimension)
	{
		return FactoryHelper.createBusinessHierarchicalLovColumn(lov, dimension);
	}

	@Override
	public BusinessQueryLov createBusinessQueryLov(String businessName, BusinessLayer containerBl)
	{
		return FactoryHelper.createBusinessQueryLov(businessName, containerBl.getLovs());
	}

	@Override
	public Parameter createParameter(String businessName, DataFoundation containerDs)
	{
		// Parameters can be owned by a data foundation or a business layer; both overloads pass
		// that owner's parameter list to FactoryHelper.
		return FactoryHelper.createParameter(businessName, containerDs.getParameters());
	}

	@Override
	public Parameter createParameter(String businessName, BusinessLayer businessLayer)
	{
		return FactoryHelper.createParameter(businessName, businessLayer.getParameters());
	}

	/**
	 * Answer and value objects take no owner argument, so placing them in a model is left to the
	 * caller.
	 */
	@Override
	public SingleValueAnswer createSingleValueAnswer()
	{
		return FactoryHelper.createSingleValueAnswer();
	}

	@Override
	public MultipleValueAnswer createMultipleValueAnswer()
	{
		return FactoryHelper.createMultipleValueAnswer();
	}

	@Override
	public IntervalAnswer createIntervalAnswer()
	{
		return FactoryHelper.createIntervalAnswer();
	}

	@Override
	public StringValue createStringValue(String data)
	{
		return FactoryHelper.createStringValue(data);
	}

	@Override
	public DateValue createDateValue(Date date)
	{
		return FactoryHelper.createDateValue(date);
	}

	@Override
	public NumericValue createNumericValue(Double data)
	{
		return FactoryHelper.createNumericValue(data);
	}

	@Override
	public HierarchicalValue createHierarchicalValue()
	{
		return FactoryHelper.createHierarchicalValue();
	}

	@Override
	public AggregateIncompatibility createAggregateIncompatibility(RelationalBusinessLayer containerBl)
	{
		// Appended to the layer's incompatibility list with no name or other settings.
		AggregateIncompatibility compatibility = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createAggregateIncompatibility();
		containerBl.getAggregateIncompatibilities().add(compatibility);
		return compatibility;
	}

	@Override
	public NavigationPath createNavigationPath(String businessName, BusinessLayer businessLayer)
	{
		// The path is named and added to the layer's custom navigation paths.
		NavigationPath navigationPath = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createNavigationPath();
		navigationPath.setName(businessName);
		businessLayer.getCustomNavigationPaths().add(navigationPath);
		return navigationPath;
	}

	@Override
	public PredefinedDateTimeFormat createPredefinedDateTimeFormat(BusinessObject businessObject)
	{
		PredefinedDateTimeFormat format = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createPredefinedDateTimeFormat();
		// The first format call on an object also creates and attaches its DisplayFormat; each of
		// these four methods sets the single data format, so the latest call decides the object's
		// format.
		getDisplayFormat(businessObject).setDataFormat(format);
		return format;
	}

	@Override
	public CustomDateTimeFormat createCustomDateTimeFormat(BusinessObject businessObject)
	{
		CustomDateTimeFormat format = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createCustomDateTimeFormat();
		getDisplayFormat(businessObject).setDataFormat(format);
		return format;
	}

	@Override
	public PredefinedNumberFormat createPredefinedNumberFormat(BusinessObject businessObject)
	{
		PredefinedNumberFormat format = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createPredefinedNumberFormat();
		getDisplayFormat(businessObject).setDataFormat(format);
		return format;
	}

	@Override
	public CustomNumberFormat createCustomNumberFormat(BusinessObject businessObject)
	{
		CustomNumberFormat format = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createCustomNumberFormat();
		getDisplayFormat(businessObject).setDataFormat(format);
		return format;
	}
	@Override
	public QueryScriptProperty createQueryScriptProperty(String key, String value, BusinessLayer businessLayer)
	{
		// Built with the commons EMF factory directly; the key is not checked against existing
		// properties, the new one is simply appended.
		QueryScriptProperty qsProperty = CommonsFactoryImpl.eINSTANCE.createQueryScriptProperty();
		qsProperty.setKey(key);
		qsProperty.setValue(value);
		businessLayer.getQueryScriptProperties().add(qsProperty);
		return qsProperty;
	}

	@Override
	public ConversionOptions createConversionOptions() {
		// Returned without being attached to any layer.
		return com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createConversionOptions();
	}

	/**
	 * Creates the relational binding for the specified business objects.
	 * 
	 * @param blItem
	 *            the business object
	 */
	public static void createBinding(BlItem blItem)
	{
		// The implementation class of native filters is tested first; any other item is cast to
		// BusinessObjectImpl, so callers must pass one of those two kinds, as createBlItem does
		// through its instanceof check.
		if(blItem instanceof NativeRelationalFilterImpl)
		{
			((NativeRelationalFilterImpl)blItem).setBinding(com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createRelationalBinding());
		}
		else
		{
			((BusinessObjectImpl)blItem).setBinding(com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createRelationalBinding());
		}
	}


	/**
	 * Creates the relational binding for the specified native relational filter.
	 * 
	 * @param dimension
	 *            the native relational filter
	 */
	public static void createBinding(NativeRelationalFilter dimension)
	{
		// Java picks this overload when the static type is NativeRelationalFilter, while
		// createBlItem's BlItem variable always selects the one above.
		dimension.setBinding(com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createRelationalBinding());
	}

	private void registerAsVolatile(SlResource resource)
	{
		// Going through getRegistry means the context lookup happens only on first use.
		ResourcesRegistryService registry = getRegistry();
		registry.registerVolatileResource(resource);
	}

	private ResourcesRegistryService getRegistry()
	{
		if(registry == null)
		{
			registry = context.getService(ResourcesRegistryService.class);
		}
		return registry;
	}

	/**
	 * Reuses an existing display format or creates and attaches one, so repeated format calls
	 * share one DisplayFormat instance.
	 */
	private DisplayFormat getDisplayFormat(BusinessObject object) {
		DisplayFormat format = object.getDisplayFormat();
		if(format == null)
		{
			format = com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory.INSTANCE.createDisplayFormat();
			((BusinessObjectImpl)object).setDisplayFormat(format);
		}
		return format;
	}
}
