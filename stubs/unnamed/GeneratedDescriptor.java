// Stand-in for kotlinx.serialization's generated descriptor: element names and descriptors.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class GeneratedDescriptor {
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;

    public GeneratedDescriptor(String[] elementNames, SerialDescriptor[] elementDescriptors) {
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
