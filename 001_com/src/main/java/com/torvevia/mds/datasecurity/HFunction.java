/*
 * Lists the hierarchy functions an expression can apply and gives each its lowercase keyword as
 * text; NChildren prints as "+" and WildCard, which has no case, as "error".
 */
package com.torvevia.mds.datasecurity;

public enum HFunction {
    Self, Parent, Children, Descendants, Ancestors, Siblings, NChildren, WildCard;

    @Override
    public String toString()
    {
        switch (this)
        {
            case Self:
                return "self";

            case Children:
                return "children";

            case Siblings:
                return "siblings";

            case Descendants:
                return "descendants";

            case Ancestors:
                return "ancestors";

            case Parent:
                return "parent";
                
            case NChildren:
            	return "+";

            default:
                break;
        }
        return "error";
    }
}
