// Stand-in for mzip's ZipArchive: unzips through zip4j (which refuses entries that leave the folder).
package ir.mahdi.mzip.zip;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipArchive {

    /**
     * Extracts every entry of the zip into the folder; an empty password means none. A failure
     * is only logged, so the caller goes on with what was extracted.
     */
    public void unzip(String zipPath, String destinationFolder, String password) {
        try {
            ZipFile zipFile = new ZipFile(zipPath);
            if (password != null && !password.isEmpty()) {
                zipFile.setPassword(password.toCharArray());
            }
            zipFile.extractAll(destinationFolder);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
