// Stand-in for the SDK host (another name for SdkCore) whose features are FeatureHandles.
package unnamed;

public interface SdkFeatureHost extends SdkCore {
    @Override
    FeatureHandle getFeature(String name);
}
