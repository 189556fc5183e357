/*
 * Empty Serializable class with no fields, so its instances carry no data.
 */
package com.sky.sea.net;

import java.io.Serializable;

public class MaxNative implements Serializable {
}
