/*
 * Holds one simple CSS selector step (a combinator, an optional tag name, attribute tests and
 * pseudo-classes) and turns it back into selector text. addAttribute creates the attribute list on
 * first use. toString writes the combinator, then the tag, then the attributes, then the
 * pseudo-classes, in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CssSelector {
    public int combinator = 0;
    public String tagName = null;
    public ArrayList attributes = null;
    public ArrayList pseudoClasses = null;

    public CssSelector(int combinator, String tagName) {
        // A combinator of 0 is stored as 1. Only 2 and 3 give toString a prefix, so 0, 1 and other
        // values print no combinator.
        if (combinator == 0) {
            combinator = 1;
        }
        this.combinator = combinator;
        this.tagName = tagName;
    }

    /**
     * The argument order differs from CssAttribute's constructor, which takes the name first and
     * the operator second.
     */
    public final void addAttribute(int operator, String name, String value) {
        if (this.attributes == null) {
            this.attributes = new ArrayList();
        }
        this.attributes.add(new CssAttribute(name, operator, value));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int combinator = this.combinator;
        if (combinator == 2) {
            sb.append("> ");
        } else if (combinator == 3) {
            sb.append("+ ");
        }
        String tag = this.tagName;
        // A null tag prints as the universal selector, so a selector with only an attribute prints
        // as "*[...]".
        if (tag == null) {
            tag = "*";
        }
        sb.append(tag);
        ArrayList attributeList = this.attributes;
        if (attributeList != null) {
            Iterator it = attributeList.iterator();
            while (it.hasNext()) {
                CssAttribute cssAttribute = (CssAttribute) it.next();
                sb.append('[');
                String name = cssAttribute.name;
                String value = cssAttribute.value;
                sb.append(name);
                // The stored op is mapped to a type. Type 1 gives "=value", 2 gives "~=value" and
                // 3 gives "|=value"; any other type prints only the name, as in "[href]". For tag
                // "a", type 1, name href and value x, the output is "a[href=x]".
                int operatorType = BooleanHasher.operatorType(cssAttribute.op);
                if (operatorType != 1) {
                    if (operatorType != 2) {
                        if (operatorType == 3) {
                            sb.append("|=");
                            sb.append(value);
                        }
                    } else {
                        sb.append("~=");
                        sb.append(value);
                    }
                } else {
                    sb.append('=');
                    sb.append(value);
                }
                sb.append(']');
            }
        }
        ArrayList pseudoClassList = this.pseudoClasses;
        if (pseudoClassList != null) {
            Iterator pseudoIt = pseudoClassList.iterator();
            while (pseudoIt.hasNext()) {
                CssPseudoClass cssPseudoClass = (CssPseudoClass) pseudoIt.next();
                // Each pseudo-class is written as ':' followed by its own toString.
                sb.append(':');
                sb.append(cssPseudoClass);
            }
        }
        return sb.toString();
    }
}
