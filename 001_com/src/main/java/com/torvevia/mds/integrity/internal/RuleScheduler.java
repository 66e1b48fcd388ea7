/*
 * Runs a batch of integrity rules against one checked object on a pool of worker threads, ordering
 * them by their declared dependencies. execute() builds one execution context per rule, links each
 * context to the contexts that wait on it and queues those with nothing left to wait for. It then
 * starts workers and sleeps on a shared lock until the work is drained or canceled. Workers pull
 * contexts through getNextContext, report each result through executionDone, which releases
 * dependents, and leave through threadDone. All queue, running-set and result state is guarded by
 * one lock object, while listeners have their own lock.
 */
package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.StatusHelper;
import com.torvevia.mds.integrity.IContextProvider;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.IRuleMonitorProvider;
import com.torvevia.mds.integrity.IRuleScheduler;
import com.torvevia.mds.integrity.IRuleSchedulerListener;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleDependency;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * One instance runs one execute() call at a time; the running flag rejects overlapping calls and
 * configuration changes while a batch runs.
 */
public class RuleScheduler implements IRuleScheduler
{
   public static RuleScheduler create()
   {
      return new RuleScheduler();
   }
   
   protected RuleScheduler()
   {
   }

   public int getMaxThread()
   {
      return maxThread;
   }

   /**
    * Rejects zero or negative counts, so at least one worker can always be launched.
    */
   public void setMaxThread(int maxThread)
   {
      if (running)
         throw new IllegalStateException(); //$JL-EXC$
      if (maxThread <= 0)
         throw new IllegalArgumentException(Integer.toString(maxThread)); //$JL-EXC$
      this.maxThread = maxThread;
   }

   // -------------------------------------------------------------//
   //                      Package API                                               //
   // -------------------------------------------------------------//

   public ExecutionContext getNextContext(IntegrityThread thread)
   {
      // Returns null when canceled or when nothing is queued, so the caller gets no rule to run at
      // that moment.
      ExecutionContext context = null;
      synchronized (lock)
      {
         if (canceled)
            return null;

         int size = (pendingRules == null) ? 0 : pendingRules.size();
         if (size > 0)
         {
            //  When possible we alternate between the first
            //  high cost rule and the last low cost rule.
            //  With that, risk of having many thread on
            //  the second half of the execution (lots of
            //  low cost rules) is reduced. 
            boolean hightCost = thread.isHighCostAffinity();
            // The queue is sorted with the most important rules first, so index 0 is the expensive
            // end and size - 1 the cheap end; a thread with high-cost affinity takes from the
            // front.
            context = pendingRules.remove(hightCost ? 0 : size - 1);
            runningRules.add(context);
         }
      }
      return context;
   }

   /**
    * Never returns null: when there is no provider, or it yields no monitor for this executor, a
    * NullTaskMonitor is used instead.
    */
   public ITaskMonitor getTaskMonitor(IRuleExecutor executor)
   {
      ITaskMonitor monitor = null;
      if (monitorProvider != null)
         monitor = monitorProvider.getMonitor(executor);
      if (monitor == null)
         monitor = new NullTaskMonitor();
      return monitor;
   }

   void aboutToRun(ExecutionContext context)
   {
      fireAboutToRun(context);
   }

