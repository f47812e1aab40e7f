// Stand-in for an obfuscated interface of the Pangle (ByteDance) ad SDK's dynamic ad views
// (com.bytedance.sdk.component.adexpress.dynamic.dynamicview.e, not served): something that can be
// started, as the app's AnimationGroup does with its animations.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public interface e_2 {
    void b();
}
