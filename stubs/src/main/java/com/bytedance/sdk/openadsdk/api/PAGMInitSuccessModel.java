// Stand-in for the Pangle SDK (not served by any registry): the result of a successful start.
package com.bytedance.sdk.openadsdk.api;

public final class PAGMInitSuccessModel {
}
