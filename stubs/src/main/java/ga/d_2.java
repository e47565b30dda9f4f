/* Stand-in for Firebase encoders' Protobuf field property: the field's protobuf tag. */
package ga;

public interface d_2 {
    int tag();
}
