@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db.schema

import android.database.Cursor
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.ForeignKeyWithSequence
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.TreeMap

/**
 * Holds the schema information about a table in the database.
 */
class TableInfo(val name: String, val columns: Map<String, Column>, val foreignKeys: Set<ForeignKey>, val indices: Set<Index>?) {
    /**
     * Name, columns and foreign keys must all match, but indices are compared only when both sides
     * have them. A table whose indices read as null therefore equals one with any index set, as
     * long as the rest matches.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TableInfo) {
            return false
        }
        if (name != other.name) return false
        if (columns != other.columns) return false
        if (foreignKeys != other.foreignKeys) return false
        if (indices == null || other.indices == null) return true
        return indices == other.indices
    }

    /**
     * Indices are left out because equals may ignore them, and including them would give equal
     * objects different hashes.
     */
    override fun hashCode(): Int {
        var result: Int = name.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + foreignKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"
    }

    companion object {
        /**
         * Reads the table information from the given database.
         *
         * @param database    The database to read the information from.
         * @param tableName   The table name.
         * @return A TableInfo containing the schema information for the provided table name.
         */
        fun read(database: SupportSQLiteDatabase, tableName: String): TableInfo {
            val columns = readColumns(database, tableName)
            val foreignKeys = readForeignKeys(database, tableName)
            val indices = readIndices(database, tableName)
            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        private fun readIndices(database: SupportSQLiteDatabase, tableName: String): Set<Index>? {
            // index_list returns one row per index with its name, unique flag and origin. If the
            // result lacks any of those columns, null is returned, so equals ignores indices.
            var query: String = "PRAGMA index_list(`$tableName`)"
            database.query(query).use { cursor ->
                val nameIndex: Int = cursor.getColumnIndex("name")
                val originIndex: Int = cursor.getColumnIndex("origin")
                val uniqueIndex: Int = cursor.getColumnIndex("unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    // we cannot read them so lets not throw an error.
                    return null
                }
                val indices: Set<Index> = buildSet {
                    while (cursor.moveToNext()) {
                        // only create indices for createIndex calls.
                        var created: Boolean = "c" == cursor.getString(originIndex)
                        if (!created) {
                            continue
                        }
                        val indexName: String = cursor.getString(nameIndex)
                        val unique: Int = cursor.getInt(uniqueIndex)
                        // If any single index cannot be read, this returns from readIndices
                        // itself, so the table's whole index set is null rather than partial. use
                        // still closes the cursor.
                        val index: Index = readIndex(database, indexName, unique == 1) ?: return null
                        add(index)
                    }
                }
                return indices
            }
        }

        private fun readIndex(database: SupportSQLiteDatabase, name: String, unique: Boolean): Index? {
            val query: String = "PRAGMA index_xinfo(`$name`)"
            database.query(query).use { cursor ->
                val seqnoIndex: Int = cursor.getColumnIndex("seqno")
                val cidIndex: Int = cursor.getColumnIndex("cid")
                val nameIndex: Int = cursor.getColumnIndex("name")
                val descIndex: Int = cursor.getColumnIndex("desc")
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    // we cannot read them so lets not throw an error.
                    return null
                }
                // Both maps are keyed by seqno, so their values come out in key-position order
                // whatever order the rows arrive in. For an index on (b, a DESC): seqno 0 gives
                // b/ASC, seqno 1 gives a/DESC, and the rowid row with cid -1 is skipped, giving
                // columns [b, a] and orders [ASC, DESC].
                val results: MutableMap<Int, String> = TreeMap()
                val orders: MutableMap<Int, String> = TreeMap()

                while (cursor.moveToNext()) {
                    val columnId: Int = cursor.getInt(cidIndex)
                    if (columnId < 0) {
                        // Skip rowid
                        continue
                    }
                    val seq: Int = cursor.getInt(seqnoIndex)
                    val columnName: String = cursor.getString(nameIndex)
                    val order: String = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
                    results.put(seq, columnName)
                    orders.put(seq, order)
                }
                val columns: List<String> = results.values.toList()
                val ordersList: List<String> = orders.values.toList()
                return Index(name, unique, columns, ordersList)
            }
        }

        private fun readForeignKeys(database: SupportSQLiteDatabase, tableName: String?): Set<ForeignKey> {
            // foreign_key_list returns one row per column of each foreign key. Rows sharing an id
            // belong to one constraint, and seq gives the column's position within it.
            val query: String = "PRAGMA foreign_key_list(`$tableName`)"
            database.query(query).use { cursor ->
                val idColumnIndex: Int = cursor.getColumnIndex("id")
                val seqColumnIndex: Int = cursor.getColumnIndex("seq")
                val tableColumnIndex: Int = cursor.getColumnIndex("table")
                val onDeleteColumnIndex: Int = cursor.getColumnIndex("on_delete")
                val onUpdateColumnIndex: Int = cursor.getColumnIndex("on_update")
                val ordered: List<ForeignKeyWithSequence> = readForeignKeyFieldMappings(cursor)
                // readForeignKeyFieldMappings has consumed the cursor to its end. Rewinding to
                // before the first row lets the loop below read the same rows again; without it
                // the loop would find none and the set would be empty.
                cursor.moveToPosition(-1)
                val foreignKeys: Set<ForeignKey> = buildSet {
                    while (cursor.moveToNext()) {
                        // Only the seq 0 row of each constraint creates a ForeignKey, so a
                        // constraint spanning several columns is added once. For id 0 with rows
                        // (seq 0, a→x) and (seq 1, b→y), the inner loop collects [a, b] and [x, y]
                        // from the sorted mappings.
                        if (cursor.getInt(seqColumnIndex) != 0) {
                            continue
                        }
                        val id: Int = cursor.getInt(idColumnIndex)
                        val columnNames: MutableList<String> = ArrayList()
                        val referenceColumnNames: MutableList<String> = ArrayList()
                        for (o in ordered) {
                            if (o.id != id) {
                                continue
                            }
                            columnNames.add(o.from)
                            referenceColumnNames.add(o.to)
                        }
                        val tableName1: String = cursor.getString(tableColumnIndex)
                        val onDelete: String = cursor.getString(onDeleteColumnIndex)
                        val onUpdate: String = cursor.getString(onUpdateColumnIndex)
                        add(ForeignKey(tableName1, onDelete, onUpdate, columnNames, referenceColumnNames))
                    }
                }
                return foreignKeys
            }
        }

        private fun readColumns(database: SupportSQLiteDatabase, tableName: String?): Map<String, Column> {
            // table_info returns one row per column with its name, declared type, not-null flag,
            // default expression and primary-key position.
            val query: String = "PRAGMA table_info(`$tableName`)"
            database.query(query).use { cursor ->
                if (cursor.getColumnCount() <= 0) {
                    // table does not exist.
                    return emptyMap()
                }
                val nameIndex: Int = cursor.getColumnIndex("name")
                val typeIndex: Int = cursor.getColumnIndex("type")
                val notNullIndex: Int = cursor.getColumnIndex("notnull")
                val pkIndex: Int = cursor.getColumnIndex("pk")
                val defaultValueIndex: Int = cursor.getColumnIndex("dflt_value")
                val columns: Map<String, Column> = buildMap {
                    while (cursor.moveToNext()) {
                        val name: String = cursor.getString(nameIndex)
                        val type: String = cursor.getString(typeIndex)
                        val notNull: Boolean = cursor.getInt(notNullIndex) != 0
                        // This is 0 for columns outside the primary key, otherwise the column's
                        // 1-based position within the key.
                        val primaryKeyPosition: Int = cursor.getInt(pkIndex)
                        // dflt_value is NULL when the column declares no default, which is why the
                        // type is nullable.
                        val defaultValue: String? = cursor.getString(defaultValueIndex)
                        put(name, Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                    }
                }
                return columns
            }
        }

        /**
         * Reads from the cursor's current position to its end and leaves it there. The caller must
         * therefore start the cursor before the first row, and rewind it before reusing it.
         */
        private fun readForeignKeyFieldMappings(cursor: Cursor): List<ForeignKeyWithSequence> {
            val idColumnIndex: Int = cursor.getColumnIndex("id")
            val seqColumnIndex: Int = cursor.getColumnIndex("seq")
            val fromColumnIndex: Int = cursor.getColumnIndex("from")
            val toColumnIndex: Int = cursor.getColumnIndex("to")
            val result: List<ForeignKeyWithSequence> = buildList {
                while (cursor.moveToNext()) {
                    val id: Int = cursor.getInt(idColumnIndex)
                    val seq: Int = cursor.getInt(seqColumnIndex)
                    val from: String = cursor.getString(fromColumnIndex)
                    val to: String = cursor.getString(toColumnIndex)
                    add(ForeignKeyWithSequence(id, seq, from, to))
                }
            }
            // Sorted by ForeignKeyWithSequence's natural ordering, which sets the order in which
            // readForeignKeys appends each constraint's column pairs.
            return result.sorted()
        }
    }
}
