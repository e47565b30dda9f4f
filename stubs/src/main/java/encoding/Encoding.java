// Stand-in for datatransport's Encoding (dead branch of billing/ModelMapper): the type only.
package encoding;

public final class Encoding {
}
