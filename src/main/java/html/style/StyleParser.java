/*
 * Converts parsed CSS rules into StyleRule objects whose modifiers build htmlspanner Style values.
 * parseRule splits each selector of a rule into a chain of Selector objects, innermost first, and
 * turns each declaration into a StyleModifier through parseStyleProperty. A declaration with an
 * unknown property or an unreadable value yields null and is dropped. Values are parsed once, when
 * the rule is built, and each modifier later only calls the matching Style setter, except
 * font-family, which asks the HtmlTextFormatter for the font when the modifier is applied.
 */
package html.style;

import android.graphics.Color;

import css.ClientConfig;
import css.CssDeclaration;
import css.PictureBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import htmlformat.CssColor;
import htmlformat.FontEntry;
import htmlformat.HtmlTextFormatter;

import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

import org.htmlcleaner.TagNode;

public abstract class StyleParser {

    /**
     * Tests one TagNode against a single simple selector. StyleRule passes null once a chain
     * climbs above the root, and the three implementations here return false for it.
     */
    public interface Selector {
        boolean matches(TagNode takeNode);
    }

    /**
     * Returns the Style with one declaration applied. Of the modifiers built in this class, only
     * the font-family one uses the formatter.
     */
    public interface StyleModifier {
        Style apply(Style style, HtmlTextFormatter htmlTextFormatter);
    }

    /** Splits a descendant selector into single selectors, innermost first. */
    public static List parseSelectorList(ClientConfig csSelector) {
        // The text is split on each single whitespace character and added in reverse, so "div p"
        // becomes [p, div]. Two spaces in a row produce an empty part, which parseSelector turns
        // into a TagSelector with an empty name.
        List<Selector> result = new ArrayList<>();
        String selector = csSelector.toString();
        for (int i = (selector.split("\\s")).length - 1; i >= 0; i--) {
            result.add(parseSelector((selector.split("\\s"))[i]));
        }
        return result;
    }

    public static StyleRule parseRule(PictureBuilder serverRule, HtmlTextFormatter textFormatter) {
        Objects.toString(serverRule);
        // Each selector of the rule becomes its own chain, and StyleRule.matches accepts a node
        // when any one chain matches it.
        List<List<Selector>> chains = new ArrayList<>();
        List<StyleModifier> modifiers = new ArrayList<>();

        for (ClientConfig selector : (List<ClientConfig>) serverRule.getSelectors()) {
            List<Selector> chain = parseSelectorList(selector);
            chains.add(chain);
        }

        Style style = new Style();
        // Modifiers keep declaration order, so when StyleRule.applyStyles runs them, a later
        // declaration is applied after an earlier one for the same property. A null from
        // parseStyleProperty drops the declaration without any report.
        for (CssDeclaration styleProp : (List<CssDeclaration>) serverRule.getDeclarations()) {
            StyleModifier modifier = parseStyleProperty(styleProp.getProperty(), styleProp.getValue());
            if (modifier != null) {
                modifiers.add(modifier);
                style = modifier.apply(style, textFormatter);
            }
        }
        Objects.toString(style);

        String description = serverRule.toString();
        // The rule's own text becomes the StyleRule's description, which its toString returns.
        return new StyleRule(textFormatter, chains, modifiers, description);
    }

    /**
     * A '.' anywhere takes precedence over a leading '#', so "p.note" and "#a.b" become
     * ClassSelectors. "#main" becomes an IdSelector, and anything else, such as "p", becomes a
     * TagSelector.
     */
    public static Selector parseSelector(String selector) {
        return selector.indexOf('.') != -1 ? new ClassSelector(selector) : selector.startsWith("#") ? new IdSelector(selector) : new TagSelector(selector);
    }

