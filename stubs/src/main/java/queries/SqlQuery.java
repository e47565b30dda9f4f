// Stand-in for a SQLite query object (dead branch of billing/AnonymousUserTask): the type only.
package queries;

public final class SqlQuery {
}
