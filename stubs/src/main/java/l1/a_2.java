// Stand-in for a pair of query results (dead branch of billing/TaskCallable): members the code names only.
package l1;

public final class a_2 {
    public Object A;
    public Object B;
}
