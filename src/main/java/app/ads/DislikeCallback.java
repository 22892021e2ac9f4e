package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final AdManager manager;

    public DislikeCallback(AdManager manager) {
        this.manager = manager;
    }

    /**
     * Marks the banner disliked so later renders are dropped, until openBanner clears the flag
     * for a new banner. With no container, nothing is marked.
     */
    @Override
    public void onSelected(int position, String s) {
        if (AdManager.getBannerContainer(manager) != null) {
            AdManager.setBannerDisliked(manager, true);
            AdManager.getBannerContainer(manager).removeAllViews();
        }
    }

    @Override
    public void onCancel() {
    }
}
