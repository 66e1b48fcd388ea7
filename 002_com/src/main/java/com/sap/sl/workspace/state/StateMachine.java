/*
 * Tracks the lifecycle state of one object as a small table-driven machine. Each Transition lists
 * start-to-end state pairs. checkTransition moves to the end state of the first pair whose start
 * matches the current state, while checkState only verifies the current state. Every move,
 * forceState included, appends a named entry to a history that toString prints. A mismatch throws
 * StateMachineException only when the machine was built in throw mode; otherwise it is ignored and
 * the state stays as it was.
 */
package com.sap.sl.workspace.state;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * States are compared by name as well as by reference, so after deserialization they still match
 * the static constants.
 */
abstract class StateMachine<T> extends Named implements Serializable {

    private static final long serialVersionUID = 6342463736988500162L;

    /**
     * Fixed at construction; decides whether handleInvalidState throws or does nothing.
     */
    private boolean throw_mode;

    public StateMachine(String name, boolean throw_mode) {
        super(name);
        this.throw_mode = throw_mode;
    }

    public static class State<T> extends Named implements Serializable {
        private static final long serialVersionUID = -1567293437593038782L;

        State(String name) {
            super(name);
        }
    }

    static class Pair<K, V> implements Serializable {
        private static final long serialVersionUID = 6813818305933206748L;
        K first;
        V second;

        Pair(K first, V second) {
            this.first = first;
            this.second = second;
        }
    }

    static class Transition<T> extends Named implements Serializable {
        private static final long serialVersionUID = -8213176536535781074L;
        /**
         * Pairs are tried in insertion order: the constructor adds the first pair, and each
         * addAlternate call adds one more.
         */
        List<Pair<State<T>, State<T>>> states = new ArrayList<Pair<State<T>, State<T>>>();

        Transition(String name, State<T> start, State<T> end) {
            super(name);
            addAlternate(start, end);
        }

        Transition<T> addAlternate(State<T> start, State<T> end) {
            states.add(new Pair<State<T>, State<T>>(start, end));
            return this;
        }

        @Override
        public String toString() {
            return getName();
        }
    }

    /**
     * Set by the instance initializer, which runs after super(name) and before the constructor
     * body. The subclass returns a static constant that is already set once the subclass has been
     * initialized.
     */
    State<T> currentState;
    {
        currentState = getInitState();
    }

    abstract State<T> getInitState();

    public State<T> getState() {
        return currentState;
    }

    /**
     * The first matching pair wins. If no start matches, the state and history are left untouched
     * before handleInvalidState runs.
     */
    public void checkTransition(Transition<T> transition) {
        for (Pair<State<T>, State<T>> pair : transition.states) {
            if (sameState(currentState, pair.first)) {
                currentState = pair.second;
                logTransition(transition, pair.first, pair.second);
                return;
            }
        }
        handleInvalidState(transition);
    }

    /**
     * A null matches only null, through the reference test; two non-null states match when their
     * names are equal.
     */
    private boolean sameState(State<T> a, State<T> b) {
        return a == b || (a != null && b != null && a.getName() != null && a.getName().equals(b.getName()));
    }

    @SuppressWarnings("unchecked")
    private void checkState(State<T>[] states) {
        for (State<T> state : states) {
            if (sameState(currentState, state)) {
                return;
            }
        }
        handleInvalidState(states);
    }

    public void checkState(State<T> state) {
        // Wraps the single state in an array so the one and two-state overloads share the private
        // array check.
        State<T>[] tmp = new State[1];
        tmp[0] = state;

        checkState(tmp);
    }

    public void checkState(State<T> s1, State<T> s2) {
        State<T>[] tmp = new State[2];
        tmp[0] = s1;
        tmp[1] = s2;

        checkState(tmp);
    }

    static class TEntry implements Serializable {
        private static final long serialVersionUID = -3957467997140672385L;

        public TEntry(String n, String s, String t) {
            name = n;
            sourceName = s;
            targetName = t;
        }

        String name;
        String sourceName;
        String targetName;

        @Override
        public String toString() {
            return String.format("%s(%s,%s)", name, sourceName, targetName);
        }
    }

    /**
     * Records only successful transitions and forced states; rejected calls leave no entry.
     */
    List<TEntry> transitionsHistory = new LinkedList<TEntry>();

    private void logTransition(Transition<T> transition, State<T> source, State<T> target) {
        logTransition(transition.getName(), source.getName(), target.getName());
    }

    private void logTransition(String name, String source, String target) {
        transitionsHistory.add(new TEntry(name, source, target));
    }

    /**
     * The message holds the transition's name followed by the full dump from toString, including
     * the history.
     */
    private void handleInvalidState(Transition<T> transition) {
        if (throw_mode) {
            String message = String.format("transition %s\n%s", transition, toString());
            throw new StateMachineException(message);
        }
    }

    private void handleInvalidState(State<T>... expectedStates) {
        if (throw_mode) {
            String message = String.format("State<T> actual %s expected %s", currentState, Arrays.asList(expectedStates));
            throw new StateMachineException(message);
        }
    }

    /**
     * Skips all transition rules. The entry is logged as __SELF__ with the new state's name as
     * both source and target.
     */
    public void forceState(State<T> state) {
        currentState = state;
        logTransition("__SELF__", state.getName(), state.getName());
    }

    @Override
    public String toString() {
        // Example output: the machine name, then "CurrentState<T> CREATED", then
        // "TransitionsHistory", then one line per entry such as "ADD_DP(__INIT__,CREATED)".
        StringBuffer buffer = new StringBuffer();
        buffer.append(getName()).append("\n");
        buffer.append("CurrentState<T> ").append(currentState.getName()).append("\n");
        buffer.append("TransitionsHistory\n");
        for (TEntry transition : transitionsHistory) {
            buffer.append(transition.toString()).append("\n");
        }
        return buffer.toString();
    }

}
