/*
 * Pairs the selector chains and modifiers built by StyleParser.parseRule with the formatter the
 * modifiers need. matches reports whether any chain fits a node, and applyStyles runs every
 * modifier in order over a Style, passing the stored formatter. The two methods do not call each
 * other, so the caller must check matches before applying styles.
 */
package html.style;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import htmlformat.HtmlTextFormatter;

import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

public class StyleRule {
    public HtmlTextFormatter formatter;
    public List modifiers;
    /**
     * Starts as an empty list, but the constructor always replaces it with the given chains.
     */
    public List chains = new ArrayList();
    public String description;

    public StyleRule(HtmlTextFormatter formatter, List chains, List modifiers, String description) {
        new ArrayList<>();
        this.formatter = formatter;
        this.chains = chains;
        this.modifiers = modifiers;
        this.description = description;
    }

    /** Walks up from the node, one selector per ancestor, innermost selector first. */
    public static boolean matchesChain(List chain, TagNode node) {
        // Each selector tests the current node, then the walk moves to its direct parent, so the
        // chain [p, div] matches a p whose parent is a div. Ancestors above the last selector are
        // not checked, and an empty chain matches any node. Climbing past the root hands null to
        // the next selector, and the StyleParser selectors reject null.
        Iterator iterator = chain.iterator();
        while (iterator.hasNext()) {
            StyleParser.Selector selector = (StyleParser.Selector) iterator.next();
            if (!selector.matches(node)) {
                return false;
            }
            node = node.getParent();
        }
        return true;
    }

    public Style applyStyles(Style style) {
        Iterator i = this.modifiers.iterator();
        Style result = style;
        while (i.hasNext()) {
            // Each modifier receives the previous result, so a later declaration is applied on top
            // of an earlier one.
            result = ((StyleParser.StyleModifier) i.next()).apply(result, this.formatter);
        }
        return result;
    }

    public boolean matches(TagNode cursorNode) {
        Iterator iterator = this.chains.iterator();
        while (iterator.hasNext()) {
            // The first matching chain ends the search, and a rule with no chains matches nothing.
            if (matchesChain((List) iterator.next(), cursorNode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
