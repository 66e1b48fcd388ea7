package com.torvevia.mds.services.parser.atfunction;

import java.util.List;

/**
 * Class representing @Prompt function.
 */
public class PromptFunction extends AtFunction {

    /**
     * Default constructor.
     */
    public PromptFunction() {
        super();
    }

    /**
     * @param name
     *            function name
     */
    public PromptFunction(final String name) {
        super(name);
    }

    /**
     * @param name
     *            function name
     * @param arguments
     *            of the function
     */
    public PromptFunction(final String name, final List<Construct> arguments) {
        super(name, arguments);
    }

    /**
     * @return question in prompt
     */
    public String getQuestion() {
        // Assumes the first argument exists and is a StringConstant; an empty argument list throws
        // IndexOutOfBoundsException and another construct type throws ClassCastException.
        StringConstant strCont = (StringConstant) getArguments().get(0);
        return strCont.getValue();
    }
}