   void executionDone(ExecutionContext context)
   {
      // Dependents that fail their check are gathered here and completed only after the lock is
      // released and this rule's listeners are notified.
      List<ExecutionContext> canceledDependents = null;
      synchronized (lock)
      {
         runningRules.remove(context);

         // An end status has been set on the context.
         IRuleStatus contextStatus = context.getStatus();
         // The list keeps results in completion order for the final status, and the map gives
         // dependents lookup by rule id.
         endedStatus.add(contextStatus);
         endedStatusMap.put(context.getRule().getId(), contextStatus);

         // Unblocked dependents are either queued as pending or
         // ended with the status of their failed dependency check.
         List<ExecutionContext> dependents = context.getDependentContext();
         if (!dependents.isEmpty())
         {
            boolean pendingsChanged = false;
            // This is a read-only view of the live map, so a dependent checked later in a cascade
            // also sees statuses recorded after this line.
            Map<String, IRuleStatus> results = Collections.unmodifiableMap(endedStatusMap);
            for (ExecutionContext dependent : dependents)
            {
               // A dependent becomes ready only when its last blocking dependency finishes; for
               // example, a rule waiting on two others reaches zero only at the second call.
               int count = dependent.decreaseBlockingCount();
               if (count > 0)
                  continue;

               IStatus status;
               Rule rule = dependent.getRule();
               try
               {
                  status = rule.checkDependencies(results);
               }
               catch (Exception e)
               {
                  // A failing dependency check is turned into an unexpected-error status for that
                  // rule, so the cascade goes on instead of stopping.
                  status = InternalRuleStatus.createUnexpected(rule, e);
               }

               if (StatusHelper.isOk(status))
               {
                  pendingRules.add(dependent);
                  pendingsChanged = true;
               }
               else
               {
                  if (canceledDependents == null)
                     canceledDependents = new ArrayList<ExecutionContext>(dependents.size());
                  dependent.setStatus((IRuleStatus)status);
                  canceledDependents.add(dependent);
                  // Counted as running until its recursive executionDone, so the loop cannot end.
                  runningRules.add(dependent);
               }
            }

            if (pendingsChanged)
            {
               // Newly queued rules are re-sorted into priority order, and notifyAll wakes the
               // execution loop so it can start more workers for the extra work.
               sortPendingRules(pendingRules);
               lock.notifyAll();
            }
         }
      }

      // Listeners are called outside the lock so a slow listener does not hold up workers that are
      // taking or finishing rules.
      fireRuleDone(context);

      if (canceledDependents != null)
      {
         // Each canceled dependent goes through the full completion path, which records its status
         // and in turn releases or cancels its own dependents.
         for (ExecutionContext dependent : canceledDependents)
            executionDone(dependent);
      }
   }

   IContextProvider getContextProvider()
   {
      return contextProvider;
   }

   void threadDone(IntegrityThread integrityThread)
   {
      synchronized (lock)
      {
         if (runningThreads != null && runningThreads.remove(integrityThread))
         {
            // If the thread that served the cheap end leaves while work remains, the first
            // remaining thread is switched to the cheap end so small rules are still drawn.
            if (!integrityThread.isHighCostAffinity() && !pendingRules.isEmpty() && !runningThreads.isEmpty())
               runningThreads.get(0).setHighCostAffinity(false);

            // Wakes the execution loop so it can launch a replacement thread or notice that
            // everything has finished.
            lock.notifyAll();
         }
      }
   }

   // -------------------------------------------------------------//
   //                      Public API                                                        //
   // -------------------------------------------------------------//

   public void setMonitorProvider(IRuleMonitorProvider monitorProvider)
   {
      if (running)
         throw new IllegalStateException(); //$JL-EXC$
      this.monitorProvider = monitorProvider;
   }

   public void setContextProvider(IContextProvider contextProvider)
   {
      if (running)
         throw new IllegalStateException(); //$JL-EXC$
      this.contextProvider = contextProvider;
   }

