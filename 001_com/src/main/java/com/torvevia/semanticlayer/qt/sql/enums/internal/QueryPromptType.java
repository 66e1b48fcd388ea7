/*
 * Four prompt function kinds whose constant names keep their Fct_ prefix.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum QueryPromptType {

    Fct_Variable,
    Fct_Prompt,
    Fct_Script,
    Fct_Execute
}
