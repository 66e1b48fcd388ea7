package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.IRefreshAction;
import com.torvevia.mds.services.refreshStructure.Option;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Abstract implementation of IRefreshAction for implementers of IRefreshAction.
 */
public abstract class RefreshAction implements IRefreshAction {

  private boolean isChecked = false;

  /**
   * Constructs a new refresh action whose checked state is taken from the given option.
   * 
   * @param refreshOption
   */
  public RefreshAction(Option<Boolean> refreshOption) {
    // Unboxes the option value, so an option holding null throws here.
    this.isChecked = refreshOption.getValue();
  }

  /**
   * Constructs a new refresh action that is checked; used by the actions that a model-to-model
   * refresh applies without asking (data foundation, business layer and linked universe refreshes).
   */
  protected RefreshAction() {
    this.isChecked = true;
  }

  /**
   * Returns the code of the change the action makes: CREATE, DELETE, REGENERATE, MOVE, or
   * MODIFY[PROPERTY] where PROPERTY names the changed property (e.g. MODIFY[BUSINESS_NAME],
   * MODIFY[BUSINESS_STATE]).
   *
   * @return the type code of the action
   */
  public String getTypeCode() {
    switch (getActionType()) {
    case CREATE:
      return "CREATE";
    case DELETE:
      return "DELETE";
    case REGENERATE:
      return "REGENERATE";
    case MOVE:
      return "MOVE";
    case DEPRECATE:
    case UPDATE_STATE:
      return "MODIFY[BUSINESS_STATE]";
    case UPDATE_NAME:
      return "MODIFY[BUSINESS_NAME]";
    case UPDATE_DESCRIPTION:
      return "MODIFY[DESCRIPTION]";
    case UPDATE_DATA_TYPE:
      return "MODIFY[DATA_TYPE]";
    case UPDATE_DIMENSION_TYPE:
      return "MODIFY[TYPE]";
    case UPDATE_MEASURE_AGGREGATION:
      return "MODIFY[AGGREGATION_FUNCTION]";
    default:
      return "MODIFY[" + getActionType().name() + "]";
    }
  }

  /**
   * Returns the name of the kind of value the action changes (a property name for a modification,
   * the type of the object for a creation or a deletion), or null when it is not known.
   *
   * @return the value type, or null
   */
  public String getValueType() {
    return null;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean isChecked) {
    this.isChecked = isChecked;
  }

  public String getLocation() {
    // Assumes every subclass's getObject() returns a BusinessItem; anything else fails this cast.
    return UniverseHelper.getBusinessItemPath((BusinessItem) getObject());
  }

  /**
   * Duplicates the given business item.
   * 
   * @param universe
   * @param item
   * 
   * @return the duplicated business item.
   */
  protected <T extends BusinessItem> T duplicate(Universe universe, T item, Class<T> clazz) {
    // Duplicate the given business item
    T copiedItem = clazz.cast(EcoreUtil.copy(item));

    // Update OLAP Bindings of the duplicated business item
    setBinding(universe, copiedItem);
    // Every nested business item in the copy is rebound too, not only the root, so no child keeps
    // a binding to the source.
    Iterator<EObject> iterator = copiedItem.eAllContents();
    while (iterator.hasNext()) {
      EObject object = iterator.next();
      if (object instanceof BusinessItem) {
        setBinding(universe, (BusinessItem) object);
      }
    }

    // Update hierarchy of the duplicated named set
    if (copiedItem instanceof NamedSet) {
      NamedSet set = (NamedSet) copiedItem;
      // The copied named set still points at the source hierarchy, so it is looked up again by
      // identifier in the target universe.
      BusinessItem h1 = UniverseHelper.getBusinessItemByIdentifier(universe, set.getHierarchy().getIdentifier());
      // If no hierarchy with that identifier exists in the target, or the match is not a
      // hierarchy, the link is cleared so it does not point into the source.
      if (h1 != null && h1 instanceof Hierarchy) {
        set.setHierarchy((Hierarchy) h1);
      }
      else {
        set.setHierarchy(null);
      }
    }

    return copiedItem;
  }

  /**
   * Sets the binding of the given business item.
   * 
   * @param universe
   * @param item
   */
  protected void setBinding(Universe universe, BusinessItem item) {
    OLAPBinding binding = (OLAPBinding) BindingHelper.getBinding(item);
    if (binding != null) {
      binding.setCustom(false);
      // Always binds to the first binding set, so the target universe must have at least one.
      binding.setBindingSet(universe.getBindingSets().get(0));
    }
  }

  /**
   * Returns the business type name of the given business item.
   * 
   * @param businessItem
   * @return the business type name of the given business item.
   */
  protected String getBusinessTypeName(BusinessItem businessItem) {
    // Order matters: more specific types must be tested before their supertypes. For example,
    // AnalysisDimension is checked before Dimension.
    if (businessItem instanceof AnalysisDimension) {
      return "analysis dimension";
    }
    else if (businessItem instanceof Hierarchy) {
      return "hierarchy";
    }
    else if (businessItem instanceof Level) {
      return "level";
    }
    else if (businessItem instanceof Measure) {
      return "measure";
    }
    else if (businessItem instanceof Dimension) {
      return "dimension";
    }
    else if (businessItem instanceof Attribute) {
      return "attribute";
    }
    else if (businessItem instanceof Folder) {
      return "folder";
    }
    else if (businessItem instanceof Filter) {
      return "filter";
    }
    else if (businessItem instanceof NamedSet) {
      return "named set";
    }
    else if (businessItem instanceof CalculatedMember) {
      return "calculated member";
    }
    else {
      // Unlisted types give an empty name, so descriptions then read with a blank type.
      return "";
    }
  }

  /**
   * Returns the name of the given aggregation function.
   * 
   * @param aggregationFunction
   * @return the name of the given aggregation function.
   */
  protected String getAggregationFunctionTypeName(AggregationFunction aggregationFunction) {
    switch (aggregationFunction) {
    case AVERAGE:
      return "Average";
    case COUNT:
      return "Count";
    case DELEGATED:
      return "Delegated";
    case FIRST:
      return "First";
    case LAST:
      return "Last";
    case MAX:
      return "Max";
    case MIN:
      return "Min";
    case NONE:
      return "None";
    case SUM:
      return "Sum";
    }
    // Fallback for constants added later: the raw enum name, e.g. "SUM" style rather than "Sum".
    return aggregationFunction.name();
  }

  /**
   * Returns the name of the given item state.
   * 
   * @param itemState
   * @return the name of the given item state.
   */
  protected String getItemStateName(ItemState itemState) {
    switch (itemState) {
    case ACTIVE:
      return "Active";
    case DEPRECATED:
      return "Deprecated";
    case HIDDEN:
      return "Hidden";
    }
    // States not listed above give an empty string.
    return "";
  }
}
