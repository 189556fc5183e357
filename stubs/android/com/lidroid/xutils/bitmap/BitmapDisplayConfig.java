// Stand-in for xUtils 2 (not served): the display settings handed to a bitmap load callback.
package com.lidroid.xutils.bitmap;

public class BitmapDisplayConfig {
}