   /**
    * The caller blocks until every queued rule has finished or the batch is canceled, and gets one
    * status that aggregates the status of each rule that ended.
    */
   public IStatus execute(Collection<? extends Rule> rules, Object checkedObject)
   {
      synchronized (lock)
      {
         if (running)
            throw new IllegalStateException(); //$JL-EXC$
         running = true;
      }

      int nbRules = rules.size();
      // This throws IllegalArgumentException when a mandatory dependency is missing, after running
      // is already set, so running is reset before rethrowing.
      try
      {
         // Fails before any thread starts if a mandatory dependency is missing from the batch.
         pendingRules = createPendingList(rules, checkedObject);
      }
      catch (RuntimeException e)
      {
         running = false;
         throw e;
      }
      // No more than maxThread rules run at once; the set can briefly also hold dependents
      // being canceled, so min(rules, maxThread) is only the initial capacity.
      runningRules = new HashSet<ExecutionContext>(Math.min(nbRules, maxThread));
      endedStatus = new ArrayList<IRuleStatus>(nbRules);
      endedStatusMap = new HashMap<String, IRuleStatus>(nbRules);

      fireScheduleStart();
      runExecutionLoop();

      IStatus status = createStatus();

      // Shared state is cleared under the lock so late calls from workers find null collections,
      // which getNextContext and doCancel treat as empty.
      synchronized (lock)
      {
         pendingRules = null;
         runningRules = null;
         endedStatus = null;
         endedStatusMap = null;
         runningThreads = null;
      }

      fireScheduleDone(status);

      // Resets flags to allow this instance to be used again.
      canceled = false;
      running = false;

      return status;
   }

   /**
    * May be called from any thread; it only raises the flag and wakes waiters, while the actual
    * cancellation of running rules is done by the execution loop.
    */
   public void cancel()
   {
      // A quick and safe test prevents
      // a lock when many thread tries to cancel
      if (canceled)
         return;
      synchronized (lock)
      {
         if (canceled)
            return;
         // This will stop pending threads.
         canceled = true;
         // This will unlock locked threads (no pending
         // work available) so they can exit.
         lock.notifyAll();
      }
   }

   public boolean isCanceled()
   {
      return canceled;
   }

   public void addListener(IRuleSchedulerListener listener)
   {
      synchronized (listeners)
      {
         listeners.add(listener);
      }
   }

   public void removeListener(IRuleSchedulerListener listener)
   {
      synchronized (listeners)
      {
         listeners.remove(listener);
      }
   }

   // -------------------------------------------------------------//
   //                      Private                                                   //
   // -------------------------------------------------------------//

   private List<ExecutionContext> createPendingList(Collection<? extends Rule> rules, Object checkedObject)
   {
      // Creates and store ExecutionContext without computing blocking count.
      int size = rules.size();
      List<ExecutionContext> temp = new ArrayList<ExecutionContext>(size);
      Map<String, ExecutionContext> dependents = new HashMap<String, ExecutionContext>(size);
      for (Rule rule : rules)
      {
         ExecutionContext context = new ExecutionContext(rule, checkedObject);
         temp.add(context);
         dependents.put(rule.getId(), context);
      }

      // Compute blocking count and dependencies. 
      for (ExecutionContext context : temp)
      {
         RuleDependency[] dependencies = context.getDependencies();
         if (dependencies == null)
            continue;
         for (RuleDependency dependency : dependencies)
         {
            ExecutionContext c = dependents.get(dependency.getRuleId());
            if (c == null)
            {
               // Only a mandatory dependency aborts the batch; an optional one outside the batch
               // is dropped from the blocking count, since no executionDone will ever release it.
               if (dependency.isMandatory())
               {
                  String contextId = context.getRule().getId();
                  String depId = dependency.getRuleId();
                  String message = MessageFormat.format("Rule \"{0}\" is missing rule \"{1}\".", contextId, depId); //$JL-EXC$
                  throw new IllegalArgumentException(message); //$JL-EXC$
               }
               context.decreaseBlockingCount();
            }
            else
            {
               List<ExecutionContext> d = c.getDependentContext();
               // An empty dependent list is replaced by a new ArrayList before the first add, so
               // the trimToSize cast below holds for every non-empty list.
               if (d.isEmpty())
               {
                  d = new ArrayList<ExecutionContext>();
                  c.setDependentContext(d);
               }
               d.add(context);
            }
         }
      }

      // Checks cycles
      IntegrityHelper.checkGraph(temp);

      // From the left over collection, creates pending 
      // list (with 0 blocking count) and trims all arrays.
      List<ExecutionContext> pendingRules = new ArrayList<ExecutionContext>(size);
      // Only contexts with no blocking dependency start queued; the rest wait until executionDone
      // lowers their count to zero.
      for (ExecutionContext context : temp)
      {
         if (context.getBlockingCount() == 0)
            pendingRules.add(context);
         List<ExecutionContext> d = context.getDependentContext();
         if (d.isEmpty())
            continue;
         ((ArrayList<?>)d).trimToSize();
      }

      sortPendingRules(pendingRules);
      return pendingRules;
   }

