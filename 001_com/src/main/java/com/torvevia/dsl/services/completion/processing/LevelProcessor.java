/*
 * Copies generated levels into the model: for each completion that carries an additional part,
 * every level held by that part's elements is appended to the levels of the completed hierarchy.
 * It is meant to run after LevelGenerator.compute has attached those parts.
 */
package com.torvevia.dsl.services.completion.processing;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

/**
 * LevelProcessor add levels it can find in each {@link AdditionalPart} of the {@link CompletionSet}.
 * The levels are contained in the {@link AdditionalElement} of all the related additionalParts.
 *
 */
public class LevelProcessor
{
    /** the completion set. */
    private CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet;

    /**
     * Constructor.
     *
     * @param argCompletionSet
     *            the completion set.
     */
    public LevelProcessor(final CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> argCompletionSet)
    {
        completionSet = argCompletionSet;
    }

    /**
     * Process.
     */
    public void process()
    {
        for (Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion : completionSet.getCompletions())
        {
            CompletedElement<Hierarchy> completedElement = completion.getCompletedElement();
            // This is the universe hierarchy itself, so the levels below change the model directly
            // and are appended after any levels it already has; calling process twice adds them
            // again.
            Hierarchy hierarchy = completedElement.getCompletedElement();
            AdditionalPart<Level, AdditionalElement<Level>> additionalPart = completion.getAdditionalPart();

            // A part is null when the generator never attached one, for example because the OLAP
            // client or cube could not be obtained.
            if (null == additionalPart)
            {
                continue;
            }

            for (AdditionalElement<Level> additionalElement : additionalPart.getAdditionalElements())
            {
                Level level = additionalElement.getAdditionalElement();

                hierarchy.getLevels().add(level);
            }
        }
    }
}
