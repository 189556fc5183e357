// Stand-in for Pangle (ad service): result of a successful init.
package com.bytedance.sdk.openadsdk.api;

public class PAGMInitSuccessModel {
}
