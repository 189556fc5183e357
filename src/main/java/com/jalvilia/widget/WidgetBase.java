/*
 * An abstract class with no fields or methods; it cannot be instantiated and adds no behavior.
 */
package com.jalvilia.widget;

public abstract class WidgetBase {
}
