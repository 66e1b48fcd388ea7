package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.MessagesSink;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fills BICS query view variables with values that pass the variable processor's checks, so the
 * query can be submitted without user input. Used as a last resort after the normal answers are
 * reset to their defaults.
 */
public class SLVariableValueGuesser {

  private static final String EMPTY_STRING = "";

  private final BICSQueryViewWrapper qvWrapper;
  private final TodayFormater todayFormater;
  private final MessagesSink messageSink;
  private final String systemID;

  /**
   * Builds a guesser that will last resort for guessing variable values
   * 
   * @param qvWrapper - the view to build
   */
  public SLVariableValueGuesser(BICSQueryViewWrapper qvWrapper, TodayFormater todayFormater,
      MessagesSink messageSink, String systemID) {
    this.qvWrapper = qvWrapper;
    this.todayFormater = todayFormater;
    this.messageSink = messageSink;
    this.systemID = systemID;
  }

  /**
   * In case nothing has happened. Lets find something To avoid having a non ready value
   * 
   * @throws OlapException Underling BICS exception
   */
  public void applyLookupValues() throws OlapException {

    // The finally block makes sure the end trace is written even when reset, lookup or submit
    // throws.
    DevTrace.Debug(this.getClass().getName() + " : (LastChance) begin fill variables with default answers");
    try {
      // Answers are reset before any guessing, so the values chosen here never mix with earlier
      // user answers.
      resetAnswers();

      // Values are set and submitted only when the view has both a processor and variables;
      // otherwise the method only resets.
      if (qvWrapper.getQueryView().getVariableProcessor() != null) {
        if (qvWrapper.getQueryView().hasVariables()) {
          setLookupValues();
          submit();
        }
      }
    } finally {
      DevTrace.Debug(this.getClass().getName() + " : (LastChance) end fill variables with default answers");
    }
  }

  private void resetAnswers() throws OlapException {
    qvWrapper.resetAnswersToDefaults();

    // Only a fully configured view may be filled; a partially configured or disposed view fails
    // fast instead of being given values.
    switch (qvWrapper.getQueryViewState()) {
    case FULLY_CONFIGURED:
      break;

    case PARTIALLY_CONFIGURED:
    case DISPOSED:
      throw new IllegalStateException("Unexpected state");

    default:
      break;
    }

  }

