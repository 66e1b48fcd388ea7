// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): the scheduler. Each rule runs
// with its own context from the context provider; a rule that throws gets an ERROR status.
package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.IContextProvider;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleScheduler;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class RuleScheduler implements IRuleScheduler {

  private static final String MESSAGE = "Check integrity";

  private volatile boolean canceled;
  private volatile boolean running;
  private int maxThread = Runtime.getRuntime().availableProcessors();
  private IContextProvider contextProvider;
  private final Set<IRuleExecutor> runningExecutors = new HashSet<IRuleExecutor>();

  private final ITaskMonitor monitor = new ITaskMonitor() {
    public boolean isCanceled() {
      return canceled;
    }
  };

  public RuleScheduler() {
  }

  public void setContextProvider(IContextProvider provider) {
    if (running) {
      throw new IllegalStateException();
    }
    this.contextProvider = provider;
  }

  public void setMaxThread(int size) {
    if (running) {
      throw new IllegalStateException();
    }
    if (size <= 0) {
      throw new IllegalArgumentException(Integer.toString(size));
    }
    this.maxThread = size;
  }

  public IStatus execute(Collection<? extends Rule> rules, final Object checkedObject) {
    synchronized (this) {
      if (running) {
        throw new IllegalStateException();
      }
      running = true;
    }
    try {
      List<Rule> ordered = new ArrayList<Rule>(rules);
      // costly rules first, so that they do not finish last on their own
      Collections.sort(ordered, new Comparator<Rule>() {
        public int compare(Rule r1, Rule r2) {
          return r2.getExecutionCost().compareTo(r1.getExecutionCost());
        }
      });
      List<IStatus> statuses = new ArrayList<IStatus>(ordered.size());
      int threads = Math.min(maxThread, ordered.size());
      if (threads <= 1) {
        for (Rule rule : ordered) {
          statuses.add(run(rule, checkedObject));
        }
      } else {
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        try {
          List<Future<IRuleStatus>> futures = new ArrayList<Future<IRuleStatus>>();
          for (final Rule rule : ordered) {
            futures.add(pool.submit(new Callable<IRuleStatus>() {
              public IRuleStatus call() {
                return run(rule, checkedObject);
              }
            }));
          }
          for (int i = 0; i < futures.size(); i++) {
            try {
              statuses.add(futures.get(i).get());
            } catch (ExecutionException e) {
              statuses.add(RuleResult.failed(ordered.get(i), e.getCause()));
            } catch (InterruptedException e) {
              Thread.currentThread().interrupt();
              cancel();
              statuses.add(RuleResult.canceled(ordered.get(i)));
            }
          }
        } finally {
          pool.shutdown();
        }
      }
      if (canceled) {
        return new SimpleStatus(Severity.CANCEL, null, statuses, MESSAGE);
      }
      return new SimpleStatus(statuses, MESSAGE);
    } finally {
      canceled = false;
      running = false;
    }
  }

  private IRuleStatus run(Rule rule, Object checkedObject) {
    if (canceled) {
      return RuleResult.canceled(rule);
    }
    IContextProvider provider = contextProvider;
    Object context = null;
    IRuleExecutor executor = null;
    try {
      context = provider == null ? null : provider.createContext(checkedObject);
      executor = rule.createExecutor();
      synchronized (runningExecutors) {
        runningExecutors.add(executor);
      }
      executor.setCheckedObject(checkedObject);
      IRuleStatus status = executor.execute(context, monitor);
      return status != null ? status : RuleResult.of(rule, null);
    } catch (RuntimeException e) {
      return canceled ? RuleResult.canceled(rule) : RuleResult.failed(rule, e);
    } finally {
      if (executor != null) {
        synchronized (runningExecutors) {
          runningExecutors.remove(executor);
        }
      }
      if (provider != null && context != null) {
        provider.disposeContext(checkedObject, context);
      }
    }
  }

  public void cancel() {
    canceled = true;
    List<IRuleExecutor> executors;
    synchronized (runningExecutors) {
      executors = new ArrayList<IRuleExecutor>(runningExecutors);
    }
    for (IRuleExecutor executor : executors) {
      executor.cancel();
    }
  }
}
