// Stand-in for the analytics library's queued message base; nothing reads the endpoint URL it is given.
package unnamed;

public abstract class MixpanelMessage {
    public MixpanelMessage(String endpointUrl) {
    }
}
