package com.torvevia.mds.services.parser.atfunction;

import com.torvevia.mds.services.parser.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * An @function of metadata script: its name (as written, without "@") and its arguments. Two
 * functions are equal when their names are equal ignoring case and their arguments are equal.
 */
public class AtFunction extends Construct {

    private String name;

    private final List<Construct> arguments = new ArrayList<Construct>();

    /** Default constructor. */
    public AtFunction() {
        super();
    }

    /**
     * @param name function name, without "@"
     */
    public AtFunction(final String name) {
        super(name);
        // Name and token image start out the same; the default constructor leaves the name null,
        // so toString gives "@null()".
        this.name = name;
    }

    /**
     * @param name function name, without "@"
     * @param arguments the arguments of the function
     */
    public AtFunction(final String name, final List<Construct> arguments) {
        this(name);
        if (arguments != null) {
            // The elements are copied into this function's own list, so later changes to the
            // caller's list do not reach it.
            this.arguments.addAll(arguments);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
        // Keeps the token image in step with the name.
        this.tokenImage = name;
    }

    /**
     * @return the modifiable list of arguments
     */
    public List<Construct> getArguments() {
        return arguments;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AtFunction)) {
            return false;
        }
        AtFunction other = (AtFunction) o;
        // Names compare ignoring case, so @prompt(x) equals @Prompt(x); arguments compare in
        // order.
        return (name == null ? other.name == null : name.equalsIgnoreCase(other.name))
                && arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // The name is lower-cased so that names equal ignoring case give the same hash, as equals
        // requires.
        return (name == null ? 0 : name.toLowerCase().hashCode()) * 31 + arguments.hashCode();
    }

    /**
     * Renders the function: "@" name "(" arguments separated by "," ")".
     */
    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();
        // Arguments are joined with "," and no blank, unlike argumentsToString, which uses ", ".
        retVal.append('@').append(name).append('(');
        boolean first = true;
        for (Construct argument : arguments) {
            if (!first) {
                retVal.append(',');
            }
            first = false;
            retVal.append(argument);
        }
        retVal.append(')');
        return retVal.toString();
    }

    /**
     * Renders the arguments separated by ", ".
     */
    public String argumentsToString() {
        StringBuilder retVal = new StringBuilder();
        Util.buildList(arguments, retVal);
        return retVal.toString();
    }
}