    /** Parses the "border" shorthand; each part is tried as width, then color, then style. */
    public static StyleModifier parseBorder(String property) {
        // Each part fills the first still-empty slot that accepts it, tried in the order length,
        // color, style. Once a slot is filled, later parts are not tried for it, and a part that
        // no remaining slot accepts is ignored.
        StyleValue lengthValue = null;
        Style.BorderStyle styleValue = null;
        Integer colorValue = null;

        for (String part : property.split("\\s")) {
            if (lengthValue == null && (lengthValue = StyleValue.parse(part)) != null) {
                continue;
            }
            if (colorValue == null) {
                try {
                    // parseColor reports a non-color part with IllegalArgumentException. The
                    // exception is swallowed so the part can still be tried as a border style.
                    colorValue = StyleParser.parseColor(part);
                    continue;
                } catch (IllegalArgumentException e) {
                }
            }
            if (styleValue == null) {
                try {
                    // valueOf needs the exact constant name, hence the upper-casing. An unknown
                    // name throws IllegalArgumentException and the part is skipped.
                    styleValue = Style.BorderStyle.valueOf(part.toUpperCase());
                } catch (IllegalArgumentException e) {
                }
            }
        }

        // Captured by the modifier below, which applies only the parts that were found and leaves
        // the other border properties of the incoming style as they were.
        final Integer potentialColor = colorValue;
        final StyleValue potentialLength = lengthValue;
        final Style.BorderStyle potentialStyle = styleValue;

        return new StyleModifier() {
            @Override
            public Style apply(Style style, HtmlTextFormatter formatter) {
                Style result = style;
                if (potentialColor != null) {
                    result = result.setBorderColor(potentialColor);
                }
                if (potentialLength != null) {
                    result = result.setBorderWidth(potentialLength);
                }
                if (potentialStyle != null) {
                    result = result.setBorderStyle(potentialStyle);
                }
                return result;
            }
        };
    }

