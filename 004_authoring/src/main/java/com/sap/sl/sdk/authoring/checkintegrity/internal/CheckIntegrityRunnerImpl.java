/*
 * Runs the registered integrity rules for one universe or data foundation entity on a
 * single-threaded scheduler, and lets another thread cancel the run. start may be called only
 * once; it creates the scheduler under the object lock, so a cancel that comes before or during
 * start reaches the scheduler. The entity's data foundation is resolved to obtain a SQL data
 * source for the installed context provider, and the scheduler's result is wrapped into the SDK
 * status type.
 */
package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.integrity.IRuleScheduler;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.sdk.authoring.checkintegrity.CheckIntegrityRunner;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlContext;

import java.util.List;

public class CheckIntegrityRunnerImpl implements CheckIntegrityRunner
{
    private final SlContext context;
    private final RuleRegistry ruleRegistry;
    private final Entity entity;
    private IRuleScheduler scheduler;
    /**
     * Written by cancel and read by start under the same lock, so a cancel that arrives before the
     * scheduler exists is not lost.
     */
    private boolean canceled;
    
    public CheckIntegrityRunnerImpl(SlContext context, RuleRegistry ruleRegistry, Entity entity)
    {
        this.context = context;
        this.ruleRegistry = ruleRegistry;
        this.entity = entity;
    }

    @Override
    public IStatus start()
    {
        synchronized (this)
        {
            // A second call to start throws, because the scheduler field is already set.
            if (scheduler != null)
            {
                throw new IllegalStateException();
            }
            scheduler = IRuleScheduler.Factory.create();
            if (canceled)
            {
                scheduler.cancel();
            }
        }

        scheduler.setMaxThread(1);

        // resolve the data foundation of a universe or data foundation entity
        DataFoundation dataFoundation = null;
        // A null entity fails only after the scheduler has been created; any other entity type
        // leaves the data foundation, and therefore the data source, null.
        if (entity == null)
        {
                throw new IllegalStateException();
        }
        else if (entity instanceof Universe)
        {
                dataFoundation = UniverseHelper.getDataFoundation((Universe) entity);
        }
        else if (entity instanceof DataFoundation)
        {
                dataFoundation = (DataFoundation) entity;
        }

        SQLDataSource dataSource = dataFoundation == null ? null : dataFoundation.getDataSource();

        List<Rule> rules = ruleRegistry.getRulesForElement(entity);

        scheduler.setContextProvider(new SdkContextProvider(context, dataSource));

        return new CheckIntegrityStatusWrapper(scheduler.execute(rules, entity));
    }

    @Override
    public void cancel()
    {
        synchronized (this)
        {
            canceled = true;
            if (scheduler != null)
            {
                scheduler.cancel();
            }
        }
    }

}
