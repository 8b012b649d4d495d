// Stand-in for a provider of attributes (lost name).
package unnamed;

public interface AttributeProvider {
    AttributeSource.Attributes getAttributes();
}
