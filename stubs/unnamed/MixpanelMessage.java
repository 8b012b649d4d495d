// Stand-in for the analytics library's queued message base: keeps the endpoint URL.
package unnamed;

public abstract class MixpanelMessage {
    public final String endpointUrl;

    public MixpanelMessage(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }
}
