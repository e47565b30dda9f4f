// Stand-in for datatransport's Transformer (dead branch of billing/DataMapper): the type only.
package i5;

public interface e_2 {
}
