/*
 * Lifecycle states of a workspace, built in non-throwing mode. The normal path is ADD_DP to
 * CREATED, SET_QUERY_SPEC to INITALIZED, PREPARE to NOT_PREPARED, ANSWER_ALL to PREPARED, then RUN
 * to READY_FOR_FETCH. PURGE returns from PREPARED or READY_FOR_FETCH to NOT_PREPARED. A transition
 * fired from any other state is ignored.
 */
package com.sap.sl.workspace.state;

import com.sap.sl.workspace.Workspace;

public class WorkspaceStateMachine extends StateMachine<Workspace> {

    private static final long serialVersionUID = -5702351945663905729L;

    public WorkspaceStateMachine() {
        // Non-throwing, so firing ADD_DP a second time finds CREATED, matches no pair, and
        // silently leaves the state and history unchanged.
        super("WorkspaceStateMachine", false);
    }

    //States
    private static final State<Workspace> __INIT__ = new State<Workspace>("__INIT__");

    @Override
    State<Workspace> getInitState() {
        return __INIT__;
    }

    /**
     * Package-private, like most states here; outside this package only INITALIZED and PREPARED
     * are reachable for checkState or forceState.
     */
    static final State<Workspace> CREATED = new State<Workspace>("CREATED");

    public static final State<Workspace> INITALIZED = new State<Workspace>("INITALIZED");

    static final State<Workspace> NOT_PREPARED = new State<Workspace>("NOT_PREPARED");
    static final State<Workspace> DS_PARAM_PREPARED = new State<Workspace>("DS_PARAM_PREPARED");
    static final State<Workspace> CONTEXT_PARAM_PREPARED = new State<Workspace>("CONTEXT_PARAM_PREPARED");
    /**
     * This state's name string is "NOT_PREPARED", and states are compared by name, so it matches
     * NOT_PREPARED as well as itself.
     */
    static final State<Workspace> PROMPT_PREPARED = new State<Workspace>("NOT_PREPARED");
    public static final State<Workspace> PREPARED = new State<Workspace>("PREPARED");

    static final State<Workspace> READY_FOR_FETCH = new State<Workspace>("READY_FOR_FETCH");

    // Transitions

    public static final Transition<Workspace> ADD_DP = new Transition<Workspace>("ADD_DP", __INIT__, CREATED);

    /**
     * The alternate pair makes setting a query spec again, once already INITALIZED, a logged no-op
     * move rather than an ignored call.
     */
    public static final Transition<Workspace> SET_QUERY_SPEC = new Transition<Workspace>("SET_QUERY_SPEC", CREATED, INITALIZED)
                    .addAlternate(INITALIZED, INITALIZED);

    // prepare
    public static final Transition<Workspace> PREPARE = new Transition<Workspace>("PREPARE", INITALIZED, NOT_PREPARED);

    /**
     * Both pairs end in NOT_PREPARED, so after a purge ANSWER_ALL must run again before RUN can
     * succeed.
     */
    public static final Transition<Workspace> PURGE = new Transition<Workspace>("PURGE", PREPARED, NOT_PREPARED)
                    .addAlternate(READY_FOR_FETCH, NOT_PREPARED);

    public static final Transition<Workspace> ANSWER_ALL  = new Transition<Workspace>("ANSWER_ALL", NOT_PREPARED, PREPARED);

    
    public static final Transition<Workspace> RUN = new Transition<Workspace>("RUN", PREPARED, READY_FOR_FETCH);

}
