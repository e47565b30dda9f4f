// Stand-in for Google auth's flag supplier type (shrunk b7.g0_2).
package b7;

public interface g0_2 {
}
