// Stand-in for kotlinx.serialization's descriptor builder.
package unnamed;

public class DescriptorBuilder {
}
