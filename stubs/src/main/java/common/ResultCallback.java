// Stand-in for a result callback type (dead branch of billing/ModelMapper): members the code names only.
package common;

public interface ResultCallback {
}
