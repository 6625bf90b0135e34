/*
 * Selects files to delete before installing: any ruyi_doctor*.db file except the current DB_NAME,
 * and any name containing .db-journal, so the current database's journal is removed too.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Matches outdated database files and database journals.
 */
class DbFileFilter implements FilenameFilter {

    final AssetsDatabaseHelper owner;

    DbFileFilter(final AssetsDatabaseHelper owner) {
        super();
        this.owner = owner;
    }

    public boolean accept(File dir, String filename) {
        return (filename.startsWith("ruyi_doctor") && filename.endsWith(".db") && !AssetsDatabaseHelper.DB_NAME
                .equals(filename)) || filename.contains(".db-journal");
    }
}
