// Stand-in for AndroidX's MutableLiveData (R8 name): keeps the last value posted.
package unnamed;

public class aE {
    private volatile Object value;

    public void postValue(Object value) {
        // Sets the value at once and tells no observers, unlike LiveData.postValue, which hands
        // the value to the main thread to be set there later.
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
