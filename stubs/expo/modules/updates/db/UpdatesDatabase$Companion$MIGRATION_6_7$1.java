// Stand-in for expo-updates' Room migration 6_7: only the shrunk build's body a().
package expo.modules.updates.db;

import unnamed.SqlDatabase;

public final class UpdatesDatabase$Companion$MIGRATION_6_7$1 {
    public static Object a(SqlDatabase db) {
        return null;
    }
}