  /**
   * First pass: visits input variables in priority order and gives each a candidate value,
   * stopping as soon as the processor accepts the whole set. If that never happens, a second pass
   * tries member values for the optional variables.
   */
  private void setLookupValues() {
    IVariableProcessor processor = qvWrapper.getQueryView().getVariableProcessor();
    boolean status;

    // The copy is sorted, so the processor's own list is left in its order.
    List<IProcessorVariable> processorVariables = new ArrayList<>(processor.getInputVariables());
    // Sort the variable
    Collections.sort(processorVariables, new Comparator<IProcessorVariable>() {
      public int compare(IProcessorVariable o1, IProcessorVariable o2) {
        // Subtraction orders by ascending priority; it assumes the priorities are small enough
        // that the difference cannot overflow an int.
        return o1.getProcessingPriority() - o2.getProcessingPriority();
      }
    });

    status = true;
    for (IProcessorVariable variable : processorVariables) {

      DevTrace.Debug(this.getClass().getName() + " : processing variable '" + variable.getName() + "'");
      // mandatory !! (e.g. VARIABLE TYPE : ICompoundVariable)
      if (!variable.supportsStringInput()) {
        // Variables without string input (for example compound ones) cannot take a guessed value
        // and are left as they are.
        continue;
      }

      // User can se the value = ""
      if (!variable.isMandatory()) {

        // An empty answer is tried first for optional variables; if the variable's own check
        // accepts it, no further guessing is needed for it.
        variable.setInputString(SLVariableValueGuesser.EMPTY_STRING);
        if (variable.checkValue(true)) {
          // Continue to the next one
          continue;
        }
      }

      if (variable instanceof IObjectVariable) {
        IObjectVariable hierarchyVariable = (IObjectVariable) variable;

        // A non-empty input string is kept and only checked through applySampleValue.
        if (hierarchyVariable.hasInputString() && hierarchyVariable.getInputString().length() != 0) {
          // Is an object variable for Hierarchcy Name reference
          // Perform a check on the input string to fix potential issue
          variable.applySampleValue(true);
        } else {

          // Object variables are KEY/NAME combination so as we do not have the key, we have to rely on the
          // object name variable.
          IUnmodifiableList<IObject> hierarchies = hierarchyVariable.getObjects();
          if (!hierarchies.isEmpty()) {

            if (variable.isMandatory()) {
              // case 1 !!! If mandatory get first object
              variable.setInputString(hierarchies.get(0).getName());
            } else {
              // case 3! If not mandatory put the most empty string
              variable.setInputString(SLVariableValueGuesser.EMPTY_STRING);
            }
          } else {
            // With no objects to pick from, the processor's own sample value is the only choice
            // left.
            variable.applySampleValue(true);
          }
        }
      } else {

        // TODO: Manage at least (we should support them) interval & selection

        if (variable instanceof ICharacteristicMemberVariable) {

          ICharacteristicMemberVariable memberVariable = (ICharacteristicMemberVariable) variable;
          ICharacteristic variableCharacteristic = memberVariable.getCharacteristic();

          // Without a characteristic that supports selection there are no members to pick, so the
          // variable is skipped, along with the overall check at the end of the loop.
          if (variableCharacteristic == null || !variableCharacteristic.supportsSelectionState()) {
            continue;
          }

          // Case for PAV(Simple Variable) with type BICS_VAR_MULTIPLE / Selection of single values
          ValueType valueType = variable.getValueType();

          if (ValueType.CALENDAR_DAY == valueType) {
            // The formatter may return null; the variable then keeps whatever value it had.
            String today = todayFormater.getFormattedToday();
            if (today != null) {
              if (variable.isMandatory()) {
                // case 2 !!!
                // We might consider default value from SAP instead of using current day
                variable.setInputString(today);
              } else {
                // case 4/1 !!!
                variable.setInputString(SLVariableValueGuesser.EMPTY_STRING);
              }
            }

          } else {

            // Only two members are fetched at first, which is enough to skip one blank or "#"
            // member at the head of the list.
            List<IInfoObjectMember> members = variableCharacteristic.getMembers(2);
            if (members.size() > 0) {
              IInfoObjectMember member = members.get(0);

              // A member with an empty name or the display key "#" is not usable; the second
              // member is used when there is one, else the first is kept.
              if ((member.getName().length() == 0) || "#".equals(member.getValue(Presentation.DISPLAY_KEY))) {
                if (members.size() > 1) {
                  member = members.get(1);
                }
              }

              variable.setInputString(member.getInputStringForSelection());
              if(!variable.checkValue(true)) {
                // Retry starts at index 2 because the first two members were already seen above;
                // it stops at the first member the variable accepts and otherwise leaves the last
                // one tried.
                members = variableCharacteristic.getMembers();
                //TODO: for some characteristics it seems check always fails because the values are not quite right
                //      this fix iterates through available members and keeps trying
                for (int i = 2; i < members.size(); ++i) {
                  variable.setInputString(members.get(i).getInputStringForSelection());
                  if (variable.checkValue(true)) {
                    break;
                  }
                }
              }
            }
            // Runs even when the characteristic has no members, so an empty, input-enabled
            // variable can still get a type-based fallback.
            setDefaultValue(variable, processor);
          }
        } else {

          // Other : 2KFs (key figure variables)
          variable.applySampleValue(true);

          if (variable.isMandatory()) {
            // case 4/1 !!!
            setDefaultValue(variable, processor);
          }
        }

      }

      // The loop stops at the first variable after which every value is consistent; later
      // variables keep their reset defaults.
      status = processor.checkValues(true);

      if (status) {
        // all values are consistent, stop here
        break;
      }
    }

    // Reached only when no single pass step made the whole set consistent.
    if (!status) {
      // Perform a second pass for all variables which are not mandatory
      // Try to use a member value
      for (IProcessorVariable variable : processorVariables) {

        if (!variable.isMandatory()) {

          DevTrace.Debug(this.getClass().getName() + " : processing variable '" + variable.getName() + "'");
          // mandatory !! (e.g. VARIABLE TYPE : ICompoundVariable)
          if (!variable.supportsStringInput()) {
            continue;
          }

          // TODO: Manage at least (we should support them) interval & selection

          if (variable instanceof ICharacteristicMemberVariable) {

            ICharacteristicMemberVariable memberVariable = (ICharacteristicMemberVariable) variable;
            ICharacteristic variableCharacteristic = memberVariable.getCharacteristic();

            if (variableCharacteristic != null && variableCharacteristic.supportsSelectionState()) {
              // Case for PAV(Simple Variable) with type BICS_VAR_MULTIPLE / Selection of single values
              ValueType valueType = variable.getValueType();

              if (ValueType.CALENDAR_DAY == valueType) {
                String today = todayFormater.getFormattedToday();
                if (today != null) {
                  variable.setInputString(today);
                }

              } else {

                List<IInfoObjectMember> members = variableCharacteristic.getMembers(2);
                if (members.size() > 0) {
                  IInfoObjectMember member = members.get(0);

                  if ((member.getName().length() == 0) || "#".equals(member.getValue(Presentation.DISPLAY_KEY))) {
                    if (members.size() > 1) {
                      member = members.get(1);
                    }
                  }

                  variable.setInputString(member.getInputStringForSelection());
                  // Returns as soon as the full set is consistent, leaving the remaining optional
                  // variables untouched.
                  if(processor.checkValues(true)){
                    return;
                  }
                  if(!variable.checkValue(true)) {
                    members = variableCharacteristic.getMembers();
                    //TODO: for some characteristics it seems check always fails because the values are not quite right
                    //      this fix iterates through available members and keeps trying
                    for (int i = 2; i < members.size(); ++i) {
                      variable.setInputString(members.get(i).getInputStringForSelection());
                      if (variable.checkValue(true)) {
                        break;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Submits the guessed values. On rejection it retries through the hierarchy version variable,
   * and if that also fails it throws with any system messages attached.
   */
  private void submit() throws BICSException {
    boolean status;
    IVariableProcessor processor = qvWrapper.getQueryView().getVariableProcessor();
    StringBuilder msg = new StringBuilder();
    if (qvWrapper.getQueryView().hasVariables()) {
      // The display string is captured before submission so the error trace shows the values that
      // were rejected.
      if (!processor.getDisplayString().equals(SLVariableValueGuesser.EMPTY_STRING)) {
        msg.append("VARIABLES : \n" + processor.getDisplayString());
      }
    }
    // Messages are cleared first, so any found after a failed submit come from this submission.
    messageSink.clearSystemMessages();
    try {
      status = processor.submitVariables();
      if (!status) {
        status = setAndSubmitLookupValuesForHVV();

        if (!status) {
          DevTrace.Error("BICS QueryView has incorrect Variable SelectionState : " + msg);
          if (!messageSink.hasSystemMessages()){
            throw new BICSException("Could not set consistent default values to variables");
          }
          else {
            DevTrace.Error("Message from BW system " + systemID + " : " + messageSink.getSystemMessages());
            throw new BICSException("Could not set consistent default values to variables. BW system " + systemID
                + " returns "  + messageSink.getSystemMessages());
          }
        }
      }
    } catch (BIBaseRuntimeException exc) {
      DevTrace.Error("BICS QueryView has incorrect Variable SelectionState : " + msg);
      if (messageSink.hasSystemMessages()){
        DevTrace.Error("Message from BW system " + systemID + " : " + messageSink.getSystemMessages());
      }
      // Runtime failures from the processor are traced with their system messages, then rethrown
      // unchanged.
      throw exc;
    }
  }

  /**
   * Tries each member of the only hierarchy version variable until a submit succeeds. Returns false
   * when there is not exactly one such variable, so the caller then reports failure for the
   * original submit.
   */
  private boolean setAndSubmitLookupValuesForHVV() {
    boolean status = true;
    List<BWVariable> hierarchyVersionVariables = new ArrayList<>();

    IOlapCollection<BWVariable> variables = qvWrapper.getVariables();

    for (BWVariable var : variables) {
      if (var.isVersionVariable()) {
        hierarchyVersionVariables.add(var);
      }
    }
    // if there is not 1 HVV, do not proceed with HVV
    if (hierarchyVersionVariables.size() != 1) {
      return false;
    }

    IProcessorVariable firstHVV = null;
    for (IProcessorVariable var : qvWrapper.getQueryView().getVariableProcessor().getInputVariables()) {
      if (var.getTechnicalName().equals(hierarchyVersionVariables.get(0).getUniqueName())) {
        firstHVV = var;
        break;
      }
    }
    status = false;
    if (firstHVV != null) {
      // The cast assumes the matching processor variable is a characteristic member variable;
      // anything else throws ClassCastException.
      ICharacteristicMemberVariable memberVariable = (ICharacteristicMemberVariable) firstHVV;
      ICharacteristic versionCharacteristic = memberVariable.getCharacteristic();
      List<IInfoObjectMember> versionMembers = versionCharacteristic.getMembers();
      for (IInfoObjectMember member : versionMembers) {
        String inputStringForSelection = member.getInputStringForSelection();
        firstHVV.setInputString(inputStringForSelection);
        if (qvWrapper.getQueryView().getVariableProcessor().submitVariables()) {
          status = true;
          break;
        }
      }
    }
    return status;
  }


  /**
   * Runs only when the full set is still inconsistent and the variable is input-enabled but empty.
   * Booleans get "true", numbers get "1" and date-times get today's date; other types are left
   * empty.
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
        } else if (valueType.isNumber()) {
          variable.setInputString("1"); //$NON-NLS-1$
        } else if (valueType.isDateTime()) {
          String today = todayFormater.getFormattedToday();
          if (today != null) {
            variable.setInputString(today);
          }
        }
      }
    }
  }

}
