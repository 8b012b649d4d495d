// Stand-in for kotlinx.serialization's array-like descriptor: element names and descriptors.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class ArrayDescriptor {
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;

    public ArrayDescriptor(String[] elementNames, SerialDescriptor[] elementDescriptors) {
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }
}
