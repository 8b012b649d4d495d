// Stand-in for the state bridge type (R8 name) that Dispatcher kind 4 is given; O4 is the one used.
package unnamed;

public interface He {
}
