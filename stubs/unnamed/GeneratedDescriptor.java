// Stand-in for kotlinx.serialization's generated descriptor: element names and descriptors.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class GeneratedDescriptor {
    public String[] elementNames;
    public SerialDescriptor[] elementDescriptors;

    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
