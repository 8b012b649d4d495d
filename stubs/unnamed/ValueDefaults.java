// Stand-in for the lost defaults of scalar values: only handed to ValueBase.
package unnamed;

public enum ValueDefaults {
    DEFAULT
}
