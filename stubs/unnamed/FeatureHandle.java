// Stand-in for a registered SDK feature (another name for Feature).
package unnamed;

public interface FeatureHandle extends Feature {
}