   /**
    * Wakes on each notifyAll from executionDone, threadDone or cancel, then tops up the worker
    * pool and checks whether to stop.
    */
   private void runExecutionLoop()
   {
      boolean cancelDone = false;
      runningThreads = new ArrayList<IntegrityThread>(maxThread);
      do
      {
         synchronized (lock)
         {
            // If every thread is done and there are no more pending, we exit
            // or the user as canceled.
            boolean threadDone = runningRules.size() == 0;
            // Finishing needs no running rule and either cancellation or an empty queue; pending
            // rules that are still blocked never sit in this queue, so they do not keep it alive.
            if (threadDone && (canceled || pendingRules.size() == 0))
               return;

            launchThread();
            // If no worker exists even after a launch attempt, nothing could ever notify the lock,
            // so the loop stops instead of waiting forever.
            if (runningThreads.size() == 0)
               return;

            try
            {
               lock.wait();
            }
            catch (InterruptedException e)
            {
               // Ignore until reacquire the lock.
            }
         }

         // Cancellation of running rules is done once, outside the lock, because monitors and
         // executors may take time or call back into the scheduler.
         if (canceled && !cancelDone)
         {
            doCancel();
            cancelDone = true;
         }
      }
      while (true);
   }

   private void launchThread()
   {
      // Starts only as many workers as there are queued rules, capped by maxThread; for example,
      // with maxThread 4, 2 queued rules and 1 running thread, one more is started.
      int nbThread = Math.min(pendingRules.size(), maxThread) - runningThreads.size();
      if (nbThread <= 0)
         return;

      boolean threadLaunchFailed = true;
      // Only the first thread of an empty pool takes from the cheap end; every later thread takes
      // from the expensive end.
      boolean highCostAffinity = !runningThreads.isEmpty();
      try
      {
         for (int i = 0; i < nbThread; i++)
         {
            IntegrityThread thread = new IntegrityThread(this);
            // All threads but the first one will automatically pick
            // high cost rules.
            thread.setHighCostAffinity(highCostAffinity);
            highCostAffinity = true;
            thread.start(); // Must call start() after setHighCostAffinity()...
            runningThreads.add(thread);
         }
         threadLaunchFailed = false;
      }
      finally
      {
         // If creating or starting a thread throws, the whole batch is canceled so the threads
         // already started stop as well.
         if (threadLaunchFailed)
            cancel(); //Will make all other running threads to stop
      }
   }

