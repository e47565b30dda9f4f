// Stand-in for a SQLite store client (dead branch of billing/AnonymousUserTask): members the code names only.
package storage;

import queries.SqlQuery;

public final class StorageClient {
    public Database database;

    public interface Database {
        Object load(SqlQuery query);
    }
}
