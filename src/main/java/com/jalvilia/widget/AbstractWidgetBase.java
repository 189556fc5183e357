/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.jalvilia.widget;

public abstract class AbstractWidgetBase {
}
