package com.torvevia.mds.olap.protocol.bics.internal;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Puts sample values into variables only when the first submit of the current values fails, and
 * reports whether a final submit succeeded.
 */
public class SLVariableValueSampler implements VariableValueSampler {

  private static final String EMPTY_STRING = "";

  private final IQueryView queryView;
  private final TodayFormater todayFormater;

  /**
   * Builds a BICS variable sampler for SL queryview
   * 
   * @param queryView the view to build
   * @param todayFormater formats the current day for date variables
   */
  public SLVariableValueSampler(IQueryView queryView, TodayFormater todayFormater) {
    this.todayFormater = todayFormater;
    this.queryView = queryView;
  }

  /**
   * {@inheritDoc}
   */

  public boolean applySampleValues() {
    boolean allMandatoryVariablesAreSet = true;

    IVariableProcessor processor = queryView.getVariableProcessor();
    // With no variables or no processor nothing is sampled and the result stays true.
    if (queryView.hasVariables() && processor != null) {
      if (!processor.submitVariables()) {
        allMandatoryVariablesAreSet = false;
        // The sort works on a copy, leaving the processor's list in its own order.
        List<IProcessorVariable> processorVariables = new ArrayList<>(processor.getInputVariables());
        //Sort the variable 
        Collections.sort(processorVariables, new ByPriorityBICSVariableComparator());
        
        boolean status = true;
        for (IProcessorVariable variable : processorVariables) {
          if (!variable.supportsStringInput()) {
            continue;
          }

          if (variable instanceof IObjectVariable) {    

            IObjectVariable hierarchyVariable = (IObjectVariable) variable;

            if (hierarchyVariable.hasInputString() && hierarchyVariable.getInputString().length() != 0) {
              // Is an object variable for Hierarchcy Name reference
              // Perform a check on the input string to fix potential issue
              variable.applySampleValue(true);
            }
            else {

              // Object variables are KEY/NAME combination so as we do not have the key, we have to rely on the
              // object name variable.
              IUnmodifiableList<IObject> hierarchies = hierarchyVariable.getObjects();
              if( !hierarchies.isEmpty() ) {

                if(variable.isMandatory()) {
                  //case 1 !!! If mandatory get first object
                  variable.setInputString(hierarchies.get(0).getName());
                }
                else {
                  //case 3! If not mandatory put the most empty string
                  variable.setInputString(EMPTY_STRING);
                }
              }
              else {
                variable.applySampleValue(true);
              }
            }
          }
          else {

            //TODO: Manage at least (we should support them) interval & selection

            if(variable instanceof ICharacteristicMemberVariable) {

              ICharacteristicMemberVariable memberVariable = (ICharacteristicMemberVariable) variable;
              ICharacteristic variableCharacteristic = memberVariable.getCharacteristic();

              if( variableCharacteristic == null || !variableCharacteristic.supportsSelectionState() ) {
                continue;
              }

              //Case for PAV(Simple Variable) with type BICS_VAR_MULTIPLE / Selection of single values
              if (variable.isMandatory()) {
                variable.applySampleValue(true);
                setDefaultValue(variable, processor);
              }
              else {
                ValueType valueType = variable.getValueType();

                if (ValueType.CALENDAR_DAY == valueType) {
                  String today = todayFormater.getFormattedToday();
                  if (today != null) {                        
                    variable.setInputString(today);
                  }                                        
                }
                else {
                  //case 4/1 !!!
                  variable.setInputString(EMPTY_STRING);
                }
              }
            }else {

              //Other : 2KFs (key figure variables)
              variable.applySampleValue(true);

              if (variable.isMandatory()) {
                // try to use default value
                setDefaultValue(variable, processor);
              }
            }
          }

          // The loop stops at the first variable after which the whole set checks out.
          status = processor.checkValues(true);
          if (status) {
            break;
          }
        }
        // Reset before the fallback; otherwise the earlier false would stand even when the loop
        // reached a consistent set.
        allMandatoryVariablesAreSet = true;
        if (!status) {
          // When the loop never reached a consistent set, the processor samples every variable and
          // its result becomes the answer, until the final submit below overrides it.
          allMandatoryVariablesAreSet = processor.applySampleValues(true);
        }

        try{

          // The final submit decides the result: a rejected submit or a runtime exception turns it
          // to false.
          if (!processor.submitVariables()) {
            allMandatoryVariablesAreSet = false;
          }
        }catch(BIBaseRuntimeException exc){
          allMandatoryVariablesAreSet = false;
        }
      }
    }

    return allMandatoryVariablesAreSet;
  }

  /**
   * Update the value of the variable.
   * 
   * @param variable Variable to process
   * @param processor The variable processor
   * 
   */
  private void setDefaultValue(IProcessorVariable variable, IVariableProcessor processor) {
    // try to use default value
    boolean status = processor.checkValues(true);

    if (!status) {

      boolean inputEnable = variable.isInputEnabled();
      boolean empty = (variable.getInputString().length() == 0);

      if (inputEnable && empty) {
        ValueType valueType = variable.getValueType();

        if (valueType.isBoolean()) {
          variable.setInputString("true"); //$NON-NLS-1$
        }
        else if (valueType.isNumber()) {
          variable.setInputString("1"); //$NON-NLS-1$
        }
        else if (valueType.isDateTime()) {
          String today = todayFormater.getFormattedToday();
          if (today != null) {                        
            variable.setInputString(today);
          }                        
        }
      }
    }
  }

  /** {@inheritDoc} 
   * 
   * For SL variable : No need as you don't have an IVariableProxy concept
   */
  public boolean submitVariables() {
    // Always true; values are already submitted inside applySampleValues.
    return true;
  }

  /**
   *  Define a comparator which compare Variable by their priority.
   */
  static final class ByPriorityBICSVariableComparator implements Comparator<IVariable> {
    public int compare(IVariable o1, IVariable o2) {
      // Subtraction gives ascending priority and assumes the difference fits in an int.
      return o1.getProcessingPriority() - o2.getProcessingPriority();
    }
  }
}
