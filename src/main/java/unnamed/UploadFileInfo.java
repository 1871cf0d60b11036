/*
 * A file handed to the uploader; its text form is the file's path.
 */
package unnamed;

public class UploadFileInfo {
    public String filePath;

    @Override
    public String toString() {
        return filePath;
    }
}
