// Stand-in for kotlinx.serialization's array-like descriptor: element names and descriptors.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class ArrayDescriptor {
    public String[] elementNames;
    public SerialDescriptor[] elementDescriptors;
}