   private void doCancel()
   {
      // The running contexts are copied under the lock and then canceled without it, so workers
      // can still finish and call executionDone meanwhile.
      ExecutionContext[] runnings = null;
      synchronized (lock)
      {
         int nbRunnings = (runningRules == null) ? 0 : runningRules.size();
         if (nbRunnings > 0)
         {
            runnings = new ExecutionContext[nbRunnings];
            runningRules.toArray(runnings);
         }
      }

      if (runnings != null)
      {
         // All monitors are flagged first and executors canceled second; each failure is logged
         // and does not stop the others.
         for (ExecutionContext context : runnings)
         {
            ITaskMonitor monitor = context.getTaskMonitor();
            if (monitor == null)
               continue;
            try
            {
               monitor.setCanceled(true);
            }
            catch (Exception e)
            {
               IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
         }

         for (ExecutionContext context : runnings)
         {
            IRuleExecutor executor = context.getExecutor();
            if (executor == null)
               continue;
            try
            {
               executor.cancel();
            }
            catch (Exception e)
            {
               IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
         }
      }
   }

   private IStatus createStatus()
   {
      // A canceled batch is reported with CANCEL severity and still carries the statuses of the
      // rules that did end.
      if (canceled)
         return new SimpleStatus(Severity.CANCEL, null, endedStatus, "Check integrity"); //$NON-NLS-1$
      else
         return new SimpleStatus(endedStatus, "Check integrity"); //$NON-NLS-1$
   }

   private void fireScheduleStart()
   {
      IRuleSchedulerListener[] ls = getListeners();
      if (ls == null)
         return;

      for (IRuleSchedulerListener listener : ls)
      {
         try
         {
            listener.scheduleStart();
         }
         catch (Exception e)
         {
            IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
         }
      }
   }

   private void fireAboutToRun(ExecutionContext context)
   {
      IRuleSchedulerListener[] ls = getListeners();
      if (ls == null)
         return;

      IRuleExecutor executor = context.getExecutor();
      Object checkedObject = context.getCheckedObject();

      for (IRuleSchedulerListener listener : ls)
      {
         try
         {
            listener.aboutToRun(executor, checkedObject);
         }
         catch (CanceledOperationException e)
         {
            throw e; //$JL-EXC$
         }
         catch (Exception e)
         {
            IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
         }
      }
   }

   private void fireRuleDone(ExecutionContext context)
   {
      IRuleSchedulerListener[] ls = getListeners();
      if (ls == null)
         return;

      IRuleExecutor executor = context.getExecutor();
      Object checkedObject = context.getCheckedObject();
      IRuleStatus status = context.getStatus();

      for (IRuleSchedulerListener listener : ls)
      {
         try
         {
            listener.ruleDone(executor, checkedObject, status);
         }
         catch (Exception e)
         {
            IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
         }
      }
   }

   private void fireScheduleDone(IStatus status)
   {
      IRuleSchedulerListener[] ls = getListeners();
      if (ls == null)
         return;

      for (IRuleSchedulerListener listener : ls)
      {
         try
         {
            listener.scheduleDone(status);
         }
         catch (Exception e)
         {
            IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
         }
      }
   }

   /**
    * Listeners are copied under their own lock so callbacks run without it and may add or remove
    * listeners; null means there are none.
    */
   private IRuleSchedulerListener[] getListeners()
   {
      IRuleSchedulerListener[] ls = null;
      synchronized (listeners)
      {
         int size = listeners.size();
         if (size > 0)
            ls = listeners.toArray(new IRuleSchedulerListener[size]);
      }
      return ls;
   }

   private void sortPendingRules(List<ExecutionContext> contexts)
   {
      Collections.sort(contexts, new Comparator<ExecutionContext>()
      {
         // With more than one thread, rules that release more dependents sort first so others can
         // start sooner; ties, or a single thread, fall back to higher execution cost first.
         public int compare(ExecutionContext c1, ExecutionContext c2)
         {
            if (maxThread > 1)
            {
               int c = c2.getDependentContext().size() - c1.getDependentContext().size();
               if (c != 0)
                  return c;
            }
            return c2.getRule().getExecutionCost().ordinal() - c1.getRule().getExecutionCost().ordinal();
         }
      });
   }

   /**
    * Defaults to a single worker, which also makes sorting ignore dependent counts.
    */
   private int maxThread = 1;

   private IRuleMonitorProvider monitorProvider;

   private IContextProvider contextProvider;

   private boolean running;

   private boolean canceled;

   /**
    * Guards the pending queue, running set, thread list and results, and serves as the monitor the
    * execution loop waits on.
    */
   private Object lock = new Object();

   /**
    * Holds only the ready rules, kept sorted; it is null outside execute().
    */
   private List<ExecutionContext> pendingRules;

   private List<IntegrityThread> runningThreads;

   /**
    * Rules handed to a worker, plus dependents being canceled, until their executionDone; the loop
    * uses its size to decide when the batch is finished.
    */
   private Collection<ExecutionContext> runningRules;

   private List<IRuleStatus> endedStatus;

   private Map<String, IRuleStatus> endedStatusMap;

   private List<IRuleSchedulerListener> listeners = new ArrayList<IRuleSchedulerListener>();
}