    /**
     * Matches the property name exactly, case-sensitively and untrimmed, and parses the value now,
     * so a value that fails returns null instead of a modifier. Unlisted properties, and length
     * properties whose StyleValue.parse result is null, fall through to the final return null.
     */
    public static StyleModifier parseStyleProperty(String property, String value) {
        if ("color".equals(property)) {
            try {
                Integer color = parseColor(value);
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setColor(color);
                    }
                };
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else if ("background-color".equals(property)) {
            try {
                final Integer color2 = parseColor(value);
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setBackgroundColor(color2);
                    }
                };
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else if ("align".equals(property) || "text-align".equals(property)) {
            try {
                // The CSS keyword is upper-cased to look up the enum, so "center" looks for a
                // constant named CENTER. A keyword with no such constant throws
                // IllegalArgumentException and yields null.
                final Style.TextAlignment align = Style.TextAlignment.valueOf(value.toUpperCase());
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setTextAlignment(align);
                    }
                };
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else if ("font-weight".equals(property)) {
            try {
                final Style.FontWeight weight = Style.FontWeight.valueOf(value.toUpperCase());
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setFontWeight(weight);
                    }
                };
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else if ("font-style".equals(property)) {
            try {
                final Style.FontStyle fStyle = Style.FontStyle.valueOf(value.toUpperCase());
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setFontStyle(fStyle);
                    }
                };
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else if ("font-family".equals(property)) {
            return new StyleModifier() {
                @Override
                public Style apply(Style style, HtmlTextFormatter formatter) {
                    // Resolved when the modifier runs rather than when the rule is parsed, so the
                    // font depends on the formatter passed to apply.
                    FontEntry fontFamily = formatter.getFont(value);
                    Objects.toString(fontFamily);
                    return style.setFontFamily(fontFamily);
                }
            };
        } else if ("font-size".equals(property)) {
            // A CSS length is tried first. Otherwise the value is read as an HTML font size, so
            // "5" becomes 1.4 em through headingScale, and a value that is neither returns null.
            final StyleValue fontSize = StyleValue.parse(value);
            if (fontSize != null) {
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setFontSize(fontSize);
                    }
                };
            }
            try {
                final float scale = headingScale(Integer.parseInt(value));
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setFontSize(new StyleValue(scale, StyleValue.Unit.EM));
                    }
                };
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("margin-bottom".equals(property)) {
            final StyleValue length = StyleValue.parse(value);
            if (length != null) {
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setMarginBottom(length);
                    }
                };
            }
        } else if ("margin-top".equals(property)) {
            final StyleValue length2 = StyleValue.parse(value);
            if (length2 != null) {
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setMarginTop(length2);
                    }
                };
            }
        } else if ("margin-left".equals(property)) {
            final StyleValue length3 = StyleValue.parse(value);
            if (length3 != null) {
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setMarginLeft(length3);
                    }
                };
            }
        } else if ("margin-right".equals(property)) {
            final StyleValue length4 = StyleValue.parse(value);
            if (length4 != null) {
                return new StyleModifier() {
                    @Override
                    public Style apply(Style style, HtmlTextFormatter formatter) {
                        return style.setMarginRight(length4);
                    }
                };
            }
        } else if ("margin".equals(property)) {
            // Unlike the single-side margins, the shorthand always yields a modifier. Sides whose
            // values do not parse are left unchanged when it runs.
            return parseMargin(value);
        } else {
            if ("text-indent".equals(property)) {
                final StyleValue length5 = StyleValue.parse(value);
                if (length5 != null) {
                    return new StyleModifier() {
                        @Override
                        public Style apply(Style style, HtmlTextFormatter formatter) {
                            return style.setTextIndent(length5);
                        }
                    };
                }
            } else if ("display".equals(property)) {
                try {
                    final Style.DisplayStyle display = Style.DisplayStyle.valueOf(value.toUpperCase());
                    return new StyleModifier() {
                        @Override
                        public Style apply(Style style, HtmlTextFormatter formatter) {
                            return style.setDisplayStyle(display);
                        }
                    };
                } catch (IllegalArgumentException e) {
                    return null;
                }
            } else if ("border-style".equals(property)) {
                try {
                    // The anonymous method's parameter is named style2 because style here already
                    // names the parsed BorderStyle.
                    final Style.BorderStyle style = Style.BorderStyle.valueOf(value.toUpperCase());
                    return new StyleModifier() {
                        @Override
                        public Style apply(Style style2, HtmlTextFormatter formatter) {
                            return style2.setBorderStyle(style);
                        }
                    };
                } catch (IllegalArgumentException e) {
                    return null;
                }
            } else if ("border-color".equals(property)) {
                try {
                    final Integer color3 = parseColor(value);
                    return new StyleModifier() {
                        @Override
                        public Style apply(Style style, HtmlTextFormatter formatter) {
                            return style.setBorderColor(color3);
                        }
                    };
                } catch (IllegalArgumentException e) {
                    return null;
                }
            } else if ("border-width".equals(property)) {
                final StyleValue length6 = StyleValue.parse(value);
                if (length6 != null) {
                    return new StyleModifier() {
                        @Override
                        public Style apply(Style style, HtmlTextFormatter formatter) {
                            return style.setBorderWidth(length6);
                        }
                    };
                }
            } else if ("border".equals(property)) {
                // Unlike border-width and the other single border properties, the shorthand always
                // yields a modifier, possibly one that sets nothing.
                return parseBorder(value);
            }
        }
        return null;
    }

    /** Maps an HTML font size (1-7) to a scale in em. */
    public static float headingScale(int headingSize) {
        // Sizes step by 0.2 em around size 3: 1 gives 0.6 and 7 gives 1.8. Size 3, and any value
        // outside 1 to 7 such as 0 or 9, gives 1.0.
        switch (headingSize) {
            case 1:
                return 0.6f;
            case 2:
                return 0.8f;
            case 3:
            default:
                return 1.0f;
            case 4:
                return 1.2f;
            case 5:
                return 1.4f;
            case 6:
                return 1.6f;
            case 7:
                return 1.8f;
        }
    }

    /** Parses the "margin" shorthand with one to four values. */
    public static StyleModifier parseMargin(String property) {
        // Follows CSS shorthand order. "1em" sets all sides, and "1em 2em" sets top and bottom to
        // 1em and left and right to 2em. Three values are top, horizontal and bottom, and four go
        // clockwise from top. With more than four parts no branch runs, and each side keeps the
        // empty string it starts with.
        String bottom = "";
        String top = "";
        String left = "";
        String right = "";
        String[] parts = property.split("\\s");
        if (parts.length == 1) {
            bottom = parts[0];
            top = parts[0];
            left = parts[0];
            right = parts[0];
        } else if (parts.length == 2) {
            top = parts[0];
            bottom = top;
            left = parts[1];
            right = left;
        } else if (parts.length == 3) {
            top = parts[0];
            left = parts[1];
            bottom = parts[2];
            right = left;
        } else if (parts.length == 4) {
            top = parts[0];
            right = parts[1];
            bottom = parts[2];
            left = parts[3];
        }

        // A side whose text does not parse gives null, and the modifier skips it, leaving that
        // margin as it was.
        final StyleValue bottomLength = StyleValue.parse(bottom);
        final StyleValue topLength = StyleValue.parse(top);
        final StyleValue leftLength = StyleValue.parse(left);
        final StyleValue rightLength = StyleValue.parse(right);

        return new StyleModifier() {
            @Override
            public Style apply(Style style, HtmlTextFormatter formatter) {
                Style result = style;
                if (bottomLength != null) {
                    result = result.setMarginBottom(bottomLength);
                }
                if (topLength != null) {
                    result = result.setMarginTop(topLength);
                }
                if (leftLength != null) {
                    result = result.setMarginLeft(leftLength);
                }
                if (rightLength != null) {
                    return result.setMarginRight(rightLength);
                }
                return result;
            }
        };
    }

    public static class IdSelector implements Selector {
        public String idValue;

        public IdSelector(String selector) {
            // Drops the leading '#'. The id attribute must then equal the rest exactly, including
            // case.
            this.idValue = selector.substring(1);
        }

        @Override
        public boolean matches(TagNode node) {
            if (node == null) {
                return false;
            }
            String idAttr = node.getAttributeByName("id");
            return idAttr != null && idAttr.equals(this.idValue);
        }
    }

    public static class ClassSelector implements Selector {
        public String tagName;
        public String className;

        public ClassSelector(String selector) {
            // Only "tag.class" with exactly one dot sets the fields. ".note" gives an empty
            // tagName, which matches any tag, while "a.b.c" leaves both fields null, so its class
            // check never succeeds.
            String[] parts = selector.split("\\.");
            if (parts.length == 2) {
                this.tagName = parts[0];
                this.className = parts[1];
            }
        }

        @Override
        public boolean matches(TagNode node) {
            if (node == null) {
                return false;
            }
            // Tag names are compared case-sensitively here, unlike in TagSelector.
            if (this.tagName != null && this.tagName.length() > 0 && !this.tagName.equals(node.getName())) {
                return false;
            }
            String classAttr = node.getAttributeByName("class");
            // The whole class attribute must equal className, so class="note wide" does not match
            // ".note".
            return classAttr != null && classAttr.equals(this.className);
        }
    }

    public static class TagSelector implements Selector {
        public String tagName;

        public TagSelector(String selector) {
            // Surrounding whitespace is trimmed and matching ignores case, so "P" matches a p
            // node.
            this.tagName = selector.trim();
        }

        @Override
        public boolean matches(TagNode node) {
            return node != null && this.tagName.equalsIgnoreCase(node.getName());
        }
    }

    /** Expands "#rgb" to "#rrggbb" and converts rgb() notation before parsing. */
    public static Integer parseColor(String value) {
        // For example "#f0c" becomes "#ff00cc", the six-digit form Color.parseColor accepts, and
        // values starting with "rgb" are first rewritten by CssColor.fromRgb. Color.parseColor
        // throws IllegalArgumentException for text it cannot read, and every caller in this class
        // catches that to reject the value.
        String str = value;
        if (str.length() == 4 && str.startsWith("#")) {
            StringBuilder sb = new StringBuilder();
            sb.append("#");
            for (int i = 1; i < str.length(); i++) {
                sb.append(str.charAt(i));
                sb.append(str.charAt(i));
            }
            str = sb.toString();
        }
        return Color.parseColor(str.startsWith("rgb") ? CssColor.fromRgb(str) : str);
    }
}
