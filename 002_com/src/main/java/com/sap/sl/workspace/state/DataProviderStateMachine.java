/*
 * Lifecycle states of one data provider, built in non-throwing mode. CREATE leads from the private
 * init state to CREATED. SET_QUERY_SPEC_NO_PARAM then leads to PREPARED, and RUN_PREPARED leads to
 * READY_TO_FETCH. A transition fired from any other state is ignored and leaves the state
 * unchanged.
 */
package com.sap.sl.workspace.state;

import com.sap.sl.dataprovider.DataProvider;

public class DataProviderStateMachine extends StateMachine<DataProvider> {

    private static final long serialVersionUID = 8797003745843077028L;

    public DataProviderStateMachine() {
        // False turns off throw mode, so failed transitions and state checks return quietly
        // instead of raising StateMachineException.
        super("DataProviderStateMachine", false);
    }

    //States
    private static final State<DataProvider> __INIT__ = new State<DataProvider>("__INIT__");

    @Override
    State<DataProvider> getInitState() {
        return __INIT__;
    }

    public static final State<DataProvider> CREATED = new State<DataProvider>("CREATED");

    public static final State<DataProvider> NEED_DSPARAM = new State<DataProvider>("NEED_DSPARAM");
    
    public static final State<DataProvider> NEED_CONTEXT = new State<DataProvider>("NEED_CONTEXT");

    public static final State<DataProvider> NEED_PROMPT = new State<DataProvider>("NEED_PROMPT");

    public static final State<DataProvider> PREPARED = new State<DataProvider>("PREPARED");

    public static final State<DataProvider> READY_TO_FETCH = new State<DataProvider>("READY_TO_FETCH");

    // Transitions

    public static final Transition<DataProvider> CREATE = new Transition<DataProvider>("CREATE", __INIT__, CREATED);

    public static final Transition<DataProvider> SET_QUERY_SPEC_NO_PARAM = new Transition<DataProvider>("SET_QUERY_SPEC_NO_PARAM", CREATED, PREPARED);

    /**
     * The alternate pair lets a second run from READY_TO_FETCH succeed and log
     * RUN_PREPARED(READY_TO_FETCH,READY_TO_FETCH) rather than being ignored.
     */
    public static final Transition<DataProvider> RUN_PREPARED = new Transition<DataProvider>("RUN_PREPARED", PREPARED, READY_TO_FETCH)
                    .addAlternate(READY_TO_FETCH, READY_TO_FETCH);

}
