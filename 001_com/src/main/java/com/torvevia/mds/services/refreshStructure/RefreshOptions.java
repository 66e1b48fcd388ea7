package com.torvevia.mds.services.refreshStructure;

/**
 * Holds options used during a refresh structure operation.
 */
public class RefreshOptions {

  /**
   * Status applied to objects that no longer exist in the source; the option below defaults to
   * DEPRECATED.
   */
  public static enum ObsoleteObjectStatus {
    DELETED("Deleted"), DEPRECATED("Deprecated");

    private String name = null;

    private ObsoleteObjectStatus(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /**
   * Every Boolean option here defaults to true, so each action built from one starts checked until
   * the user unchecks it.
   */
  private Option<Boolean> targetNameChangedOption = new Option<Boolean>("Object name", true);
  private Option<Boolean> targetDescriptionChangedOption = new Option<Boolean>("Object description", true);
  private Option<Boolean> targetStateChangedOption = new Option<Boolean>("Object state", true);
  private Option<Boolean> targetDimensionTypeChangedOption = new Option<Boolean>("Dimension type", true);
  private Option<Boolean> targetObjectDataTypeChangedOption = new Option<Boolean>("Object data type", true);
  private Option<Boolean> targetAggregationFunctionTypeChangedOption =
      new Option<Boolean>("Aggregation function type", true);
  private Option<Boolean> targetObjectDeletedOption = new Option<Boolean>("Object deleted from universe", true);

  private Option<Boolean> sourceObjectCreatedOption = new Option<Boolean>("Object created in source", true);
  /**
   * The label ends with "becomes :" because it is shown next to the obsolete object option, whose
   * own label is empty.
   */
  private Option<Boolean> sourceObjectDeletedOption = new Option<Boolean>("Object deleted from source becomes :", true);

  private Option<Boolean> activeObjectOption = new Option<Boolean>("Active objects", true);
  private Option<Boolean> hiddenObjectOption = new Option<Boolean>("Hidden objects", true);
  private Option<Boolean> deprecatedObjectOption = new Option<Boolean>("Deprecated objects", true);

  /**
   * Empty label: this choice is shown beside the "Object deleted from source becomes :" option
   * rather than on its own.
   */
  private Option<ObsoleteObjectStatus> obsoleteObjectOption =
      new Option<ObsoleteObjectStatus>("", ObsoleteObjectStatus.DEPRECATED);

  /**
   * Returns the target name changed option.
   * 
   * @return the target name changed option.
   */
  public Option<Boolean> getTargetNameChangedOption() {
    return targetNameChangedOption;
  }

  /**
   * Returns the target description changed option.
   * 
   * @return the target description changed option.
   */
  public Option<Boolean> getTargetDescriptionChangedOption() {
    return targetDescriptionChangedOption;
  }

  /**
   * Returns the target state changed option.
   * 
   * @return the target state changed option.
   */
  public Option<Boolean> getTargetStateChangedOption() {
    return targetStateChangedOption;
  }

  /**
   * Returns the target dimension type changed option.
   * 
   * @return the target dimension type changed option.
   */
  public Option<Boolean> getTargetDimensionTypeChangedOption() {
    return targetDimensionTypeChangedOption;
  }

  /**
   * Returns the target object data type changed option.
   * 
   * @return the target object data type changed option.
   */
  public Option<Boolean> getTargetObjectDataTypeChangedOption() {
    return targetObjectDataTypeChangedOption;
  }

  /**
   * Returns the target aggregation function type changed option.
   * 
   * @return the target aggregation function type changed option.
   */
  public Option<Boolean> getTargetAggregationFunctionTypeChangedOption() {
    return targetAggregationFunctionTypeChangedOption;
  }

  /**
   * Returns the target object deleted option.
   * 
   * @return the target object deleted option.
   */
  public Option<Boolean> getTargetObjectDeletedOption() {
    return targetObjectDeletedOption;
  }

  /**
   * Returns the source object created option.
   * 
   * @return the source object created option.
   */
  public Option<Boolean> getSourceObjectCreatedOption() {
    return sourceObjectCreatedOption;
  }

  /**
   * Returns the source object deleted option.
   * 
   * @return the source object deleted option.
   */
  public Option<Boolean> getSourceObjectDeletedOption() {
    return sourceObjectDeletedOption;
  }

  /**
   * Returns the active object option.
   * 
   * @return the active object option.
   */
  public Option<Boolean> getActiveObjectOption() {
    return activeObjectOption;
  }

  /**
   * Returns the hidden object option.
   * 
   * @return the hidden object option.
   */
  public Option<Boolean> getHiddenObjectOption() {
    return hiddenObjectOption;
  }

  /**
   * Returns the deprecated object option.
   * 
   * @return the deprecated object option.
   */
  public Option<Boolean> getDeprecatedObjectOption() {
    return deprecatedObjectOption;
  }

  /**
   * Returns the obsolete object option.
   * 
   * @return the obsolete object option.
   */
  public Option<ObsoleteObjectStatus> getObsoleteObjectOption() {
    return obsoleteObjectOption;
  }

}
