package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.mds.integrity.internal.RuleMultiStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for concrete rule executors.
 * 
 * <p>
 * Note: A rule executor is single used, i.e. {@link #execute(Object, ITaskMonitor)} and {@link #cancel()}
 * might be called only once. When the method {@link #execute(Object, ITaskMonitor)} returns, the instance 
 * cannot be reused.
 */
public abstract class AbstractRuleExecutor implements IRuleExecutor {
  /**
   * A shortcut to {@link Rule#getAdapter(Object, Class)}.
   * 
   * @see Rule#getAdapter(Object, Class)
   */
  protected static <T> T getAdapter(Object object, Class<T> type) {
    // Tries the Adaptable route first, then falls back to a plain cast when the object is an
    // instance of type.
    return Rule.getAdapter(object, type);
  }

  
  
  /** The executed rule */
  private Rule rule;

  /** The current checked object, managed by the parent class  */
  private Object checkedObject;
  
  
  
  /** The context for the current execution, managed by the parent class. */
  private Object context;
  
  /** The monitor for the current execution, managed by the parent class. */
  private ITaskMonitor monitor;
  
  /** The status contributions, managed by the parent class. */
  private List<IStatus> ruleResults;
  
  
  
  /**
   * Create a new rule executor using the given rule. The rule will be used
   * to build the rule status.
   * 
   * @param rule the rule executed by this rule executor
   * 
   * @throws IllegalArgumentException if the rule is null
   */
  public AbstractRuleExecutor(Rule rule) {
    // The rule is required because execute() builds the aggregate status from its name and
    // identifier.
    if(rule==null) {
      throw new IllegalArgumentException();
    }
    this.rule = rule;
  }
  
  
  
  /*
   * @see com.torvevia.mds.integrity.IRuleExecutor#getRule()
   */  
  public final Rule getRule() {
    return rule;
  }
  
  /**
   * The object currently checked by this executor. 
   * <p>
   * Note: This method is thread-safe, because the checked object is set
   * before the executor is run.
   * </p>
   * 
   * @return the checked object
   */
  protected Object getCheckedObject() {
    return checkedObject;
  }
 
  
  /*
   * @see com.torvevia.mds.integrity.IRuleExecutor#setCheckedObject(java.lang.Object)
   */
  public void setCheckedObject(Object checkedObject)  {
    this.checkedObject = checkedObject;
  }

  
  
  /**
   * Give permission to a subclass to access the context at any time.
   * <p>
   * Note: this method is thread-safe during {@link #doExecute(ITaskMonitor)}. 
   * </p>
   * 
   * @return the context given to {@link #execute(Object, ITaskMonitor)} 
   */
  protected Object getContext() {
    return context;
  }
  
  

  /*
   * @see com.torvevia.mds.integrity.IRuleExecutor#execute(java.lang.Object, com.torvevia.dsl.commons.monitor.ITaskMonitor)
   */  
  public final IRuleStatus execute(Object context, ITaskMonitor monitor) {
    IRuleStatus status;
    
    // Context and monitor are reachable only while doExecute runs; getContext() and
    // checkCanceled() read them from here.
    this.context = context;
    this.monitor = monitor;
    try {
      status = doExecute(monitor);
    }
    finally {
      // Cleared even when doExecute throws, so nothing from this run is held afterwards. The
      // checked object has to be set again before any further run.
      this.monitor = null;
      this.context = null; 
      this.checkedObject = null;
    }
    
    // A non-null status from doExecute is returned as is, and statuses passed to addStatus are
    // then ignored. With a null result and no added statuses the rule reports OK. Otherwise the
    // added statuses are wrapped in one multi-status labelled with the rule name.
    if(status==null) {
      Rule rule = getRule();
      if(this.ruleResults == null) {
        status = RuleStatus.createOk(rule);
      }
      else {
        String message = rule.getName();
        if(message.length()==0) {
          message = rule.getId();
        }
        status = new RuleMultiStatus(rule, ruleResults, message);
        ruleResults.clear();
        this.ruleResults = null;
      }
    }
    
    return status;
  }
  
  
  
  /*
   * @see com.torvevia.mds.integrity.IRuleExecutor#cancel()
   */
  public void cancel() {
    
  }
  
  /**
   * A rule executor must invoke this method regularly. This method verify the cancel status 
   * of the current task monitor and throw an exception if the task monitor has been cancelled.
   *
   * @throws CanceledOperationException if the monitor has been canceled
   */
  protected void checkCanceled() {
    // Without a monitor, cancellation cannot be observed and this check never throws.
    if(monitor!=null && monitor.isCanceled()) {
      throw new CanceledOperationException();
    }
  }
  
  
  /**
   * Direct the subclass to execute the main task. The monitor should used to control the 
   * executionof the main task. If it's possible, {@link #checkCanceled()} should be invoked
   * regularly to validate that operation has not be cancelled.
   * 
   * <p>
   * A subclass can add statuses to the current {@link RuleStatus} either by calling 
   * {@link #addStatus(IStatus)} or by returning a non-null status. If a subclass returns 
   * {@code null} and no status was added, an OK status is used, see
   * {@link RuleStatus#createOk(Rule)}. 
   * 
   * @param monitor the task monitor for the current execution.
   * @return the status of the execution, or null to build it from the added statuses
   * 
   * @see #checkCanceled()
   * @see #addStatus(IStatus)
   */
  protected abstract IRuleStatus doExecute(ITaskMonitor monitor);
  
  /**
   * Add a new status to the aggregated status of the rule executed by this
   * executor.
   * 
   * @param status the status to add, cannot be null
   * 
   * @throws IllegalArgumentException if the status is null
   */
  protected void addStatus(IStatus status) {
    if(status==null) {
      throw new IllegalArgumentException();
    }

    // The list is created only on the first added status. execute() relies on it still being null
    // to choose the OK status.
    if(this.ruleResults==null) {
      this.ruleResults = new ArrayList<IStatus>();
    }
    
    this.ruleResults.add(status);
  }
}
